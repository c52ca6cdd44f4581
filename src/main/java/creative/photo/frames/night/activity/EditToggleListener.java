/*
 * Clears the photo selection in EditActivity when tapped. If the opacity/shape panel is showing,
 * it is swapped back for the navigation menu, and the activity then refreshes its editing state.
 */
package creative.photo.frames.night.activity;

import android.view.View;

class EditToggleListener implements View.OnClickListener {
    final EditActivity editActivity;

    EditToggleListener(EditActivity editActivity) {
        this.editActivity = editActivity;
    }

    @Override
    public void onClick(View view) {
        editActivity.photoSelected = false;
        if (editActivity.layoutOpacityShape.getVisibility() == View.VISIBLE) {
            editActivity.layoutOpacityShape.setVisibility(View.GONE);
            editActivity.navigationMenu.setVisibility(View.VISIBLE);
        }
        editActivity.refreshEditState();
    }
}
