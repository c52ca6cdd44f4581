/*
 * Holds one int constant, 2130837504, which the compiler inlines wherever it is read.
 */
package creative.photo.frames.nature;

/**
 * Resource ids.
 */
public final class DrawableIds {
	public static final int design_appbar_state_list_animator = 2130837504;
}
