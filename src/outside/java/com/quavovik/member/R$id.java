/*
 * Holds the integer view identifiers for the package com.quavovik.member as static constants, one
 * per name, with no methods, no mutable state and no call order to respect. Each field is a public
 * static final int set from a literal and marked @IdRes, so Android lint can warn when one of
 * these values is passed where some other kind of int is expected, or when a plain int is passed
 * where an id is wanted. Callers read a value by name, for example R$id.member_index_rv, and pass
 * it wherever an id resource is accepted.
 */
package com.quavovik.member;

import androidx.annotation.IdRes;

/**
 * Declared final, and its only constructor is private, so it can be neither subclassed nor
 * instantiated; every member is static and is reached through the class name. The fields are
 * listed in string order of their names, with upper-case names ahead of lower-case ones, so a new
 * id placed by that order keeps the listing searchable.
 */
public final class R$id {
  @IdRes
  public static final int BOTTOM_END = 2131296257;

  @IdRes
  public static final int BOTTOM_START = 2131296258;

  @IdRes
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  @IdRes
  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  @IdRes
  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  @IdRes
  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * CENTER and the later field center are different constants, 2131296263 and 2131298222. Java
   * names are case-sensitive, so typing the wrong case compiles cleanly but yields a different id.
   * GRAVITY_CENTER, 2131296268, is a third, separate value.
   */
  @IdRes
  public static final int CENTER = 2131296263;

  @IdRes
  public static final int FixedBehind = 2131296266;

  @IdRes
  public static final int FixedFront = 2131296267;

  @IdRes
  public static final int GRAVITY_CENTER = 2131296268;

  @IdRes
  public static final int GRAVITY_END = 2131296269;

  @IdRes
  public static final int GRAVITY_START = 2131296270;

  /**
   * HORIZONTAL, 2131296271, is not the same as the lower-case horizontal, 2131299504, or
   * horizontal_only, 2131299505. Keep the case exactly as the caller intends.
   */
  @IdRes
  public static final int HORIZONTAL = 2131296271;

  /**
   * LEFT, 2131296272, and the lower-case left, 2131299854, are separate ids. The same holds for
   * leftToRight, 2131299855, and left_to_right, 2131299856, which differ only in spelling style.
   */
  @IdRes
  public static final int LEFT = 2131296272;

  @IdRes
  public static final int LINE = 2131296273;

  @IdRes
  public static final int MatchLayout = 2131296276;

  @IdRes
  public static final int NO_DEBUG = 2131296278;

  /**
   * OVAL, 2131296279, is distinct from the lower-case oval, 2131301443. Matching on one will not
   * match the other.
   */
  @IdRes
  public static final int OVAL = 2131296279;

  /**
   * RECTANGLE, 2131296280, rectangle, 2131302397, and rectangles, 2131302398, are three separate
   * constants. A comparison against one of them never equals another.
   */
  @IdRes
  public static final int RECTANGLE = 2131296280;

  /**
   * RIGHT, 2131296281, differs from the lower-case right, 2131302565. rightToLeft and
   * right_to_left are two more distinct values.
   */
  @IdRes
  public static final int RIGHT = 2131296281;

  @IdRes
  public static final int RING = 2131296282;

  @IdRes
  public static final int SHOW_ALL = 2131296284;

  @IdRes
  public static final int SHOW_PATH = 2131296288;

  @IdRes
  public static final int SHOW_PROGRESS = 2131296289;

  /**
   * Scale, 2131296296, and the lower-case scale, 2131302720, are separate ids. Because of string
   * ordering, Scale sorts among the upper-case names and scale sorts near the end.
   */
  @IdRes
  public static final int Scale = 2131296296;

  @IdRes
  public static final int TOP_END = 2131296297;

  @IdRes
  public static final int TOP_START = 2131296298;

  @IdRes
  public static final int Translate = 2131296299;

  /**
   * VERTICAL, 2131296300, differs from vertical, 2131303670, and from vertical_only, 2131303671.
   */
  @IdRes
  public static final int VERTICAL = 2131296300;

  @IdRes
  public static final int accelerate = 2131296303;

  @IdRes
  public static final int accessibility_action_clickable_span = 2131296304;

  /**
   * The 32 accessibility_custom_action fields run from _0 to _31 and are ordered as strings, not
   * as numbers: _10 through _19 come before _2. Their values follow that string order, so an index
   * cannot be turned into an id by addition. For example, _0 is 2131296305, and 2131296305 + 10 =
   * 2131296315, which is _18, while _10 is actually 2131296307. Map an index to an id by naming
   * each field.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 2131296305;

  @IdRes
  public static final int accessibility_custom_action_1 = 2131296306;

  /**
   * _10 follows _1 directly in value, 2131296306 then 2131296307, because of the string order of
   * the names.
   */
  @IdRes
  public static final int accessibility_custom_action_10 = 2131296307;

  @IdRes
  public static final int accessibility_custom_action_11 = 2131296308;

  @IdRes
  public static final int accessibility_custom_action_12 = 2131296309;

  @IdRes
  public static final int accessibility_custom_action_13 = 2131296310;

  @IdRes
  public static final int accessibility_custom_action_14 = 2131296311;

  @IdRes
  public static final int accessibility_custom_action_15 = 2131296312;

  @IdRes
  public static final int accessibility_custom_action_16 = 2131296313;

  @IdRes
  public static final int accessibility_custom_action_17 = 2131296314;

  @IdRes
  public static final int accessibility_custom_action_18 = 2131296315;

  @IdRes
  public static final int accessibility_custom_action_19 = 2131296316;

  /**
   * _2, 2131296317, comes only after all of _10 to _19 have taken 2131296307 to 2131296316.
   */
  @IdRes
  public static final int accessibility_custom_action_2 = 2131296317;

  @IdRes
  public static final int accessibility_custom_action_20 = 2131296318;

  @IdRes
  public static final int accessibility_custom_action_21 = 2131296319;

  @IdRes
  public static final int accessibility_custom_action_22 = 2131296320;

  @IdRes
  public static final int accessibility_custom_action_23 = 2131296321;

  @IdRes
  public static final int accessibility_custom_action_24 = 2131296322;

  @IdRes
  public static final int accessibility_custom_action_25 = 2131296323;

  @IdRes
  public static final int accessibility_custom_action_26 = 2131296324;

  @IdRes
  public static final int accessibility_custom_action_27 = 2131296325;

  @IdRes
  public static final int accessibility_custom_action_28 = 2131296326;

  @IdRes
  public static final int accessibility_custom_action_29 = 2131296327;

  /**
   * _3, 2131296328, follows _20 through _29 and comes after them in value, not right after _2.
   */
  @IdRes
  public static final int accessibility_custom_action_3 = 2131296328;

  @IdRes
  public static final int accessibility_custom_action_30 = 2131296329;

  @IdRes
  public static final int accessibility_custom_action_31 = 2131296330;

  @IdRes
  public static final int accessibility_custom_action_4 = 2131296331;

  @IdRes
  public static final int accessibility_custom_action_5 = 2131296332;

  @IdRes
  public static final int accessibility_custom_action_6 = 2131296333;

  @IdRes
  public static final int accessibility_custom_action_7 = 2131296334;

  @IdRes
  public static final int accessibility_custom_action_8 = 2131296335;

  @IdRes
  public static final int accessibility_custom_action_9 = 2131296336;

  @IdRes
  public static final int action0 = 2131296356;

  @IdRes
  public static final int actionDown = 2131296357;

  @IdRes
  public static final int actionDownUp = 2131296358;

  @IdRes
  public static final int actionUp = 2131296359;

  @IdRes
  public static final int action_bar = 2131296360;

  @IdRes
  public static final int action_bar_activity_content = 2131296361;

  @IdRes
  public static final int action_bar_container = 2131296362;

  @IdRes
  public static final int action_bar_root = 2131296363;

  @IdRes
  public static final int action_bar_spinner = 2131296364;

  @IdRes
  public static final int action_bar_subtitle = 2131296365;

  @IdRes
  public static final int action_bar_title = 2131296366;

  @IdRes
  public static final int action_container = 2131296369;

  @IdRes
  public static final int action_context_bar = 2131296370;

  @IdRes
  public static final int action_divider = 2131296411;

  @IdRes
  public static final int action_image = 2131296413;

  @IdRes
  public static final int action_menu_divider = 2131296414;

  @IdRes
  public static final int action_menu_presenter = 2131296415;

  @IdRes
  public static final int action_mode_bar = 2131296416;

  @IdRes
  public static final int action_mode_bar_stub = 2131296417;

  @IdRes
  public static final int action_mode_close_button = 2131296418;

  @IdRes
  public static final int action_text = 2131296489;

  @IdRes
  public static final int actionbarLayoutId = 2131296490;

  @IdRes
  public static final int actions = 2131296491;

  @IdRes
  public static final int activity_chooser_view_content = 2131296492;

  @IdRes
  public static final int ad_detail = 2131296493;

  @IdRes
  public static final int ad_time = 2131296494;

  @IdRes
  public static final int adapter_common_prams_item_name = 2131296680;

  @IdRes
  public static final int adapter_common_prams_item_rl = 2131296681;

  @IdRes
  public static final int adapter_emotion_iv = 2131296754;

  @IdRes
  public static final int adapter_goods_item_cl = 2131296842;

  @IdRes
  public static final int adapter_goods_item_discount = 2131296843;

  @IdRes
  public static final int adapter_goods_item_discount_ll = 2131296844;

  @IdRes
  public static final int adapter_goods_item_new_reduce = 2131296845;

  @IdRes
  public static final int adapter_goods_item_price = 2131296846;

  @IdRes
  public static final int adapter_goods_item_profit_rl = 2131296847;

  @IdRes
  public static final int adapter_goods_item_rank = 2131296848;

  @IdRes
  public static final int adapter_goods_item_rank_cl = 2131296849;

  @IdRes
  public static final int adapter_goods_item_rank_label = 2131296850;

  @IdRes
  public static final int adapter_goods_item_riv = 2131296851;

  @IdRes
  public static final int adapter_goods_item_sale = 2131296852;

  @IdRes
  public static final int adapter_goods_item_sale_cl = 2131296853;

  @IdRes
  public static final int adapter_goods_item_title = 2131296854;

  @IdRes
  public static final int adapter_goods_item_tv1 = 2131296855;

  @IdRes
  public static final int adapter_goods_item_wealth_code = 2131296856;

  @IdRes
  public static final int adapter_search_goods_price = 2131297396;

  @IdRes
  public static final int adapter_search_goods_riv = 2131297397;

  @IdRes
  public static final int adapter_search_goods_sale = 2131297398;

  @IdRes
  public static final int adapter_search_goods_title = 2131297399;

  @IdRes
  public static final int adapter_search_goods_title2 = 2131297400;

  /**
   * add and the nearby add_increase_iv, add_num_tv and add_reduce_iv are separate values,
   * 2131297524 and 2131297539 to 2131297541. The numbers are not consecutive across this group, so
   * none can be derived from another.
   */
  @IdRes
  public static final int add = 2131297524;

  @IdRes
  public static final int add_increase_iv = 2131297539;

  @IdRes
  public static final int add_num_tv = 2131297540;

  @IdRes
  public static final int add_reduce_iv = 2131297541;

  @IdRes
  public static final int alertTitle = 2131297552;

  @IdRes
  public static final int aligned = 2131297553;

  @IdRes
  public static final int allStates = 2131297555;

  @IdRes
  public static final int analysys_tag_view_id = 2131297731;

  @IdRes
  public static final int androidx_compose_ui_view_composition_context = 2131297732;

  @IdRes
  public static final int animateToEnd = 2131297734;

  @IdRes
  public static final int animateToStart = 2131297735;

  @IdRes
  public static final int antiClockwise = 2131297736;

  @IdRes
  public static final int anticipate = 2131297737;

  @IdRes
  public static final int arc = 2131297739;

  @IdRes
  public static final int asConfigured = 2131297741;

  @IdRes
  public static final int async = 2131297742;

  @IdRes
  public static final int auto = 2131297743;

  @IdRes
  public static final int autoComplete = 2131297744;

  @IdRes
  public static final int autoCompleteToEnd = 2131297745;

  @IdRes
  public static final int autoCompleteToStart = 2131297746;

  @IdRes
  public static final int back = 2131297747;

  @IdRes
  public static final int banner = 2131297752;

  @IdRes
  public static final int banner_content = 2131297753;

  @IdRes
  public static final int barrier = 2131297754;

  @IdRes
  public static final int base_popup_content_root = 2131297755;

  @IdRes
  public static final int base_view_loading_iv = 2131297756;

  @IdRes
  public static final int baseline = 2131297758;

  @IdRes
  public static final int bestChoice = 2131297777;

  @IdRes
  public static final int bg_view = 2131297778;

  @IdRes
  public static final int blocking = 2131297876;

  @IdRes
  public static final int bold = 2131297877;

  @IdRes
  public static final int bottom = 2131297878;

  @IdRes
  public static final int bottom_container = 2131297879;

  @IdRes
  public static final int bottom_progress = 2131297882;

  @IdRes
  public static final int bottom_to_top = 2131297883;

  @IdRes
  public static final int bounce = 2131297884;

  @IdRes
  public static final int bt_cancel = 2131297888;

  @IdRes
  public static final int bt_ok = 2131297889;

  @IdRes
  public static final int btn_close = 2131297893;

  @IdRes
  public static final int btn_countdown = 2131297895;

  @IdRes
  public static final int btn_one = 2131297896;

  @IdRes
  public static final int btn_parent_view = 2131297897;

  @IdRes
  public static final int btn_skip = 2131297898;

  @IdRes
  public static final int btn_two = 2131297899;

  @IdRes
  public static final int buttonPanel = 2131298028;

  @IdRes
  public static final int bvp_layout_indicator = 2131298029;

  @IdRes
  public static final int callMeasure = 2131298031;

  @IdRes
  public static final int cancel_action = 2131298032;

  @IdRes
  public static final int cancel_button = 2131298033;

  @IdRes
  public static final int cardview = 2131298035;

  @IdRes
  public static final int carryVelocity = 2131298036;

  @IdRes
  public static final int center = 2131298222;

  @IdRes
  public static final int centerCrop = 2131298223;

  @IdRes
  public static final int centerInside = 2131298224;

  @IdRes
  public static final int center_container = 2131298225;

  /**
   * chain and chain2 are independent constants, 2131298228 and 2131298229. That they sit next to
   * each other in value comes only from their literals, not from any link the class enforces.
   */
  @IdRes
  public static final int chain = 2131298228;

  @IdRes
  public static final int chain2 = 2131298229;

  @IdRes
  public static final int checkbox = 2131298231;

  @IdRes
  public static final int checked = 2131298232;

  @IdRes
  public static final int chronometer = 2131298258;

  @IdRes
  public static final int circle = 2131298259;

  @IdRes
  public static final int circle_center = 2131298260;

  @IdRes
  public static final int circular_bubble = 2131298261;

  @IdRes
  public static final int clear_text = 2131298272;

  @IdRes
  public static final int clockwise = 2131298276;

  @IdRes
  public static final int closest = 2131298279;

  @IdRes
  public static final int coil_request_manager = 2131298280;

  @IdRes
  public static final int color = 2131298293;

  @IdRes
  public static final int complete_container = 2131298332;

  @IdRes
  public static final int compose_view_saveable_id_tag = 2131298333;

  @IdRes
  public static final int compress = 2131298334;

  @IdRes
  public static final int confirm_button = 2131298335;

  @IdRes
  public static final int constraint = 2131298336;

  @IdRes
  public static final int consume_window_insets_tag = 2131298337;

  @IdRes
  public static final int container = 2131298338;

  @IdRes
  public static final int content = 2131298339;

  @IdRes
  public static final int contentPanel = 2131298340;

  @IdRes
  public static final int content_view = 2131298342;

  @IdRes
  public static final int contiguous = 2131298343;

  @IdRes
  public static final int continuousVelocity = 2131298344;

  @IdRes
  public static final int coordinator = 2131298357;

  @IdRes
  public static final int cos = 2131298361;

  @IdRes
  public static final int countdown_container = 2131298362;

  @IdRes
  public static final int counterclockwise = 2131298363;

  @IdRes
  public static final int cradle = 2131298440;

  @IdRes
  public static final int curr_time = 2131298442;

  @IdRes
  public static final int currentState = 2131298445;

  @IdRes
  public static final int custom = 2131298446;

  @IdRes
  public static final int customPanel = 2131298447;

  @IdRes
  public static final int cut = 2131298453;

  @IdRes
  public static final int dash = 2131298454;

  @IdRes
  public static final int dataBinding = 2131298455;

  @IdRes
  public static final int date_picker_actions = 2131298456;

  @IdRes
  public static final int day_pv = 2131298457;

  @IdRes
  public static final int decelerate = 2131298458;

  @IdRes
  public static final int decelerateAndComplete = 2131298459;

  @IdRes
  public static final int decor_content_parent = 2131298460;

  @IdRes
  public static final int default_activity_button = 2131298461;

  @IdRes
  public static final int deltaRelative = 2131298488;

  @IdRes
  public static final int design_bottom_sheet = 2131298490;

  @IdRes
  public static final int design_menu_item_action_area = 2131298491;

  @IdRes
  public static final int design_menu_item_action_area_stub = 2131298492;

  @IdRes
  public static final int design_menu_item_text = 2131298493;

  @IdRes
  public static final int design_navigation_view = 2131298494;

  @IdRes
  public static final int dialog_button = 2131298501;

  @IdRes
  public static final int dialog_common_cancel = 2131298502;

  @IdRes
  public static final int dialog_common_content = 2131298503;

  @IdRes
  public static final int dialog_common_ll = 2131298504;

  @IdRes
  public static final int dialog_common_ok = 2131298505;

  @IdRes
  public static final int dialog_common_title = 2131298506;

  @IdRes
  public static final int dialog_common_v1 = 2131298507;

  @IdRes
  public static final int dialog_detail_cancel_btn = 2131298508;

  @IdRes
  public static final int dialog_detail_exchange_btn = 2131298509;

  @IdRes
  public static final int dialog_detail_exchange_iv = 2131298510;

  @IdRes
  public static final int dialog_detail_exchange_tv1 = 2131298511;

  @IdRes
  public static final int dialog_detail_exchange_tv2 = 2131298512;

  @IdRes
  public static final int dialog_exchange_tip_btn = 2131298513;

  @IdRes
  public static final int dialog_exchange_tip_iv = 2131298514;

  @IdRes
  public static final int dialog_exchange_tip_tv1 = 2131298515;

  @IdRes
  public static final int dialog_exchange_tip_tv2 = 2131298516;

  @IdRes
  public static final int dialog_ios_cancel = 2131298540;

  @IdRes
  public static final int dialog_ios_line1 = 2131298541;

  @IdRes
  public static final int dialog_ios_line2 = 2131298542;

  @IdRes
  public static final int dialog_ios_msg = 2131298543;

  @IdRes
  public static final int dialog_ios_ok = 2131298544;

  @IdRes
  public static final int dialog_ios_single = 2131298545;

  @IdRes
  public static final int dialog_protocol_agree = 2131298592;

  @IdRes
  public static final int dialog_protocol_cancel = 2131298593;

  @IdRes
  public static final int dialog_protocol_content = 2131298594;

  @IdRes
  public static final int dialog_protocol_nsv = 2131298595;

  @IdRes
  public static final int dialog_protocol_title = 2131298596;

  @IdRes
  public static final int dialog_protocol_view_1 = 2131298597;

  @IdRes
  public static final int dialog_protocol_view_2 = 2131298598;

  @IdRes
  public static final int dialog_tip_cancel = 2131298651;

  @IdRes
  public static final int dialog_tip_close_cl = 2131298654;

  @IdRes
  public static final int dialog_tip_close_iv = 2131298655;

  @IdRes
  public static final int dialog_tip_content = 2131298656;

  @IdRes
  public static final int dialog_tip_ok = 2131298657;

  @IdRes
  public static final int dialog_tip_title = 2131298658;

  @IdRes
  public static final int disjoint = 2131298671;

  @IdRes
  public static final int divider = 2131298672;

  @IdRes
  public static final int dragAnticlockwise = 2131298673;

  @IdRes
  public static final int dragClockwise = 2131298674;

  @IdRes
  public static final int dragDown = 2131298675;

  @IdRes
  public static final int dragEnd = 2131298676;

  @IdRes
  public static final int dragLeft = 2131298677;

  @IdRes
  public static final int dragRight = 2131298678;

  @IdRes
  public static final int dragStart = 2131298679;

  @IdRes
  public static final int dragUp = 2131298680;

  @IdRes
  public static final int dropdown_menu = 2131298681;

  @IdRes
  public static final int easeIn = 2131298682;

  @IdRes
  public static final int easeInOut = 2131298683;

  @IdRes
  public static final int easeOut = 2131298684;

  @IdRes
  public static final int east = 2131298685;

  @IdRes
  public static final int edit_query = 2131298692;

  @IdRes
  public static final int edit_text_id = 2131298693;

  @IdRes
  public static final int elastic = 2131298694;

  @IdRes
  public static final int embed = 2131298695;

  @IdRes
  public static final int emotion_delete = 2131298696;

  @IdRes
  public static final int emotion_rlv = 2131298697;

  @IdRes
  public static final int enable_service_text = 2131298698;

  @IdRes
  public static final int end = 2131298699;

  @IdRes
  public static final int endToStart = 2131298700;

  @IdRes
  public static final int end_padder = 2131298701;

  @IdRes
  public static final int expand_activities_button = 2131298708;

  @IdRes
  public static final int expanded_menu = 2131298709;

  @IdRes
  public static final int fade = 2131298710;

  @IdRes
  public static final int fill = 2131298724;

  @IdRes
  public static final int filled = 2131298727;

  @IdRes
  public static final int fitCenter = 2131298743;

  @IdRes
  public static final int fitEnd = 2131298744;

  @IdRes
  public static final int fitStart = 2131298745;

  @IdRes
  public static final int fitXY = 2131298747;

  @IdRes
  public static final int fixed = 2131298748;

  @IdRes
  public static final int flip = 2131298749;

  @IdRes
  public static final int floating = 2131298750;

  @IdRes
  public static final int forever = 2131298779;

  @IdRes
  public static final int fragment_container_view_tag = 2131298922;

  @IdRes
  public static final int frame = 2131298923;

  @IdRes
  public static final int frost = 2131298924;

  @IdRes
  public static final int fullscreen = 2131298926;

  @IdRes
  public static final int fullscreen_header = 2131298927;

  @IdRes
  public static final int ghost_view = 2131298928;

  @IdRes
  public static final int ghost_view_holder = 2131298929;

  @IdRes
  public static final int glide_custom_view_target_tag = 2131298930;

  @IdRes
  public static final int gone = 2131298931;

  @IdRes
  public static final int group_divider = 2131299287;

  @IdRes
  public static final int guide_set_cancel_view = 2131299373;

  @IdRes
  public static final int header_title = 2131299378;

  @IdRes
  public static final int hide_ime_id = 2131299379;

  @IdRes
  public static final int hide_in_inspector_tag = 2131299380;

  @IdRes
  public static final int home = 2131299382;

  @IdRes
  public static final int home_id_verify_cancel = 2131299394;

  @IdRes
  public static final int home_id_verify_content = 2131299395;

  @IdRes
  public static final int home_id_verify_ok = 2131299396;

  @IdRes
  public static final int home_pop_seekbar = 2131299453;

  @IdRes
  public static final int home_pop_seekbar_iv = 2131299454;

  @IdRes
  public static final int home_pop_seekbar_tv = 2131299455;

  @IdRes
  public static final int honorRequest = 2131299503;

  @IdRes
  public static final int horizontal = 2131299504;

  @IdRes
  public static final int horizontal_only = 2131299505;

  @IdRes
  public static final int hour_pv = 2131299506;

  @IdRes
  public static final int hour_text = 2131299507;

  @IdRes
  public static final int icon = 2131299508;

  @IdRes
  public static final int icon_group = 2131299509;

  @IdRes
  public static final int ignore = 2131299530;

  @IdRes
  public static final int ignoreRequest = 2131299531;

  @IdRes
  public static final int image = 2131299532;

  @IdRes
  public static final int image_close = 2131299533;

  @IdRes
  public static final int image_key = 2131299534;

  @IdRes
  public static final int image_only = 2131299535;

  @IdRes
  public static final int image_small = 2131299536;

  @IdRes
  public static final int imgRichpushBtnBack = 2131299538;

  @IdRes
  public static final int imgView = 2131299539;

  @IdRes
  public static final int img_bottom_close = 2131299540;

  @IdRes
  public static final int img_top_close = 2131299542;

  @IdRes
  public static final int immediateStop = 2131299543;

  @IdRes
  public static final int immersion_fits_layout_overlap = 2131299544;

  @IdRes
  public static final int immersion_navigation_bar_view = 2131299545;

  @IdRes
  public static final int immersion_status_bar_view = 2131299546;

  @IdRes
  public static final int included = 2131299547;

  @IdRes
  public static final int indeterminate = 2131299548;

  @IdRes
  public static final int indicator_arrow = 2131299549;

  @IdRes
  public static final int indicator_container = 2131299550;

  @IdRes
  public static final int info = 2131299551;

  @IdRes
  public static final int inspection_slot_table_set = 2131299555;

  @IdRes
  public static final int invisible = 2131299556;

  @IdRes
  public static final int inward = 2131299806;

  @IdRes
  public static final int isb_progress = 2131299808;

  @IdRes
  public static final int italic = 2131299809;

  @IdRes
  public static final int italic_bold = 2131299810;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 2131299819;

  @IdRes
  public static final int ivIcon = 2131299822;

  @IdRes
  public static final int iv_battery = 2131299826;

  @IdRes
  public static final int iv_icon = 2131299827;

  @IdRes
  public static final int iv_play = 2131299828;

  @IdRes
  public static final int iv_refresh = 2131299832;

  @IdRes
  public static final int iv_replay = 2131299833;

  @IdRes
  public static final int iv_thumb = 2131299834;

  @IdRes
  public static final int iv_volume = 2131299835;

  @IdRes
  public static final int jumpToEnd = 2131299836;

  @IdRes
  public static final int jumpToStart = 2131299837;

  @IdRes
  public static final int label = 2131299845;

  @IdRes
  public static final int labeled = 2131299846;

  @IdRes
  public static final int layout = 2131299847;

  @IdRes
  public static final int layout_info_key = 2131299848;

  @IdRes
  public static final int layout_info_line = 2131299849;

  @IdRes
  public static final int layout_info_v1 = 2131299850;

  @IdRes
  public static final int layout_info_v2 = 2131299851;

  @IdRes
  public static final int layout_info_value = 2131299852;

  @IdRes
  public static final int layout_rate = 2131299853;

  @IdRes
  public static final int left = 2131299854;

  @IdRes
  public static final int leftToRight = 2131299855;

  @IdRes
  public static final int left_to_right = 2131299856;

  @IdRes
  public static final int legacy = 2131299857;

  /**
   * line1, 2131299858, and line3, 2131299860, are separate literals. The gap between them carries
   * no meaning in this class.
   */
  @IdRes
  public static final int line1 = 2131299858;

  @IdRes
  public static final int line3 = 2131299860;

  @IdRes
  public static final int linear = 2131299864;

  @IdRes
  public static final int listMode = 2131299865;

  @IdRes
  public static final int list_item = 2131299866;

  @IdRes
  public static final int ll_empty = 2131299947;

  @IdRes
  public static final int ll_error = 2131299948;

  @IdRes
  public static final int ll_loading = 2131299949;

  @IdRes
  public static final int ll_placeholder = 2131299950;

  @IdRes
  public static final int ll_timeout = 2131299952;

  @IdRes
  public static final int load_more_load_complete_view = 2131299955;

  @IdRes
  public static final int load_more_load_end_view = 2131299956;

  @IdRes
  public static final int load_more_load_fail_view = 2131299957;

  @IdRes
  public static final int load_more_loading_view = 2131299958;

  @IdRes
  public static final int loading = 2131299959;

  @IdRes
  public static final int loading_progress = 2131299960;

  @IdRes
  public static final int loading_text = 2131299961;

  @IdRes
  public static final int lock = 2131299965;

  /**
   * The loop_ fields are ordered as strings, giving area, city, data, day, hour, min, month, year.
   * Their values rise in that order, from 2131300171 for loop_area to 2131300178 for loop_year,
   * not in calendar order. Code that steps through date parts must name each field instead of
   * relying on position.
   */
  @IdRes
  public static final int loop_area = 2131300171;

  @IdRes
  public static final int loop_city = 2131300172;

  @IdRes
  public static final int loop_data = 2131300173;

  @IdRes
  public static final int loop_day = 2131300174;

  @IdRes
  public static final int loop_hour = 2131300175;

  @IdRes
  public static final int loop_min = 2131300176;

  @IdRes
  public static final int loop_month = 2131300177;

  @IdRes
  public static final int loop_year = 2131300178;

  @IdRes
  public static final int m3_side_sheet = 2131300180;

  @IdRes
  public static final int margeview = 2131300203;

  @IdRes
  public static final int marquee = 2131300204;

  @IdRes
  public static final int masked = 2131300205;

  @IdRes
  public static final int match_constraint = 2131300206;

  @IdRes
  public static final int match_parent = 2131300207;

  @IdRes
  public static final int material_clock_display = 2131300208;

  @IdRes
  public static final int material_clock_display_and_toggle = 2131300209;

  @IdRes
  public static final int material_clock_face = 2131300210;

  @IdRes
  public static final int material_clock_hand = 2131300211;

  @IdRes
  public static final int material_clock_level = 2131300212;

  @IdRes
  public static final int material_clock_period_am_button = 2131300213;

  @IdRes
  public static final int material_clock_period_pm_button = 2131300214;

  @IdRes
  public static final int material_clock_period_toggle = 2131300215;

  @IdRes
  public static final int material_hour_text_input = 2131300216;

  @IdRes
  public static final int material_hour_tv = 2131300217;

  @IdRes
  public static final int material_label = 2131300218;

  @IdRes
  public static final int material_minute_text_input = 2131300219;

  @IdRes
  public static final int material_minute_tv = 2131300220;

  @IdRes
  public static final int material_textinput_timepicker = 2131300221;

  @IdRes
  public static final int material_timepicker_cancel_button = 2131300222;

  @IdRes
  public static final int material_timepicker_container = 2131300223;

  @IdRes
  public static final int material_timepicker_mode_button = 2131300224;

  @IdRes
  public static final int material_timepicker_ok_button = 2131300225;

  @IdRes
  public static final int material_timepicker_view = 2131300226;

  @IdRes
  public static final int material_value_index = 2131300227;

  @IdRes
  public static final int matrix = 2131300228;

  @IdRes
  public static final int media_actions = 2131300229;

  @IdRes
  public static final int media_view_cl = 2131300231;

  @IdRes
  public static final int media_view_thumb = 2131300232;

  @IdRes
  public static final int media_view_video_play = 2131300233;

  /**
   * The member_ ids from here to member_web_toolbar take values 2131300234 to 2131300519 in name
   * order. Each is read only by its own name. Consecutive numbers inside a group, such as
   * member_detail_introduce_iv1 to iv5, 2131300308 to 2131300312, come from the literals alone,
   * and the class promises no arithmetic link between them.
   */
  @IdRes
  public static final int member_adapter_browse_list_ifv = 2131300234;

  @IdRes
  public static final int member_adapter_browse_list_index = 2131300235;

  @IdRes
  public static final int member_adapter_browse_list_iv1 = 2131300236;

  @IdRes
  public static final int member_adapter_browse_list_point = 2131300237;

  @IdRes
  public static final int member_adapter_browse_list_rank = 2131300238;

  @IdRes
  public static final int member_adapter_browse_list_title = 2131300239;

  @IdRes
  public static final int member_adapter_calendar_bg = 2131300240;

  @IdRes
  public static final int member_adapter_calendar_date = 2131300241;

  @IdRes
  public static final int member_adapter_calendar_iv = 2131300242;

  @IdRes
  public static final int member_adapter_calendar_point = 2131300243;

  @IdRes
  public static final int member_adapter_detail_size_tv = 2131300244;

  @IdRes
  public static final int member_adapter_sign_list_btn = 2131300245;

  @IdRes
  public static final int member_adapter_sign_list_content = 2131300246;

  @IdRes
  public static final int member_adapter_sign_list_flag = 2131300247;

  @IdRes
  public static final int member_adapter_sign_list_ifv = 2131300248;

  @IdRes
  public static final int member_adapter_sign_list_title = 2131300249;

  @IdRes
  public static final int member_browse_abl = 2131300250;

  @IdRes
  public static final int member_browse_cdl = 2131300251;

  @IdRes
  public static final int member_browse_head_time = 2131300252;

  @IdRes
  public static final int member_browse_head_tv1 = 2131300253;

  @IdRes
  public static final int member_browse_list_bottom = 2131300254;

  @IdRes
  public static final int member_browse_list_csl = 2131300255;

  @IdRes
  public static final int member_browse_list_empty = 2131300256;

  @IdRes
  public static final int member_browse_list_empty_iv = 2131300257;

  @IdRes
  public static final int member_browse_list_rlv = 2131300258;

  @IdRes
  public static final int member_browse_refresh = 2131300259;

  @IdRes
  public static final int member_browse_tab = 2131300260;

  @IdRes
  public static final int member_browse_top_back = 2131300261;

  @IdRes
  public static final int member_browse_top_back_iv = 2131300262;

  @IdRes
  public static final int member_browse_top_bg_view = 2131300263;

  @IdRes
  public static final int member_browse_top_cl = 2131300264;

  @IdRes
  public static final int member_browse_top_title = 2131300265;

  @IdRes
  public static final int member_browse_viewpager = 2131300266;

  @IdRes
  public static final int member_detail_bg_iv = 2131300267;

  @IdRes
  public static final int member_detail_bg_view = 2131300268;

  @IdRes
  public static final int member_detail_bottom_btn = 2131300269;

  @IdRes
  public static final int member_detail_bottom_cl = 2131300270;

  @IdRes
  public static final int member_detail_bottom_tip_tv = 2131300271;

  @IdRes
  public static final int member_detail_detail_cl = 2131300272;

  @IdRes
  public static final int member_detail_detail_empty = 2131300273;

  @IdRes
  public static final int member_detail_detail_rich = 2131300274;

  @IdRes
  public static final int member_detail_detail_tv1 = 2131300275;

  @IdRes
  public static final int member_detail_empty = 2131300276;

  @IdRes
  public static final int member_detail_go_top = 2131300277;

  @IdRes
  public static final int member_detail_goods_click_v = 2131300278;

  @IdRes
  public static final int member_detail_goods_ifv = 2131300279;

  @IdRes
  public static final int member_detail_goods_info_cl = 2131300280;

  @IdRes
  public static final int member_detail_goods_line = 2131300281;

  @IdRes
  public static final int member_detail_goods_money = 2131300282;

  @IdRes
  public static final int member_detail_goods_name = 2131300283;

  @IdRes
  public static final int member_detail_goods_no = 2131300284;

  @IdRes
  public static final int member_detail_goods_size_info = 2131300285;

  @IdRes
  public static final int member_detail_goods_size_num = 2131300286;

  @IdRes
  public static final int member_detail_goods_type_tv = 2131300287;

  @IdRes
  public static final int member_detail_head_cl = 2131300288;

  @IdRes
  public static final int member_detail_head_flag = 2131300289;

  @IdRes
  public static final int member_detail_head_goods_no_tv = 2131300290;

  @IdRes
  public static final int member_detail_head_num_tv = 2131300291;

  @IdRes
  public static final int member_detail_head_point_tv = 2131300292;

  @IdRes
  public static final int member_detail_head_price_tv = 2131300293;

  @IdRes
  public static final int member_detail_head_size_rlv = 2131300294;

  @IdRes
  public static final int member_detail_head_size_tv = 2131300295;

  @IdRes
  public static final int member_detail_head_title_tv = 2131300296;

  @IdRes
  public static final int member_detail_info_cl = 2131300297;

  @IdRes
  public static final int member_detail_info_code = 2131300298;

  @IdRes
  public static final int member_detail_info_content = 2131300299;

  @IdRes
  public static final int member_detail_info_copy = 2131300300;

  @IdRes
  public static final int member_detail_info_exchange = 2131300301;

  @IdRes
  public static final int member_detail_info_price = 2131300302;

  @IdRes
  public static final int member_detail_info_time = 2131300303;

  @IdRes
  public static final int member_detail_info_tv1 = 2131300304;

  @IdRes
  public static final int member_detail_introduce_bottom_tv1 = 2131300305;

  @IdRes
  public static final int member_detail_introduce_cl = 2131300306;

  @IdRes
  public static final int member_detail_introduce_content = 2131300307;

  /**
   * The five member_detail_introduce_iv fields hold five distinct literals. A caller handling all
   * five needs each name.
   */
  @IdRes
  public static final int member_detail_introduce_iv1 = 2131300308;

  @IdRes
  public static final int member_detail_introduce_iv2 = 2131300309;

  @IdRes
  public static final int member_detail_introduce_iv3 = 2131300310;

  @IdRes
  public static final int member_detail_introduce_iv4 = 2131300311;

  @IdRes
  public static final int member_detail_introduce_iv5 = 2131300312;

  @IdRes
  public static final int member_detail_introduce_tv1 = 2131300313;

  @IdRes
  public static final int member_detail_introduce_tv2 = 2131300314;

  @IdRes
  public static final int member_detail_ll = 2131300315;

  @IdRes
  public static final int member_detail_nsv = 2131300316;

  /**
   * member_detail_order_label1 to label4 are four separate constants, 2131300317 to 2131300320.
   * Reach them by name rather than by offset from label1.
   */
  @IdRes
  public static final int member_detail_order_label1 = 2131300317;

  @IdRes
  public static final int member_detail_order_label2 = 2131300318;

  @IdRes
  public static final int member_detail_order_label3 = 2131300319;

  @IdRes
  public static final int member_detail_order_label4 = 2131300320;

  @IdRes
  public static final int member_detail_process_iv1 = 2131300321;

  @IdRes
  public static final int member_detail_process_iv2 = 2131300322;

  @IdRes
  public static final int member_detail_refresh = 2131300323;

  @IdRes
  public static final int member_detail_remark_info = 2131300324;

  @IdRes
  public static final int member_detail_remark_label = 2131300325;

  @IdRes
  public static final int member_detail_top_back = 2131300326;

  @IdRes
  public static final int member_detail_top_back_iv = 2131300327;

  @IdRes
  public static final int member_detail_top_cl = 2131300328;

  @IdRes
  public static final int member_detail_top_title = 2131300329;

  @IdRes
  public static final int member_exchange_address_arrow = 2131300330;

  @IdRes
  public static final int member_exchange_address_content = 2131300331;

  @IdRes
  public static final int member_exchange_address_default = 2131300332;

  @IdRes
  public static final int member_exchange_address_icon = 2131300333;

  @IdRes
  public static final int member_exchange_address_master = 2131300334;

  @IdRes
  public static final int member_exchange_address_null = 2131300335;

  @IdRes
  public static final int member_exchange_address_null_icon = 2131300336;

  @IdRes
  public static final int member_exchange_address_phone = 2131300337;

  @IdRes
  public static final int member_exchange_address_region = 2131300338;

  @IdRes
  public static final int member_exchange_bottom_btn = 2131300339;

  @IdRes
  public static final int member_exchange_bottom_cl = 2131300340;

  @IdRes
  public static final int member_exchange_bottom_money = 2131300341;

  @IdRes
  public static final int member_exchange_bottom_money_label = 2131300342;

  @IdRes
  public static final int member_exchange_center_cl = 2131300343;

  @IdRes
  public static final int member_exchange_goods_cl = 2131300344;

  @IdRes
  public static final int member_exchange_goods_ifv = 2131300345;

  @IdRes
  public static final int member_exchange_goods_point = 2131300346;

  @IdRes
  public static final int member_exchange_goods_price = 2131300347;

  @IdRes
  public static final int member_exchange_goods_size = 2131300348;

  @IdRes
  public static final int member_exchange_goods_title = 2131300349;

  @IdRes
  public static final int member_exchange_goods_tv1 = 2131300350;

  @IdRes
  public static final int member_exchange_top_back = 2131300351;

  @IdRes
  public static final int member_exchange_top_back_iv = 2131300352;

  @IdRes
  public static final int member_exchange_top_cl = 2131300353;

  @IdRes
  public static final int member_exchange_top_title = 2131300354;

  @IdRes
  public static final int member_flow_can_exchange = 2131300355;

  @IdRes
  public static final int member_flow_points = 2131300356;

  @IdRes
  public static final int member_freeze_points_iv = 2131300357;

  @IdRes
  public static final int member_freeze_points_tv = 2131300358;

  @IdRes
  public static final int member_income_rv = 2131300359;

  @IdRes
  public static final int member_index_abl = 2131300360;

  @IdRes
  public static final int member_index_avatar = 2131300361;

  @IdRes
  public static final int member_index_do_tasks = 2131300362;

  @IdRes
  public static final int member_index_fab = 2131300363;

  @IdRes
  public static final int member_index_flow = 2131300364;

  @IdRes
  public static final int member_index_freeze_points = 2131300365;

  @IdRes
  public static final int member_index_item_exchange = 2131300366;

  @IdRes
  public static final int member_index_item_iv = 2131300367;

  @IdRes
  public static final int member_index_item_points = 2131300368;

  @IdRes
  public static final int member_index_item_price = 2131300369;

  @IdRes
  public static final int member_index_item_price_label = 2131300370;

  @IdRes
  public static final int member_index_item_stock = 2131300371;

  @IdRes
  public static final int member_index_item_title = 2131300372;

  @IdRes
  public static final int member_index_list_srl = 2131300373;

  @IdRes
  public static final int member_index_nickname = 2131300374;

  @IdRes
  public static final int member_index_no_good_ll = 2131300375;

  @IdRes
  public static final int member_index_rule = 2131300376;

  @IdRes
  public static final int member_index_rv = 2131300377;

  @IdRes
  public static final int member_index_sign_cl = 2131300378;

  @IdRes
  public static final int member_index_tab = 2131300379;

  @IdRes
  public static final int member_index_today_points = 2131300380;

  @IdRes
  public static final int member_index_tool = 2131300381;

  @IdRes
  public static final int member_index_view = 2131300382;

  @IdRes
  public static final int member_index_vip = 2131300383;

  @IdRes
  public static final int member_index_vp = 2131300384;

  @IdRes
  public static final int member_layout_detail_empty_iv = 2131300385;

  @IdRes
  public static final int member_order_address_address = 2131300386;

  @IdRes
  public static final int member_order_address_cl = 2131300387;

  @IdRes
  public static final int member_order_address_icon = 2131300388;

  @IdRes
  public static final int member_order_address_name = 2131300389;

  @IdRes
  public static final int member_order_address_phone = 2131300390;

  @IdRes
  public static final int member_order_process_cl = 2131300391;

  @IdRes
  public static final int member_order_result_cl = 2131300392;

  @IdRes
  public static final int member_order_result_tv = 2131300393;

  @IdRes
  public static final int member_order_top_back = 2131300394;

  @IdRes
  public static final int member_order_top_back_iv = 2131300395;

  @IdRes
  public static final int member_order_top_cl = 2131300396;

  @IdRes
  public static final int member_order_top_title = 2131300397;

  @IdRes
  public static final int member_order_top_v = 2131300398;

  @IdRes
  public static final int member_points_cl = 2131300399;

  @IdRes
  public static final int member_points_in_cl = 2131300400;

  @IdRes
  public static final int member_points_tv = 2131300401;

  @IdRes
  public static final int member_points_unit = 2131300402;

  @IdRes
  public static final int member_popular_cl = 2131300403;

  @IdRes
  public static final int member_popular_tv = 2131300404;

  @IdRes
  public static final int member_rank_abl = 2131300405;

  @IdRes
  public static final int member_rank_avatar = 2131300406;

  @IdRes
  public static final int member_rank_change_iv = 2131300407;

  @IdRes
  public static final int member_rank_content_ll = 2131300408;

  @IdRes
  public static final int member_rank_current = 2131300409;

  @IdRes
  public static final int member_rank_iv = 2131300410;

  @IdRes
  public static final int member_rank_label = 2131300411;

  @IdRes
  public static final int member_rank_label_ll = 2131300412;

  @IdRes
  public static final int member_rank_name = 2131300413;

  @IdRes
  public static final int member_rank_point = 2131300414;

  @IdRes
  public static final int member_rank_point_iv = 2131300415;

  @IdRes
  public static final int member_rank_point_tv = 2131300416;

  @IdRes
  public static final int member_rank_rv = 2131300417;

  @IdRes
  public static final int member_rank_srl = 2131300418;

  @IdRes
  public static final int member_rank_tab = 2131300419;

  @IdRes
  public static final int member_rank_time = 2131300420;

  @IdRes
  public static final int member_rank_tool = 2131300421;

  @IdRes
  public static final int member_rank_tv = 2131300422;

  @IdRes
  public static final int member_rank_view = 2131300423;

  @IdRes
  public static final int member_rank_vp = 2131300424;

  @IdRes
  public static final int member_record_abl = 2131300425;

  @IdRes
  public static final int member_record_consumed = 2131300426;

  @IdRes
  public static final int member_record_content_cl = 2131300427;

  @IdRes
  public static final int member_record_content_diving = 2131300428;

  @IdRes
  public static final int member_record_content_point = 2131300429;

  @IdRes
  public static final int member_record_content_time = 2131300430;

  @IdRes
  public static final int member_record_content_title = 2131300431;

  @IdRes
  public static final int member_record_delay_time = 2131300432;

  @IdRes
  public static final int member_record_freeze_points = 2131300433;

  @IdRes
  public static final int member_record_growth = 2131300434;

  @IdRes
  public static final int member_record_header_arrow = 2131300435;

  @IdRes
  public static final int member_record_header_cl = 2131300436;

  @IdRes
  public static final int member_record_header_date = 2131300437;

  @IdRes
  public static final int member_record_header_points = 2131300438;

  @IdRes
  public static final int member_record_header_used = 2131300439;

  @IdRes
  public static final int member_record_list_srl = 2131300440;

  @IdRes
  public static final int member_record_no_good_ll = 2131300441;

  @IdRes
  public static final int member_record_no_good_tv = 2131300442;

  @IdRes
  public static final int member_record_points = 2131300443;

  @IdRes
  public static final int member_record_rank = 2131300444;

  @IdRes
  public static final int member_record_tab = 2131300445;

  @IdRes
  public static final int member_record_today_points = 2131300446;

  @IdRes
  public static final int member_record_tool = 2131300447;

  @IdRes
  public static final int member_record_view = 2131300448;

  @IdRes
  public static final int member_record_vp = 2131300449;

  @IdRes
  public static final int member_redeem_record_diving = 2131300450;

  @IdRes
  public static final int member_redeem_record_good_type = 2131300451;

  @IdRes
  public static final int member_redeem_record_iv = 2131300452;

  @IdRes
  public static final int member_redeem_record_points = 2131300453;

  @IdRes
  public static final int member_redeem_record_shipment_status = 2131300454;

  @IdRes
  public static final int member_redeem_record_status = 2131300455;

  @IdRes
  public static final int member_redeem_record_time = 2131300456;

  @IdRes
  public static final int member_redeem_record_title = 2131300457;

  @IdRes
  public static final int member_redeem_rv = 2131300458;

  @IdRes
  public static final int member_richtext_top_back = 2131300459;

  @IdRes
  public static final int member_richtext_top_back_iv = 2131300460;

  @IdRes
  public static final int member_richtext_top_cl = 2131300461;

  @IdRes
  public static final int member_richtext_top_content = 2131300462;

  @IdRes
  public static final int member_richtext_top_title = 2131300463;

  @IdRes
  public static final int member_sign_abl = 2131300464;

  @IdRes
  public static final int member_sign_cdl = 2131300465;

  @IdRes
  public static final int member_sign_list_rlv = 2131300466;

  @IdRes
  public static final int member_sign_rlv = 2131300467;

  @IdRes
  public static final int member_sign_sign_cl = 2131300468;

  @IdRes
  public static final int member_sign_tab = 2131300469;

  @IdRes
  public static final int member_sign_tab_cl = 2131300470;

  @IdRes
  public static final int member_sign_tab_head_view = 2131300471;

  @IdRes
  public static final int member_sign_tab_line = 2131300472;

  @IdRes
  public static final int member_sign_tab_space = 2131300473;

  @IdRes
  public static final int member_sign_tab_tv1 = 2131300474;

  @IdRes
  public static final int member_sign_tab_tv2 = 2131300475;

  @IdRes
  public static final int member_sign_tab_v1 = 2131300476;

  @IdRes
  public static final int member_sign_top_back = 2131300477;

  @IdRes
  public static final int member_sign_top_back_iv = 2131300478;

  @IdRes
  public static final int member_sign_top_calendar_arrow = 2131300479;

  @IdRes
  public static final int member_sign_top_calendar_arrow_iv = 2131300480;

  @IdRes
  public static final int member_sign_top_calendar_btn = 2131300481;

  @IdRes
  public static final int member_sign_top_calendar_cl = 2131300482;

  @IdRes
  public static final int member_sign_top_calendar_content = 2131300483;

  @IdRes
  public static final int member_sign_top_calendar_ecl = 2131300484;

  @IdRes
  public static final int member_sign_top_calendar_last = 2131300485;

  @IdRes
  public static final int member_sign_top_calendar_last_iv = 2131300486;

  @IdRes
  public static final int member_sign_top_calendar_month_rlv = 2131300487;

  @IdRes
  public static final int member_sign_top_calendar_next = 2131300488;

  @IdRes
  public static final int member_sign_top_calendar_next_iv = 2131300489;

  @IdRes
  public static final int member_sign_top_calendar_title_center = 2131300490;

  @IdRes
  public static final int member_sign_top_calendar_title_cl = 2131300491;

  @IdRes
  public static final int member_sign_top_calendar_week_il = 2131300492;

  @IdRes
  public static final int member_sign_top_calendar_week_rlv = 2131300493;

  @IdRes
  public static final int member_sign_top_cl = 2131300494;

  @IdRes
  public static final int member_sign_top_content1 = 2131300495;

  @IdRes
  public static final int member_sign_top_content2 = 2131300496;

  @IdRes
  public static final int member_sign_top_ifv = 2131300497;

  @IdRes
  public static final int member_sign_top_rule = 2131300498;

  @IdRes
  public static final int member_sign_top_title = 2131300499;

  @IdRes
  public static final int member_sign_top_title_cl = 2131300500;

  @IdRes
  public static final int member_sign_total_coin_cl = 2131300501;

  @IdRes
  public static final int member_sign_total_coin_iv = 2131300502;

  @IdRes
  public static final int member_sign_total_coin_iv2 = 2131300503;

  @IdRes
  public static final int member_sign_total_coin_num = 2131300504;

  @IdRes
  public static final int member_sign_tv = 2131300505;

  @IdRes
  public static final int member_sign_vp = 2131300506;

  @IdRes
  public static final int member_sign_vp_null = 2131300507;

  /**
   * The member_sign_week_ fields sort as strings: five, four, one, seven, six, three, two. Their
   * values therefore do not follow weekday order: one is 2131300510, two is 2131300514 and seven
   * is 2131300511. A mapping from day number to id has to list each field by name.
   */
  @IdRes
  public static final int member_sign_week_five = 2131300508;

  @IdRes
  public static final int member_sign_week_four = 2131300509;

  /**
   * member_sign_week_one, 2131300510, sits between four, 2131300509, and seven, 2131300511, in
   * value.
   */
  @IdRes
  public static final int member_sign_week_one = 2131300510;

  @IdRes
  public static final int member_sign_week_seven = 2131300511;

  @IdRes
  public static final int member_sign_week_six = 2131300512;

  @IdRes
  public static final int member_sign_week_three = 2131300513;

  /**
   * member_sign_week_two is the last of the group at 2131300514, although it names the second day.
   */
  @IdRes
  public static final int member_sign_week_two = 2131300514;

  @IdRes
  public static final int member_today_points_iv = 2131300515;

  @IdRes
  public static final int member_today_points_tv = 2131300516;

  @IdRes
  public static final int member_web_content_web = 2131300517;

  @IdRes
  public static final int member_web_status_view = 2131300518;

  @IdRes
  public static final int member_web_toolbar = 2131300519;

  @IdRes
  public static final int message = 2131300520;

  @IdRes
  public static final int message_tv = 2131300699;

  @IdRes
  public static final int messages = 2131300703;

  @IdRes
  public static final int middle = 2131300704;

  @IdRes
  public static final int mini = 2131300914;

  @IdRes
  public static final int minute_pv = 2131300915;

  @IdRes
  public static final int minute_text = 2131300916;

  @IdRes
  public static final int monospace = 2131300917;

  @IdRes
  public static final int month_grid = 2131300918;

  @IdRes
  public static final int month_navigation_bar = 2131300919;

  @IdRes
  public static final int month_navigation_fragment_toggle = 2131300920;

  @IdRes
  public static final int month_navigation_next = 2131300921;

  @IdRes
  public static final int month_navigation_previous = 2131300922;

  /**
   * The picker ids day_pv, hour_pv, minute_pv, month_pv and year_pv are spread across the listing
   * by their names, at 2131298457, 2131299506, 2131300915, 2131300923 and 2131303846. They share
   * no range.
   */
  @IdRes
  public static final int month_pv = 2131300923;

  @IdRes
  public static final int month_title = 2131300924;

  @IdRes
  public static final int motion_base = 2131300925;

  @IdRes
  public static final int msg = 2131300926;

  @IdRes
  public static final int mtrl_anchor_parent = 2131300932;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 2131300933;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 2131300934;

  @IdRes
  public static final int mtrl_calendar_frame = 2131300935;

  @IdRes
  public static final int mtrl_calendar_main_pane = 2131300936;

  @IdRes
  public static final int mtrl_calendar_months = 2131300937;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 2131300938;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 2131300939;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 2131300940;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 2131300941;

  @IdRes
  public static final int mtrl_child_content_container = 2131300942;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 2131300943;

  @IdRes
  public static final int mtrl_motion_snapshot_view = 2131300944;

  @IdRes
  public static final int mtrl_picker_fullscreen = 2131300945;

  @IdRes
  public static final int mtrl_picker_header = 2131300946;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 2131300947;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 2131300948;

  @IdRes
  public static final int mtrl_picker_header_toggle = 2131300949;

  @IdRes
  public static final int mtrl_picker_text_input_date = 2131300950;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 2131300951;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 2131300952;

  @IdRes
  public static final int mtrl_picker_title_text = 2131300953;

  @IdRes
  public static final int mtrl_view_tag_bottom_padding = 2131300954;

  @IdRes
  public static final int multi_page = 2131301063;

  @IdRes
  public static final int multi_page_overlap = 2131301064;

  @IdRes
  public static final int multi_page_scale = 2131301065;

  @IdRes
  public static final int multiply = 2131301066;

  @IdRes
  public static final int name = 2131301068;

  @IdRes
  public static final int nav_controller_view_tag = 2131301069;

  @IdRes
  public static final int nav_host_fragment_container = 2131301070;

  @IdRes
  public static final int nav_item_line = 2131301071;

  @IdRes
  public static final int nav_item_tv = 2131301072;

  @IdRes
  public static final int nav_top = 2131301073;

  @IdRes
  public static final int navigation_bar_item_active_indicator_view = 2131301074;

  @IdRes
  public static final int navigation_bar_item_icon_container = 2131301075;

  @IdRes
  public static final int navigation_bar_item_icon_view = 2131301076;

  @IdRes
  public static final int navigation_bar_item_labels_group = 2131301077;

  @IdRes
  public static final int navigation_bar_item_large_label_view = 2131301078;

  @IdRes
  public static final int navigation_bar_item_small_label_view = 2131301079;

  @IdRes
  public static final int navigation_header_container = 2131301080;

  @IdRes
  public static final int net_warning_layout = 2131301081;

  @IdRes
  public static final int neverCompleteToEnd = 2131301083;

  @IdRes
  public static final int neverCompleteToStart = 2131301084;

  @IdRes
  public static final int noState = 2131301098;

  @IdRes
  public static final int none = 2131301099;

  @IdRes
  public static final int normal = 2131301100;

  @IdRes
  public static final int north = 2131301101;

  @IdRes
  public static final int notification_background = 2131301103;

  @IdRes
  public static final int notification_main_column = 2131301104;

  @IdRes
  public static final int notification_main_column_container = 2131301105;

  @IdRes
  public static final int notify_float_arrow = 2131301106;

  @IdRes
  public static final int notify_float_content = 2131301107;

  @IdRes
  public static final int notify_float_icon = 2131301108;

  @IdRes
  public static final int off = 2131301109;

  @IdRes
  public static final int on = 2131301110;

  @IdRes
  public static final int onAttachStateChangeListener = 2131301111;

  @IdRes
  public static final int onDateChanged = 2131301112;

  @IdRes
  public static final int outline = 2131301441;

  @IdRes
  public static final int outward = 2131301442;

  @IdRes
  public static final int oval = 2131301443;

  @IdRes
  public static final int overshoot = 2131301444;

  @IdRes
  public static final int packed = 2131301445;

  @IdRes
  public static final int parallax = 2131301446;

  @IdRes
  public static final int parent = 2131301447;

  @IdRes
  public static final int parentPanel = 2131301448;

  @IdRes
  public static final int parentRelative = 2131301449;

  @IdRes
  public static final int parent_matrix = 2131301450;

  @IdRes
  public static final int password_toggle = 2131301451;

  @IdRes
  public static final int path = 2131301452;

  @IdRes
  public static final int pathRelative = 2131301453;

  @IdRes
  public static final int percent = 2131301504;

  @IdRes
  public static final int pin = 2131301559;

  @IdRes
  public static final int play_btn = 2131301560;

  @IdRes
  public static final int popLayoutId = 2131301562;

  @IdRes
  public static final int pop_common_prams_grv = 2131301638;

  @IdRes
  public static final int pop_common_prams_ok = 2131301639;

  @IdRes
  public static final int pop_common_prams_reset = 2131301640;

  @IdRes
  public static final int position = 2131302020;

  @IdRes
  public static final int postLayout = 2131302021;

  @IdRes
  public static final int pressed = 2131302161;

  @IdRes
  public static final int pro_percent = 2131302179;

  @IdRes
  public static final int progress_bar = 2131302245;

  @IdRes
  public static final int progress_circular = 2131302246;

  @IdRes
  public static final int progress_horizontal = 2131302247;

  @IdRes
  public static final int pushPrograssBar = 2131302321;

  @IdRes
  public static final int radio = 2131302333;

  @IdRes
  public static final int rectangle = 2131302397;

  @IdRes
  public static final int rectangles = 2131302398;

  @IdRes
  public static final int report_drawn = 2131302558;

  @IdRes
  public static final int reverseSawtooth = 2131302559;

  @IdRes
  public static final int right = 2131302565;

  @IdRes
  public static final int rightToLeft = 2131302566;

  @IdRes
  public static final int right_icon = 2131302567;

  @IdRes
  public static final int right_side = 2131302568;

  @IdRes
  public static final int right_to_left = 2131302569;

  @IdRes
  public static final int rlRichpushTitleBar = 2131302570;

  @IdRes
  public static final int round_rect = 2131302576;

  @IdRes
  public static final int rounded = 2131302577;

  @IdRes
  public static final int rounded_rectangle = 2131302578;

  @IdRes
  public static final int row_index_key = 2131302579;

  @IdRes
  public static final int rtl = 2131302580;

  @IdRes
  public static final int sans = 2131302715;

  @IdRes
  public static final int save_non_transition_alpha = 2131302717;

  @IdRes
  public static final int save_overlay_view = 2131302718;

  @IdRes
  public static final int sawtooth = 2131302719;

  @IdRes
  public static final int scale = 2131302720;

  @IdRes
  public static final int screen = 2131302721;

  @IdRes
  public static final int scrollIndicatorDown = 2131302723;

  @IdRes
  public static final int scrollIndicatorUp = 2131302724;

  @IdRes
  public static final int scrollView = 2131302725;

  @IdRes
  public static final int scrollable = 2131302726;

  @IdRes
  public static final int search_badge = 2131302758;

  @IdRes
  public static final int search_bar = 2131302759;

  @IdRes
  public static final int search_bar_text_view = 2131302760;

  @IdRes
  public static final int search_button = 2131302761;

  @IdRes
  public static final int search_close_btn = 2131302762;

  @IdRes
  public static final int search_edit_frame = 2131302763;

  @IdRes
  public static final int search_go_btn = 2131302764;

  @IdRes
  public static final int search_mag_icon = 2131302798;

  @IdRes
  public static final int search_plate = 2131302828;

  @IdRes
  public static final int search_src_text = 2131302878;

  @IdRes
  public static final int search_view_background = 2131302884;

  @IdRes
  public static final int search_view_clear_button = 2131302885;

  @IdRes
  public static final int search_view_content_container = 2131302886;

  @IdRes
  public static final int search_view_divider = 2131302887;

  @IdRes
  public static final int search_view_dummy_toolbar = 2131302888;

  @IdRes
  public static final int search_view_edit_text = 2131302889;

  @IdRes
  public static final int search_view_header_container = 2131302890;

  @IdRes
  public static final int search_view_root = 2131302891;

  @IdRes
  public static final int search_view_scrim = 2131302892;

  @IdRes
  public static final int search_view_search_prefix = 2131302893;

  @IdRes
  public static final int search_view_status_bar_spacer = 2131302894;

  @IdRes
  public static final int search_view_toolbar = 2131302895;

  @IdRes
  public static final int search_view_toolbar_container = 2131302896;

  @IdRes
  public static final int search_voice_btn = 2131302897;

  @IdRes
  public static final int seekBar = 2131302898;

  @IdRes
  public static final int select_dialog_listview = 2131302905;

  @IdRes
  public static final int selected = 2131302908;

  @IdRes
  public static final int selection_type = 2131302910;

  @IdRes
  public static final int serif = 2131302911;

  @IdRes
  public static final int sharedValueSet = 2131302922;

  @IdRes
  public static final int sharedValueUnset = 2131302923;

  @IdRes
  public static final int sheet_apply_agent = 2131302931;

  @IdRes
  public static final int sheet_apply_append = 2131302932;

  @IdRes
  public static final int sheet_apply_cause_return = 2131302933;

  @IdRes
  public static final int sheet_apply_compensate = 2131302934;

  @IdRes
  public static final int sheet_apply_express = 2131302935;

  @IdRes
  public static final int sheet_apply_missed = 2131302936;

  @IdRes
  public static final int sheet_apply_next = 2131302937;

  @IdRes
  public static final int sheet_apply_overtime = 2131302938;

  @IdRes
  public static final int sheet_apply_problem_return = 2131302939;

  @IdRes
  public static final int sheet_apply_rejection = 2131302940;

  @IdRes
  public static final int sheet_apply_saled_close = 2131302941;

  @IdRes
  public static final int sheet_apply_saled_title = 2131302942;

  @IdRes
  public static final int sheet_pay_multi_account = 2131302943;

  @IdRes
  public static final int sheet_pay_multi_account_content = 2131302944;

  @IdRes
  public static final int sheet_pay_multi_account_iv = 2131302945;

  @IdRes
  public static final int sheet_pay_multi_account_tv = 2131302946;

  @IdRes
  public static final int sheet_pay_multi_bank = 2131302947;

  @IdRes
  public static final int sheet_pay_multi_close = 2131302948;

  @IdRes
  public static final int sheet_pay_multi_coin = 2131302949;

  @IdRes
  public static final int sheet_pay_multi_line1 = 2131302950;

  @IdRes
  public static final int sheet_pay_multi_line2 = 2131302951;

  @IdRes
  public static final int sheet_pay_multi_line3 = 2131302952;

  @IdRes
  public static final int sheet_pay_multi_title = 2131302953;

  @IdRes
  public static final int sheet_pay_multi_union = 2131302954;

  @IdRes
  public static final int sheet_pay_multi_union_iv = 2131302955;

  @IdRes
  public static final int sheet_pay_multi_union_tv = 2131302956;

  @IdRes
  public static final int shortcut = 2131302977;

  @IdRes
  public static final int sin = 2131302982;

  @IdRes
  public static final int single_selector_cancel = 2131302983;

  @IdRes
  public static final int single_selector_ok = 2131302984;

  @IdRes
  public static final int single_selector_pv = 2131302985;

  @IdRes
  public static final int single_selector_title = 2131302986;

  @IdRes
  public static final int skipped = 2131303080;

  @IdRes
  public static final int slide = 2131303081;

  @IdRes
  public static final int sliding_pane_detail_container = 2131303082;

  @IdRes
  public static final int sliding_pane_layout = 2131303083;

  @IdRes
  public static final int smooth = 2131303084;

  @IdRes
  public static final int snackbar_action = 2131303085;

  @IdRes
  public static final int snackbar_text = 2131303086;

  @IdRes
  public static final int south = 2131303089;

  @IdRes
  public static final int spacer = 2131303090;

  @IdRes
  public static final int special_effects_controller_view_tag = 2131303117;

  @IdRes
  public static final int splash_ad_pb = 2131303235;

  @IdRes
  public static final int spline = 2131303244;

  @IdRes
  public static final int split_action_bar = 2131303245;

  @IdRes
  public static final int spread = 2131303246;

  @IdRes
  public static final int spread_inside = 2131303247;

  @IdRes
  public static final int spring = 2131303248;

  @IdRes
  public static final int square = 2131303249;

  @IdRes
  public static final int src_atop = 2131303250;

  @IdRes
  public static final int src_in = 2131303251;

  @IdRes
  public static final int src_over = 2131303252;

  @IdRes
  public static final int srl_classics_arrow = 2131303253;

  @IdRes
  public static final int srl_classics_center = 2131303254;

  @IdRes
  public static final int srl_classics_progress = 2131303255;

  @IdRes
  public static final int srl_classics_title = 2131303256;

  @IdRes
  public static final int srl_classics_update = 2131303257;

  @IdRes
  public static final int srl_tag = 2131303258;

  @IdRes
  public static final int standard = 2131303259;

  @IdRes
  public static final int start = 2131303260;

  @IdRes
  public static final int startHorizontal = 2131303261;

  @IdRes
  public static final int startToEnd = 2131303262;

  @IdRes
  public static final int startVertical = 2131303263;

  @IdRes
  public static final int start_play = 2131303264;

  @IdRes
  public static final int staticLayout = 2131303265;

  @IdRes
  public static final int staticPostLayout = 2131303266;

  @IdRes
  public static final int status_bar_latest_event_content = 2131303267;

  @IdRes
  public static final int status_btn = 2131303268;

  @IdRes
  public static final int statusbarutil_fake_status_bar_view = 2131303269;

  @IdRes
  public static final int statusbarutil_translucent_view = 2131303270;

  @IdRes
  public static final int stop = 2131303271;

  @IdRes
  public static final int stop_fullscreen = 2131303272;

  @IdRes
  public static final int stretch = 2131303308;

  @IdRes
  public static final int strike = 2131303309;

  @IdRes
  public static final int submenuarrow = 2131303310;

  @IdRes
  public static final int submit_area = 2131303311;

  @IdRes
  public static final int swipe_content = 2131303492;

  @IdRes
  public static final int swipe_left = 2131303493;

  @IdRes
  public static final int swipe_right = 2131303494;

  @IdRes
  public static final int sys_time = 2131303495;

  @IdRes
  public static final int tabMode = 2131303496;

  @IdRes
  public static final int tag_accessibility_actions = 2131303500;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131303501;

  @IdRes
  public static final int tag_accessibility_heading = 2131303502;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131303503;

  @IdRes
  public static final int tag_on_apply_window_listener = 2131303504;

  @IdRes
  public static final int tag_on_receive_content_listener = 2131303505;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 2131303506;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131303507;

  @IdRes
  public static final int tag_state_description = 2131303508;

  @IdRes
  public static final int tag_transition_group = 2131303509;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131303510;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131303511;

  @IdRes
  public static final int tag_window_insets_animation_callback = 2131303512;

  @IdRes
  public static final int take_cancel_tv = 2131303513;

  @IdRes
  public static final int take_gallery_line = 2131303514;

  @IdRes
  public static final int take_gallery_tv = 2131303515;

  @IdRes
  public static final int take_photo_line = 2131303516;

  @IdRes
  public static final int take_photo_tv = 2131303517;

  @IdRes
  public static final int task_iv = 2131303518;

  @IdRes
  public static final int task_progress = 2131303519;

  @IdRes
  public static final int task_tv = 2131303520;

  @IdRes
  public static final int text = 2131303521;

  @IdRes
  public static final int text2 = 2131303522;

  @IdRes
  public static final int textSpacerNoButtons = 2131303524;

  @IdRes
  public static final int textSpacerNoTitle = 2131303525;

  @IdRes
  public static final int textWatcher = 2131303528;

  @IdRes
  public static final int text_content = 2131303529;

  @IdRes
  public static final int text_input_end_icon = 2131303530;

  @IdRes
  public static final int text_input_error_icon = 2131303531;

  @IdRes
  public static final int text_input_start_icon = 2131303532;

  @IdRes
  public static final int text_title = 2131303533;

  @IdRes
  public static final int textinput_counter = 2131303534;

  @IdRes
  public static final int textinput_error = 2131303535;

  @IdRes
  public static final int textinput_helper_text = 2131303536;

  @IdRes
  public static final int textinput_placeholder = 2131303537;

  @IdRes
  public static final int textinput_prefix_text = 2131303538;

  @IdRes
  public static final int textinput_suffix_text = 2131303539;

  @IdRes
  public static final int thumb = 2131303541;

  @IdRes
  public static final int tiktok_View = 2131303542;

  @IdRes
  public static final int time = 2131303543;

  @IdRes
  public static final int title = 2131303544;

  @IdRes
  public static final int titleDividerNoCustom = 2131303545;

  @IdRes
  public static final int title_container = 2131303548;

  @IdRes
  public static final int title_template = 2131303549;

  @IdRes
  public static final int title_tv = 2131303550;

  @IdRes
  public static final int toast_content_tv = 2131303551;

  @IdRes
  public static final int toolbar = 2131303553;

  @IdRes
  public static final int top = 2131303554;

  @IdRes
  public static final int topPanel = 2131303555;

  @IdRes
  public static final int top_to_bottom = 2131303565;

  @IdRes
  public static final int topbar = 2131303566;

  @IdRes
  public static final int total_time = 2131303567;

  @IdRes
  public static final int touch_outside = 2131303568;

  @IdRes
  public static final int transition_current_scene = 2131303571;

  @IdRes
  public static final int transition_layout_save = 2131303572;

  @IdRes
  public static final int transition_position = 2131303573;

  @IdRes
  public static final int transition_scene_layoutid_cache = 2131303574;

  @IdRes
  public static final int transition_transform = 2131303575;

  @IdRes
  public static final int triangle = 2131303576;

  @IdRes
  public static final int tvRichpushTitle = 2131303580;

  @IdRes
  public static final int tv_cancel = 2131303583;

  @IdRes
  public static final int tv_cancle = 2131303584;

  @IdRes
  public static final int tv_definition = 2131303592;

  @IdRes
  public static final int tv_empty = 2131303594;

  @IdRes
  public static final int tv_finish = 2131303595;

  @IdRes
  public static final int tv_load_more_message = 2131303597;

  @IdRes
  public static final int tv_percent = 2131303601;

  @IdRes
  public static final int tv_permission_description_message = 2131303602;

  @IdRes
  public static final int tv_prompt = 2131303603;

  @IdRes
  public static final int tv_select = 2131303604;

  @IdRes
  public static final int tv_title = 2131303606;

  @IdRes
  public static final int tx_cancel = 2131303608;

  @IdRes
  public static final int tx_finish = 2131303609;

  @IdRes
  public static final int tx_title = 2131303610;

  @IdRes
  public static final int tx_unit = 2131303611;

  /**
   * type_16_9 and type_4_3 are plain names for two ids, 2131303612 and 2131303613. The digits in
   * the names are not stored anywhere as numbers.
   */
  @IdRes
  public static final int type_16_9 = 2131303612;

  @IdRes
  public static final int type_4_3 = 2131303613;

  @IdRes
  public static final int type_center_crop = 2131303614;

  @IdRes
  public static final int type_default = 2131303615;

  @IdRes
  public static final int type_match_parent = 2131303616;

  @IdRes
  public static final int type_original = 2131303617;

  @IdRes
  public static final int unchecked = 2131303618;

  @IdRes
  public static final int underline = 2131303619;

  @IdRes
  public static final int uniform = 2131303620;

  @IdRes
  public static final int unlabeled = 2131303621;

  @IdRes
  public static final int up = 2131303622;

  @IdRes
  public static final int utvBottomIconView = 2131303662;

  @IdRes
  public static final int utvLeftIconView = 2131303663;

  @IdRes
  public static final int utvRightIconView = 2131303664;

  @IdRes
  public static final int utvTopIconView = 2131303665;

  @IdRes
  public static final int vertical = 2131303670;

  @IdRes
  public static final int vertical_only = 2131303671;

  @IdRes
  public static final int view_collect_size_name = 2131303678;

  @IdRes
  public static final int view_collect_size_num = 2131303679;

  @IdRes
  public static final int view_offset_helper = 2131303682;

  @IdRes
  public static final int view_transition = 2131303685;

  @IdRes
  public static final int view_tree_lifecycle_owner = 2131303686;

  @IdRes
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131303687;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 2131303688;

  @IdRes
  public static final int view_tree_view_model_store_owner = 2131303689;

  @IdRes
  public static final int visible = 2131303690;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 2131303691;

  @IdRes
  public static final int vp_main = 2131303692;

  @IdRes
  public static final int west = 2131303834;

  @IdRes
  public static final int with_icon = 2131303836;

  @IdRes
  public static final int withinBounds = 2131303837;

  @IdRes
  public static final int worm = 2131303838;

  @IdRes
  public static final int wrap = 2131303839;

  @IdRes
  public static final int wrap_content = 2131303840;

  @IdRes
  public static final int wrap_content_constrained = 2131303841;

  @IdRes
  public static final int wrapped_composition_tag = 2131303842;

  @IdRes
  public static final int wvPopwin = 2131303843;

  /**
   * x_left and x_right, 2131303844 and 2131303845, are unrelated to LEFT, left, RIGHT and right
   * above. Each pair of names is a separate set of constants.
   */
  @IdRes
  public static final int x_left = 2131303844;

  @IdRes
  public static final int x_right = 2131303845;

  @IdRes
  public static final int year_pv = 2131303846;

  @IdRes
  public static final int zhou_default_image_tag_id = 2131303847;

  /**
   * Private and empty, so code outside the class cannot create an instance. Nothing would use one,
   * since every field is static.
   */
  private R$id() {}
}
