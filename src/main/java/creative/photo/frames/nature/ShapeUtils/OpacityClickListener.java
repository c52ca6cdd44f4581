/*
 * Opens the opacity panel for an unfrozen shape, hiding the main, color, scale and extra panels.
 * It also hooks the shared seek bar to a listener bound to this shape.
 */
package creative.photo.frames.nature.ShapeUtils;

import android.view.View;

class OpacityClickListener implements View.OnClickListener {
	
	final ShapeView shapeView;

	OpacityClickListener(ShapeView shapeView) {
		this.shapeView = shapeView;
	}

	@Override
	public void onClick(View v) {
		
		if(shapeView.frozen==false){
			shapeView.mainPanel.setVisibility(android.view.View.GONE);
			shapeView.colorPanel.setVisibility(android.view.View.GONE);
			shapeView.scalePanel.setVisibility(android.view.View.GONE);
			shapeView.extraPanel.setVisibility(android.view.View.GONE);
  		    shapeView.opacityPanel.setVisibility(android.view.View.VISIBLE);
	        // A new listener replaces any earlier one, so the seek bar drives only the shape whose
	        // opacity button was clicked last.
	        shapeView.seekBar
	                .setOnSeekBarChangeListener(new ProgressSeekListener(this));
		}

	}
}
