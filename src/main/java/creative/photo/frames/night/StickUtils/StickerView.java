/*
 * Provides an abstract movable sticker frame. A subclass supplies the content view, and this class
 * stacks it with a border image and three 30 dp control icons: scale at bottom right, delete at
 * top right and opacity at bottom left. The frame starts 100 dp square. One StickerTouchListener,
 * built with this view, handles touches on the whole frame and on the scale icon, next to the
 * package-visible gesture fields; delete and opacity clicks go to their own listeners. Subclasses
 * get empty hooks for selection and release and must implement setTextOpacity.
 */
package creative.photo.frames.night.StickUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import creative.photo.frames.night.R;

public abstract class StickerView extends FrameLayout {

    /**
     * Icon edge in dp; half of it, in pixels, insets the content and the border.
     */
    private static final int BUTTON_SIZE_DP = 30;
    private static final int FRAME_SIZE_DP = 100;

    private ImageView scaleView;
    private ImageView deleteView;
    private ImageView opacityView;
    private ImageView borderView;

    /**
     * Set only by the one-argument constructor, after initViews, so it is null for instances
     * inflated with attributes.
     */
    Context context;

    public static final String STICKER_TAG = "com.stickerView";

    /**
     * Called from initViews inside the superclass constructor, before subclass field initializers
     * run, and again by isFlipped.
     */
    protected abstract View getContentView();

    public StickerView(Context context) {
        super(context);
        initViews(context);
        this.context = context;
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Scales by densityDpi over 160 and truncates; 30 dp at 480 dpi gives 90 pixels.
     */
    static int dpToPx(float dp, Context context) {
        return (int) (dp * ((float) context.getResources().getDisplayMetrics().densityDpi /
                DisplayMetrics.DENSITY_DEFAULT));
    }

    private void initViews(Context context) {
        // Any exception while building the children is printed, and the sticker is left partly
        // built.
        try {
            borderView = new ImageView(context);
            borderView.setImageResource(R.drawable.bordertext);
            scaleView = new ImageView(context);
            deleteView = new ImageView(context);
            opacityView = new ImageView(context);
            scaleView.setImageResource(R.drawable.ic_resize_shape);
            deleteView.setImageResource(R.drawable.ic_delete_shape);
            opacityView.setImageResource(R.drawable.ic_opacity_shape);

            setTag("DraggableViewGroup");
            borderView.setTag("iv_border");
            scaleView.setTag("iv_scale");
            deleteView.setTag("iv_delete");
            opacityView.setTag("iv_opacity");

            // With 90-pixel icons the offset is 45, so each corner icon's centre sits on the
            // matching corner of the inset border.
            int buttonOffset = dpToPx(BUTTON_SIZE_DP, getContext()) / 2;
            int frameSize = dpToPx(FRAME_SIZE_DP, getContext());

            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(frameSize, frameSize);
            frameLayoutParams.gravity = Gravity.CENTER;

            LayoutParams contentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            contentLayoutParams.setMargins(buttonOffset, buttonOffset, buttonOffset, buttonOffset);

            FrameLayout.LayoutParams borderLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            borderLayoutParams.setMargins(buttonOffset, buttonOffset, buttonOffset, buttonOffset);

            FrameLayout.LayoutParams scaleLayoutParams = new FrameLayout.LayoutParams(dpToPx(BUTTON_SIZE_DP, getContext()), dpToPx(BUTTON_SIZE_DP, getContext()));
            scaleLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;

            FrameLayout.LayoutParams deleteLayoutParams = new FrameLayout.LayoutParams(dpToPx(BUTTON_SIZE_DP, getContext()), dpToPx(BUTTON_SIZE_DP, getContext()));
            deleteLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;

            FrameLayout.LayoutParams opacityLayoutParams = new FrameLayout.LayoutParams(dpToPx(BUTTON_SIZE_DP, getContext()), dpToPx(BUTTON_SIZE_DP, getContext()));
            opacityLayoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;

            // This view's own starting size, 100 dp square and centred in its parent.
            setLayoutParams(frameLayoutParams);
            // Added first so that the border and icons, added after it, draw on top.
            addView(getContentView(), contentLayoutParams);
            addView(borderView, borderLayoutParams);
            addView(scaleView, scaleLayoutParams);
            addView(deleteView, deleteLayoutParams);
            addView(opacityView, opacityLayoutParams);

            // touchListener is already set, because field initializers run before this constructor
            // body calls initViews.
            setOnTouchListener(touchListener);
            scaleView.setOnTouchListener(touchListener);

            deleteView.setOnClickListener(new StickerDeleteClickListener(this));

            opacityView.setOnClickListener(new StickerOpacityClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the content's Y rotation is exactly -180.
     */
    public boolean isFlipped() {
        return getContentView().getRotationY() == -180;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    float downX = -1;
    float downY = -1;
    float lastX = -1;
    float lastY = -1;
    double initialDistance = -1;
    double currentAngle;
    double initialAngle = -1;
    double startAngle;
    float scaleStartX = -1;
    float scaleStartY = -1;
    float frameStartX = -1;
    float frameStartY = -1;
    float frameStartWidth = -1;
    float frameStartHeight = -1;

    /**
     * Straight-line distance between two points; (0,0) to (3,4) gives 5.
     */
    final double distance(double x1, double y1, double x2, double y2) {
        return Math.sqrt(Math.pow(y2 - y1, 2) + Math.pow(x2 - x1, 2));
    }

    abstract void setTextOpacity();

    private OnTouchListener touchListener = new StickerTouchListener(this);

    /**
     * Subtracts the parent's x and y; the parent must be a View.
     */
    float[] toParentCoords(float x, float y) {
        return new float[]{x - ((View) getParent()).getX(), y - ((View) getParent()).getY()};
    }

    /**
     * Empty hooks that subclasses may override.
     */
    protected void onStickerSelected(boolean selected) {
    }

    protected void onStickerReleased() {

    }

    /**
     * Hides only the border and icons; the content stays visible.
     */
    public void setControlItemsHidden() {
        borderView.setVisibility(View.INVISIBLE);
        scaleView.setVisibility(View.INVISIBLE);
        deleteView.setVisibility(View.INVISIBLE);
        opacityView.setVisibility(View.INVISIBLE);
    }

    public void setControlItemsVisible() {
        borderView.setVisibility(View.VISIBLE);
        scaleView.setVisibility(View.VISIBLE);
        deleteView.setVisibility(View.VISIBLE);
        opacityView.setVisibility(View.VISIBLE);
    }
}
