/*
 * Maps each image resource of the mipmap type to the integer ID that Android resource calls take,
 * so other code can name an image by field instead of by number. The class holds nothing but these
 * constants and cannot be created or extended, so its fields are only ever read statically. Each
 * value follows the standard Android resource ID layout: the high byte 0x7f marks the app's own
 * package, the next byte 0x0f marks this resource type, and the low 16 bits are the entry's index.
 * The names are listed in byte-wise name order and numbered from 0 up with no gaps, 511 entries in
 * all, and no two fields share a value.
 */
package com.quavovik.sport;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. javac
 * copies the number into every class that reads it, and it can serve as a switch case label. A
 * class compiled against an older value keeps that old number until it is rebuilt itself.
 */
public final class R$mipmap {
	/**
	 * Entry index 0 is the lowest value in the type. In decimal this is 2131689472 (127 * 16777216
	 * + 15 * 65536), which is positive because the high byte 0x7f is below 0x80. Decoding any
	 * value in this class works the same way: id >>> 24 gives 0x7f, (id >>> 16) & 0xff gives 0x0f,
	 * and id & 0xffff gives the entry. Platform resources use package byte 0x01, so the high byte
	 * separates these images from framework ones.
	 */
	public static final int absent_1 = 0x7f0f0000;
	/**
	 * This takes entry 1 although its suffix is 10. Under byte-wise ordering a name that is a
	 * prefix of another sorts first, so absent_1 comes before absent_10, and absent_10 comes
	 * before absent_2.
	 */
	public static final int absent_10 = 0x7f0f0001;
	public static final int absent_11 = 0x7f0f0002;
	public static final int absent_12 = 0x7f0f0003;
	public static final int absent_13 = 0x7f0f0004;
	public static final int absent_14 = 0x7f0f0005;
	public static final int absent_15 = 0x7f0f0006;
	public static final int absent_16 = 0x7f0f0007;
	/**
	 * The suffix number does not predict the ID. This is entry 8, because all seven names
	 * absent_10 to absent_16 sort between absent_1 and absent_2: at the eighth character '1' sorts
	 * before '2'. For example, arithmetic such as absent_1 + (n - 1) gives absent_10 for n = 2.
	 * absent_9 ends the run at entry 15 (0x0f).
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
	 * Entry 16 (decimal 2131689488) comes right after the sixteen absent_ names at 0 to 15. This
	 * matches the dense rule: each ID equals 0x7f0f0000 plus the name's position in the sorted
	 * list.
	 */
	public static final int add_icon = 0x7f0f0010;
	public static final int address_add = 0x7f0f0011;
	public static final int address_icon = 0x7f0f0012;
	public static final int alipay_icon = 0x7f0f0013;
	public static final int alliance_countdown_title = 0x7f0f0014;
	public static final int alliance_filter_empty = 0x7f0f0015;
	public static final int alliance_icon = 0x7f0f0016;
	public static final int alliance_introduce_icon = 0x7f0f0017;
	public static final int alliance_will_start = 0x7f0f0018;
	public static final int appicon = 0x7f0f0019;
	public static final int arrow_black_down = 0x7f0f001a;
	public static final int arrow_black_up = 0x7f0f001b;
	public static final int arrow_bold_gray_right = 0x7f0f001c;
	public static final int arrow_down = 0x7f0f001d;
	public static final int arrow_down_grey = 0x7f0f001e;
	public static final int arrow_down_red = 0x7f0f001f;
	public static final int arrow_grey_right = 0x7f0f0020;
	public static final int arrow_red_right = 0x7f0f0021;
	/**
	 * arrow_right is entry 34, ahead of arrow_right_black (35) and arrow_right_small (36), because
	 * a name that is a prefix of longer names sorts before them. arrow_red_right (33) comes
	 * earlier still, since 'e' sorts below 'i'.
	 */
	public static final int arrow_right = 0x7f0f0022;
	public static final int arrow_right_black = 0x7f0f0023;
	public static final int arrow_right_small = 0x7f0f0024;
	public static final int arrow_up = 0x7f0f0025;
	public static final int arrow_yellow_down = 0x7f0f0026;
	/**
	 * back_to_top (entry 39) precedes back_top (entry 40). At the eighth character the underscore,
	 * byte 0x5f, sorts below 'p'.
	 */
	public static final int back_to_top = 0x7f0f0027;
	public static final int back_top = 0x7f0f0028;
	public static final int back_white = 0x7f0f0029;
	public static final int black_close = 0x7f0f002a;
	public static final int bold_round_white_close = 0x7f0f002b;
	public static final int border_add = 0x7f0f002c;
	public static final int brand_selection = 0x7f0f002d;
	public static final int bulk_icon = 0x7f0f002e;
	public static final int cancellation_icon_1 = 0x7f0f002f;
	/**
	 * Digits (0x30 to 0x39) sort below the underscore (0x5f). So cart1 (48) and cart2 (49) come
	 * before cart_clean (50) and the other cart_ names that share the stem.
	 */
	public static final int cart1 = 0x7f0f0030;
	public static final int cart2 = 0x7f0f0031;
	public static final int cart_clean = 0x7f0f0032;
	public static final int cart_clean_null_check_icon = 0x7f0f0033;
	public static final int cart_clean_select_icon = 0x7f0f0034;
	public static final int cart_grey_icon = 0x7f0f0035;
	public static final int cart_null = 0x7f0f0036;
	public static final int cart_order = 0x7f0f0037;
	public static final int cart_sift_del = 0x7f0f0038;
	public static final int cart_small_icon = 0x7f0f0039;
	public static final int cart_suit = 0x7f0f003a;
	public static final int cart_white = 0x7f0f003b;
	public static final int center_forum_message = 0x7f0f003c;
	public static final int cert_top_bg = 0x7f0f003d;
	public static final int change_icon = 0x7f0f003e;
	public static final int clear_message = 0x7f0f003f;
	public static final int close_icon = 0x7f0f0040;
	public static final int close_icon_gray2 = 0x7f0f0041;
	public static final int close_light_black = 0x7f0f0042;
	public static final int close_round_white = 0x7f0f0043;
	public static final int close_white_outlin = 0x7f0f0044;
	/**
	 * closeeye_icon is entry 69, after close_white_outlin (68). All close_ names sort first
	 * because '_' (0x5f) is below 'e' (0x65).
	 */
	public static final int closeeye_icon = 0x7f0f0045;
	public static final int collect_icon = 0x7f0f0046;
	public static final int collect_notify = 0x7f0f0047;
	public static final int collect_search = 0x7f0f0048;
	public static final int collect_select_flag = 0x7f0f0049;
	public static final int collect_star = 0x7f0f004a;
	public static final int collect_top_icon = 0x7f0f004b;
	/**
	 * collection_icon (76) follows collect_top_icon (75) for the same reason: '_' sorts below 'i',
	 * so every collect_ entry comes before it.
	 */
	public static final int collection_icon = 0x7f0f004c;
	public static final int color_more = 0x7f0f004d;
	public static final int comment_detail = 0x7f0f004e;
	public static final int comment_emoji_icon = 0x7f0f004f;
	public static final int comment_list = 0x7f0f0050;
	public static final int comments_null_icon = 0x7f0f0051;
	public static final int complaints_suggestions_icon = 0x7f0f0052;
	public static final int condition_return = 0x7f0f0053;
	public static final int copy_good_no = 0x7f0f0054;
	public static final int count_icon = 0x7f0f0055;
	public static final int customer_icon_1 = 0x7f0f0056;
	public static final int default_avatar_icon = 0x7f0f0057;
	public static final int delete_icon = 0x7f0f0058;
	public static final int delivery_bottom_select_bg = 0x7f0f0059;
	public static final int delivery_icon_1 = 0x7f0f005a;
	public static final int delivery_icon_2 = 0x7f0f005b;
	public static final int delivery_list_top_bg = 0x7f0f005c;
	public static final int delivery_seven_background = 0x7f0f005d;
	public static final int delivery_seven_icon = 0x7f0f005e;
	public static final int delivery_time_select_bg = 0x7f0f005f;
	public static final int delivery_top_bg = 0x7f0f0060;
	public static final int detail_edit = 0x7f0f0061;
	public static final int detail_more = 0x7f0f0062;
	public static final int disable_check_icon = 0x7f0f0063;
	public static final int disable_check_icon_2 = 0x7f0f0064;
	public static final int dotted_line = 0x7f0f0065;
	public static final int down_price_icon = 0x7f0f0066;
	public static final int edit_address_icon = 0x7f0f0067;
	public static final int edit_black = 0x7f0f0068;
	public static final int edit_name_off = 0x7f0f0069;
	public static final int eidt_close = 0x7f0f006a;
	public static final int emoji_icon = 0x7f0f006b;
	public static final int failure_icon = 0x7f0f006c;
	public static final int fast_replenish_background = 0x7f0f006d;
	public static final int fast_replenish_icon = 0x7f0f006e;
	public static final int fast_replenish_thmub = 0x7f0f006f;
	public static final int feedback = 0x7f0f0070;
	public static final int find1 = 0x7f0f0071;
	public static final int find2 = 0x7f0f0072;
	public static final int find_cart_icon = 0x7f0f0073;
	public static final int flat_icon = 0x7f0f0074;
	public static final int foot_icon = 0x7f0f0075;
	public static final int foot_item_null_icon = 0x7f0f0076;
	public static final int foot_small_icon = 0x7f0f0077;
	public static final int forum1 = 0x7f0f0078;
	public static final int forum2 = 0x7f0f0079;
	public static final int forum_add_icon = 0x7f0f007a;
	public static final int forum_author_level_bg = 0x7f0f007b;
	public static final int forum_image_icon = 0x7f0f007c;
	public static final int forum_post_close = 0x7f0f007d;
	public static final int forum_search_null = 0x7f0f007e;
	public static final int forum_sort_1 = 0x7f0f007f;
	public static final int forum_sort_4 = 0x7f0f0080;
	public static final int forum_sort_5 = 0x7f0f0081;
	public static final int forum_special_bg = 0x7f0f0082;
	public static final int forum_top_bg = 0x7f0f0083;
	public static final int forum_video_icon = 0x7f0f0084;
	public static final int futures_icon = 0x7f0f0085;
	public static final int good_ranking1_icon = 0x7f0f0086;
	public static final int good_ranking2_icon = 0x7f0f0087;
	public static final int good_ranking3_icon = 0x7f0f0088;
	public static final int good_ranking4_icon = 0x7f0f0089;
	/**
	 * good_ranking4_icon ends at 137 and goods_clip starts at 138, because "good_" sorts before
	 * "goods".
	 */
	public static final int goods_clip = 0x7f0f008a;
	public static final int goods_dewu = 0x7f0f008b;
	public static final int goods_kefu = 0x7f0f008c;
	public static final int goods_label = 0x7f0f008d;
	public static final int goods_own = 0x7f0f008e;
	public static final int goods_part_return = 0x7f0f008f;
	public static final int goods_rank_detail_bg = 0x7f0f0090;
	public static final int goods_rank_index_bg = 0x7f0f0091;
	public static final int goods_rank_index_icon = 0x7f0f0092;
	public static final int goods_return = 0x7f0f0093;
	public static final int goods_source_null = 0x7f0f0094;
	public static final int goods_storage_null = 0x7f0f0095;
	public static final int goods_un_clip = 0x7f0f0096;
	public static final int goods_un_dewu = 0x7f0f0097;
	public static final int goods_un_return = 0x7f0f0098;
	public static final int goods_warn = 0x7f0f0099;
	public static final int gray_close = 0x7f0f009a;
	public static final int gray_down_arrow = 0x7f0f009b;
	public static final int group_arrow_right = 0x7f0f009c;
	public static final int group_bg = 0x7f0f009d;
	public static final int group_detail_bg = 0x7f0f009e;
	public static final int group_gift_icon = 0x7f0f009f;
	public static final int group_icon = 0x7f0f00a0;
	public static final int group_index_design = 0x7f0f00a1;
	public static final int group_index_recommend = 0x7f0f00a2;
	public static final int group_index_suit_bg = 0x7f0f00a3;
	public static final int group_picture_placeholder = 0x7f0f00a4;
	public static final int group_suit_dialog_more = 0x7f0f00a5;
	public static final int group_suit_empty = 0x7f0f00a6;
	public static final int group_suit_page_bg = 0x7f0f00a7;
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
	public static final int ic_not_verified = 0x7f0f00ce;
	public static final int ic_register_success = 0x7f0f00cf;
	public static final int ic_verified = 0x7f0f00d0;
	public static final int ic_verified_error = 0x7f0f00d1;
	public static final int ic_verifying = 0x7f0f00d2;
	/**
	 * icon_fold_close (211) follows ic_verifying (210), since the underscore in "ic_" sorts below
	 * the 'o' in "ico". Every ic_ name therefore comes before the icon_ and image_ names.
	 */
	public static final int icon_fold_close = 0x7f0f00d3;
	public static final int icon_fold_open = 0x7f0f00d4;
	public static final int image_null_big_icon = 0x7f0f00d5;
	public static final int image_null_hor_icon = 0x7f0f00d6;
	public static final int image_null_icon = 0x7f0f00d7;
	public static final int image_null_list_icon = 0x7f0f00d8;
	public static final int image_null_ver_icon = 0x7f0f00d9;
	public static final int index_cart_icon = 0x7f0f00da;
	public static final int introduce_icon = 0x7f0f00db;
	public static final int inventory_close_icon_gray2 = 0x7f0f00dc;
	public static final int inventory_goods_fail_squre = 0x7f0f00dd;
	public static final int inventory_null_check_icon = 0x7f0f00de;
	public static final int inventory_select_icon = 0x7f0f00df;
	public static final int inventory_yellow_warn_icon = 0x7f0f00e0;
	public static final int invoice_detail_bg = 0x7f0f00e1;
	public static final int invoice_detail_bottom_bg = 0x7f0f00e2;
	public static final int invoice_detail_top_bg = 0x7f0f00e3;
	public static final int invoice_fail = 0x7f0f00e4;
	public static final int invoice_processing = 0x7f0f00e5;
	public static final int invoice_record_null = 0x7f0f00e6;
	public static final int invoice_success = 0x7f0f00e7;
	public static final int kefu_phone = 0x7f0f00e8;
	public static final int keysoft_icon = 0x7f0f00e9;
	public static final int left_black_line = 0x7f0f00ea;
	public static final int like_comment = 0x7f0f00eb;
	public static final int like_comment_check = 0x7f0f00ec;
	public static final int like_detail = 0x7f0f00ed;
	public static final int like_detail_check = 0x7f0f00ee;
	public static final int like_list = 0x7f0f00ef;
	public static final int like_list_check = 0x7f0f00f0;
	public static final int limit_ip_icon = 0x7f0f00f1;
	public static final int list_1 = 0x7f0f00f2;
	public static final int live_filter = 0x7f0f00f3;
	public static final int live_filter_1 = 0x7f0f00f4;
	public static final int live_select = 0x7f0f00f5;
	public static final int live_star = 0x7f0f00f6;
	public static final int login_app_icon = 0x7f0f00f7;
	public static final int login_top_bg = 0x7f0f00f8;
	public static final int look_top_bg = 0x7f0f00f9;
	public static final int map_icon_1 = 0x7f0f00fa;
	public static final int member_browse_points = 0x7f0f00fb;
	public static final int member_browsw_bg = 0x7f0f00fc;
	/**
	 * member_exchang_tip (253) sorts before member_exchange_money (254). It has '_' where the
	 * other has 'e', and '_' (0x5f) is below 'e' (0x65).
	 */
	public static final int member_exchang_tip = 0x7f0f00fd;
	public static final int member_exchange_money = 0x7f0f00fe;
	/**
	 * This is entry 255 (0xff), and the next line is 256 (0x100). The entry index fills the whole
	 * low 16 bits, so crossing a byte is only a carry into the next digit. One type can hold at
	 * most 65536 entries, 0x0000 to 0xffff.
	 */
	public static final int member_exchange_phone = 0x7f0f00ff;
	public static final int member_exchange_success = 0x7f0f0100;
	public static final int member_freeze_points = 0x7f0f0101;
	public static final int member_gold_coin = 0x7f0f0102;
	public static final int member_icon_points = 0x7f0f0103;
	public static final int member_index_bg = 0x7f0f0104;
	public static final int member_index_points_icon = 0x7f0f0105;
	public static final int member_index_popular_icon = 0x7f0f0106;
	public static final int member_index_sign_icon = 0x7f0f0107;
	public static final int member_index_vip = 0x7f0f0108;
	public static final int member_rank_1 = 0x7f0f0109;
	public static final int member_rank_2 = 0x7f0f010a;
	public static final int member_rank_3 = 0x7f0f010b;
	public static final int member_rank_bg = 0x7f0f010c;
	public static final int member_rank_down = 0x7f0f010d;
	public static final int member_rank_icon = 0x7f0f010e;
	public static final int member_rank_point = 0x7f0f010f;
	public static final int member_rank_up = 0x7f0f0110;
	public static final int member_record_bg = 0x7f0f0111;
	public static final int member_record_icon = 0x7f0f0112;
	public static final int member_record_notice = 0x7f0f0113;
	public static final int member_record_redeem_fail = 0x7f0f0114;
	public static final int member_record_redeem_success = 0x7f0f0115;
	public static final int member_sign_bg = 0x7f0f0116;
	public static final int member_sign_top_bg = 0x7f0f0117;
	public static final int member_today_points = 0x7f0f0118;
	/**
	 * members_icon is entry 281. It sorts after every member_ name because '_' sorts below 's'.
	 */
	public static final int members_icon = 0x7f0f0119;
	public static final int message_center_bg_icon = 0x7f0f011a;
	public static final int message_icon_1 = 0x7f0f011b;
	public static final int message_null_icon = 0x7f0f011c;
	public static final int message_order_fail = 0x7f0f011d;
	public static final int message_order_icon = 0x7f0f011e;
	public static final int message_order_warn = 0x7f0f011f;
	public static final int message_saled_icon = 0x7f0f0120;
	public static final int message_system_icon = 0x7f0f0121;
	public static final int mine1 = 0x7f0f0122;
	public static final int mine2 = 0x7f0f0123;
	public static final int mine_address = 0x7f0f0124;
	public static final int mine_delivery_icon = 0x7f0f0125;
	public static final int mine_down_icon = 0x7f0f0126;
	public static final int mine_invoice = 0x7f0f0127;
	public static final int mine_member_bg = 0x7f0f0128;
	public static final int mine_member_icon1 = 0x7f0f0129;
	public static final int mine_member_icon2 = 0x7f0f012a;
	public static final int mine_member_icon3 = 0x7f0f012b;
	public static final int mine_presale_icon = 0x7f0f012c;
	public static final int mine_up_icon = 0x7f0f012d;
	public static final int mine_wealth_code = 0x7f0f012e;
	public static final int mine_week_rank = 0x7f0f012f;
	public static final int money_icon = 0x7f0f0130;
	public static final int more_icon = 0x7f0f0131;
	public static final int msg_history_null = 0x7f0f0132;
	public static final int my_collection_icon = 0x7f0f0133;
	public static final int new_customer_arrow = 0x7f0f0134;
	public static final int new_customer_icon = 0x7f0f0135;
	public static final int nextstep = 0x7f0f0136;
	public static final int no_inventory = 0x7f0f0137;
	public static final int no_return = 0x7f0f0138;
	public static final int notify_app_icon = 0x7f0f0139;
	public static final int notify_right_arrow = 0x7f0f013a;
	/**
	 * nowifi (315) follows notify_right_arrow (314), since 't' sorts below 'w'. no_inventory (311)
	 * and no_return come before notify, because the underscore sorts below 't'.
	 */
	public static final int nowifi = 0x7f0f013b;
	public static final int null_check_disable_icon = 0x7f0f013c;
	public static final int null_check_icon = 0x7f0f013d;
	public static final int null_goods_icon = 0x7f0f013e;
	public static final int num_add = 0x7f0f013f;
	public static final int num_reduce = 0x7f0f0140;
	public static final int obligation_icon = 0x7f0f0141;
	public static final int onekey_top_bg = 0x7f0f0142;
	public static final int only_look_icon = 0x7f0f0143;
	public static final int openeye_icon = 0x7f0f0144;
	public static final int orange_arc_bg = 0x7f0f0145;
	public static final int order_cancel_icon = 0x7f0f0146;
	public static final int order_fail = 0x7f0f0147;
	public static final int order_icon = 0x7f0f0148;
	public static final int order_icon_1 = 0x7f0f0149;
	public static final int order_pend_icon = 0x7f0f014a;
	public static final int order_presale_fai = 0x7f0f014b;
	public static final int order_presale_tail = 0x7f0f014c;
	public static final int order_send_icon = 0x7f0f014d;
	public static final int origin_address_icon = 0x7f0f014e;
	public static final int password_hide = 0x7f0f014f;
	public static final int password_show = 0x7f0f0150;
	public static final int pay_coin = 0x7f0f0151;
	public static final int pay_lock = 0x7f0f0152;
	public static final int pay_union = 0x7f0f0153;
	/**
	 * paying_icon (340) comes after pay_union (339), because "pay_" sorts below "payi".
	 */
	public static final int paying_icon = 0x7f0f0154;
	public static final int pdf_list_bg = 0x7f0f0155;
	public static final int pdf_share = 0x7f0f0156;
	public static final int phone_icon = 0x7f0f0157;
	public static final int plat_bg = 0x7f0f0158;
	public static final int plat_fire = 0x7f0f0159;
	public static final int plat_rank1 = 0x7f0f015a;
	public static final int plat_rank2 = 0x7f0f015b;
	public static final int plat_rank3 = 0x7f0f015c;
	public static final int plat_rank4 = 0x7f0f015d;
	public static final int pop_arrow_icon = 0x7f0f015e;
	public static final int post_arrow = 0x7f0f015f;
	public static final int post_collect = 0x7f0f0160;
	public static final int post_collect_check = 0x7f0f0161;
	public static final int post_comment_null = 0x7f0f0162;
	public static final int post_delete = 0x7f0f0163;
	public static final int post_edit = 0x7f0f0164;
	public static final int post_emoji = 0x7f0f0165;
	public static final int post_image = 0x7f0f0166;
	public static final int post_keybord = 0x7f0f0167;
	public static final int post_video_icon = 0x7f0f0168;
	public static final int presale_icon = 0x7f0f0169;
	public static final int preview_add = 0x7f0f016a;
	public static final int preview_delete = 0x7f0f016b;
	public static final int primary_search_icon = 0x7f0f016c;
	public static final int process_1 = 0x7f0f016d;
	public static final int process_2 = 0x7f0f016e;
	public static final int process_icon_3 = 0x7f0f016f;
	public static final int process_icon_4 = 0x7f0f0170;
	public static final int profile_bg_icon = 0x7f0f0171;
	public static final int profile_focus_null_icon = 0x7f0f0172;
	public static final int profile_funs_null_icon = 0x7f0f0173;
	public static final int profits_icon = 0x7f0f0174;
	public static final int putaway = 0x7f0f0175;
	public static final int pwd_hide_icon = 0x7f0f0176;
	public static final int pwd_show_icon = 0x7f0f0177;
	public static final int quality_return = 0x7f0f0178;
	public static final int quality_return_24h = 0x7f0f0179;
	public static final int quality_return_48h = 0x7f0f017a;
	public static final int quality_return_72h = 0x7f0f017b;
	public static final int question_white = 0x7f0f017c;
	public static final int rank_arrow_down = 0x7f0f017d;
	public static final int rank_arrow_up = 0x7f0f017e;
	public static final int rank_live_filter = 0x7f0f017f;
	public static final int rank_live_filter_1 = 0x7f0f0180;
	public static final int ranking1_icon = 0x7f0f0181;
	public static final int ranking2_icon = 0x7f0f0182;
	public static final int ranking3_icon = 0x7f0f0183;
	/**
	 * ranking_bg_1 (388) follows ranking1_icon to ranking3_icon (385 to 387), because digits sort
	 * below the underscore.
	 */
	public static final int ranking_bg_1 = 0x7f0f0184;
	public static final int ranking_change = 0x7f0f0185;
	public static final int recent_arrival = 0x7f0f0186;
	public static final int recommend_cart_left = 0x7f0f0187;
	public static final int recommend_cart_right = 0x7f0f0188;
	public static final int recommend_left_iv = 0x7f0f0189;
	public static final int recommend_like = 0x7f0f018a;
	public static final int recommend_right_iv = 0x7f0f018b;
	public static final int recommend_star = 0x7f0f018c;
	public static final int red_fire_icon = 0x7f0f018d;
	public static final int red_search_icon = 0x7f0f018e;
	public static final int refresh = 0x7f0f018f;
	public static final int refresh_icon = 0x7f0f0190;
	public static final int register_brand = 0x7f0f0191;
	public static final int register_contact_save_img = 0x7f0f0192;
	public static final int register_selected = 0x7f0f0193;
	public static final int register_selected_2 = 0x7f0f0194;
	public static final int register_service = 0x7f0f0195;
	public static final int register_top = 0x7f0f0196;
	public static final int register_unselected_2 = 0x7f0f0197;
	public static final int register_user = 0x7f0f0198;
	public static final int return_icon = 0x7f0f0199;
	public static final int right_black_line = 0x7f0f019a;
	public static final int right_gray_arrow = 0x7f0f019b;
	public static final int right_red_arrow = 0x7f0f019c;
	public static final int round_black_close = 0x7f0f019d;
	public static final int round_grey_close = 0x7f0f019e;
	public static final int saled_bypass_top_pic = 0x7f0f019f;
	public static final int saled_icon = 0x7f0f01a0;
	public static final int saled_instruction_icon = 0x7f0f01a1;
	public static final int saled_record_null = 0x7f0f01a2;
	public static final int saled_time_select_bg = 0x7f0f01a3;
	public static final int search_black = 0x7f0f01a4;
	public static final int search_close = 0x7f0f01a5;
	public static final int search_guess_icon = 0x7f0f01a6;
	public static final int search_icon = 0x7f0f01a7;
	public static final int search_open = 0x7f0f01a8;
	public static final int search_slices = 0x7f0f01a9;
	public static final int select_all_icon = 0x7f0f01aa;
	public static final int select_icon = 0x7f0f01ab;
	public static final int sendgoods_icon = 0x7f0f01ac;
	public static final int set_icon_1 = 0x7f0f01ad;
	public static final int sevice = 0x7f0f01ae;
	public static final int sex_select = 0x7f0f01af;
	public static final int share_friend = 0x7f0f01b0;
	public static final int share_list = 0x7f0f01b1;
	public static final int share_url = 0x7f0f01b2;
	public static final int share_white = 0x7f0f01b3;
	public static final int share_wx = 0x7f0f01b4;
	/**
	 * shareappicon (437) follows share_wx (436). The underscore (0x5f) sorts just below 'a'
	 * (0x61), so every share_ name comes first.
	 */
	public static final int shareappicon = 0x7f0f01b5;
	public static final int shipped_icon = 0x7f0f01b6;
	public static final int sign_score = 0x7f0f01b7;
	public static final int sign_success = 0x7f0f01b8;
	public static final int sign_total_score = 0x7f0f01b9;
	public static final int size_chart_icon = 0x7f0f01ba;
	public static final int skeleton_iv_icon = 0x7f0f01bb;
	public static final int slice21 = 0x7f0f01bc;
	public static final int slice22 = 0x7f0f01bd;
	public static final int slice23 = 0x7f0f01be;
	public static final int slice24 = 0x7f0f01bf;
	public static final int small_finish = 0x7f0f01c0;
	public static final int small_processing = 0x7f0f01c1;
	public static final int sort_icons_1 = 0x7f0f01c2;
	public static final int sort_icons_2 = 0x7f0f01c3;
	public static final int sort_icons_3 = 0x7f0f01c4;
	public static final int sort_icons_4 = 0x7f0f01c5;
	public static final int sort_icons_5 = 0x7f0f01c6;
	public static final int sort_icons_6 = 0x7f0f01c7;
	public static final int sort_icons_7 = 0x7f0f01c8;
	public static final int special_icon = 0x7f0f01c9;
	public static final int special_limit_reduction_bg = 0x7f0f01ca;
	public static final int special_shut_icon = 0x7f0f01cb;
	public static final int splash_icon = 0x7f0f01cc;
	public static final int store_icon = 0x7f0f01cd;
	public static final int store_rank_1 = 0x7f0f01ce;
	public static final int store_rank_2 = 0x7f0f01cf;
	public static final int store_rank_3 = 0x7f0f01d0;
	public static final int store_rank_icon = 0x7f0f01d1;
	public static final int subscribe_store_bg = 0x7f0f01d2;
	public static final int subscribe_store_pop = 0x7f0f01d3;
	public static final int subscribe_store_update = 0x7f0f01d4;
	public static final int subscribe_top_pop_bg = 0x7f0f01d5;
	/**
	 * subscrible_new (470) comes after all subscribe_ names, ending with subscribe_top_pop_bg at
	 * 469, since "subscribe" sorts below "subscribl" at the ninth character.
	 */
	public static final int subscrible_new = 0x7f0f01d6;
	public static final int subscrible_result = 0x7f0f01d7;
	public static final int subscrible_store_defalut = 0x7f0f01d8;
	public static final int success_white_outline = 0x7f0f01d9;
	public static final int suit_footer = 0x7f0f01da;
	public static final int support_null_icon = 0x7f0f01db;
	public static final int support_policy = 0x7f0f01dc;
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
	public static final int top_up_steps_icon_1 = 0x7f0f01e7;
	public static final int top_up_steps_icon_2 = 0x7f0f01e8;
	public static final int top_up_steps_icon_3 = 0x7f0f01e9;
	public static final int uncollect_icon = 0x7f0f01ea;
	public static final int unshipped = 0x7f0f01eb;
	public static final int up_icon_1 = 0x7f0f01ec;
	public static final int video_hits = 0x7f0f01ed;
	public static final int video_icon = 0x7f0f01ee;
	public static final int video_plays = 0x7f0f01ef;
	public static final int wallet_add = 0x7f0f01f0;
	public static final int wallet_icon = 0x7f0f01f1;
	public static final int wallet_onlie_icon1 = 0x7f0f01f2;
	public static final int wallet_onlie_icon2 = 0x7f0f01f3;
	public static final int wallet_onlie_icon3 = 0x7f0f01f4;
	public static final int wauth_icon = 0x7f0f01f5;
	public static final int white_close = 0x7f0f01f6;
	public static final int white_search = 0x7f0f01f7;
	public static final int wx_icon = 0x7f0f01f8;
	public static final int wxpay_icon = 0x7f0f01f9;
	public static final int yellow_fire_icon = 0x7f0f01fa;
	public static final int yellow_warn_icon = 0x7f0f01fb;
	/**
	 * The three zhan_ names are ordered as text, not by the number the word spells: "one" <
	 * "three" < "two" gives entries 508, 509 and 510.
	 */
	public static final int zhan_one = 0x7f0f01fc;
	public static final int zhan_three = 0x7f0f01fd;
	/**
	 * At 0x01fe, entry 510, this is the highest value in the class, decimal 2131689982. With
	 * entries starting at 0, there are 511 in all.
	 */
	public static final int zhan_two = 0x7f0f01fe;

	/**
	 * A declared private constructor replaces the implicit public one, so no code outside the
	 * class can create an instance. Together with final, it also rules out subclassing. Since
	 * every field is static, an instance would carry no data anyway.
	 */
	private R$mipmap() {
	}
}
