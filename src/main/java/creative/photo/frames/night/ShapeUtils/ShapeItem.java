/*
 * Holds the data kept per shape in the shared shape list: its bitmaps, its view, its order and its
 * id.
 */
package creative.photo.frames.night.ShapeUtils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ShapeItem{
    Bitmap bitmap;
    int order;
    ImageView view;
    /**
     * DeleteClickListener compares this id with the ShapeView's view id to find which entries to
     * remove.
     */
    int id;
    Bitmap originalBitmap;
    Bitmap thumbnail;


    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public ImageView getView() {
        return view;
    }

    public void setView(ImageView view) {
        this.view = view;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
    }

    public Bitmap getThumbnail(){
        return thumbnail;
    }

    public void setThumbnail(Bitmap bitmap){
        thumbnail=bitmap;
    }
}
