/*
 * Declares 183 public static final int fields and no methods, so the class is only a table of
 * named numbers. The names run in ascending alphabetical order, and the values climb by exactly
 * one per field from 2131099648 to 2131099830. Because of this, any field's value equals
 * 2131099648 plus its zero-based position in the list. Each field is a compile-time constant, so
 * the Java compiler copies its value into every class that reads it, and a changed value only
 * reaches those classes when they are recompiled. No value here equals any value in AttrIds or
 * DrawableIds, because this range starts above both of theirs.
 */
package creative.photo.frames.nature;

/**
 * Dimension resource ids.
 */
public final class DimenIds {
	/**
	 * Position 0 holds the base value 2131099648, and every later field counts up from it one step
	 * per line.
	 */
	public static final int abc_action_bar_content_inset_material = 2131099648;
	public static final int abc_action_bar_content_inset_with_nav = 2131099649;
	public static final int abc_action_bar_default_height_material = 2131099650;
	public static final int abc_action_bar_default_padding_end_material = 2131099651;
	public static final int abc_action_bar_default_padding_start_material = 2131099652;
	public static final int abc_action_bar_elevation_material = 2131099653;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131099654;
	public static final int abc_action_bar_overflow_padding_end_material = 2131099655;
	public static final int abc_action_bar_overflow_padding_start_material = 2131099656;
	public static final int abc_action_bar_progress_bar_size = 2131099657;
	public static final int abc_action_bar_stacked_max_height = 2131099658;
	public static final int abc_action_bar_stacked_tab_max_width = 2131099659;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099660;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131099661;
	public static final int abc_action_button_min_height_material = 2131099662;
	public static final int abc_action_button_min_width_material = 2131099663;
	public static final int abc_action_button_min_width_overflow_material = 2131099664;
	public static final int abc_alert_dialog_button_bar_height = 2131099665;
	public static final int abc_button_inset_horizontal_material = 2131099666;
	public static final int abc_button_inset_vertical_material = 2131099667;
	public static final int abc_button_padding_horizontal_material = 2131099668;
	public static final int abc_button_padding_vertical_material = 2131099669;
	/**
	 * Worked check of the numbering rule: this field sits at position 22, and 2131099648 + 22 =
	 * 2131099670, which is exactly its value. The one-per-field step therefore holds unbroken
	 * through the first part of the abc_ block.
	 */
	public static final int abc_cascading_menus_min_smallest_width = 2131099670;
	public static final int abc_config_prefDialogWidth = 2131099671;
	public static final int abc_control_corner_material = 2131099672;
	public static final int abc_control_inset_material = 2131099673;
	public static final int abc_control_padding_material = 2131099674;
	public static final int abc_dialog_fixed_height_major = 2131099675;
	public static final int abc_dialog_fixed_height_minor = 2131099676;
	public static final int abc_dialog_fixed_width_major = 2131099677;
	public static final int abc_dialog_fixed_width_minor = 2131099678;
	public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099679;
	public static final int abc_dialog_list_padding_top_no_title = 2131099680;
	public static final int abc_dialog_min_width_major = 2131099681;
	public static final int abc_dialog_min_width_minor = 2131099682;
	public static final int abc_dialog_padding_material = 2131099683;
	public static final int abc_dialog_padding_top_material = 2131099684;
	public static final int abc_dialog_title_divider_material = 2131099685;
	/**
	 * The _dark name sorts before the _light name, so this pair takes 2131099686 and 2131099687.
	 * They are adjacent like any other neighbours, with nothing reserved between them.
	 */
	public static final int abc_disabled_alpha_material_dark = 2131099686;
	public static final int abc_disabled_alpha_material_light = 2131099687;
	public static final int abc_dropdownitem_icon_width = 2131099688;
	public static final int abc_dropdownitem_text_padding_left = 2131099689;
	public static final int abc_dropdownitem_text_padding_right = 2131099690;
	public static final int abc_edit_text_inset_bottom_material = 2131099691;
	public static final int abc_edit_text_inset_horizontal_material = 2131099692;
	public static final int abc_edit_text_inset_top_material = 2131099693;
	public static final int abc_floating_window_z = 2131099694;
	public static final int abc_list_item_padding_horizontal_material = 2131099695;
	public static final int abc_panel_menu_list_width = 2131099696;
	public static final int abc_progress_bar_height_material = 2131099697;
	public static final int abc_search_view_preferred_height = 2131099698;
	public static final int abc_search_view_preferred_width = 2131099699;
	public static final int abc_seekbar_track_background_height_material = 2131099700;
	public static final int abc_seekbar_track_progress_height_material = 2131099701;
	public static final int abc_select_dialog_padding_start_material = 2131099702;
	public static final int abc_switch_padding = 2131099703;
	/**
	 * The abc_text_size_ run starts here at position 56 (2131099648 + 56 = 2131099704). It covers
	 * 18 consecutive fields and ends at 2131099721 with the _title_material_toolbar entry.
	 */
	public static final int abc_text_size_body_1_material = 2131099704;
	public static final int abc_text_size_body_2_material = 2131099705;
	public static final int abc_text_size_button_material = 2131099706;
	public static final int abc_text_size_caption_material = 2131099707;
	public static final int abc_text_size_display_1_material = 2131099708;
	public static final int abc_text_size_display_2_material = 2131099709;
	public static final int abc_text_size_display_3_material = 2131099710;
	public static final int abc_text_size_display_4_material = 2131099711;
	public static final int abc_text_size_headline_material = 2131099712;
	public static final int abc_text_size_large_material = 2131099713;
	public static final int abc_text_size_medium_material = 2131099714;
	public static final int abc_text_size_menu_header_material = 2131099715;
	public static final int abc_text_size_menu_material = 2131099716;
	public static final int abc_text_size_small_material = 2131099717;
	public static final int abc_text_size_subhead_material = 2131099718;
	public static final int abc_text_size_subtitle_material_toolbar = 2131099719;
	public static final int abc_text_size_title_material = 2131099720;
	public static final int abc_text_size_title_material_toolbar = 2131099721;
	/**
	 * The abc_ names end at 2131099721, and this next name in alphabetical order takes 2131099722
	 * with no gap. A prefix does not open a range of its own; the count simply continues across
	 * the whole list.
	 */
	public static final int activity_horizontal_margin = 2131099722;
	public static final int activity_vertical_margin = 2131099723;
	public static final int canvas_text_size = 2131099724;
	public static final int color_menu_padding = 2131099725;
	public static final int compat_button_inset_horizontal_material = 2131099726;
	public static final int compat_button_inset_vertical_material = 2131099727;
	public static final int compat_button_padding_horizontal_material = 2131099728;
	public static final int compat_button_padding_vertical_material = 2131099729;
	public static final int compat_control_corner_material = 2131099730;
	/**
	 * The design_ entries fill positions 83 through 120, which gives values 2131099731 through
	 * 2131099768, 38 fields in all. Their sub-groups (bottom navigation, fab, navigation,
	 * snackbar, tab) follow one another in name order with no gap.
	 */
	public static final int design_appbar_elevation = 2131099731;
	public static final int design_bottom_navigation_active_item_max_width = 2131099732;
	public static final int design_bottom_navigation_active_text_size = 2131099733;
	public static final int design_bottom_navigation_elevation = 2131099734;
	public static final int design_bottom_navigation_height = 2131099735;
	public static final int design_bottom_navigation_item_max_width = 2131099736;
	public static final int design_bottom_navigation_item_min_width = 2131099737;
	public static final int design_bottom_navigation_margin = 2131099738;
	public static final int design_bottom_navigation_shadow_height = 2131099739;
	public static final int design_bottom_navigation_text_size = 2131099740;
	public static final int design_bottom_sheet_modal_elevation = 2131099741;
	public static final int design_bottom_sheet_peek_height_min = 2131099742;
	public static final int design_fab_border_width = 2131099743;
	public static final int design_fab_elevation = 2131099744;
	public static final int design_fab_image_size = 2131099745;
	public static final int design_fab_size_mini = 2131099746;
	public static final int design_fab_size_normal = 2131099747;
	public static final int design_fab_translation_z_pressed = 2131099748;
	public static final int design_navigation_elevation = 2131099749;
	public static final int design_navigation_icon_padding = 2131099750;
	public static final int design_navigation_icon_size = 2131099751;
	public static final int design_navigation_max_width = 2131099752;
	public static final int design_navigation_padding_bottom = 2131099753;
	public static final int design_navigation_separator_vertical_padding = 2131099754;
	public static final int design_snackbar_action_inline_max_width = 2131099755;
	public static final int design_snackbar_background_corner_radius = 2131099756;
	public static final int design_snackbar_elevation = 2131099757;
	public static final int design_snackbar_extra_spacing_horizontal = 2131099758;
	public static final int design_snackbar_max_width = 2131099759;
	public static final int design_snackbar_min_width = 2131099760;
	public static final int design_snackbar_padding_horizontal = 2131099761;
	public static final int design_snackbar_padding_vertical = 2131099762;
	public static final int design_snackbar_padding_vertical_2lines = 2131099763;
	public static final int design_snackbar_text_size = 2131099764;
	public static final int design_tab_max_width = 2131099765;
	public static final int design_tab_scrollable_min_width = 2131099766;
	public static final int design_tab_text_size = 2131099767;
	public static final int design_tab_text_size_2line = 2131099768;
	/**
	 * This is the second _dark and _light pair, at 2131099769 and 2131099770. It follows the last
	 * design_ value, 2131099768, because "dis" sorts after "des".
	 */
	public static final int disabled_alpha_material_dark = 2131099769;
	public static final int disabled_alpha_material_light = 2131099770;
	public static final int edittext_padding = 2131099771;
	public static final int fastscroll_default_thickness = 2131099772;
	public static final int fastscroll_margin = 2131099773;
	public static final int fastscroll_minimum_range = 2131099774;
	public static final int font_grid_row_height = 2131099775;
	public static final int font_grid_row_margin_top = 2131099776;
	public static final int font_grid_row_padding = 2131099777;
	public static final int font_grid_row_text_size = 2131099778;
	public static final int grid_padding = 2131099779;
	public static final int highlight_alpha_material_colored = 2131099780;
	public static final int highlight_alpha_material_dark = 2131099781;
	public static final int highlight_alpha_material_light = 2131099782;
	public static final int hint_alpha_material_dark = 2131099783;
	public static final int hint_alpha_material_light = 2131099784;
	public static final int hint_pressed_alpha_material_dark = 2131099785;
	public static final int hint_pressed_alpha_material_light = 2131099786;
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099787;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131099788;
	public static final int item_touch_helper_swipe_escape_velocity = 2131099789;
	public static final int lib_view_item_image_size = 2131099790;
	public static final int lib_view_item_padding = 2131099791;
	public static final int main_button_text_size = 2131099792;
	/**
	 * The mixed-case name is placed by plain alphabetical comparison of its characters. That puts
	 * it after main_button_text_size (2131099792) and before the notification_ group.
	 */
	public static final int myFontSize = 2131099793;
	/**
	 * The notification_ group holds 15 fields with values 2131099794 through 2131099808, that is
	 * positions 146 through 160.
	 */
	public static final int notification_action_icon_size = 2131099794;
	public static final int notification_action_text_size = 2131099795;
	public static final int notification_big_circle_margin = 2131099796;
	public static final int notification_content_margin_start = 2131099797;
	public static final int notification_large_icon_height = 2131099798;
	public static final int notification_large_icon_width = 2131099799;
	public static final int notification_main_column_padding_top = 2131099800;
	public static final int notification_media_narrow_margin = 2131099801;
	public static final int notification_right_icon_size = 2131099802;
	public static final int notification_right_side_padding_top = 2131099803;
	public static final int notification_small_icon_background_padding = 2131099804;
	public static final int notification_small_icon_size_as_large = 2131099805;
	public static final int notification_subtext_size = 2131099806;
	public static final int notification_top_pad = 2131099807;
	public static final int notification_top_pad_large_text = 2131099808;
	/**
	 * The pip_ names are 8 fields with values 2131099809 through 2131099816. preview_text_size
	 * follows at 2131099817 because "pr" sorts after "pi".
	 */
	public static final int pip_collage_circle_image_view_padding = 2131099809;
	public static final int pip_collage_circle_text_margin_top = 2131099810;
	public static final int pip_collage_circle_text_size = 2131099811;
	public static final int pip_collage_header_text_size = 2131099812;
	public static final int pip_collage_main_footer_padding = 2131099813;
	public static final int pip_footer_button_padding = 2131099814;
	public static final int pip_footer_button_text_size = 2131099815;
	public static final int pip_recycleer_size = 2131099816;
	public static final int preview_text_size = 2131099817;
	/**
	 * The five sticker_ fields take 2131099818 through 2131099822. The entries spelled with
	 * "gallery" come before those spelled with "gllery" because "ga" sorts before "gl".
	 */
	public static final int sticker_gallery_grid_item_selected_item_size = 2131099818;
	public static final int sticker_gallery_header_height = 2131099819;
	public static final int sticker_gllery_grid_item_image_size = 2131099820;
	public static final int sticker_gllery_grid_item_layout_padding = 2131099821;
	public static final int sticker_gllery_grid_item_layout_size = 2131099822;
	/**
	 * The tooltip_ group takes the final 8 values, 2131099823 through 2131099830.
	 */
	public static final int tooltip_corner_radius = 2131099823;
	public static final int tooltip_horizontal_padding = 2131099824;
	public static final int tooltip_margin = 2131099825;
	public static final int tooltip_precise_anchor_extra_offset = 2131099826;
	public static final int tooltip_precise_anchor_threshold = 2131099827;
	public static final int tooltip_vertical_padding = 2131099828;
	public static final int tooltip_y_offset_non_touch = 2131099829;
	/**
	 * This is the last entry, at position 182 with the largest value, 2131099830. The 183
	 * positions from 0 to 182 therefore account for every integer from 2131099648 to 2131099830,
	 * with none skipped or repeated.
	 */
	public static final int tooltip_y_offset_touch = 2131099830;
}
