/*
 * Lays out its children like a RelativeLayout but forces a square by measuring the height with the
 * width's spec.
 */
package creative.photo.frames.nature.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an exact width of 600 px, the height spec is also exactly 600, so the layout
        // measures 600 by 600.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
