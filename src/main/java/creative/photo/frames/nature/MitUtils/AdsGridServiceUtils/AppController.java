/*
 * Application subclass that lazily creates one Volley request queue and one image loader for the
 * app. onCreate stores the instance so static getInstance can reach them, and the dialogs queue
 * every request here under a tag.
 */
package creative.photo.frames.nature.MitUtils.AdsGridServiceUtils;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {

    public static final String TAG = AppController.class.getSimpleName();
    private static AppController instance;
    private ImageLoader imageLoader;
    private RequestQueue requestQueue;

    /**
     * Returns null until the platform has run onCreate, so callers must run after application
     * start.
     */
    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return this.requestQueue;
    }

    public ImageLoader getImageLoader() {
        // Called first so requestQueue is non-null when the loader is built on it.
        getRequestQueue();
        if (this.imageLoader == null) {
            this.imageLoader = new ImageLoader(this.requestQueue, new BitmapMemoryCache());
        }

        return this.imageLoader;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {


        // A null or empty tag falls back to TAG, so cancelPendingRequests(TAG) also cancels those.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {


        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // If nothing was ever queued there is no queue, and this does nothing.
        if (this.requestQueue != null) {
            this.requestQueue.cancelAll(tag);
        }
    }
}
