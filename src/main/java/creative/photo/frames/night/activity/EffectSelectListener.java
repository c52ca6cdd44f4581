package creative.photo.frames.night.activity;

/**
 * Stores the position selected in the effect list in activity.effectValue.
 */
class EffectSelectListener implements com.lyrebirdstudio.lyrebirdlibrary.ad {
    final EditActivity activity;

    EffectSelectListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        activity.effectValue = i;
    }
}
