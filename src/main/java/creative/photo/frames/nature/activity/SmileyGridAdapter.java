/*
 * Feeds SmileyActivity's grid with one cell per entry in smileyIds, each showing that drawable
 * decoded at a sampled 160 by 160 size. The cell at the activity's selectedPosition gets the
 * selector background. Items are identified by position only, since getItem returns null and
 * getItemId returns 0.
 */
package creative.photo.frames.nature.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import creative.photo.frames.night.utils.AppData;
import creative.photo.frames.night.R;

public class SmileyGridAdapter extends BaseAdapter {
   ImageView imageView;
   final SmileyActivity activity;
   private Context context;
   private LayoutInflater inflater;
   Integer[] smileyIds;

   SmileyGridAdapter(SmileyActivity activity, Context context, Integer[] smileyIds) {
      this.activity = activity;
      this.inflater = LayoutInflater.from(context);
      this.context = context;
      this.smileyIds = smileyIds;
   }

   public int getCount() {
      return this.smileyIds.length;
   }

   public Object getItem(int position) {
      return null;
   }

   public long getItemId(int position) {
      return 0;
   }

   public View getView(final int position, View view, ViewGroup viewGroup) {
      if (this.inflater == null) {
         this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      }
      // A recycled cell is reused as it is, so the branches below must reset its background and
      // selected state on every call.
      if (view == null) {
         view = this.inflater.inflate(R.layout.grid_smiley_row, null);
      }
      if (this.activity.selectedPosition != position) {
         view.setBackgroundColor(Color.TRANSPARENT);
         view.setSelected(false);
      } else {
         view.setBackgroundResource(R.drawable.smiley_selector);
         view.setSelected(true);
      }
      // imageView is overwritten on each call and refers to the cell most recently bound.
      this.imageView = (ImageView) view.findViewById(R.id.img_gridsmiley);
      // The bitmap is decoded again on every getView call on the UI thread, including when a
      // recycled cell scrolls back into view.
      this.imageView.setImageBitmap(AppData.decodeSampledBitmap(this.activity.getResources(), this.smileyIds[position].intValue(), 160, 160));
      return view;
   }
}
