/*
 * Holds one int constant per Android view id name, which code passes to calls such as findViewById
 * to reach a view declared in a layout. The values rise by exactly one per field, from 0x7f091a6f
 * at the top to 0x7f091bff at the bottom, and the fields are in the same order as a
 * case-sensitive, character-by-character sort of their names. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it. If a value is changed here,
 * those classes keep the old number until they are recompiled.
 */
package com.quavovik.sport;

/**
 * Generated view resource identifiers.
 */
public final class R$id {
  /**
   * Lowest id in this file. Every later field is this value plus its position, so the 401 fields
   * run from 0x7f091a6f to 0x7f091bff with no gaps and no repeats. Under Android's
   * package-type-entry id layout, the top byte 0x7f and the next byte 0x09 are the same in every
   * field here, and only the low 16 bits change.
   */
  public static final int skeleton_foot_print_refqu_cl2 = 0x7f091a6f;

  public static final int skeleton_foot_print_refqu_cl3 = 0x7f091a70;

  public static final int skeleton_foot_print_refqu_cl4 = 0x7f091a71;

  /**
   * The cl2 to cl4 names sort before v1 because 'c' comes before 'v', so the suffix letters settle
   * the order before any digit is compared. That is why v1 gets 0x7f091a72, right after cl4 at
   * 0x7f091a71.
   */
  public static final int skeleton_foot_print_v1 = 0x7f091a72;

  public static final int skeleton_foot_print_v2 = 0x7f091a73;

  public static final int skeleton_footprint_riv = 0x7f091a74;

  /**
   * The iv group is sorted as text, not as numbers. After iv1 (0x7f091a75), the next name is iv10,
   * not iv2, because "iv1" is a prefix of "iv10" and a prefix sorts first. So iv10 to iv19 fill
   * 0x7f091a76 to 0x7f091a7f.
   */
  public static final int skeleton_home_search_store_iv1 = 0x7f091a75;

  public static final int skeleton_home_search_store_iv10 = 0x7f091a76;

  public static final int skeleton_home_search_store_iv11 = 0x7f091a77;

  public static final int skeleton_home_search_store_iv12 = 0x7f091a78;

  public static final int skeleton_home_search_store_iv13 = 0x7f091a79;

  public static final int skeleton_home_search_store_iv14 = 0x7f091a7a;

  public static final int skeleton_home_search_store_iv15 = 0x7f091a7b;

  public static final int skeleton_home_search_store_iv16 = 0x7f091a7c;

  public static final int skeleton_home_search_store_iv17 = 0x7f091a7d;

  public static final int skeleton_home_search_store_iv18 = 0x7f091a7e;

  public static final int skeleton_home_search_store_iv19 = 0x7f091a7f;

  /**
   * iv2 comes only after all ten iv1x names. It takes 0x7f091a80, one past iv19's 0x7f091a7f. The
   * hex step from ...7f to ...80 is a plain increment, not a jump between groups.
   */
  public static final int skeleton_home_search_store_iv2 = 0x7f091a80;

  public static final int skeleton_home_search_store_iv20 = 0x7f091a81;

  public static final int skeleton_home_search_store_iv21 = 0x7f091a82;

  public static final int skeleton_home_search_store_iv22 = 0x7f091a83;

  public static final int skeleton_home_search_store_iv23 = 0x7f091a84;

  public static final int skeleton_home_search_store_iv24 = 0x7f091a85;

  public static final int skeleton_home_search_store_iv25 = 0x7f091a86;

  public static final int skeleton_home_search_store_iv26 = 0x7f091a87;

  public static final int skeleton_home_search_store_iv27 = 0x7f091a88;

  public static final int skeleton_home_search_store_iv28 = 0x7f091a89;

  /**
   * iv3 follows iv28, since "iv28" is a prefix-ordered sibling of "iv2" and all of its forms sort
   * before "iv3". The same rule places iv4 to iv9 last, ending at 0x7f091a90.
   */
  public static final int skeleton_home_search_store_iv3 = 0x7f091a8a;

  public static final int skeleton_home_search_store_iv4 = 0x7f091a8b;

  public static final int skeleton_home_search_store_iv5 = 0x7f091a8c;

  public static final int skeleton_home_search_store_iv6 = 0x7f091a8d;

  public static final int skeleton_home_search_store_iv7 = 0x7f091a8e;

  public static final int skeleton_home_search_store_iv8 = 0x7f091a8f;

  public static final int skeleton_home_search_store_iv9 = 0x7f091a90;

  /**
   * The wallet group uses the same text order as the iv group. bt, center_point, cl, cl2 and line
   * come before the v names because 'b', 'c' and 'l' all come before 'v'. Inside the v names, v1
   * is followed by v10 to v17 and then by v2 to v9.
   */
  public static final int skeleton_wallet_online_bt = 0x7f091a91;

  public static final int skeleton_wallet_online_center_point = 0x7f091a92;

  public static final int skeleton_wallet_online_cl = 0x7f091a93;

  public static final int skeleton_wallet_online_cl2 = 0x7f091a94;

  public static final int skeleton_wallet_online_line = 0x7f091a95;

  public static final int skeleton_wallet_online_v1 = 0x7f091a96;

  public static final int skeleton_wallet_online_v10 = 0x7f091a97;

  public static final int skeleton_wallet_online_v11 = 0x7f091a98;

  public static final int skeleton_wallet_online_v12 = 0x7f091a99;

  public static final int skeleton_wallet_online_v13 = 0x7f091a9a;

  public static final int skeleton_wallet_online_v14 = 0x7f091a9b;

  public static final int skeleton_wallet_online_v15 = 0x7f091a9c;

  public static final int skeleton_wallet_online_v16 = 0x7f091a9d;

  public static final int skeleton_wallet_online_v17 = 0x7f091a9e;

  /**
   * v2 = 0x7f091a9f comes straight after v17 = 0x7f091a9e, just as iv2 follows iv19 above. A
   * numeric suffix never decides where a name lands once it has two digits.
   */
  public static final int skeleton_wallet_online_v2 = 0x7f091a9f;

  public static final int skeleton_wallet_online_v3 = 0x7f091aa0;

  public static final int skeleton_wallet_online_v4 = 0x7f091aa1;

  public static final int skeleton_wallet_online_v5 = 0x7f091aa2;

  public static final int skeleton_wallet_online_v6 = 0x7f091aa3;

  public static final int skeleton_wallet_online_v7 = 0x7f091aa4;

  public static final int skeleton_wallet_online_v8 = 0x7f091aa5;

  public static final int skeleton_wallet_online_v9 = 0x7f091aa6;

  /**
   * skipCollapsed (0x7f091aa7) sorts before skipped (0x7f091aa8) because the sort compares
   * character codes. Uppercase 'C' is 0x43, which is below lowercase 'p' at 0x70, so mixed-case
   * names do not follow dictionary order.
   */
  public static final int skipCollapsed = 0x7f091aa7;

  public static final int skipped = 0x7f091aa8;

  public static final int slide = 0x7f091aa9;

  public static final int sliding_pane_detail_container = 0x7f091aaa;

  public static final int sliding_pane_layout = 0x7f091aab;

  public static final int smooth = 0x7f091aac;

  public static final int snackbar_action = 0x7f091aad;

  public static final int snackbar_text = 0x7f091aae;

  public static final int snap = 0x7f091aaf;

  /**
   * snapMargins follows snap directly, at 0x7f091ab0 after 0x7f091aaf, because a name that extends
   * another name sorts right after it. This is also where the low byte of the value wraps from
   * 0xaf to 0xb0.
   */
  public static final int snapMargins = 0x7f091ab0;

  public static final int south = 0x7f091ab1;

  public static final int spacer = 0x7f091ab2;

  public static final int special_back_iv = 0x7f091ab3;

  public static final int special_card_grv = 0x7f091ab4;

  public static final int special_clound_tv = 0x7f091ab5;

  public static final int special_discount_abl = 0x7f091ab6;

  public static final int special_discount_background_img = 0x7f091ab7;

  public static final int special_discount_card_cl = 0x7f091ab8;

  public static final int special_discount_cdl = 0x7f091ab9;

  public static final int special_discount_ctl = 0x7f091aba;

  public static final int special_discount_desc_tv = 0x7f091abb;

  public static final int special_discount_detail_toolbar = 0x7f091abc;

  public static final int special_discount_goods_img = 0x7f091abd;

  public static final int special_discount_grv = 0x7f091abe;

  public static final int special_discount_hor_price_tv = 0x7f091abf;

  public static final int special_discount_more_rl = 0x7f091ac0;

  public static final int special_discount_null_cl = 0x7f091ac1;

  public static final int special_discount_num_tv = 0x7f091ac2;

  public static final int special_discount_pb = 0x7f091ac3;

  public static final int special_discount_percent_tv = 0x7f091ac4;

  public static final int special_discount_price_tv = 0x7f091ac5;

  public static final int special_discount_progress_cl = 0x7f091ac6;

  public static final int special_discount_sales_num_tv = 0x7f091ac7;

  public static final int special_discount_srl = 0x7f091ac8;

  public static final int special_discount_status_view = 0x7f091ac9;

  public static final int special_discount_tab_cl = 0x7f091aca;

  public static final int special_discount_tv = 0x7f091acb;

  public static final int special_discount_tv1 = 0x7f091acc;

  /**
   * special_effects_controller_view_tag falls between the special_discount names and the
   * special_filter names because its first differing letter, 'e', lies between 'd' and 'f'. Its
   * neighbours in the file come from the sort, not from where the names are used.
   */
  public static final int special_effects_controller_view_tag = 0x7f091acd;

  public static final int special_filter_abl = 0x7f091ace;

  public static final int special_filter_back = 0x7f091acf;

  public static final int special_filter_brand = 0x7f091ad0;

  public static final int special_filter_bt_ll = 0x7f091ad1;

  public static final int special_filter_category = 0x7f091ad2;

  public static final int special_filter_cdl = 0x7f091ad3;

  public static final int special_filter_clear = 0x7f091ad4;

  public static final int special_filter_compose = 0x7f091ad5;

  public static final int special_filter_compose_tv = 0x7f091ad6;

  public static final int special_filter_discount = 0x7f091ad7;

  public static final int special_filter_discount_tv = 0x7f091ad8;

  public static final int special_filter_et = 0x7f091ad9;

  public static final int special_filter_filter = 0x7f091ada;

  public static final int special_filter_filter_tv = 0x7f091adb;

  /**
   * special_filter_grv sorts after special_filter_filter_tv and before special_filter_line1. The
   * comparison is made at the first character after "special_filter_", where 'g' lies between 'f'
   * and 'l'.
   */
  public static final int special_filter_grv = 0x7f091adc;

  public static final int special_filter_line1 = 0x7f091add;

  public static final int special_filter_list_null = 0x7f091ade;

  public static final int special_filter_multiple_cl = 0x7f091adf;

  public static final int special_filter_new_cl = 0x7f091ae0;

  public static final int special_filter_ok_tv = 0x7f091ae1;

  public static final int special_filter_one_cl = 0x7f091ae2;

  public static final int special_filter_one_rv = 0x7f091ae3;

  public static final int special_filter_one_tv = 0x7f091ae4;

  public static final int special_filter_price = 0x7f091ae5;

  public static final int special_filter_price_tv = 0x7f091ae6;

  public static final int special_filter_refresh = 0x7f091ae7;

  public static final int special_filter_reset_tv = 0x7f091ae8;

  public static final int special_filter_sale = 0x7f091ae9;

  public static final int special_filter_sale_tv = 0x7f091aea;

  public static final int special_filter_search_btn = 0x7f091aeb;

  public static final int special_filter_sex = 0x7f091aec;

  public static final int special_filter_status_view = 0x7f091aed;

  public static final int special_filter_two_cl = 0x7f091aee;

  public static final int special_filter_two_rv = 0x7f091aef;

  public static final int special_filter_two_tv = 0x7f091af0;

  public static final int special_goods_card_click_cl = 0x7f091af1;

  public static final int special_goods_dsr_tv = 0x7f091af2;

  public static final int special_goods_img = 0x7f091af3;

  public static final int special_goods_price_tv = 0x7f091af4;

  public static final int special_has_cl = 0x7f091af5;

  public static final int special_index_abl = 0x7f091af6;

  public static final int special_index_background_iv = 0x7f091af7;

  public static final int special_index_ctl = 0x7f091af8;

  public static final int special_index_grv = 0x7f091af9;

  public static final int special_index_more_rl = 0x7f091afa;

  public static final int special_index_null_cl = 0x7f091afb;

  public static final int special_index_null_img = 0x7f091afc;

  public static final int special_index_pdf = 0x7f091afd;

  public static final int special_index_refresh = 0x7f091afe;

  /**
   * special_index_skeleton_v0 takes 0x7f091aff. The field after it takes 0x7f091b00, so the
   * increment carries into the second-lowest byte. Only the low 16 bits ever change, so the top
   * byte 0x7f and the type byte 0x09 stay fixed across this carry.
   */
  public static final int special_index_skeleton_v0 = 0x7f091aff;

  public static final int special_index_skeleton_v1 = 0x7f091b00;

  /**
   * The numeric-suffix rule applies again: v1, then v10, v11 and v12 (0x7f091b01 to 0x7f091b03),
   * then v2 at 0x7f091b04, and so on up to v9 at 0x7f091b0b.
   */
  public static final int special_index_skeleton_v10 = 0x7f091b01;

  public static final int special_index_skeleton_v11 = 0x7f091b02;

  public static final int special_index_skeleton_v12 = 0x7f091b03;

  public static final int special_index_skeleton_v2 = 0x7f091b04;

  public static final int special_index_skeleton_v3 = 0x7f091b05;

  public static final int special_index_skeleton_v4 = 0x7f091b06;

  public static final int special_index_skeleton_v5 = 0x7f091b07;

  public static final int special_index_skeleton_v6 = 0x7f091b08;

  public static final int special_index_skeleton_v7 = 0x7f091b09;

  public static final int special_index_skeleton_v8 = 0x7f091b0a;

  public static final int special_index_skeleton_v9 = 0x7f091b0b;

  public static final int special_index_status_view = 0x7f091b0c;

  public static final int special_index_tab = 0x7f091b0d;

  public static final int special_index_tab_cl = 0x7f091b0e;

  public static final int special_index_tail_cl = 0x7f091b0f;

  public static final int special_index_tail_tv = 0x7f091b10;

  public static final int special_index_title_cl = 0x7f091b11;

  public static final int special_index_title_tv = 0x7f091b12;

  public static final int special_limit_reduction = 0x7f091b13;

  public static final int special_more_null_cl = 0x7f091b14;

  public static final int special_more_srl = 0x7f091b15;

  public static final int special_name_discount_tv = 0x7f091b16;

  public static final int special_name_goods_dsr_tv = 0x7f091b17;

  public static final int special_name_goods_img = 0x7f091b18;

  public static final int special_name_goods_price_tv = 0x7f091b19;

  public static final int special_name_rv = 0x7f091b1a;

  /**
   * This name has an uppercase 'C', and Java identifiers are case-sensitive, so code must write
   * special_name_top_Cl exactly. Under the character-code sort, 'C' (0x43) comes before the 'r' of
   * the next name, special_name_top_rl_back, which gives them 0x7f091b1b and 0x7f091b1c.
   */
  public static final int special_name_top_Cl = 0x7f091b1b;

  public static final int special_name_top_rl_back = 0x7f091b1c;

  public static final int special_name_top_title_center = 0x7f091b1d;

  public static final int special_no_brand_icon = 0x7f091b1e;

  public static final int special_rank_abl = 0x7f091b1f;

  public static final int special_rank_back_img = 0x7f091b20;

  public static final int special_rank_bg = 0x7f091b21;

  public static final int special_rank_bname_tv = 0x7f091b22;

  public static final int special_rank_brand_cl = 0x7f091b23;

  public static final int special_rank_cdl = 0x7f091b24;

  public static final int special_rank_change = 0x7f091b25;

  public static final int special_rank_change_iv = 0x7f091b26;

  public static final int special_rank_change_time = 0x7f091b27;

  public static final int special_rank_change_title = 0x7f091b28;

  public static final int special_rank_change_tv = 0x7f091b29;

  public static final int special_rank_cl = 0x7f091b2a;

  /**
   * special_rank_cl1 follows special_rank_cl as a longer name with the same prefix.
   * special_rank_detail_back comes next because 'd' follows 'c'.
   */
  public static final int special_rank_cl1 = 0x7f091b2b;

  public static final int special_rank_detail_back = 0x7f091b2c;

  public static final int special_rank_detail_title_cl = 0x7f091b2d;

  public static final int special_rank_discount_tv = 0x7f091b2e;

  public static final int special_rank_goods_dsr_tv = 0x7f091b2f;

  public static final int special_rank_goods_img = 0x7f091b30;

  public static final int special_rank_goods_name = 0x7f091b31;

  public static final int special_rank_goods_price_tv = 0x7f091b32;

  public static final int special_rank_goods_rv = 0x7f091b33;

  public static final int special_rank_hor_rv = 0x7f091b34;

  public static final int special_rank_level_img = 0x7f091b35;

  public static final int special_rank_null_cl = 0x7f091b36;

  public static final int special_rank_refresh = 0x7f091b37;

  public static final int special_rank_row_rlv = 0x7f091b38;

  public static final int special_rank_set_tv = 0x7f091b39;

  public static final int special_rank_show_pop_ll = 0x7f091b3a;

  public static final int special_rank_show_pop_tv = 0x7f091b3b;

  public static final int special_rank_three_all_tv = 0x7f091b3c;

  public static final int special_rank_three_rv = 0x7f091b3d;

  public static final int special_rank_title = 0x7f091b3e;

  public static final int special_rank_top_title = 0x7f091b3f;

  public static final int special_show_pop_point = 0x7f091b40;

  /**
   * special_title_center (0x7f091b41) is the last special_ name. The splash_ names come next
   * because "spl" sorts after "spe", and spline and split_action_bar fall after all of them
   * because 'i' follows 'a' and '_' at the fifth character.
   */
  public static final int special_title_center = 0x7f091b41;

  public static final int splash_ad_iv = 0x7f091b42;

  public static final int splash_ad_pb = 0x7f091b43;

  public static final int splash_ad_time = 0x7f091b44;

  public static final int splash_ad_view = 0x7f091b45;

  public static final int splash_ad_web = 0x7f091b46;

  public static final int splash_h5_model_ll = 0x7f091b47;

  public static final int splash_h5_rl = 0x7f091b48;

  public static final int splash_h5_top_back = 0x7f091b49;

  public static final int splash_h5_top_cl = 0x7f091b4a;

  public static final int splash_h5_top_title = 0x7f091b4b;

  public static final int spline = 0x7f091b4c;

  public static final int split_action_bar = 0x7f091b4d;

  public static final int spread = 0x7f091b4e;

  public static final int spread_inside = 0x7f091b4f;

  public static final int spring = 0x7f091b50;

  public static final int square = 0x7f091b51;

  public static final int src_atop = 0x7f091b52;

  public static final int src_in = 0x7f091b53;

  public static final int src_over = 0x7f091b54;

  public static final int srl_classics_arrow = 0x7f091b55;

  /**
   * The srl_classics_ fields keep one increment each: arrow 0x7f091b55, center 0x7f091b56,
   * progress 0x7f091b57. Their order comes purely from the letters after the shared prefix.
   */
  public static final int srl_classics_center = 0x7f091b56;

  public static final int srl_classics_progress = 0x7f091b57;

  public static final int srl_classics_title = 0x7f091b58;

  public static final int srl_classics_update = 0x7f091b59;

  public static final int srl_tag = 0x7f091b5a;

  public static final int standard = 0x7f091b5b;

  public static final int start = 0x7f091b5c;

  /**
   * startHorizontal, startToEnd, startVertical and start_play (0x7f091b5d to 0x7f091b60) are
   * ordered by the character after "start". That character is 'H' (0x48), 'T' (0x54), 'V' (0x56)
   * and '_' (0x5f), so an underscore name sorts after the uppercase ones but before lowercase
   * letters.
   */
  public static final int startHorizontal = 0x7f091b5d;

  public static final int startToEnd = 0x7f091b5e;

  public static final int startVertical = 0x7f091b5f;

  public static final int start_play = 0x7f091b60;

  /**
   * staticLayout and staticPostLayout come before status_bar_latest_event_content because "stati"
   * is below "statu" ('i' before 'u'). Between the two static names, 'L' (0x4c) is below 'P'
   * (0x50).
   */
  public static final int staticLayout = 0x7f091b61;

  public static final int staticPostLayout = 0x7f091b62;

  public static final int status_bar_latest_event_content = 0x7f091b63;

  public static final int status_btn = 0x7f091b64;

  /**
   * statusbarutil_fake_status_bar_view sorts after status_btn because at the seventh character 'b'
   * follows '_'. It takes 0x7f091b65, one more than status_btn's 0x7f091b64.
   */
  public static final int statusbarutil_fake_status_bar_view = 0x7f091b65;

  public static final int statusbarutil_translucent_view = 0x7f091b66;

  public static final int stop = 0x7f091b67;

  public static final int stop_fullscreen = 0x7f091b68;

  public static final int store_rank_detail_abl = 0x7f091b69;

  public static final int store_rank_detail_item_cl = 0x7f091b6a;

  public static final int store_rank_detail_item_iv = 0x7f091b6b;

  public static final int store_rank_detail_item_price = 0x7f091b6c;

  public static final int store_rank_detail_list = 0x7f091b6d;

  public static final int store_rank_detail_more = 0x7f091b6e;

  public static final int store_rank_detail_rank_cl = 0x7f091b6f;

  public static final int store_rank_detail_rank_iv = 0x7f091b70;

  public static final int store_rank_detail_rule = 0x7f091b71;

  public static final int store_rank_detail_rv = 0x7f091b72;

  public static final int store_rank_detail_tab = 0x7f091b73;

  public static final int store_rank_detail_title = 0x7f091b74;

  public static final int store_rank_detail_toolbar = 0x7f091b75;

  public static final int store_rank_detail_view = 0x7f091b76;

  public static final int store_rank_detail_vp = 0x7f091b77;

  /**
   * store_rank_flow_item comes after all the store_rank_detail_ names and before the
   * store_rank_index_ names. This follows the order 'd' < 'f' < 'i' at the first character after
   * "store_rank_".
   */
  public static final int store_rank_flow_item = 0x7f091b78;

  public static final int store_rank_index_background_view = 0x7f091b79;

  public static final int store_rank_index_csl = 0x7f091b7a;

  public static final int store_rank_index_flow = 0x7f091b7b;

  public static final int store_rank_index_rv = 0x7f091b7c;

  public static final int store_rank_index_skeleton_view = 0x7f091b7d;

  public static final int store_rank_index_tab = 0x7f091b7e;

  public static final int store_rank_index_view = 0x7f091b7f;

  public static final int store_rank_index_vp = 0x7f091b80;

  public static final int store_rank_item_bg = 0x7f091b81;

  public static final int store_rank_item_cl = 0x7f091b82;

  public static final int store_rank_item_detail_subscribe = 0x7f091b83;

  public static final int store_rank_item_detail_title = 0x7f091b84;

  public static final int store_rank_item_iv = 0x7f091b85;

  public static final int store_rank_item_more = 0x7f091b86;

  public static final int store_rank_item_rank = 0x7f091b87;

  public static final int store_rank_item_title = 0x7f091b88;

  public static final int store_rank_item_view_left = 0x7f091b89;

  public static final int store_rank_item_view_right = 0x7f091b8a;

  /**
   * store_rank_list (0x7f091b8b) closes the store_rank_ names. stretch and strike come next
   * because "stre" and "stri" sort after "stor".
   */
  public static final int store_rank_list = 0x7f091b8b;

  public static final int stretch = 0x7f091b8c;

  public static final int strike = 0x7f091b8d;

  public static final int submenuarrow = 0x7f091b8e;

  public static final int submit_area = 0x7f091b8f;

  public static final int subscribe_all_discount = 0x7f091b90;

  public static final int subscribe_all_discount_tv = 0x7f091b91;

  public static final int subscribe_all_filter = 0x7f091b92;

  public static final int subscribe_all_filter_tv = 0x7f091b93;

  public static final int subscribe_all_line1 = 0x7f091b94;

  public static final int subscribe_all_multiple_cl = 0x7f091b95;

  public static final int subscribe_all_price = 0x7f091b96;

  public static final int subscribe_all_price_tv = 0x7f091b97;

  public static final int subscribe_all_refresh = 0x7f091b98;

  public static final int subscribe_all_rlv = 0x7f091b99;

  /**
   * subscribe_all_s sorts before subscribe_all_sale as a prefix of it. That places it at
   * 0x7f091b9a, ahead of sale at 0x7f091b9b and sale_tv at 0x7f091b9c.
   */
  public static final int subscribe_all_s = 0x7f091b9a;

  public static final int subscribe_all_sale = 0x7f091b9b;

  public static final int subscribe_all_sale_tv = 0x7f091b9c;

  public static final int subscribe_edit_all_select = 0x7f091b9d;

  public static final int subscribe_edit_all_select_label = 0x7f091b9e;

  public static final int subscribe_edit_bottom_cl = 0x7f091b9f;

  public static final int subscribe_edit_cancel = 0x7f091ba0;

  /**
   * subscribe_edit_list_list_null sorts before subscribe_edit_list_null_content because, after the
   * shared "subscribe_edit_list_", 'l' comes before 'n'. The repeated word is used as it stands,
   * since references must match the name exactly.
   */
  public static final int subscribe_edit_list_list_null = 0x7f091ba1;

  public static final int subscribe_edit_list_null_content = 0x7f091ba2;

  public static final int subscribe_edit_list_null_title = 0x7f091ba3;

  public static final int subscribe_edit_list_refresh = 0x7f091ba4;

  public static final int subscribe_edit_list_rlv = 0x7f091ba5;

  public static final int subscribe_edit_select_count_label = 0x7f091ba6;

  public static final int subscribe_edit_tab = 0x7f091ba7;

  public static final int subscribe_edit_top_back = 0x7f091ba8;

  public static final int subscribe_edit_top_back_iv = 0x7f091ba9;

  public static final int subscribe_edit_top_cl = 0x7f091baa;

  public static final int subscribe_edit_top_title = 0x7f091bab;

  public static final int subscribe_edit_vp2 = 0x7f091bac;

  public static final int subscribe_find_cl = 0x7f091bad;

  public static final int subscribe_find_clear = 0x7f091bae;

  public static final int subscribe_find_et = 0x7f091baf;

  public static final int subscribe_find_filter = 0x7f091bb0;

  /**
   * subscribe_find_filter_search_rlv follows subscribe_find_filter as a longer name with the same
   * prefix. The history names come after it because 'h' follows 'f'.
   */
  public static final int subscribe_find_filter_search_rlv = 0x7f091bb1;

  public static final int subscribe_find_history_clear = 0x7f091bb2;

  public static final int subscribe_find_history_pdd = 0x7f091bb3;

  public static final int subscribe_find_history_title = 0x7f091bb4;

  public static final int subscribe_find_list_back = 0x7f091bb5;

  public static final int subscribe_find_list_cl = 0x7f091bb6;

  public static final int subscribe_find_list_clear = 0x7f091bb7;

  public static final int subscribe_find_list_et = 0x7f091bb8;

  public static final int subscribe_find_list_null = 0x7f091bb9;

  public static final int subscribe_find_list_null_content = 0x7f091bba;

  public static final int subscribe_find_list_null_title = 0x7f091bbb;

  public static final int subscribe_find_list_refresh = 0x7f091bbc;

  public static final int subscribe_find_list_rlv = 0x7f091bbd;

  public static final int subscribe_find_list_search_btn = 0x7f091bbe;

  public static final int subscribe_find_list_status_view = 0x7f091bbf;

  public static final int subscribe_find_list_top_cl = 0x7f091bc0;

  public static final int subscribe_find_nsv = 0x7f091bc1;

  public static final int subscribe_find_status_view = 0x7f091bc2;

  public static final int subscribe_find_top_back = 0x7f091bc3;

  public static final int subscribe_find_top_cl = 0x7f091bc4;

  /**
   * subscribe_list_edit_tv (0x7f091bc5) begins the subscribe_list_ names, which sort after every
   * subscribe_find_ name because 'l' follows 'f' at the first differing character.
   */
  public static final int subscribe_list_edit_tv = 0x7f091bc5;

  public static final int subscribe_list_search_iv = 0x7f091bc6;

  public static final int subscribe_list_status_view = 0x7f091bc7;

  public static final int subscribe_list_tab = 0x7f091bc8;

  public static final int subscribe_list_top_back = 0x7f091bc9;

  public static final int subscribe_list_top_back_iv = 0x7f091bca;

  public static final int subscribe_list_top_cl = 0x7f091bcb;

  public static final int subscribe_list_top_title = 0x7f091bcc;

  public static final int subscribe_list_vp2 = 0x7f091bcd;

  public static final int subscribe_lowest_discount = 0x7f091bce;

  public static final int subscribe_lowest_discount_tv = 0x7f091bcf;

  public static final int subscribe_lowest_filter = 0x7f091bd0;

  public static final int subscribe_lowest_filter_tv = 0x7f091bd1;

  public static final int subscribe_lowest_line1 = 0x7f091bd2;

  public static final int subscribe_lowest_multiple_cl = 0x7f091bd3;

  public static final int subscribe_lowest_price = 0x7f091bd4;

  public static final int subscribe_lowest_price_tv = 0x7f091bd5;

  public static final int subscribe_lowest_refresh = 0x7f091bd6;

  public static final int subscribe_lowest_rlv = 0x7f091bd7;

  /**
   * subscribe_lowest_s comes before subscribe_lowest_sale and sale_tv (0x7f091bd8 to 0x7f091bda),
   * following the same prefix rule as subscribe_all_s above.
   */
  public static final int subscribe_lowest_s = 0x7f091bd8;

  public static final int subscribe_lowest_sale = 0x7f091bd9;

  public static final int subscribe_lowest_sale_tv = 0x7f091bda;

  public static final int subscribe_search_cl = 0x7f091bdb;

  public static final int subscribe_search_clear = 0x7f091bdc;

  public static final int subscribe_search_et = 0x7f091bdd;

  public static final int subscribe_search_filter = 0x7f091bde;

  public static final int subscribe_search_filter_search_rv = 0x7f091bdf;

  public static final int subscribe_search_history_clear = 0x7f091be0;

  public static final int subscribe_search_history_pdd = 0x7f091be1;

  public static final int subscribe_search_history_title = 0x7f091be2;

  public static final int subscribe_search_list_abl = 0x7f091be3;

  public static final int subscribe_search_list_back = 0x7f091be4;

  /**
   * The subscribe_search_list_ names run in the same relative order as the special_filter_ names:
   * brand, category, cdl, clear, compose, compose_tv, discount and so on. The list sort puts
   * matching suffixes in matching positions within each group.
   */
  public static final int subscribe_search_list_brand = 0x7f091be5;

  public static final int subscribe_search_list_category = 0x7f091be6;

  public static final int subscribe_search_list_cdl = 0x7f091be7;

  public static final int subscribe_search_list_clear = 0x7f091be8;

  public static final int subscribe_search_list_compose = 0x7f091be9;

  public static final int subscribe_search_list_compose_tv = 0x7f091bea;

  public static final int subscribe_search_list_discount = 0x7f091beb;

  public static final int subscribe_search_list_discount_tv = 0x7f091bec;

  public static final int subscribe_search_list_et = 0x7f091bed;

  public static final int subscribe_search_list_filter = 0x7f091bee;

  public static final int subscribe_search_list_filter_tv = 0x7f091bef;

  public static final int subscribe_search_list_line1 = 0x7f091bf0;

  public static final int subscribe_search_list_multiple_cl = 0x7f091bf1;

  public static final int subscribe_search_list_new_cl = 0x7f091bf2;

  public static final int subscribe_search_list_price = 0x7f091bf3;

  public static final int subscribe_search_list_price_tv = 0x7f091bf4;

  public static final int subscribe_search_list_refresh = 0x7f091bf5;

  public static final int subscribe_search_list_rlv = 0x7f091bf6;

  public static final int subscribe_search_list_sale = 0x7f091bf7;

  public static final int subscribe_search_list_sale_tv = 0x7f091bf8;

  public static final int subscribe_search_list_search_btn = 0x7f091bf9;

  public static final int subscribe_search_list_sex = 0x7f091bfa;

  public static final int subscribe_search_list_status_view = 0x7f091bfb;

  /**
   * subscribe_search_mind_name comes after every subscribe_search_list_ name because 'm' follows
   * 'l'. The nsv, status_view and top_back names that follow are placed by the same
   * single-character comparison.
   */
  public static final int subscribe_search_mind_name = 0x7f091bfc;

  public static final int subscribe_search_nsv = 0x7f091bfd;

  public static final int subscribe_search_status_view = 0x7f091bfe;

  /**
   * Highest id in this file, at 0x7f091bff. Every field in the file is distinct, so a lookup such
   * as findViewById with this constant finds at most the views that were given this id. It returns
   * null when no view in the searched hierarchy has this id.
   */
  public static final int subscribe_search_top_back = 0x7f091bff;
}
