/*
 * Handles a tap on a creation row. Outside selection mode it opens CreationViewActivity with the
 * folder path, the row count and this row's adapter position as extras. In selection mode it
 * toggles the tapped row instead. Any exception is printed and the tap is dropped.
 */
package creative.photo.frames.night.activity;

import android.content.Intent;
import android.view.View;

import creative.photo.frames.nature.activity.CreationViewActivity;

class RowClickListener implements View.OnClickListener {
    final CreationGalleryAdapter adapter;
    final RowViewHolder holder;

    RowClickListener(CreationGalleryAdapter adapter, RowViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick(View view) {
        try {
            if (!adapter.activity.selectionMode) {
                Intent intent = new Intent(adapter.activity.getApplicationContext(), CreationViewActivity.class);
                intent.putExtra("filepath", adapter.activity.filePath);
                intent.putExtra("size", adapter.paths.size());
                intent.putExtra("position", holder.getAdapterPosition());
                adapter.activity.startActivity(intent);
            } else {
                // The position comes from the RecyclerView for the tapped view, the same lookup
                // RowLongClickListener uses.
                adapter.activity.toggleItemSelection(adapter.activity.recyclerView.getChildAdapterPosition(view));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
