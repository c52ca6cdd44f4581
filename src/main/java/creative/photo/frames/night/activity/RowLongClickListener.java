/*
 * A long press on any row switches the creation list into selection mode, swaps the default header
 * for the selection header, and toggles the pressed row.
 */
package creative.photo.frames.night.activity;

import android.view.View;

class RowLongClickListener implements View.OnLongClickListener {
    final CreationGalleryAdapter adapter;

    RowLongClickListener(CreationGalleryAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public boolean onLongClick(View view) {
        adapter.activity.selectionMode = true;
        adapter.activity.defaultHeader.setVisibility(View.GONE);
        adapter.activity.selectionHeader.setVisibility(View.VISIBLE);
        adapter.activity.toggleItemSelection(adapter.activity.recyclerView.getChildAdapterPosition(view));
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
