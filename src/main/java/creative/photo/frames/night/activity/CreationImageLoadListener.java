/*
 * Glide request listener for one page of the creation viewer. Load errors pass through unchanged,
 * and when the image is ready it first clears the fragment's imageView bitmap. Both callbacks
 * return false, so Glide still carries out its normal handling.
 */
package creative.photo.frames.night.activity;

import creative.photo.frames.nature.activity.CreationViewActivity;

class CreationImageLoadListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final CreationViewActivity.Fragment_comman fragment;

    CreationImageLoadListener(CreationViewActivity.Fragment_comman fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onException(Exception e, String model,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache,
            boolean isFirstResource) {
        // The bitmap is cleared before Glide hands the drawable to its target, because returning
        // false below lets Glide continue its usual delivery.
        fragment.imageView.setImageBitmap(null);
        return false;
    }
}
