/*
 * Maps each string name to a fixed int ID, one public static final field per string, for use with
 * the Android resource system. There Resources.getString and Context.getString take such an ID and
 * return the matching text. The class holds no state and has no methods. Every field is a constant
 * expression, so its value is copied into any code that uses it when that code compiles. The only
 * constructor is private, so other classes cannot create an instance.
 */
package com.quavovik.inventory;

/**
 * Being final with only a private constructor, the class cannot be subclassed or instantiated from
 * outside; it is just a namespace. Values rise strictly from the first field to the last, so no
 * two names share an ID. They are not consecutive, though, so no code may reach the next string's
 * ID by adding 1 to another's.
 */
public final class R$string {
   /**
    * Each field has a literal initializer, so Java inlines it. Code that reads
    * abc_action_bar_home_description gets 2131886081 compiled in directly. If a value here changes
    * and a caller is not recompiled, that caller keeps the old number. The 27 abc_ names run
    * without a gap: 2131886107 minus 2131886081 is 26, and adding 1 gives 27 IDs.
    */
   public static final int abc_action_bar_home_description = 2131886081;
   public static final int abc_action_bar_up_description = 2131886082;
   public static final int abc_action_menu_overflow_description = 2131886083;
   public static final int abc_action_mode_done = 2131886084;
   public static final int abc_activity_chooser_view_see_all = 2131886085;
   public static final int abc_activitychooserview_choose_application = 2131886086;
   public static final int abc_capital_off = 2131886087;
   public static final int abc_capital_on = 2131886088;
   public static final int abc_menu_alt_shortcut_label = 2131886089;
   public static final int abc_menu_ctrl_shortcut_label = 2131886090;
   public static final int abc_menu_delete_shortcut_label = 2131886091;
   public static final int abc_menu_enter_shortcut_label = 2131886092;
   public static final int abc_menu_function_shortcut_label = 2131886093;
   public static final int abc_menu_meta_shortcut_label = 2131886094;
   public static final int abc_menu_shift_shortcut_label = 2131886095;
   public static final int abc_menu_space_shortcut_label = 2131886096;
   public static final int abc_menu_sym_shortcut_label = 2131886097;
   public static final int abc_prepend_shortcut_label = 2131886098;
   public static final int abc_search_hint = 2131886099;
   public static final int abc_searchview_description_clear = 2131886100;
   public static final int abc_searchview_description_query = 2131886101;
   public static final int abc_searchview_description_search = 2131886102;
   public static final int abc_searchview_description_submit = 2131886103;
   public static final int abc_searchview_description_voice = 2131886104;
   public static final int abc_shareactionprovider_share_with = 2131886105;
   public static final int abc_shareactionprovider_share_with_application = 2131886106;
   public static final int abc_toolbar_collapse_description = 2131886107;
   /**
    * After abc_toolbar_collapse_description at 2131886107, the next value jumps to 2131886274, a
    * difference of 167. This shows that one ID cannot be worked out from its neighbour's. app_name
    * and appbar_scrolling_view_behavior follow at 275 and 276, then the base_ group starts at 279.
    */
   public static final int androidx_startup = 2131886274;
   public static final int app_name = 2131886275;
   public static final int appbar_scrolling_view_behavior = 2131886276;
   /**
    * The 22 base_ names fill 2131886279 to 2131886300 with no holes: 300 minus 279 plus 1 is 22.
    * Names such as base_empty_tips_netword are kept exactly as spelled, because the name itself is
    * the identifier callers compile against.
    */
   public static final int base_activity_empty = 2131886279;
   public static final int base_activity_placeholder = 2131886280;
   public static final int base_activity_with_convertor = 2131886281;
   public static final int base_animat_callback = 2131886282;
   public static final int base_best_practices = 2131886283;
   public static final int base_click_me_to_retry = 2131886284;
   public static final int base_default_loadsir_callback = 2131886285;
   public static final int base_empty_tips_btn = 2131886286;
   public static final int base_empty_tips_netword = 2131886287;
   public static final int base_empty_tips_null = 2131886288;
   public static final int base_fine_no_data = 2131886289;
   public static final int base_keep_title_bar = 2131886290;
   public static final int base_keep_title_bar_in_activity = 2131886291;
   public static final int base_keep_title_bar_in_fragment = 2131886292;
   public static final int base_loadsir = 2131886293;
   public static final int base_multiple_fragment = 2131886294;
   public static final int base_multiple_fragment_viewpager = 2131886295;
   public static final int base_name = 2131886296;
   public static final int base_no_more_data = 2131886297;
   public static final int base_single_fragment_custom = 2131886298;
   public static final int base_success = 2131886299;
   public static final int base_view_timeout = 2131886300;
   /**
    * The ten basepopup_ names take 2131886301 to 2131886310, directly after base_view_timeout at
    * 300. This follows from the order of the names: "base_" sorts before "basepopup" because '_'
    * (95) has a lower character code than 'p' (112).
    */
   public static final int basepopup_error_decorview = 2131886301;
   public static final int basepopup_error_destroyed = 2131886302;
   public static final int basepopup_error_non_act_context = 2131886303;
   public static final int basepopup_error_thread = 2131886304;
   public static final int basepopup_has_been_shown = 2131886305;
   public static final int basepopup_host = 2131886306;
   public static final int basepopup_host_destroyed = 2131886307;
   public static final int basepopup_shown_successful = 2131886308;
   public static final int basepopup_window_not_prepare = 2131886309;
   public static final int basepopup_window_prepared = 2131886310;
   /**
    * The order of the values follows the character codes of the names. "bottom_sheet_" sorts
    * before "bottomsheet_" because '_' (95) is below 's' (115). So the five bottom_sheet_ names
    * get 311 to 315, and the five bottomsheet_ names get 316 to 320.
    */
   public static final int bottom_sheet_behavior = 2131886311;
   public static final int bottom_sheet_collapse_description = 2131886312;
   public static final int bottom_sheet_dismiss_description = 2131886313;
   public static final int bottom_sheet_drag_handle_description = 2131886314;
   public static final int bottom_sheet_expand_description = 2131886315;
   public static final int bottomsheet_action_collapse = 2131886316;
   public static final int bottomsheet_action_expand = 2131886317;
   public static final int bottomsheet_action_expand_halfway = 2131886318;
   public static final int bottomsheet_drag_handle_clicked = 2131886319;
   public static final int bottomsheet_drag_handle_content_description = 2131886320;
   /**
    * The brvah_ group starts at 2131886322, which leaves 2131886321 unused after
    * bottomsheet_drag_handle_content_description at 320. The four names then run 322 to 325 in
    * order.
    */
   public static final int brvah_load_complete = 2131886322;
   public static final int brvah_load_end = 2131886323;
   public static final int brvah_load_failed = 2131886324;
   public static final int brvah_loading = 2131886325;
   /**
    * The seven call_notification_ names fill 2131886347 to 2131886353 in a row, 21 above
    * brvah_loading.
    */
   public static final int call_notification_answer_action = 2131886347;
   public static final int call_notification_answer_video_action = 2131886348;
   public static final int call_notification_decline_action = 2131886349;
   public static final int call_notification_hang_up_action = 2131886350;
   public static final int call_notification_incoming_text = 2131886351;
   public static final int call_notification_ongoing_text = 2131886352;
   public static final int call_notification_screening_text = 2131886353;
   /**
    * The three character_counter_ IDs run 370 to 372. Then 373 is skipped, and
    * clear_text_end_icon_content_description takes 374.
    */
   public static final int character_counter_content_description = 2131886370;
   public static final int character_counter_overflowed_content_description = 2131886371;
   public static final int character_counter_pattern = 2131886372;
   public static final int clear_text_end_icon_content_description = 2131886374;
   public static final int close_drawer = 2131886375;
   public static final int close_sheet = 2131886376;
   public static final int collapsed = 2131886380;
   /**
    * Thirty-one date_ names fill 2131886453 to 2131886483 with no gap, because 483 minus 453 plus
    * 1 is 31. Inside the group, date_input_ sorts before date_picker_ and date_range_, since 'i'
    * comes before 'p' and 'r'.
    */
   public static final int date_input_headline = 2131886453;
   public static final int date_input_headline_description = 2131886454;
   public static final int date_input_invalid_for_pattern = 2131886455;
   public static final int date_input_invalid_not_allowed = 2131886456;
   public static final int date_input_invalid_year_range = 2131886457;
   public static final int date_input_label = 2131886458;
   public static final int date_input_no_input_description = 2131886459;
   public static final int date_input_title = 2131886460;
   public static final int date_picker_headline = 2131886461;
   public static final int date_picker_headline_description = 2131886462;
   public static final int date_picker_navigate_to_year_description = 2131886463;
   public static final int date_picker_no_selection_description = 2131886464;
   public static final int date_picker_scroll_to_earlier_years = 2131886465;
   public static final int date_picker_scroll_to_later_years = 2131886466;
   public static final int date_picker_switch_to_calendar_mode = 2131886467;
   public static final int date_picker_switch_to_day_selection = 2131886468;
   public static final int date_picker_switch_to_input_mode = 2131886469;
   public static final int date_picker_switch_to_next_month = 2131886470;
   public static final int date_picker_switch_to_previous_month = 2131886471;
   public static final int date_picker_switch_to_year_selection = 2131886472;
   public static final int date_picker_title = 2131886473;
   public static final int date_picker_today_description = 2131886474;
   public static final int date_picker_year_picker_pane_title = 2131886475;
   public static final int date_range_input_invalid_range_input = 2131886476;
   public static final int date_range_input_title = 2131886477;
   public static final int date_range_picker_day_in_range = 2131886478;
   public static final int date_range_picker_end_headline = 2131886479;
   public static final int date_range_picker_scroll_to_next_month = 2131886480;
   public static final int date_range_picker_scroll_to_previous_month = 2131886481;
   public static final int date_range_picker_start_headline = 2131886482;
   public static final int date_range_picker_title = 2131886483;
   /**
    * default_error_message is 2131886484 and default_popup_window_title is 2131886486, so 485 is
    * unused between them.
    */
   public static final int default_error_message = 2131886484;
   public static final int default_popup_window_title = 2131886486;
   public static final int dest_title = 2131886487;
   public static final int dialog = 2131886492;
   public static final int dropdown_menu = 2131886502;
   public static final int error_a11y_label = 2131886519;
   public static final int error_icon_content_description = 2131886520;
   public static final int expanded = 2131886531;
   public static final int exposed_dropdown_menu_content_description = 2131886532;
   public static final int fab_transformation_scrim_behavior = 2131886533;
   public static final int fab_transformation_sheet_behavior = 2131886534;
   /**
    * hide_bottom_view_on_scroll_behavior is 2131886835, which is 301 above
    * fab_transformation_sheet_behavior at 2131886534. No field in this class falls between the
    * two.
    */
   public static final int hide_bottom_view_on_scroll_behavior = 2131886835;
   public static final int icon_content_description = 2131886926;
   public static final int in_progress = 2131886927;
   public static final int indeterminate = 2131886928;
   /**
    * The 19 inventory_ names fill 2131886933 to 2131886951 in a row: 951 minus 933 plus 1 is 19.
    * inventory_double_money, money2 and money3 take 933, 934 and 935.
    */
   public static final int inventory_double_money = 2131886933;
   public static final int inventory_double_money2 = 2131886934;
   public static final int inventory_double_money3 = 2131886935;
   /**
    * The label suffixes sort as text, not as numbers, so label1, label10, label101, label11,
    * label111 and label2 take 936 to 941 in that order. As a result label2 at 2131886941 is larger
    * than label101 at 2131886938. No label3 field exists, so a lookup built by counting suffixes
    * would not match these IDs.
    */
   public static final int inventory_filter_store_pop_label1 = 2131886936;
   public static final int inventory_filter_store_pop_label10 = 2131886937;
   public static final int inventory_filter_store_pop_label101 = 2131886938;
   public static final int inventory_filter_store_pop_label11 = 2131886939;
   public static final int inventory_filter_store_pop_label111 = 2131886940;
   public static final int inventory_filter_store_pop_label2 = 2131886941;
   public static final int inventory_filter_store_pop_label21 = 2131886942;
   public static final int inventory_filter_store_pop_label4 = 2131886943;
   public static final int inventory_filter_store_pop_label5 = 2131886944;
   public static final int inventory_filter_store_pop_label6 = 2131886945;
   public static final int inventory_filter_store_pop_label7 = 2131886946;
   public static final int inventory_filter_store_pop_label8 = 2131886947;
   public static final int inventory_filter_store_pop_label9 = 2131886948;
   public static final int inventory_update_inventory_no = 2131886949;
   public static final int inventory_view_collect_size_name = 2131886950;
   public static final int inventory_view_collect_size_num = 2131886951;
   /**
    * item_view_role_description is 2131887040, 189 below the first m3_sys_motion_easing_ value at
    * 2131887229.
    */
   public static final int item_view_role_description = 2131887040;
   /**
    * The eleven m3_sys_motion_easing_ names take 229 to 239. m3c_bottom_sheet_pane_title follows
    * at 240, because "m3_" sorts before "m3c" ('_' 95 is below 'c' 99). The 22 material_ names
    * then fill 241 to 262.
    */
   public static final int m3_sys_motion_easing_emphasized = 2131887229;
   public static final int m3_sys_motion_easing_emphasized_accelerate = 2131887230;
   public static final int m3_sys_motion_easing_emphasized_decelerate = 2131887231;
   public static final int m3_sys_motion_easing_emphasized_path_data = 2131887232;
   public static final int m3_sys_motion_easing_legacy = 2131887233;
   public static final int m3_sys_motion_easing_legacy_accelerate = 2131887234;
   public static final int m3_sys_motion_easing_legacy_decelerate = 2131887235;
   public static final int m3_sys_motion_easing_linear = 2131887236;
   public static final int m3_sys_motion_easing_standard = 2131887237;
   public static final int m3_sys_motion_easing_standard_accelerate = 2131887238;
   public static final int m3_sys_motion_easing_standard_decelerate = 2131887239;
   public static final int m3c_bottom_sheet_pane_title = 2131887240;
   public static final int material_clock_display_divider = 2131887241;
   public static final int material_clock_toggle_content_description = 2131887242;
   public static final int material_hour_24h_suffix = 2131887243;
   public static final int material_hour_selection = 2131887244;
   public static final int material_hour_suffix = 2131887245;
   public static final int material_minute_selection = 2131887246;
   public static final int material_minute_suffix = 2131887247;
   public static final int material_motion_easing_accelerated = 2131887248;
   public static final int material_motion_easing_decelerated = 2131887249;
   public static final int material_motion_easing_emphasized = 2131887250;
   public static final int material_motion_easing_linear = 2131887251;
   public static final int material_motion_easing_standard = 2131887252;
   public static final int material_slider_range_end = 2131887253;
   public static final int material_slider_range_start = 2131887254;
   public static final int material_slider_value = 2131887255;
   public static final int material_timepicker_am = 2131887256;
   public static final int material_timepicker_clock_mode_description = 2131887257;
   public static final int material_timepicker_hour = 2131887258;
   public static final int material_timepicker_minute = 2131887259;
   public static final int material_timepicker_pm = 2131887260;
   public static final int material_timepicker_select_time = 2131887261;
   public static final int material_timepicker_text_input_mode_description = 2131887262;
   /**
    * The 62 mtrl_ names run from 2131887476 to 2131887537 without a hole: 537 minus 476 plus 1 is
    * 62. That makes this the longest unbroken run in the class.
    */
   public static final int mtrl_badge_numberless_content_description = 2131887476;
   public static final int mtrl_checkbox_button_icon_path_checked = 2131887477;
   public static final int mtrl_checkbox_button_icon_path_group_name = 2131887478;
   public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131887479;
   public static final int mtrl_checkbox_button_icon_path_name = 2131887480;
   public static final int mtrl_checkbox_button_path_checked = 2131887481;
   public static final int mtrl_checkbox_button_path_group_name = 2131887482;
   public static final int mtrl_checkbox_button_path_name = 2131887483;
   public static final int mtrl_checkbox_button_path_unchecked = 2131887484;
   public static final int mtrl_checkbox_state_description_checked = 2131887485;
   public static final int mtrl_checkbox_state_description_indeterminate = 2131887486;
   public static final int mtrl_checkbox_state_description_unchecked = 2131887487;
   public static final int mtrl_chip_close_icon_content_description = 2131887488;
   public static final int mtrl_exceed_max_badge_number_content_description = 2131887489;
   public static final int mtrl_exceed_max_badge_number_suffix = 2131887490;
   public static final int mtrl_picker_a11y_next_month = 2131887491;
   public static final int mtrl_picker_a11y_prev_month = 2131887492;
   public static final int mtrl_picker_announce_current_range_selection = 2131887493;
   public static final int mtrl_picker_announce_current_selection = 2131887494;
   public static final int mtrl_picker_announce_current_selection_none = 2131887495;
   public static final int mtrl_picker_cancel = 2131887496;
   public static final int mtrl_picker_confirm = 2131887497;
   public static final int mtrl_picker_date_header_selected = 2131887498;
   public static final int mtrl_picker_date_header_title = 2131887499;
   public static final int mtrl_picker_date_header_unselected = 2131887500;
   public static final int mtrl_picker_day_of_week_column_header = 2131887501;
   public static final int mtrl_picker_end_date_description = 2131887502;
   public static final int mtrl_picker_invalid_format = 2131887503;
   public static final int mtrl_picker_invalid_format_example = 2131887504;
   public static final int mtrl_picker_invalid_format_use = 2131887505;
   public static final int mtrl_picker_invalid_range = 2131887506;
   public static final int mtrl_picker_navigate_to_current_year_description = 2131887507;
   public static final int mtrl_picker_navigate_to_year_description = 2131887508;
   public static final int mtrl_picker_out_of_range = 2131887509;
   public static final int mtrl_picker_range_header_only_end_selected = 2131887510;
   public static final int mtrl_picker_range_header_only_start_selected = 2131887511;
   public static final int mtrl_picker_range_header_selected = 2131887512;
   public static final int mtrl_picker_range_header_title = 2131887513;
   public static final int mtrl_picker_range_header_unselected = 2131887514;
   public static final int mtrl_picker_save = 2131887515;
   public static final int mtrl_picker_start_date_description = 2131887516;
   public static final int mtrl_picker_text_input_date_hint = 2131887517;
   public static final int mtrl_picker_text_input_date_range_end_hint = 2131887518;
   public static final int mtrl_picker_text_input_date_range_start_hint = 2131887519;
   public static final int mtrl_picker_text_input_day_abbr = 2131887520;
   public static final int mtrl_picker_text_input_month_abbr = 2131887521;
   public static final int mtrl_picker_text_input_year_abbr = 2131887522;
   public static final int mtrl_picker_today_description = 2131887523;
   public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887524;
   public static final int mtrl_picker_toggle_to_day_selection = 2131887525;
   public static final int mtrl_picker_toggle_to_text_input_mode = 2131887526;
   public static final int mtrl_picker_toggle_to_year_selection = 2131887527;
   public static final int mtrl_switch_thumb_group_name = 2131887528;
   public static final int mtrl_switch_thumb_path_checked = 2131887529;
   public static final int mtrl_switch_thumb_path_morphing = 2131887530;
   public static final int mtrl_switch_thumb_path_name = 2131887531;
   public static final int mtrl_switch_thumb_path_pressed = 2131887532;
   public static final int mtrl_switch_thumb_path_unchecked = 2131887533;
   public static final int mtrl_switch_track_decoration_path = 2131887534;
   public static final int mtrl_switch_track_path = 2131887535;
   public static final int mtrl_timepicker_cancel = 2131887536;
   public static final int mtrl_timepicker_confirm = 2131887537;
   /**
    * nav_ and navigation_menu take 538 to 540. not_selected is 543, off is 544 and on is 547, so
    * 541, 542, 545 and 546 are unused.
    */
   public static final int nav_app_bar_navigate_up_description = 2131887538;
   public static final int nav_app_bar_open_drawer_description = 2131887539;
   public static final int navigation_menu = 2131887540;
   public static final int not_selected = 2131887543;
   public static final int off = 2131887544;
   public static final int on = 2131887547;
   /**
    * password_toggle_content_description takes 723, and the four path_password_ names take 724 to
    * 727.
    */
   public static final int password_toggle_content_description = 2131887723;
   public static final int path_password_eye = 2131887724;
   public static final int path_password_eye_mask_strike_through = 2131887725;
   public static final int path_password_eye_mask_visible = 2131887726;
   public static final int path_password_strike_through = 2131887727;
   /**
    * picker_cancel and picker_finish are 756 and 757, and please_select_a_province_or_city follows
    * at 758.
    */
   public static final int picker_cancel = 2131887756;
   public static final int picker_finish = 2131887757;
   public static final int please_select_a_province_or_city = 2131887758;
   /**
    * range_end jumps to 2131888107, which is 349 above please_select_a_province_or_city at
    * 2131887758.
    */
   public static final int range_end = 2131888107;
   public static final int range_start = 2131888108;
   /**
    * "search_" sorts before "searchbar" and "searchview" because '_' (95) is below 'b' (98) and
    * 'v' (118). That is why search_bar_search (201) and search_menu_title (223) come before
    * searchbar_scrolling_view_behavior (227).
    */
   public static final int search_bar_search = 2131888201;
   public static final int search_menu_title = 2131888223;
   public static final int searchbar_scrolling_view_behavior = 2131888227;
   public static final int searchview_clear_text_content_description = 2131888228;
   public static final int searchview_navigation_content_description = 2131888229;
   public static final int selected = 2131888236;
   public static final int side_sheet_accessibility_pane_title = 2131888285;
   public static final int side_sheet_behavior = 2131888286;
   public static final int snackbar_dismiss = 2131888288;
   /**
    * The seventeen srl_ names fill 2131888324 to 2131888340 in a row. The srl_footer_ names come
    * before srl_header_ because 'f' sorts before 'h'.
    */
   public static final int srl_component_falsify = 2131888324;
   public static final int srl_content_empty = 2131888325;
   public static final int srl_footer_failed = 2131888326;
   public static final int srl_footer_finish = 2131888327;
   public static final int srl_footer_loading = 2131888328;
   public static final int srl_footer_nothing = 2131888329;
   public static final int srl_footer_pulling = 2131888330;
   public static final int srl_footer_refreshing = 2131888331;
   public static final int srl_footer_release = 2131888332;
   public static final int srl_header_failed = 2131888333;
   public static final int srl_header_finish = 2131888334;
   public static final int srl_header_loading = 2131888335;
   public static final int srl_header_pulling = 2131888336;
   public static final int srl_header_refreshing = 2131888337;
   public static final int srl_header_release = 2131888338;
   public static final int srl_header_secondary = 2131888339;
   public static final int srl_header_update = 2131888340;
   public static final int status_bar_notification_info_overflow = 2131888343;
   public static final int suggestions_available = 2131888376;
   public static final int switch_role = 2131888378;
   public static final int tab = 2131888381;
   public static final int template_percent = 2131888383;
   /**
    * The twelve time_picker_ names take 395 to 406, and the nine timepicker_ names take 407 to
    * 415. The underscore names come first because '_' (95) is below 'p' (112).
    */
   public static final int time_picker_am = 2131888395;
   public static final int time_picker_hour = 2131888396;
   public static final int time_picker_hour_24h_suffix = 2131888397;
   public static final int time_picker_hour_selection = 2131888398;
   public static final int time_picker_hour_suffix = 2131888399;
   public static final int time_picker_hour_text_field = 2131888400;
   public static final int time_picker_minute = 2131888401;
   public static final int time_picker_minute_selection = 2131888402;
   public static final int time_picker_minute_suffix = 2131888403;
   public static final int time_picker_minute_text_field = 2131888404;
   public static final int time_picker_period_toggle_description = 2131888405;
   public static final int time_picker_pm = 2131888406;
   public static final int timepicker_cancel = 2131888407;
   public static final int timepicker_day = 2131888408;
   public static final int timepicker_hour = 2131888409;
   public static final int timepicker_min = 2131888410;
   public static final int timepicker_month = 2131888411;
   public static final int timepicker_sure = 2131888412;
   public static final int timepicker_title = 2131888413;
   public static final int timepicker_title_default = 2131888414;
   public static final int timepicker_year = 2131888415;
   public static final int tooltip_long_press_label = 2131888436;
   public static final int tooltip_pane_description = 2131888437;
   /**
    * The x_recycler_ group holds the largest values, 2131888545 to 2131888549. Even the top one is
    * 15595098 below Integer.MAX_VALUE (2147483647), so every ID is a positive int.
    */
   public static final int x_recycler_click_load_more = 2131888545;
   public static final int x_recycler_data_empty = 2131888546;
   public static final int x_recycler_load_error = 2131888547;
   public static final int x_recycler_load_more_message = 2131888548;
   public static final int x_recycler_more_not = 2131888549;

   /**
    * The empty private constructor sets nothing, since the class has no instance fields. Its only
    * effect is to block `new R$string()` from other classes.
    */
   private R$string() {
   }
}
