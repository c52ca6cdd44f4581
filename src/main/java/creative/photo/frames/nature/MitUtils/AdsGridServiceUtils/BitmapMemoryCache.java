/*
 * Keeps bitmaps in memory for Volley's ImageLoader under an LRU policy, bounded by total kilobytes
 * of pixel data rather than entry count. sizeOf reports each bitmap's size in KB, and LruCache
 * evicts the least recently used entries once the sum passes the limit.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapMemoryCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
    @Override
    protected int sizeOf(String key, Bitmap value) {
        return sizeOfBitmap(key, value);
    }

    public BitmapMemoryCache() {
        this(defaultCacheSizeKb());
    }

    public BitmapMemoryCache(int maxSize) {
        super(maxSize);
    }

    /**
     * One eighth of the heap ceiling in KB; a 256 MB max heap gives 262144 KB / 8 = 32768 KB.
     */
    public static int defaultCacheSizeKb() {
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        return maxMemory / 8;
    }

    protected int sizeOfBitmap(String key, Bitmap value) {
        // Integer division truncates, so a bitmap under 1 KB counts as 0 toward the limit.
        return value.getRowBytes() * value.getHeight() / 1024;
    }

    @Override
    public Bitmap getBitmap(final String key) {
        return get(key);
    }

    @Override
    public void putBitmap(final String key, final Bitmap bitmap) {
        put(key, bitmap);
    }
}
