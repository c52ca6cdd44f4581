/*
 * Re-exposes string resource ids from the generated R.string class as constants under the same
 * names, so callers can pass ResourceIds values wherever an R.string id is accepted. Each constant
 * holds the resource id, not the text, and must be resolved through a Context or resources lookup.
 * Because every value copies R.string directly, renaming or deleting a string resource stops this
 * class from compiling, while changing a string's text needs no change here.
 */
package creative.photo.frames.night;

public final class ResourceIds {
    /**
     * Ad configuration is kept in string resources, and the constant is only its id, so code that
     * needs the actual unit text must look it up through a Context.
     */
    public static final int BANNER_AD_PUB_ID = R.string.BANNER_AD_PUB_ID;
    public static final int BANNER_TYPE = R.string.BANNER_TYPE;
    public static final int INTERSTIAL_ID = R.string.INTERSTIAL_ID;
    /**
     * The rewarded entries follow the same pattern: they are ids only, and the values live in the
     * string resources and can differ by resource qualifier.
     */
    public static final int REWARDED_AD_UNIT_ID = R.string.REWARDED_AD_UNIT_ID;
    public static final int REWARDED_APP_ID = R.string.REWARDED_APP_ID;
    /**
     * The abc_ block mirrors strings supplied by the AppCompat library; they are merged into this
     * app's R.string and resolved like any other entry.
     */
    public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
    public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
    public static final int abc_action_mode_done = R.string.abc_action_mode_done;
    public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
    public static final int abc_capital_off = R.string.abc_capital_off;
    public static final int abc_capital_on = R.string.abc_capital_on;
    /**
     * The font family entries are still string ids, so resolving them yields family name text, not
     * a Typeface.
     */
    public static final int abc_font_family_body_1_material = R.string.abc_font_family_body_1_material;
    public static final int abc_font_family_body_2_material = R.string.abc_font_family_body_2_material;
    public static final int abc_font_family_button_material = R.string.abc_font_family_button_material;
    public static final int abc_font_family_caption_material = R.string.abc_font_family_caption_material;
    public static final int abc_font_family_display_1_material = R.string.abc_font_family_display_1_material;
    public static final int abc_font_family_display_2_material = R.string.abc_font_family_display_2_material;
    public static final int abc_font_family_display_3_material = R.string.abc_font_family_display_3_material;
    public static final int abc_font_family_display_4_material = R.string.abc_font_family_display_4_material;
    public static final int abc_font_family_headline_material = R.string.abc_font_family_headline_material;
    public static final int abc_font_family_menu_material = R.string.abc_font_family_menu_material;
    public static final int abc_font_family_subhead_material = R.string.abc_font_family_subhead_material;
    public static final int abc_font_family_title_material = R.string.abc_font_family_title_material;
    public static final int abc_search_hint = R.string.abc_search_hint;
    public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
    public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
    public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
    public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
    public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
    public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
    public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
    public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
    /**
     * app_name resolves per locale like every entry here, since the id stays fixed and only the
     * looked-up text varies.
     */
    public static final int app_name = R.string.app_name;
    public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
    public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;
    public static final int cancelled = R.string.cancelled;
    public static final int character_counter_pattern = R.string.character_counter_pattern;
    /**
     * Aliasing this entry here only adds a reference to the id and does not change the text behind
     * it.
     */
    public static final int common_google_play_services_unknown_issue = R.string.common_google_play_services_unknown_issue;
    public static final int creation_main_title = R.string.creation_main_title;
    /**
     * The crop_image group belongs together by name only; each constant is independent, and none
     * refers to another.
     */
    public static final int crop_image_activity_title = R.string.crop_image_activity_title;
    public static final int crop_image_menu_crop = R.string.crop_image_menu_crop;
    public static final int crop_image_menu_rotate_left = R.string.crop_image_menu_rotate_left;
    public static final int crop_image_menu_rotate_right = R.string.crop_image_menu_rotate_right;
    public static final int effect_parameter_bundle_name = R.string.effect_parameter_bundle_name;
    public static final int enter_text = R.string.enter_text;
    /**
     * Being ints, these can be passed straight to APIs with resource-id overloads, such as
     * Toast.makeText or TextView.setText, which resolve them at call time.
     */
    public static final int error = R.string.error;
    public static final int error_img_not_found = R.string.error_img_not_found;
    public static final int error_not_applied = R.string.error_not_applied;
    public static final int error_space = R.string.error_space;
    public static final int error_went_wrong = R.string.error_went_wrong;
    public static final int hint_addtext = R.string.hint_addtext;
    public static final int loading_apps = R.string.loading_apps;
    public static final int msg_not_saved = R.string.msg_not_saved;
    public static final int msg_not_setwallpaper = R.string.msg_not_setwallpaper;
    public static final int msg_not_shared = R.string.msg_not_shared;
    public static final int msg_save_image = R.string.msg_save_image;
    public static final int msg_set_wallpaper = R.string.msg_set_wallpaper;
    public static final int native_confirmationtitle = R.string.native_confirmationtitle;
    public static final int native_confirmmessage = R.string.native_confirmmessage;
    public static final int native_deletemessage = R.string.native_deletemessage;
    public static final int native_savemessage = R.string.native_savemessage;
    public static final int native_unlocktitle = R.string.native_unlocktitle;
    public static final int native_wallpapermessage = R.string.native_wallpapermessage;
    public static final int no_image_saved = R.string.no_image_saved;
    public static final int opacity = R.string.opacity;
    /**
     * The password toggle and path entries are aliased like the rest, which ties this class to
     * whichever libraries supply those resources, since removing such a library removes the ids.
     */
    public static final int password_toggle_content_description = R.string.password_toggle_content_description;
    public static final int path_password_eye = R.string.path_password_eye;
    public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;
    public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;
    public static final int path_password_strike_through = R.string.path_password_strike_through;
    /**
     * These resolve like the other ids, and a missing translation falls back to the default string
     * value, as Android does for every string resource.
     */
    public static final int permission_not_granted = R.string.permission_not_granted;
    public static final int pick_image_intent_chooser_title = R.string.pick_image_intent_chooser_title;
    public static final int privacy_policy = R.string.privacy_policy;
    /**
     * Only the id is held here; the address itself sits in the string resource and is read at run
     * time.
     */
    public static final int privacy_url = R.string.privacy_url;
    public static final int recommended_apps = R.string.recommended_apps;
    public static final int runtime_msg = R.string.runtime_msg;
    public static final int runtime_permission_msg = R.string.runtime_permission_msg;
    public static final int s1 = R.string.s1;
    public static final int s2 = R.string.s2;
    public static final int s3 = R.string.s3;
    public static final int s4 = R.string.s4;
    public static final int s5 = R.string.s5;
    public static final int s6 = R.string.s6;
    public static final int s7 = R.string.s7;
    public static final int search_menu_title = R.string.search_menu_title;
    public static final int selected_count = R.string.selected_count;
    public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
    /**
     * Entries run in ASCII order of their names, uppercase first, so a new constant can be placed
     * by its name.
     */
    public static final int success = R.string.success;
}
