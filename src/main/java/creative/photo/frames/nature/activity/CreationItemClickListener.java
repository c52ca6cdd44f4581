/*
 * Handles a tap on a gallery row. Outside selection mode, it opens CreationViewActivity with the
 * folder path, the item count and the tapped position as extras. In selection mode, it toggles the
 * tapped row's selection through the activity. Any exception is printed and the tap is ignored.
 */
package creative.photo.frames.nature.activity;

import android.content.Intent;
import android.view.View;

class CreationItemClickListener implements View.OnClickListener {
    final CreationGalleryAdapter adapter;
    final CreationGalleryViewHolder holder;

    CreationItemClickListener(CreationGalleryAdapter adapter, CreationGalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View view) {
        try {
            if (!adapter.activity.selectionMode) {
                Intent intent = new Intent(adapter.activity.getApplicationContext(), CreationViewActivity.class);
                intent.putExtra("filepath", adapter.activity.filePath);
                intent.putExtra("size", adapter.paths.size());
                intent.putExtra("position", holder.getAdapterPosition());
                adapter.activity.startActivity(intent);

            } else {
                int position = adapter.activity.recyclerView.getChildAdapterPosition(view);
                adapter.activity.toggleItemSelection(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
