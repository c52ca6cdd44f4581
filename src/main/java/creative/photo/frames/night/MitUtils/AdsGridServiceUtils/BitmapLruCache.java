/*
 * Serves as Volley's image cache, keeping bitmaps by URL in an LRU cache whose limit and entry
 * sizes are both counted in kilobytes.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
    @Override
    protected int sizeOf(String url, Bitmap bitmap) {
        return sizeOfBitmap(url, bitmap);
    }

    public BitmapLruCache() {
        this(defaultCacheSize());
    }

    public BitmapLruCache(int maxSizeKb) {
        super(maxSizeKb);
    }

    public static int defaultCacheSize() {
        // Example: with a 256 MB heap limit, maxMemory / 1024 is 262144 KB, and an eighth of that
        // is 32768 KB.
        return ((int) (Runtime.getRuntime().maxMemory() / 1024)) / 8;
    }

    protected int sizeOfBitmap(String url, Bitmap bitmap) {
        // Integer division rounds down, so a bitmap smaller than 1 KB counts as 0 toward the
        // limit.
        return (bitmap.getRowBytes() * bitmap.getHeight()) / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
