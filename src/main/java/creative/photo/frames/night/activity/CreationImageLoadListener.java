package creative.photo.frames.night.activity;

class CreationImageLoadListener implements com.bumptech.glide.f.h<String, com.bumptech.glide.load.resource.b.b> {
    final CreationViewActivity.Fragment_comman fragment;

    CreationImageLoadListener(CreationViewActivity.Fragment_comman a) {
        fragment = a;
    }

    @Override
    public boolean a(Exception e, String model,
            com.bumptech.glide.f.b.n<com.bumptech.glide.load.resource.b.b> target, boolean isFirstResource) {
        return false;
    }

    /**
     * Clears the fragment's image view when a resource arrives. Both callbacks return false.
     */
    @Override
    public boolean a(com.bumptech.glide.load.resource.b.b resource, String model,
            com.bumptech.glide.f.b.n<com.bumptech.glide.load.resource.b.b> target, boolean isFromMemoryCache,
            boolean isFirstResource) {
        fragment.imageView.setImageBitmap(null);
        return false;
    }
}
