package creative.photo.frames.nature.activity;

/**
 * Stores each selected position of the effect list in activity.effectPosition and does nothing
 * else.
 */
class EffectCallback implements com.lyrebirdstudio.lyrebirdlibrary.ad {
    final EditActivity activity;

    EffectCallback(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
        activity.effectPosition = position;
    }
}
