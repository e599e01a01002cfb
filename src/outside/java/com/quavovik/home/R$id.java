/*
 * Defines one holder class of named int constants, each fixed to a literal, with no methods, no
 * mutable state and no required order of calls. Callers read the values statically as identifiers.
 * Names appear in character-code order: uppercase letters sort before underscore, underscore
 * before lowercase, and digit suffixes compare as text, so "_10" comes before "_2". Reading down
 * the listing, the values rise in that same order, with gaps where the listing jumps ahead. Each
 * field is a compile-time constant, so Java copies its literal into any class compiled against it.
 * A changed value here therefore reaches a caller only after that caller is recompiled.
 */
package com.quavovik.home;

/**
 * Declared final and given only a private constructor, so it can neither be subclassed nor
 * instantiated from outside. Every member is reached statically, for example R$id.CENTER, and no
 * instance ever exists to hold state.
 */
public final class R$id {
  /**
   * The smallest value in the class. The largest, year_pv, is 2131303846, so the values span
   * 2131303846 - 2131296257 = 7589 numbers. There are far fewer constants than that, so many
   * numbers inside the range are not assigned here. All values are positive and below
   * Integer.MAX_VALUE (2147483647), so none of them overflows an int.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * Four BaseQuickAdapter_ names take the contiguous values 2131296259 through 2131296262. They
   * sort after BOTTOM_START because 'a' (97) is greater than 'O' (79) at the second character, and
   * before CENTER because 'B' is less than 'C'.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * All-uppercase CENTER (2131296263) and lowercase center (2131298222) are separate Java
   * identifiers with different values, because Java names are case-sensitive. Swapping one for the
   * other compiles without complaint but yields a different number.
   */
  public static final int CENTER = 2131296263;

  /**
   * The listing jumps from CENTER at 2131296263 to FixedBehind at 2131296266, so no constant at
   * this point takes 2131296264 or 2131296265. Values are not dense, and a neighbour's value
   * cannot be found by adding one.
   */
  public static final int FixedBehind = 2131296266;

  public static final int FixedFront = 2131296267;

  public static final int GRAVITY_CENTER = 2131296268;

  public static final int GRAVITY_END = 2131296269;

  public static final int GRAVITY_START = 2131296270;

  /**
   * HORIZONTAL is 2131296271, while lowercase horizontal further down is 2131299504. The two are
   * different constants despite reading alike.
   */
  public static final int HORIZONTAL = 2131296271;

  /**
   * LEFT (2131296272) and left (2131299854) are distinct values. The same split holds for RIGHT
   * (2131296281) and right (2131302565).
   */
  public static final int LEFT = 2131296272;

  public static final int LINE = 2131296273;

  /**
   * The listing skips from LINE at 2131296273 to MatchLayout at 2131296276, leaving 2131296274 and
   * 2131296275 without a constant here. The next step, to NO_DEBUG at 2131296278, skips
   * 2131296277.
   */
  public static final int MatchLayout = 2131296276;

  public static final int NO_DEBUG = 2131296278;

  /**
   * OVAL (2131296279) differs from oval (2131301443). RECTANGLE (2131296280) likewise differs from
   * rectangle (2131302397). Code comparing against one of these will not match the other.
   */
  public static final int OVAL = 2131296279;

  public static final int RECTANGLE = 2131296280;

  public static final int RIGHT = 2131296281;

  public static final int RING = 2131296282;

  public static final int SHOW_ALL = 2131296284;

  /**
   * The listing jumps from SHOW_ALL at 2131296284 to SHOW_PATH at 2131296288, so three numbers
   * (2131296285 to 2131296287) have no constant here. SHOW_PROGRESS then follows directly at
   * 2131296289.
   */
  public static final int SHOW_PATH = 2131296288;

  public static final int SHOW_PROGRESS = 2131296289;

  /**
   * The listing jumps six numbers from SHOW_PROGRESS at 2131296289 to Scale at 2131296296.
   * Capitalised Scale is distinct from lowercase scale at 2131302720.
   */
  public static final int Scale = 2131296296;

  public static final int TOP_END = 2131296297;

  public static final int TOP_START = 2131296298;

  public static final int Translate = 2131296299;

  /**
   * VERTICAL (2131296300) is the last name that begins with an uppercase letter. The lowercase
   * names start two numbers later at accelerate (2131296303), because 'V' (86) sorts below every
   * lowercase letter. Lowercase vertical is a separate constant with the value 2131303670.
   */
  public static final int VERTICAL = 2131296300;

  public static final int accelerate = 2131296303;

  public static final int accessibility_action_clickable_span = 2131296304;

  /**
   * The accessibility_custom_action_ series runs from 2131296305 to 2131296336 in text order, not
   * numeric order. _0 is 2131296305, _1 is 2131296306 and _10 is 2131296307. The suffix therefore
   * cannot be turned into a value by adding it to a base.
   */
  public static final int accessibility_custom_action_0 = 2131296305;

  public static final int accessibility_custom_action_1 = 2131296306;

  public static final int accessibility_custom_action_10 = 2131296307;

  public static final int accessibility_custom_action_11 = 2131296308;

  public static final int accessibility_custom_action_12 = 2131296309;

  public static final int accessibility_custom_action_13 = 2131296310;

  public static final int accessibility_custom_action_14 = 2131296311;

  public static final int accessibility_custom_action_15 = 2131296312;

  public static final int accessibility_custom_action_16 = 2131296313;

  public static final int accessibility_custom_action_17 = 2131296314;

  public static final int accessibility_custom_action_18 = 2131296315;

  public static final int accessibility_custom_action_19 = 2131296316;

  /**
   * accessibility_custom_action_2 is 2131296317, eleven above _1 (2131296306), because _10 through
   * _19 sort between them as text. For the same reason _3 is 2131296328 and _4 is 2131296331, with
   * _30 and _31 placed before _4.
   */
  public static final int accessibility_custom_action_2 = 2131296317;

  public static final int accessibility_custom_action_20 = 2131296318;

  public static final int accessibility_custom_action_21 = 2131296319;

  public static final int accessibility_custom_action_22 = 2131296320;

  public static final int accessibility_custom_action_23 = 2131296321;

  public static final int accessibility_custom_action_24 = 2131296322;

  public static final int accessibility_custom_action_25 = 2131296323;

  public static final int accessibility_custom_action_26 = 2131296324;

  public static final int accessibility_custom_action_27 = 2131296325;

  public static final int accessibility_custom_action_28 = 2131296326;

  public static final int accessibility_custom_action_29 = 2131296327;

  public static final int accessibility_custom_action_3 = 2131296328;

  public static final int accessibility_custom_action_30 = 2131296329;

  public static final int accessibility_custom_action_31 = 2131296330;

  public static final int accessibility_custom_action_4 = 2131296331;

  public static final int accessibility_custom_action_5 = 2131296332;

  public static final int accessibility_custom_action_6 = 2131296333;

  public static final int accessibility_custom_action_7 = 2131296334;

  public static final int accessibility_custom_action_8 = 2131296335;

  /**
   * accessibility_custom_action_9 closes the series at 2131296336, which is 2131296305 + 31. That
   * fits 32 contiguous entries for suffixes 0 through 31.
   */
  public static final int accessibility_custom_action_9 = 2131296336;

  /**
   * The listing jumps twenty numbers, from 2131296336 to actionDown at 2131296357. The camel-case
   * actionDown, actionDownUp and actionUp sort before action_bar because uppercase letters (68 to
   * 85) are lower than the underscore (95).
   */
  public static final int actionDown = 2131296357;

  public static final int actionDownUp = 2131296358;

  public static final int actionUp = 2131296359;

  public static final int action_bar = 2131296360;

  public static final int action_bar_activity_content = 2131296361;

  public static final int action_bar_container = 2131296362;

  public static final int action_bar_root = 2131296363;

  public static final int action_bar_spinner = 2131296364;

  public static final int action_bar_subtitle = 2131296365;

  public static final int action_bar_title = 2131296366;

  /**
   * After action_bar_title at 2131296366, the listing skips 2131296367 and 2131296368 and lands on
   * action_container at 2131296369.
   */
  public static final int action_container = 2131296369;

  public static final int action_context_bar = 2131296370;

  /**
   * action_context_bar is 2131296370 and action_divider is 2131296411, a jump of 41. Another jump
   * follows after action_mode_close_button (2131296418) to action_text (2131296489).
   */
  public static final int action_divider = 2131296411;

  public static final int action_image = 2131296413;

  public static final int action_menu_divider = 2131296414;

  public static final int action_menu_presenter = 2131296415;

  public static final int action_mode_bar = 2131296416;

  public static final int action_mode_bar_stub = 2131296417;

  public static final int action_mode_close_button = 2131296418;

  public static final int action_text = 2131296489;

  /**
   * actionbarLayoutId (2131296490) sorts after every action_ name because the underscore (95) is
   * lower than 'b' (98). The capitalised forms such as actionDown sort earlier for the
   * mirror-image reason.
   */
  public static final int actionbarLayoutId = 2131296490;

  public static final int actions = 2131296491;

  public static final int activity_chooser_view_content = 2131296492;

  public static final int ad_detail = 2131296493;

  public static final int ad_time = 2131296494;

  /**
   * The adapter_alliance_order_skeleton_ series uses text order: v1 is 2131296541, v10 is
   * 2131296542, v11 is 2131296543 and v2 is 2131296544. v9 ends it at 2131296551, eleven
   * contiguous values for suffixes 1 through 11.
   */
  public static final int adapter_alliance_order_skeleton_v1 = 2131296541;

  public static final int adapter_alliance_order_skeleton_v10 = 2131296542;

  public static final int adapter_alliance_order_skeleton_v11 = 2131296543;

  public static final int adapter_alliance_order_skeleton_v2 = 2131296544;

  public static final int adapter_alliance_order_skeleton_v3 = 2131296545;

  public static final int adapter_alliance_order_skeleton_v4 = 2131296546;

  public static final int adapter_alliance_order_skeleton_v5 = 2131296547;

  public static final int adapter_alliance_order_skeleton_v6 = 2131296548;

  public static final int adapter_alliance_order_skeleton_v7 = 2131296549;

  public static final int adapter_alliance_order_skeleton_v8 = 2131296550;

  public static final int adapter_alliance_order_skeleton_v9 = 2131296551;

  public static final int adapter_common_prams_item_name = 2131296680;

  public static final int adapter_common_prams_item_rl = 2131296681;

  /**
   * The listing jumps from adapter_common_prams_item_rl at 2131296681 to adapter_emotion_iv at
   * 2131296754, and again to adapter_goods_item_cl at 2131296842. Neighbouring names here are far
   * apart in value.
   */
  public static final int adapter_emotion_iv = 2131296754;

  public static final int adapter_goods_item_cl = 2131296842;

  public static final int adapter_goods_item_discount = 2131296843;

  public static final int adapter_goods_item_discount_ll = 2131296844;

  public static final int adapter_goods_item_new_reduce = 2131296845;

  public static final int adapter_goods_item_price = 2131296846;

  public static final int adapter_goods_item_profit_rl = 2131296847;

  public static final int adapter_goods_item_rank = 2131296848;

  public static final int adapter_goods_item_rank_cl = 2131296849;

  public static final int adapter_goods_item_rank_label = 2131296850;

  public static final int adapter_goods_item_riv = 2131296851;

  public static final int adapter_goods_item_sale = 2131296852;

  public static final int adapter_goods_item_sale_cl = 2131296853;

  public static final int adapter_goods_item_title = 2131296854;

  public static final int adapter_goods_item_tv1 = 2131296855;

  public static final int adapter_goods_item_wealth_code = 2131296856;

  public static final int adapter_goods_money = 2131296857;

  public static final int adapter_goods_more_go = 2131296858;

  public static final int adapter_goods_more_index = 2131296859;

  public static final int adapter_goods_more_label = 2131296860;

  public static final int adapter_goods_more_money = 2131296861;

  public static final int adapter_goods_more_price = 2131296862;

  public static final int adapter_goods_more_thumb = 2131296863;

  public static final int adapter_goods_more_title = 2131296864;

  public static final int adapter_goods_more_tv1 = 2131296865;

  public static final int adapter_goods_more_tv2 = 2131296866;

  /**
   * In this series the suffixes are v1, v10 to v13, v2 to v5 and v9, taking 2131296867 to
   * 2131296876 with no gap. There are no v6, v7 or v8 names, so v9 at 2131296876 sits directly
   * after v5 at 2131296875.
   */
  public static final int adapter_goods_rank_index_skeleton_v1 = 2131296867;

  public static final int adapter_goods_rank_index_skeleton_v10 = 2131296868;

  public static final int adapter_goods_rank_index_skeleton_v11 = 2131296869;

  public static final int adapter_goods_rank_index_skeleton_v12 = 2131296870;

  public static final int adapter_goods_rank_index_skeleton_v13 = 2131296871;

  public static final int adapter_goods_rank_index_skeleton_v2 = 2131296872;

  public static final int adapter_goods_rank_index_skeleton_v3 = 2131296873;

  public static final int adapter_goods_rank_index_skeleton_v4 = 2131296874;

  public static final int adapter_goods_rank_index_skeleton_v5 = 2131296875;

  public static final int adapter_goods_rank_index_skeleton_v9 = 2131296876;

  public static final int adapter_goods_rank_prams_item_name = 2131296877;

  public static final int adapter_goods_rank_prams_item_rl = 2131296878;

  public static final int adapter_goods_rank_prams_title = 2131296879;

  /**
   * The adapter_goods_rank_skeleton_ series follows text order again: v1 is 2131296880, v10 is
   * 2131296881, v2 is 2131296882 and so on up to v9 at 2131296889. Ten values cover ten names.
   */
  public static final int adapter_goods_rank_skeleton_v1 = 2131296880;

  public static final int adapter_goods_rank_skeleton_v10 = 2131296881;

  public static final int adapter_goods_rank_skeleton_v2 = 2131296882;

  public static final int adapter_goods_rank_skeleton_v3 = 2131296883;

  public static final int adapter_goods_rank_skeleton_v4 = 2131296884;

  public static final int adapter_goods_rank_skeleton_v5 = 2131296885;

  public static final int adapter_goods_rank_skeleton_v6 = 2131296886;

  public static final int adapter_goods_rank_skeleton_v7 = 2131296887;

  public static final int adapter_goods_rank_skeleton_v8 = 2131296888;

  public static final int adapter_goods_rank_skeleton_v9 = 2131296889;

  /**
   * adapter_goods_thumb is 2131296957, a jump of 68 from adapter_goods_rank_skeleton_v9
   * (2131296889).
   */
  public static final int adapter_goods_thumb = 2131296957;

  public static final int adapter_goods_title = 2131296958;

  public static final int adapter_home_1x1_iv = 2131296959;

  public static final int adapter_home_1x1_tv = 2131296960;

  public static final int adapter_home_1x4_iv = 2131296961;

  public static final int adapter_home_category_iv = 2131296962;

  public static final int adapter_home_category_iv_rl = 2131296963;

  public static final int adapter_home_category_more_iv = 2131296964;

  public static final int adapter_home_category_tag = 2131296965;

  public static final int adapter_home_category_tv = 2131296966;

  public static final int adapter_home_rank_flag = 2131296967;

  public static final int adapter_home_rank_iv = 2131296968;

  public static final int adapter_home_rank_tv = 2131296969;

  public static final int adapter_home_sales_null_iv = 2131296970;

  public static final int adapter_home_sales_null_tv1 = 2131296971;

  public static final int adapter_home_sales_tab_item_rl = 2131296972;

  public static final int adapter_home_sales_tab_item_tv = 2131296973;

  public static final int adapter_home_subscribe_flag = 2131296974;

  public static final int adapter_home_subscribe_ifv = 2131296975;

  public static final int adapter_home_subscribe_name = 2131296976;

  /**
   * The listing jumps from adapter_home_subscribe_name at 2131296976 to adapter_plat_search_cl at
   * 2131297153, a step of 177.
   */
  public static final int adapter_plat_search_cl = 2131297153;

  public static final int adapter_plat_search_flag_cl = 2131297154;

  public static final int adapter_plat_search_item_discount = 2131297155;

  public static final int adapter_plat_search_item_flag = 2131297156;

  public static final int adapter_plat_search_item_num = 2131297157;

  public static final int adapter_plat_search_item_price = 2131297158;

  public static final int adapter_plat_search_item_riv = 2131297159;

  public static final int adapter_plat_search_item_sales = 2131297160;

  public static final int adapter_plat_search_item_title = 2131297161;

  public static final int adapter_plat_search_item_title2 = 2131297162;

  public static final int adapter_plat_search_top_cl = 2131297163;

  /**
   * adapter_purchasing_case_null_iv is 2131297275. It follows adapter_plat_search_top_cl
   * (2131297163) after a step of 112.
   */
  public static final int adapter_purchasing_case_null_iv = 2131297275;

  public static final int adapter_purchasing_list_null_iv = 2131297276;

  public static final int adapter_purchasing_prams_item_name = 2131297277;

  public static final int adapter_purchasing_prams_item_rl = 2131297278;

  public static final int adapter_recommend_goods_price = 2131297279;

  public static final int adapter_recommend_goods_riv = 2131297280;

  public static final int adapter_recommend_goods_sale = 2131297281;

  public static final int adapter_recommend_goods_title = 2131297282;

  public static final int adapter_recommend_goods_title2 = 2131297283;

  public static final int adapter_recommend_item_cl = 2131297284;

  public static final int adapter_recommend_item_counting_tv = 2131297285;

  public static final int adapter_recommend_item_discount = 2131297286;

  public static final int adapter_recommend_item_discount_ll = 2131297287;

  public static final int adapter_recommend_item_new_reduce = 2131297288;

  public static final int adapter_recommend_item_price = 2131297289;

  public static final int adapter_recommend_item_rank = 2131297290;

  public static final int adapter_recommend_item_rank_cl = 2131297291;

  public static final int adapter_recommend_item_rank_label = 2131297292;

  public static final int adapter_recommend_item_riv = 2131297293;

  public static final int adapter_recommend_item_sale = 2131297294;

  public static final int adapter_recommend_item_sale_cl = 2131297295;

  public static final int adapter_recommend_item_title = 2131297296;

  public static final int adapter_recommend_item_tv1 = 2131297297;

  public static final int adapter_recommend_item_wealth_code = 2131297298;

  /**
   * The adapter_sales_image_ group runs contiguously from 2131297350 (avatar) to 2131297372 (tv1),
   * 23 names for 23 values. Only this group has an _ngv entry, at 2131297364.
   */
  public static final int adapter_sales_image_avatar = 2131297350;

  public static final int adapter_sales_image_bottom_v = 2131297351;

  public static final int adapter_sales_image_center = 2131297352;

  public static final int adapter_sales_image_comment = 2131297353;

  public static final int adapter_sales_image_comment_iv = 2131297354;

  public static final int adapter_sales_image_comment_tv = 2131297355;

  public static final int adapter_sales_image_content = 2131297356;

  public static final int adapter_sales_image_date = 2131297357;

  public static final int adapter_sales_image_hit = 2131297358;

  public static final int adapter_sales_image_item = 2131297359;

  public static final int adapter_sales_image_level = 2131297360;

  public static final int adapter_sales_image_like = 2131297361;

  public static final int adapter_sales_image_like_iv = 2131297362;

  public static final int adapter_sales_image_like_tv = 2131297363;

  public static final int adapter_sales_image_ngv = 2131297364;

  public static final int adapter_sales_image_nickname = 2131297365;

  public static final int adapter_sales_image_price = 2131297366;

  public static final int adapter_sales_image_share = 2131297367;

  public static final int adapter_sales_image_share_iv = 2131297368;

  public static final int adapter_sales_image_share_tv = 2131297369;

  public static final int adapter_sales_image_special = 2131297370;

  public static final int adapter_sales_image_title = 2131297371;

  public static final int adapter_sales_image_tv1 = 2131297372;

  /**
   * The adapter_sales_video_ group also has 23 names, on 2131297373 through 2131297395. Only this
   * group has a _cover entry, at 2131297380. Each video name is 23 above its image counterpart
   * where both sit at the same position, for example avatar 2131297350 versus 2131297373. After
   * the point where cover and ngv enter, that offset no longer holds.
   */
  public static final int adapter_sales_video_avatar = 2131297373;

  public static final int adapter_sales_video_bottom_v = 2131297374;

  public static final int adapter_sales_video_center = 2131297375;

  public static final int adapter_sales_video_comment = 2131297376;

  public static final int adapter_sales_video_comment_iv = 2131297377;

  public static final int adapter_sales_video_comment_tv = 2131297378;

  public static final int adapter_sales_video_content = 2131297379;

  public static final int adapter_sales_video_cover = 2131297380;

  public static final int adapter_sales_video_date = 2131297381;

  public static final int adapter_sales_video_hit = 2131297382;

  public static final int adapter_sales_video_item = 2131297383;

  public static final int adapter_sales_video_level = 2131297384;

  public static final int adapter_sales_video_like = 2131297385;

  public static final int adapter_sales_video_like_iv = 2131297386;

  public static final int adapter_sales_video_like_tv = 2131297387;

  public static final int adapter_sales_video_nickname = 2131297388;

  public static final int adapter_sales_video_price = 2131297389;

  public static final int adapter_sales_video_share = 2131297390;

  public static final int adapter_sales_video_share_iv = 2131297391;

  public static final int adapter_sales_video_share_tv = 2131297392;

  public static final int adapter_sales_video_special = 2131297393;

  public static final int adapter_sales_video_title = 2131297394;

  public static final int adapter_sales_video_tv1 = 2131297395;

  public static final int adapter_search_goods_price = 2131297396;

  public static final int adapter_search_goods_riv = 2131297397;

  public static final int adapter_search_goods_sale = 2131297398;

  public static final int adapter_search_goods_title = 2131297399;

  public static final int adapter_search_goods_title2 = 2131297400;

  public static final int adapter_search_history_tv = 2131297401;

  public static final int adapter_search_prams_item_name = 2131297402;

  public static final int adapter_search_prams_item_rl = 2131297403;

  public static final int adapter_search_store_avatar = 2131297404;

  public static final int adapter_search_store_cl = 2131297405;

  public static final int adapter_search_store_enter = 2131297406;

  public static final int adapter_search_store_flag = 2131297407;

  public static final int adapter_search_store_num = 2131297408;

  public static final int adapter_search_store_pic_cl = 2131297409;

  public static final int adapter_search_store_pic_one = 2131297410;

  public static final int adapter_search_store_pic_three = 2131297411;

  public static final int adapter_search_store_pic_tv1 = 2131297412;

  public static final int adapter_search_store_pic_tv2 = 2131297413;

  public static final int adapter_search_store_pic_tv3 = 2131297414;

  public static final int adapter_search_store_pic_two = 2131297415;

  public static final int adapter_search_store_rank_label = 2131297416;

  public static final int adapter_search_store_star = 2131297417;

  public static final int adapter_search_store_title = 2131297418;

  public static final int adapter_search_store_tv1 = 2131297419;

  /**
   * The listing jumps from adapter_search_store_tv1 at 2131297419 to
   * adapter_store_rank_detail_skeleton_v1 at 2131297449. The detail and index skeleton series then
   * run together through 2131297458.
   */
  public static final int adapter_store_rank_detail_skeleton_v1 = 2131297449;

  public static final int adapter_store_rank_detail_skeleton_v2 = 2131297450;

  public static final int adapter_store_rank_detail_skeleton_v3 = 2131297451;

  public static final int adapter_store_rank_detail_skeleton_v4 = 2131297452;

  public static final int adapter_store_rank_detail_skeleton_v5 = 2131297453;

  public static final int adapter_store_rank_index_skeleton_v1 = 2131297454;

  public static final int adapter_store_rank_index_skeleton_v2 = 2131297455;

  public static final int adapter_store_rank_index_skeleton_v3 = 2131297456;

  public static final int adapter_store_rank_index_skeleton_v4 = 2131297457;

  public static final int adapter_store_rank_index_skeleton_v5 = 2131297458;

  public static final int adapter_subscribe_history_tv = 2131297459;

  public static final int adapter_subscribe_index_avatar = 2131297460;

  public static final int adapter_subscribe_index_cl = 2131297461;

  public static final int adapter_subscribe_index_content = 2131297462;

  public static final int adapter_subscribe_index_date = 2131297463;

  public static final int adapter_subscribe_index_flag = 2131297464;

  public static final int adapter_subscribe_index_name = 2131297465;

  public static final int adapter_subscribe_index_null_iv2 = 2131297466;

  public static final int adapter_subscribe_index_null_tv1 = 2131297467;

  public static final int adapter_subscribe_index_null_tv2 = 2131297468;

  public static final int adapter_subscribe_index_siv = 2131297469;

  public static final int adapter_subscribe_index_toggle = 2131297470;

  public static final int adapter_subscribe_index_view = 2131297471;

  /**
   * adapter_subscribe_newer_skeleton_ v1 to v5 take 2131297472 to 2131297476. The similar
   * adapter_subscriber_newer_skeleton_ names (v6 to v11) sort separately, because "subscribe_" and
   * "subscriber" differ at the tenth character and '_' (95) is lower than 'r' (114). The
   * adapter_subscribe_store_ names fall between the two series.
   */
  public static final int adapter_subscribe_newer_skeleton_v1 = 2131297472;

  public static final int adapter_subscribe_newer_skeleton_v2 = 2131297473;

  public static final int adapter_subscribe_newer_skeleton_v3 = 2131297474;

  public static final int adapter_subscribe_newer_skeleton_v4 = 2131297475;

  public static final int adapter_subscribe_newer_skeleton_v5 = 2131297476;

  public static final int adapter_subscribe_store_cv = 2131297477;

  public static final int adapter_subscribe_store_discount = 2131297478;

  public static final int adapter_subscribe_store_flag = 2131297479;

  public static final int adapter_subscribe_store_list_avatar = 2131297480;

  public static final int adapter_subscribe_store_list_cl = 2131297481;

  public static final int adapter_subscribe_store_list_enter = 2131297482;

  public static final int adapter_subscribe_store_list_flag = 2131297483;

  public static final int adapter_subscribe_store_list_iv = 2131297484;

  public static final int adapter_subscribe_store_list_pic_cl = 2131297485;

  public static final int adapter_subscribe_store_list_pic_one = 2131297486;

  public static final int adapter_subscribe_store_list_pic_three = 2131297487;

  public static final int adapter_subscribe_store_list_pic_tv1 = 2131297488;

  public static final int adapter_subscribe_store_list_pic_tv2 = 2131297489;

  public static final int adapter_subscribe_store_list_pic_tv3 = 2131297490;

  public static final int adapter_subscribe_store_list_pic_two = 2131297491;

  public static final int adapter_subscribe_store_list_right_cancel = 2131297492;

  public static final int adapter_subscribe_store_list_right_cl = 2131297493;

  public static final int adapter_subscribe_store_list_shadow_cl = 2131297494;

  public static final int adapter_subscribe_store_list_sml = 2131297495;

  public static final int adapter_subscribe_store_list_star = 2131297496;

  public static final int adapter_subscribe_store_list_time = 2131297497;

  public static final int adapter_subscribe_store_list_title = 2131297498;

  public static final int adapter_subscribe_store_list_tv1 = 2131297499;

  public static final int adapter_subscribe_store_new_reduce = 2131297500;

  public static final int adapter_subscribe_store_null_iv = 2131297501;

  public static final int adapter_subscribe_store_null_tv1 = 2131297502;

  public static final int adapter_subscribe_store_price = 2131297503;

  public static final int adapter_subscribe_store_riv = 2131297504;

  public static final int adapter_subscribe_store_sale = 2131297505;

  public static final int adapter_subscribe_store_title = 2131297506;

  public static final int adapter_subscribe_store_title_tv = 2131297507;

  public static final int adapter_subscribe_store_tv1 = 2131297508;

  /**
   * adapter_subscriber_newer_skeleton_ starts here at 2131297509 with v10 and v11 before v6,
   * following text order. v9 ends it at 2131297514.
   */
  public static final int adapter_subscriber_newer_skeleton_v10 = 2131297509;

  public static final int adapter_subscriber_newer_skeleton_v11 = 2131297510;

  public static final int adapter_subscriber_newer_skeleton_v6 = 2131297511;

  public static final int adapter_subscriber_newer_skeleton_v7 = 2131297512;

  public static final int adapter_subscriber_newer_skeleton_v8 = 2131297513;

  public static final int adapter_subscriber_newer_skeleton_v9 = 2131297514;

  /**
   * adapter_video_cl is 2131297522. The listing skips seven numbers after 2131297514 to reach it.
   */
  public static final int adapter_video_cl = 2131297522;

  public static final int adapter_video_tmvideo = 2131297523;

  public static final int add = 2131297524;

  /**
   * add is 2131297524 and add_increase_iv is 2131297539, so fourteen numbers between them have no
   * constant here.
   */
  public static final int add_increase_iv = 2131297539;

  public static final int add_num_tv = 2131297540;

  public static final int add_reduce_iv = 2131297541;

  public static final int alertTitle = 2131297552;

  public static final int aligned = 2131297553;

  public static final int allStates = 2131297555;

  /**
   * The listing jumps from allStates at 2131297555 to analysys_tag_view_id at 2131297731, a step
   * of 176. The name is used as it stands.
   */
  public static final int analysys_tag_view_id = 2131297731;

  public static final int androidx_compose_ui_view_composition_context = 2131297732;

  public static final int animateToEnd = 2131297734;

  public static final int animateToStart = 2131297735;

  public static final int antiClockwise = 2131297736;

  public static final int anticipate = 2131297737;

  public static final int arc = 2131297739;

  public static final int asConfigured = 2131297741;

  public static final int async = 2131297742;

  public static final int auto = 2131297743;

  public static final int autoComplete = 2131297744;

  public static final int autoCompleteToEnd = 2131297745;

  public static final int autoCompleteToStart = 2131297746;

  public static final int back = 2131297747;

  /**
   * banner is 2131297752, five above back (2131297747).
   */
  public static final int banner = 2131297752;

  public static final int banner_content = 2131297753;

  public static final int barrier = 2131297754;

  public static final int base_popup_content_root = 2131297755;

  public static final int base_view_loading_iv = 2131297756;

  public static final int baseline = 2131297758;

  public static final int bestChoice = 2131297777;

  public static final int bg_view = 2131297778;

  /**
   * The listing jumps from bg_view at 2131297778 to blocking at 2131297876, a step of 98.
   */
  public static final int blocking = 2131297876;

  public static final int bold = 2131297877;

  public static final int bottom = 2131297878;

  public static final int bottom_container = 2131297879;

  public static final int bottom_line = 2131297880;

  public static final int bottom_nar_bar = 2131297881;

  public static final int bottom_progress = 2131297882;

  public static final int bottom_to_top = 2131297883;

  public static final int bounce = 2131297884;

  /**
   * bt_ok (2131297889) sorts before btnCheck (2131297890) because '_' (95) is lower than 'n'
   * (110). btnCheck and btnOk come before btn_cancel (2131297892) because 'C' and 'O' are lower
   * than '_'. The similar-looking bt_ok, btnOk and dialog_common_ok are three separate values.
   */
  public static final int bt_cancel = 2131297888;

  public static final int bt_ok = 2131297889;

  public static final int btnCheck = 2131297890;

  public static final int btnOk = 2131297891;

  public static final int btn_cancel = 2131297892;

  public static final int btn_close = 2131297893;

  public static final int btn_commit = 2131297894;

  public static final int btn_countdown = 2131297895;

  public static final int btn_one = 2131297896;

  public static final int btn_parent_view = 2131297897;

  public static final int btn_skip = 2131297898;

  public static final int btn_two = 2131297899;

  /**
   * The listing jumps from btn_two at 2131297899 to buttonPanel at 2131298028, a step of 129.
   */
  public static final int buttonPanel = 2131298028;

  public static final int bvp_layout_indicator = 2131298029;

  public static final int callMeasure = 2131298031;

  public static final int cancel_button = 2131298033;

  public static final int cardview = 2131298035;

  public static final int carryVelocity = 2131298036;

  /**
   * The case_list_ group starts at 2131298206 after a step of 170 from carryVelocity (2131298036).
   * It then runs contiguously through case_list_title_cl at 2131298219.
   */
  public static final int case_list_area = 2131298206;

  public static final int case_list_back = 2131298207;

  public static final int case_list_brand = 2131298208;

  public static final int case_list_clear = 2131298209;

  public static final int case_list_et = 2131298210;

  public static final int case_list_filter_cl = 2131298211;

  public static final int case_list_null = 2131298212;

  public static final int case_list_refresh = 2131298213;

  public static final int case_list_rlv = 2131298214;

  public static final int case_list_search_btn = 2131298215;

  public static final int case_list_shop_scale = 2131298216;

  public static final int case_list_shop_type = 2131298217;

  public static final int case_list_status_view = 2131298218;

  public static final int case_list_title_cl = 2131298219;

  public static final int cb_original = 2131298221;

  /**
   * Lowercase center (2131298222) is separate from uppercase CENTER (2131296263) and from
   * GRAVITY_CENTER (2131296268).
   */
  public static final int center = 2131298222;

  public static final int centerCrop = 2131298223;

  public static final int centerInside = 2131298224;

  public static final int center_container = 2131298225;

  public static final int chain = 2131298228;

  public static final int chain2 = 2131298229;

  public static final int checkbox = 2131298231;

  public static final int checked = 2131298232;

  public static final int chronometer = 2131298258;

  public static final int circle = 2131298259;

  public static final int circle_center = 2131298260;

  public static final int circular_bubble = 2131298261;

  public static final int cl_media_reselection_tip = 2131298271;

  public static final int clear_text = 2131298272;

  public static final int clockwise = 2131298276;

  public static final int closest = 2131298279;

  /**
   * coil_request_manager is 2131298280 and color is 2131298293, a step of 13.
   */
  public static final int coil_request_manager = 2131298280;

  public static final int color = 2131298293;

  public static final int common_recommend_title_tv = 2131298318;

  public static final int complete_container = 2131298332;

  public static final int compose_view_saveable_id_tag = 2131298333;

  public static final int compress = 2131298334;

  public static final int confirm_button = 2131298335;

  public static final int constraint = 2131298336;

  public static final int consume_window_insets_tag = 2131298337;

  public static final int container = 2131298338;

  public static final int content = 2131298339;

  public static final int contentPanel = 2131298340;

  public static final int content_view = 2131298342;

  public static final int contiguous = 2131298343;

  public static final int continuousVelocity = 2131298344;

  /**
   * The controller_video_ names take 2131298345 to 2131298356 contiguously, twelve values for
   * twelve names.
   */
  public static final int controller_video_btn = 2131298345;

  public static final int controller_video_duration = 2131298346;

  public static final int controller_video_hilt_iv = 2131298347;

  public static final int controller_video_hilt_tv = 2131298348;

  public static final int controller_video_interval = 2131298349;

  public static final int controller_video_load = 2131298350;

  public static final int controller_video_more = 2131298351;

  public static final int controller_video_rlv = 2131298352;

  public static final int controller_video_scroll = 2131298353;

  public static final int controller_video_seek = 2131298354;

  public static final int controller_video_thumb = 2131298355;

  public static final int controller_video_title_tv = 2131298356;

  public static final int coordinator = 2131298357;

  public static final int cos = 2131298361;

  public static final int countdown_container = 2131298362;

  public static final int counterclockwise = 2131298363;

  /**
   * cradle is 2131298440, a jump of 77 from counterclockwise at 2131298363.
   */
  public static final int cradle = 2131298440;

  public static final int curr_time = 2131298442;

  public static final int currentState = 2131298445;

  public static final int custom = 2131298446;

  public static final int customPanel = 2131298447;

  public static final int cut = 2131298453;

  public static final int dash = 2131298454;

  public static final int dataBinding = 2131298455;

  public static final int date_picker_actions = 2131298456;

  public static final int day_pv = 2131298457;

  public static final int decelerate = 2131298458;

  public static final int decelerateAndComplete = 2131298459;

  public static final int decor_content_parent = 2131298460;

  public static final int default_activity_button = 2131298461;

  /**
   * deltaRelative is 2131298488, a step of 27 from default_activity_button at 2131298461.
   */
  public static final int deltaRelative = 2131298488;

  public static final int design_bottom_sheet = 2131298490;

  public static final int design_menu_item_action_area = 2131298491;

  public static final int design_menu_item_action_area_stub = 2131298492;

  public static final int design_menu_item_text = 2131298493;

  public static final int design_navigation_view = 2131298494;

  /**
   * The dialog_ names form several separate runs rather than one block. For example,
   * dialog_common_v1 (2131298507) is followed by dialog_ios_cancel at 2131298540, and
   * dialog_ios_single (2131298545) by dialog_presale_tail_close at 2131298588.
   */
  public static final int dialog_button = 2131298501;

  public static final int dialog_common_cancel = 2131298502;

  public static final int dialog_common_content = 2131298503;

  public static final int dialog_common_ll = 2131298504;

  public static final int dialog_common_ok = 2131298505;

  public static final int dialog_common_title = 2131298506;

  public static final int dialog_common_v1 = 2131298507;

  public static final int dialog_ios_cancel = 2131298540;

  public static final int dialog_ios_line1 = 2131298541;

  public static final int dialog_ios_line2 = 2131298542;

  public static final int dialog_ios_msg = 2131298543;

  public static final int dialog_ios_ok = 2131298544;

  public static final int dialog_ios_single = 2131298545;

  public static final int dialog_presale_tail_close = 2131298588;

  public static final int dialog_presale_tail_pay_btn = 2131298589;

  public static final int dialog_presale_tail_pay_cl = 2131298590;

  public static final int dialog_presale_tail_pay_tv = 2131298591;

  public static final int dialog_protocol_agree = 2131298592;

  public static final int dialog_protocol_cancel = 2131298593;

  public static final int dialog_protocol_content = 2131298594;

  public static final int dialog_protocol_nsv = 2131298595;

  public static final int dialog_protocol_title = 2131298596;

  public static final int dialog_protocol_view_1 = 2131298597;

  public static final int dialog_protocol_view_2 = 2131298598;

  /**
   * dialog_subscribe_success_close is 2131298647, a step of 49 after dialog_protocol_view_2 at
   * 2131298598.
   */
  public static final int dialog_subscribe_success_close = 2131298647;

  public static final int dialog_subscribe_success_ifv = 2131298648;

  public static final int dialog_subscribe_success_tv1 = 2131298649;

  public static final int dialog_subscribe_success_tv2 = 2131298650;

  public static final int dialog_tip_cancel = 2131298651;

  /**
   * dialog_tip_close_cl is 2131298654, three above dialog_tip_cancel (2131298651), with 2131298652
   * and 2131298653 between them.
   */
  public static final int dialog_tip_close_cl = 2131298654;

  public static final int dialog_tip_close_iv = 2131298655;

  public static final int dialog_tip_content = 2131298656;

  public static final int dialog_tip_ok = 2131298657;

  public static final int dialog_tip_title = 2131298658;

  /**
   * disjoint is 2131298671, thirteen above dialog_tip_title (2131298658).
   */
  public static final int disjoint = 2131298671;

  public static final int divider = 2131298672;

  public static final int dragAnticlockwise = 2131298673;

  public static final int dragClockwise = 2131298674;

  public static final int dragDown = 2131298675;

  public static final int dragEnd = 2131298676;

  public static final int dragLeft = 2131298677;

  public static final int dragRight = 2131298678;

  public static final int dragStart = 2131298679;

  public static final int dragUp = 2131298680;

  public static final int dropdown_menu = 2131298681;

  public static final int easeIn = 2131298682;

  public static final int easeInOut = 2131298683;

  public static final int easeOut = 2131298684;

  public static final int east = 2131298685;

  public static final int edit_query = 2131298692;

  public static final int edit_text_id = 2131298693;

  public static final int elastic = 2131298694;

  public static final int embed = 2131298695;

  public static final int emotion_delete = 2131298696;

  public static final int emotion_rlv = 2131298697;

  public static final int enable_service_text = 2131298698;

  public static final int end = 2131298699;

  public static final int endToStart = 2131298700;

  /**
   * The listing skips from endToStart at 2131298700 to expand_activities_button at 2131298708.
   */
  public static final int expand_activities_button = 2131298708;

  public static final int expanded_menu = 2131298709;

  public static final int fade = 2131298710;

  /**
   * fill is 2131298724, fourteen above fade at 2131298710.
   */
  public static final int fill = 2131298724;

  public static final int filled = 2131298727;

  public static final int first_image = 2131298742;

  public static final int fitCenter = 2131298743;

  public static final int fitEnd = 2131298744;

  public static final int fitStart = 2131298745;

  /**
   * fitXY is 2131298747 while fitStart is 2131298745, so 2131298746 lies between them without a
   * constant here.
   */
  public static final int fitXY = 2131298747;

  public static final int fixed = 2131298748;

  public static final int flip = 2131298749;

  public static final int floating = 2131298750;

  public static final int folder_list = 2131298751;

  /**
   * forever is 2131298779 and fragment_container is 2131298921, a step of 142.
   */
  public static final int forever = 2131298779;

  public static final int fragment_container = 2131298921;

  public static final int fragment_container_view_tag = 2131298922;

  public static final int frame = 2131298923;

  public static final int frost = 2131298924;

  public static final int fullscreen = 2131298926;

  public static final int fullscreen_header = 2131298927;

  public static final int ghost_view = 2131298928;

  public static final int ghost_view_holder = 2131298929;

  public static final int glide_custom_view_target_tag = 2131298930;

  public static final int gone = 2131298931;

  /**
   * goods_list_more_refresh is 2131299010, a jump of 79 from gone at 2131298931.
   */
  public static final int goods_list_more_refresh = 2131299010;

  public static final int goods_list_more_relative = 2131299011;

  public static final int goods_list_more_rlv = 2131299012;

  public static final int goods_list_more_title = 2131299013;

  /**
   * goods_rank_cl is 2131299145, a jump of 132 from goods_list_more_title at 2131299013. The
   * goods_rank_ names then run contiguously to goods_rank_list at 2131299180.
   */
  public static final int goods_rank_cl = 2131299145;

  public static final int goods_rank_detail_csl = 2131299146;

  public static final int goods_rank_detail_item_discount = 2131299147;

  public static final int goods_rank_detail_item_iv = 2131299148;

  public static final int goods_rank_detail_item_price = 2131299149;

  public static final int goods_rank_detail_item_rank = 2131299150;

  public static final int goods_rank_detail_item_sale = 2131299151;

  public static final int goods_rank_detail_item_sale_tag = 2131299152;

  public static final int goods_rank_detail_item_sale_tv = 2131299153;

  public static final int goods_rank_detail_item_title = 2131299154;

  public static final int goods_rank_detail_more = 2131299155;

  public static final int goods_rank_detail_remark = 2131299156;

  public static final int goods_rank_detail_rule = 2131299157;

  public static final int goods_rank_detail_rv = 2131299158;

  public static final int goods_rank_detail_tab = 2131299159;

  public static final int goods_rank_detail_title = 2131299160;

  public static final int goods_rank_detail_toolbar = 2131299161;

  public static final int goods_rank_detail_view = 2131299162;

  public static final int goods_rank_detail_vp = 2131299163;

  public static final int goods_rank_filter_close = 2131299164;

  public static final int goods_rank_filter_rv = 2131299165;

  public static final int goods_rank_filter_title = 2131299166;

  public static final int goods_rank_index_background_view = 2131299167;

  public static final int goods_rank_index_csl = 2131299168;

  public static final int goods_rank_index_filter = 2131299169;

  public static final int goods_rank_index_filter_cl = 2131299170;

  public static final int goods_rank_index_flow = 2131299171;

  public static final int goods_rank_index_skeleton_view = 2131299172;

  public static final int goods_rank_index_tab = 2131299173;

  public static final int goods_rank_index_view = 2131299174;

  public static final int goods_rank_index_vp = 2131299175;

  public static final int goods_rank_item_iv = 2131299176;

  public static final int goods_rank_item_more = 2131299177;

  public static final int goods_rank_item_rank = 2131299178;

  public static final int goods_rank_item_title = 2131299179;

  public static final int goods_rank_list = 2131299180;

  /**
   * group_divider is 2131299287, then guide_set_cancel_view jumps to 2131299373 and header_title
   * follows at 2131299378.
   */
  public static final int group_divider = 2131299287;

  public static final int guide_set_cancel_view = 2131299373;

  public static final int header_title = 2131299378;

  public static final int hide_ime_id = 2131299379;

  public static final int hide_in_inspector_tag = 2131299380;

  public static final int home = 2131299382;

  /**
   * The home_ names from home_adapter_plat_icon at 2131299384 to home_tab_scale_item_tv at
   * 2131299502 form one run with no gaps: 119 names on 119 consecutive values. Plain home sits
   * just before it at 2131299382.
   */
  public static final int home_adapter_plat_icon = 2131299384;

  public static final int home_adapter_plat_rlv = 2131299385;

  public static final int home_adapter_plat_title = 2131299386;

  public static final int home_category_cate_rlv = 2131299387;

  public static final int home_category_goods_rlv = 2131299388;

  public static final int home_category_goods_title_cl = 2131299389;

  public static final int home_category_goods_title_t1 = 2131299390;

  public static final int home_category_goods_title_v1 = 2131299391;

  public static final int home_category_refresh = 2131299392;

  public static final int home_constraintlayout = 2131299393;

  public static final int home_id_verify_cancel = 2131299394;

  public static final int home_id_verify_content = 2131299395;

  public static final int home_id_verify_ok = 2131299396;

  public static final int home_index_1x1_riv = 2131299397;

  public static final int home_index_1x1_rlv = 2131299398;

  public static final int home_index_1x2_riv1 = 2131299399;

  public static final int home_index_1x2_riv2 = 2131299400;

  public static final int home_index_1x4_rlv = 2131299401;

  public static final int home_index_banner = 2131299402;

  public static final int home_index_banner_iv = 2131299403;

  public static final int home_index_channel_ll = 2131299404;

  public static final int home_index_content_thumb = 2131299405;

  public static final int home_index_custom_cl = 2131299406;

  public static final int home_index_custom_indicator = 2131299407;

  public static final int home_index_custom_iv = 2131299408;

  public static final int home_index_custom_line = 2131299409;

  public static final int home_index_custom_rv = 2131299410;

  public static final int home_index_custom_tv = 2131299411;

  public static final int home_index_discount_cl = 2131299412;

  public static final int home_index_discount_p1 = 2131299413;

  public static final int home_index_discount_p2 = 2131299414;

  public static final int home_index_discount_riv1 = 2131299415;

  public static final int home_index_discount_riv2 = 2131299416;

  public static final int home_index_discount_title = 2131299417;

  public static final int home_index_goods_cl = 2131299418;

  public static final int home_index_goods_p1 = 2131299419;

  public static final int home_index_goods_p2 = 2131299420;

  public static final int home_index_goods_riv1 = 2131299421;

  public static final int home_index_goods_riv2 = 2131299422;

  public static final int home_index_goods_title = 2131299423;

  public static final int home_index_live_select_iv = 2131299424;

  public static final int home_index_live_select_space = 2131299425;

  public static final int home_index_login_bt = 2131299426;

  public static final int home_index_login_iv = 2131299427;

  public static final int home_index_login_rl = 2131299428;

  public static final int home_index_recommend_rv = 2131299429;

  public static final int home_index_recommend_title = 2131299430;

  public static final int home_index_refresh = 2131299431;

  /**
   * The home_new_index_ names run from 2131299432 to 2131299449, and home_new_search_ follows at
   * 2131299450. Because the block has no gaps, home_new_index_top_bg (2131299449) and
   * home_new_search_label (2131299450) are adjacent values.
   */
  public static final int home_new_index_cert_btn = 2131299432;

  public static final int home_new_index_cert_cl = 2131299433;

  public static final int home_new_index_cert_close = 2131299434;

  public static final int home_new_index_cert_icon = 2131299435;

  public static final int home_new_index_cert_tip = 2131299436;

  public static final int home_new_index_frame = 2131299437;

  public static final int home_new_index_message_iv = 2131299438;

  public static final int home_new_index_message_tv = 2131299439;

  public static final int home_new_index_search_bg = 2131299440;

  public static final int home_new_index_search_cl = 2131299441;

  public static final int home_new_index_search_icon = 2131299442;

  public static final int home_new_index_sign_iv = 2131299443;

  public static final int home_new_index_tab = 2131299444;

  public static final int home_new_index_tab_cate_iv = 2131299445;

  public static final int home_new_index_tab_cate_tv = 2131299446;

  public static final int home_new_index_tab_cate_view = 2131299447;

  public static final int home_new_index_tab_cl = 2131299448;

  public static final int home_new_index_top_bg = 2131299449;

  public static final int home_new_search_label = 2131299450;

  public static final int home_new_search_tbv = 2131299451;

  public static final int home_new_search_tv = 2131299452;

  public static final int home_pop_seekbar = 2131299453;

  public static final int home_pop_seekbar_iv = 2131299454;

  public static final int home_pop_seekbar_tv = 2131299455;

  public static final int home_rank_back = 2131299456;

  public static final int home_rank_index_null = 2131299457;

  public static final int home_rank_index_null_cl = 2131299458;

  public static final int home_rank_index_null_tv = 2131299459;

  public static final int home_rank_tab = 2131299460;

  public static final int home_rank_top_cl = 2131299461;

  public static final int home_rank_view = 2131299462;

  public static final int home_rank_vp = 2131299463;

  public static final int home_sales_csl = 2131299464;

  public static final int home_sales_post_rlv = 2131299465;

  public static final int home_sales_refresh = 2131299466;

  public static final int home_sales_tab_rlv = 2131299467;

  public static final int home_search_cl = 2131299468;

  public static final int home_search_clear = 2131299469;

  public static final int home_search_et = 2131299470;

  public static final int home_search_filter = 2131299471;

  public static final int home_search_history_cl = 2131299472;

  public static final int home_search_history_clear = 2131299473;

  public static final int home_search_history_pdd = 2131299474;

  public static final int home_search_history_title = 2131299475;

  public static final int home_search_top_cl = 2131299476;

  /**
   * home_space is 2131299477 and sits inside the contiguous home_ block between home_search_top_cl
   * (2131299476) and home_subscribe_abl (2131299478).
   */
  public static final int home_space = 2131299477;

  public static final int home_subscribe_abl = 2131299478;

  public static final int home_subscribe_already_cl = 2131299479;

  public static final int home_subscribe_already_null_cl = 2131299480;

  public static final int home_subscribe_already_null_iv = 2131299481;

  public static final int home_subscribe_already_null_iv2 = 2131299482;

  public static final int home_subscribe_already_null_tv1 = 2131299483;

  public static final int home_subscribe_already_null_tv2 = 2131299484;

  public static final int home_subscribe_already_null_v1 = 2131299485;

  public static final int home_subscribe_already_null_v2 = 2131299486;

  public static final int home_subscribe_already_null_v3 = 2131299487;

  public static final int home_subscribe_already_rlv = 2131299488;

  public static final int home_subscribe_cdl = 2131299489;

  public static final int home_subscribe_discount_fab = 2131299490;

  public static final int home_subscribe_discount_pop = 2131299491;

  public static final int home_subscribe_discount_refresh = 2131299492;

  public static final int home_subscribe_discount_rlv = 2131299493;

  public static final int home_subscribe_newer_fab = 2131299494;

  public static final int home_subscribe_newer_pop = 2131299495;

  public static final int home_subscribe_newer_refresh = 2131299496;

  public static final int home_subscribe_newer_rlv = 2131299497;

  public static final int home_subscribe_pop_tv = 2131299498;

  public static final int home_subscribe_tab = 2131299499;

  public static final int home_subscribe_vp = 2131299500;

  public static final int home_tab_scale_item_line = 2131299501;

  public static final int home_tab_scale_item_tv = 2131299502;

  public static final int honorRequest = 2131299503;

  public static final int horizontal = 2131299504;

  public static final int horizontal_only = 2131299505;

  public static final int hour_pv = 2131299506;

  public static final int hour_text = 2131299507;

  public static final int icon = 2131299508;

  public static final int icon_group = 2131299509;

  /**
   * ignore is 2131299530, a jump of 21 from icon_group at 2131299509.
   */
  public static final int ignore = 2131299530;

  public static final int ignoreRequest = 2131299531;

  public static final int image = 2131299532;

  public static final int image_close = 2131299533;

  public static final int image_key = 2131299534;

  public static final int image_only = 2131299535;

  public static final int image_small = 2131299536;

  public static final int imgRichpushBtnBack = 2131299538;

  public static final int imgView = 2131299539;

  public static final int img_bottom_close = 2131299540;

  /**
   * img_top_close is 2131299542 while img_bottom_close is 2131299540, leaving 2131299541 between
   * them.
   */
  public static final int img_top_close = 2131299542;

  public static final int immediateStop = 2131299543;

  public static final int immersion_fits_layout_overlap = 2131299544;

  public static final int immersion_navigation_bar_view = 2131299545;

  public static final int immersion_status_bar_view = 2131299546;

  public static final int included = 2131299547;

  public static final int indeterminate = 2131299548;

  public static final int indicator_arrow = 2131299549;

  public static final int indicator_container = 2131299550;

  public static final int info = 2131299551;

  /**
   * The listing skips from info at 2131299551 to inspection_slot_table_set at 2131299555.
   */
  public static final int inspection_slot_table_set = 2131299555;

  public static final int invisible = 2131299556;

  /**
   * inward is 2131299806, a jump of 250 from invisible at 2131299556.
   */
  public static final int inward = 2131299806;

  public static final int isb_progress = 2131299808;

  public static final int italic = 2131299809;

  public static final int italic_bold = 2131299810;

  public static final int item_touch_helper_previous_elevation = 2131299819;

  /**
   * ivAdd to ivPlay (2131299820 to 2131299825) sort before iv_battery (2131299826) because
   * uppercase letters are lower than '_'.
   */
  public static final int ivAdd = 2131299820;

  public static final int ivEditor = 2131299821;

  public static final int ivIcon = 2131299822;

  public static final int ivImage = 2131299823;

  public static final int ivPicture = 2131299824;

  public static final int ivPlay = 2131299825;

  public static final int iv_battery = 2131299826;

  public static final int iv_icon = 2131299827;

  public static final int iv_play = 2131299828;

  public static final int iv_play_back = 2131299829;

  public static final int iv_play_fast = 2131299830;

  public static final int iv_play_video = 2131299831;

  public static final int iv_refresh = 2131299832;

  public static final int iv_replay = 2131299833;

  public static final int iv_thumb = 2131299834;

  public static final int iv_volume = 2131299835;

  public static final int jumpToEnd = 2131299836;

  public static final int jumpToStart = 2131299837;

  /**
   * label is 2131299845, eight above jumpToStart at 2131299837.
   */
  public static final int label = 2131299845;

  public static final int labeled = 2131299846;

  public static final int layout = 2131299847;

  public static final int layout_info_key = 2131299848;

  public static final int layout_info_line = 2131299849;

  public static final int layout_info_v1 = 2131299850;

  public static final int layout_info_v2 = 2131299851;

  public static final int layout_info_value = 2131299852;

  public static final int layout_rate = 2131299853;

  public static final int left = 2131299854;

  public static final int leftToRight = 2131299855;

  public static final int left_to_right = 2131299856;

  public static final int legacy = 2131299857;

  /**
   * line1 is 2131299858 and line3 is 2131299860. No line2 constant appears, and 2131299859 lies
   * between them.
   */
  public static final int line1 = 2131299858;

  public static final int line3 = 2131299860;

  public static final int linear = 2131299864;

  public static final int listMode = 2131299865;

  public static final int list_item = 2131299866;

  /**
   * ll_empty is 2131299947, a jump of 81 from list_item at 2131299866.
   */
  public static final int ll_empty = 2131299947;

  public static final int ll_error = 2131299948;

  public static final int ll_loading = 2131299949;

  public static final int ll_placeholder = 2131299950;

  public static final int ll_play_menu = 2131299951;

  public static final int ll_timeout = 2131299952;

  /**
   * load_more_load_complete_view is 2131299955, three above ll_timeout at 2131299952.
   */
  public static final int load_more_load_complete_view = 2131299955;

  public static final int load_more_load_end_view = 2131299956;

  public static final int load_more_load_fail_view = 2131299957;

  public static final int load_more_loading_view = 2131299958;

  public static final int loading = 2131299959;

  public static final int loading_progress = 2131299960;

  public static final int loading_text = 2131299961;

  public static final int lock = 2131299965;

  /**
   * loop_area is 2131300171, a jump of 206 from lock at 2131299965. The loop_ names then run
   * contiguously through loop_year at 2131300178.
   */
  public static final int loop_area = 2131300171;

  public static final int loop_city = 2131300172;

  public static final int loop_data = 2131300173;

  public static final int loop_day = 2131300174;

  public static final int loop_hour = 2131300175;

  public static final int loop_min = 2131300176;

  public static final int loop_month = 2131300177;

  public static final int loop_year = 2131300178;

  public static final int m3_side_sheet = 2131300180;

  public static final int magical = 2131300181;

  /**
   * margeview is 2131300203, a step of 22 from magical at 2131300181. The name is used as it
   * stands.
   */
  public static final int margeview = 2131300203;

  public static final int marquee = 2131300204;

  public static final int masked = 2131300205;

  public static final int match_constraint = 2131300206;

  public static final int match_parent = 2131300207;

  public static final int material_clock_display = 2131300208;

  public static final int material_clock_display_and_toggle = 2131300209;

  public static final int material_clock_face = 2131300210;

  public static final int material_clock_hand = 2131300211;

  public static final int material_clock_level = 2131300212;

  public static final int material_clock_period_am_button = 2131300213;

  public static final int material_clock_period_pm_button = 2131300214;

  public static final int material_clock_period_toggle = 2131300215;

  public static final int material_hour_text_input = 2131300216;

  public static final int material_hour_tv = 2131300217;

  public static final int material_label = 2131300218;

  public static final int material_minute_text_input = 2131300219;

  public static final int material_minute_tv = 2131300220;

  public static final int material_textinput_timepicker = 2131300221;

  public static final int material_timepicker_cancel_button = 2131300222;

  public static final int material_timepicker_container = 2131300223;

  public static final int material_timepicker_mode_button = 2131300224;

  public static final int material_timepicker_ok_button = 2131300225;

  public static final int material_timepicker_view = 2131300226;

  public static final int material_value_index = 2131300227;

  public static final int matrix = 2131300228;

  public static final int media_reselection_tip_view = 2131300230;

  public static final int media_view_cl = 2131300231;

  public static final int media_view_thumb = 2131300232;

  public static final int media_view_video_play = 2131300233;

  /**
   * message is 2131300520, a jump of 287 from media_view_video_play at 2131300233. message_tv is a
   * further 179 higher, at 2131300699.
   */
  public static final int message = 2131300520;

  public static final int message_tv = 2131300699;

  public static final int messages = 2131300703;

  public static final int middle = 2131300704;

  /**
   * mini is 2131300914, a jump of 210 from middle at 2131300704.
   */
  public static final int mini = 2131300914;

  public static final int minute_pv = 2131300915;

  public static final int minute_text = 2131300916;

  public static final int monospace = 2131300917;

  public static final int month_grid = 2131300918;

  public static final int month_navigation_bar = 2131300919;

  public static final int month_navigation_fragment_toggle = 2131300920;

  public static final int month_navigation_next = 2131300921;

  public static final int month_navigation_previous = 2131300922;

  public static final int month_pv = 2131300923;

  public static final int month_title = 2131300924;

  public static final int motion_base = 2131300925;

  public static final int msg = 2131300926;

  /**
   * The mtrl_ names start at 2131300932 and run contiguously through mtrl_view_tag_bottom_padding
   * at 2131300954.
   */
  public static final int mtrl_anchor_parent = 2131300932;

  public static final int mtrl_calendar_day_selector_frame = 2131300933;

  public static final int mtrl_calendar_days_of_week = 2131300934;

  public static final int mtrl_calendar_frame = 2131300935;

  public static final int mtrl_calendar_main_pane = 2131300936;

  public static final int mtrl_calendar_months = 2131300937;

  public static final int mtrl_calendar_selection_frame = 2131300938;

  public static final int mtrl_calendar_text_input_frame = 2131300939;

  public static final int mtrl_calendar_year_selector_frame = 2131300940;

  public static final int mtrl_card_checked_layer_id = 2131300941;

  public static final int mtrl_child_content_container = 2131300942;

  public static final int mtrl_internal_children_alpha_tag = 2131300943;

  public static final int mtrl_motion_snapshot_view = 2131300944;

  public static final int mtrl_picker_fullscreen = 2131300945;

  public static final int mtrl_picker_header = 2131300946;

  public static final int mtrl_picker_header_selection_text = 2131300947;

  public static final int mtrl_picker_header_title_and_selection = 2131300948;

  public static final int mtrl_picker_header_toggle = 2131300949;

  public static final int mtrl_picker_text_input_date = 2131300950;

  public static final int mtrl_picker_text_input_range_end = 2131300951;

  public static final int mtrl_picker_text_input_range_start = 2131300952;

  public static final int mtrl_picker_title_text = 2131300953;

  public static final int mtrl_view_tag_bottom_padding = 2131300954;

  /**
   * multi_page is 2131301063, a jump of 109 from mtrl_view_tag_bottom_padding.
   */
  public static final int multi_page = 2131301063;

  public static final int multi_page_overlap = 2131301064;

  public static final int multi_page_scale = 2131301065;

  public static final int multiply = 2131301066;

  public static final int music_seek_bar = 2131301067;

  public static final int name = 2131301068;

  public static final int nav_controller_view_tag = 2131301069;

  public static final int nav_host_fragment_container = 2131301070;

  public static final int nav_item_line = 2131301071;

  public static final int nav_item_tv = 2131301072;

  public static final int nav_top = 2131301073;

  public static final int navigation_bar_item_active_indicator_view = 2131301074;

  public static final int navigation_bar_item_icon_container = 2131301075;

  public static final int navigation_bar_item_icon_view = 2131301076;

  public static final int navigation_bar_item_labels_group = 2131301077;

  public static final int navigation_bar_item_large_label_view = 2131301078;

  public static final int navigation_bar_item_small_label_view = 2131301079;

  public static final int navigation_header_container = 2131301080;

  public static final int net_warning_layout = 2131301081;

  public static final int neverCompleteToEnd = 2131301083;

  public static final int neverCompleteToStart = 2131301084;

  /**
   * The new_customer_ names run from 2131301085 to 2131301096 with no gap, twelve names for twelve
   * values.
   */
  public static final int new_customer_list_empty = 2131301085;

  public static final int new_customer_list_refresh = 2131301086;

  public static final int new_customer_list_rlv = 2131301087;

  public static final int new_customer_search_btn = 2131301088;

  public static final int new_customer_search_cl = 2131301089;

  public static final int new_customer_search_icon = 2131301090;

  public static final int new_customer_search_tbv = 2131301091;

  public static final int new_customer_search_view = 2131301092;

  public static final int new_customer_status_view = 2131301093;

  public static final int new_customer_tab = 2131301094;

  public static final int new_customer_toolbar = 2131301095;

  public static final int new_customer_vp2 = 2131301096;

  public static final int noState = 2131301098;

  public static final int none = 2131301099;

  public static final int normal = 2131301100;

  public static final int north = 2131301101;

  public static final int notification_background = 2131301103;

  public static final int notification_main_column = 2131301104;

  public static final int notification_main_column_container = 2131301105;

  public static final int notify_float_arrow = 2131301106;

  public static final int notify_float_content = 2131301107;

  public static final int notify_float_icon = 2131301108;

  public static final int off = 2131301109;

  public static final int on = 2131301110;

  public static final int onAttachStateChangeListener = 2131301111;

  public static final int onDateChanged = 2131301112;

  /**
   * outline is 2131301441, a jump of 329 from onDateChanged at 2131301112.
   */
  public static final int outline = 2131301441;

  public static final int outward = 2131301442;

  public static final int oval = 2131301443;

  public static final int overshoot = 2131301444;

  public static final int packed = 2131301445;

  public static final int parallax = 2131301446;

  public static final int parent = 2131301447;

  public static final int parentPanel = 2131301448;

  public static final int parentRelative = 2131301449;

  public static final int parent_matrix = 2131301450;

  public static final int password_toggle = 2131301451;

  public static final int path = 2131301452;

  public static final int pathRelative = 2131301453;

  /**
   * percent is 2131301504 and pin is 2131301559. Both steps are gaps: 51 above pathRelative, then
   * 55 above percent.
   */
  public static final int percent = 2131301504;

  public static final int pin = 2131301559;

  public static final int play_btn = 2131301560;

  public static final int popLayoutId = 2131301562;

  /**
   * pop_common_prams_grv is 2131301638, a jump of 76 from popLayoutId (2131301562). The camel-case
   * popLayoutId sorts before pop_ names because 'L' is lower than '_'.
   */
  public static final int pop_common_prams_grv = 2131301638;

  public static final int pop_common_prams_ok = 2131301639;

  public static final int pop_common_prams_reset = 2131301640;

  /**
   * The pop_search_right_ group takes 2131301860 to 2131301911, 52 contiguous values. The
   * pop_subscribe_right_ group repeats the same suffix sequence on 2131301968 to 2131302019.
   * Matching names differ by 108, for example pop_search_right_ok 2131301910 versus
   * pop_subscribe_right_ok 2131302018.
   */
  public static final int pop_search_right_bottom = 2131301860;

  public static final int pop_search_right_filter_brand_cl = 2131301861;

  public static final int pop_search_right_filter_brand_ecl = 2131301862;

  public static final int pop_search_right_filter_brand_flv = 2131301863;

  public static final int pop_search_right_filter_brand_iv = 2131301864;

  public static final int pop_search_right_filter_brand_title = 2131301865;

  public static final int pop_search_right_filter_brand_toggle = 2131301866;

  public static final int pop_search_right_filter_brand_tv = 2131301867;

  public static final int pop_search_right_filter_category_cl = 2131301868;

  public static final int pop_search_right_filter_category_ecl = 2131301869;

  public static final int pop_search_right_filter_category_flv = 2131301870;

  public static final int pop_search_right_filter_category_iv = 2131301871;

  public static final int pop_search_right_filter_category_title = 2131301872;

  public static final int pop_search_right_filter_category_toggle = 2131301873;

  public static final int pop_search_right_filter_category_tv = 2131301874;

  public static final int pop_search_right_filter_color_cl = 2131301875;

  public static final int pop_search_right_filter_color_ecl = 2131301876;

  public static final int pop_search_right_filter_color_flv = 2131301877;

  public static final int pop_search_right_filter_color_iv = 2131301878;

  public static final int pop_search_right_filter_color_title = 2131301879;

  public static final int pop_search_right_filter_color_toggle = 2131301880;

  public static final int pop_search_right_filter_color_tv = 2131301881;

  public static final int pop_search_right_filter_discount_et1 = 2131301882;

  public static final int pop_search_right_filter_discount_et2 = 2131301883;

  public static final int pop_search_right_filter_money_cl = 2131301884;

  public static final int pop_search_right_filter_money_line = 2131301885;

  public static final int pop_search_right_filter_money_title = 2131301886;

  public static final int pop_search_right_filter_nsv = 2131301887;

  public static final int pop_search_right_filter_price_cl = 2131301888;

  public static final int pop_search_right_filter_price_et1 = 2131301889;

  public static final int pop_search_right_filter_price_et2 = 2131301890;

  public static final int pop_search_right_filter_price_line = 2131301891;

  public static final int pop_search_right_filter_price_title = 2131301892;

  public static final int pop_search_right_filter_season_cl = 2131301893;

  public static final int pop_search_right_filter_season_ecl = 2131301894;

  public static final int pop_search_right_filter_season_flv = 2131301895;

  public static final int pop_search_right_filter_season_iv = 2131301896;

  public static final int pop_search_right_filter_season_title = 2131301897;

  public static final int pop_search_right_filter_season_toggle = 2131301898;

  public static final int pop_search_right_filter_season_tv = 2131301899;

  /**
   * In both pop_ filter groups the _sex_ part has only cl, flv and title, with no ecl, iv, toggle
   * or tv. Code that loops over the filter sections cannot expect the same set of ids for each
   * section.
   */
  public static final int pop_search_right_filter_sex_cl = 2131301900;

  public static final int pop_search_right_filter_sex_flv = 2131301901;

  public static final int pop_search_right_filter_sex_title = 2131301902;

  public static final int pop_search_right_filter_size_cl = 2131301903;

  public static final int pop_search_right_filter_size_ecl = 2131301904;

  public static final int pop_search_right_filter_size_flv = 2131301905;

  public static final int pop_search_right_filter_size_iv = 2131301906;

  public static final int pop_search_right_filter_size_title = 2131301907;

  public static final int pop_search_right_filter_size_toggle = 2131301908;

  public static final int pop_search_right_filter_size_tv = 2131301909;

  public static final int pop_search_right_ok = 2131301910;

  public static final int pop_search_right_reset = 2131301911;

  /**
   * pop_store_rank_first_prams_grv is 2131301967, which sits in the gap between the two
   * pop_*_right_ groups, at 2131301911 and 2131301968.
   */
  public static final int pop_store_rank_first_prams_grv = 2131301967;

  public static final int pop_subscribe_right_bottom = 2131301968;

  public static final int pop_subscribe_right_filter_brand_cl = 2131301969;

  public static final int pop_subscribe_right_filter_brand_ecl = 2131301970;

  public static final int pop_subscribe_right_filter_brand_flv = 2131301971;

  public static final int pop_subscribe_right_filter_brand_iv = 2131301972;

  public static final int pop_subscribe_right_filter_brand_title = 2131301973;

  public static final int pop_subscribe_right_filter_brand_toggle = 2131301974;

  public static final int pop_subscribe_right_filter_brand_tv = 2131301975;

  public static final int pop_subscribe_right_filter_category_cl = 2131301976;

  public static final int pop_subscribe_right_filter_category_ecl = 2131301977;

  public static final int pop_subscribe_right_filter_category_flv = 2131301978;

  public static final int pop_subscribe_right_filter_category_iv = 2131301979;

  public static final int pop_subscribe_right_filter_category_title = 2131301980;

  public static final int pop_subscribe_right_filter_category_toggle = 2131301981;

  public static final int pop_subscribe_right_filter_category_tv = 2131301982;

  public static final int pop_subscribe_right_filter_color_cl = 2131301983;

  public static final int pop_subscribe_right_filter_color_ecl = 2131301984;

  public static final int pop_subscribe_right_filter_color_flv = 2131301985;

  public static final int pop_subscribe_right_filter_color_iv = 2131301986;

  public static final int pop_subscribe_right_filter_color_title = 2131301987;

  public static final int pop_subscribe_right_filter_color_toggle = 2131301988;

  public static final int pop_subscribe_right_filter_color_tv = 2131301989;

  public static final int pop_subscribe_right_filter_discount_et1 = 2131301990;

  public static final int pop_subscribe_right_filter_discount_et2 = 2131301991;

  public static final int pop_subscribe_right_filter_money_cl = 2131301992;

  public static final int pop_subscribe_right_filter_money_line = 2131301993;

  public static final int pop_subscribe_right_filter_money_title = 2131301994;

  public static final int pop_subscribe_right_filter_nsv = 2131301995;

  public static final int pop_subscribe_right_filter_price_cl = 2131301996;

  public static final int pop_subscribe_right_filter_price_et1 = 2131301997;

  public static final int pop_subscribe_right_filter_price_et2 = 2131301998;

  public static final int pop_subscribe_right_filter_price_line = 2131301999;

  public static final int pop_subscribe_right_filter_price_title = 2131302000;

  public static final int pop_subscribe_right_filter_season_cl = 2131302001;

  public static final int pop_subscribe_right_filter_season_ecl = 2131302002;

  public static final int pop_subscribe_right_filter_season_flv = 2131302003;

  public static final int pop_subscribe_right_filter_season_iv = 2131302004;

  public static final int pop_subscribe_right_filter_season_title = 2131302005;

  public static final int pop_subscribe_right_filter_season_toggle = 2131302006;

  public static final int pop_subscribe_right_filter_season_tv = 2131302007;

  public static final int pop_subscribe_right_filter_sex_cl = 2131302008;

  public static final int pop_subscribe_right_filter_sex_flv = 2131302009;

  public static final int pop_subscribe_right_filter_sex_title = 2131302010;

  public static final int pop_subscribe_right_filter_size_cl = 2131302011;

  public static final int pop_subscribe_right_filter_size_ecl = 2131302012;

  public static final int pop_subscribe_right_filter_size_flv = 2131302013;

  public static final int pop_subscribe_right_filter_size_iv = 2131302014;

  public static final int pop_subscribe_right_filter_size_title = 2131302015;

  public static final int pop_subscribe_right_filter_size_toggle = 2131302016;

  public static final int pop_subscribe_right_filter_size_tv = 2131302017;

  public static final int pop_subscribe_right_ok = 2131302018;

  public static final int pop_subscribe_right_reset = 2131302019;

  public static final int position = 2131302020;

  public static final int postLayout = 2131302021;

  /**
   * pressed is 2131302161, a jump of 140 from postLayout at 2131302021.
   */
  public static final int pressed = 2131302161;

  public static final int preview_image = 2131302162;

  /**
   * pro_percent is 2131302179 and progress is 2131302244, each step a gap (17, then 65).
   */
  public static final int pro_percent = 2131302179;

  public static final int progress = 2131302244;

  public static final int progress_bar = 2131302245;

  public static final int progress_circular = 2131302246;

  public static final int progress_horizontal = 2131302247;

  /**
   * ps_complete_select (2131302249), ps_dialog_permission_content (2131302251) and ps_iv_arrow
   * (2131302254) each follow a one- or two-number gap.
   */
  public static final int ps_complete_select = 2131302249;

  public static final int ps_dialog_permission_content = 2131302251;

  public static final int ps_dialog_permission_title = 2131302252;

  public static final int ps_iv_arrow = 2131302254;

  public static final int ps_iv_delete = 2131302255;

  public static final int ps_iv_left_back = 2131302256;

  public static final int ps_rl_album_bg = 2131302257;

  public static final int ps_rl_album_click = 2131302258;

  public static final int ps_tv_cancel = 2131302260;

  public static final int ps_tv_complete = 2131302261;

  public static final int ps_tv_editor = 2131302262;

  public static final int ps_tv_manage = 2131302263;

  public static final int ps_tv_photo = 2131302264;

  public static final int ps_tv_preview = 2131302265;

  public static final int ps_tv_select_num = 2131302266;

  public static final int ps_tv_selected = 2131302267;

  public static final int ps_tv_selected_word = 2131302268;

  public static final int ps_tv_tip = 2131302269;

  public static final int ps_tv_title = 2131302270;

  public static final int ps_tv_video = 2131302271;

  /**
   * The purchasing_ names run from purchasing_case_abl at 2131302272 to
   * purchasing_list_search_top_cl at 2131302320 with no gap, 49 names for 49 values.
   * pushPrograssBar follows at 2131302321.
   */
  public static final int purchasing_case_abl = 2131302272;

  public static final int purchasing_case_brand = 2131302273;

  public static final int purchasing_case_category = 2131302274;

  public static final int purchasing_case_cdl = 2131302275;

  public static final int purchasing_case_compose = 2131302276;

  public static final int purchasing_case_compose_tv = 2131302277;

  public static final int purchasing_case_discount = 2131302278;

  public static final int purchasing_case_discount_tv = 2131302279;

  public static final int purchasing_case_filter = 2131302280;

  public static final int purchasing_case_filter_tv = 2131302281;

  public static final int purchasing_case_line1 = 2131302282;

  public static final int purchasing_case_list_cl = 2131302283;

  public static final int purchasing_case_list_cv = 2131302284;

  public static final int purchasing_case_list_discount = 2131302285;

  public static final int purchasing_case_list_empty_iv = 2131302286;

  public static final int purchasing_case_list_price = 2131302287;

  public static final int purchasing_case_list_riv = 2131302288;

  public static final int purchasing_case_list_sale = 2131302289;

  public static final int purchasing_case_list_title = 2131302290;

  public static final int purchasing_case_multiple_cl = 2131302291;

  public static final int purchasing_case_new_cl = 2131302292;

  public static final int purchasing_case_price = 2131302293;

  public static final int purchasing_case_price_tv = 2131302294;

  public static final int purchasing_case_refresh = 2131302295;

  public static final int purchasing_case_rlv = 2131302296;

  public static final int purchasing_case_sale = 2131302297;

  public static final int purchasing_case_sale_tv = 2131302298;

  public static final int purchasing_case_sex = 2131302299;

  public static final int purchasing_case_status_view = 2131302300;

  public static final int purchasing_case_toolbar = 2131302301;

  public static final int purchasing_list_item_acll = 2131302302;

  public static final int purchasing_list_item_arrow = 2131302303;

  public static final int purchasing_list_item_avatar1 = 2131302304;

  public static final int purchasing_list_item_avatar2 = 2131302305;

  public static final int purchasing_list_item_cl = 2131302306;

  public static final int purchasing_list_item_fl = 2131302307;

  public static final int purchasing_list_item_name = 2131302308;

  public static final int purchasing_list_item_title = 2131302309;

  public static final int purchasing_list_search_back = 2131302310;

  public static final int purchasing_list_search_cl = 2131302311;

  public static final int purchasing_list_search_clear = 2131302312;

  public static final int purchasing_list_search_et = 2131302313;

  public static final int purchasing_list_search_filter = 2131302314;

  public static final int purchasing_list_search_history_cl = 2131302315;

  public static final int purchasing_list_search_history_clear = 2131302316;

  public static final int purchasing_list_search_history_pdd = 2131302317;

  public static final int purchasing_list_search_history_title = 2131302318;

  public static final int purchasing_list_search_status_view = 2131302319;

  public static final int purchasing_list_search_top_cl = 2131302320;

  /**
   * pushPrograssBar is used as spelled. A caller must use this exact identifier, since Java
   * resolves names literally.
   */
  public static final int pushPrograssBar = 2131302321;

  /**
   * radio is 2131302333 and rectangle is 2131302397, a step of 64.
   */
  public static final int radio = 2131302333;

  public static final int rectangle = 2131302397;

  public static final int rectangles = 2131302398;

  public static final int recycler = 2131302399;

  /**
   * report_drawn is 2131302558, a jump of 159 from recycler at 2131302399.
   */
  public static final int report_drawn = 2131302558;

  public static final int reverseSawtooth = 2131302559;

  public static final int right = 2131302565;

  /**
   * rightToLeft (2131302566) and right_to_left (2131302569) are different constants. The same
   * holds for leftToRight (2131299855) and left_to_right (2131299856).
   */
  public static final int rightToLeft = 2131302566;

  public static final int right_icon = 2131302567;

  public static final int right_side = 2131302568;

  public static final int right_to_left = 2131302569;

  public static final int rlRichpushTitleBar = 2131302570;

  public static final int rl_title_bar = 2131302572;

  public static final int rootView = 2131302573;

  public static final int rootViewBg = 2131302574;

  public static final int round_group = 2131302575;

  public static final int round_rect = 2131302576;

  public static final int rounded = 2131302577;

  public static final int rounded_rectangle = 2131302578;

  public static final int row_index_key = 2131302579;

  public static final int rtl = 2131302580;

  /**
   * sans is 2131302715, a jump of 135 from rtl at 2131302580. save_non_transition_alpha then
   * follows at 2131302717, skipping 2131302716.
   */
  public static final int sans = 2131302715;

  public static final int save_non_transition_alpha = 2131302717;

  public static final int save_overlay_view = 2131302718;

  public static final int sawtooth = 2131302719;

  public static final int scale = 2131302720;

  public static final int screen = 2131302721;

  public static final int scrollIndicatorDown = 2131302723;

  public static final int scrollIndicatorUp = 2131302724;

  public static final int scrollView = 2131302725;

  public static final int scrollable = 2131302726;

  /**
   * The search_all_ names take 2131302727 through 2131302757 contiguously, and other search_ names
   * continue directly after them.
   */
  public static final int search_all_abl = 2131302727;

  public static final int search_all_big_empty = 2131302728;

  public static final int search_all_brand = 2131302729;

  public static final int search_all_category = 2131302730;

  public static final int search_all_cdl = 2131302731;

  public static final int search_all_compose = 2131302732;

  public static final int search_all_compose_tv = 2131302733;

  public static final int search_all_csl = 2131302734;

  public static final int search_all_discount = 2131302735;

  public static final int search_all_discount_tv = 2131302736;

  public static final int search_all_empty = 2131302737;

  public static final int search_all_filter = 2131302738;

  public static final int search_all_filter_tv = 2131302739;

  public static final int search_all_grv = 2131302740;

  public static final int search_all_line1 = 2131302741;

  public static final int search_all_multiple_cl = 2131302742;

  public static final int search_all_new_cl = 2131302743;

  public static final int search_all_price = 2131302744;

  public static final int search_all_price_tv = 2131302745;

  public static final int search_all_progress = 2131302746;

  public static final int search_all_recommend_grv = 2131302747;

  public static final int search_all_refresh = 2131302748;

  public static final int search_all_reword_cl = 2131302749;

  public static final int search_all_reword_tip = 2131302750;

  public static final int search_all_reword_v1 = 2131302751;

  public static final int search_all_sale = 2131302752;

  public static final int search_all_sale_tv = 2131302753;

  public static final int search_all_sex = 2131302754;

  public static final int search_all_title = 2131302755;

  public static final int search_all_title_cl = 2131302756;

  public static final int search_all_title_top = 2131302757;

  public static final int search_badge = 2131302758;

  public static final int search_bar = 2131302759;

  public static final int search_bar_text_view = 2131302760;

  public static final int search_button = 2131302761;

  public static final int search_close_btn = 2131302762;

  public static final int search_edit_frame = 2131302763;

  public static final int search_go_btn = 2131302764;

  public static final int search_guess_label = 2131302765;

  public static final int search_guess_rv = 2131302766;

  public static final int search_guess_text = 2131302767;

  public static final int search_history_area_pdd = 2131302768;

  public static final int search_history_area_title = 2131302769;

  public static final int search_history_back = 2131302770;

  public static final int search_history_clear = 2131302771;

  public static final int search_history_csl = 2131302772;

  public static final int search_history_et = 2131302773;

  public static final int search_history_filter = 2131302774;

  public static final int search_history_pdd = 2131302775;

  public static final int search_history_plat_hrlv = 2131302776;

  public static final int search_history_record_clear = 2131302777;

  public static final int search_history_status_view = 2131302778;

  public static final int search_history_title = 2131302779;

  public static final int search_history_top_cl = 2131302780;

  public static final int search_history_view = 2131302781;

  /**
   * The search_list_ group covers 2131302782 to 2131302797. Its _et, _clear and _back members
   * differ from the similarly named search_history_ members at 2131302770 to 2131302773.
   */
  public static final int search_list_abl = 2131302782;

  public static final int search_list_back = 2131302783;

  public static final int search_list_cdl = 2131302784;

  public static final int search_list_clear = 2131302785;

  public static final int search_list_et = 2131302786;

  public static final int search_list_fab = 2131302787;

  public static final int search_list_frame = 2131302788;

  public static final int search_list_list_null = 2131302789;

  public static final int search_list_progress = 2131302790;

  public static final int search_list_search_btn = 2131302791;

  public static final int search_list_status_view = 2131302792;

  public static final int search_list_tab = 2131302793;

  public static final int search_list_title = 2131302794;

  public static final int search_list_title_cl = 2131302795;

  public static final int search_list_title_top = 2131302796;

  public static final int search_list_top_cl = 2131302797;

  public static final int search_mag_icon = 2131302798;

  public static final int search_mind_name = 2131302799;

  public static final int search_mine_compose_view = 2131302800;

  /**
   * The search_new_goods_ group runs from 2131302801 to 2131302827 with suffixes parallel to
   * search_all_. Matching names are 74 apart, for example search_all_abl 2131302727 versus
   * search_new_goods_abl 2131302801, until search_all_ adds its reword_ and title_top members.
   */
  public static final int search_new_goods_abl = 2131302801;

  public static final int search_new_goods_big_empty = 2131302802;

  public static final int search_new_goods_brand = 2131302803;

  public static final int search_new_goods_category = 2131302804;

  public static final int search_new_goods_cdl = 2131302805;

  public static final int search_new_goods_compose = 2131302806;

  public static final int search_new_goods_compose_tv = 2131302807;

  public static final int search_new_goods_csl = 2131302808;

  public static final int search_new_goods_discount = 2131302809;

  public static final int search_new_goods_discount_tv = 2131302810;

  public static final int search_new_goods_empty = 2131302811;

  public static final int search_new_goods_filter = 2131302812;

  public static final int search_new_goods_filter_tv = 2131302813;

  public static final int search_new_goods_grv = 2131302814;

  public static final int search_new_goods_line1 = 2131302815;

  public static final int search_new_goods_multiple_cl = 2131302816;

  public static final int search_new_goods_new_cl = 2131302817;

  public static final int search_new_goods_price = 2131302818;

  public static final int search_new_goods_price_tv = 2131302819;

  public static final int search_new_goods_progress = 2131302820;

  public static final int search_new_goods_recommend_grv = 2131302821;

  public static final int search_new_goods_refresh = 2131302822;

  public static final int search_new_goods_sale = 2131302823;

  public static final int search_new_goods_sale_tv = 2131302824;

  public static final int search_new_goods_sex = 2131302825;

  public static final int search_new_goods_title = 2131302826;

  public static final int search_new_goods_title_cl = 2131302827;

  public static final int search_plate = 2131302828;

  /**
   * search_src_text is 2131302878, a step of 50 from search_plate at 2131302828.
   */
  public static final int search_src_text = 2131302878;

  public static final int search_store_abl = 2131302879;

  public static final int search_store_cdl = 2131302880;

  public static final int search_store_list_null = 2131302881;

  public static final int search_store_refresh = 2131302882;

  public static final int search_store_rlv = 2131302883;

  public static final int search_view_background = 2131302884;

  public static final int search_view_clear_button = 2131302885;

  public static final int search_view_content_container = 2131302886;

  public static final int search_view_divider = 2131302887;

  public static final int search_view_dummy_toolbar = 2131302888;

  public static final int search_view_edit_text = 2131302889;

  public static final int search_view_header_container = 2131302890;

  public static final int search_view_root = 2131302891;

  public static final int search_view_scrim = 2131302892;

  public static final int search_view_search_prefix = 2131302893;

  public static final int search_view_status_bar_spacer = 2131302894;

  public static final int search_view_toolbar = 2131302895;

  public static final int search_view_toolbar_container = 2131302896;

  public static final int search_voice_btn = 2131302897;

  public static final int seekBar = 2131302898;

  /**
   * select_click_area is 2131302904, six above seekBar at 2131302898. selected and selection_type
   * follow at 2131302908 and 2131302910, each after a small gap.
   */
  public static final int select_click_area = 2131302904;

  public static final int select_dialog_listview = 2131302905;

  public static final int selected = 2131302908;

  public static final int selection_type = 2131302910;

  public static final int serif = 2131302911;

  public static final int sharedValueSet = 2131302922;

  public static final int sharedValueUnset = 2131302923;

  /**
   * The sheet_apply_ names start at 2131302931, a step of 8 from sharedValueUnset. They run
   * contiguously into sheet_pay_multi_ up to 2131302956.
   */
  public static final int sheet_apply_agent = 2131302931;

  public static final int sheet_apply_append = 2131302932;

  public static final int sheet_apply_cause_return = 2131302933;

  public static final int sheet_apply_compensate = 2131302934;

  public static final int sheet_apply_express = 2131302935;

  public static final int sheet_apply_missed = 2131302936;

  public static final int sheet_apply_next = 2131302937;

  public static final int sheet_apply_overtime = 2131302938;

  public static final int sheet_apply_problem_return = 2131302939;

  public static final int sheet_apply_rejection = 2131302940;

  public static final int sheet_apply_saled_close = 2131302941;

  public static final int sheet_apply_saled_title = 2131302942;

  public static final int sheet_pay_multi_account = 2131302943;

  public static final int sheet_pay_multi_account_content = 2131302944;

  public static final int sheet_pay_multi_account_iv = 2131302945;

  public static final int sheet_pay_multi_account_tv = 2131302946;

  public static final int sheet_pay_multi_bank = 2131302947;

  public static final int sheet_pay_multi_close = 2131302948;

  public static final int sheet_pay_multi_coin = 2131302949;

  public static final int sheet_pay_multi_line1 = 2131302950;

  public static final int sheet_pay_multi_line2 = 2131302951;

  public static final int sheet_pay_multi_line3 = 2131302952;

  public static final int sheet_pay_multi_title = 2131302953;

  public static final int sheet_pay_multi_union = 2131302954;

  public static final int sheet_pay_multi_union_iv = 2131302955;

  public static final int sheet_pay_multi_union_tv = 2131302956;

  /**
   * shortcut is 2131302977 and sin is 2131302982. Both follow gaps, of 21 and then 5.
   */
  public static final int shortcut = 2131302977;

  public static final int sin = 2131302982;

  public static final int single_selector_cancel = 2131302983;

  public static final int single_selector_ok = 2131302984;

  public static final int single_selector_pv = 2131302985;

  public static final int single_selector_title = 2131302986;

  /**
   * The skeleton_home_search_store_iv series follows text order across 2131303029 to 2131303056.
   * iv1 is 2131303029, iv10 to iv19 are 2131303030 to 2131303039, iv2 is 2131303040, iv20 to iv28
   * are 2131303041 to 2131303049, and iv3 to iv9 are 2131303050 to 2131303056.
   */
  public static final int skeleton_home_search_store_iv1 = 2131303029;

  public static final int skeleton_home_search_store_iv10 = 2131303030;

  public static final int skeleton_home_search_store_iv11 = 2131303031;

  public static final int skeleton_home_search_store_iv12 = 2131303032;

  public static final int skeleton_home_search_store_iv13 = 2131303033;

  public static final int skeleton_home_search_store_iv14 = 2131303034;

  public static final int skeleton_home_search_store_iv15 = 2131303035;

  public static final int skeleton_home_search_store_iv16 = 2131303036;

  public static final int skeleton_home_search_store_iv17 = 2131303037;

  public static final int skeleton_home_search_store_iv18 = 2131303038;

  public static final int skeleton_home_search_store_iv19 = 2131303039;

  /**
   * skeleton_home_search_store_iv2 is 2131303040, eleven above iv1, because the ten names iv10 to
   * iv19 sort between them.
   */
  public static final int skeleton_home_search_store_iv2 = 2131303040;

  public static final int skeleton_home_search_store_iv20 = 2131303041;

  public static final int skeleton_home_search_store_iv21 = 2131303042;

  public static final int skeleton_home_search_store_iv22 = 2131303043;

  public static final int skeleton_home_search_store_iv23 = 2131303044;

  public static final int skeleton_home_search_store_iv24 = 2131303045;

  public static final int skeleton_home_search_store_iv25 = 2131303046;

  public static final int skeleton_home_search_store_iv26 = 2131303047;

  public static final int skeleton_home_search_store_iv27 = 2131303048;

  public static final int skeleton_home_search_store_iv28 = 2131303049;

  /**
   * skeleton_home_search_store_iv3 is 2131303050, which is 2131303040 + 10, because iv20 to iv28
   * (nine names) sort between iv2 and iv3.
   */
  public static final int skeleton_home_search_store_iv3 = 2131303050;

  public static final int skeleton_home_search_store_iv4 = 2131303051;

  public static final int skeleton_home_search_store_iv5 = 2131303052;

  public static final int skeleton_home_search_store_iv6 = 2131303053;

  public static final int skeleton_home_search_store_iv7 = 2131303054;

  public static final int skeleton_home_search_store_iv8 = 2131303055;

  public static final int skeleton_home_search_store_iv9 = 2131303056;

  /**
   * skipped is 2131303080, a jump of 24 from skeleton_home_search_store_iv9 at 2131303056.
   */
  public static final int skipped = 2131303080;

  public static final int slide = 2131303081;

  public static final int sliding_pane_detail_container = 2131303082;

  public static final int sliding_pane_layout = 2131303083;

  public static final int smooth = 2131303084;

  public static final int snackbar_action = 2131303085;

  public static final int snackbar_text = 2131303086;

  public static final int south = 2131303089;

  public static final int spacer = 2131303090;

  /**
   * special_effects_controller_view_tag is 2131303117, 27 above spacer. spline is a further 127
   * higher, at 2131303244.
   */
  public static final int special_effects_controller_view_tag = 2131303117;

  public static final int spline = 2131303244;

  public static final int split_action_bar = 2131303245;

  public static final int spread = 2131303246;

  public static final int spread_inside = 2131303247;

  public static final int spring = 2131303248;

  public static final int square = 2131303249;

  public static final int src_atop = 2131303250;

  public static final int src_in = 2131303251;

  public static final int src_over = 2131303252;

  public static final int srl_classics_arrow = 2131303253;

  public static final int srl_classics_center = 2131303254;

  public static final int srl_classics_progress = 2131303255;

  public static final int srl_classics_title = 2131303256;

  public static final int srl_classics_update = 2131303257;

  public static final int srl_tag = 2131303258;

  public static final int standard = 2131303259;

  public static final int start = 2131303260;

  public static final int startHorizontal = 2131303261;

  public static final int startToEnd = 2131303262;

  public static final int startVertical = 2131303263;

  public static final int start_play = 2131303264;

  public static final int staticLayout = 2131303265;

  public static final int staticPostLayout = 2131303266;

  public static final int status_btn = 2131303268;

  public static final int statusbarutil_fake_status_bar_view = 2131303269;

  public static final int statusbarutil_translucent_view = 2131303270;

  public static final int stop = 2131303271;

  public static final int stop_fullscreen = 2131303272;

  /**
   * The store_rank_ names from store_rank_detail_abl at 2131303273 to store_rank_list at
   * 2131303307 have no gap: 35 names on 35 values.
   */
  public static final int store_rank_detail_abl = 2131303273;

  public static final int store_rank_detail_item_cl = 2131303274;

  public static final int store_rank_detail_item_iv = 2131303275;

  public static final int store_rank_detail_item_price = 2131303276;

  public static final int store_rank_detail_list = 2131303277;

  public static final int store_rank_detail_more = 2131303278;

  public static final int store_rank_detail_rank_cl = 2131303279;

  public static final int store_rank_detail_rank_iv = 2131303280;

  public static final int store_rank_detail_rule = 2131303281;

  public static final int store_rank_detail_rv = 2131303282;

  public static final int store_rank_detail_tab = 2131303283;

  public static final int store_rank_detail_title = 2131303284;

  public static final int store_rank_detail_toolbar = 2131303285;

  public static final int store_rank_detail_view = 2131303286;

  public static final int store_rank_detail_vp = 2131303287;

  public static final int store_rank_flow_item = 2131303288;

  public static final int store_rank_index_background_view = 2131303289;

  public static final int store_rank_index_csl = 2131303290;

  public static final int store_rank_index_flow = 2131303291;

  public static final int store_rank_index_rv = 2131303292;

  public static final int store_rank_index_skeleton_view = 2131303293;

  public static final int store_rank_index_tab = 2131303294;

  public static final int store_rank_index_view = 2131303295;

  public static final int store_rank_index_vp = 2131303296;

  public static final int store_rank_item_bg = 2131303297;

  public static final int store_rank_item_cl = 2131303298;

  public static final int store_rank_item_detail_subscribe = 2131303299;

  public static final int store_rank_item_detail_title = 2131303300;

  public static final int store_rank_item_iv = 2131303301;

  public static final int store_rank_item_more = 2131303302;

  public static final int store_rank_item_rank = 2131303303;

  public static final int store_rank_item_title = 2131303304;

  public static final int store_rank_item_view_left = 2131303305;

  public static final int store_rank_item_view_right = 2131303306;

  public static final int store_rank_list = 2131303307;

  public static final int stretch = 2131303308;

  public static final int strike = 2131303309;

  public static final int submenuarrow = 2131303310;

  public static final int submit_area = 2131303311;

  /**
   * The subscribe_ names from subscribe_all_discount at 2131303312 to subscribe_update_rlv at
   * 2131303460 form one gapless run of 149 values. It starts right after submit_area at
   * 2131303311.
   */
  public static final int subscribe_all_discount = 2131303312;

  public static final int subscribe_all_discount_tv = 2131303313;

  public static final int subscribe_all_filter = 2131303314;

  public static final int subscribe_all_filter_tv = 2131303315;

  public static final int subscribe_all_line1 = 2131303316;

  public static final int subscribe_all_multiple_cl = 2131303317;

  public static final int subscribe_all_price = 2131303318;

  public static final int subscribe_all_price_tv = 2131303319;

  public static final int subscribe_all_refresh = 2131303320;

  public static final int subscribe_all_rlv = 2131303321;

  /**
   * subscribe_all_s is 2131303322 and subscribe_lowest_s is 2131303384. The two groups share
   * suffixes and sit 62 apart where their suffix lists line up.
   */
  public static final int subscribe_all_s = 2131303322;

  public static final int subscribe_all_sale = 2131303323;

  public static final int subscribe_all_sale_tv = 2131303324;

  public static final int subscribe_edit_all_select = 2131303325;

  public static final int subscribe_edit_all_select_label = 2131303326;

  public static final int subscribe_edit_bottom_cl = 2131303327;

  public static final int subscribe_edit_cancel = 2131303328;

  public static final int subscribe_edit_list_list_null = 2131303329;

  public static final int subscribe_edit_list_null_content = 2131303330;

  public static final int subscribe_edit_list_null_title = 2131303331;

  public static final int subscribe_edit_list_refresh = 2131303332;

  public static final int subscribe_edit_list_rlv = 2131303333;

  public static final int subscribe_edit_select_count_label = 2131303334;

  public static final int subscribe_edit_tab = 2131303335;

  public static final int subscribe_edit_top_back = 2131303336;

  public static final int subscribe_edit_top_back_iv = 2131303337;

  public static final int subscribe_edit_top_cl = 2131303338;

  public static final int subscribe_edit_top_title = 2131303339;

  public static final int subscribe_edit_vp2 = 2131303340;

  public static final int subscribe_find_cl = 2131303341;

  public static final int subscribe_find_clear = 2131303342;

  public static final int subscribe_find_et = 2131303343;

  public static final int subscribe_find_filter = 2131303344;

  public static final int subscribe_find_filter_search_rlv = 2131303345;

  public static final int subscribe_find_history_clear = 2131303346;

  public static final int subscribe_find_history_pdd = 2131303347;

  public static final int subscribe_find_history_title = 2131303348;

  public static final int subscribe_find_list_back = 2131303349;

  public static final int subscribe_find_list_cl = 2131303350;

  public static final int subscribe_find_list_clear = 2131303351;

  public static final int subscribe_find_list_et = 2131303352;

  public static final int subscribe_find_list_null = 2131303353;

  public static final int subscribe_find_list_null_content = 2131303354;

  public static final int subscribe_find_list_null_title = 2131303355;

  public static final int subscribe_find_list_refresh = 2131303356;

  public static final int subscribe_find_list_rlv = 2131303357;

  public static final int subscribe_find_list_search_btn = 2131303358;

  public static final int subscribe_find_list_status_view = 2131303359;

  public static final int subscribe_find_list_top_cl = 2131303360;

  public static final int subscribe_find_nsv = 2131303361;

  public static final int subscribe_find_status_view = 2131303362;

  public static final int subscribe_find_top_back = 2131303363;

  public static final int subscribe_find_top_cl = 2131303364;

  public static final int subscribe_list_edit_tv = 2131303365;

  public static final int subscribe_list_search_iv = 2131303366;

  public static final int subscribe_list_status_view = 2131303367;

  public static final int subscribe_list_tab = 2131303368;

  public static final int subscribe_list_top_back = 2131303369;

  public static final int subscribe_list_top_back_iv = 2131303370;

  public static final int subscribe_list_top_cl = 2131303371;

  public static final int subscribe_list_top_title = 2131303372;

  public static final int subscribe_list_vp2 = 2131303373;

  public static final int subscribe_lowest_discount = 2131303374;

  public static final int subscribe_lowest_discount_tv = 2131303375;

  public static final int subscribe_lowest_filter = 2131303376;

  public static final int subscribe_lowest_filter_tv = 2131303377;

  public static final int subscribe_lowest_line1 = 2131303378;

  public static final int subscribe_lowest_multiple_cl = 2131303379;

  public static final int subscribe_lowest_price = 2131303380;

  public static final int subscribe_lowest_price_tv = 2131303381;

  public static final int subscribe_lowest_refresh = 2131303382;

  public static final int subscribe_lowest_rlv = 2131303383;

  public static final int subscribe_lowest_s = 2131303384;

  public static final int subscribe_lowest_sale = 2131303385;

  public static final int subscribe_lowest_sale_tv = 2131303386;

  public static final int subscribe_search_cl = 2131303387;

  public static final int subscribe_search_clear = 2131303388;

  public static final int subscribe_search_et = 2131303389;

  public static final int subscribe_search_filter = 2131303390;

  public static final int subscribe_search_filter_search_rv = 2131303391;

  public static final int subscribe_search_history_clear = 2131303392;

  public static final int subscribe_search_history_pdd = 2131303393;

  public static final int subscribe_search_history_title = 2131303394;

  public static final int subscribe_search_list_abl = 2131303395;

  public static final int subscribe_search_list_back = 2131303396;

  public static final int subscribe_search_list_brand = 2131303397;

  public static final int subscribe_search_list_category = 2131303398;

  public static final int subscribe_search_list_cdl = 2131303399;

  public static final int subscribe_search_list_clear = 2131303400;

  public static final int subscribe_search_list_compose = 2131303401;

  public static final int subscribe_search_list_compose_tv = 2131303402;

  public static final int subscribe_search_list_discount = 2131303403;

  public static final int subscribe_search_list_discount_tv = 2131303404;

  public static final int subscribe_search_list_et = 2131303405;

  public static final int subscribe_search_list_filter = 2131303406;

  public static final int subscribe_search_list_filter_tv = 2131303407;

  public static final int subscribe_search_list_line1 = 2131303408;

  public static final int subscribe_search_list_multiple_cl = 2131303409;

  public static final int subscribe_search_list_new_cl = 2131303410;

  public static final int subscribe_search_list_price = 2131303411;

  public static final int subscribe_search_list_price_tv = 2131303412;

  public static final int subscribe_search_list_refresh = 2131303413;

  public static final int subscribe_search_list_rlv = 2131303414;

  public static final int subscribe_search_list_sale = 2131303415;

  public static final int subscribe_search_list_sale_tv = 2131303416;

  public static final int subscribe_search_list_search_btn = 2131303417;

  public static final int subscribe_search_list_sex = 2131303418;

  public static final int subscribe_search_list_status_view = 2131303419;

  public static final int subscribe_search_mind_name = 2131303420;

  public static final int subscribe_search_nsv = 2131303421;

  public static final int subscribe_search_status_view = 2131303422;

  public static final int subscribe_search_top_back = 2131303423;

  public static final int subscribe_search_top_cl = 2131303424;

  public static final int subscribe_store_abl = 2131303425;

  public static final int subscribe_store_cdl = 2131303426;

  public static final int subscribe_store_cl = 2131303427;

  public static final int subscribe_store_flag = 2131303428;

  /**
   * subscribe_store_list_list_null (2131303429) and subscribe_edit_list_list_null (2131303329)
   * differ by exactly 100. Their names differ only in the second word.
   */
  public static final int subscribe_store_list_list_null = 2131303429;

  public static final int subscribe_store_list_null_btn = 2131303430;

  public static final int subscribe_store_list_null_content = 2131303431;

  public static final int subscribe_store_list_null_title = 2131303432;

  public static final int subscribe_store_list_refresh = 2131303433;

  public static final int subscribe_store_list_rlv = 2131303434;

  public static final int subscribe_store_rank_label = 2131303435;

  public static final int subscribe_store_tab = 2131303436;

  public static final int subscribe_store_tab_item_line = 2131303437;

  public static final int subscribe_store_tab_item_tv = 2131303438;

  public static final int subscribe_store_top_avatar = 2131303439;

  public static final int subscribe_store_top_avatar_flag = 2131303440;

  public static final int subscribe_store_top_back = 2131303441;

  public static final int subscribe_store_top_back_iv = 2131303442;

  public static final int subscribe_store_top_cart_iv = 2131303443;

  public static final int subscribe_store_top_cl = 2131303444;

  public static final int subscribe_store_top_collect = 2131303445;

  public static final int subscribe_store_top_flag_ffl = 2131303446;

  public static final int subscribe_store_top_ifv = 2131303447;

  public static final int subscribe_store_top_name = 2131303448;

  public static final int subscribe_store_top_num = 2131303449;

  public static final int subscribe_store_top_ocl = 2131303450;

  public static final int subscribe_store_top_search_iv = 2131303451;

  public static final int subscribe_store_top_star_cl = 2131303452;

  public static final int subscribe_store_top_star_score = 2131303453;

  public static final int subscribe_store_top_star_tv = 2131303454;

  public static final int subscribe_store_top_title = 2131303455;

  public static final int subscribe_store_viewpager = 2131303456;

  public static final int subscribe_tab_item_line = 2131303457;

  public static final int subscribe_tab_item_tv = 2131303458;

  public static final int subscribe_update_refresh = 2131303459;

  public static final int subscribe_update_rlv = 2131303460;

  /**
   * support_container is 2131303480, a jump of 20 from subscribe_update_rlv at 2131303460.
   */
  public static final int support_container = 2131303480;

  public static final int swipe_content = 2131303492;

  public static final int swipe_left = 2131303493;

  public static final int swipe_right = 2131303494;

  public static final int sys_time = 2131303495;

  public static final int tabMode = 2131303496;

  public static final int tagViewHolder = 2131303499;

  /**
   * The tag_ names run contiguously from 2131303500 to 2131303512. tagViewHolder sorts before them
   * at 2131303499 because 'V' is lower than '_'.
   */
  public static final int tag_accessibility_actions = 2131303500;

  public static final int tag_accessibility_clickable_spans = 2131303501;

  public static final int tag_accessibility_heading = 2131303502;

  public static final int tag_accessibility_pane_title = 2131303503;

  public static final int tag_on_apply_window_listener = 2131303504;

  public static final int tag_on_receive_content_listener = 2131303505;

  public static final int tag_on_receive_content_mime_types = 2131303506;

  public static final int tag_screen_reader_focusable = 2131303507;

  public static final int tag_state_description = 2131303508;

  public static final int tag_transition_group = 2131303509;

  public static final int tag_unhandled_key_event_manager = 2131303510;

  public static final int tag_unhandled_key_listeners = 2131303511;

  public static final int tag_window_insets_animation_callback = 2131303512;

  public static final int take_cancel_tv = 2131303513;

  public static final int take_gallery_line = 2131303514;

  public static final int take_gallery_tv = 2131303515;

  public static final int take_photo_line = 2131303516;

  public static final int take_photo_tv = 2131303517;

  public static final int task_iv = 2131303518;

  public static final int task_progress = 2131303519;

  public static final int task_tv = 2131303520;

  public static final int text = 2131303521;

  public static final int text2 = 2131303522;

  /**
   * textSpacerNoButtons is 2131303524 while text2 is 2131303522, leaving 2131303523 between them.
   * textWatcher then follows at 2131303528, after a gap of two.
   */
  public static final int textSpacerNoButtons = 2131303524;

  public static final int textSpacerNoTitle = 2131303525;

  public static final int textWatcher = 2131303528;

  public static final int text_content = 2131303529;

  public static final int text_input_end_icon = 2131303530;

  public static final int text_input_error_icon = 2131303531;

  public static final int text_input_start_icon = 2131303532;

  public static final int text_title = 2131303533;

  public static final int textinput_counter = 2131303534;

  public static final int textinput_error = 2131303535;

  public static final int textinput_helper_text = 2131303536;

  public static final int textinput_placeholder = 2131303537;

  public static final int textinput_prefix_text = 2131303538;

  public static final int textinput_suffix_text = 2131303539;

  /**
   * thumb is 2131303541, two above textinput_suffix_text (2131303539).
   */
  public static final int thumb = 2131303541;

  public static final int tiktok_View = 2131303542;

  public static final int time = 2131303543;

  /**
   * title (2131303544), title_tv (2131303550), tvTitle (2131303581), tv_title (2131303606),
   * tx_title (2131303610) and text_title (2131303533) are six different constants. Code must use
   * the exact one it means.
   */
  public static final int title = 2131303544;

  public static final int titleDividerNoCustom = 2131303545;

  public static final int title_bar = 2131303546;

  public static final int title_bar_line = 2131303547;

  public static final int title_container = 2131303548;

  public static final int title_template = 2131303549;

  public static final int title_tv = 2131303550;

  public static final int toast_content_tv = 2131303551;

  /**
   * toolbar is 2131303553, two above toast_content_tv at 2131303551.
   */
  public static final int toolbar = 2131303553;

  public static final int top = 2131303554;

  public static final int topPanel = 2131303555;

  public static final int top_line = 2131303557;

  public static final int top_status_bar = 2131303558;

  public static final int top_title_back = 2131303559;

  public static final int top_title_back_iv = 2131303560;

  /**
   * top_to_bottom is 2131303565, five above top_title_back_iv (2131303560). Its mirror-named
   * bottom_to_top is far lower, at 2131297883.
   */
  public static final int top_to_bottom = 2131303565;

  public static final int topbar = 2131303566;

  public static final int total_time = 2131303567;

  public static final int touch_outside = 2131303568;

  /**
   * transition_current_scene is 2131303571, three above touch_outside at 2131303568.
   */
  public static final int transition_current_scene = 2131303571;

  public static final int transition_layout_save = 2131303572;

  public static final int transition_position = 2131303573;

  public static final int transition_scene_layoutid_cache = 2131303574;

  public static final int transition_transform = 2131303575;

  public static final int triangle = 2131303576;

  /**
   * The camel-case tvCamera to tvTitle (2131303578 to 2131303581) sort ahead of tv_audio_name
   * (2131303582) because uppercase letters are lower than '_'.
   */
  public static final int tvCamera = 2131303578;

  public static final int tvCheck = 2131303579;

  public static final int tvRichpushTitle = 2131303580;

  public static final int tvTitle = 2131303581;

  public static final int tv_audio_name = 2131303582;

  public static final int tv_cancel = 2131303583;

  /**
   * tv_cancle (2131303584) and tv_cancel (2131303583) are separate constants with adjacent values.
   * They are not interchangeable.
   */
  public static final int tv_cancle = 2131303584;

  public static final int tv_content = 2131303586;

  public static final int tv_current_data_time = 2131303587;

  public static final int tv_current_time = 2131303588;

  public static final int tv_data_empty = 2131303589;

  /**
   * tv_definition is 2131303592, three above tv_data_empty at 2131303589.
   */
  public static final int tv_definition = 2131303592;

  public static final int tv_duration = 2131303593;

  public static final int tv_empty = 2131303594;

  public static final int tv_finish = 2131303595;

  public static final int tv_folder_name = 2131303596;

  public static final int tv_load_more_message = 2131303597;

  public static final int tv_media_tag = 2131303598;

  /**
   * tv_percent is 2131303601, three above tv_media_tag at 2131303598.
   */
  public static final int tv_percent = 2131303601;

  public static final int tv_permission_description_message = 2131303602;

  public static final int tv_prompt = 2131303603;

  public static final int tv_select = 2131303604;

  public static final int tv_select_tag = 2131303605;

  public static final int tv_title = 2131303606;

  public static final int tv_total_duration = 2131303607;

  public static final int tx_cancel = 2131303608;

  public static final int tx_finish = 2131303609;

  public static final int tx_title = 2131303610;

  public static final int tx_unit = 2131303611;

  /**
   * type_16_9 (2131303612) sorts before type_4_3 (2131303613) because the comparison is by text
   * and '1' is lower than '4'.
   */
  public static final int type_16_9 = 2131303612;

  public static final int type_4_3 = 2131303613;

  public static final int type_center_crop = 2131303614;

  public static final int type_default = 2131303615;

  public static final int type_match_parent = 2131303616;

  public static final int type_original = 2131303617;

  public static final int unchecked = 2131303618;

  public static final int underline = 2131303619;

  public static final int uniform = 2131303620;

  public static final int unlabeled = 2131303621;

  public static final int up = 2131303622;

  /**
   * utvBottomIconView is 2131303662, a jump of 40 from up at 2131303622.
   */
  public static final int utvBottomIconView = 2131303662;

  public static final int utvLeftIconView = 2131303663;

  public static final int utvRightIconView = 2131303664;

  public static final int utvTopIconView = 2131303665;

  /**
   * Lowercase vertical is 2131303670, five above utvTopIconView (2131303665), and separate from
   * uppercase VERTICAL (2131296300).
   */
  public static final int vertical = 2131303670;

  public static final int vertical_only = 2131303671;

  public static final int video_center_refresh = 2131303672;

  public static final int video_center_status_view = 2131303673;

  public static final int video_center_title = 2131303674;

  public static final int video_center_vp2 = 2131303675;

  public static final int video_line = 2131303676;

  public static final int viewBorder = 2131303677;

  public static final int view_collect_size_name = 2131303678;

  public static final int view_collect_size_num = 2131303679;

  /**
   * view_offset_helper is 2131303682, three above view_collect_size_num (2131303679).
   * view_transition is a further three higher, at 2131303685.
   */
  public static final int view_offset_helper = 2131303682;

  public static final int view_transition = 2131303685;

  public static final int view_tree_lifecycle_owner = 2131303686;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131303687;

  public static final int view_tree_saved_state_registry_owner = 2131303688;

  public static final int view_tree_view_model_store_owner = 2131303689;

  public static final int visible = 2131303690;

  public static final int visible_removing_fragment_view_tag = 2131303691;

  public static final int vp_main = 2131303692;

  /**
   * west is 2131303834, a jump of 142 from vp_main at 2131303692.
   */
  public static final int west = 2131303834;

  public static final int with_icon = 2131303836;

  public static final int withinBounds = 2131303837;

  public static final int worm = 2131303838;

  public static final int wrap = 2131303839;

  public static final int wrap_content = 2131303840;

  public static final int wrap_content_constrained = 2131303841;

  public static final int wrapped_composition_tag = 2131303842;

  public static final int wvPopwin = 2131303843;

  public static final int x_left = 2131303844;

  public static final int x_right = 2131303845;

  /**
   * year_pv is the largest value in the class, 2131303846. It sits two above x_right (2131303845 +
   * 1 would be 2131303846), so here the step is one, not a gap.
   */
  public static final int year_pv = 2131303846;

  /**
   * Private and empty, so no instance can be created from outside the class. It holds no fields to
   * initialise, because every member is a static constant fixed when the class is defined.
   */
  private R$id() {
  }
}
