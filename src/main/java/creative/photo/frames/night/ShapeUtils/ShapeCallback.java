/*
 * Declares a single no-argument callback for shape events.
 */
package creative.photo.frames.night.ShapeUtils;

public interface ShapeCallback
{
    void onShapeEvent();
}
