/*
 * Maps each listed name to a fixed int value, one public static final int per name, held in a
 * final class with a private constructor so every use is a static read such as R$string.app_name.
 * The values rise strictly in declaration order, and that order follows character-by-character
 * comparison of the names, so neighbouring names usually hold neighbouring numbers. The numbers
 * run from 2131886081 to 2131888549, with gaps of unused values between some prefix groups. Each
 * field is a constant variable in the Java sense, so a class that reads it embeds the number
 * itself when compiled rather than linking to this field.
 */
package com.quavovik.live;

/**
 * The class is final and has only a private constructor, so it has no instances and no subclasses;
 * all it offers is the 502 static fields below, with no methods and no mutable state. Every value
 * is distinct, which lets a single int stand for exactly one name here. Because each field is a
 * compile-time constant, a class compiled against an older value keeps using that older number
 * until it is recompiled, and each field can also serve as a switch case label.
 */
public final class R$string {
    /**
     * The abc_ names fill 2131886081 through 2131886107 with no holes: 27 fields, one more per
     * name, so abc_action_bar_up_description is 2131886081 + 1 = 2131886082 and
     * abc_toolbar_collapse_description is 2131886081 + 26 = 2131886107.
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
     * The values jump from 2131886107 to 2131886274 here, a step of 167, so the 166 numbers
     * between them belong to no field in this class; code that walks the values must not assume
     * that value + 1 is always another field.
     */
    public static final int androidx_startup = 2131886274;
    public static final int app_name = 2131886275;
    public static final int appbar_scrolling_view_behavior = 2131886276;
    /**
     * appbar_scrolling_view_behavior holds 2131886276, and the values then skip 2131886277 and
     * 2131886278. The base_ run restarts at 2131886279 and climbs by one per name to
     * base_view_timeout at 2131886279 + 21 = 2131886300.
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
     * The basepopup_ names continue straight on from 2131886300 with no gap, taking the ten values
     * 2131886301 to 2131886310 in name order.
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
     * bottom_sheet_ sorts ahead of bottomsheet_ because '_' (0x5F) is below 's' (0x73) in
     * character order. So the five underscore spellings take 2131886311 to 2131886315 and the
     * joined spellings follow from 2131886316 to 2131886320.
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
     * 2131886321 is skipped, so the brvah_ run occupies 2131886322 to 2131886325, four values in
     * alphabetical order of the suffix.
     */
    public static final int brvah_load_complete = 2131886322;
    public static final int brvah_load_end = 2131886323;
    public static final int brvah_load_failed = 2131886324;
    public static final int brvah_loading = 2131886325;
    /**
     * From 2131886325 to 2131886347 the values step by 22, leaving 21 numbers unused; the seven
     * call_notification_ names then run without a hole to 2131886353.
     */
    public static final int call_notification_answer_action = 2131886347;
    public static final int call_notification_answer_video_action = 2131886348;
    public static final int call_notification_decline_action = 2131886349;
    public static final int call_notification_hang_up_action = 2131886350;
    public static final int call_notification_incoming_text = 2131886351;
    public static final int call_notification_ongoing_text = 2131886352;
    public static final int call_notification_screening_text = 2131886353;
    /**
     * The three character_counter_ names take 2131886370 to 2131886372. 2131886373 is skipped
     * before clear_text_end_icon_content_description at 2131886374.
     */
    public static final int character_counter_content_description = 2131886370;
    public static final int character_counter_overflowed_content_description = 2131886371;
    public static final int character_counter_pattern = 2131886372;
    public static final int clear_text_end_icon_content_description = 2131886374;
    public static final int close_drawer = 2131886375;
    public static final int close_sheet = 2131886376;
    /**
     * collapsed sits at 2131886380, three numbers after close_sheet at 2131886376, with 2131886377
     * to 2131886379 left unused.
     */
    public static final int collapsed = 2131886380;
    /**
     * The common_ run is the second-longest dense block here: 57 fields from 2131886381 to
     * 2131886381 + 56 = 2131886437, each exactly one above the previous, starting right after
     * collapsed at 2131886380.
     */
    public static final int common_default_goods_name = 2131886381;
    public static final int common_list_goods_discount = 2131886382;
    public static final int common_list_goods_storage_tv = 2131886383;
    /**
     * A name that is a prefix of another sorts first, so common_money_double takes 2131886384 and
     * common_money_double2 the next value, 2131886385.
     */
    public static final int common_money_double = 2131886384;
    public static final int common_money_double2 = 2131886385;
    public static final int common_permission_access_media_location = 2131886386;
    /**
     * The api29 and api30 suffixes differ only at their third-to-last character, '2' against '3',
     * so they sort in that order and take the adjacent values 2131886387 and 2131886388.
     */
    public static final int common_permission_activity_recognition_api29 = 2131886387;
    public static final int common_permission_activity_recognition_api30 = 2131886388;
    public static final int common_permission_alarms_reminders = 2131886389;
    public static final int common_permission_alert = 2131886390;
    public static final int common_permission_all_file_access = 2131886391;
    public static final int common_permission_allow_notifications = 2131886392;
    public static final int common_permission_allow_notifications_access = 2131886393;
    public static final int common_permission_apps_with_usage_access = 2131886394;
    public static final int common_permission_background_default_option_label = 2131886395;
    public static final int common_permission_background_location_fail_hint = 2131886396;
    public static final int common_permission_background_sensors_fail_hint = 2131886397;
    public static final int common_permission_body_sensors = 2131886398;
    public static final int common_permission_body_sensors_background = 2131886399;
    public static final int common_permission_calendar = 2131886400;
    public static final int common_permission_call_logs = 2131886401;
    public static final int common_permission_camera = 2131886402;
    public static final int common_permission_contacts = 2131886403;
    public static final int common_permission_denied = 2131886404;
    public static final int common_permission_description = 2131886405;
    public static final int common_permission_display_over_other_apps = 2131886406;
    public static final int common_permission_do_not_disturb_access = 2131886407;
    public static final int common_permission_fail_assign_hint = 2131886408;
    public static final int common_permission_fail_hint = 2131886409;
    public static final int common_permission_get_installed_apps = 2131886410;
    public static final int common_permission_goto_setting_page = 2131886411;
    public static final int common_permission_granted = 2131886412;
    public static final int common_permission_ignore_battery_optimize = 2131886413;
    public static final int common_permission_image_and_video = 2131886414;
    public static final int common_permission_install_unknown_apps = 2131886415;
    public static final int common_permission_location = 2131886416;
    public static final int common_permission_location_background = 2131886417;
    public static final int common_permission_manual_assign_fail_background_location_hint = 2131886418;
    public static final int common_permission_manual_assign_fail_background_sensors_hint = 2131886419;
    public static final int common_permission_manual_assign_fail_hint = 2131886420;
    public static final int common_permission_manual_fail_hint = 2131886421;
    public static final int common_permission_media_location_hint_fail = 2131886422;
    public static final int common_permission_message = 2131886423;
    public static final int common_permission_microphone = 2131886424;
    public static final int common_permission_modify_system_settings = 2131886425;
    public static final int common_permission_music_and_audio = 2131886426;
    public static final int common_permission_nearby_devices = 2131886427;
    public static final int common_permission_phone = 2131886428;
    public static final int common_permission_picture_in_picture = 2131886429;
    public static final int common_permission_post_notifications = 2131886430;
    public static final int common_permission_sms = 2131886431;
    public static final int common_permission_storage = 2131886432;
    public static final int common_permission_unknown = 2131886433;
    public static final int common_permission_vpn = 2131886434;
    public static final int common_recommend_label = 2131886435;
    public static final int common_view_collect_size_name = 2131886436;
    public static final int common_view_collect_size_num = 2131886437;
    /**
     * After common_view_collect_size_num at 2131886437 the next value is 2131886453, leaving 15
     * numbers unused. From here the date_ names and default_error_message form a dense run of 32
     * values, ending at 2131886453 + 31 = 2131886484.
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
    public static final int default_error_message = 2131886484;
    /**
     * default_popup_window_title skips 2131886485. dest_title follows at 2131886487, and dialog
     * then jumps to 2131886492, leaving 2131886488 to 2131886491 unused.
     */
    public static final int default_popup_window_title = 2131886486;
    public static final int dest_title = 2131886487;
    public static final int dialog = 2131886492;
    /**
     * The eight dkplayer_ names follow dialog directly, from 2131886493 to 2131886500.
     */
    public static final int dkplayer_continue_play = 2131886493;
    public static final int dkplayer_error_message = 2131886494;
    public static final int dkplayer_lock_tip = 2131886495;
    public static final int dkplayer_locked = 2131886496;
    public static final int dkplayer_replay = 2131886497;
    public static final int dkplayer_retry = 2131886498;
    public static final int dkplayer_unlocked = 2131886499;
    public static final int dkplayer_wifi_tip = 2131886500;
    public static final int dropdown_menu = 2131886502;
    public static final int error_a11y_label = 2131886519;
    public static final int error_icon_content_description = 2131886520;
    /**
     * The exo_download_ names take 2131886522 to 2131886530, nine values, after 2131886521 is
     * skipped following error_icon_content_description at 2131886520.
     */
    public static final int exo_download_completed = 2131886522;
    public static final int exo_download_description = 2131886523;
    public static final int exo_download_downloading = 2131886524;
    public static final int exo_download_failed = 2131886525;
    public static final int exo_download_notification_channel_name = 2131886526;
    public static final int exo_download_paused = 2131886527;
    public static final int exo_download_paused_for_network = 2131886528;
    public static final int exo_download_paused_for_wifi = 2131886529;
    public static final int exo_download_removing = 2131886530;
    public static final int expanded = 2131886531;
    public static final int exposed_dropdown_menu_content_description = 2131886532;
    public static final int fab_transformation_scrim_behavior = 2131886533;
    public static final int fab_transformation_sheet_behavior = 2131886534;
    /**
     * From fab_transformation_sheet_behavior at 2131886534 to hide_bottom_view_on_scroll_behavior
     * at 2131886835 the step is 301. This is the second-largest gap in the class, so 300 numbers
     * go unused.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131886835;
    /**
     * The seven hms_ names run densely from 2131886836 to 2131886842.
     */
    public static final int hms_apk_not_installed_hints = 2131886836;
    public static final int hms_bindfaildlg_message = 2131886837;
    public static final int hms_bindfaildlg_title = 2131886838;
    public static final int hms_confirm = 2131886839;
    public static final int hms_is_spoof = 2131886840;
    public static final int hms_push_channel = 2131886841;
    public static final int hms_spoof_hints = 2131886842;
    /**
     * icon_content_description arrives at 2131886926, 84 above hms_spoof_hints. The next step,
     * from indeterminate at 2131886928 to item_view_role_description at 2131887040, is 112.
     */
    public static final int icon_content_description = 2131886926;
    public static final int in_progress = 2131886927;
    public static final int indeterminate = 2131886928;
    public static final int item_view_role_description = 2131887040;
    /**
     * The four jg_channel_name_p_ suffixes sort as default, high, low, min, and take 2131887041 to
     * 2131887044 in that order.
     */
    public static final int jg_channel_name_p_default = 2131887041;
    public static final int jg_channel_name_p_high = 2131887042;
    public static final int jg_channel_name_p_low = 2131887043;
    public static final int jg_channel_name_p_min = 2131887044;
    /**
     * The live_ names form one dense block of 60 values, 2131887046 to 2131887046 + 59 =
     * 2131887105. 2131887045 is left unused just before it.
     */
    public static final int live_detail_add_bt_tv = 2131887046;
    public static final int live_detail_cpxy = 2131887047;
    public static final int live_detail_customer = 2131887048;
    public static final int live_detail_dialog_cancel = 2131887049;
    public static final int live_detail_dialog_count = 2131887050;
    public static final int live_detail_dialog_goods_no = 2131887051;
    public static final int live_detail_dialog_hint = 2131887052;
    public static final int live_detail_dialog_info = 2131887053;
    public static final int live_detail_dialog_ok = 2131887054;
    public static final int live_detail_dialog_tip_goods = 2131887055;
    public static final int live_detail_goods_shelf = 2131887056;
    public static final int live_detail_info_tv = 2131887057;
    public static final int live_detail_size_item_label = 2131887058;
    public static final int live_detail_size_tv = 2131887059;
    public static final int live_detail_tv1 = 2131887060;
    /**
     * live_detail_tv_30 comes before live_detail_tv_7 because ordering goes by character, and '3'
     * is below '7'. So the name that reads as thirty gets 2131887061 and the one that reads as
     * seven gets 2131887062.
     */
    public static final int live_detail_tv_30 = 2131887061;
    public static final int live_detail_tv_7 = 2131887062;
    public static final int live_detail_tv_money = 2131887063;
    public static final int live_detail_tv_price = 2131887064;
    public static final int live_detail_tv_rate = 2131887065;
    public static final int live_detail_tv_total = 2131887066;
    public static final int live_filter_brand_tv = 2131887067;
    public static final int live_filter_category_tv = 2131887068;
    public static final int live_filter_compose_tv = 2131887069;
    public static final int live_filter_compose_tv1 = 2131887070;
    public static final int live_filter_compose_tv2 = 2131887071;
    public static final int live_filter_filter_tv = 2131887072;
    public static final int live_filter_goods_flag = 2131887073;
    public static final int live_filter_goods_storage_tv = 2131887074;
    public static final int live_filter_goods_tv1 = 2131887075;
    public static final int live_filter_goods_tv2 = 2131887076;
    public static final int live_filter_goods_tv3 = 2131887077;
    public static final int live_filter_money_et1 = 2131887078;
    public static final int live_filter_money_et2 = 2131887079;
    public static final int live_filter_money_tv = 2131887080;
    public static final int live_filter_new_tv = 2131887081;
    public static final int live_filter_open = 2131887082;
    public static final int live_filter_price_et1 = 2131887083;
    public static final int live_filter_price_et2 = 2131887084;
    public static final int live_filter_price_tv = 2131887085;
    public static final int live_filter_rate_et1 = 2131887086;
    public static final int live_filter_rate_et2 = 2131887087;
    public static final int live_filter_rate_tv = 2131887088;
    public static final int live_filter_sale_tv = 2131887089;
    public static final int live_filter_search_label = 2131887090;
    public static final int live_filter_sex_ok = 2131887091;
    public static final int live_filter_sex_reset = 2131887092;
    public static final int live_filter_sex_tv = 2131887093;
    /**
     * live_money_double and live_money_double2 follow the same prefix-first rule as the
     * common_money_double pair, taking 2131887094 and 2131887095.
     */
    public static final int live_money_double = 2131887094;
    public static final int live_money_double2 = 2131887095;
    public static final int live_search_title_label = 2131887096;
    public static final int live_sheet_remark_commit = 2131887097;
    public static final int live_sheet_remark_count = 2131887098;
    public static final int live_sheet_remark_hint = 2131887099;
    public static final int live_sheet_remark_title = 2131887100;
    public static final int live_shelf_commit_date = 2131887101;
    public static final int live_shelf_handle_date = 2131887102;
    public static final int live_shelf_list_more = 2131887103;
    public static final int live_shelf_list_null = 2131887104;
    public static final int live_shelf_search_label = 2131887105;
    /**
     * After live_shelf_search_label at 2131887105 the values resume at 2131887229, a step of 124.
     * The eleven m3_sys_motion_easing_ names take 2131887229 to 2131887239.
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
    /**
     * m3c_ follows every m3_ name because '_' (0x5F) sorts below 'c' (0x63), so
     * m3c_bottom_sheet_pane_title gets the next value, 2131887240.
     */
    public static final int m3c_bottom_sheet_pane_title = 2131887240;
    /**
     * Names starting with m3 sort before material_ because '3' (0x33) is below 'a' (0x61). The
     * material_ run continues densely from 2131887241 to 2131887262.
     */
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
     * The values step by 214 here, from 2131887262 to 2131887476. The mtrl_ names then form the
     * longest dense block in the class: 62 values up to 2131887476 + 61 = 2131887537.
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
     * The two nav_app_bar_ names and navigation_menu continue the mtrl_ numbering without a break,
     * at 2131887538 to 2131887540.
     */
    public static final int nav_app_bar_navigate_up_description = 2131887538;
    public static final int nav_app_bar_open_drawer_description = 2131887539;
    public static final int navigation_menu = 2131887540;
    /**
     * not_selected, off and on are not adjacent in value: 2131887543, 2131887544 and 2131887547.
     * 2131887545 and 2131887546 are unused between off and on.
     */
    public static final int not_selected = 2131887543;
    public static final int off = 2131887544;
    public static final int on = 2131887547;
    /**
     * A step of 176 separates on at 2131887547 from the five password and path_password names,
     * which run from 2131887723 to 2131887727.
     */
    public static final int password_toggle_content_description = 2131887723;
    public static final int path_password_eye = 2131887724;
    public static final int path_password_eye_mask_strike_through = 2131887725;
    public static final int path_password_eye_mask_visible = 2131887726;
    public static final int path_password_strike_through = 2131887727;
    /**
     * picker_cancel, picker_finish and please_select_a_province_or_city take 2131887756 to
     * 2131887758. Their common 'p' start puts them after the path_ names.
     */
    public static final int picker_cancel = 2131887756;
    public static final int picker_finish = 2131887757;
    public static final int please_select_a_province_or_city = 2131887758;
    /**
     * From 2131887758 to 2131888099 is the largest step in the class, 341, leaving 340 numbers
     * unused before the two push_cat_ names.
     */
    public static final int push_cat_body = 2131888099;
    public static final int push_cat_head = 2131888100;
    public static final int range_end = 2131888107;
    public static final int range_start = 2131888108;
    /**
     * The four resource_pay_multi_ names take 2131888117 to 2131888120. The
     * resource_pop_apply_saled_ names continue directly from 2131888121, since 'a' sorts below
     * 'o'.
     */
    public static final int resource_pay_multi_account = 2131888117;
    public static final int resource_pay_multi_money = 2131888118;
    public static final int resource_pay_multi_title = 2131888119;
    public static final int resource_pay_multi_union = 2131888120;
    public static final int resource_pop_apply_saled_label1 = 2131888121;
    /**
     * label10 sits between label1 and label2 because comparison is by character, not by number:
     * label1 is 2131888121, label10 is 2131888122, label2 is 2131888123, and label8 ends the
     * labels at 2131888129.
     */
    public static final int resource_pop_apply_saled_label10 = 2131888122;
    public static final int resource_pop_apply_saled_label2 = 2131888123;
    public static final int resource_pop_apply_saled_label3 = 2131888124;
    public static final int resource_pop_apply_saled_label4 = 2131888125;
    public static final int resource_pop_apply_saled_label5 = 2131888126;
    public static final int resource_pop_apply_saled_label6 = 2131888127;
    public static final int resource_pop_apply_saled_label7 = 2131888128;
    public static final int resource_pop_apply_saled_label8 = 2131888129;
    public static final int resource_pop_apply_saled_next = 2131888130;
    public static final int resource_pop_apply_saled_title = 2131888131;
    /**
     * search_bar_search (2131888201) precedes search_menu_title (2131888223), and both precede
     * searchbar_scrolling_view_behavior (2131888227), because '_' sorts below 'b'. The two
     * searchview_ names then take 2131888228 and 2131888229.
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
     * The srl_ names form a dense run of 17 values, 2131888324 to 2131888340. The footer_ names
     * come before header_ because 'f' is below 'h'.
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
    /**
     * status_bar_notification_info_overflow at 2131888343 leaves 2131888341 and 2131888342 unused,
     * and str_ad then starts at 2131888345.
     */
    public static final int status_bar_notification_info_overflow = 2131888343;
    /**
     * The str_ names run densely for 31 values, 2131888345 to 2131888345 + 30 = 2131888375.
     * str_api at 2131888346 comes before its longer str_api_live, str_api_music and str_api_vod
     * forms.
     */
    public static final int str_ad = 2131888345;
    public static final int str_api = 2131888346;
    public static final int str_api_live = 2131888347;
    public static final int str_api_music = 2131888348;
    public static final int str_api_vod = 2131888349;
    public static final int str_auto_play_recycler_view = 2131888350;
    public static final int str_cache = 2131888351;
    public static final int str_danmu = 2131888352;
    public static final int str_definition = 2131888353;
    public static final int str_extend = 2131888354;
    public static final int str_fullscreen_directly = 2131888355;
    public static final int str_list = 2131888356;
    public static final int str_list_view = 2131888357;
    public static final int str_multi_player = 2131888358;
    /**
     * str_pip is a prefix of the next three names, so it comes first at 2131888359.
     * str_pip_android_o, str_pip_demo and str_pip_in_list then follow at 2131888360 to 2131888362.
     */
    public static final int str_pip = 2131888359;
    public static final int str_pip_android_o = 2131888360;
    public static final int str_pip_demo = 2131888361;
    public static final int str_pip_in_list = 2131888362;
    public static final int str_play_list = 2131888363;
    public static final int str_portrait_when_fullscreen = 2131888364;
    public static final int str_raw_or_assets = 2131888365;
    public static final int str_recycler_view = 2131888366;
    public static final int str_screen_shot = 2131888367;
    public static final int str_seamless_play = 2131888368;
    public static final int str_start_pip = 2131888369;
    public static final int str_switch_player_btn = 2131888370;
    /**
     * str_tiktok takes 2131888371 ahead of its numbered forms _1 to _3 at 2131888372 to
     * 2131888374, again because a prefix sorts before any longer name.
     */
    public static final int str_tiktok = 2131888371;
    public static final int str_tiktok_1 = 2131888372;
    public static final int str_tiktok_2 = 2131888373;
    public static final int str_tiktok_3 = 2131888374;
    public static final int str_tiny_screen = 2131888375;
    public static final int suggestions_available = 2131888376;
    public static final int switch_role = 2131888378;
    public static final int system_default_channel = 2131888380;
    public static final int tab = 2131888381;
    public static final int template_percent = 2131888383;
    /**
     * The time_picker_ spellings take the twelve values 2131888395 to 2131888406. The timepicker_
     * spellings follow with nine values, 2131888407 to 2131888415, because '_' sorts below 'p'.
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
    /**
     * The two tooltip_ names take 2131888436 and 2131888437, 20 above timepicker_year.
     */
    public static final int tooltip_long_press_label = 2131888436;
    public static final int tooltip_pane_description = 2131888437;
    /**
     * The x_recycler_ names hold the five highest values, 2131888545 to 2131888549. The top value
     * leaves 2147483647 - 2131888549 = 15595098 of room below Integer.MAX_VALUE, so every value in
     * the class is a positive int.
     */
    public static final int x_recycler_click_load_more = 2131888545;
    public static final int x_recycler_data_empty = 2131888546;
    public static final int x_recycler_load_error = 2131888547;
    public static final int x_recycler_load_more_message = 2131888548;
    public static final int x_recycler_more_not = 2131888549;

    /**
     * Private and empty, so no code outside the class can create an instance. Nothing needs
     * setting up here, because each field is a constant that Java reads without an instance.
     */
    private R$string() {
    }
}
