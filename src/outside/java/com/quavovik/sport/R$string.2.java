/*
 * Holds a flat table of named int constants and nothing else: a final class that cannot be
 * subclassed, a private constructor, and 396 public static final int fields that callers read by
 * name. The fields are listed in ascending ASCII order of their names, and their values climb by
 * exactly one from 2131888154 to 2131888549, so the k-th field from the top (counting from zero)
 * holds 2131888154 + k. No method runs, and no field changes after class setup.
 */
package com.quavovik.sport;

/**
 * Marking the class final blocks subclassing, so the set of fields reachable through this type is
 * exactly what is declared here. Each field is a constant variable initialised with a literal, so
 * the Java compiler copies its value into every class that reads it. A class compiled against an
 * older value keeps that old number until it is itself recompiled. These constants can also serve
 * as case labels in a switch.
 */
public final class R$string {

    /**
     * Declaring this private no-argument constructor suppresses the public default one Java would
     * otherwise add, so code outside this class cannot write new R$string() and has only the
     * static fields to read.
     */
    private R$string() {}

    /**
     * Starts the run at 2131888154; every later field is one higher than the one above it, so no
     * two fields share a value. The last field is 395 above this one at 2131888549, which is
     * 15595098 below Integer.MAX_VALUE of 2147483647, so every literal fits in an int without
     * overflow.
     */
    public static final int saled_detail_record_null = 2131888154;
    public static final int saled_detail_record_other = 2131888155;
    public static final int saled_detail_record_title_vlaue = 2131888156;
    /**
     * A name that is a prefix of another sorts first, so the field without the trailing 2 comes
     * just before this one. This field gets 2131888157, one above 2131888156.
     */
    public static final int saled_detail_record_title_vlaue2 = 2131888157;
    public static final int saled_express_commit = 2131888158;
    public static final int saled_express_hint1 = 2131888159;
    public static final int saled_express_hint2 = 2131888160;
    public static final int saled_express_title = 2131888161;
    /**
     * These five fields run from 2131888162 to 2131888166 in suffix order. With single-digit
     * suffixes, lexical and numeric order agree here, so label n is 2131888161 + n for n from 1 to
     * 5.
     */
    public static final int saled_index_label1 = 2131888162;
    public static final int saled_index_label2 = 2131888163;
    public static final int saled_index_label3 = 2131888164;
    public static final int saled_index_label4 = 2131888165;
    public static final int saled_index_label5 = 2131888166;
    public static final int saled_index_list_null = 2131888167;
    /**
     * The same money_double and money_double2 suffix pair appears under four prefixes, with values
     * 2131888168/2131888169 here, 2131888224/2131888225 for search_, 2131888315/2131888316 for
     * special_ and 2131888454/2131888455 for wallet_. Each pair is adjacent, but the pairs are
     * distinct numbers, so one prefix's constant cannot be swapped for another's.
     */
    public static final int saled_money_double = 2131888168;
    public static final int saled_money_double2 = 2131888169;
    public static final int saled_money_push_title = 2131888170;
    public static final int saled_money_push_tv1 = 2131888171;
    public static final int saled_money_push_tv2 = 2131888172;
    public static final int saled_money_push_tv3 = 2131888173;
    public static final int saled_remark_commit = 2131888174;
    public static final int saled_remark_hint = 2131888175;
    public static final int saled_remark_title = 2131888176;
    /**
     * These nine saled_return_ fields take the block 2131888177 through 2131888185. Their order,
     * and so their values, follows the alphabet of the suffixes rather than any grouping by
     * meaning.
     */
    public static final int saled_return_compensate = 2131888177;
    public static final int saled_return_consignment_sale = 2131888178;
    public static final int saled_return_express_issues = 2131888179;
    public static final int saled_return_missed = 2131888180;
    public static final int saled_return_no_reason = 2131888181;
    public static final int saled_return_over_time = 2131888182;
    public static final int saled_return_quality_issues = 2131888183;
    public static final int saled_return_rejection = 2131888184;
    public static final int saled_return_tracing = 2131888185;
    public static final int saled_service_address_null_content = 2131888186;
    public static final int saled_service_address_null_title = 2131888187;
    public static final int saled_service_address_title = 2131888188;
    public static final int saled_service_cause = 2131888189;
    public static final int saled_service_commit = 2131888190;
    public static final int saled_service_info = 2131888191;
    public static final int saled_service_introduce_label = 2131888192;
    public static final int saled_service_remark = 2131888193;
    public static final int saled_service_return = 2131888194;
    public static final int saled_service_title = 2131888195;
    /**
     * Only label3 and label4 exist under this prefix, holding 2131888196 and 2131888197. The
     * suffix digit is not an offset from any base.
     */
    public static final int saled_sheet_order_label3 = 2131888196;
    public static final int saled_sheet_order_label4 = 2131888197;
    /**
     * The sequence does not restart when the prefix changes: scancode_update_title takes
     * 2131888198, the value right after the last saled_ field.
     */
    public static final int scancode_update_title = 2131888198;
    public static final int scancode_web_page_title_result = 2131888199;
    public static final int scancode_web_page_title_startpay = 2131888200;
    public static final int search_bar_search = 2131888201;
    public static final int search_list_brand_tv = 2131888202;
    public static final int search_list_category_tv = 2131888203;
    public static final int search_list_color_tv = 2131888204;
    public static final int search_list_compose_tv = 2131888205;
    /**
     * The et1 and et2 pair sorts ahead of discount_tv because the digits compare below the letter
     * t. That gives 2131888206 and 2131888207, then 2131888208 for the _tv field.
     */
    public static final int search_list_discount_et1 = 2131888206;
    public static final int search_list_discount_et2 = 2131888207;
    public static final int search_list_discount_tv = 2131888208;
    public static final int search_list_filter_tv = 2131888209;
    public static final int search_list_goods_discount = 2131888210;
    public static final int search_list_goods_storage_tv = 2131888211;
    public static final int search_list_open = 2131888212;
    public static final int search_list_price_et1 = 2131888213;
    public static final int search_list_price_et2 = 2131888214;
    public static final int search_list_price_tv = 2131888215;
    public static final int search_list_sale_tv = 2131888216;
    public static final int search_list_search_label = 2131888217;
    public static final int search_list_season_tv = 2131888218;
    public static final int search_list_sex_ok = 2131888219;
    public static final int search_list_sex_reset = 2131888220;
    public static final int search_list_sex_tv = 2131888221;
    public static final int search_list_size_tv = 2131888222;
    public static final int search_menu_title = 2131888223;
    public static final int search_money_double = 2131888224;
    public static final int search_money_double2 = 2131888225;
    public static final int search_shelf_list_null = 2131888226;
    /**
     * searchbar_ comes after every search_ field because the underscore (95) compares below b (98)
     * at the seventh character. That places this field at 2131888227, right after
     * search_shelf_list_null at 2131888226.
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
    /**
     * The bare name selected sorts after the select_ fields because the underscore (95) is below e
     * (101). It therefore takes 2131888236, after select_pay_type_dialog_text at 2131888235.
     */
    public static final int selected = 2131888236;
    public static final int server_exception = 2131888237;
    public static final int service_name = 2131888238;
    public static final int session_timeout = 2131888239;
    public static final int set_password_string1 = 2131888240;
    public static final int set_password_string2 = 2131888241;
    public static final int set_password_tips = 2131888242;
    /**
     * set_string fields follow set_password_ because p sorts before s. All set_ fields come before
     * setting_ because the underscore at index 3 is below t, which is why
     * setting_login_pwd_string1 starts at 2131888247.
     */
    public static final int set_string1 = 2131888243;
    public static final int set_string2 = 2131888244;
    public static final int set_string3 = 2131888245;
    public static final int set_string4 = 2131888246;
    public static final int setting_login_pwd_string1 = 2131888247;
    public static final int setting_login_pwd_string2 = 2131888248;
    public static final int setting_login_pwd_string3 = 2131888249;
    public static final int setting_login_pwd_title = 2131888250;
    public static final int setting_login_pwd_tv1 = 2131888251;
    public static final int setting_login_pwd_tv2 = 2131888252;
    public static final int setting_login_pwd_tv3 = 2131888253;
    /**
     * setting_pay_pwd_bt_string sorts ahead of the string and title fields because b is below s.
     * It takes 2131888254, the first of ten consecutive setting_pay_pwd_ values ending at
     * 2131888263.
     */
    public static final int setting_pay_pwd_bt_string = 2131888254;
    public static final int setting_pay_pwd_string1 = 2131888255;
    public static final int setting_pay_pwd_string2 = 2131888256;
    public static final int setting_pay_pwd_string3 = 2131888257;
    public static final int setting_pay_pwd_string4 = 2131888258;
    public static final int setting_pay_pwd_title = 2131888259;
    public static final int setting_pay_pwd_tv1 = 2131888260;
    public static final int setting_pay_pwd_tv2 = 2131888261;
    public static final int setting_pay_pwd_tv3 = 2131888262;
    public static final int setting_pay_pwd_tv4 = 2131888263;
    public static final int share_cancel = 2131888264;
    public static final int share_dialog_txt1 = 2131888265;
    public static final int share_dialog_txt2 = 2131888266;
    public static final int share_dialog_txt3 = 2131888267;
    public static final int share_dialog_txt4 = 2131888268;
    public static final int share_dialog_txt5 = 2131888269;
    public static final int share_to_label = 2131888270;
    public static final int share_wx_label = 2131888271;
    public static final int shipped_string = 2131888272;
    public static final int shop_bottom_cart = 2131888273;
    public static final int shop_bottom_category = 2131888274;
    public static final int shop_bottom_forum = 2131888275;
    public static final int shop_bottom_home = 2131888276;
    public static final int shop_bottom_user = 2131888277;
    public static final int shop_nowifi_bt = 2131888278;
    public static final int shop_nowifi_tip = 2131888279;
    /**
     * shopcart_tv8 directly follows shopcart_tv4 in the sequence. Its value is 2131888284, one
     * above tv4's 2131888283, not tv1's 2131888280 plus 7, so the suffix digit cannot be used to
     * compute the value.
     */
    public static final int shopcart_tv1 = 2131888280;
    public static final int shopcart_tv2 = 2131888281;
    public static final int shopcart_tv3 = 2131888282;
    public static final int shopcart_tv4 = 2131888283;
    public static final int shopcart_tv8 = 2131888284;
    public static final int side_sheet_accessibility_pane_title = 2131888285;
    public static final int side_sheet_behavior = 2131888286;
    public static final int sign_empty_prompt = 2131888287;
    public static final int snackbar_dismiss = 2131888288;
    /**
     * The special_filter_ fields share many suffixes with the search_list_ ones but hold their own
     * values. For example, this one is 2131888289 while search_list_brand_tv is 2131888202, 87
     * apart, so code must use the constant for the intended prefix.
     */
    public static final int special_filter_brand_tv = 2131888289;
    public static final int special_filter_category_tv = 2131888290;
    public static final int special_filter_color_tv = 2131888291;
    public static final int special_filter_compose_tv = 2131888292;
    public static final int special_filter_discount_et1 = 2131888293;
    public static final int special_filter_discount_et2 = 2131888294;
    public static final int special_filter_discount_tv = 2131888295;
    public static final int special_filter_filter_tv = 2131888296;
    public static final int special_filter_goods_discount = 2131888297;
    public static final int special_filter_goods_storage_tv = 2131888298;
    /**
     * list_null sits between goods_storage_tv and open by the alphabet. This shifts every later
     * special_filter_ value up by one compared with a list that lacked it.
     */
    public static final int special_filter_list_null = 2131888299;
    public static final int special_filter_open = 2131888300;
    public static final int special_filter_price_et1 = 2131888301;
    public static final int special_filter_price_et2 = 2131888302;
    public static final int special_filter_price_tv = 2131888303;
    public static final int special_filter_sale_tv = 2131888304;
    public static final int special_filter_search_top_input = 2131888305;
    public static final int special_filter_season_tv = 2131888306;
    public static final int special_filter_sex_ok = 2131888307;
    public static final int special_filter_sex_reset = 2131888308;
    public static final int special_filter_sex_tv = 2131888309;
    public static final int special_filter_size_tv = 2131888310;
    public static final int special_index_label1 = 2131888311;
    public static final int special_index_tail_text = 2131888312;
    public static final int special_index_tuangou = 2131888313;
    public static final int special_limit_reduction = 2131888314;
    public static final int special_money_double = 2131888315;
    public static final int special_money_double2 = 2131888316;
    public static final int special_money_string = 2131888317;
    public static final int special_more_discount = 2131888318;
    public static final int special_rank_change_label = 2131888319;
    public static final int special_rank_change_time = 2131888320;
    public static final int special_rank_title = 2131888321;
    /**
     * splash_ fields follow special_ because l (108) is below p (112) at the second character.
     */
    public static final int splash_ad_down_count = 2131888322;
    public static final int splash_protocol_str = 2131888323;
    /**
     * The seventeen srl_ fields fill 2131888324 through 2131888340. Within them, every footer_
     * name sorts before every header_ name, so all footer values are lower than all header values.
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
     * statuecode_ precedes status_bar_ because e (101) is below s (115) at the sixth character.
     * Both precede stopUpGrade, since a is below o at the third, giving 2131888341, 2131888343 and
     * 2131888344 in that order.
     */
    public static final int statuecode_empty_prompt = 2131888341;
    public static final int statuecode_error_prompt = 2131888342;
    public static final int status_bar_notification_info_overflow = 2131888343;
    public static final int stopUpGrade = 2131888344;
    /**
     * The thirty-one str_ fields take 2131888345 through 2131888375.
     */
    public static final int str_ad = 2131888345;
    public static final int str_api = 2131888346;
    public static final int str_api_live = 2131888347;
    public static final int str_api_music = 2131888348;
    public static final int str_api_vod = 2131888349;
    /**
     * The order is strictly character by character, so str_auto_play_recycler_view lands after
     * str_api_vod and before str_cache.
     */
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
    /**
     * str_tiktok_1, _2 and _3 follow str_tiktok because a shorter prefix sorts first. They take
     * 2131888372 to 2131888374, so str_tiktok_n equals 2131888371 + n for these three.
     */
    public static final int str_tiktok_1 = 2131888372;
    public static final int str_tiktok_2 = 2131888373;
    public static final int str_tiktok_3 = 2131888374;
    public static final int str_tiny_screen = 2131888375;
    public static final int suggestions_available = 2131888376;
    public static final int switch_nfc_pay = 2131888377;
    public static final int switch_role = 2131888378;
    public static final int switch_scancode_pay = 2131888379;
    public static final int system_default_channel = 2131888380;
    /**
     * The short name tab falls between system_default_channel and tel_number_ums by ordinary
     * lexical comparison, at 2131888381.
     */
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
    /**
     * All time_picker_ fields, 2131888395 to 2131888406, come before the timepicker_ ones starting
     * at 2131888407. The underscore (95) sorts below p (112) at the fifth character, so the two
     * similar prefixes never interleave.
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
    /**
     * timepicker_title and timepicker_title_default are separate constants, 2131888413 and
     * 2131888414. Neither one stands in for the other.
     */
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
    public static final int to_be_shipped_string = 2131888431;
    public static final int toast_dialog_no_bindcard = 2131888432;
    public static final int toast_dialog_no_bindcard_poshint = 2131888433;
    public static final int toast_dialog_view_pay_content = 2131888434;
    public static final int token_empty_prompt = 2131888435;
    public static final int tooltip_long_press_label = 2131888436;
    public static final int tooltip_pane_description = 2131888437;
    public static final int trade_password_error = 2131888438;
    /**
     * The upper-case G (71) sorts below the lower-case d (100), so upGrade comes before
     * updateContent and takes 2131888439, one below updateContent's 2131888440. A case-insensitive
     * sort would reverse them.
     */
    public static final int upGrade = 2131888439;
    public static final int updateContent = 2131888440;
    public static final int wallet_apply_for_balance_refund = 2131888441;
    public static final int wallet_enter_amount = 2131888442;
    public static final int wallet_enter_bank_account = 2131888443;
    public static final int wallet_enter_corporate_name = 2131888444;
    public static final int wallet_enter_corporate_remark = 2131888445;
    public static final int wallet_enter_opening_bank_branch = 2131888446;
    /**
     * The five wallet_fast_label fields take 2131888447 through 2131888451. As with other
     * single-digit runs, label n equals 2131888446 + n.
     */
    public static final int wallet_fast_label1 = 2131888447;
    public static final int wallet_fast_label2 = 2131888448;
    public static final int wallet_fast_label3 = 2131888449;
    public static final int wallet_fast_label4 = 2131888450;
    public static final int wallet_fast_label5 = 2131888451;
    public static final int wallet_full_refund = 2131888452;
    public static final int wallet_input_pay_psw = 2131888453;
    public static final int wallet_money_double = 2131888454;
    public static final int wallet_money_double2 = 2131888455;
    public static final int wallet_online_account_label = 2131888456;
    public static final int wallet_online_account_label2 = 2131888457;
    public static final int wallet_online_account_label3 = 2131888458;
    public static final int wallet_online_bt_label = 2131888459;
    public static final int wallet_online_pay_hint = 2131888460;
    public static final int wallet_online_pay_label1 = 2131888461;
    public static final int wallet_online_pay_label2 = 2131888462;
    public static final int wallet_online_pay_label3 = 2131888463;
    public static final int wallet_online_pay_label4 = 2131888464;
    public static final int wallet_recharge_string = 2131888465;
    public static final int wallet_recharge_title = 2131888466;
    /**
     * The suffixes sort as text, not as numbers: the bare title is 2131888467, title10 is
     * 2131888468, then title2 is 2131888469 up to title9 at 2131888475. So the suffix digit cannot
     * be added to a base to reach the right field.
     */
    public static final int wallet_record_detail_title = 2131888467;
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
     * The same text ordering holds across this run of seventeen fields. label1 is 2131888490,
     * label10 through label17 take 2131888491 to 2131888498, and label2 follows at 2131888499, so
     * label2's value is nine above label1's, not one.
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
     * wallet_refund_money_double2 comes right after the refund_free_label run at 2131888507, with
     * no plain money_double field beside it under this prefix.
     */
    public static final int wallet_refund_money_double2 = 2131888507;
    public static final int wallet_refund_remark = 2131888508;
    public static final int wallet_refund_tips = 2131888509;
    public static final int wallet_refund_tips2 = 2131888510;
    public static final int wallet_refundable_amount = 2131888511;
    public static final int wallet_refunding_amount = 2131888512;
    public static final int wallet_remittance_account_label = 2131888513;
    public static final int wallet_remittance_account_label2 = 2131888514;
    public static final int wallet_remittance_account_name = 2131888515;
    /**
     * alphabet_and_number sorts ahead of account_label only within the remittance_ fields after
     * account_name. Its value 2131888516 sits between account_name at 2131888515 and bank_branch
     * at 2131888517.
     */
    public static final int wallet_remittance_alphabet_and_number = 2131888516;
    public static final int wallet_remittance_bank_branch = 2131888517;
    public static final int wallet_remittance_copy = 2131888518;
    public static final int wallet_remittance_corporate_account = 2131888519;
    public static final int wallet_remittance_identifier = 2131888520;
    public static final int wallet_remittance_image_label = 2131888521;
    /**
     * Like the other numbered runs, these labels are in text order. label1 is 2131888522, label10
     * through label15 follow, then label18 and label19, and label2 only comes at 2131888531.
     */
    public static final int wallet_remittance_label1 = 2131888522;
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
    /**
     * The person_ fields sort after label9 because l is below p. That gives 2131888538 through
     * 2131888540, followed by personal_account at 2131888541, since the underscore after person is
     * below a.
     */
    public static final int wallet_remittance_person_account_name = 2131888538;
    public static final int wallet_remittance_person_bank_branch = 2131888539;
    public static final int wallet_remittance_person_identifier = 2131888540;
    public static final int wallet_remittance_personal_account = 2131888541;
    public static final int wallet_remittance_type = 2131888542;
    /**
     * web_ fields come after every wallet_ field because e (101) is above a (97) at the second
     * character.
     */
    public static final int web_error_refresh = 2131888543;
    public static final int web_error_tv = 2131888544;
    /**
     * The five x_recycler_ fields close the table at 2131888545 through 2131888549. The last one
     * fixes the top of the range; any field sorted after it would continue from 2131888550.
     */
    public static final int x_recycler_click_load_more = 2131888545;
    public static final int x_recycler_data_empty = 2131888546;
    public static final int x_recycler_load_error = 2131888547;
    public static final int x_recycler_load_more_message = 2131888548;
    public static final int x_recycler_more_not = 2131888549;

}
