/*
 * Turns StickerView into a text sticker whose content is an AutoResizeTextView, created on the
 * first getContentView call with centred text and a large starting size that the view shrinks to
 * fit. The setters style that text view's paint with a colour, a tiled pattern or a gradient, and
 * each shader replaces the one before. The editor's option panels are held in static fields, so
 * every instance shares the set passed to the most recent full constructor. setTextOpacity
 * switches those panels to the opacity one.
 */
package creative.photo.frames.night.StickUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import creative.photo.frames.night.utils.AppData;
import creative.photo.frames.night.utils.GradientColors;

public class StickerTextView extends StickerView {

    Context context2;
    /**
     * Has no field initializer, so the view made by getContentView while the superclass
     * constructor runs is not reset afterwards.
     */
    AutoResizeTextView textView;
    /**
     * Static, so assigning them in any constructor replaces them for all stickers.
     */
    public static LinearLayout sizeLayout, textOpacityLayout, colorLayout, shaderLayout, gradientLayout;

    SeekBar opacitySeekBar;

    /**
     * This constructor and the next leave opacitySeekBar null and the static panels as other
     * instances set them.
     */
    public StickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StickerTextView(Context context, SeekBar opacitySeekBar, LinearLayout textOpacityLayout,
                           LinearLayout sizeLayout, LinearLayout colorLayout, LinearLayout shaderLayout, LinearLayout gradientLayout) {
        super(context);
        this.context2 = context;

        this.textOpacityLayout = textOpacityLayout;
        this.opacitySeekBar = opacitySeekBar;
        this.sizeLayout = sizeLayout;
        this.colorLayout = colorLayout;
        this.shaderLayout = shaderLayout;
        this.gradientLayout = gradientLayout;
    }

    /**
     * Divides by scaledDensity; 60 px at a scaled density of 3 is 20 sp.
     */
    public static float pxToSp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return px / scaledDensity;
    }

    @Override
    public void setTextOpacity() {
        sizeLayout.setVisibility(View.GONE);
        colorLayout.setVisibility(View.GONE);
        shaderLayout.setVisibility(View.GONE);
        gradientLayout.setVisibility(View.GONE);
        textOpacityLayout.setVisibility(View.VISIBLE);

        // The listener is built for this sticker, so each call points the shared seek bar at the
        // latest sticker.
        opacitySeekBar.setOnSeekBarChangeListener(new TextOpacitySeekBarListener(this));
    }

    @Override
    public View getContentView() {
        // Returns the same view on every later call, including the one from StickerView.isFlipped.
        if (textView != null) {
            return textView;
        } else {
            textView = new AutoResizeTextView(getContext());
            textView.setGravity(Gravity.CENTER);
            // 800 sp becomes the upper bound of the fit search, and AutoResizeTextView shrinks the
            // text from there.
            textView.setTextSize(800);
            textView.setShadowLayer(0, -1, 1, Color.DKGRAY);
            // StickerView adds the view with its own inset params, which take the place of these.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            textView.setLayoutParams(lp);
            return textView;
        }
    }

    public void settypeface(Typeface face) {
        if (textView != null) {
            textView.setTypeface(face);
        }
    }

    /**
     * patternIndex must be a valid index into AppData.patterns; passing false removes any shader
     * so the plain text colour shows.
     */
    public void setshader(int patternIndex, boolean applyPattern) {
        if (textView != null) {
            if (applyPattern) {
                // patternIndex indexes AppData.patterns. The bitmap is decoded on every call and tiled in
                // both directions.
                Bitmap pattern = BitmapFactory.decodeResource(getResources(), AppData.patterns.get(patternIndex).getValue());
                BitmapShader shader = new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                textView.getPaint().setShader(shader);
            } else {
                textView.getPaint().setShader(null);
            }

        }

    }

    /**
     * colorPos 0 to 13 picks a palette; any other value leaves the array empty, LinearGradient
     * throws and the catch prints it, so the text keeps its old look. With the flag false nothing
     * changes, and an earlier shader stays.
     */
    public void setColorCombinationShaderAddText(int colorPos, boolean isApplyGridColor) {
        if (isApplyGridColor) {
            try {
                int[] colorcollections = new int[0];
                if (colorPos == 0) {
                    colorcollections = GradientColors.getRainbowColors();
                } else if (colorPos == 1) {
                    colorcollections = GradientColors.getYellowOrangeColors();
                } else if (colorPos == 2) {
                    colorcollections = GradientColors.getRedBlueColors();
                } else if (colorPos == 3) {
                    colorcollections = GradientColors.getOrangePinkColors();
                } else if (colorPos == 4) {
                    colorcollections = GradientColors.getTealGreyColors();
                } else if (colorPos == 5) {
                    colorcollections = GradientColors.getCyanBlueColors();
                } else if (colorPos == 6) {
                    colorcollections = GradientColors.getYellowGreenColors();
                } else if (colorPos == 7) {
                    colorcollections = GradientColors.getLtBlueGreenColors();
                } else if (colorPos == 8) {
                    colorcollections = GradientColors.getDpOrangeBlueGreyColors();
                } else if (colorPos == 9) {
                    colorcollections = GradientColors.getDpOrangePurpleColors();
                } else if (colorPos == 10) {
                    colorcollections = GradientColors.getTealPinkColors();
                } else if (colorPos == 11) {
                    colorcollections = GradientColors.getPurpleOrangeColors();
                } else if (colorPos == 12) {
                    colorcollections = GradientColors.getTealLightBlueColors();
                } else if (colorPos == 13) {
                    colorcollections = GradientColors.getCyanLightGreenColors();
                }
                // A vertical gradient over 150 pixels from the top, mirrored beyond that so it
                // repeats down tall text.
                Shader shader = new LinearGradient(0, 0, 0, 150, colorcollections, null, Shader.TileMode.MIRROR);
                Matrix matrix = new Matrix();
                // Rotating 180 degrees about the origin flips the gradient, which then runs upward
                // from y 0 and mirrors back down over the text.
                matrix.setRotate(180);
                shader.setLocalMatrix(matrix);
                textView.getPaint().setShader(shader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void settextcolor(int color) {
        // A colour of 0, fully transparent, becomes opaque black so the text stays visible.
        if (color == 0) {
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTextColor(color);
        }
    }

    /**
     * Null only while no text view exists.
     */
    public String getText() {
        return textView != null ? textView.getText().toString() : null;
    }

    public void settext(String text) {
        if (textView != null) {
            // Goes through AutoResizeTextView.setText, so the size is refitted to the new text.
            textView.setText(text);
        }
    }


    @Override
    protected void onStickerSelected(boolean stickerViewSelected) {
        super.onStickerSelected(stickerViewSelected);
    }
}
