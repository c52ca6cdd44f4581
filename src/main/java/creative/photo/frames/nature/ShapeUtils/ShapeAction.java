/*
 * Single-method callback; implementations put the action to run in perform.
 */
package creative.photo.frames.nature.ShapeUtils;

public interface ShapeAction {
	public void perform();
}
