package creative.photo.frames.car.activity;

/**
 * Stores the position selected in the effect list in activity.positionIndex.
 */
class EffectApplyListener implements com.lyrebirdstudio.lyrebirdlibrary.ad {
    final EditActivity activity;

    EffectApplyListener(EditActivity a) {
        activity = a;
    }

    @Override
    public void a(int i) {
        activity.positionIndex = i;
    }
}
