/*
 * Opens the opacity panel for a shape that is not frozen, hiding the main, side, scale and extra
 * toolbars.
 */
package creative.photo.frames.night.ShapeUtils;

import android.view.View;

class OpacityClickListener implements View.OnClickListener
{
    final ShapeView shape;

    OpacityClickListener(ShapeView shape) {
        this.shape = shape;
    }

    @Override
    public void onClick(View v) {

        if(!shape.frozen)
        {
            shape.mainToolbar.setVisibility(View.GONE);
            shape.sideToolbar.setVisibility(View.GONE);
            shape.scaleToolbar.setVisibility(View.GONE);
            shape.extraToolbar.setVisibility(View.GONE);
            shape.opacityPanel.setVisibility(View.VISIBLE);

            // A new seek listener bound to this shape replaces any earlier one each time, so the
            // shared seek bar drives whichever shape opened the panel last.
            shape.opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        }
    }
}
