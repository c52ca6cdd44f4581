/*
 * Enters selection mode on a long press: it sets the activity flag, swaps the default header for
 * the selection header, and toggles the pressed row. Returning true consumes the event, so no
 * click follows.
 */
package creative.photo.frames.nature.activity;

import android.view.View;

class CreationItemLongClickListener implements View.OnLongClickListener {
    final CreationGalleryAdapter adapter;

    CreationItemLongClickListener(CreationGalleryAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean onLongClick(View view) {
        this.adapter.activity.selectionMode = true;
        this.adapter.activity.defaultHeader.setVisibility(View.GONE);
        this.adapter.activity.selectionHeader.setVisibility(View.VISIBLE);
        int position = this.adapter.activity.recyclerView.getChildAdapterPosition(view);
        this.adapter.activity.toggleItemSelection(position);
        return true;
    }
}
