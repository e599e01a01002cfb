/*
 * Holds int resource identifiers for string entries, one public static field per name, which code
 * in this package hands to Android calls that look strings up by ID, such as Resources.getString.
 * Every value has the shape 0x7f12EEEE: the top byte 0x7f and the second byte 0x12 are the same
 * for every field, and only the low 16 bits, the entry index, differ. Fields are listed in
 * lexicographic name order, and the values rise in that same order. All fields but one are
 * compile-time constants that javac copies into the classes that use them.
 * login_register_get_code_count is a blank final that the static initializer assigns, so callers
 * read it at run time once the class is initialized.
 */
package com.quavovik.login;

/**
 * Final, with a private constructor and only static members, so it is neither subclassed nor
 * instantiated and is used only as R$string.name. The constant fields are inlined into the
 * callers' bytecode when those callers are compiled. If a value here changes while a dependent
 * class is not recompiled, that class keeps the old number, so this class and its users must be
 * rebuilt together.
 */
public final class R$string {
  /**
   * Worked split of 0x7f120001: (id >>> 24) & 0xff gives 0x7f, (id >>> 16) & 0xff gives 0x12, and
   * id & 0xffff gives entry 0x0001. In decimal the value is 127 * 16777216 + 18 * 65536 + 1 =
   * 2131886081. The top byte is below 0x80, so every value here is a positive int and none equals
   * 0.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;

  /**
   * This value is exactly one more than the field before it (0x7f120002 - 0x7f120001 = 1). That
   * spacing holds only inside a run of consecutive entries, not across the whole class.
   */
  public static final int abc_action_bar_up_description = 0x7f120002;

  public static final int abc_action_menu_overflow_description = 0x7f120003;

  public static final int abc_action_mode_done = 0x7f120004;

  public static final int abc_activity_chooser_view_see_all = 0x7f120005;

  public static final int abc_activitychooserview_choose_application = 0x7f120006;

  public static final int abc_capital_off = 0x7f120007;

  public static final int abc_capital_on = 0x7f120008;

  public static final int abc_menu_alt_shortcut_label = 0x7f120009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;

  /**
   * The ID feeds an API that expects a string resource. Passing it where a different resource type
   * is expected fails the lookup at run time, not at compile time, because the field is a plain
   * int.
   */
  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static final int abc_menu_function_shortcut_label = 0x7f12000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static final int abc_menu_space_shortcut_label = 0x7f120010;

  public static final int abc_menu_sym_shortcut_label = 0x7f120011;

  public static final int abc_prepend_shortcut_label = 0x7f120012;

  public static final int abc_search_hint = 0x7f120013;

  public static final int abc_searchview_description_clear = 0x7f120014;

  public static final int abc_searchview_description_query = 0x7f120015;

  public static final int abc_searchview_description_search = 0x7f120016;

  public static final int abc_searchview_description_submit = 0x7f120017;

  public static final int abc_searchview_description_voice = 0x7f120018;

  public static final int abc_shareactionprovider_share_with = 0x7f120019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;

  /**
   * This field ends a run of 27 fields whose entries go from 0x0001 to 0x001b with no gaps, 0x1b
   * being 27 in decimal.
   */
  public static final int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * The entry index jumps here from 0x001b to 0x00c2 (27 to 194 in decimal). Neighbouring fields
   * are not always one apart, so no ID may be computed from another by adding or subtracting an
   * offset.
   */
  public static final int androidx_startup = 0x7f1200c2;

  public static final int app_name = 0x7f1200c3;

  public static final int appbar_scrolling_view_behavior = 0x7f1200c4;

  /**
   * The entry index goes from 0x00c4 to 0x00c7, skipping two values. Lexicographic order still
   * holds, because "base_activity_empty" sorts after "appbar_scrolling_view_behavior".
   */
  public static final int base_activity_empty = 0x7f1200c7;

  public static final int base_activity_placeholder = 0x7f1200c8;

  public static final int base_activity_with_convertor = 0x7f1200c9;

  public static final int base_animat_callback = 0x7f1200ca;

  public static final int base_best_practices = 0x7f1200cb;

  public static final int base_click_me_to_retry = 0x7f1200cc;

  public static final int base_default_loadsir_callback = 0x7f1200cd;

  public static final int base_empty_tips_btn = 0x7f1200ce;

  public static final int base_empty_tips_netword = 0x7f1200cf;

  public static final int base_empty_tips_null = 0x7f1200d0;

  public static final int base_fine_no_data = 0x7f1200d1;

  public static final int base_keep_title_bar = 0x7f1200d2;

  public static final int base_keep_title_bar_in_activity = 0x7f1200d3;

  public static final int base_keep_title_bar_in_fragment = 0x7f1200d4;

  public static final int base_loadsir = 0x7f1200d5;

  public static final int base_multiple_fragment = 0x7f1200d6;

  public static final int base_multiple_fragment_viewpager = 0x7f1200d7;

  /**
   * Name order decides position. "base_name" sorts after "base_multiple_fragment_viewpager"
   * because 'n' follows 'm', so its entry 0x00d8 is one above that field's 0x00d7.
   */
  public static final int base_name = 0x7f1200d8;

  public static final int base_no_more_data = 0x7f1200d9;

  public static final int base_single_fragment_custom = 0x7f1200da;

  public static final int base_success = 0x7f1200db;

  public static final int base_view_timeout = 0x7f1200dc;

  public static final int basepopup_error_decorview = 0x7f1200dd;

  public static final int basepopup_error_destroyed = 0x7f1200de;

  public static final int basepopup_error_non_act_context = 0x7f1200df;

  public static final int basepopup_error_thread = 0x7f1200e0;

  public static final int basepopup_has_been_shown = 0x7f1200e1;

  public static final int basepopup_host = 0x7f1200e2;

  public static final int basepopup_host_destroyed = 0x7f1200e3;

  public static final int basepopup_shown_successful = 0x7f1200e4;

  public static final int basepopup_window_not_prepare = 0x7f1200e5;

  public static final int basepopup_window_prepared = 0x7f1200e6;

  public static final int bottom_sheet_behavior = 0x7f1200e7;

  public static final int bottom_sheet_collapse_description = 0x7f1200e8;

  public static final int bottom_sheet_dismiss_description = 0x7f1200e9;

  public static final int bottom_sheet_drag_handle_description = 0x7f1200ea;

  public static final int bottom_sheet_expand_description = 0x7f1200eb;

  public static final int bottomsheet_action_collapse = 0x7f1200ec;

  public static final int bottomsheet_action_expand = 0x7f1200ed;

  public static final int bottomsheet_action_expand_halfway = 0x7f1200ee;

  public static final int bottomsheet_drag_handle_clicked = 0x7f1200ef;

  public static final int bottomsheet_drag_handle_content_description = 0x7f1200f0;

  /**
   * The entry index steps from 0x00f0 to 0x00f2, skipping one value, while the names move from the
   * bottomsheet_ group to the brvah_ group.
   */
  public static final int brvah_load_complete = 0x7f1200f2;

  public static final int brvah_load_end = 0x7f1200f3;

  public static final int brvah_load_failed = 0x7f1200f4;

  public static final int brvah_loading = 0x7f1200f5;

  /**
   * The entry index jumps from 0x00f5 to 0x010b and so passes 0xff. The entry field is 16 bits
   * wide, so 0x010b (267) still fits, and any entry up to 0xffff keeps the 0x7f12 prefix intact.
   */
  public static final int call_notification_answer_action = 0x7f12010b;

  public static final int call_notification_answer_video_action = 0x7f12010c;

  public static final int call_notification_decline_action = 0x7f12010d;

  public static final int call_notification_hang_up_action = 0x7f12010e;

  public static final int call_notification_incoming_text = 0x7f12010f;

  public static final int call_notification_ongoing_text = 0x7f120110;

  public static final int call_notification_screening_text = 0x7f120111;

  /**
   * The entry index jumps from 0x0111 to 0x0122 between the call_notification_ run and the
   * character_counter_ run.
   */
  public static final int character_counter_content_description = 0x7f120122;

  public static final int character_counter_overflowed_content_description = 0x7f120123;

  public static final int character_counter_pattern = 0x7f120124;

  /**
   * The entry index goes from 0x0124 to 0x0126, skipping one value.
   */
  public static final int clear_text_end_icon_content_description = 0x7f120126;

  public static final int close_drawer = 0x7f120127;

  public static final int close_sheet = 0x7f120128;

  /**
   * The entry index goes from 0x0128 to 0x012c, skipping three values. Every field from here to
   * common_view_collect_size_num is consecutive.
   */
  public static final int collapsed = 0x7f12012c;

  public static final int common_default_goods_name = 0x7f12012d;

  public static final int common_list_goods_discount = 0x7f12012e;

  public static final int common_list_goods_storage_tv = 0x7f12012f;

  public static final int common_money_double = 0x7f120130;

  /**
   * "common_money_double" is a prefix of "common_money_double2", so lexicographic order puts it
   * first. Their entries are 0x0130 and 0x0131 in that order.
   */
  public static final int common_money_double2 = 0x7f120131;

  /**
   * This field starts a run of 49 consecutive common_permission_ fields with entries 0x0132
   * through 0x0162 (0x0162 - 0x0132 = 0x30 = 48, plus 1 for the first).
   */
  public static final int common_permission_access_media_location = 0x7f120132;

  /**
   * The suffixes api29 and api30 sort by character, '2' before '3', so api29 gets 0x0133 and api30
   * gets 0x0134.
   */
  public static final int common_permission_activity_recognition_api29 = 0x7f120133;

  public static final int common_permission_activity_recognition_api30 = 0x7f120134;

  public static final int common_permission_alarms_reminders = 0x7f120135;

  public static final int common_permission_alert = 0x7f120136;

  public static final int common_permission_all_file_access = 0x7f120137;

  public static final int common_permission_allow_notifications = 0x7f120138;

  public static final int common_permission_allow_notifications_access = 0x7f120139;

  public static final int common_permission_apps_with_usage_access = 0x7f12013a;

  public static final int common_permission_background_default_option_label = 0x7f12013b;

  public static final int common_permission_background_location_fail_hint = 0x7f12013c;

  public static final int common_permission_background_sensors_fail_hint = 0x7f12013d;

  public static final int common_permission_body_sensors = 0x7f12013e;

  public static final int common_permission_body_sensors_background = 0x7f12013f;

  public static final int common_permission_calendar = 0x7f120140;

  public static final int common_permission_call_logs = 0x7f120141;

  public static final int common_permission_camera = 0x7f120142;

  public static final int common_permission_contacts = 0x7f120143;

  public static final int common_permission_denied = 0x7f120144;

  public static final int common_permission_description = 0x7f120145;

  public static final int common_permission_display_over_other_apps = 0x7f120146;

  public static final int common_permission_do_not_disturb_access = 0x7f120147;

  public static final int common_permission_fail_assign_hint = 0x7f120148;

  public static final int common_permission_fail_hint = 0x7f120149;

  public static final int common_permission_get_installed_apps = 0x7f12014a;

  public static final int common_permission_goto_setting_page = 0x7f12014b;

  public static final int common_permission_granted = 0x7f12014c;

  public static final int common_permission_ignore_battery_optimize = 0x7f12014d;

  public static final int common_permission_image_and_video = 0x7f12014e;

  public static final int common_permission_install_unknown_apps = 0x7f12014f;

  public static final int common_permission_location = 0x7f120150;

  public static final int common_permission_location_background = 0x7f120151;

  public static final int common_permission_manual_assign_fail_background_location_hint = 0x7f120152;

  public static final int common_permission_manual_assign_fail_background_sensors_hint = 0x7f120153;

  public static final int common_permission_manual_assign_fail_hint = 0x7f120154;

  public static final int common_permission_manual_fail_hint = 0x7f120155;

  public static final int common_permission_media_location_hint_fail = 0x7f120156;

  public static final int common_permission_message = 0x7f120157;

  public static final int common_permission_microphone = 0x7f120158;

  public static final int common_permission_modify_system_settings = 0x7f120159;

  public static final int common_permission_music_and_audio = 0x7f12015a;

  public static final int common_permission_nearby_devices = 0x7f12015b;

  public static final int common_permission_phone = 0x7f12015c;

  public static final int common_permission_picture_in_picture = 0x7f12015d;

  public static final int common_permission_post_notifications = 0x7f12015e;

  public static final int common_permission_sms = 0x7f12015f;

  public static final int common_permission_storage = 0x7f120160;

  public static final int common_permission_unknown = 0x7f120161;

  /**
   * This field ends the 49-field common_permission_ run at entry 0x0162.
   */
  public static final int common_permission_vpn = 0x7f120162;

  public static final int common_recommend_label = 0x7f120163;

  public static final int common_view_collect_size_name = 0x7f120164;

  public static final int common_view_collect_size_num = 0x7f120165;

  /**
   * The entry index jumps from 0x0165 to 0x0175, skipping fifteen values, before the date_ fields
   * begin.
   */
  public static final int date_input_headline = 0x7f120175;

  public static final int date_input_headline_description = 0x7f120176;

  public static final int date_input_invalid_for_pattern = 0x7f120177;

  public static final int date_input_invalid_not_allowed = 0x7f120178;

  public static final int date_input_invalid_year_range = 0x7f120179;

  public static final int date_input_label = 0x7f12017a;

  public static final int date_input_no_input_description = 0x7f12017b;

  public static final int date_input_title = 0x7f12017c;

  public static final int date_picker_headline = 0x7f12017d;

  public static final int date_picker_headline_description = 0x7f12017e;

  public static final int date_picker_navigate_to_year_description = 0x7f12017f;

  public static final int date_picker_no_selection_description = 0x7f120180;

  public static final int date_picker_scroll_to_earlier_years = 0x7f120181;

  public static final int date_picker_scroll_to_later_years = 0x7f120182;

  public static final int date_picker_switch_to_calendar_mode = 0x7f120183;

  public static final int date_picker_switch_to_day_selection = 0x7f120184;

  public static final int date_picker_switch_to_input_mode = 0x7f120185;

  public static final int date_picker_switch_to_next_month = 0x7f120186;

  public static final int date_picker_switch_to_previous_month = 0x7f120187;

  public static final int date_picker_switch_to_year_selection = 0x7f120188;

  public static final int date_picker_title = 0x7f120189;

  public static final int date_picker_today_description = 0x7f12018a;

  public static final int date_picker_year_picker_pane_title = 0x7f12018b;

  /**
   * The date_range_ names sort after every date_picker_ name because 'r' follows 'p' at the sixth
   * character. That is why these entries continue upward from 0x018b.
   */
  public static final int date_range_input_invalid_range_input = 0x7f12018c;

  public static final int date_range_input_title = 0x7f12018d;

  public static final int date_range_picker_day_in_range = 0x7f12018e;

  public static final int date_range_picker_end_headline = 0x7f12018f;

  public static final int date_range_picker_scroll_to_next_month = 0x7f120190;

  public static final int date_range_picker_scroll_to_previous_month = 0x7f120191;

  public static final int date_range_picker_start_headline = 0x7f120192;

  public static final int date_range_picker_title = 0x7f120193;

  public static final int default_error_message = 0x7f120194;

  /**
   * The entry index goes from 0x0194 to 0x0196, skipping one value.
   */
  public static final int default_popup_window_title = 0x7f120196;

  public static final int dest_title = 0x7f120197;

  /**
   * The entry index goes from 0x0197 to 0x019c. Fields are only ordered and unique, not dense.
   */
  public static final int dialog = 0x7f12019c;

  public static final int dkplayer_continue_play = 0x7f12019d;

  public static final int dkplayer_error_message = 0x7f12019e;

  public static final int dkplayer_lock_tip = 0x7f12019f;

  public static final int dkplayer_locked = 0x7f1201a0;

  public static final int dkplayer_replay = 0x7f1201a1;

  public static final int dkplayer_retry = 0x7f1201a2;

  public static final int dkplayer_unlocked = 0x7f1201a3;

  public static final int dkplayer_wifi_tip = 0x7f1201a4;

  /**
   * The entry index goes from 0x01a4 to 0x01a6, skipping one value.
   */
  public static final int dropdown_menu = 0x7f1201a6;

  /**
   * The entry index jumps from 0x01a6 to 0x01b7, skipping sixteen values.
   */
  public static final int error_a11y_label = 0x7f1201b7;

  public static final int error_icon_content_description = 0x7f1201b8;

  /**
   * The entry index goes from 0x01b8 to 0x01ba, skipping one value.
   */
  public static final int exo_download_completed = 0x7f1201ba;

  public static final int exo_download_description = 0x7f1201bb;

  public static final int exo_download_downloading = 0x7f1201bc;

  public static final int exo_download_failed = 0x7f1201bd;

  public static final int exo_download_notification_channel_name = 0x7f1201be;

  public static final int exo_download_paused = 0x7f1201bf;

  public static final int exo_download_paused_for_network = 0x7f1201c0;

  public static final int exo_download_paused_for_wifi = 0x7f1201c1;

  public static final int exo_download_removing = 0x7f1201c2;

  public static final int expanded = 0x7f1201c3;

  public static final int exposed_dropdown_menu_content_description = 0x7f1201c4;

  public static final int fab_transformation_scrim_behavior = 0x7f1201c5;

  public static final int fab_transformation_sheet_behavior = 0x7f1201c6;

  /**
   * The entry index makes a large jump, from 0x01c6 to 0x02f3 (454 to 755 in decimal), so this
   * field is far from its predecessor in value even though it is adjacent in the listing.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1202f3;

  public static final int hms_apk_not_installed_hints = 0x7f1202f4;

  public static final int hms_bindfaildlg_message = 0x7f1202f5;

  public static final int hms_bindfaildlg_title = 0x7f1202f6;

  public static final int hms_confirm = 0x7f1202f7;

  public static final int hms_is_spoof = 0x7f1202f8;

  public static final int hms_push_channel = 0x7f1202f9;

  public static final int hms_spoof_hints = 0x7f1202fa;

  /**
   * The entry index jumps from 0x02fa to 0x034e, and the next two fields follow it consecutively.
   */
  public static final int icon_content_description = 0x7f12034e;

  public static final int in_progress = 0x7f12034f;

  public static final int indeterminate = 0x7f120350;

  /**
   * The entry index jumps from 0x0350 to 0x03c0, skipping 111 values.
   */
  public static final int item_view_role_description = 0x7f1203c0;

  public static final int jg_channel_name_p_default = 0x7f1203c1;

  public static final int jg_channel_name_p_high = 0x7f1203c2;

  public static final int jg_channel_name_p_low = 0x7f1203c3;

  public static final int jg_channel_name_p_min = 0x7f1203c4;

  /**
   * The entry index jumps from 0x03c4 to 0x040d. The login_ fields from here on belong to the
   * package this class is declared in, but their values follow the same 0x7f12 pattern as every
   * other field.
   */
  public static final int login_c_label1 = 0x7f12040d;

  public static final int login_c_label2 = 0x7f12040e;

  public static final int login_c_label3 = 0x7f12040f;

  public static final int login_c_label4 = 0x7f120410;

  public static final int login_c_label5 = 0x7f120411;

  public static final int login_c_label6 = 0x7f120412;

  public static final int login_choose_label1 = 0x7f120413;

  public static final int login_choose_label2 = 0x7f120414;

  public static final int login_choose_label3 = 0x7f120415;

  /**
   * Names are compared character by character. "login_choose_label3" is a prefix of
   * "login_choose_label31", so the order is label3 (0x0415), label31 (0x0416), label32 (0x0417),
   * then label4 (0x0418). The numeric suffix does not control order.
   */
  public static final int login_choose_label31 = 0x7f120416;

  public static final int login_choose_label32 = 0x7f120417;

  public static final int login_choose_label4 = 0x7f120418;

  public static final int login_choose_label41 = 0x7f120419;

  public static final int login_choose_label42 = 0x7f12041a;

  /**
   * "login_choose_label43" (0x041b) comes before "login_choose_label5" (0x041c) because '4' sorts
   * before '5', however long the suffix is.
   */
  public static final int login_choose_label43 = 0x7f12041b;

  public static final int login_choose_label5 = 0x7f12041c;

  public static final int login_comment_area_hint = 0x7f12041d;

  public static final int login_comment_area_label = 0x7f12041e;

  public static final int login_comment_back_btn_label = 0x7f12041f;

  public static final int login_comment_commit_btn_label = 0x7f120420;

  public static final int login_comment_label = 0x7f120421;

  public static final int login_comment_name_hint = 0x7f120422;

  public static final int login_comment_name_label = 0x7f120423;

  public static final int login_comment_phone_hint = 0x7f120424;

  public static final int login_comment_phone_label = 0x7f120425;

  public static final int login_comment_remark_hint = 0x7f120426;

  public static final int login_comment_remark_label = 0x7f120427;

  public static final int login_comment_title = 0x7f120428;

  public static final int login_contact_btn = 0x7f120429;

  public static final int login_contact_phone = 0x7f12042a;

  public static final int login_contact_title = 0x7f12042b;

  public static final int login_cyber_identity = 0x7f12042c;

  /**
   * The entry index goes from 0x042c to 0x042e, skipping one value.
   */
  public static final int login_index_account_hint = 0x7f12042e;

  public static final int login_index_account_label = 0x7f12042f;

  public static final int login_index_forget_pwd_label = 0x7f120430;

  public static final int login_index_login_btn = 0x7f120431;

  public static final int login_index_new_register = 0x7f120432;

  public static final int login_index_pwd_label1 = 0x7f120433;

  public static final int login_index_pwd_label2 = 0x7f120434;

  public static final int login_index_pwd_label3 = 0x7f120435;

  public static final int login_index_pwd_verify_hint = 0x7f120436;

  public static final int login_index_top_title = 0x7f120437;

  public static final int login_index_verify_code_login = 0x7f120438;

  public static final int login_limit_ip_title = 0x7f120439;

  /**
   * The entry index goes from 0x0439 to 0x043b, skipping one value.
   */
  public static final int login_pwd_label_1 = 0x7f12043b;

  public static final int login_pwd_label_2 = 0x7f12043c;

  public static final int login_pwd_label_3 = 0x7f12043d;

  public static final int login_pwd_label_4 = 0x7f12043e;

  public static final int login_pwd_label_5 = 0x7f12043f;

  public static final int login_pwd_tip = 0x7f120440;

  public static final int login_pwd_title_label = 0x7f120441;

  /**
   * The entry index goes from 0x0441 to 0x0443, skipping one value.
   */
  public static final int login_register_account_name = 0x7f120443;

  public static final int login_register_account_name_hint = 0x7f120444;

  public static final int login_register_business_hint = 0x7f120445;

  public static final int login_register_business_scenario = 0x7f120446;

  public static final int login_register_customer = 0x7f120447;

  /**
   * Declared without an initializer, so this field is a blank final rather than a compile-time
   * constant. javac does not inline it into callers, which read it when they run, after this class
   * is initialized. It cannot serve as a switch case label or an annotation value, which both need
   * constant expressions. Assigning it a second time, or leaving the static block without an
   * assignment, is a compile error.
   */
  public static final int login_register_get_code_count;

  /**
   * The entry 0x0449 is two above 0x0447 on the preceding field. The static block gives
   * login_register_get_code_count 0x0448, so name order and value order still agree across these
   * three fields.
   */
  public static final int login_register_has_business_scenario = 0x7f120449;

  public static final int login_register_index = 0x7f12044a;

  public static final int login_register_location = 0x7f12044b;

  public static final int login_register_location_hint = 0x7f12044c;

  public static final int login_register_name = 0x7f12044d;

  public static final int login_register_name_hint = 0x7f12044e;

  public static final int login_register_next_step = 0x7f12044f;

  public static final int login_register_phone_hint = 0x7f120450;

  public static final int login_register_phone_num = 0x7f120451;

  public static final int login_register_title = 0x7f120452;

  public static final int login_register_verification_code = 0x7f120453;

  public static final int login_register_verification_hint = 0x7f120454;

  public static final int login_success_label1 = 0x7f120455;

  public static final int login_success_label2 = 0x7f120456;

  public static final int login_success_label3 = 0x7f120457;

  /**
   * The entry index goes from 0x0457 to 0x0459, skipping one value.
   */
  public static final int login_verify_code_title = 0x7f120459;

  /**
   * The entry index jumps from 0x0459 to 0x047d before the m3_ fields, which then run
   * consecutively through m3c_bottom_sheet_pane_title at 0x0488.
   */
  public static final int m3_sys_motion_easing_emphasized = 0x7f12047d;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f12047e;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f12047f;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f120480;

  public static final int m3_sys_motion_easing_legacy = 0x7f120481;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f120482;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f120483;

  public static final int m3_sys_motion_easing_linear = 0x7f120484;

  public static final int m3_sys_motion_easing_standard = 0x7f120485;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f120486;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f120487;

  /**
   * "m3c_" sorts after every "m3_" name because 'c' has a higher code than '_', so this field
   * follows the m3_ run at 0x0488.
   */
  public static final int m3c_bottom_sheet_pane_title = 0x7f120488;

  public static final int material_clock_display_divider = 0x7f120489;

  public static final int material_clock_toggle_content_description = 0x7f12048a;

  public static final int material_hour_24h_suffix = 0x7f12048b;

  public static final int material_hour_selection = 0x7f12048c;

  public static final int material_hour_suffix = 0x7f12048d;

  public static final int material_minute_selection = 0x7f12048e;

  public static final int material_minute_suffix = 0x7f12048f;

  public static final int material_motion_easing_accelerated = 0x7f120490;

  public static final int material_motion_easing_decelerated = 0x7f120491;

  public static final int material_motion_easing_emphasized = 0x7f120492;

  public static final int material_motion_easing_linear = 0x7f120493;

  public static final int material_motion_easing_standard = 0x7f120494;

  public static final int material_slider_range_end = 0x7f120495;

  public static final int material_slider_range_start = 0x7f120496;

  public static final int material_slider_value = 0x7f120497;

  public static final int material_timepicker_am = 0x7f120498;

  public static final int material_timepicker_clock_mode_description = 0x7f120499;

  public static final int material_timepicker_hour = 0x7f12049a;

  public static final int material_timepicker_minute = 0x7f12049b;

  public static final int material_timepicker_pm = 0x7f12049c;

  public static final int material_timepicker_select_time = 0x7f12049d;

  public static final int material_timepicker_text_input_mode_description = 0x7f12049e;

  /**
   * The entry index jumps from 0x049e to 0x0574 (1182 to 1396 in decimal), skipping 213 values.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f120574;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f120575;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f120576;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f120577;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f120578;

  public static final int mtrl_checkbox_button_path_checked = 0x7f120579;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f12057a;

  public static final int mtrl_checkbox_button_path_name = 0x7f12057b;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f12057c;

  public static final int mtrl_checkbox_state_description_checked = 0x7f12057d;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f12057e;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f12057f;

  public static final int mtrl_chip_close_icon_content_description = 0x7f120580;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120581;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120582;

  public static final int mtrl_picker_a11y_next_month = 0x7f120583;

  public static final int mtrl_picker_a11y_prev_month = 0x7f120584;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f120585;

  public static final int mtrl_picker_announce_current_selection = 0x7f120586;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f120587;

  public static final int mtrl_picker_cancel = 0x7f120588;

  public static final int mtrl_picker_confirm = 0x7f120589;

  public static final int mtrl_picker_date_header_selected = 0x7f12058a;

  public static final int mtrl_picker_date_header_title = 0x7f12058b;

  public static final int mtrl_picker_date_header_unselected = 0x7f12058c;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f12058d;

  public static final int mtrl_picker_end_date_description = 0x7f12058e;

  public static final int mtrl_picker_invalid_format = 0x7f12058f;

  public static final int mtrl_picker_invalid_format_example = 0x7f120590;

  public static final int mtrl_picker_invalid_format_use = 0x7f120591;

  public static final int mtrl_picker_invalid_range = 0x7f120592;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f120593;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f120594;

  public static final int mtrl_picker_out_of_range = 0x7f120595;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f120596;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f120597;

  public static final int mtrl_picker_range_header_selected = 0x7f120598;

  public static final int mtrl_picker_range_header_title = 0x7f120599;

  public static final int mtrl_picker_range_header_unselected = 0x7f12059a;

  public static final int mtrl_picker_save = 0x7f12059b;

  public static final int mtrl_picker_start_date_description = 0x7f12059c;

  public static final int mtrl_picker_text_input_date_hint = 0x7f12059d;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f12059e;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f12059f;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1205a0;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1205a1;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1205a2;

  public static final int mtrl_picker_today_description = 0x7f1205a3;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1205a4;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1205a5;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1205a6;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1205a7;

  public static final int mtrl_switch_thumb_group_name = 0x7f1205a8;

  public static final int mtrl_switch_thumb_path_checked = 0x7f1205a9;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f1205aa;

  public static final int mtrl_switch_thumb_path_name = 0x7f1205ab;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f1205ac;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f1205ad;

  public static final int mtrl_switch_track_decoration_path = 0x7f1205ae;

  public static final int mtrl_switch_track_path = 0x7f1205af;

  public static final int mtrl_timepicker_cancel = 0x7f1205b0;

  public static final int mtrl_timepicker_confirm = 0x7f1205b1;

  public static final int nav_app_bar_navigate_up_description = 0x7f1205b2;

  public static final int nav_app_bar_open_drawer_description = 0x7f1205b3;

  public static final int navigation_menu = 0x7f1205b4;

  /**
   * The entry index goes from 0x05b4 to 0x05b7, skipping two values.
   */
  public static final int not_selected = 0x7f1205b7;

  public static final int off = 0x7f1205b8;

  /**
   * The entry index goes from 0x05b8 to 0x05bb. In the listing "off" comes before "on" because 'f'
   * sorts before 'n'.
   */
  public static final int on = 0x7f1205bb;

  /**
   * The entry index jumps from 0x05bb to 0x066b, skipping 175 values.
   */
  public static final int password_toggle_content_description = 0x7f12066b;

  public static final int path_password_eye = 0x7f12066c;

  public static final int path_password_eye_mask_strike_through = 0x7f12066d;

  public static final int path_password_eye_mask_visible = 0x7f12066e;

  public static final int path_password_strike_through = 0x7f12066f;

  /**
   * The entry index jumps from 0x066f to 0x068c.
   */
  public static final int picker_cancel = 0x7f12068c;

  public static final int picker_finish = 0x7f12068d;

  public static final int please_select_a_province_or_city = 0x7f12068e;

  /**
   * The entry index jumps from 0x068e to 0x07e3 (654 to 2019 in decimal), the widest step between
   * adjacent fields in this class.
   */
  public static final int push_cat_body = 0x7f1207e3;

  public static final int push_cat_head = 0x7f1207e4;

  /**
   * The entry index goes from 0x07e4 to 0x07eb, skipping six values.
   */
  public static final int range_end = 0x7f1207eb;

  public static final int range_start = 0x7f1207ec;

  /**
   * The entry index goes from 0x07ec to 0x07f5, skipping eight values.
   */
  public static final int resource_pay_multi_account = 0x7f1207f5;

  public static final int resource_pay_multi_money = 0x7f1207f6;

  public static final int resource_pay_multi_title = 0x7f1207f7;

  public static final int resource_pay_multi_union = 0x7f1207f8;

  public static final int resource_pop_apply_saled_label1 = 0x7f1207f9;

  /**
   * "label10" sorts between "label1" and "label2" because its second digit is compared with '2'
   * only after the shared "label1" prefix. So label1 is 0x07f9, label10 is 0x07fa and label2 is
   * 0x07fb. Code that walks these fields by suffix number cannot rely on ascending IDs.
   */
  public static final int resource_pop_apply_saled_label10 = 0x7f1207fa;

  public static final int resource_pop_apply_saled_label2 = 0x7f1207fb;

  public static final int resource_pop_apply_saled_label3 = 0x7f1207fc;

  public static final int resource_pop_apply_saled_label4 = 0x7f1207fd;

  public static final int resource_pop_apply_saled_label5 = 0x7f1207fe;

  public static final int resource_pop_apply_saled_label6 = 0x7f1207ff;

  public static final int resource_pop_apply_saled_label7 = 0x7f120800;

  public static final int resource_pop_apply_saled_label8 = 0x7f120801;

  public static final int resource_pop_apply_saled_next = 0x7f120802;

  public static final int resource_pop_apply_saled_title = 0x7f120803;

  /**
   * The entry index jumps from 0x0803 to 0x0849, and the next two fields skip again, to 0x085f and
   * 0x0863.
   */
  public static final int search_bar_search = 0x7f120849;

  public static final int search_menu_title = 0x7f12085f;

  public static final int searchbar_scrolling_view_behavior = 0x7f120863;

  public static final int searchview_clear_text_content_description = 0x7f120864;

  public static final int searchview_navigation_content_description = 0x7f120865;

  /**
   * The entry index goes from 0x0865 to 0x086c, and the following field jumps again, to 0x089d.
   */
  public static final int selected = 0x7f12086c;

  public static final int side_sheet_accessibility_pane_title = 0x7f12089d;

  public static final int side_sheet_behavior = 0x7f12089e;

  public static final int snackbar_dismiss = 0x7f1208a0;

  /**
   * The entry index jumps from 0x08a0 to 0x08c4. The srl_ fields that follow run consecutively up
   * to 0x08d4.
   */
  public static final int srl_component_falsify = 0x7f1208c4;

  public static final int srl_content_empty = 0x7f1208c5;

  public static final int srl_footer_failed = 0x7f1208c6;

  public static final int srl_footer_finish = 0x7f1208c7;

  public static final int srl_footer_loading = 0x7f1208c8;

  public static final int srl_footer_nothing = 0x7f1208c9;

  public static final int srl_footer_pulling = 0x7f1208ca;

  public static final int srl_footer_refreshing = 0x7f1208cb;

  public static final int srl_footer_release = 0x7f1208cc;

  public static final int srl_header_failed = 0x7f1208cd;

  public static final int srl_header_finish = 0x7f1208ce;

  public static final int srl_header_loading = 0x7f1208cf;

  public static final int srl_header_pulling = 0x7f1208d0;

  public static final int srl_header_refreshing = 0x7f1208d1;

  public static final int srl_header_release = 0x7f1208d2;

  public static final int srl_header_secondary = 0x7f1208d3;

  public static final int srl_header_update = 0x7f1208d4;

  /**
   * The entry index goes from 0x08d4 to 0x08d7, and the next field skips one more value, to
   * 0x08d9.
   */
  public static final int status_bar_notification_info_overflow = 0x7f1208d7;

  public static final int str_ad = 0x7f1208d9;

  public static final int str_api = 0x7f1208da;

  public static final int str_api_live = 0x7f1208db;

  public static final int str_api_music = 0x7f1208dc;

  public static final int str_api_vod = 0x7f1208dd;

  public static final int str_auto_play_recycler_view = 0x7f1208de;

  public static final int str_cache = 0x7f1208df;

  public static final int str_danmu = 0x7f1208e0;

  public static final int str_definition = 0x7f1208e1;

  public static final int str_extend = 0x7f1208e2;

  public static final int str_fullscreen_directly = 0x7f1208e3;

  public static final int str_list = 0x7f1208e4;

  public static final int str_list_view = 0x7f1208e5;

  public static final int str_multi_player = 0x7f1208e6;

  public static final int str_pip = 0x7f1208e7;

  public static final int str_pip_android_o = 0x7f1208e8;

  public static final int str_pip_demo = 0x7f1208e9;

  public static final int str_pip_in_list = 0x7f1208ea;

  public static final int str_play_list = 0x7f1208eb;

  public static final int str_portrait_when_fullscreen = 0x7f1208ec;

  public static final int str_raw_or_assets = 0x7f1208ed;

  public static final int str_recycler_view = 0x7f1208ee;

  public static final int str_screen_shot = 0x7f1208ef;

  public static final int str_seamless_play = 0x7f1208f0;

  public static final int str_start_pip = 0x7f1208f1;

  public static final int str_switch_player_btn = 0x7f1208f2;

  public static final int str_tiktok = 0x7f1208f3;

  /**
   * "str_tiktok" is a prefix of "str_tiktok_1", so it comes first (0x08f3), followed by _1, _2 and
   * _3 at 0x08f4 to 0x08f6.
   */
  public static final int str_tiktok_1 = 0x7f1208f4;

  public static final int str_tiktok_2 = 0x7f1208f5;

  public static final int str_tiktok_3 = 0x7f1208f6;

  public static final int str_tiny_screen = 0x7f1208f7;

  public static final int suggestions_available = 0x7f1208f8;

  /**
   * The entry index goes from 0x08f8 to 0x08fa. From here to template_percent the fields skip
   * single values (0x08fc, 0x08fd, 0x08ff).
   */
  public static final int switch_role = 0x7f1208fa;

  public static final int system_default_channel = 0x7f1208fc;

  public static final int tab = 0x7f1208fd;

  public static final int template_percent = 0x7f1208ff;

  /**
   * The entry index jumps from 0x08ff to 0x090b. The time_picker_ run then goes consecutively to
   * 0x0916, and timepicker_ continues from 0x0917, because '_' sorts before 'p'.
   */
  public static final int time_picker_am = 0x7f12090b;

  public static final int time_picker_hour = 0x7f12090c;

  public static final int time_picker_hour_24h_suffix = 0x7f12090d;

  public static final int time_picker_hour_selection = 0x7f12090e;

  public static final int time_picker_hour_suffix = 0x7f12090f;

  public static final int time_picker_hour_text_field = 0x7f120910;

  public static final int time_picker_minute = 0x7f120911;

  public static final int time_picker_minute_selection = 0x7f120912;

  public static final int time_picker_minute_suffix = 0x7f120913;

  public static final int time_picker_minute_text_field = 0x7f120914;

  public static final int time_picker_period_toggle_description = 0x7f120915;

  public static final int time_picker_pm = 0x7f120916;

  public static final int timepicker_cancel = 0x7f120917;

  public static final int timepicker_day = 0x7f120918;

  public static final int timepicker_hour = 0x7f120919;

  public static final int timepicker_min = 0x7f12091a;

  public static final int timepicker_month = 0x7f12091b;

  public static final int timepicker_sure = 0x7f12091c;

  public static final int timepicker_title = 0x7f12091d;

  public static final int timepicker_title_default = 0x7f12091e;

  public static final int timepicker_year = 0x7f12091f;

  /**
   * The entry index jumps from 0x091f to 0x0934, skipping twenty values.
   */
  public static final int tooltip_long_press_label = 0x7f120934;

  public static final int tooltip_pane_description = 0x7f120935;

  /**
   * The entry index jumps from 0x0935 to 0x09a1 for the final x_recycler_ run.
   */
  public static final int x_recycler_click_load_more = 0x7f1209a1;

  public static final int x_recycler_data_empty = 0x7f1209a2;

  public static final int x_recycler_load_error = 0x7f1209a3;

  public static final int x_recycler_load_more_message = 0x7f1209a4;

  /**
   * Last field in name order and largest value, entry 0x09a5 (2469 in decimal). The full range of
   * values here is 0x7f120001 to 0x7f1209a5.
   */
  public static final int x_recycler_more_not = 0x7f1209a5;

  static {
    // This runs once, when the class is initialized, before any read of the field completes. Its
    // entry 0x0448 is the value that keeps name order and value order consistent between the
    // fields on either side of the declaration.
    login_register_get_code_count = 0x7f120448;
  }

  /**
   * Private and empty, so no instance can be created from outside the class. All access goes
   * through the static fields.
   */
  private R$string() {
  }
}
