/*
 * Builds a movable clip-art layer: it inflates the clip-art layout into itself, paints the given
 * drawable as the background of the inner image, starts at 350 by 350 pixels and hands itself to
 * touch and click listeners for dragging, scaling, rotating, deleting and opacity. Those listeners
 * receive this object and can reach its package-visible fields, such as layoutParams, the drag
 * offsets, parentLayout and frozen. While frozen is set, colour and opacity changes are ignored
 * and dragging stops, though a touch still shows the controls.
 */
package creative.photo.frames.night.StickUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import creative.photo.frames.night.R;

public class ClipArt extends RelativeLayout {

    RelativeLayout clipArtLayout, parentLayout, containerLayout;
    ImageView imageView, clipArtView;
    RelativeLayout.LayoutParams layoutParams;
    /**
     * Finger position minus the current margins, stored on touch down by ClipArtTouchListener and
     * subtracted on each move.
     */
    int dragOffsetX;
    int dragOffsetY;
    int initialX;
    int initialY;
    Drawable drawable;
    Bitmap bitmap;
    SeekBar opacitySeekBar;
    LinearLayout textOptionsLayout, colorLayout, shaderLayout, fontLayout, gradientLayout;
    public LayoutInflater inflater;
    /**
     * When true, setOpacity, setColor and dragging do nothing.
     */
    boolean frozen = false;

    ImageButton deleteButton, rotateButton, scaleButton, opacityButton;
    float scale = 1f;
    int stepCount = 0;
    float scaleFactor;
    Context context;
    int imageIdCounter, leftBound, savedHeight, topBound, savedWidth, savedLeft, savedTop, lastX, lastY;

    public ClipArt(Context context, Drawable drawable, SeekBar opacitySeekBar, LinearLayout textOptionsLayout,
                   LinearLayout colorLayout, LinearLayout shaderLayout, LinearLayout fontLayout, LinearLayout gradientLayout) {
        super(context);
        this.context = context;

        clipArtLayout = this;

        this.drawable = drawable;

        this.opacitySeekBar = opacitySeekBar;
        this.textOptionsLayout = textOptionsLayout;
        this.colorLayout = colorLayout;
        this.shaderLayout = shaderLayout;
        this.fontLayout = fontLayout;
        this.gradientLayout = gradientLayout;

        dragOffsetX = 0;
        dragOffsetY = 0;
        initialX = 0;
        initialY = 0;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.clipart, this, true);

        deleteButton = (ImageButton) findViewById(R.id.del);
        rotateButton = (ImageButton) findViewById(R.id.rotate);
        scaleButton = (ImageButton) findViewById(R.id.sacle);
        opacityButton = (ImageButton) findViewById(R.id.opacity);
        imageView = (ImageView) findViewById(R.id.image);

        // Fixed at 350 by 350 pixels, not scaled by density; this same object is later moved by
        // changing its margins.
        layoutParams = new RelativeLayout.LayoutParams(350, 350);
        clipArtLayout.setLayoutParams(layoutParams);

        clipArtView = (ImageView) findViewById(R.id.clipart);
        clipArtView.setBackgroundDrawable(drawable);
        // The tag holds the last colour given to setColor, and 0 until then.
        clipArtView.setTag(0);

        setOnTouchListener(new ClipArtTouchListener(this));

        scaleButton.setOnTouchListener(new ClipArtScaleTouchListener(this));
        rotateButton.setOnTouchListener(new ClipArtRotateTouchListener(this));
        deleteButton.setOnClickListener(new ClipArtDeleteClickListener(this));
        opacityButton.setOnClickListener(new ClipArtOpacityClickListener(this));
    }

    /**
     * Hides only the controls; the clip art itself stays visible and touchable.
     */
    public void hideControls() {
        deleteButton.setVisibility(View.INVISIBLE);
        rotateButton.setVisibility(View.INVISIBLE);
        scaleButton.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        opacityButton.setVisibility(View.INVISIBLE);
    }

    public ImageView getClipArtView() {
        return clipArtView;
    }

    /**
     * View alpha of the image view, from 0 to 1.
     */
    public float getOpacity() {
        return clipArtView.getAlpha();
    }

    /**
     * progress goes to Drawable.setAlpha on the background, so 0 is transparent and 255 opaque.
     */
    public void setOpacity(int progress) {
        if (!frozen) {
            Log.e("freeze", frozen + "");
            clipArtView.getBackground().setAlpha(progress);
        }
    }

    public void releaseBitmap() {
        bitmap = null;
        clipArtLayout.performLongClick();
    }

    public void setColor(int color) {
        if (!frozen) {

            Drawable background = clipArtView.getBackground();
            // Each output channel is a third of R+G+B plus the chosen colour's channel, clipped to
            // 255; a grey pixel of 90,90,90 with pure red becomes about 255,89,89.
            ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(new float[]{
                    .33f, .33f, .33f, 0, Color.red(color),
                    .33f, .33f, .33f, 0, Color.green(color),
                    .33f, .33f, .33f, 0, Color.blue(color),
                    0, 0, 0, 1, 0,});
            background.setColorFilter(colorFilter);

            clipArtView.setTag(color);

            // Calls any long-click listener on this layout after the change.
            clipArtLayout.performLongClick();
        }
    }

    public void setFreeze(boolean freeze) {
        this.frozen = freeze;
    }

    /**
     * Each call gives the image view this layout's id plus a counter that then grows by one.
     */
    public void setImageId() {
        clipArtView.setId(clipArtLayout.getId() + imageIdCounter);
        imageIdCounter++;
    }

    public void setLocation() {
        parentLayout = (RelativeLayout) getParent();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clipArtLayout.getLayoutParams();
        // Requires a RelativeLayout parent that has been laid out; a parent 1000 pixels high gives
        // a top margin from 0 up to just under 600.
        layoutParams.topMargin = (int) (Math.random() * (parentLayout.getHeight() - 400));
        layoutParams.leftMargin = (int) (Math.random() * (parentLayout.getWidth() - 400));
        clipArtLayout.setLayoutParams(layoutParams);
    }

    /**
     * Skips inflation, so no child views, buttons or listeners exist on an instance built this
     * way.
     */
    public ClipArt(Context context) {
        super(context);
    }

    public void showControls() {
        deleteButton.setVisibility(View.VISIBLE);
        rotateButton.setVisibility(View.VISIBLE);
        scaleButton.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        opacityButton.setVisibility(View.VISIBLE);
    }

}
