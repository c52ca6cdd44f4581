/*
 * Holder that pairs an ImageView with three bitmaps (original, edited and preview) and two ints,
 * id and order. Each has a plain getter and setter, with no checks and no copying.
 */
package creative.photo.frames.nature.ShapeUtils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ShapeItem {
	ImageView imageView;
	Bitmap originalBitmap, editedBitmap,previewBitmap;
	/**
	 * Both ints default to 0 until set, so items never given an id share id 0.
	 */
	int id,order;
	
	public Bitmap getPreviewBitmap() {
		return previewBitmap;
	}

	public void setPreviewBitmap(Bitmap previewBitmap) {
		this.previewBitmap = previewBitmap;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public ImageView getImageView() {
		return imageView;
	}

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Bitmap getEditedBitmap() {
		return editedBitmap;
	}

	public void setEditedBitmap(Bitmap editedBitmap) {
		this.editedBitmap = editedBitmap;
	}

	public Bitmap getOriginalBitmap() {
		return originalBitmap;
	}

	public void setOriginalBitmap(Bitmap originalBitmap) {
		this.originalBitmap = originalBitmap;
	}
}
