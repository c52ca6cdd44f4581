// Stand-in for android.app.wallpaper.WallpaperDescription (Android 16, not in the SDK 35 jar the
// tests run on). Robolectric 4.18.1's ShadowWallpaperManager names it in a method signature, so
// WallpaperManager cannot load under SDK 35 without it; nothing here is called.
package android.app.wallpaper;

public final class WallpaperDescription {
}
