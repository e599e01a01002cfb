/*
 * Maps 1034 names to distinct int values, each a public static final field of one final class that
 * has no instance state and no callers of its constructor. Values rise with declaration order from
 * 2131886080 to 2131888549, with one field out of place, so no two names share a number. Most
 * fields have constant initializers, so javac copies their values into any class that reads them.
 * Five fields are assigned in the static block, so readers fetch those from this class at run
 * time, after it has initialized. No method reads or writes any field.
 */
package com.quavovik.wallet;

/**
 * Being final stops subclassing, and the private constructor below stops instantiation from other
 * classes. Every member is static, so callers only ever write R$string.name. Each field's value
 * comes from its own initializer or from the static block, never from its position in the list.
 * Reordering lines changes no value. Renaming a field breaks every reference to the old name at
 * compile time, even though the number stays the same.
 */
public final class R$string {
    /**
     * This value, 2131886080, is the lowest in the class. The uppercase initial has a smaller
     * character code than any lowercase letter, so in character-code order this name sorts before
     * abc_action_bar_home_description, which is 2131886081.
     */
    public static final int Set_free_password_threshold_success = 2131886080;
    /**
     * This line and the lines through abc_toolbar_collapse_description hold 27 fields whose values
     * run one apart, from 2131886081 to 2131886107. Counting the field above and action_settings
     * below, the first 29 fields cover 2131886080 through 2131886108 with no gaps.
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
     * After 2131886108 the next value any field uses is 2131886274, given to androidx_startup.
     * That leaves the 165 values 2131886109 through 2131886273 unused in this class.
     */
    public static final int action_settings = 2131886108;
    /**
     * This is 2131886275, one above androidx_startup, even though that field is declared two lines
     * further down.
     */
    public static final int app_name = 2131886275;
    public static final int appbar_scrolling_view_behavior = 2131886276;
    /**
     * This is the only declaration that breaks the rising order: 2131886274 comes after app_name
     * (2131886275) and appbar_scrolling_view_behavior (2131886276). Its value still sits by name
     * order, because "androidx" sorts before "app_name". Moving the line changes nothing at run
     * time, since the initializer alone fixes the number.
     */
    public static final int androidx_startup = 2131886274;
    /**
     * The value 2131886277 is skipped. From here through brvah_loading, 48 fields run one apart,
     * from 2131886278 to 2131886325; for example, 2131886278 plus 47 gives 2131886325.
     */
    public static final int bank_of_card = 2131886278;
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
     * These ten basepopup fields take the unbroken span 2131886301 to 2131886310. For example,
     * basepopup_error_decorview at 2131886301 plus 9 gives basepopup_window_prepared at
     * 2131886310.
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
    public static final int brokerage = 2131886321;
    /**
     * These four brvah fields are 2131886322 through 2131886325. After them, the 21 values
     * 2131886326 through 2131886346 go unused until call_notification_answer_action.
     */
    public static final int brvah_load_complete = 2131886322;
    public static final int brvah_load_end = 2131886323;
    public static final int brvah_load_failed = 2131886324;
    public static final int brvah_loading = 2131886325;
    /**
     * This is 2131886347. The next eleven fields, through card_title, step by one to 2131886357.
     */
    public static final int call_notification_answer_action = 2131886347;
    public static final int call_notification_answer_video_action = 2131886348;
    public static final int call_notification_decline_action = 2131886349;
    public static final int call_notification_hang_up_action = 2131886350;
    public static final int call_notification_incoming_text = 2131886351;
    public static final int call_notification_ongoing_text = 2131886352;
    public static final int call_notification_screening_text = 2131886353;
    public static final int call_ums_support = 2131886354;
    public static final int cancel = 2131886355;
    public static final int cancel_coupon = 2131886356;
    public static final int card_title = 2131886357;
    /**
     * The twelve values 2131886358 through 2131886369 are unused before this field. From
     * 2131886370, the run continues unbroken for 82 fields to coupon_tab_title_used at 2131886451.
     */
    public static final int character_counter_content_description = 2131886370;
    public static final int character_counter_overflowed_content_description = 2131886371;
    public static final int character_counter_pattern = 2131886372;
    public static final int check_response_error = 2131886373;
    public static final int clear_text_end_icon_content_description = 2131886374;
    public static final int close_drawer = 2131886375;
    public static final int close_sheet = 2131886376;
    public static final int code_count_down_remind_end = 2131886377;
    public static final int code_count_down_remind_start = 2131886378;
    public static final int code_count_down_update_toast_more = 2131886379;
    public static final int collapsed = 2131886380;
    public static final int common_default_goods_name = 2131886381;
    public static final int common_list_goods_discount = 2131886382;
    public static final int common_list_goods_storage_tv = 2131886383;
    /**
     * These two, 2131886384 and 2131886385, have constant initializers, so their numbers are
     * copied into readers when those readers compile. The similarly named wallet_money_double and
     * wallet_money_double2 further down get their values only in the static block, so they are
     * read at run time.
     */
    public static final int common_money_double = 2131886384;
    public static final int common_money_double2 = 2131886385;
    /**
     * The common_permission fields run from here through common_permission_vpn: 49 fields valued
     * 2131886386 to 2131886434, since 2131886386 plus 48 gives 2131886434. The _api29 and _api30
     * suffixes order by their digits, giving 2131886387 and 2131886388.
     */
    public static final int common_permission_access_media_location = 2131886386;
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
     * This is 2131886438, one above common_view_collect_size_num (2131886437). Like every field
     * with a constant initializer, it can serve as a switch case label in other code.
     */
    public static final int comunication_error = 2131886438;
    public static final int confirm = 2131886439;
    public static final int confirm_cancel_input_password = 2131886440;
    public static final int confirm_keep_input_password = 2131886441;
    public static final int confirm_pay = 2131886442;
    public static final int confirm_to_pay = 2131886443;
    public static final int connect_error = 2131886444;
    public static final int connect_internet = 2131886445;
    public static final int connect_internet_special = 2131886446;
    public static final int connect_timeout = 2131886447;
    /**
     * These four coupon fields hold 2131886448 through 2131886451. This ends the run that started
     * at character_counter_content_description.
     */
    public static final int coupon_amount_txt = 2131886448;
    public static final int coupon_tab_title_enable = 2131886449;
    public static final int coupon_tab_title_expired = 2131886450;
    public static final int coupon_tab_title_used = 2131886451;
    /**
     * The single value 2131886452 goes unused before this field. The next 50 fields, through
     * dropdown_menu, run one apart from 2131886453 to 2131886502.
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
    public static final int default_pay_type = 2131886485;
    public static final int default_popup_window_title = 2131886486;
    public static final int dest_title = 2131886487;
    public static final int device_default_name = 2131886488;
    public static final int device_item_default_time = 2131886489;
    public static final int device_other = 2131886490;
    public static final int device_running = 2131886491;
    public static final int dialog = 2131886492;
    /**
     * These eight dkplayer fields take 2131886493 through 2131886500. Their relative order follows
     * the names, for example dkplayer_lock_tip (2131886495) before dkplayer_locked (2131886496)
     * because '_' has a smaller character code than 'e'.
     */
    public static final int dkplayer_continue_play = 2131886493;
    public static final int dkplayer_error_message = 2131886494;
    public static final int dkplayer_lock_tip = 2131886495;
    public static final int dkplayer_locked = 2131886496;
    public static final int dkplayer_replay = 2131886497;
    public static final int dkplayer_retry = 2131886498;
    public static final int dkplayer_unlocked = 2131886499;
    public static final int dkplayer_wifi_tip = 2131886500;
    public static final int download_seed_first = 2131886501;
    public static final int dropdown_menu = 2131886502;
    /**
     * The value 2131886503 is skipped. From 2131886504 the values run unbroken for 38 fields,
     * through format_password_less_amt at 2131886541.
     */
    public static final int empty_response = 2131886504;
    public static final int enter_scancode_web_page_title = 2131886505;
    /**
     * These 13 err_ fields cover 2131886506 to 2131886518. Where one name is a prefix of a longer
     * one, the shorter sorts first and gets the lower number.
     */
    public static final int err_auth_dented = 2131886506;
    public static final int err_ban = 2131886507;
    public static final int err_client_uninstall = 2131886508;
    public static final int err_comm = 2131886509;
    public static final int err_ok = 2131886510;
    public static final int err_order_duplicate = 2131886511;
    public static final int err_order_process = 2131886512;
    public static final int err_param = 2131886513;
    public static final int err_pay_fail = 2131886514;
    public static final int err_sent_fail = 2131886515;
    public static final int err_unknow = 2131886516;
    public static final int err_unsupport = 2131886517;
    public static final int err_user_cancel = 2131886518;
    public static final int error_a11y_label = 2131886519;
    public static final int error_icon_content_description = 2131886520;
    public static final int exit = 2131886521;
    /**
     * These nine exo_download fields run from 2131886522 to 2131886530. exo_download_paused
     * (2131886527) comes before its two longer variants at 2131886528 and 2131886529.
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
     * Here findNewVersion is 2131886535 and findNewVersion_must is 2131886536. The shorter name is
     * a prefix of the longer one, so it sorts first and gets the smaller number.
     */
    public static final int findNewVersion = 2131886535;
    public static final int findNewVersion_must = 2131886536;
    public static final int forget_pwd = 2131886537;
    public static final int format_count_down = 2131886538;
    public static final int format_full_screen_paycode = 2131886539;
    public static final int format_num_coupon = 2131886540;
    public static final int format_password_less_amt = 2131886541;
    /**
     * Forty values, 2131886542 through 2131886581, are unused before this field. These three
     * fields then take 2131886582 to 2131886584.
     */
    public static final int give_up_pay = 2131886582;
    public static final int give_up_pay_title = 2131886583;
    public static final int giveup = 2131886584;
    /**
     * The gap before this field is the widest in the class: the 250 values 2131886585 through
     * 2131886834 go unused. The hms fields that follow take 2131886836 through 2131886842.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131886835;
    public static final int hms_apk_not_installed_hints = 2131886836;
    public static final int hms_bindfaildlg_message = 2131886837;
    public static final int hms_bindfaildlg_title = 2131886838;
    public static final int hms_confirm = 2131886839;
    public static final int hms_is_spoof = 2131886840;
    public static final int hms_push_channel = 2131886841;
    public static final int hms_spoof_hints = 2131886842;
    /**
     * Thirty-one values, 2131886843 through 2131886873, are unused before these three home_page
     * fields at 2131886874 to 2131886876.
     */
    public static final int home_page_bind_card = 2131886874;
    public static final int home_page_detail = 2131886875;
    public static final int home_page_devices = 2131886876;
    /**
     * Forty-nine values, 2131886877 through 2131886925, lie unused before this field. Seven fields
     * then run from 2131886926 to 2131886932.
     */
    public static final int icon_content_description = 2131886926;
    public static final int in_progress = 2131886927;
    public static final int indeterminate = 2131886928;
    public static final int innerconfig_error = 2131886929;
    public static final int input_password = 2131886930;
    public static final int input_username = 2131886931;
    public static final int install_tile = 2131886932;
    /**
     * This is 2131887040, after 107 unused values from 2131886933 to 2131887039. This field and
     * the five below step by one to 2131887045.
     */
    public static final int item_view_role_description = 2131887040;
    public static final int jg_channel_name_p_default = 2131887041;
    public static final int jg_channel_name_p_high = 2131887042;
    public static final int jg_channel_name_p_low = 2131887043;
    public static final int jg_channel_name_p_min = 2131887044;
    public static final int label_version = 2131887045;
    /**
     * Sixty values, 2131887046 through 2131887105, are unused before loading at 2131887106.
     * loadingError follows at 2131887107, since the shorter name sorts first.
     */
    public static final int loading = 2131887106;
    public static final int loadingError = 2131887107;
    /**
     * Two values, 2131887108 and 2131887109, are skipped. The seven location and login_btn fields
     * then run from 2131887110 to 2131887116. The uppercase letters in the middle of the names
     * still sort after the shared "location_" prefix.
     */
    public static final int location_GPS_disable_confirmBt = 2131887110;
    public static final int location_GPS_disable_prompt = 2131887111;
    public static final int location_GPS_disable_title = 2131887112;
    public static final int location_get_fail_prompt = 2131887113;
    public static final int location_get_fail_prompt_select = 2131887114;
    public static final int location_get_fail_title = 2131887115;
    public static final int login_btn = 2131887116;
    /**
     * The login fields are spread out: 2131887149, 2131887162, 2131887170 and 2131887192. That
     * leaves gaps of 32, 12, 7 and 21 unused values in turn after login_btn at 2131887116.
     */
    public static final int login_forget_password = 2131887149;
    public static final int login_password_hint = 2131887162;
    public static final int login_register = 2131887170;
    public static final int login_username_hint = 2131887192;
    /**
     * Thirty-six values, 2131887193 through 2131887228, are unused before this field. From here,
     * 34 fields through material_timepicker_text_input_mode_description run from 2131887229 to
     * 2131887262. m3_ sorts before m3c because '_' (95) has a smaller character code than 'c'
     * (99).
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
     * Seventy values, 2131887263 through 2131887332, are unused before these two fields, which
     * take 2131887333 and 2131887334.
     */
    public static final int merchantId_empty_prompt = 2131887333;
    public static final int merchantUserId_empty_prompt = 2131887334;
    /**
     * The 137 values 2131887335 through 2131887471 are unused here. From 2131887472, 77 fields run
     * one apart to open_nfc_prompt at 2131887548.
     */
    public static final int mobile_empty_prompt = 2131887472;
    public static final int mobile_error_prompt = 2131887473;
    public static final int modify_phone_number = 2131887474;
    public static final int modify_phone_number_success = 2131887475;
    /**
     * The mtrl fields run from here to mtrl_timepicker_confirm: 62 values from 2131887476 to
     * 2131887537, since 2131887476 plus 61 gives 2131887537.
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
    public static final int nav_app_bar_navigate_up_description = 2131887538;
    public static final int nav_app_bar_open_drawer_description = 2131887539;
    public static final int navigation_menu = 2131887540;
    public static final int net_request_error = 2131887541;
    public static final int no_period = 2131887542;
    public static final int not_selected = 2131887543;
    public static final int off = 2131887544;
    public static final int offline_nfc_prompt = 2131887545;
    public static final int offline_pay_prompt = 2131887546;
    public static final int on = 2131887547;
    public static final int open_nfc_prompt = 2131887548;
    /**
     * Nine values, 2131887549 through 2131887557, sit unused before this pair, which takes
     * 2131887558 and 2131887559.
     */
    public static final int order_amount = 2131887558;
    public static final int order_amount_install = 2131887559;
    /**
     * This field stands alone at 2131887664. There are 104 unused values below it (2131887560
     * through 2131887663) and 48 above it (2131887665 through 2131887712).
     */
    public static final int order_number = 2131887664;
    /**
     * From 2131887713, these 32 fields run one apart to pay_way at 2131887744.
     */
    public static final int organization_confirm = 2131887713;
    public static final int page_pay_read_default_num = 2131887714;
    public static final int page_pay_text_title = 2131887715;
    public static final int page_pay_title = 2131887716;
    public static final int param_cancel = 2131887717;
    public static final int param_cancel_risk_block = 2131887718;
    public static final int param_fault = 2131887719;
    public static final int param_success = 2131887720;
    public static final int params_empty_prompt = 2131887721;
    public static final int password_input = 2131887722;
    public static final int password_toggle_content_description = 2131887723;
    public static final int path_password_eye = 2131887724;
    public static final int path_password_eye_mask_strike_through = 2131887725;
    public static final int path_password_eye_mask_visible = 2131887726;
    public static final int path_password_strike_through = 2131887727;
    public static final int pay_again = 2131887728;
    public static final int pay_amount = 2131887729;
    public static final int pay_code = 2131887730;
    public static final int pay_code_order_state_paying_loading_title = 2131887731;
    public static final int pay_code_update_err_default_title = 2131887732;
    public static final int pay_code_used_dialog_dialog_return = 2131887733;
    public static final int pay_code_used_dialog_pay_again = 2131887734;
    public static final int pay_code_used_dialog_title = 2131887735;
    public static final int pay_query = 2131887736;
    public static final int pay_remind = 2131887737;
    public static final int pay_success_dialog_finish = 2131887738;
    public static final int pay_success_dialog_no_receipt = 2131887739;
    public static final int pay_success_dialog_pay_again = 2131887740;
    public static final int pay_success_dialog_title = 2131887741;
    public static final int pay_success_online_dialog_return = 2131887742;
    public static final int pay_success_online_dialog_title = 2131887743;
    public static final int pay_way = 2131887744;
    /**
     * Ten values, 2131887745 through 2131887754, are unused before this field. This starts the
     * longest unbroken run in the class: 228 fields from 2131887755 to preferential at 2131887982.
     */
    public static final int phone_number = 2131887755;
    public static final int picker_cancel = 2131887756;
    public static final int picker_finish = 2131887757;
    public static final int please_select_a_province_or_city = 2131887758;
    /**
     * The digits in these four names order them by character code, "0000" < "1000" < "1011" <
     * "1019". That gives them 2131887759 through 2131887762; the suffixes do not match the values.
     */
    public static final int pos_pay_status_0000 = 2131887759;
    public static final int pos_pay_status_1000 = 2131887760;
    public static final int pos_pay_status_1011 = 2131887761;
    public static final int pos_pay_status_1019 = 2131887762;
    public static final int pos_pwd_display_yiqianbao = 2131887763;
    /**
     * The ppplugin fields run from here through ppplugin_yes_prompt: 218 values from 2131887764 to
     * 2131887981, since 2131887764 plus 217 gives 2131887981.
     */
    public static final int ppplugin_accountpay_prompt = 2131887764;
    public static final int ppplugin_accountpay_prompt_unable = 2131887765;
    public static final int ppplugin_add_card_input_prompt = 2131887766;
    public static final int ppplugin_add_card_input_wrong_prompt = 2131887767;
    public static final int ppplugin_add_card_num_prompt = 2131887768;
    public static final int ppplugin_add_card_supportcard_credit = 2131887769;
    public static final int ppplugin_add_card_supportcard_debit = 2131887770;
    public static final int ppplugin_add_card_supportcard_prepaid = 2131887771;
    public static final int ppplugin_add_card_supportcard_prompt = 2131887772;
    public static final int ppplugin_add_card_username_hint = 2131887773;
    public static final int ppplugin_add_cardnum_title = 2131887774;
    public static final int ppplugin_addcard_card_hint = 2131887775;
    public static final int ppplugin_addcard_cardnum_hint = 2131887776;
    public static final int ppplugin_addcard_keepcard_prompt = 2131887777;
    public static final int ppplugin_addcard_notice_prompt = 2131887778;
    public static final int ppplugin_bindcard_add_prompt = 2131887779;
    public static final int ppplugin_bindcard_empty_prompt = 2131887780;
    public static final int ppplugin_bindcard_success_prompt = 2131887781;
    public static final int ppplugin_bindphone_prompt = 2131887782;
    public static final int ppplugin_brackets_prompt_left = 2131887783;
    public static final int ppplugin_brackets_prompt_right = 2131887784;
    public static final int ppplugin_card_notfit_name_prompt = 2131887785;
    public static final int ppplugin_card_notfit_name_prompt_beijing_bank = 2131887786;
    public static final int ppplugin_cardinfo_card_prompt_after = 2131887787;
    public static final int ppplugin_cardinfo_card_prompt_front = 2131887788;
    public static final int ppplugin_cardname_empty_prompt = 2131887789;
    public static final int ppplugin_cardphonenum_empty_prompt = 2131887790;
    public static final int ppplugin_cardphonenum_error_prompt = 2131887791;
    public static final int ppplugin_cardtail_prompt = 2131887792;
    public static final int ppplugin_certno_empty_prompt = 2131887793;
    public static final int ppplugin_certno_error_prompt = 2131887794;
    public static final int ppplugin_checkcard_fail_prompt = 2131887795;
    public static final int ppplugin_codepage_title = 2131887796;
    public static final int ppplugin_confirm_pwd_empty_prompt = 2131887797;
    public static final int ppplugin_confirm_pwd_hint = 2131887798;
    public static final int ppplugin_confirm_pwd_length_prompt = 2131887799;
    public static final int ppplugin_confirm_pwd_prompt = 2131887800;
    public static final int ppplugin_cvn2_empty_prompt = 2131887801;
    public static final int ppplugin_cvn2_length_error_prompt = 2131887802;
    public static final int ppplugin_device_delete_prompt = 2131887803;
    public static final int ppplugin_dialog_amount = 2131887804;
    public static final int ppplugin_dialog_amount_description = 2131887805;
    public static final int ppplugin_dialog_animation_click_title = 2131887806;
    public static final int ppplugin_dialog_animation_click_title_desc = 2131887807;
    public static final int ppplugin_dialog_animation_click_title_end = 2131887808;
    public static final int ppplugin_dialog_animation_click_title_start = 2131887809;
    public static final int ppplugin_dialog_animation_title = 2131887810;
    public static final int ppplugin_dialog_card = 2131887811;
    public static final int ppplugin_dialog_count_down = 2131887812;
    public static final int ppplugin_dialog_count_down_display = 2131887813;
    public static final int ppplugin_dialog_not_parkcard_hint = 2131887814;
    public static final int ppplugin_dialog_pay = 2131887815;
    public static final int ppplugin_dialog_purse_app_not_installed_yiqianbao = 2131887816;
    public static final int ppplugin_dialog_purse_bankcode_error = 2131887817;
    public static final int ppplugin_dialog_purse_not_get_pwdinfo_yiqianbao = 2131887818;
    public static final int ppplugin_dialog_purse_not_right_yiqianbao = 2131887819;
    public static final int ppplugin_dialog_title = 2131887820;
    public static final int ppplugin_disable_coupon_prompt = 2131887821;
    public static final int ppplugin_firstvisit_no_network_prompt = 2131887822;
    public static final int ppplugin_fittable_bankcardlist_title = 2131887823;
    public static final int ppplugin_flag_dollar = 2131887824;
    public static final int ppplugin_flag_rmb = 2131887825;
    public static final int ppplugin_forget_password_prompt = 2131887826;
    public static final int ppplugin_forget_pos_password_prompt = 2131887827;
    public static final int ppplugin_forgetpwd_prompt = 2131887828;
    public static final int ppplugin_get_prompt = 2131887829;
    public static final int ppplugin_get_smsverify_fail = 2131887830;
    public static final int ppplugin_get_smsverify_ok = 2131887831;
    public static final int ppplugin_getsmscode_ok_prompt = 2131887832;
    public static final int ppplugin_getstringcode_error_prompt = 2131887833;
    public static final int ppplugin_giveup_pay_prompt = 2131887834;
    public static final int ppplugin_gotoset_network_prompt = 2131887835;
    public static final int ppplugin_idverify_new_register = 2131887836;
    public static final int ppplugin_idverify_title = 2131887837;
    public static final int ppplugin_if_giveup_app_or_bindcard_prompt = 2131887838;
    public static final int ppplugin_if_giveup_app_prompt = 2131887839;
    public static final int ppplugin_if_giveup_bindcard = 2131887840;
    public static final int ppplugin_if_giveup_pay = 2131887841;
    public static final int ppplugin_if_giveup_pay_prompt = 2131887842;
    public static final int ppplugin_input_agreement_and_read_check_prompt = 2131887843;
    public static final int ppplugin_input_agreement_check_prompt = 2131887844;
    public static final int ppplugin_input_agreement_link_prompt = 2131887845;
    public static final int ppplugin_input_agreement_link_prompt_customer_equity = 2131887846;
    public static final int ppplugin_input_agreement_link_prompt_qmf_account_pay = 2131887847;
    public static final int ppplugin_input_agreement_link_prompt_ums_private = 2131887848;
    public static final int ppplugin_input_bankcard_mobile_hint = 2131887849;
    public static final int ppplugin_input_cardinfo_cardcvn2_input_prompt = 2131887850;
    public static final int ppplugin_input_cardinfo_cardcvn2_prompt = 2131887851;
    public static final int ppplugin_input_cardinfo_cardpwd_hint = 2131887852;
    public static final int ppplugin_input_cardinfo_cardpwd_prompt = 2131887853;
    public static final int ppplugin_input_cardinfo_cardtype_prompt = 2131887854;
    public static final int ppplugin_input_cardinfo_certid_hint = 2131887855;
    public static final int ppplugin_input_cardinfo_certid_prompt = 2131887856;
    public static final int ppplugin_input_cardinfo_phonenum_hint = 2131887857;
    public static final int ppplugin_input_cardinfo_phonenum_prompt = 2131887858;
    public static final int ppplugin_input_cardinfo_title = 2131887859;
    public static final int ppplugin_input_cardinfo_username_hint = 2131887860;
    public static final int ppplugin_input_cardinfo_username_prompt = 2131887861;
    public static final int ppplugin_input_cardinfo_validatetime_hint = 2131887862;
    public static final int ppplugin_input_cardinfo_validatetime_month_prompt = 2131887863;
    public static final int ppplugin_input_cardinfo_validatetime_prompt = 2131887864;
    public static final int ppplugin_input_cardinfo_validatetime_year_prompt = 2131887865;
    public static final int ppplugin_input_quickpayagreement_link_prompt = 2131887866;
    public static final int ppplugin_input_smscode_title = 2131887867;
    public static final int ppplugin_inputcard_service_activation_hint = 2131887868;
    public static final int ppplugin_inputcard_service_activation_huaxia_hint = 2131887869;
    public static final int ppplugin_inputcard_service_activation_url = 2131887870;
    public static final int ppplugin_inputcardinfo_error_prompt = 2131887871;
    public static final int ppplugin_inputpaypwd_pos_prompt = 2131887872;
    public static final int ppplugin_inputpaypwd_prompt = 2131887873;
    public static final int ppplugin_inputpwddialog_accbalance_prompt = 2131887874;
    public static final int ppplugin_inputpwddialog_coupon_prompt = 2131887875;
    public static final int ppplugin_inputpwddialog_title_prompt = 2131887876;
    public static final int ppplugin_inputpwddialog_title_pwd = 2131887877;
    public static final int ppplugin_inputpwddialog_title_pwd_yiqianbao = 2131887878;
    public static final int ppplugin_inputpwddialog_title_verify = 2131887879;
    public static final int ppplugin_inputpwddialog_update_seed_prompt = 2131887880;
    public static final int ppplugin_microfreepwd_amount_prompt = 2131887881;
    public static final int ppplugin_microfreepwd_pay_prompt = 2131887882;
    public static final int ppplugin_microfreepwd_prompt = 2131887883;
    public static final int ppplugin_microfreepwd_switchoff = 2131887884;
    public static final int ppplugin_microfreepwd_switchon = 2131887885;
    public static final int ppplugin_microfreepwd_use_prompt = 2131887886;
    public static final int ppplugin_microfreepwd_use_prompt_left = 2131887887;
    public static final int ppplugin_microfreepwd_use_prompt_right = 2131887888;
    public static final int ppplugin_modifypaypwd_ok = 2131887889;
    public static final int ppplugin_modifypwd_confirm_empty = 2131887890;
    public static final int ppplugin_modifypwd_confirm_inputwrong = 2131887891;
    public static final int ppplugin_modifypwd_new_empty = 2131887892;
    public static final int ppplugin_modifypwd_new_hint = 2131887893;
    public static final int ppplugin_modifypwd_new_inputwrong = 2131887894;
    public static final int ppplugin_modifypwd_old_empty = 2131887895;
    public static final int ppplugin_modifypwd_old_hint = 2131887896;
    public static final int ppplugin_modifypwd_old_inputwrong = 2131887897;
    public static final int ppplugin_modifypwd_prompt = 2131887898;
    public static final int ppplugin_network_exception_prompt = 2131887899;
    public static final int ppplugin_new_pwd_prompt = 2131887900;
    public static final int ppplugin_next_prompt = 2131887901;
    public static final int ppplugin_no_network_prompt = 2131887902;
    public static final int ppplugin_no_prompt = 2131887903;
    public static final int ppplugin_no_supportcard_list = 2131887904;
    public static final int ppplugin_not_open_function_prompt = 2131887905;
    public static final int ppplugin_not_support_the_card = 2131887906;
    public static final int ppplugin_not_supportcard_prompt = 2131887907;
    public static final int ppplugin_notcheck_protocal_prompt = 2131887908;
    public static final int ppplugin_notdeal_network_prompt = 2131887909;
    public static final int ppplugin_old_pwd_prompt = 2131887910;
    public static final int ppplugin_onlinepay_timeout_prompt = 2131887911;
    public static final int ppplugin_password_empty_prompt = 2131887912;
    public static final int ppplugin_password_fail_prompt = 2131887913;
    public static final int ppplugin_password_input_hint = 2131887914;
    public static final int ppplugin_password_input_hint_yiqianbao = 2131887915;
    public static final int ppplugin_password_prompt = 2131887916;
    public static final int ppplugin_pay_page_title = 2131887917;
    public static final int ppplugin_pay_rightnow_prompt = 2131887918;
    public static final int ppplugin_payhelp_end_title = 2131887919;
    /**
     * The passage1 to passage7 fields take 2131887920 to 2131887926. passage_title1 to
     * passage_title7 follow at 2131887927 to 2131887933, because every digit's character code is
     * below that of '_'.
     */
    public static final int ppplugin_payhelp_passage1 = 2131887920;
    public static final int ppplugin_payhelp_passage2 = 2131887921;
    public static final int ppplugin_payhelp_passage3 = 2131887922;
    public static final int ppplugin_payhelp_passage4 = 2131887923;
    public static final int ppplugin_payhelp_passage5 = 2131887924;
    public static final int ppplugin_payhelp_passage6 = 2131887925;
    public static final int ppplugin_payhelp_passage7 = 2131887926;
    public static final int ppplugin_payhelp_passage_title1 = 2131887927;
    public static final int ppplugin_payhelp_passage_title2 = 2131887928;
    public static final int ppplugin_payhelp_passage_title3 = 2131887929;
    public static final int ppplugin_payhelp_passage_title4 = 2131887930;
    public static final int ppplugin_payhelp_passage_title5 = 2131887931;
    public static final int ppplugin_payhelp_passage_title6 = 2131887932;
    public static final int ppplugin_payhelp_passage_title7 = 2131887933;
    public static final int ppplugin_payhelp_title = 2131887934;
    public static final int ppplugin_paypwd_empty_prompt = 2131887935;
    public static final int ppplugin_paypwd_format_error_prompt = 2131887936;
    public static final int ppplugin_paysetting_title = 2131887937;
    public static final int ppplugin_pw_text_newdevice_prompt = 2131887938;
    public static final int ppplugin_pw_text_prompt = 2131887939;
    public static final int ppplugin_pw_text_prompt_yiqianbao = 2131887940;
    public static final int ppplugin_pwd_empty_prompt = 2131887941;
    public static final int ppplugin_pwd_length_error_prompt = 2131887942;
    public static final int ppplugin_qmf_idcard_realname_title = 2131887943;
    public static final int ppplugin_query_supportcard_prompt = 2131887944;
    public static final int ppplugin_quick_pay_dialog_title = 2131887945;
    public static final int ppplugin_quickpay_agreement_prompt = 2131887946;
    public static final int ppplugin_re_get_prompt = 2131887947;
    public static final int ppplugin_real_name_prompt = 2131887948;
    public static final int ppplugin_realname_empty_prompt = 2131887949;
    public static final int ppplugin_register_or_real_success_prompt = 2131887950;
    public static final int ppplugin_remove_bindcard_ok = 2131887951;
    public static final int ppplugin_remove_bindcard_prompt = 2131887952;
    public static final int ppplugin_remove_bindcard_prompt_title = 2131887953;
    public static final int ppplugin_request_cardname_empty_hint = 2131887954;
    public static final int ppplugin_resetpaypwd_ok = 2131887955;
    public static final int ppplugin_save_userinfo_prompt = 2131887956;
    public static final int ppplugin_select_bankcard_title = 2131887957;
    public static final int ppplugin_select_coupon_expired_prompt = 2131887958;
    public static final int ppplugin_select_coupon_title = 2131887959;
    public static final int ppplugin_select_coupon_unused_prompt = 2131887960;
    public static final int ppplugin_select_coupon_used_prompt = 2131887961;
    public static final int ppplugin_session_timeout_prompt = 2131887962;
    public static final int ppplugin_set_password_title = 2131887963;
    public static final int ppplugin_set_pwd_hint = 2131887964;
    public static final int ppplugin_set_pwd_prompt = 2131887965;
    public static final int ppplugin_setting_prompt = 2131887966;
    public static final int ppplugin_sms_vertify_code_toast = 2131887967;
    public static final int ppplugin_smsphone_prompt_left = 2131887968;
    public static final int ppplugin_smsphone_prompt_right = 2131887969;
    public static final int ppplugin_smsverify_length_error = 2131887970;
    public static final int ppplugin_smsverify_prompt = 2131887971;
    public static final int ppplugin_supportbank_name_prompt = 2131887972;
    public static final int ppplugin_toast_dialog_pay_content = 2131887973;
    public static final int ppplugin_toast_dialog_send_content = 2131887974;
    public static final int ppplugin_update_card_list = 2131887975;
    public static final int ppplugin_user_agreement_prompt = 2131887976;
    public static final int ppplugin_validtime_empty_prompt = 2131887977;
    public static final int ppplugin_verify_prompt = 2131887978;
    public static final int ppplugin_verifycode_empty_prompt = 2131887979;
    public static final int ppplugin_webview_title_coupon = 2131887980;
    public static final int ppplugin_yes_prompt = 2131887981;
    public static final int preferential = 2131887982;
    /**
     * Thirty-eight values, 2131887983 through 2131888020, are unused before this field. From
     * 2131888021, 89 fields run unbroken through re_input at 2131888109.
     */
    public static final int ps_all_audio = 2131888021;
    public static final int ps_audio = 2131888022;
    public static final int ps_audio_empty = 2131888023;
    public static final int ps_audio_error = 2131888024;
    public static final int ps_camera = 2131888025;
    public static final int ps_camera_roll = 2131888026;
    public static final int ps_camera_roll_num = 2131888027;
    public static final int ps_cancel = 2131888028;
    public static final int ps_choose_limit_seconds = 2131888029;
    public static final int ps_choose_max_seconds = 2131888030;
    public static final int ps_choose_min_seconds = 2131888031;
    public static final int ps_completed = 2131888032;
    public static final int ps_confirm = 2131888033;
    public static final int ps_current_month = 2131888034;
    public static final int ps_current_week = 2131888035;
    public static final int ps_data_exception = 2131888036;
    public static final int ps_data_null = 2131888037;
    public static final int ps_default_original_image = 2131888038;
    public static final int ps_done = 2131888039;
    public static final int ps_done_front_num = 2131888040;
    public static final int ps_editor = 2131888041;
    public static final int ps_empty = 2131888042;
    public static final int ps_empty_audio_title = 2131888043;
    public static final int ps_empty_title = 2131888044;
    public static final int ps_error = 2131888045;
    public static final int ps_gif_tag = 2131888046;
    public static final int ps_go_setting = 2131888047;
    public static final int ps_jurisdiction = 2131888048;
    public static final int ps_know = 2131888049;
    public static final int ps_long_chart = 2131888050;
    public static final int ps_manage = 2131888051;
    public static final int ps_media_reselection_tip = 2131888052;
    public static final int ps_message_audio_max_num = 2131888053;
    public static final int ps_message_max_num = 2131888054;
    public static final int ps_message_video_max_num = 2131888055;
    public static final int ps_min_audio_num = 2131888056;
    public static final int ps_min_img_num = 2131888057;
    public static final int ps_min_video_num = 2131888058;
    public static final int ps_not_crop_data = 2131888059;
    public static final int ps_original_image = 2131888060;
    public static final int ps_pause_audio = 2131888061;
    public static final int ps_photograph = 2131888062;
    public static final int ps_play_audio = 2131888063;
    public static final int ps_please = 2131888064;
    public static final int ps_please_select = 2131888065;
    public static final int ps_preview = 2131888066;
    public static final int ps_preview_image_num = 2131888067;
    public static final int ps_preview_num = 2131888068;
    public static final int ps_prompt = 2131888069;
    public static final int ps_prompt_audio_content = 2131888070;
    public static final int ps_prompt_image_content = 2131888071;
    public static final int ps_prompt_video_content = 2131888072;
    public static final int ps_quit_audio = 2131888073;
    public static final int ps_record_video = 2131888074;
    public static final int ps_rule = 2131888075;
    public static final int ps_save_audio_error = 2131888076;
    public static final int ps_save_image_error = 2131888077;
    public static final int ps_save_success = 2131888078;
    public static final int ps_save_video_error = 2131888079;
    public static final int ps_select = 2131888080;
    public static final int ps_select_audio_max_second = 2131888081;
    public static final int ps_select_audio_min_second = 2131888082;
    public static final int ps_select_max_size = 2131888083;
    public static final int ps_select_min_size = 2131888084;
    public static final int ps_select_no_support = 2131888085;
    public static final int ps_select_video_max_second = 2131888086;
    public static final int ps_select_video_min_second = 2131888087;
    public static final int ps_send = 2131888088;
    public static final int ps_send_num = 2131888089;
    public static final int ps_stop_audio = 2131888090;
    public static final int ps_take_picture = 2131888091;
    public static final int ps_tape = 2131888092;
    public static final int ps_use_camera = 2131888093;
    public static final int ps_use_sound = 2131888094;
    public static final int ps_video_error = 2131888095;
    public static final int ps_video_toast = 2131888096;
    public static final int ps_warning = 2131888097;
    public static final int ps_webp_tag = 2131888098;
    public static final int push_cat_body = 2131888099;
    public static final int push_cat_head = 2131888100;
    public static final int qrcode_pay = 2131888101;
    public static final int quick_pay_merchant_order_id_used_title = 2131888102;
    public static final int quick_pay_merchant_order_info = 2131888103;
    public static final int quick_pay_orderid_null = 2131888104;
    public static final int quick_pay_password_input_hint = 2131888105;
    public static final int quick_pay_success = 2131888106;
    public static final int range_end = 2131888107;
    public static final int range_start = 2131888108;
    public static final int re_input = 2131888109;
    /**
     * Seven values, 2131888110 through 2131888116, are skipped. From here, 18 fields run to
     * risk_block_title at 2131888134.
     */
    public static final int resource_pay_multi_account = 2131888117;
    public static final int resource_pay_multi_money = 2131888118;
    public static final int resource_pay_multi_title = 2131888119;
    public static final int resource_pay_multi_union = 2131888120;
    /**
     * Character-code order puts label10 (2131888122) between label1 (2131888121) and label2
     * (2131888123). Numeric order would not, so a name's suffix does not predict its value.
     */
    public static final int resource_pop_apply_saled_label1 = 2131888121;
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
    public static final int result_page_title = 2131888132;
    public static final int return_qmf = 2131888133;
    public static final int risk_block_title = 2131888134;
    /**
     * Sixty-three values, 2131888135 through 2131888197, are unused before these four fields at
     * 2131888198 to 2131888201.
     */
    public static final int scancode_update_title = 2131888198;
    public static final int scancode_web_page_title_result = 2131888199;
    public static final int scancode_web_page_title_startpay = 2131888200;
    public static final int search_bar_search = 2131888201;
    /**
     * This is 2131888223, after 21 unused values (2131888202 through 2131888222). Three more,
     * 2131888224 through 2131888226, are skipped before the next field.
     */
    public static final int search_menu_title = 2131888223;
    /**
     * From 2131888227, thirteen fields step by one to session_timeout at 2131888239.
     */
    public static final int searchbar_scrolling_view_behavior = 2131888227;
    public static final int searchview_clear_text_content_description = 2131888228;
    public static final int searchview_navigation_content_description = 2131888229;
    public static final int seed_due_error_info = 2131888230;
    public static final int seed_due_pos_error_info = 2131888231;
    public static final int select_pay_amount_above = 2131888232;
    public static final int select_pay_type = 2131888233;
    public static final int select_pay_type_dialog_confirm = 2131888234;
    public static final int select_pay_type_dialog_text = 2131888235;
    public static final int selected = 2131888236;
    public static final int server_exception = 2131888237;
    public static final int service_name = 2131888238;
    public static final int session_timeout = 2131888239;
    /**
     * The two values 2131888240 and 2131888241 are skipped before this field.
     */
    public static final int set_password_tips = 2131888242;
    /**
     * Twenty-two values, 2131888243 through 2131888264, are unused before these five fields, which
     * take 2131888265 to 2131888269.
     */
    public static final int share_dialog_txt1 = 2131888265;
    public static final int share_dialog_txt2 = 2131888266;
    public static final int share_dialog_txt3 = 2131888267;
    public static final int share_dialog_txt4 = 2131888268;
    public static final int share_dialog_txt5 = 2131888269;
    /**
     * Fifteen values, 2131888270 through 2131888284, are unused before these four fields, which
     * take 2131888285 to 2131888288.
     */
    public static final int side_sheet_accessibility_pane_title = 2131888285;
    public static final int side_sheet_behavior = 2131888286;
    public static final int sign_empty_prompt = 2131888287;
    public static final int snackbar_dismiss = 2131888288;
    /**
     * Thirty-five values, 2131888289 through 2131888323, are skipped. From 2131888324, 107 fields
     * run unbroken to title_nfc_pay at 2131888430.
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
    public static final int statuecode_empty_prompt = 2131888341;
    public static final int statuecode_error_prompt = 2131888342;
    public static final int status_bar_notification_info_overflow = 2131888343;
    /**
     * This value, 2131888344, sits between status_bar_notification_info_overflow (2131888343) and
     * str_ad (2131888345), because "sto" sorts between "sta" and "str".
     */
    public static final int stopUpGrade = 2131888344;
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
    public static final int str_tiktok = 2131888371;
    public static final int str_tiktok_1 = 2131888372;
    public static final int str_tiktok_2 = 2131888373;
    public static final int str_tiktok_3 = 2131888374;
    public static final int str_tiny_screen = 2131888375;
    public static final int suggestions_available = 2131888376;
    public static final int switch_nfc_pay = 2131888377;
    public static final int switch_role = 2131888378;
    public static final int switch_scancode_pay = 2131888379;
    public static final int system_default_channel = 2131888380;
    public static final int tab = 2131888381;
    public static final int tel_number_ums = 2131888382;
    public static final int template_percent = 2131888383;
    public static final int text_add_bank_card = 2131888384;
    public static final int text_cancel_input_password = 2131888385;
    public static final int text_download_seed_success = 2131888386;
    public static final int text_nfc_download_seed = 2131888387;
    public static final int text_nfc_pay_01 = 2131888388;
    public static final int text_nfc_pay_02 = 2131888389;
    public static final int text_no_more_coupon = 2131888390;
    public static final int text_no_more_history_coupon = 2131888391;
    public static final int text_not_select_coupon = 2131888392;
    public static final int text_save = 2131888393;
    public static final int text_tips_input_password = 2131888394;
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
    public static final int timer_count_down_str_tail = 2131888416;
    public static final int tips_amount_free_pwd = 2131888417;
    public static final int tips_bank_phone_number = 2131888418;
    public static final int tips_input_password = 2131888419;
    public static final int tips_install_alipay = 2131888420;
    public static final int tips_nfc = 2131888421;
    public static final int tips_nfc_has_downloaded = 2131888422;
    public static final int tips_qr_code = 2131888423;
    public static final int title_activity_activity_pay_result = 2131888424;
    public static final int title_activity_activity_select_install = 2131888425;
    public static final int title_coupon = 2131888426;
    public static final int title_desc = 2131888427;
    public static final int title_dialog_disconnect_network = 2131888428;
    public static final int title_mobile_pay = 2131888429;
    public static final int title_nfc_pay = 2131888430;
    /**
     * The single value 2131888431 is unused before this field. From 2131888432 the values rise by
     * one through wallet_input_pay_psw at 2131888453.
     */
    public static final int toast_dialog_no_bindcard = 2131888432;
    public static final int toast_dialog_no_bindcard_poshint = 2131888433;
    public static final int toast_dialog_view_pay_content = 2131888434;
    public static final int token_empty_prompt = 2131888435;
    public static final int tooltip_long_press_label = 2131888436;
    public static final int tooltip_pane_description = 2131888437;
    public static final int trade_password_error = 2131888438;
    public static final int upGrade = 2131888439;
    public static final int updateContent = 2131888440;
    public static final int wallet_apply_for_balance_refund = 2131888441;
    public static final int wallet_enter_amount = 2131888442;
    public static final int wallet_enter_bank_account = 2131888443;
    public static final int wallet_enter_corporate_name = 2131888444;
    public static final int wallet_enter_corporate_remark = 2131888445;
    public static final int wallet_enter_opening_bank_branch = 2131888446;
    public static final int wallet_fast_label1 = 2131888447;
    public static final int wallet_fast_label2 = 2131888448;
    public static final int wallet_fast_label3 = 2131888449;
    public static final int wallet_fast_label4 = 2131888450;
    public static final int wallet_fast_label5 = 2131888451;
    public static final int wallet_full_refund = 2131888452;
    public static final int wallet_input_pay_psw = 2131888453;
    /**
     * This field and the next have no initializer, so each must be assigned exactly once in the
     * static block or the class does not compile. They get 2131888454 and 2131888455, which fit
     * between 2131888453 above and 2131888456 below. They are not constant variables, so they
     * cannot be switch case labels in other code.
     */
    public static final int wallet_money_double;
    public static final int wallet_money_double2;
    public static final int wallet_online_account_label = 2131888456;
    public static final int wallet_online_account_label2 = 2131888457;
    public static final int wallet_online_account_label3 = 2131888458;
    public static final int wallet_online_bt_label = 2131888459;
    public static final int wallet_online_pay_hint = 2131888460;
    public static final int wallet_online_pay_label1 = 2131888461;
    public static final int wallet_online_pay_label2 = 2131888462;
    public static final int wallet_online_pay_label3 = 2131888463;
    public static final int wallet_online_pay_label4 = 2131888464;
    /**
     * The value 2131888465 is skipped. From 2131888466, values rise by one through
     * wallet_refund_free_label9 at 2131888506.
     */
    public static final int wallet_recharge_title = 2131888466;
    public static final int wallet_record_detail_title = 2131888467;
    /**
     * Character-code order places title10 (2131888468) right after wallet_record_detail_title
     * (2131888467) and before title2 (2131888469).
     */
    public static final int wallet_record_detail_title10 = 2131888468;
    public static final int wallet_record_detail_title2 = 2131888469;
    public static final int wallet_record_detail_title3 = 2131888470;
    public static final int wallet_record_detail_title4 = 2131888471;
    public static final int wallet_record_detail_title5 = 2131888472;
    public static final int wallet_record_detail_title7 = 2131888473;
    public static final int wallet_record_detail_title8 = 2131888474;
    public static final int wallet_record_detail_title9 = 2131888475;
    public static final int wallet_record_dialog_cancel = 2131888476;
    public static final int wallet_record_dialog_custom_label = 2131888477;
    public static final int wallet_record_dialog_day_select = 2131888478;
    public static final int wallet_record_dialog_month_select = 2131888479;
    public static final int wallet_record_dialog_ok = 2131888480;
    public static final int wallet_record_list_reset = 2131888481;
    public static final int wallet_record_list_return = 2131888482;
    public static final int wallet_record_list_sure = 2131888483;
    public static final int wallet_record_list_title = 2131888484;
    public static final int wallet_record_list_type = 2131888485;
    public static final int wallet_record_search_filter_label = 2131888486;
    public static final int wallet_record_search_title_label = 2131888487;
    public static final int wallet_refund_amount = 2131888488;
    public static final int wallet_refund_details = 2131888489;
    /**
     * These 17 fields run from 2131888490 to 2131888506 in character-code order: label1, then
     * label10 through label17, then label2 through label9.
     */
    public static final int wallet_refund_free_label1 = 2131888490;
    public static final int wallet_refund_free_label10 = 2131888491;
    public static final int wallet_refund_free_label11 = 2131888492;
    public static final int wallet_refund_free_label12 = 2131888493;
    public static final int wallet_refund_free_label13 = 2131888494;
    public static final int wallet_refund_free_label14 = 2131888495;
    public static final int wallet_refund_free_label15 = 2131888496;
    public static final int wallet_refund_free_label16 = 2131888497;
    public static final int wallet_refund_free_label17 = 2131888498;
    public static final int wallet_refund_free_label2 = 2131888499;
    public static final int wallet_refund_free_label3 = 2131888500;
    public static final int wallet_refund_free_label4 = 2131888501;
    public static final int wallet_refund_free_label5 = 2131888502;
    public static final int wallet_refund_free_label6 = 2131888503;
    public static final int wallet_refund_free_label7 = 2131888504;
    public static final int wallet_refund_free_label8 = 2131888505;
    public static final int wallet_refund_free_label9 = 2131888506;
    /**
     * This field has no initializer and is assigned 2131888507 in the static block. That number
     * lies between wallet_refund_free_label9 (2131888506) and wallet_refund_remark (2131888508).
     */
    public static final int wallet_refund_money_double2;
    public static final int wallet_refund_remark = 2131888508;
    public static final int wallet_refund_tips = 2131888509;
    public static final int wallet_refund_tips2 = 2131888510;
    /**
     * This field and the next are also assigned only in the static block, receiving 2131888511 and
     * 2131888512. Those values fill the space between wallet_refund_tips2 (2131888510) and
     * wallet_remittance_account_label (2131888513).
     */
    public static final int wallet_refundable_amount;
    public static final int wallet_refunding_amount;
    /**
     * From 2131888513, thirty fields run one apart to wallet_remittance_type at 2131888542.
     */
    public static final int wallet_remittance_account_label = 2131888513;
    public static final int wallet_remittance_account_label2 = 2131888514;
    public static final int wallet_remittance_account_name = 2131888515;
    public static final int wallet_remittance_alphabet_and_number = 2131888516;
    public static final int wallet_remittance_bank_branch = 2131888517;
    public static final int wallet_remittance_copy = 2131888518;
    public static final int wallet_remittance_corporate_account = 2131888519;
    public static final int wallet_remittance_identifier = 2131888520;
    public static final int wallet_remittance_image_label = 2131888521;
    public static final int wallet_remittance_label1 = 2131888522;
    /**
     * These labels sort as text: label1 (2131888522), label10 to label15 (2131888523 to
     * 2131888528), label18 and label19 (2131888529 and 2131888530), then label2 (2131888531).
     */
    public static final int wallet_remittance_label10 = 2131888523;
    public static final int wallet_remittance_label11 = 2131888524;
    public static final int wallet_remittance_label12 = 2131888525;
    public static final int wallet_remittance_label13 = 2131888526;
    public static final int wallet_remittance_label14 = 2131888527;
    public static final int wallet_remittance_label15 = 2131888528;
    public static final int wallet_remittance_label18 = 2131888529;
    public static final int wallet_remittance_label19 = 2131888530;
    public static final int wallet_remittance_label2 = 2131888531;
    public static final int wallet_remittance_label3 = 2131888532;
    public static final int wallet_remittance_label4 = 2131888533;
    public static final int wallet_remittance_label5 = 2131888534;
    public static final int wallet_remittance_label6 = 2131888535;
    public static final int wallet_remittance_label7 = 2131888536;
    public static final int wallet_remittance_label9 = 2131888537;
    public static final int wallet_remittance_person_account_name = 2131888538;
    public static final int wallet_remittance_person_bank_branch = 2131888539;
    public static final int wallet_remittance_person_identifier = 2131888540;
    public static final int wallet_remittance_personal_account = 2131888541;
    public static final int wallet_remittance_type = 2131888542;
    /**
     * The values 2131888543 and 2131888544 are skipped. These five fields take 2131888545 to
     * 2131888549, the highest value in the class.
     */
    public static final int x_recycler_click_load_more = 2131888545;
    public static final int x_recycler_data_empty = 2131888546;
    public static final int x_recycler_load_error = 2131888547;
    public static final int x_recycler_load_more_message = 2131888548;
    public static final int x_recycler_more_not = 2131888549;

    static {
        // This block assigns the five fields declared without initializers. A class is checked so
        // that each blank static final is assigned exactly once here; dropping or repeating a line
        // is a compile error. A read of one of these fields before this block finishes would see
        // 0, but nothing in the class reads them.
        wallet_money_double = 2131888454;
        wallet_money_double2 = 2131888455;
        // This is 2131888507, placed so the values keep rising with declaration order.
        wallet_refund_money_double2 = 2131888507;
        // These two lines assign 2131888511 and 2131888512, which match their fields' positions
        // between 2131888510 and 2131888513.
        wallet_refundable_amount = 2131888511;
        wallet_refunding_amount = 2131888512;
    }

    /**
     * No code in the class calls this constructor, so no instance is created here. Together with
     * the final modifier, this leaves the static fields as the class's only use.
     */
    private R$string() {
    }
}
