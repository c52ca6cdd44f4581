/*
 * A movable, resizable, rotatable overlay shape: a RelativeLayout that inflates R.layout.shape
 * into itself and shows the given bitmap as the clipart view's background. It wires its own touch
 * and its delete, scale, rotate and opacity buttons to this package's listener classes. Those
 * listeners read and write the package-private fields directly, sharing drag, pivot, size and
 * layoutParams state. The frozen flag, set through setFreeze, blocks edits in every listener and
 * in setOpacity and setColor. The caller supplies the panels and seek bar, which are only toggled
 * or rebound here.
 */
package creative.photo.frames.nature.ShapeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import creative.photo.frames.night.R;

public class ShapeView extends RelativeLayout {
	/**
	 * setImageId adds this to the layout id and then increments it, so repeated calls give the
	 * clipart view consecutive ids.
	 */
	int idCounter;
	int opacityProgress = 0;
	/**
	 * These carry a different meaning per listener: the finger's offset from the margins while
	 * dragging, the raw start point while resizing, and the start vector from the pivot while
	 * rotating.
	 */
	int dragStartX, dragStartY;
	LinearLayout mainPanel, colorPanel, scalePanel, extraPanel,
			opacityPanel;
	/**
	 * Starts as the 500×500 params set in the constructor; the resize and rotate listeners read it
	 * again from shapeLayout before using it.
	 */
	LayoutParams layoutParams;
	int pivotX, pivotY;
	float startRotation;
	int originalWidth;
	int originalHeight;
	int startLeftMargin;
	int startTopMargin;
	boolean frozen = false;

	public LayoutInflater inflater;
	Context context;
	RelativeLayout shapeLayout, parentLayout;
	ImageView clipartView, borderImage;
	ImageButton deleteButton, rotateButton, scaleButton, opacityButton;
	Bitmap bitmap, bitmapCache;
	SeekBar seekBar;
	int shapeProgress;
	RelativeLayout layoutHolder;

	public ShapeView(Context context, Bitmap bitmap, SeekBar seekBar,
			LinearLayout opacityPanel, LinearLayout mainPanel,
			LinearLayout colorPanel, LinearLayout scalePanel,
			LinearLayout extraPanel) {
		super(context);
		this.context = context;
		// shapeLayout is this view itself, so every listener acting on shapeLayout acts on the
		// ShapeView.
		shapeLayout = this;
		this.bitmap = bitmap;
		this.opacityPanel = opacityPanel;
		this.seekBar = seekBar;
		this.mainPanel = mainPanel;
		this.colorPanel = colorPanel;
		this.scalePanel = scalePanel;
		this.extraPanel = extraPanel;
		dragStartX = 0;
		dragStartY = 0;
		pivotX = 0;
		pivotY = 0;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.shape, this, true);
		deleteButton = (ImageButton) findViewById(R.id.del);
		rotateButton = (ImageButton) findViewById(R.id.rotate);
		scaleButton = (ImageButton) findViewById(R.id.sacle);
		opacityButton = (ImageButton) findViewById(R.id.opacity);
		borderImage = (ImageView) findViewById(R.id.image);
		// Every new shape starts 500 px square, above the 250 px floor the resize listener
		// applies.
		layoutParams = new LayoutParams(500, 500);
		shapeLayout.setLayoutParams(layoutParams);
		clipartView = (ImageView) findViewById(R.id.clipart);
		BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(),
				this.bitmap);
		clipartView.setBackground(bitmapDrawable);
		setOnTouchListener(new DragTouchListener(this));
		scaleButton.setOnTouchListener(new ResizeTouchListener(this));
		rotateButton.setOnTouchListener(new RotateTouchListener(this));
		deleteButton.setOnClickListener(new DeleteClickListener(this));
		opacityButton.setOnClickListener(new OpacityClickListener(this));
	}

	public int getShapeProgress() {
		return shapeProgress;
	}

	/**
	 * Only stored here; ProgressSeekListener copies each opacity value into it.
	 */
	public void setShapeProgressValue(int shapeProgress) {
		this.shapeProgress = shapeProgress;
	}

	/**
	 * INVISIBLE, unlike GONE, keeps the controls' space in the layout, so hiding them does not
	 * shift the shape's contents.
	 */
	public void hideControls() {
		deleteButton.setVisibility(android.view.View.INVISIBLE);
		rotateButton.setVisibility(android.view.View.INVISIBLE);
		scaleButton.setVisibility(android.view.View.INVISIBLE);
		borderImage.setVisibility(android.view.View.INVISIBLE);
		opacityButton.setVisibility(android.view.View.INVISIBLE);
	}

	public ImageView getClipartView() {
		return clipartView;
	}

	/**
	 * Opacity changes set the background drawable's alpha, not the view's, so this value does not
	 * reflect them.
	 */
	public float getClipartAlpha() {
		return clipartView.getAlpha();
	}

	public void setOpacity(int opacityValue) {
		// Changes only the drawable; opacityProgress and shapeProgress keep their old values.
		if (frozen == false) {
			Log.e("freeze", "" + frozen);
			Drawable background = clipartView.getBackground();
			background.setAlpha(opacityValue);
		}
	}

	public void setColor(int color) {
		if (frozen == false) {
			// Averages the channels to gray, then offsets them by the chosen color
			ColorMatrix matrix = new ColorMatrix(new float[] {
					0.33f, 0.33f, 0.33f, 0, Color.red(color), 0.33f, 0.33f,
					0.33f, 0, Color.green(color), 0.33f, 0.33f, 0.33f, 0,
					Color.blue(color), 0, 0, 0, 1, 0 });
			// Example: with pure red (255, 0, 0), a pixel (100, 50, 0) averages to about 49.5 per
			// channel. Red then becomes 304.5, clamped to 255, while green and blue stay near
			// 49.5, and alpha passes through unchanged.
			ColorFilter filter = new ColorMatrixColorFilter(matrix);
			clipartView.getBackground().setColorFilter(filter);
			// Keeps the chosen color on the clipart view so it can be read back later.
			clipartView.setTag(color);
			shapeLayout.performLongClick();
		}
	}

	public void setFreeze(boolean freeze) {
		this.frozen = freeze;
	}

	public void setImageId() {
		clipartView.setId(shapeLayout.getId() + idCounter);
		idCounter++;
	}

	/**
	 * Needs the view attached to a laid-out RelativeLayout parent. Places the top left corner at a
	 * random margin below the parent size minus 400; a 1080 px wide parent gives a left margin of
	 * 0 to 679, and a parent under 400 px gives a negative margin.
	 */
	public void setLocation() {
		parentLayout = (RelativeLayout) getParent();
		LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) shapeLayout
				.getLayoutParams();
		layoutParams.topMargin = (int) (Math.random() * (parentLayout
				.getHeight() - 400));
		layoutParams.leftMargin = (int) (Math.random() * (parentLayout
				.getWidth() - 400));
		shapeLayout.setLayoutParams(layoutParams);
	}

	public void showControls() {
		deleteButton.setVisibility(android.view.View.VISIBLE);
		rotateButton.setVisibility(android.view.View.VISIBLE);
		scaleButton.setVisibility(android.view.View.VISIBLE);
		borderImage.setVisibility(android.view.View.VISIBLE);
		opacityButton.setVisibility(android.view.View.VISIBLE);
	}
}
