/*
 * Application subclass that exposes itself statically and lazily owns one Volley request queue and
 * one image loader for the process; requests are tagged so they can be cancelled together.
 */
package creative.photo.frames.night.MitUtils.AdsGridServiceUtils;

import android.app.Application;
import android.text.TextUtils;

public class AppController extends Application {

    public static final String TAG = AppController.class
            .getSimpleName();

    private com.android.volley.RequestQueue requestQueue;
    private com.android.volley.toolbox.ImageLoader imageLoader;

    private static AppController instance;

    /**
     * Returns null until onCreate has run for this Application.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built from the application context, so the queue does not hold on to an activity.
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }

        return requestQueue;
    }

    public com.android.volley.toolbox.ImageLoader getImageLoader() {
        // Called first so that requestQueue is non-null before the loader is built on it.
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new com.android.volley.toolbox.ImageLoader(this.requestQueue,
                    new BitmapLruCache());
        }
        return this.imageLoader;
    }

    public <T> void addToRequestQueue(com.android.volley.Request<T> req, String tag) {

        // An empty or null tag falls back to TAG, so cancelPendingRequests(TAG) also covers these
        // requests.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(com.android.volley.Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
