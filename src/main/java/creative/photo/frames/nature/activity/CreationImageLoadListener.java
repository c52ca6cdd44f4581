/*
 * Glide request listener for a viewer fragment. When a resource is ready, it clears the fragment's
 * imageView bitmap and returns false, so Glide still delivers the drawable to the target. Errors
 * also return false and are left to Glide's default handling.
 */
package creative.photo.frames.nature.activity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CreationImageLoadListener implements RequestListener<String, GlideDrawable> {
    final CreationViewActivity.Fragment_comman fragment;

    CreationImageLoadListener(CreationViewActivity.Fragment_comman fragment) {
        this.fragment = fragment;
    }

    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean firstResource) {
        return false;
    }

    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean fromCache, boolean firstResource) {
        this.fragment.imageView.setImageBitmap(null);
        return false;
    }
}
