package creative.photo.frames.nature.activity;

import com.bumptech.glide.f.b.n;
import com.bumptech.glide.f.h;
import com.bumptech.glide.load.resource.b.b;

/**
 * Both callbacks return false, so neither marks the event as handled.
 */
class CreationImageLoadListener implements h<String, b> {
    final CreationViewActivity.Fragment_comman fragment;

    CreationImageLoadListener(CreationViewActivity.Fragment_comman fragment) {
        this.fragment = fragment;
    }

    public boolean a(Exception e, String model, n<b> target, boolean firstResource) {
        return false;
    }

    public boolean a(b resource, String model, n<b> target, boolean fromCache, boolean firstResource) {
        // Drops any bitmap previously set on the fragment's image view when a resource arrives.
        this.fragment.imageView.setImageBitmap(null);
        return false;
    }
}
