/*
 * Applies an effect number to the selected shape when a(int) is called. It checks three things in
 * order: that the edit layout holds more than one child, that a shape is selected, and that the
 * activity's effect index is not -1. It then finds the matching entries in AppData.shapeItems. For
 * each match it resets the working bitmap from the original, runs the effect, rebuilds the shape
 * bitmap through the activity, and sets that bitmap as the mask view's background at the opacity
 * seekbar's level.
 */
package creative.photo.frames.nature.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.Toast;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

import creative.photo.frames.night.ShapeUtils.ShapeItem;
import creative.photo.frames.night.utils.AppData;

/**
 * Re-renders the selected shape's background from the activity's bitmaps with the effect tapped
 * in the effect list.
 */
class EffectApplyListener implements com.lyrebirdstudio.lyrebirdlibrary.ac {
    final EditActivity activity;

    EffectApplyListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final int effect) {

        // The loop below matches shapes by this id. A value of -1 skips all the work after the two
        // toast checks.
        int selectedId = activity.getEffectIndex();

        if (activity.editLayout.getChildCount() == 1) {
            Toast.makeText(activity.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
        } else if (!activity.hasSelection) {
            Toast.makeText(activity.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
        } else if (selectedId != -1) {

            // There is no break, so every shape whose id equals selectedId is processed, not only
            // the first.
            for (int i = 0; i < AppData.shapeItems.size(); i++) {
                if (AppData.shapeItems.get(i).getId() == selectedId) {

                    ShapeItem shapeItem = AppData.shapeItems
                            .get(i);
                    // Starting again from a fresh mutable copy of originalBitmap means each call
                    // applies one effect to the original instead of stacking it on the previous
                    // result. When currentBitmap is null, no copy is made.
                    if (activity.currentBitmap != null) {
                        activity.currentBitmap = activity.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    }

                    // Only values up to 33 go to EffectFragment.a. Larger values keep currentBitmap
                    // as it stands.
                    if (effect <= 33) {
                        EffectFragment.a(effect, activity.currentBitmap);
                    }

                    AppData.shapeItems.get(i).setBitmap(activity.currentBitmap);
                    activity.shapeBitmap = activity.createShapeBitmap(shapeItem.getOrder(),
                            shapeItem.getBitmap());
                    BitmapDrawable drawable = new BitmapDrawable(
                            activity.getResources(), activity.shapeBitmap);

                    ImageView maskImageView = shapeItem.getView();
                    maskImageView.setBackground(null);
                    maskImageView.setBackground(drawable);
                    // The seekbar progress goes straight to setAlpha, which takes 0 to 255, so the
                    // seekbar's range sets the opacity scale.
                    maskImageView.getBackground().setAlpha(activity.opacitySeekBar.getProgress());
                    maskImageView.invalidate();

                    if (activity.shapeBitmap != null) {
                        // The BitmapDrawable built above still holds its own reference to the
                        // shape bitmap, so clearing these fields does not clear what the view
                        // shows.
                        activity.shapeBitmap = null;
                        activity.frameBitmap = null;
                        activity.tempBitmap = null;
                    }

                }
            }
        }
    }
}
