/*
 * Shrinks a TextView's text until it fits the view's padded box, by binary search over whole pixel
 * sizes from the minimum up to one below the last size given to setTextSize. Each candidate size
 * goes to textFitter, a TextSizeChecker over this view, which lays the text out with the copied
 * textPaint and answers fit or too big. The winning size is applied with super.setTextSize in
 * pixels. Results are cached by text length until the text size, box size or cache setting
 * changes, and the line-count setters refit at once.
 */
package creative.photo.frames.night.StickUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoResizeTextView extends TextView {
    private static final int NO_LINE_LIMIT = -1;
    private RectF availableArea;
    /**
     * Maps text length to the fitted size in pixels; a stored 0 reads as no entry, since
     * SparseIntArray.get returns 0 for a missing key.
     */
    private SparseIntArray sizeCache;
    /**
     * Read by TextSizeChecker through getMaxLines: -1 allows any number of lines, and 1 switches
     * it to measuring a single line.
     */
    private int maxLines;
    /**
     * These package-visible fields are shared with TextSizeChecker, which sets each probe size on
     * textPaint, writes the measured extent into textRect and lays the text out within
     * availableWidth using the two spacing values.
     */
    RectF textRect = new RectF();
    TextPaint textPaint;
    float lineSpacingMultiplier = 1.0f;
    float lineSpacingAdd = 0.0f;
    /**
     * originalTextSize is in pixels and caps the search, while minTextSize is cast to int as its
     * lower end.
     */
    private float originalTextSize, minTextSize = 20f;
    int availableWidth;
    /**
     * Stays false while the TextView constructor runs, so resizeText does nothing until initialize
     * has built the cache and the area.
     */
    private boolean initialized;
    private boolean cacheEnabled = true;

    private final SizeChecker textFitter = new TextSizeChecker(this);

    public AutoResizeTextView(Context context) {
        super(context);
        initialize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        // A separate paint, so probing sizes never changes the paint used for drawing.
        textPaint = new TextPaint(getPaint());
        originalTextSize = getTextSize();
        availableArea = new RectF();
        sizeCache = new SparseIntArray();

        if (maxLines == 0) {
            //No attribute defined the maxLines for the view
            maxLines = NO_LINE_LIMIT;
        }

        initialized = true;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        resizeText(text.toString());
    }

    @Override
    public void setTextSize(float size) {
        // Scaled points, as TextView takes them; the unit overload converts, clears the cache and
        // refits.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public void setTypeface(Typeface tf) {
        // setTypeface may run before initialize, so the paint is created here if it is still
        // missing.
        if (textPaint == null) {
            textPaint = new TextPaint(getPaint());
        }
        textPaint.setTypeface(tf);
        super.setTypeface(tf);

    }


    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        this.maxLines = maxlines;
        refitText();
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();
        maxLines = 1;
        refitText();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        maxLines = singleLine ? 1 : NO_LINE_LIMIT;
        refitText();
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        maxLines = lines;
        refitText();
    }

    @Override
    public void setTextSize(int unit, float size) {
        Context context = getContext();
        Resources resources = context != null ? context.getResources() : Resources.getSystem();

        // The size in pixels becomes the new upper bound; for example, 800 sp at a scaled density
        // of 2 gives 1600.
        originalTextSize = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
        sizeCache.clear();
        resizeText(getText().toString());
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        // Stored for the checker's layouts, which use them on the next refit.
        super.setLineSpacing(add, mult);
        lineSpacingMultiplier = mult;
        lineSpacingAdd = add;
    }

    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        refitText();
    }

    private void refitText() {
        resizeText(getText().toString());
    }

    private void resizeText(String text) {
        if (initialized == true) {
            int minTextSizeInt = (int) minTextSize;
            int startSize = (int) originalTextSize;
            // Measured sizes are 0 until layout, so early calls fit against an empty box;
            // onSizeChanged refits once real sizes exist.
            int heightLimit = getMeasuredHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();

            availableWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
            availableArea.right = availableWidth;
            availableArea.bottom = heightLimit;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, findBestSize(minTextSizeInt, startSize, textFitter, availableArea));
        }
    }

    public void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;

        sizeCache.clear();
        resizeText(getText().toString());
    }

    private int findBestSize(int minTextSize, int maxTextSize, SizeChecker txtFitter, RectF availableSpace) {

        if (!cacheEnabled) {
            return binarySearch(minTextSize, maxTextSize, txtFitter, availableSpace);
        }

        //Check in cache first
        String text = getText().toString();
        // Texts of equal length share an entry, so "cat" reuses the size found for "dog".
        int key = text == null ? 0 : text.length();
        int size = sizeCache.get(key);
        if (size != 0) {
            return size;
        }

        size = binarySearch(minTextSize, maxTextSize, txtFitter, availableSpace);

        //Cache the size found for the text
        sizeCache.put(key, size);

        return size;
    }


    private static int binarySearch(int minTextSize, int maxTextSize, SizeChecker txtFitter, RectF availableSpace) {

        int size = minTextSize;
        // high starts at maxTextSize - 1, so the sizes searched run from minTextSize through
        // maxTextSize - 1.
        int high = maxTextSize - 1, low = minTextSize, mid = 0;

        while (low <= high) {
            // Parsed as (low + high) >>> 1; with low 20 and high 99 the first probe is 59.
            mid = low + high >>> 1;
            int heightDiff = txtFitter.checkFit(mid, availableSpace);
            if (heightDiff < 0) {
                // On a fit, size takes the old low and the search moves up; if every probe fits,
                // as with 59, 79, 89, 94, 97, 98 and 99 for the range 20 to 99, the result is 99.
                size = low;
                low = mid + 1;
            } else if (heightDiff > 0) {
                // On too big, the answer drops to just below the probe.
                high = mid - 1;
                size = high;
            } else {
                return mid;
            }
        }
        return size;

    }


    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        // When text changes, reset the size to be as large as possible.
        super.onTextChanged(text, start, before, after);

        refitText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cached sizes depend on the box, so they are dropped on every size change before any
        // refit.
        sizeCache.clear();
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw || h != oldh) {
            refitText();
        }
    }
}
