/*
 * Mutable wrapper around one int, read and replaced through its getter and setter.
 */
package creative.photo.frames.nature.ShapeUtils;

public class ValueHolder {
	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public ValueHolder(int value) {
		this.value = value;
	}

	int value;
}
