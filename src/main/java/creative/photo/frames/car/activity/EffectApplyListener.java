package creative.photo.frames.car.activity;

/**
 * Stores the position selected in the effect list in activity.positionIndex.
 */
class EffectApplyListener implements com.lyrebirdstudio.lyrebirdlibrary.ad {
    final EditActivity activity;

    EffectApplyListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position) {
        activity.positionIndex = position;
    }
}
