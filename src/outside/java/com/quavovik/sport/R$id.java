/*
 * Holds integer view-identifier constants for one Android application package, one public static
 * final int per name, with no methods and no state that changes. Every value has the same high
 * half, 0x7f09, and the low 16 bits rise along the listing, so no two names share a number. Names
 * are sorted by plain character-code order: uppercase names come first, then lowercase ones, and
 * digits compare one character at a time. Other code only reads these fields, so there is no call
 * order to keep and no shared mutable state.
 */
package com.quavovik.sport;

/**
 * The class is final, so it cannot be subclassed, and it has only static members, so an instance
 * would carry nothing. Each field is a compile-time constant: Java copies its value into every
 * class that reads it, and also allows it as a switch case label. If a number here is changed,
 * callers compiled earlier keep the old number until they are recompiled as well.
 */
public final class R$id {
        /**
         * This is the first entry, with low 16 bits 0x0000. Each later field adds one, so
         * BOTTOM_END is 0x7f090001 and BOTTOM_START is 0x7f090002. In the usual Android identifier
         * layout, 0x7f is the application package byte and 0x09 is the resource type byte, which
         * is the same for every field in this class.
         */
        public static final int ALT = 0x7f090000;
        public static final int BOTTOM_END = 0x7f090001;
        public static final int BOTTOM_START = 0x7f090002;
        /**
         * This name sorts after BOTTOM_START because order follows character codes, not a
         * case-folded alphabet. At the second character, 'O' (0x4F) is below 'a' (0x61), so every
         * BO... name comes before Ba....
         */
        public static final int BaseQuickAdapter_databinding_support = 0x7f090003;
        public static final int BaseQuickAdapter_dragging_support = 0x7f090004;
        public static final int BaseQuickAdapter_swiping_support = 0x7f090005;
        public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;
        /**
         * Short uppercase words such as CENTER, LEFT and RIGHT sit in the same class and number
         * sequence as the longer view names. The Android platform resolves each of them by its
         * integer, not by its field name.
         */
        public static final int CENTER = 0x7f090007;
        public static final int CTRL = 0x7f090008;
        public static final int FUNCTION = 0x7f090009;
        /**
         * This name follows FUNCTION for the same character-code reason. At the second character,
         * 'U' (0x55) is below 'i' (0x69), so FU... sorts before Fi.... The value rises by one to
         * 0x7f09000a.
         */
        public static final int FixedBehind = 0x7f09000a;
        public static final int FixedFront = 0x7f09000b;
        public static final int GRAVITY_CENTER = 0x7f09000c;
        public static final int GRAVITY_END = 0x7f09000d;
        public static final int GRAVITY_START = 0x7f09000e;
        public static final int HORIZONTAL = 0x7f09000f;
        public static final int LEFT = 0x7f090010;
        public static final int LINE = 0x7f090011;
        public static final int MATCH_PARENT = 0x7f090012;
        public static final int META = 0x7f090013;
        /**
         * This name sorts after META because 'E' (0x45) is below 'a' (0x61) at the second
         * character. It gets the next number, 0x7f090014, which is 20 in decimal.
         */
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
         * This name follows SYM because 'Y' (0x59) is below 'c' (0x63) at the second character.
         * Mixed-case names are mixed into the uppercase block by character code, not grouped apart
         * from it.
         */
        public static final int Scale = 0x7f090028;
        public static final int TOP_END = 0x7f090029;
        public static final int TOP_START = 0x7f09002a;
        /**
         * This name follows TOP_START because 'O' (0x4F) is below 'r' (0x72) at the second
         * character, and it takes 0x7f09002b.
         */
        public static final int Translate = 0x7f09002b;
        public static final int VERTICAL = 0x7f09002c;
        public static final int WRAP_CONTENT = 0x7f09002d;
        public static final int WRAP_HEIGHT = 0x7f09002e;
        /**
         * This is the first lowercase name. It comes right after WRAP_HEIGHT because every
         * lowercase letter (0x61 to 0x7A) has a higher code than every uppercase letter (0x41 to
         * 0x5A). Numbering simply goes on, from 0x7f09002e to 0x7f09002f.
         */
        public static final int accelerate = 0x7f09002f;
        public static final int accessibility_action_clickable_span = 0x7f090030;
        /**
         * This field begins a group of 32 numbered names, suffixes 0 to 31, with values from
         * 0x7f090031 to 0x7f09004a. The values follow text order of the names, not the numeric
         * suffix. For example, suffix 10 gets 0x7f090033, which is lower than the value for suffix
         * 2.
         */
        public static final int accessibility_custom_action_0 = 0x7f090031;
        public static final int accessibility_custom_action_1 = 0x7f090032;
        /**
         * Suffix 10 comes straight after suffix 1 because the names are compared one character at
         * a time. "10" and "2" differ at their first digit, and '1' (0x31) is below '2' (0x32), so
         * all of 10 through 19 come before 2.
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
         * Suffix 2 comes only after 1 and 10 through 19, so its value is 0x7f09003d, not
         * 0x7f090033. Code that computes a field from its suffix number would pick the wrong
         * identifier. Each name must be looked up on its own.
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
        /**
         * Suffix 9 is the last of the group, at 0x7f090050, because '9' is the highest digit. The
         * group spans 0x50 minus 0x31 plus one, which is 32 consecutive values, with no gaps.
         */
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
         * The digit in action0 sorts before the capital in actionDown because '0' (0x30) is below
         * 'D' (0x44). That is why this field takes the lower number, 0x7f090064.
         */
        public static final int action0 = 0x7f090064;
        public static final int actionDown = 0x7f090065;
        public static final int actionDownUp = 0x7f090066;
        public static final int actionUp = 0x7f090067;
        /**
         * This name sorts after actionUp because underscore (0x5F) is above every uppercase
         * letter. So actionUp, at 0x7f090067, comes first, and action_bar gets 0x7f090068.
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
         * This name comes after every action_ name because underscore (0x5F) is below lowercase
         * 'b' (0x62). So the whole action_ block, ending with action_text at 0x7f0900e9, comes
         * first.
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
         * These numbered names follow the same text order as the accessibility group. Suffixes v1,
         * v10 and v11 come before v2, so values 0x7f09011d to 0x7f09011f belong to v1, v10 and
         * v11, and v2 gets 0x7f090120.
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
        public static final int adapter_common_pay_dewu_iv = 0x7f09018c;
    /**
     * The values keep rising past this point, so lookups by integer stay unambiguous. Each field
     * still stands alone, and the gap between two neighbouring values does not show how many names
     * lie between them.
     */
    public static final int adapter_sales_image_ngv = 0x7f090454;
    public static final int adapter_sales_image_nickname = 0x7f090455;
    public static final int adapter_sales_image_price = 0x7f090456;
    public static final int adapter_sales_image_share = 0x7f090457;
    public static final int adapter_sales_image_share_iv = 0x7f090458;
    public static final int adapter_sales_image_share_tv = 0x7f090459;
    public static final int adapter_sales_image_special = 0x7f09045a;
    public static final int adapter_sales_image_title = 0x7f09045b;
    public static final int adapter_sales_image_tv1 = 0x7f09045c;
    public static final int adapter_sales_video_avatar = 0x7f09045d;
    public static final int adapter_sales_video_bottom_v = 0x7f09045e;
    public static final int adapter_sales_video_center = 0x7f09045f;
    public static final int adapter_sales_video_comment = 0x7f090460;
    public static final int adapter_sales_video_comment_iv = 0x7f090461;
    public static final int adapter_sales_video_comment_tv = 0x7f090462;
    public static final int adapter_sales_video_content = 0x7f090463;
    public static final int adapter_sales_video_cover = 0x7f090464;
    public static final int adapter_sales_video_date = 0x7f090465;
    public static final int adapter_sales_video_hit = 0x7f090466;
    public static final int adapter_sales_video_item = 0x7f090467;
    public static final int adapter_sales_video_level = 0x7f090468;
    public static final int adapter_sales_video_like = 0x7f090469;
    public static final int adapter_sales_video_like_iv = 0x7f09046a;
    public static final int adapter_sales_video_like_tv = 0x7f09046b;
    public static final int adapter_sales_video_nickname = 0x7f09046c;
    public static final int adapter_sales_video_price = 0x7f09046d;
    public static final int adapter_sales_video_share = 0x7f09046e;
    public static final int adapter_sales_video_share_iv = 0x7f09046f;
    public static final int adapter_sales_video_share_tv = 0x7f090470;
    public static final int adapter_sales_video_special = 0x7f090471;
    public static final int adapter_sales_video_title = 0x7f090472;
    public static final int adapter_sales_video_tv1 = 0x7f090473;
    public static final int adapter_search_goods_price = 0x7f090474;
    public static final int adapter_search_goods_riv = 0x7f090475;
    public static final int adapter_search_goods_sale = 0x7f090476;
    public static final int adapter_search_goods_title = 0x7f090477;
    public static final int adapter_search_goods_title2 = 0x7f090478;
    public static final int adapter_search_history_tv = 0x7f090479;
    public static final int adapter_search_prams_item_name = 0x7f09047a;
    public static final int adapter_search_prams_item_rl = 0x7f09047b;
    public static final int adapter_search_store_avatar = 0x7f09047c;
    public static final int adapter_search_store_cl = 0x7f09047d;
    public static final int adapter_search_store_enter = 0x7f09047e;
    public static final int adapter_search_store_flag = 0x7f09047f;
    public static final int adapter_search_store_num = 0x7f090480;
    public static final int adapter_search_store_pic_cl = 0x7f090481;
    public static final int adapter_search_store_pic_one = 0x7f090482;
    public static final int adapter_search_store_pic_three = 0x7f090483;
    public static final int adapter_search_store_pic_tv1 = 0x7f090484;
    public static final int adapter_search_store_pic_tv2 = 0x7f090485;
    public static final int adapter_search_store_pic_tv3 = 0x7f090486;
    public static final int adapter_search_store_pic_two = 0x7f090487;
    public static final int adapter_search_store_rank_label = 0x7f090488;
    public static final int adapter_search_store_star = 0x7f090489;
    public static final int adapter_search_store_title = 0x7f09048a;
    public static final int adapter_search_store_tv1 = 0x7f09048b;
    public static final int adapter_search_type = 0x7f09048c;
    public static final int adapter_shelf_list_commit_date = 0x7f09048d;
    public static final int adapter_shelf_list_goods_no = 0x7f09048e;
    public static final int adapter_shelf_list_handle_date = 0x7f09048f;
    public static final int adapter_shelf_list_iv1 = 0x7f090490;
    public static final int adapter_shelf_list_remark_ctv = 0x7f090491;
    public static final int adapter_shelf_list_remark_tv = 0x7f090492;
    public static final int adapter_shelf_list_reply_ctv = 0x7f090493;
    public static final int adapter_shelf_list_reply_tv = 0x7f090494;
    public static final int adapter_shelf_list_status = 0x7f090495;
    public static final int adapter_shelf_list_thumb = 0x7f090496;
    public static final int adapter_shelf_list_type_name = 0x7f090497;
    public static final int adapter_special_filter_discount = 0x7f090498;
    public static final int adapter_special_filter_price = 0x7f090499;
    public static final int adapter_special_filter_riv = 0x7f09049a;
    public static final int adapter_special_filter_sale = 0x7f09049b;
    public static final int adapter_special_filter_title = 0x7f09049c;
    public static final int adapter_special_filter_tv1 = 0x7f09049d;
    public static final int adapter_special_index_prams_name = 0x7f09049e;
    public static final int adapter_special_index_prams_rl = 0x7f09049f;
    public static final int adapter_special_prams_item_name = 0x7f0904a0;
    public static final int adapter_special_prams_item_rl = 0x7f0904a1;
    public static final int adapter_square_one_rl = 0x7f0904a2;
    public static final int adapter_square_one_title = 0x7f0904a3;
    public static final int adapter_square_single_rl = 0x7f0904a4;
    public static final int adapter_square_single_sdv = 0x7f0904a5;
    public static final int adapter_square_single_title = 0x7f0904a6;
    public static final int adapter_square_two_iv = 0x7f0904a7;
    public static final int adapter_square_two_title = 0x7f0904a8;
    public static final int adapter_store_rank_detail_skeleton_v1 = 0x7f0904a9;
    public static final int adapter_store_rank_detail_skeleton_v2 = 0x7f0904aa;
    public static final int adapter_store_rank_detail_skeleton_v3 = 0x7f0904ab;
    public static final int adapter_store_rank_detail_skeleton_v4 = 0x7f0904ac;
    public static final int adapter_store_rank_detail_skeleton_v5 = 0x7f0904ad;
    public static final int adapter_store_rank_index_skeleton_v1 = 0x7f0904ae;
    public static final int adapter_store_rank_index_skeleton_v2 = 0x7f0904af;
    public static final int adapter_store_rank_index_skeleton_v3 = 0x7f0904b0;
    public static final int adapter_store_rank_index_skeleton_v4 = 0x7f0904b1;
    public static final int adapter_store_rank_index_skeleton_v5 = 0x7f0904b2;
    public static final int adapter_subscribe_history_tv = 0x7f0904b3;
    public static final int adapter_subscribe_index_avatar = 0x7f0904b4;
    public static final int adapter_subscribe_index_cl = 0x7f0904b5;
    public static final int adapter_subscribe_index_content = 0x7f0904b6;
    public static final int adapter_subscribe_index_date = 0x7f0904b7;
    public static final int adapter_subscribe_index_flag = 0x7f0904b8;
    public static final int adapter_subscribe_index_name = 0x7f0904b9;
    public static final int adapter_subscribe_index_null_iv2 = 0x7f0904ba;
    public static final int adapter_subscribe_index_null_tv1 = 0x7f0904bb;
    public static final int adapter_subscribe_index_null_tv2 = 0x7f0904bc;
    public static final int adapter_subscribe_index_siv = 0x7f0904bd;
    public static final int adapter_subscribe_index_toggle = 0x7f0904be;
    public static final int adapter_subscribe_index_view = 0x7f0904bf;
    public static final int adapter_subscribe_newer_skeleton_v1 = 0x7f0904c0;
    public static final int adapter_subscribe_newer_skeleton_v2 = 0x7f0904c1;
    public static final int adapter_subscribe_newer_skeleton_v3 = 0x7f0904c2;
    public static final int adapter_subscribe_newer_skeleton_v4 = 0x7f0904c3;
    public static final int adapter_subscribe_newer_skeleton_v5 = 0x7f0904c4;
    public static final int adapter_subscribe_store_cv = 0x7f0904c5;
    public static final int adapter_subscribe_store_discount = 0x7f0904c6;
    public static final int adapter_subscribe_store_flag = 0x7f0904c7;
    public static final int adapter_subscribe_store_list_avatar = 0x7f0904c8;
    public static final int adapter_subscribe_store_list_cl = 0x7f0904c9;
    public static final int adapter_subscribe_store_list_enter = 0x7f0904ca;
    public static final int adapter_subscribe_store_list_flag = 0x7f0904cb;
    public static final int adapter_subscribe_store_list_iv = 0x7f0904cc;
    public static final int adapter_subscribe_store_list_pic_cl = 0x7f0904cd;
    public static final int adapter_subscribe_store_list_pic_one = 0x7f0904ce;
    public static final int adapter_subscribe_store_list_pic_three = 0x7f0904cf;
    public static final int adapter_subscribe_store_list_pic_tv1 = 0x7f0904d0;
    public static final int adapter_subscribe_store_list_pic_tv2 = 0x7f0904d1;
    public static final int adapter_subscribe_store_list_pic_tv3 = 0x7f0904d2;
    public static final int adapter_subscribe_store_list_pic_two = 0x7f0904d3;
    public static final int adapter_subscribe_store_list_right_cancel = 0x7f0904d4;
    public static final int adapter_subscribe_store_list_right_cl = 0x7f0904d5;
    public static final int adapter_subscribe_store_list_shadow_cl = 0x7f0904d6;
    public static final int adapter_subscribe_store_list_sml = 0x7f0904d7;
    public static final int adapter_subscribe_store_list_star = 0x7f0904d8;
    public static final int adapter_subscribe_store_list_time = 0x7f0904d9;
    public static final int adapter_subscribe_store_list_title = 0x7f0904da;
    public static final int adapter_subscribe_store_list_tv1 = 0x7f0904db;
    public static final int adapter_subscribe_store_new_reduce = 0x7f0904dc;
    public static final int adapter_subscribe_store_null_iv = 0x7f0904dd;
    public static final int adapter_subscribe_store_null_tv1 = 0x7f0904de;
    public static final int adapter_subscribe_store_price = 0x7f0904df;
    public static final int adapter_subscribe_store_riv = 0x7f0904e0;
    public static final int adapter_subscribe_store_sale = 0x7f0904e1;
    public static final int adapter_subscribe_store_title = 0x7f0904e2;
    public static final int adapter_subscribe_store_title_tv = 0x7f0904e3;
    public static final int adapter_subscribe_store_tv1 = 0x7f0904e4;
    /**
     * The subscriber_ names come after the whole subscribe_ block. Where "subscribe_" and
     * "subscriber" differ, underscore (0x5F) is below 'r' (0x72). Within this group, v10 and v11
     * sort before v6 to v9, again by text order.
     */
    public static final int adapter_subscriber_newer_skeleton_v10 = 0x7f0904e5;
    public static final int adapter_subscriber_newer_skeleton_v11 = 0x7f0904e6;
    public static final int adapter_subscriber_newer_skeleton_v6 = 0x7f0904e7;
    public static final int adapter_subscriber_newer_skeleton_v7 = 0x7f0904e8;
    public static final int adapter_subscriber_newer_skeleton_v8 = 0x7f0904e9;
    public static final int adapter_subscriber_newer_skeleton_v9 = 0x7f0904ea;
    public static final int adapter_support_policy_date = 0x7f0904eb;
    public static final int adapter_support_policy_desc = 0x7f0904ec;
    public static final int adapter_support_policy_direct_date = 0x7f0904ed;
    public static final int adapter_support_policy_direct_desc = 0x7f0904ee;
    public static final int adapter_support_policy_direct_name = 0x7f0904ef;
    public static final int adapter_support_policy_name = 0x7f0904f0;
    public static final int adapter_support_policy_select_iv = 0x7f0904f1;
    public static final int adapter_video_cl = 0x7f0904f2;
    public static final int adapter_video_tmvideo = 0x7f0904f3;
    /**
     * A one-word name sorts after every adapter_ name because it is a prefix of them. When one
     * name is the start of another, the shorter name comes first, as "add" does before
     * "add_address_bt".
     */
    public static final int add = 0x7f0904f4;
    public static final int add_address_bt = 0x7f0904f5;
    public static final int add_address_save_switch = 0x7f0904f6;
    public static final int add_address_setup_def_cl = 0x7f0904f7;
    public static final int add_address_setup_save_cl = 0x7f0904f8;
    public static final int add_address_switch = 0x7f0904f9;
    public static final int add_address_tv1 = 0x7f0904fa;
    public static final int add_address_tv2 = 0x7f0904fb;
    public static final int add_address_tv3 = 0x7f0904fc;
    public static final int add_address_tv4 = 0x7f0904fd;
    public static final int add_address_tv5 = 0x7f0904fe;
    public static final int add_address_tv6 = 0x7f0904ff;
    public static final int add_address_tv7 = 0x7f090500;
    public static final int add_address_tv8 = 0x7f090501;
    public static final int add_address_v = 0x7f090502;
    public static final int add_increase_iv = 0x7f090503;
    public static final int add_num_tv = 0x7f090504;
    public static final int add_reduce_iv = 0x7f090505;
    public static final int address_add_cl = 0x7f090506;
    /**
     * The suffix _3 keeps this field apart from address_add_cl. The two are different names, and
     * their numbers differ by one, 0x7f090506 and 0x7f090507.
     */
    public static final int address_add_cl_3 = 0x7f090507;
    public static final int address_list_null = 0x7f090508;
    public static final int address_refresh = 0x7f090509;
    public static final int address_rv = 0x7f09050a;
    public static final int address_title_tv = 0x7f09050b;
    public static final int address_top_back = 0x7f09050c;
    public static final int address_top_rl = 0x7f09050d;
    public static final int agreement_look_into_img = 0x7f09050e;
    public static final int agreement_look_tv = 0x7f09050f;
    public static final int alertTitle = 0x7f090510;
    public static final int aligned = 0x7f090511;
    /**
     * This name is a prefix of allStates and of every alliance name, so it sorts before them. At
     * the fourth character, 'S' (0x53) is below 'i' (0x69), so allStates comes next, followed by
     * the alliance block.
     */
    public static final int all = 0x7f090512;
    public static final int allStates = 0x7f090513;
    /**
     * The doubled underscore puts this name ahead of alliance_detail. At the tenth character, '_'
     * (0x5F) is below 'd' (0x64). The name is used exactly as written, and it is a separate
     * identifier from any single-underscore spelling.
     */
    public static final int alliance__pay_warn_tip = 0x7f090514;
    public static final int alliance_detail_48_flag = 0x7f090515;
    public static final int alliance_detail_abl = 0x7f090516;
    public static final int alliance_detail_back = 0x7f090517;
    public static final int alliance_detail_back_iv = 0x7f090518;
    public static final int alliance_detail_bg_iv = 0x7f090519;
    public static final int alliance_detail_bottom_cart_badge = 0x7f09051a;
    public static final int alliance_detail_bottom_cart_bt = 0x7f09051b;
    public static final int alliance_detail_bottom_cart_iv = 0x7f09051c;
    public static final int alliance_detail_bottom_cl = 0x7f09051d;
    public static final int alliance_detail_bottom_multi_bt = 0x7f09051e;
    public static final int alliance_detail_bottom_multi_cl = 0x7f09051f;
    public static final int alliance_detail_bottom_pay_bt = 0x7f090520;
    public static final int alliance_detail_bottom_single_cl = 0x7f090521;
    public static final int alliance_detail_bottom_total_money = 0x7f090522;
    public static final int alliance_detail_cart = 0x7f090523;
    public static final int alliance_detail_cart_iv = 0x7f090524;
    public static final int alliance_detail_chart_tv = 0x7f090525;
    public static final int alliance_detail_cl = 0x7f090526;
    public static final int alliance_detail_good_name = 0x7f090527;
    public static final int alliance_detail_good_no = 0x7f090528;
    public static final int alliance_detail_info = 0x7f090529;
    public static final int alliance_detail_kefu_tv = 0x7f09052a;
    public static final int alliance_detail_logistics_money_label = 0x7f09052b;
    public static final int alliance_detail_null = 0x7f09052c;
    public static final int alliance_detail_price = 0x7f09052d;
    public static final int alliance_detail_price_cl = 0x7f09052e;
    public static final int alliance_detail_refresh = 0x7f09052f;
    public static final int alliance_detail_search = 0x7f090530;
    public static final int alliance_detail_status_view = 0x7f090531;
    public static final int alliance_detail_store_rlv = 0x7f090532;
    public static final int alliance_detail_threshold_flag = 0x7f090533;
    public static final int alliance_detail_threshold_money = 0x7f090534;
    public static final int alliance_detail_threshold_tv = 0x7f090535;
    public static final int alliance_detail_title_cl = 0x7f090536;
    public static final int alliance_detail_warn_tip = 0x7f090537;
    public static final int alliance_dialog_rule_close_iv = 0x7f090538;
    public static final int alliance_dialog_rule_notes = 0x7f090539;
    public static final int alliance_dialog_rule_notes_label = 0x7f09053a;
    public static final int alliance_dialog_rule_nsv = 0x7f09053b;
    public static final int alliance_dialog_rule_ok = 0x7f09053c;
    public static final int alliance_dialog_rule_orders_desc = 0x7f09053d;
    public static final int alliance_dialog_rule_orders_desc_label = 0x7f09053e;
    public static final int alliance_dialog_rule_orders_name = 0x7f09053f;
    public static final int alliance_dialog_rule_orders_name_label = 0x7f090540;
    public static final int alliance_dialog_rule_time = 0x7f090541;
    public static final int alliance_dialog_rule_time_label = 0x7f090542;
    public static final int alliance_dialog_rule_title = 0x7f090543;
    public static final int alliance_filter_abl = 0x7f090544;
    public static final int alliance_filter_all_packaged_bt = 0x7f090545;
    public static final int alliance_filter_back = 0x7f090546;
    public static final int alliance_filter_bottom_cl = 0x7f090547;
    public static final int alliance_filter_brand = 0x7f090548;
    public static final int alliance_filter_category = 0x7f090549;
    public static final int alliance_filter_cdl = 0x7f09054a;
    public static final int alliance_filter_clear = 0x7f09054b;
    public static final int alliance_filter_countdown_cl = 0x7f09054c;
    public static final int alliance_filter_countdown_day = 0x7f09054d;
    public static final int alliance_filter_countdown_hour = 0x7f09054e;
    public static final int alliance_filter_countdown_min = 0x7f09054f;
    public static final int alliance_filter_countdown_second = 0x7f090550;
    public static final int alliance_filter_countdown_title = 0x7f090551;
    public static final int alliance_filter_countdown_tv1 = 0x7f090552;
    public static final int alliance_filter_countdown_tv2 = 0x7f090553;
    public static final int alliance_filter_countdown_tv3 = 0x7f090554;
    public static final int alliance_filter_countdown_tv4 = 0x7f090555;
    public static final int alliance_filter_et = 0x7f090556;
    public static final int alliance_filter_grv = 0x7f090557;
    public static final int alliance_filter_key_notes = 0x7f090558;
    public static final int alliance_filter_list_null = 0x7f090559;
    public static final int alliance_filter_new_cl = 0x7f09055a;
    public static final int alliance_filter_orders = 0x7f09055b;
    public static final int alliance_filter_refresh = 0x7f09055c;
    public static final int alliance_filter_rule = 0x7f09055d;
    public static final int alliance_filter_rule_cl = 0x7f09055e;
    public static final int alliance_filter_search_btn = 0x7f09055f;
    public static final int alliance_filter_season = 0x7f090560;
    public static final int alliance_filter_sex = 0x7f090561;
    public static final int alliance_filter_status_view = 0x7f090562;
    public static final int alliance_filter_title_cl = 0x7f090563;
    public static final int alliance_filter_total_num = 0x7f090564;
    public static final int alliance_filter_total_num_label = 0x7f090565;
    public static final int alliance_no_postage_label = 0x7f090566;
    public static final int alliance_order_48_flag = 0x7f090567;
    public static final int alliance_order_back = 0x7f090568;
    public static final int alliance_order_back_iv = 0x7f090569;
    public static final int alliance_order_bg_iv = 0x7f09056a;
    public static final int alliance_order_bottom_cl = 0x7f09056b;
    public static final int alliance_order_buy_label = 0x7f09056c;
    public static final int alliance_order_buy_label1 = 0x7f09056d;
    public static final int alliance_order_buy_label2 = 0x7f09056e;
    public static final int alliance_order_buy_line1 = 0x7f09056f;
    public static final int alliance_order_buy_num = 0x7f090570;
    public static final int alliance_order_cart = 0x7f090571;
    public static final int alliance_order_cart_badge = 0x7f090572;
    public static final int alliance_order_cart_bt = 0x7f090573;
    public static final int alliance_order_cart_iv = 0x7f090574;
    public static final int alliance_order_cart_iv2 = 0x7f090575;
    public static final int alliance_order_goods_no = 0x7f090576;
    public static final int alliance_order_list_ll = 0x7f090577;
    public static final int alliance_order_logistics_money_label = 0x7f090578;
    public static final int alliance_order_market_iv = 0x7f090579;
    public static final int alliance_order_market_label = 0x7f09057a;
    public static final int alliance_order_market_money_value = 0x7f09057b;
    public static final int alliance_order_money_label = 0x7f09057c;
    public static final int alliance_order_money_value = 0x7f09057d;
    public static final int alliance_order_pay_bt = 0x7f09057e;
    public static final int alliance_order_rl = 0x7f09057f;
    public static final int alliance_order_scroll = 0x7f090580;
    public static final int alliance_order_search = 0x7f090581;
    public static final int alliance_order_sll = 0x7f090582;
    public static final int alliance_order_status_view = 0x7f090583;
    public static final int alliance_order_storage_name = 0x7f090584;
    public static final int alliance_order_threshold_flag = 0x7f090585;
    public static final int alliance_order_threshold_label = 0x7f090586;
    public static final int alliance_order_threshold_money_value = 0x7f090587;
    public static final int alliance_order_title_cl = 0x7f090588;
    public static final int alliance_order_total_money = 0x7f090589;
    public static final int alliance_orders_abl = 0x7f09058a;
    public static final int alliance_orders_back = 0x7f09058b;
    public static final int alliance_orders_cdl = 0x7f09058c;
    public static final int alliance_orders_clear = 0x7f09058d;
    public static final int alliance_orders_countdown_cl = 0x7f09058e;
    public static final int alliance_orders_countdown_day = 0x7f09058f;
    public static final int alliance_orders_countdown_hour = 0x7f090590;
    public static final int alliance_orders_countdown_min = 0x7f090591;
    public static final int alliance_orders_countdown_second = 0x7f090592;
    public static final int alliance_orders_countdown_title = 0x7f090593;
    public static final int alliance_orders_countdown_tv1 = 0x7f090594;
    public static final int alliance_orders_countdown_tv2 = 0x7f090595;
    public static final int alliance_orders_countdown_tv3 = 0x7f090596;
    public static final int alliance_orders_countdown_tv4 = 0x7f090597;
    public static final int alliance_orders_introduce_tv = 0x7f090598;
    public static final int alliance_orders_item_acll = 0x7f090599;
    public static final int alliance_orders_item_arrow = 0x7f09059a;
    public static final int alliance_orders_item_cl = 0x7f09059b;
    public static final int alliance_orders_item_recommend = 0x7f09059c;
    public static final int alliance_orders_item_remark = 0x7f09059d;
    public static final int alliance_orders_item_title = 0x7f09059e;
    public static final int alliance_orders_list_null = 0x7f09059f;
    public static final int alliance_orders_multiple_cl = 0x7f0905a0;
    public static final int alliance_orders_navigation_cl = 0x7f0905a1;
    public static final int alliance_orders_properties = 0x7f0905a2;
    public static final int alliance_orders_refresh = 0x7f0905a3;
    public static final int alliance_orders_rlv = 0x7f0905a4;
    public static final int alliance_orders_search_et = 0x7f0905a5;
    public static final int alliance_orders_search_icon = 0x7f0905a6;
    public static final int alliance_orders_source = 0x7f0905a7;
    public static final int alliance_orders_state = 0x7f0905a8;
    public static final int alliance_orders_status_view = 0x7f0905a9;
    public static final int alliance_orders_warn_cl = 0x7f0905aa;
    public static final int alliance_orders_warn_tip = 0x7f0905ab;
    public static final int alliance_other_order_sll = 0x7f0905ac;
    public static final int alliance_pay_address_arrow = 0x7f0905ad;
    public static final int alliance_pay_address_content = 0x7f0905ae;
    public static final int alliance_pay_address_default = 0x7f0905af;
    public static final int alliance_pay_address_icon = 0x7f0905b0;
    public static final int alliance_pay_address_master = 0x7f0905b1;
    public static final int alliance_pay_address_null = 0x7f0905b2;
    public static final int alliance_pay_address_null_icon = 0x7f0905b3;
    public static final int alliance_pay_address_phone = 0x7f0905b4;
    public static final int alliance_pay_address_region = 0x7f0905b5;
    public static final int alliance_pay_bt = 0x7f0905b6;
    public static final int alliance_pay_cl = 0x7f0905b7;
    public static final int alliance_pay_logistic_iv = 0x7f0905b8;
    public static final int alliance_pay_logistic_total = 0x7f0905b9;
    public static final int alliance_pay_price = 0x7f0905ba;
    public static final int alliance_pay_price_iv = 0x7f0905bb;
    public static final int alliance_pay_rlv = 0x7f0905bc;
    public static final int alliance_pay_title = 0x7f0905bd;
    public static final int alliance_pay_total_cl = 0x7f0905be;
    public static final int alliance_pay_total_label = 0x7f0905bf;
    public static final int alliance_pay_total_money = 0x7f0905c0;
    public static final int alliance_pay_total_sign = 0x7f0905c1;
    /**
     * A lowercase word comes straight after the last alliance name because 'w' is above 'l' at the
     * third character. The numbering goes on as usual, to 0x7f0905c2.
     */
    public static final int always = 0x7f0905c2;
    public static final int analysys_tag_view_id = 0x7f0905c3;
    /**
     * Names from Android platform or support libraries share this class and sequence with the
     * app's own view names. They are numbered in the same character order, 0x7f0905c4 here, and
     * are not kept in a separate range.
     */
    public static final int androidx_compose_ui_view_composition_context = 0x7f0905c4;
    public static final int androidx_window_activity_scope = 0x7f0905c5;
    /**
     * This is the last and highest value in the listing, 0x7f0905c6. Its low 16 bits are 0x05c6,
     * or 1478 in decimal, counted from ALT at 0x0000. The low half stays within 16 bits, so the
     * shared 0x7f09 high half holds for every field.
     */
    public static final int animateToEnd = 0x7f0905c6;
}
