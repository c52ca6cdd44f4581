package creative.photo.frames.night.StickUtils;

import android.annotation.TargetApi;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;

/**
 * Measures the text at a candidate size using the view's own textPaint. It returns -1 if the text
 * fits and 1 if not, never 0, so the search never stops early.
 */
class TextSizeChecker implements SizeChecker{
	final AutoResizeTextView view;
	
	TextSizeChecker(AutoResizeTextView textView){
		view = textView;
	}
	
	
	@Override
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public int checkFit(int textSize, RectF availableSpace) {
		    		
			// Changes only textPaint, not the paint that draws the visible text.
			view.textPaint.setTextSize(textSize);
			final String text = view.getText().toString();
			
			//Depending on text has to be rendered in a textview or staticlayout the strategy will be defined 
			final boolean singleline = view.getMaxLines() == 1;			
			
			if(singleline){				
				view.textRect.bottom = view.textPaint.getFontSpacing();
				view.textRect.right = view.textPaint.measureText(text);
			}else{
				
				// Wraps at availableWidth, using the view's line spacing and including font
				// padding.
				StaticLayout layout = new StaticLayout(text, view.textPaint, view.availableWidth, Layout.Alignment.ALIGN_NORMAL, view.lineSpacingMultiplier, view.lineSpacingAdd, true);
				
				if( (view.getMaxLines() != -1 && layout.getLineCount() > view.getMaxLines())  ){
					//...but fail if we have more that max lines defined (when applied)
					return 1;
				}

				view.textRect.bottom = layout.getHeight();	
				
				// The widest line gives the block's width.
				int maxWidth = -1;
				for(int i = 0; i < layout.getLineCount(); i++){
					if(maxWidth < layout.getLineWidth(i)){
						maxWidth = (int)layout.getLineWidth(i);
					}
				}				
				view.textRect.right = maxWidth;
			}
			
			// The available area starts at (0, 0), so the text box must too for contains to
			// compare sizes.
			view.textRect.offsetTo(0, 0);
			
			if(availableSpace.contains(view.textRect) ){
				//May be too small, need to check if size is the largest possible
				return -1;
			}
			
			//else, too big
			return 1;
		}
}
