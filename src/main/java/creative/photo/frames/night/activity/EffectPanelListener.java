/*
 * Callback from the effect library's panel, run with the tapped effect's number. Checks run in a
 * fixed order: too few children in editLayout, then no selected photo, then no selected id; only
 * when all pass does it touch AppData.shapeItems. It reads the activity's originalBitmap,
 * photoSelected and opacity bar, and overwrites previewBitmap, the shape item's bitmap and its
 * view's background.
 */
package creative.photo.frames.night.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.Toast;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

import creative.photo.frames.night.ShapeUtils.ShapeItem;
import creative.photo.frames.night.utils.AppData;

/**
 * Applies the tapped effect to a fresh copy of the selected photo, then masks it with that photo's
 * shape and shows it at the opacity slider's value.
 */
class EffectPanelListener implements com.lyrebirdstudio.lyrebirdlibrary.ac {
    final EditActivity activity;

    EffectPanelListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final int effect) {
        // Read before the checks; -1 means nothing is selected, and that case ends silently with
        // no toast.
        int selectedId = activity.getSelectedIndex();
        if (activity.editLayout.getChildCount() == 1) {
            Toast.makeText(activity.getApplicationContext(), "Please Add More Shape", Toast.LENGTH_SHORT).show();
        } else if (!activity.photoSelected) {
            Toast.makeText(activity.getApplicationContext(), "Please Tap to Select Image", Toast.LENGTH_SHORT).show();
        } else if (selectedId != -1) {
            // The loop has no break, so every shape item whose id matches is processed, each from
            // its own fresh copy.
            for (int i = 0; i < AppData.shapeItems.size(); i++) {
                if (AppData.shapeItems.get(i).getId() == selectedId) {
                    ShapeItem shapeItem = AppData.shapeItems.get(i);
                    // Each effect starts again from the unedited photo.
                    activity.previewBitmap = activity.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    // Any return value is ignored; what gets stored is the bitmap passed in.
                    EffectFragment.a(effect, activity.previewBitmap);
                    shapeItem.setBitmap(activity.previewBitmap);
                    Bitmap bitmap = activity.maskBitmap(shapeItem.getOrder(), shapeItem.getBitmap());
                    ImageView view = shapeItem.getView();
                    view.setBackground(null);
                    view.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
                    // Drawable alpha runs 0 to 255, and progress is passed unscaled.
                    view.getBackground().setAlpha(activity.seekBarOpacity.getProgress());
                }
            }
        }
    }
}
