/*
 * Wraps a single int that can be read and replaced.
 */
package creative.photo.frames.night.ShapeUtils;

public class ValueHolder
{
    int value;

    public int getValue()
    {
        return value;
    }

    public void setValue(int value)
    {
        this.value = value;
    }

    public ValueHolder(int value)
    {
        this.value = value;
    }
}
