/*
 * Holds the integer identifiers for the app's mipmap resources as compile-time constants, one per
 * resource name, for passing to Android resource APIs. Every value shares the prefix 0x7f0f, and
 * the low 16 bits are the entry index within that resource type. Indexes rise with the
 * alphabetical order of the names, not with any numeric suffix in them. The class has no state or
 * behaviour beyond these constants, and its private constructor keeps it from being instantiated.
 */
package com.quavovik.home;

/**
 * Declared final with only static members, so it is used purely through its fields and cannot be
 * subclassed.
 */
public final class R$mipmap {
    /**
     * As static final int fields initialised with constants, these values are copied by javac into
     * every class that reads them, so changing one here does not reach callers that were compiled
     * earlier until they are rebuilt as well. absent_1 holds entry index 0, the first in this
     * type.
     */
    public static final int absent_1 = 0x7f0f0000;
    /**
     * Index 1 goes to absent_10 rather than absent_2 because the names sort as strings: "absent_1"
     * < "absent_10" < ... < "absent_16" < "absent_2", so the two-digit suffixes land between 1 and
     * 2.
     */
    public static final int absent_10 = 0x7f0f0001;
    public static final int absent_11 = 0x7f0f0002;
    public static final int absent_12 = 0x7f0f0003;
    public static final int absent_13 = 0x7f0f0004;
    public static final int absent_14 = 0x7f0f0005;
    public static final int absent_15 = 0x7f0f0006;
    public static final int absent_16 = 0x7f0f0007;
    /**
     * absent_2 comes after absent_16 at 0x0008 = 8, and absent_9 ends the run at 0x000f = 15, so
     * the sixteen absent_ entries fill indexes 0 through 15.
     */
    public static final int absent_2 = 0x7f0f0008;
    public static final int absent_3 = 0x7f0f0009;
    public static final int absent_4 = 0x7f0f000a;
    public static final int absent_5 = 0x7f0f000b;
    public static final int absent_6 = 0x7f0f000c;
    public static final int absent_7 = 0x7f0f000d;
    public static final int absent_8 = 0x7f0f000e;
    public static final int absent_9 = 0x7f0f000f;
    /**
     * address_icon takes 0x0012 = 18 while absent_9 has 15, so alphabetically adjacent names do
     * not always differ by one; a value must be looked up by name, never computed from a
     * neighbour's.
     */
    public static final int address_icon = 0x7f0f0012;
    public static final int alipay_icon = 0x7f0f0013;
    public static final int alliance_countdown_title = 0x7f0f0014;
    public static final int alliance_filter_empty = 0x7f0f0015;
    public static final int alliance_icon = 0x7f0f0016;
    public static final int alliance_introduce_icon = 0x7f0f0017;
    public static final int alliance_will_start = 0x7f0f0018;
    public static final int appicon = 0x7f0f0019;
    public static final int arrow_bold_gray_right = 0x7f0f001c;
    public static final int arrow_down = 0x7f0f001d;
    public static final int arrow_down_grey = 0x7f0f001e;
    public static final int arrow_down_red = 0x7f0f001f;
    public static final int arrow_grey_right = 0x7f0f0020;
    public static final int arrow_red_right = 0x7f0f0021;
    public static final int arrow_right = 0x7f0f0022;
    public static final int arrow_right_black = 0x7f0f0023;
    public static final int arrow_right_small = 0x7f0f0024;
    public static final int arrow_up = 0x7f0f0025;
    public static final int arrow_yellow_down = 0x7f0f0026;
    public static final int back_to_top = 0x7f0f0027;
    public static final int back_white = 0x7f0f0029;
    public static final int black_close = 0x7f0f002a;
    public static final int bold_round_white_close = 0x7f0f002b;
    public static final int bulk_icon = 0x7f0f002e;
    /**
     * cart1 and cart2 sit at consecutive indexes 0x0030 and 0x0031; find1/find2, forum1/forum2,
     * home1/home2 and mine1/mine2 are paired the same way, because only their final digit differs.
     */
    public static final int cart1 = 0x7f0f0030;
    public static final int cart2 = 0x7f0f0031;
    public static final int cart_clean_null_check_icon = 0x7f0f0033;
    public static final int cart_clean_select_icon = 0x7f0f0034;
    public static final int cart_order = 0x7f0f0037;
    public static final int cart_white = 0x7f0f003b;
    public static final int cert_top_bg = 0x7f0f003d;
    public static final int close_icon = 0x7f0f0040;
    public static final int close_icon_gray2 = 0x7f0f0041;
    public static final int close_light_black = 0x7f0f0042;
    public static final int close_round_white = 0x7f0f0043;
    /**
     * The close_ names come before closeeye_icon because '_' (0x5F) sorts below 'e' (0x65), giving
     * close_round_white 0x0043 and closeeye_icon 0x0045.
     */
    public static final int closeeye_icon = 0x7f0f0045;
    public static final int color_more = 0x7f0f004d;
    public static final int comment_list = 0x7f0f0050;
    public static final int count_icon = 0x7f0f0055;
    public static final int default_avatar_icon = 0x7f0f0057;
    public static final int delete_icon = 0x7f0f0058;
    public static final int disable_check_icon = 0x7f0f0063;
    public static final int disable_check_icon_2 = 0x7f0f0064;
    public static final int down_price_icon = 0x7f0f0066;
    public static final int eidt_close = 0x7f0f006a;
    public static final int emoji_icon = 0x7f0f006b;
    public static final int find1 = 0x7f0f0071;
    public static final int find2 = 0x7f0f0072;
    public static final int forum1 = 0x7f0f0078;
    public static final int forum2 = 0x7f0f0079;
    public static final int forum_video_icon = 0x7f0f0084;
    /**
     * good_ranking1_icon to good_ranking4_icon take 0x0086 through 0x0089 in numeric order, since
     * each suffix is a single digit and string order matches numeric order.
     */
    public static final int good_ranking1_icon = 0x7f0f0086;
    public static final int good_ranking2_icon = 0x7f0f0087;
    public static final int good_ranking3_icon = 0x7f0f0088;
    public static final int good_ranking4_icon = 0x7f0f0089;
    public static final int goods_label = 0x7f0f008d;
    public static final int goods_rank_detail_bg = 0x7f0f0090;
    public static final int goods_rank_index_bg = 0x7f0f0091;
    public static final int goods_rank_index_icon = 0x7f0f0092;
    public static final int gray_close = 0x7f0f009a;
    public static final int gray_down_arrow = 0x7f0f009b;
    public static final int group_icon = 0x7f0f00a0;
    /**
     * guide_shop_1 through guide_shop_9 run from 0x00a8 to 0x00b0, nine consecutive indexes whose
     * order matches their digits because every suffix is a single character.
     */
    public static final int guide_shop_1 = 0x7f0f00a8;
    public static final int guide_shop_2 = 0x7f0f00a9;
    public static final int guide_shop_3 = 0x7f0f00aa;
    public static final int guide_shop_4 = 0x7f0f00ab;
    public static final int guide_shop_5 = 0x7f0f00ac;
    public static final int guide_shop_6 = 0x7f0f00ad;
    public static final int guide_shop_7 = 0x7f0f00ae;
    public static final int guide_shop_8 = 0x7f0f00af;
    public static final int guide_shop_9 = 0x7f0f00b0;
    public static final int head_icon = 0x7f0f00b1;
    public static final int home1 = 0x7f0f00b2;
    public static final int home2 = 0x7f0f00b3;
    public static final int home_bg_1 = 0x7f0f00b4;
    public static final int home_message_icon = 0x7f0f00b5;
    public static final int home_new_customer_dialog_bg = 0x7f0f00b6;
    public static final int home_presale_icon = 0x7f0f00b7;
    /**
     * home_rank_title_left (0x00b8) precedes home_rank_title_left1 (0x00b9) because a name sorts
     * before any longer name it is a prefix of; like_list (0x00ef) and like_list_check (0x00f0)
     * follow the same rule.
     */
    public static final int home_rank_title_left = 0x7f0f00b8;
    public static final int home_rank_title_left1 = 0x7f0f00b9;
    public static final int home_rank_title_right = 0x7f0f00ba;
    public static final int home_rank_title_right1 = 0x7f0f00bb;
    public static final int home_sign = 0x7f0f00bc;
    public static final int home_store_rank_detail_rank1 = 0x7f0f00bd;
    public static final int home_store_rank_detail_rank2 = 0x7f0f00be;
    public static final int home_store_rank_detail_rank3 = 0x7f0f00bf;
    public static final int home_store_rank_price_bg = 0x7f0f00c0;
    public static final int home_wealthcode_icon = 0x7f0f00c1;
    public static final int home_white_cate = 0x7f0f00c2;
    /**
     * The ic_cert_ entries run from 0x00c3 to 0x00c9 and ic_certification follows at 0x00ca, since
     * at the eighth character '_' (0x5F) sorts below 'i' (0x69).
     */
    public static final int ic_cert_add = 0x7f0f00c3;
    public static final int ic_cert_bg = 0x7f0f00c4;
    public static final int ic_cert_error = 0x7f0f00c5;
    public static final int ic_cert_pink_success = 0x7f0f00c6;
    public static final int ic_cert_processing = 0x7f0f00c7;
    public static final int ic_cert_success = 0x7f0f00c8;
    public static final int ic_cert_warn = 0x7f0f00c9;
    public static final int ic_certification = 0x7f0f00ca;
    public static final int ic_delete = 0x7f0f00cb;
    public static final int ic_launcher_foreground = 0x7f0f00cc;
    public static final int ic_launcher_round = 0x7f0f00cd;
    public static final int icon_fold_close = 0x7f0f00d3;
    public static final int icon_fold_open = 0x7f0f00d4;
    public static final int image_null_big_icon = 0x7f0f00d5;
    public static final int image_null_hor_icon = 0x7f0f00d6;
    public static final int image_null_icon = 0x7f0f00d7;
    public static final int image_null_list_icon = 0x7f0f00d8;
    public static final int image_null_ver_icon = 0x7f0f00d9;
    public static final int index_cart_icon = 0x7f0f00da;
    public static final int keysoft_icon = 0x7f0f00e9;
    public static final int like_list = 0x7f0f00ef;
    public static final int like_list_check = 0x7f0f00f0;
    public static final int list_1 = 0x7f0f00f2;
    public static final int live_filter = 0x7f0f00f3;
    public static final int live_filter_1 = 0x7f0f00f4;
    public static final int live_select = 0x7f0f00f5;
    public static final int live_star = 0x7f0f00f6;
    public static final int map_icon_1 = 0x7f0f00fa;
    public static final int mine1 = 0x7f0f0122;
    public static final int mine2 = 0x7f0f0123;
    public static final int money_icon = 0x7f0f0130;
    public static final int new_customer_arrow = 0x7f0f0134;
    public static final int new_customer_icon = 0x7f0f0135;
    public static final int notify_app_icon = 0x7f0f0139;
    public static final int notify_right_arrow = 0x7f0f013a;
    public static final int null_check_disable_icon = 0x7f0f013c;
    public static final int null_check_icon = 0x7f0f013d;
    public static final int num_add = 0x7f0f013f;
    public static final int num_reduce = 0x7f0f0140;
    public static final int openeye_icon = 0x7f0f0144;
    public static final int password_hide = 0x7f0f014f;
    public static final int password_show = 0x7f0f0150;
    public static final int pay_coin = 0x7f0f0151;
    public static final int pay_union = 0x7f0f0153;
    public static final int plat_bg = 0x7f0f0158;
    public static final int plat_fire = 0x7f0f0159;
    public static final int plat_rank1 = 0x7f0f015a;
    public static final int plat_rank2 = 0x7f0f015b;
    public static final int plat_rank3 = 0x7f0f015c;
    public static final int plat_rank4 = 0x7f0f015d;
    public static final int pop_arrow_icon = 0x7f0f015e;
    public static final int post_video_icon = 0x7f0f0168;
    public static final int presale_icon = 0x7f0f0169;
    public static final int preview_add = 0x7f0f016a;
    public static final int primary_search_icon = 0x7f0f016c;
    public static final int process_icon_3 = 0x7f0f016f;
    public static final int process_icon_4 = 0x7f0f0170;
    public static final int profits_icon = 0x7f0f0174;
    public static final int rank_arrow_down = 0x7f0f017d;
    public static final int rank_arrow_up = 0x7f0f017e;
    public static final int rank_live_filter = 0x7f0f017f;
    public static final int rank_live_filter_1 = 0x7f0f0180;
    public static final int ranking1_icon = 0x7f0f0181;
    public static final int ranking2_icon = 0x7f0f0182;
    public static final int ranking3_icon = 0x7f0f0183;
    public static final int recommend_cart_left = 0x7f0f0187;
    public static final int recommend_cart_right = 0x7f0f0188;
    public static final int recommend_like = 0x7f0f018a;
    public static final int recommend_star = 0x7f0f018c;
    public static final int red_search_icon = 0x7f0f018e;
    public static final int refresh_icon = 0x7f0f0190;
    public static final int right_gray_arrow = 0x7f0f019b;
    public static final int round_black_close = 0x7f0f019d;
    public static final int round_grey_close = 0x7f0f019e;
    public static final int search_black = 0x7f0f01a4;
    public static final int search_close = 0x7f0f01a5;
    public static final int search_guess_icon = 0x7f0f01a6;
    public static final int search_open = 0x7f0f01a8;
    public static final int search_slices = 0x7f0f01a9;
    public static final int select_all_icon = 0x7f0f01aa;
    public static final int select_icon = 0x7f0f01ab;
    public static final int sex_select = 0x7f0f01af;
    public static final int share_list = 0x7f0f01b1;
    public static final int share_white = 0x7f0f01b3;
    public static final int skeleton_iv_icon = 0x7f0f01bb;
    /**
     * sort_icons_1 to sort_icons_7 occupy 0x01c2 through 0x01c8, seven consecutive indexes in
     * digit order.
     */
    public static final int sort_icons_1 = 0x7f0f01c2;
    public static final int sort_icons_2 = 0x7f0f01c3;
    public static final int sort_icons_3 = 0x7f0f01c4;
    public static final int sort_icons_4 = 0x7f0f01c5;
    public static final int sort_icons_5 = 0x7f0f01c6;
    public static final int sort_icons_6 = 0x7f0f01c7;
    public static final int sort_icons_7 = 0x7f0f01c8;
    public static final int splash_icon = 0x7f0f01cc;
    public static final int store_rank_1 = 0x7f0f01ce;
    public static final int store_rank_2 = 0x7f0f01cf;
    public static final int store_rank_3 = 0x7f0f01d0;
    public static final int store_rank_icon = 0x7f0f01d1;
    public static final int subscribe_store_bg = 0x7f0f01d2;
    public static final int subscribe_store_pop = 0x7f0f01d3;
    public static final int subscribe_store_update = 0x7f0f01d4;
    public static final int subscribe_top_pop_bg = 0x7f0f01d5;
    public static final int subscrible_new = 0x7f0f01d6;
    public static final int subscrible_result = 0x7f0f01d7;
    public static final int subscrible_store_defalut = 0x7f0f01d8;
    public static final int success_white_outline = 0x7f0f01d9;
    /**
     * support_shop_1 to support_shop_9 take 0x01dd through 0x01e5, again consecutive because each
     * suffix is one digit.
     */
    public static final int support_shop_1 = 0x7f0f01dd;
    public static final int support_shop_2 = 0x7f0f01de;
    public static final int support_shop_3 = 0x7f0f01df;
    public static final int support_shop_4 = 0x7f0f01e0;
    public static final int support_shop_5 = 0x7f0f01e1;
    public static final int support_shop_6 = 0x7f0f01e2;
    public static final int support_shop_7 = 0x7f0f01e3;
    public static final int support_shop_8 = 0x7f0f01e4;
    public static final int support_shop_9 = 0x7f0f01e5;
    public static final int task_window_bg = 0x7f0f01e6;
    public static final int video_hits = 0x7f0f01ed;
    public static final int video_icon = 0x7f0f01ee;
    public static final int video_plays = 0x7f0f01ef;
    public static final int wallet_add = 0x7f0f01f0;
    public static final int white_close = 0x7f0f01f6;
    public static final int white_search = 0x7f0f01f7;
    public static final int wxpay_icon = 0x7f0f01f9;
    /**
     * zhan_one, zhan_three and zhan_two get 0x01fc, 0x01fd and 0x01fe in that order, because the
     * words after the prefix sort alphabetically, so value order is one, three, two rather than
     * one, two, three.
     */
    public static final int zhan_one = 0x7f0f01fc;
    public static final int zhan_three = 0x7f0f01fd;
    /**
     * zhan_two holds the highest entry index in this class, 0x01fe = 510.
     */
    public static final int zhan_two = 0x7f0f01fe;

    /**
     * Private so the class cannot be instantiated; every field is static, so an instance would
     * carry nothing.
     */
    private R$mipmap() {}
}
