package creative.photo.frames.nature.activity;

/**
 * Stores each received int in activity.pendingCount and does nothing else.
 */
class EffectCallback implements com.lyrebirdstudio.lyrebirdlibrary.ad {
    final EditActivity activity;

    EffectCallback(EditActivity editactivity) {
        activity = editactivity;
    }

    @Override
    public void a(int i) {
        activity.pendingCount = i;
    }
}
