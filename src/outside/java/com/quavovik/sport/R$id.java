package com.quavovik.sport;

/**
 * Holder of view id constants, one per id name; it is final and has only static fields, so it is
 * never instantiated. Each value follows the Android resource id layout 0xPPTTEEEE: package byte,
 * type byte, then a 16-bit entry index. Every entry here shares the 0x7f09 high half, so they
 * differ only in the entry index. Ids must stay unique within this class, because a lookup by id
 * returns whichever view or resource carries that number. The fields are static final int
 * compile-time constants, so Java copies their values into every class that reads them. A changed
 * value only reaches those classes after they are recompiled, and mismatched numbers fail silently
 * by finding the wrong view or none.
 */
public final class R$id {
        /**
         * Entry indices start at 0 and rise by one per name in sorted order, so ALT is entry
         * 0x0000 and BOTTOM_END is entry 0x0001. Adding or removing a name shifts the number of
         * every name that sorts after it.
         */
        public static final int ALT = 0x7f090000;
        public static final int BOTTOM_END = 0x7f090001;
        public static final int BOTTOM_START = 0x7f090002;
        /**
         * Names sort by character code, not case-insensitively. BOTTOM_START comes before
         * BaseQuickAdapter_databinding_support because the second characters compare 'O' (0x4F)
         * against 'a' (0x61).
         */
        public static final int BaseQuickAdapter_databinding_support = 0x7f090003;
        public static final int BaseQuickAdapter_dragging_support = 0x7f090004;
        public static final int BaseQuickAdapter_swiping_support = 0x7f090005;
        public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;
        public static final int CENTER = 0x7f090007;
        public static final int CTRL = 0x7f090008;
        public static final int FUNCTION = 0x7f090009;
        public static final int FixedBehind = 0x7f09000a;
        public static final int FixedFront = 0x7f09000b;
        public static final int GRAVITY_CENTER = 0x7f09000c;
        public static final int GRAVITY_END = 0x7f09000d;
        public static final int GRAVITY_START = 0x7f09000e;
        /**
         * This is an id, not an orientation flag. Its value 0x7f09000f is not the platform's
         * LinearLayout.HORIZONTAL value of 0, so it cannot stand in for that constant.
         */
        public static final int HORIZONTAL = 0x7f09000f;
        public static final int LEFT = 0x7f090010;
        public static final int LINE = 0x7f090011;
        /**
         * This is an id, not a layout size. Its value 0x7f090012 is not
         * ViewGroup.LayoutParams.MATCH_PARENT, which is -1, so it cannot be used as a width or
         * height.
         */
        public static final int MATCH_PARENT = 0x7f090012;
        public static final int META = 0x7f090013;
        public static final int MatchLayout = 0x7f090014;
        public static final int NONE = 0x7f090015;
        public static final int NO_DEBUG = 0x7f090016;
        public static final int OVAL = 0x7f090017;
        public static final int RECTANGLE = 0x7f090018;
        public static final int RIGHT = 0x7f090019;
        public static final int RING = 0x7f09001a;
        public static final int SHIFT = 0x7f09001b;
        public static final int SHOW_ALL = 0x7f09001c;
        public static final int SHOW_DIVIDER_BEGINNING = 0x7f09001d;
        public static final int SHOW_DIVIDER_END = 0x7f09001e;
        public static final int SHOW_DIVIDER_MIDDLE = 0x7f09001f;
        public static final int SHOW_PATH = 0x7f090020;
        public static final int SHOW_PROGRESS = 0x7f090021;
        public static final int STYLE_BOTTOM = 0x7f090022;
        public static final int STYLE_CENTER = 0x7f090023;
        public static final int STYLE_FOREGROUND = 0x7f090024;
        public static final int STYLE_NONE = 0x7f090025;
        public static final int STYLE_TOP = 0x7f090026;
        public static final int SYM = 0x7f090027;
        /**
         * Mixed-case names still sort among the upper-case block because their first letter is
         * upper case. 'S' (0x53) and 'T' (0x54) both come before any lower-case letter, which is
         * why this entry and Translate appear before accelerate.
         */
        public static final int Scale = 0x7f090028;
        public static final int TOP_END = 0x7f090029;
        public static final int TOP_START = 0x7f09002a;
        public static final int Translate = 0x7f09002b;
        /**
         * This is an id like the others. Its value 0x7f09002c is not the platform's
         * LinearLayout.VERTICAL value of 1.
         */
        public static final int VERTICAL = 0x7f09002c;
        public static final int WRAP_CONTENT = 0x7f09002d;
        public static final int WRAP_HEIGHT = 0x7f09002e;
        /**
         * This is the first name starting with a lower-case letter, so it takes the next index
         * after the upper-case block: entry 0x002f, following WRAP_HEIGHT at 0x002e.
         */
        public static final int accelerate = 0x7f09002f;
        public static final int accessibility_action_clickable_span = 0x7f090030;
        /**
         * The thirty-two accessibility_custom_action ids, numbered 0 to 31 in their names, are
         * ordered as text, not as numbers. Their values therefore cannot be computed as this value
         * plus n. For example, _1 is 0x7f090032, _10 is 0x7f090033, and _2 is 0x7f09003d. Code
         * that needs the n-th one has to list the constants explicitly.
         */
        public static final int accessibility_custom_action_0 = 0x7f090031;
        public static final int accessibility_custom_action_1 = 0x7f090032;
        /**
         * Entry 0x33 goes to _10 rather than _2 because "10" sorts before "2" when compared
         * character by character.
         */
        public static final int accessibility_custom_action_10 = 0x7f090033;
        public static final int accessibility_custom_action_11 = 0x7f090034;
        public static final int accessibility_custom_action_12 = 0x7f090035;
        public static final int accessibility_custom_action_13 = 0x7f090036;
        public static final int accessibility_custom_action_14 = 0x7f090037;
        public static final int accessibility_custom_action_15 = 0x7f090038;
        public static final int accessibility_custom_action_16 = 0x7f090039;
        public static final int accessibility_custom_action_17 = 0x7f09003a;
        public static final int accessibility_custom_action_18 = 0x7f09003b;
        public static final int accessibility_custom_action_19 = 0x7f09003c;
        /**
         * Entry 0x3d goes to _2 only after all the _1x names (0x33 to 0x3c), showing the text
         * ordering described above.
         */
        public static final int accessibility_custom_action_2 = 0x7f09003d;
        public static final int accessibility_custom_action_20 = 0x7f09003e;
        public static final int accessibility_custom_action_21 = 0x7f09003f;
        public static final int accessibility_custom_action_22 = 0x7f090040;
        public static final int accessibility_custom_action_23 = 0x7f090041;
        public static final int accessibility_custom_action_24 = 0x7f090042;
        public static final int accessibility_custom_action_25 = 0x7f090043;
        public static final int accessibility_custom_action_26 = 0x7f090044;
        public static final int accessibility_custom_action_27 = 0x7f090045;
        public static final int accessibility_custom_action_28 = 0x7f090046;
        public static final int accessibility_custom_action_29 = 0x7f090047;
        public static final int accessibility_custom_action_3 = 0x7f090048;
        public static final int accessibility_custom_action_30 = 0x7f090049;
        public static final int accessibility_custom_action_31 = 0x7f09004a;
        public static final int accessibility_custom_action_4 = 0x7f09004b;
        public static final int accessibility_custom_action_5 = 0x7f09004c;
        public static final int accessibility_custom_action_6 = 0x7f09004d;
        public static final int accessibility_custom_action_7 = 0x7f09004e;
        public static final int accessibility_custom_action_8 = 0x7f09004f;
        public static final int accessibility_custom_action_9 = 0x7f090050;
        public static final int account_identifier = 0x7f090051;
        public static final int account_identifier_edit = 0x7f090052;
        public static final int account_item_cb = 0x7f090053;
        public static final int account_item_detail = 0x7f090054;
        public static final int account_item_diving = 0x7f090055;
        public static final int account_item_number = 0x7f090056;
        public static final int account_item_number_label = 0x7f090057;
        public static final int account_item_select_iv = 0x7f090058;
        public static final int account_item_title = 0x7f090059;
        public static final int account_item_title_label = 0x7f09005a;
        public static final int account_item_type = 0x7f09005b;
        public static final int account_list_add = 0x7f09005c;
        public static final int account_list_cl = 0x7f09005d;
        public static final int account_list_close = 0x7f09005e;
        public static final int account_list_rv = 0x7f09005f;
        public static final int account_list_sub_title = 0x7f090060;
        public static final int account_list_title = 0x7f090061;
        public static final int account_name = 0x7f090062;
        public static final int account_name_edit = 0x7f090063;
        /**
         * The name action0 sorts before actionDown because '0' (0x30) is lower than 'D' (0x44).
         */
        public static final int action0 = 0x7f090064;
        public static final int actionDown = 0x7f090065;
        public static final int actionDownUp = 0x7f090066;
        public static final int actionUp = 0x7f090067;
        /**
         * The name actionUp (0x67) comes before action_bar (0x68) because 'U' (0x55) sorts below
         * '_' (0x5F).
         */
        public static final int action_bar = 0x7f090068;
        public static final int action_bar_activity_content = 0x7f090069;
        public static final int action_bar_container = 0x7f09006a;
        public static final int action_bar_root = 0x7f09006b;
        public static final int action_bar_spinner = 0x7f09006c;
        public static final int action_bar_subtitle = 0x7f09006d;
        public static final int action_bar_title = 0x7f09006e;
        public static final int action_clear = 0x7f09006f;
        public static final int action_close = 0x7f090070;
        public static final int action_container = 0x7f090071;
        public static final int action_context_bar = 0x7f090072;
        public static final int action_detail_back = 0x7f090073;
        public static final int action_detail_back_iv = 0x7f090074;
        public static final int action_detail_bg_iv = 0x7f090075;
        public static final int action_detail_chart = 0x7f090076;
        public static final int action_detail_chart_iv = 0x7f090077;
        public static final int action_detail_chart_tv = 0x7f090078;
        public static final int action_detail_collect = 0x7f090079;
        public static final int action_detail_collect_iv = 0x7f09007a;
        public static final int action_detail_collect_tv = 0x7f09007b;
        public static final int action_detail_csl = 0x7f09007c;
        public static final int action_detail_dl = 0x7f09007d;
        public static final int action_detail_filter = 0x7f09007e;
        public static final int action_detail_filter_bt1 = 0x7f09007f;
        public static final int action_detail_filter_close_iv = 0x7f090080;
        public static final int action_detail_filter_label = 0x7f090081;
        public static final int action_detail_foot = 0x7f090082;
        public static final int action_detail_foot_iv = 0x7f090083;
        public static final int action_detail_footprint_cl = 0x7f090084;
        public static final int action_detail_footprint_left = 0x7f090085;
        public static final int action_detail_footprint_refresh = 0x7f090086;
        public static final int action_detail_footprint_rlv = 0x7f090087;
        public static final int action_detail_footprint_top = 0x7f090088;
        public static final int action_detail_footprint_top_space = 0x7f090089;
        public static final int action_detail_footprint_top_title = 0x7f09008a;
        public static final int action_detail_goods_no = 0x7f09008b;
        public static final int action_detail_info = 0x7f09008c;
        public static final int action_detail_kefu = 0x7f09008d;
        public static final int action_detail_kefu_iv = 0x7f09008e;
        public static final int action_detail_kefu_tv = 0x7f09008f;
        public static final int action_detail_main_cl = 0x7f090090;
        public static final int action_detail_no_real = 0x7f090091;
        public static final int action_detail_null = 0x7f090092;
        public static final int action_detail_price = 0x7f090093;
        public static final int action_detail_price_cl = 0x7f090094;
        public static final int action_detail_refresh = 0x7f090095;
        public static final int action_detail_search = 0x7f090096;
        public static final int action_detail_status_view = 0x7f090097;
        public static final int action_detail_store_rlv = 0x7f090098;
        public static final int action_detail_title = 0x7f090099;
        public static final int action_detail_title_cl = 0x7f09009a;
        public static final int action_divider = 0x7f09009b;
        public static final int action_edit = 0x7f09009c;
        public static final int action_image = 0x7f09009d;
        public static final int action_menu_divider = 0x7f09009e;
        public static final int action_menu_presenter = 0x7f09009f;
        public static final int action_mode_bar = 0x7f0900a0;
        public static final int action_mode_bar_stub = 0x7f0900a1;
        public static final int action_mode_close_button = 0x7f0900a2;
        public static final int action_order_back = 0x7f0900a3;
        public static final int action_order_back_iv = 0x7f0900a4;
        public static final int action_order_bg_iv = 0x7f0900a5;
        public static final int action_order_bottom_cl = 0x7f0900a6;
        public static final int action_order_buy_label = 0x7f0900a7;
        public static final int action_order_buy_num = 0x7f0900a8;
        public static final int action_order_cart_badge = 0x7f0900a9;
        public static final int action_order_cart_bt = 0x7f0900aa;
        public static final int action_order_cart_iv = 0x7f0900ab;
        public static final int action_order_goods_cl = 0x7f0900ac;
        public static final int action_order_list_cl = 0x7f0900ad;
        public static final int action_order_logistics = 0x7f0900ae;
        public static final int action_order_logistics_arrow = 0x7f0900af;
        public static final int action_order_logistics_cl = 0x7f0900b0;
        public static final int action_order_logistics_label = 0x7f0900b1;
        public static final int action_order_logistics_money_label = 0x7f0900b2;
        public static final int action_order_logistics_name = 0x7f0900b3;
        public static final int action_order_mark2 = 0x7f0900b4;
        public static final int action_order_pay_bt = 0x7f0900b5;
        public static final int action_order_rl = 0x7f0900b6;
        public static final int action_order_scroll = 0x7f0900b7;
        public static final int action_order_search = 0x7f0900b8;
        public static final int action_order_sll = 0x7f0900b9;
        public static final int action_order_source = 0x7f0900ba;
        public static final int action_order_source_tv = 0x7f0900bb;
        public static final int action_order_status_view = 0x7f0900bc;
        public static final int action_order_storage_clip_iv = 0x7f0900bd;
        public static final int action_order_storage_deadline = 0x7f0900be;
        public static final int action_order_storage_deadline_label = 0x7f0900bf;
        public static final int action_order_storage_deliver = 0x7f0900c0;
        public static final int action_order_storage_deliver_label = 0x7f0900c1;
        public static final int action_order_storage_dewu_iv = 0x7f0900c2;
        public static final int action_order_storage_discount = 0x7f0900c3;
        public static final int action_order_storage_discount_label = 0x7f0900c4;
        public static final int action_order_storage_distribute = 0x7f0900c5;
        public static final int action_order_storage_distribute_label = 0x7f0900c6;
        public static final int action_order_storage_goodsno = 0x7f0900c7;
        public static final int action_order_storage_own_iv = 0x7f0900c8;
        public static final int action_order_storage_quality_iv = 0x7f0900c9;
        public static final int action_order_storage_return_iv = 0x7f0900ca;
        public static final int action_order_storage_title = 0x7f0900cb;
        public static final int action_order_storage_top = 0x7f0900cc;
        public static final int action_order_storage_warn = 0x7f0900cd;
        public static final int action_order_title_cl = 0x7f0900ce;
        public static final int action_order_total_money = 0x7f0900cf;
        public static final int action_pay_address_arrow = 0x7f0900d0;
        public static final int action_pay_address_content = 0x7f0900d1;
        public static final int action_pay_address_custom_cl = 0x7f0900d2;
        public static final int action_pay_address_custom_et = 0x7f0900d3;
        public static final int action_pay_address_custom_tv = 0x7f0900d4;
        public static final int action_pay_address_default = 0x7f0900d5;
        public static final int action_pay_address_icon = 0x7f0900d6;
        public static final int action_pay_address_master = 0x7f0900d7;
        public static final int action_pay_address_null = 0x7f0900d8;
        public static final int action_pay_address_null_icon = 0x7f0900d9;
        public static final int action_pay_address_phone = 0x7f0900da;
        public static final int action_pay_address_region = 0x7f0900db;
        public static final int action_pay_bt = 0x7f0900dc;
        public static final int action_pay_cl = 0x7f0900dd;
        public static final int action_pay_logistic_iv = 0x7f0900de;
        public static final int action_pay_logistic_total = 0x7f0900df;
        public static final int action_pay_price = 0x7f0900e0;
        public static final int action_pay_price_iv = 0x7f0900e1;
        public static final int action_pay_rv = 0x7f0900e2;
        public static final int action_pay_title = 0x7f0900e3;
        public static final int action_pay_total_cl = 0x7f0900e4;
        public static final int action_pay_total_label = 0x7f0900e5;
        public static final int action_pay_total_money = 0x7f0900e6;
        public static final int action_pay_total_sign = 0x7f0900e7;
        public static final int action_search = 0x7f0900e8;
        public static final int action_text = 0x7f0900e9;
        /**
         * The name actionbarLayoutId follows action_text because '_' (0x5F) sorts below 'b'
         * (0x62). Names that differ only in underscores therefore do not sit next to each other.
         */
        public static final int actionbarLayoutId = 0x7f0900ea;
        public static final int actions = 0x7f0900eb;
        public static final int activity_chooser_view_content = 0x7f0900ec;
        public static final int ad_detail = 0x7f0900ed;
        public static final int ad_time = 0x7f0900ee;
        public static final int adapter_address_area_tv = 0x7f0900ef;
        public static final int adapter_address_cl = 0x7f0900f0;
        public static final int adapter_address_content_cl = 0x7f0900f1;
        public static final int adapter_address_copy = 0x7f0900f2;
        public static final int adapter_address_def_flag = 0x7f0900f3;
        public static final int adapter_address_def_tv = 0x7f0900f4;
        public static final int adapter_address_delete_tv = 0x7f0900f5;
        public static final int adapter_address_detail_tv = 0x7f0900f6;
        public static final int adapter_address_divider = 0x7f0900f7;
        public static final int adapter_address_edit = 0x7f0900f8;
        public static final int adapter_address_edit_img = 0x7f0900f9;
        public static final int adapter_address_icon_cl = 0x7f0900fa;
        public static final int adapter_address_icon_def = 0x7f0900fb;
        public static final int adapter_address_icon_tv = 0x7f0900fc;
        public static final int adapter_address_name_tv = 0x7f0900fd;
        public static final int adapter_address_origin_address = 0x7f0900fe;
        public static final int adapter_address_phone_tv = 0x7f0900ff;
        public static final int adapter_address_select_other_tv = 0x7f090100;
        public static final int adapter_address_val_flag = 0x7f090101;
        public static final int adapter_alliance_filter_cl = 0x7f090102;
        public static final int adapter_alliance_filter_cv = 0x7f090103;
        public static final int adapter_alliance_filter_discount = 0x7f090104;
        public static final int adapter_alliance_filter_empty_iv = 0x7f090105;
        public static final int adapter_alliance_filter_price = 0x7f090106;
        public static final int adapter_alliance_filter_price_label = 0x7f090107;
        public static final int adapter_alliance_filter_riv = 0x7f090108;
        public static final int adapter_alliance_filter_state_tv = 0x7f090109;
        public static final int adapter_alliance_filter_title = 0x7f09010a;
        public static final int adapter_alliance_filter_tv1 = 0x7f09010b;
        public static final int adapter_alliance_filter_will_start = 0x7f09010c;
        public static final int adapter_alliance_history_tv = 0x7f09010d;
        public static final int adapter_alliance_label_cl = 0x7f09010e;
        public static final int adapter_alliance_order_acll = 0x7f09010f;
        public static final int adapter_alliance_order_arrow = 0x7f090110;
        public static final int adapter_alliance_order_cl = 0x7f090111;
        public static final int adapter_alliance_order_countdown_cl = 0x7f090112;
        public static final int adapter_alliance_order_countdown_day = 0x7f090113;
        public static final int adapter_alliance_order_countdown_hour = 0x7f090114;
        public static final int adapter_alliance_order_countdown_min = 0x7f090115;
        public static final int adapter_alliance_order_countdown_second = 0x7f090116;
        public static final int adapter_alliance_order_countdown_title = 0x7f090117;
        public static final int adapter_alliance_order_countdown_tv1 = 0x7f090118;
        public static final int adapter_alliance_order_countdown_tv2 = 0x7f090119;
        public static final int adapter_alliance_order_countdown_tv3 = 0x7f09011a;
        public static final int adapter_alliance_order_countdown_tv4 = 0x7f09011b;
        public static final int adapter_alliance_order_remark = 0x7f09011c;
        /**
         * The skeleton ids v1 to v11 also follow text order: v1 is 0x7f09011d, v10 and v11 follow
         * it, and v2 is only 0x7f090120. Iterating them by number needs an explicit list.
         */
        public static final int adapter_alliance_order_skeleton_v1 = 0x7f09011d;
        public static final int adapter_alliance_order_skeleton_v10 = 0x7f09011e;
        public static final int adapter_alliance_order_skeleton_v11 = 0x7f09011f;
        public static final int adapter_alliance_order_skeleton_v2 = 0x7f090120;
        public static final int adapter_alliance_order_skeleton_v3 = 0x7f090121;
        public static final int adapter_alliance_order_skeleton_v4 = 0x7f090122;
        public static final int adapter_alliance_order_skeleton_v5 = 0x7f090123;
        public static final int adapter_alliance_order_skeleton_v6 = 0x7f090124;
        public static final int adapter_alliance_order_skeleton_v7 = 0x7f090125;
        public static final int adapter_alliance_order_skeleton_v8 = 0x7f090126;
        public static final int adapter_alliance_order_skeleton_v9 = 0x7f090127;
        public static final int adapter_alliance_order_title = 0x7f090128;
        public static final int adapter_alliance_other_store_label = 0x7f090129;
        public static final int adapter_alliance_other_store_slv = 0x7f09012a;
        public static final int adapter_alliance_pay_buy_num = 0x7f09012b;
        public static final int adapter_alliance_pay_express = 0x7f09012c;
        public static final int adapter_alliance_pay_express_arrow = 0x7f09012d;
        public static final int adapter_alliance_pay_express_label = 0x7f09012e;
        public static final int adapter_alliance_pay_express_money = 0x7f09012f;
        public static final int adapter_alliance_pay_express_name = 0x7f090130;
        public static final int adapter_alliance_pay_express_tip = 0x7f090131;
        public static final int adapter_alliance_pay_express_type = 0x7f090132;
        public static final int adapter_alliance_pay_flag = 0x7f090133;
        public static final int adapter_alliance_pay_group_ll = 0x7f090134;
        public static final int adapter_alliance_pay_ill = 0x7f090135;
        public static final int adapter_alliance_pay_label1 = 0x7f090136;
        public static final int adapter_alliance_pay_line2 = 0x7f090137;
        public static final int adapter_alliance_pay_line3 = 0x7f090138;
        public static final int adapter_alliance_pay_manifest_name = 0x7f090139;
        public static final int adapter_alliance_pay_mark_et = 0x7f09013a;
        public static final int adapter_alliance_pay_mark_label = 0x7f09013b;
        public static final int adapter_alliance_pay_single = 0x7f09013c;
        public static final int adapter_alliance_pay_storage_name = 0x7f09013d;
        public static final int adapter_alliance_pay_threshold_money = 0x7f09013e;
        public static final int adapter_alliance_pop_code = 0x7f09013f;
        public static final int adapter_alliance_pop_ill = 0x7f090140;
        public static final int adapter_alliance_pop_money = 0x7f090141;
        public static final int adapter_alliance_pop_thumb = 0x7f090142;
        public static final int adapter_alliance_prams_item_name = 0x7f090143;
        public static final int adapter_alliance_single_cl = 0x7f090144;
        public static final int adapter_alliance_single_code = 0x7f090145;
        public static final int adapter_alliance_single_ill = 0x7f090146;
        public static final int adapter_alliance_single_money = 0x7f090147;
        public static final int adapter_alliance_single_thumb = 0x7f090148;
        public static final int adapter_alliance_store_bg = 0x7f090149;
        public static final int adapter_alliance_store_buy = 0x7f09014a;
        public static final int adapter_alliance_store_discount = 0x7f09014b;
        public static final int adapter_alliance_store_divider_line2 = 0x7f09014c;
        public static final int adapter_alliance_store_price = 0x7f09014d;
        public static final int adapter_alliance_store_price2 = 0x7f09014e;
        public static final int adapter_alliance_store_price_label = 0x7f09014f;
        public static final int adapter_alliance_store_price_label2 = 0x7f090150;
        public static final int adapter_alliance_store_proxy_cl = 0x7f090151;
        public static final int adapter_alliance_store_size_label = 0x7f090152;
        public static final int adapter_alliance_store_slv = 0x7f090153;
        public static final int adapter_alliance_store_title = 0x7f090154;
        public static final int adapter_alliance_threshold_cl = 0x7f090155;
        public static final int adapter_brand_item_iv = 0x7f090156;
        public static final int adapter_bulk_filter_discount = 0x7f090157;
        public static final int adapter_bulk_filter_price = 0x7f090158;
        public static final int adapter_bulk_filter_riv = 0x7f090159;
        public static final int adapter_bulk_filter_title = 0x7f09015a;
        public static final int adapter_bulk_filter_tv1 = 0x7f09015b;
        public static final int adapter_bulk_history_tv = 0x7f09015c;
        public static final int adapter_bulk_other_store_label = 0x7f09015d;
        public static final int adapter_bulk_other_store_slv = 0x7f09015e;
        public static final int adapter_bulk_store_bg = 0x7f09015f;
        public static final int adapter_bulk_store_buy = 0x7f090160;
        public static final int adapter_bulk_store_discount = 0x7f090161;
        public static final int adapter_bulk_store_price = 0x7f090162;
        public static final int adapter_bulk_store_price_label = 0x7f090163;
        public static final int adapter_bulk_store_size_label = 0x7f090164;
        public static final int adapter_bulk_store_slv = 0x7f090165;
        public static final int adapter_bulk_store_title = 0x7f090166;
        public static final int adapter_category_goods_iv = 0x7f090167;
        public static final int adapter_category_goods_tv = 0x7f090168;
        public static final int adapter_category_menu_iv = 0x7f090169;
        public static final int adapter_category_menu_rl = 0x7f09016a;
        public static final int adapter_category_menu_tv = 0x7f09016b;
        public static final int adapter_category_tag = 0x7f09016c;
        public static final int adapter_category_title_arrow = 0x7f09016d;
        public static final int adapter_category_title_iv = 0x7f09016e;
        public static final int adapter_category_title_tv = 0x7f09016f;
        public static final int adapter_category_title_tv1 = 0x7f090170;
        public static final int adapter_chart_size_item_iv = 0x7f090171;
        public static final int adapter_collect_history_tv = 0x7f090172;
        public static final int adapter_collect_prams_item_name = 0x7f090173;
        public static final int adapter_collect_prams_item_rl = 0x7f090174;
        public static final int adapter_comment_image_ngv = 0x7f090175;
        public static final int adapter_comment_more_tv = 0x7f090176;
        public static final int adapter_comment_one_avatar = 0x7f090177;
        public static final int adapter_comment_one_content = 0x7f090178;
        public static final int adapter_comment_one_count = 0x7f090179;
        public static final int adapter_comment_one_delete = 0x7f09017a;
        public static final int adapter_comment_one_flag = 0x7f09017b;
        public static final int adapter_comment_one_like = 0x7f09017c;
        public static final int adapter_comment_one_like_iv = 0x7f09017d;
        public static final int adapter_comment_one_nickname = 0x7f09017e;
        public static final int adapter_comment_one_time = 0x7f09017f;
        public static final int adapter_comment_state_flag = 0x7f090180;
        public static final int adapter_comment_two_avatar = 0x7f090181;
        public static final int adapter_comment_two_content = 0x7f090182;
        public static final int adapter_comment_two_count = 0x7f090183;
        public static final int adapter_comment_two_delete = 0x7f090184;
        public static final int adapter_comment_two_flag = 0x7f090185;
        public static final int adapter_comment_two_like = 0x7f090186;
        public static final int adapter_comment_two_like_iv = 0x7f090187;
        public static final int adapter_comment_two_nickname = 0x7f090188;
        public static final int adapter_comment_two_state_flag = 0x7f090189;
        public static final int adapter_comment_two_time = 0x7f09018a;
        public static final int adapter_common_pay_clip_iv = 0x7f09018b;
        /**
         * Entry index 0x018c is 396. Counting from entry 0, this class therefore defines 397 ids,
         * well under the 65536 that a 16-bit entry index allows.
         */
        public static final int adapter_common_pay_dewu_iv = 0x7f09018c;
    }
