/*
 * Builds a movable, resizable and rotatable clip-art sticker that is a RelativeLayout with handles
 * inflated from a layout. The constructor shows the bitmap as the clip-art view's background and
 * connects the drag, resize, rotate, delete and opacity listeners. Those listeners share this
 * view's package-private fields, such as layoutParams, touchDownX/touchDownY and frozen, and
 * change them directly. The toolbars and the opacity seek bar are passed in by the caller, so
 * every shape switches the same shared panels.
 */
package creative.photo.frames.night.ShapeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import creative.photo.frames.night.R;

public class ShapeView extends RelativeLayout
{
    ImageView imageView;
    ImageView clipArtView;
    Context context;
    int shapeProgress;
    /**
     * This is the alpha value that OpacitySeekListener last applied to the clip-art background.
     */
    int opacity = 0;
    int startWidth;
    int startHeight;
    int startLeftMargin;
    int startTopMargin;
    float startRotation;
    /**
     * The three listeners store different things here: drag stores the finger's offset from the
     * margins, resize stores the raw touch-down position, and rotate stores the finger's vector
     * from the center.
     */
    int touchDownX;
    int touchDownY;
    int centerX;
    int centerY;
    public LayoutInflater inflater;
    RelativeLayout contentLayout;
    RelativeLayout.LayoutParams layoutParams;
    ImageButton deleteButton;
    ImageButton rotateButton;
    ImageButton scaleButton;
    ImageButton opacityButton;
    RelativeLayout parentLayout;
    RelativeLayout shapeRoot;
    int idCounter;
    Bitmap clipArt;
    /**
     * When true, the drag, resize, rotate, delete, opacity, setOpacity and setColor handlers do
     * nothing.
     */
    boolean frozen=false;
    Bitmap cachedBitmap;
    LinearLayout extraToolbar;
    LinearLayout opacityPanel;
    SeekBar opacitySeekBar;
    LinearLayout mainToolbar;
    LinearLayout sideToolbar;
    LinearLayout scaleToolbar;

    public void setShapeProgressValue(int shapeProgress) {
        this.shapeProgress=shapeProgress;
    }

    public int getShapeProgress() {
        return shapeProgress;
    }

    public ShapeView(Context context, Bitmap clipArt, SeekBar opacitySeekBar, LinearLayout opacityPanel, LinearLayout mainToolbar, LinearLayout sideToolbar, LinearLayout scaleToolbar, LinearLayout extraToolbar)
    {
        super(context);

        this.context = context;
        // The shape refers to itself as shapeRoot, so listeners that work on shapeRoot move, size
        // and rotate this view.
        shapeRoot=this;

        this.clipArt=clipArt;

        this.opacityPanel=opacityPanel;
        this.opacitySeekBar=opacitySeekBar;

        this.mainToolbar=mainToolbar;
        this.sideToolbar=sideToolbar;
        this.scaleToolbar=scaleToolbar;
        this.extraToolbar=extraToolbar;

        touchDownX=0;
        touchDownY=0;
        centerX=0;
        centerY=0;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view, which is why the handles can be found with
        // findViewById right after.
        inflater.inflate(R.layout.shape,this,true);

        deleteButton = findViewById(R.id.del);
        rotateButton = findViewById(R.id.rotate);
        scaleButton = findViewById(R.id.sacle);
        opacityButton = findViewById(R.id.opacity);
        imageView = findViewById(R.id.image);

        // The shape starts at 500 x 500. This params object is the one DragTouchListener changes
        // in place.
        layoutParams = new RelativeLayout.LayoutParams(500, 500);
        shapeRoot.setLayoutParams(layoutParams);


        clipArtView = findViewById(R.id.clipart);
        BitmapDrawable drawable = new BitmapDrawable(getResources(),this.clipArt);
        clipArtView.setBackground(drawable);


        shapeRoot.setOnTouchListener(new DragTouchListener(this));

        scaleButton.setOnTouchListener(new ResizeTouchListener(this));

        rotateButton.setOnTouchListener(new RotateTouchListener(this));

        deleteButton.setOnClickListener(new DeleteClickListener(this));

        opacityButton.setOnClickListener(new OpacityClickListener(this));

    }

    public void hideControls(){
        deleteButton.setVisibility(INVISIBLE);
        rotateButton.setVisibility(INVISIBLE);
        scaleButton.setVisibility(INVISIBLE);
        imageView.setVisibility(INVISIBLE);
        opacityButton.setVisibility(INVISIBLE);
    }

    public void showControls(){
        deleteButton.setVisibility(VISIBLE);
        rotateButton.setVisibility(VISIBLE);
        scaleButton.setVisibility(VISIBLE);
        imageView.setVisibility(VISIBLE);
        opacityButton.setVisibility(VISIBLE);
    }

    public ImageView getClipArtView(){
        return clipArtView;
    }

    /**
     * This returns the view's own alpha, not the background drawable alpha that the opacity
     * controls set.
     */
    public float getClipArtAlpha(){
        return clipArtView.getAlpha();
    }

    public void setOpacity(int opacityValue)
    {
        if(!frozen)
        {
            Log.e("freeze",""+frozen);
            clipArtView.getBackground().setAlpha(opacityValue);
        }
    }

    public void setColor(int color)
    {
        if(!frozen)
        {
            // Each output channel is about the average of the pixel's R, G and B plus the chosen
            // color's channel, and alpha is left unchanged. For example, a pixel of (100, 100,
            // 100) with color (200, 0, 0) becomes (255 after clamping from 299, 99, 99).
            float matrix[]={0.33f,0.33f,0.33f,0.0f,Color.red(color),
                    0.33f,0.33f,0.33f,0.0f,Color.green(color),
                    0.33f,0.33f,0.33f,0.0f,Color.blue(color),
                    0.0f,0.0f,0.0f,1.0f,0.0f};
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            clipArtView.getBackground().setColorFilter(filter);
            // The applied color is kept as the view's tag.
            clipArtView.setTag(color);
            shapeRoot.performLongClick();
        }
    }

    public void setFreeze(boolean freeze){
        frozen=freeze;
    }

    public void setImageId()
    {
        // Each call yields the root id plus a counter that grows by one per call, so repeated
        // calls give different ids.
        clipArtView.setId(shapeRoot.getId()+ idCounter);
        idCounter++;
    }

    public void setLocation()
    {
        parentLayout = (RelativeLayout) getParent();
        RelativeLayout.LayoutParams para= (RelativeLayout.LayoutParams) shapeRoot.getLayoutParams();
        // For example, a parent 1000 px tall gives a topMargin between 0 and 600. The parent must
        // already be laid out for its size to count.
        para.topMargin = (int)(Math.random() * ((double)parentLayout.getHeight() - 400));
        para.leftMargin = (int)(Math.random() * ((double)parentLayout.getWidth() - 400));
        shapeRoot.setLayoutParams(para);
    }
}
