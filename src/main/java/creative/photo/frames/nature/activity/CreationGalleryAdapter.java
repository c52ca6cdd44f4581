/*
 * RecyclerView adapter for the creation grid. It keeps the image paths in scan order and a set of
 * selected positions, and binds each row to a Glide-loaded thumbnail. addPath and clearPaths do
 * not notify, so the caller must call notifyDataSetChanged afterwards. Selection is keyed by
 * adapter position, and removePath leaves the selection keys unchanged.
 */
package creative.photo.frames.nature.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import creative.photo.frames.night.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationGalleryAdapter extends RecyclerView.Adapter {
    final CreationActivity activity;
    List<String> paths = new ArrayList<>();
    /**
     * A position is stored only while it is selected, so size() equals the selected count.
     */
    private SparseBooleanArray selection = new SparseBooleanArray();

    public CreationGalleryAdapter(CreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CreationGalleryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public CreationGalleryViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.creation_row, parent, false);
        return new CreationGalleryViewHolder(this, view);
    }

    public void bindHolder(CreationGalleryViewHolder holder, int position) {
        String path = null;
        // The row's activated state mirrors whether its position is currently selected.
        holder.itemView.setActivated(selection.get(position, false));
        path = (new File(paths.get(position))).getAbsolutePath();
        Glide.with(this.activity.getApplicationContext())
                .load("file://" + path)
                .centerCrop().crossFade().placeholder(R.drawable.preview_creation)
                .into(holder.image);
        // New listeners are created on every bind; the click listener keeps this holder so it can
        // read the current adapter position when tapped.
        holder.itemView.setOnClickListener(new CreationItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new CreationItemLongClickListener(this));
    }

    void addPath(String path) {
        paths.add(path);
    }

    void clearPaths() {
        paths.clear();
    }

    public void removePath(int position) {
        paths.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public void toggleSelection(int position) {
        // A selected position is deleted and an unselected one is stored as true. For example,
        // toggling 3 twice leaves the selection empty, and only that row is rebound.
        if (this.selection.get(position, false)) {
            this.selection.delete(position);
        } else {
            this.selection.put(position, true);
        }

        this.notifyItemChanged(position);
    }

    public void clearSelection() {
        this.selection.clear();
        // Rebinding every row clears the activated state everywhere.
        this.notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return this.selection.size();
    }

    /**
     * SparseBooleanArray keeps its keys sorted, so the result is ascending; selecting 5 and then 2
     * returns [2, 5].
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>(this.selection.size());

        for (int i = 0; i < this.selection.size(); ++i) {
            positions.add(this.selection.keyAt(i));
        }

        return positions;
    }

}
