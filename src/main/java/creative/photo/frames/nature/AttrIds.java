/*
 * Holds six int constants, 2130968576 through 2130968581, each one above the previous in
 * declaration order, with names in alphabetical order.
 */
package creative.photo.frames.nature;

/**
 * Resource ids.
 */
public final class AttrIds {
	public static final int abc_action_bar_embed_tabs = 2130968576;
	public static final int abc_allow_stacked_button_bar = 2130968577;
	public static final int abc_config_actionMenuItemAllCaps = 2130968578;
	public static final int abc_config_closeDialogWhenTouchOutside = 2130968579;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2130968580;
	public static final int isAdVisible = 2130968581;
}
