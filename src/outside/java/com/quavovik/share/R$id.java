/*
 * Declares a fixed table of 784 named int identifiers, one public static final field each, in a
 * class that can be neither subclassed nor instantiated. No logic runs here: other code only reads
 * the fields. Each field is a constant variable, so the compiler copies its literal into every
 * class that reads it, and a changed value reaches only the callers that are recompiled. Fields
 * are listed in character-code order of their names, so uppercase comes before '_', which comes
 * before lowercase. Values rise strictly with that order, so every value is distinct. They run
 * from 2131296257 to 2131303846, a span of 7589, so most numbers in that range are not used here.
 */
package com.quavovik.share;

/**
 * The class is final and has only a private constructor, so it serves only as a namespace for
 * static fields. The dollar sign is an ordinary identifier character in Java, so callers write
 * R$id literally. Reading a field needs no instance and does not trigger class initialization,
 * because a reference to a constant variable is resolved at compile time.
 */
public final class R$id {

  /**
   * Each value is a 32-bit signed int. The largest, 2131303846, is 16179801 below
   * Integer.MAX_VALUE (2147483647), so every value is positive. Any field can be a switch case
   * label, and a duplicate case label does not compile. The strictly rising values guarantee that
   * no two fields here collide.
   */
  public static final int BOTTOM_END = 2131296257;

  /**
   * BOTTOM_END and BOTTOM_START differ by one (2131296257 and 2131296258). END comes first only
   * because 'E' sorts before 'S', so comparing the two values says nothing beyond name order.
   */
  public static final int BOTTOM_START = 2131296258;

  /**
   * The four BaseQuickAdapter_ fields take the consecutive values 2131296259 through 2131296262.
   * Their order follows the suffixes databinding, dragging, swiping and viewholder alphabetically.
   * They come after BOTTOM_START because 'O' (79) sorts before 'a' (97).
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * The value jumps from 2131296262 to 2131296266 here, so 2131296263 to 2131296265 are not
   * declared in this class. Code must not assume a neighbouring field can be reached by adding
   * one.
   */
  public static final int FixedBehind = 2131296266;

  public static final int FixedFront = 2131296267;

  /**
   * GRAVITY_CENTER, GRAVITY_END and GRAVITY_START hold 2131296268, 2131296269 and 2131296270. They
   * follow name order (C, E, S), not any positional order.
   */
  public static final int GRAVITY_CENTER = 2131296268;

  public static final int GRAVITY_END = 2131296269;

  public static final int GRAVITY_START = 2131296270;

  /**
   * Java identifiers are case-sensitive, so HORIZONTAL (2131296271) and horizontal (2131299504)
   * are separate fields 3233 apart. The same holds for LEFT and left, RIGHT and right, VERTICAL
   * and vertical, OVAL and oval, RECTANGLE and rectangle, and Scale and scale. Picking the wrong
   * spelling gives a different number with no compile error.
   */
  public static final int HORIZONTAL = 2131296271;

  public static final int LEFT = 2131296272;

  public static final int LINE = 2131296273;

  /**
   * Between LINE at 2131296273 and MatchLayout at 2131296276, two values are skipped, and NO_DEBUG
   * at 2131296278 skips one more. Gaps like these recur through the whole table.
   */
  public static final int MatchLayout = 2131296276;

  public static final int NO_DEBUG = 2131296278;

  public static final int OVAL = 2131296279;

  public static final int RECTANGLE = 2131296280;

  public static final int RIGHT = 2131296281;

  public static final int RING = 2131296282;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS are 2131296284, 2131296288 and 2131296289. Because of
   * the gap of four after SHOW_ALL, the three cannot be treated as an index range starting at
   * SHOW_ALL.
   */
  public static final int SHOW_ALL = 2131296284;

  public static final int SHOW_PATH = 2131296288;

  public static final int SHOW_PROGRESS = 2131296289;

  /**
   * Scale sorts after every SHOW_ name because 'c' (99) has a higher code than 'H' (72). That
   * places it at 2131296296, far from lowercase scale at 2131302720.
   */
  public static final int Scale = 2131296296;

  /**
   * TOP_END and TOP_START, at 2131296297 and 2131296298, follow the same E-then-S order as the
   * BOTTOM_ pair, exactly 40 above it.
   */
  public static final int TOP_END = 2131296297;

  public static final int TOP_START = 2131296298;

  public static final int Translate = 2131296299;

  public static final int VERTICAL = 2131296300;

  /**
   * The names starting with an uppercase letter end at VERTICAL (2131296300), and the lowercase
   * ones start here at 2131296303. Every uppercase letter has a lower character code than every
   * lowercase one.
   */
  public static final int accelerate = 2131296303;

  public static final int accessibility_action_clickable_span = 2131296304;

  /**
   * The 32 accessibility_custom_action_ fields fill 2131296305 through 2131296336 without gaps,
   * but in string order of the suffix, so _10 through _19 sit between _1 and _2. The suffix is
   * therefore not an offset: _2 is _0 + 12 (2131296317), _3 is _0 + 23, and _9 is _0 + 31, the
   * last of the run. Code that picks one by number must map the suffix to its field rather than
   * add it to _0.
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
   * The run resumes at suffix 2 with 2131296317, after the ten two-digit suffixes 10 to 19 took
   * 2131296307 to 2131296316.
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

  public static final int accessibility_custom_action_9 = 2131296336;

  /**
   * After the last custom action at 2131296336, the next value is 2131296357, skipping 20 numbers.
   * actionDown, actionDownUp and actionUp come before action_bar because 'D' and 'U' have lower
   * codes than '_'.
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

  public static final int action_container = 2131296369;

  public static final int action_context_bar = 2131296370;

  /**
   * From action_context_bar at 2131296370 to action_divider at 2131296411, the values skip 40
   * numbers (2131296371 to 2131296410), none of which is declared here.
   */
  public static final int action_divider = 2131296411;

  public static final int action_image = 2131296413;

  public static final int action_menu_divider = 2131296414;

  public static final int action_menu_presenter = 2131296415;

  public static final int action_mode_bar = 2131296416;

  public static final int action_mode_bar_stub = 2131296417;

  public static final int action_mode_close_button = 2131296418;

  /**
   * action_text at 2131296489 is 71 above action_mode_close_button (2131296418). It still comes
   * before actionbarLayoutId because '_' (95) sorts before 'b' (98).
   */
  public static final int action_text = 2131296489;

  public static final int actionbarLayoutId = 2131296490;

  public static final int actions = 2131296491;

  public static final int activity_chooser_view_content = 2131296492;

  public static final int ad_detail = 2131296493;

  public static final int ad_time = 2131296494;

  /**
   * After ad_time at 2131296494, the values jump to 2131296680 here, skipping 185 numbers.
   */
  public static final int adapter_common_prams_item_name = 2131296680;

  public static final int adapter_common_prams_item_rl = 2131296681;

  public static final int adapter_emotion_iv = 2131296754;

  /**
   * The 15 adapter_goods_item_ fields occupy 2131296842 through 2131296856 contiguously, ordered
   * by suffix. A shorter suffix such as rank sorts just before its extensions rank_cl and
   * rank_label.
   */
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

  /**
   * The five adapter_search_goods_ fields run from 2131297396 to 2131297400. title comes before
   * title2 because a string sorts before any longer string it is a prefix of.
   */
  public static final int adapter_search_goods_price = 2131297396;

  public static final int adapter_search_goods_riv = 2131297397;

  public static final int adapter_search_goods_sale = 2131297398;

  public static final int adapter_search_goods_title = 2131297399;

  public static final int adapter_search_goods_title2 = 2131297400;

  /**
   * add, add_increase_iv, add_num_tv and add_reduce_iv are 2131297524, 2131297539, 2131297540 and
   * 2131297541. The bare add comes first and sits 15 below the next one.
   */
  public static final int add = 2131297524;

  public static final int add_increase_iv = 2131297539;

  public static final int add_num_tv = 2131297540;

  public static final int add_reduce_iv = 2131297541;

  public static final int alertTitle = 2131297552;

  public static final int aligned = 2131297553;

  public static final int allStates = 2131297555;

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

  /**
   * autoComplete, autoCompleteToEnd and autoCompleteToStart are 2131297744 to 2131297746: the bare
   * name first, then the suffixed ones in E-then-S order, the same pattern as the BOTTOM_ and TOP_
   * pairs.
   */
  public static final int autoComplete = 2131297744;

  public static final int autoCompleteToEnd = 2131297745;

  public static final int autoCompleteToStart = 2131297746;

  public static final int back = 2131297747;

  public static final int banner = 2131297752;

  public static final int banner_content = 2131297753;

  public static final int barrier = 2131297754;

  public static final int base_popup_content_root = 2131297755;

  public static final int base_view_loading_iv = 2131297756;

  public static final int baseline = 2131297758;

  public static final int bestChoice = 2131297777;

  public static final int bg_view = 2131297778;

  public static final int blocking = 2131297876;

  public static final int bold = 2131297877;

  /**
   * bottom (2131297878) and bottom_container (2131297879) are adjacent, but bottom_progress
   * (2131297882) is not, since 2131297880 and 2131297881 are skipped.
   */
  public static final int bottom = 2131297878;

  public static final int bottom_container = 2131297879;

  public static final int bottom_progress = 2131297882;

  public static final int bottom_to_top = 2131297883;

  public static final int bounce = 2131297884;

  /**
   * bt_ and btn_ are different prefixes. bt_cancel and bt_ok (2131297888, 2131297889) sort before
   * every btn_ field because '_' (95) precedes 'n' (110).
   */
  public static final int bt_cancel = 2131297888;

  public static final int bt_ok = 2131297889;

  public static final int btn_close = 2131297893;

  public static final int btn_countdown = 2131297895;

  public static final int btn_one = 2131297896;

  public static final int btn_parent_view = 2131297897;

  public static final int btn_skip = 2131297898;

  public static final int btn_two = 2131297899;

  public static final int buttonPanel = 2131298028;

  public static final int bvp_layout_indicator = 2131298029;

  public static final int callMeasure = 2131298031;

  public static final int cancel_button = 2131298033;

  public static final int cardview = 2131298035;

  public static final int carryVelocity = 2131298036;

  /**
   * center is 2131298222, 186 above carryVelocity at 2131298036. centerCrop and centerInside
   * follow at +1 and +2, and center_container at +3, since 'C' and 'I' sort before '_'.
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

  public static final int clear_text = 2131298272;

  /**
   * clockwise (2131298276), counterclockwise (2131298363), antiClockwise (2131297736) and the
   * dragClockwise/dragAnticlockwise pair are unrelated fields. Their values lie far apart, so none
   * can be derived from another.
   */
  public static final int clockwise = 2131298276;

  public static final int closest = 2131298279;

  public static final int coil_request_manager = 2131298280;

  public static final int color = 2131298293;

  public static final int complete_container = 2131298332;

  public static final int compose_view_saveable_id_tag = 2131298333;

  public static final int compress = 2131298334;

  public static final int confirm_button = 2131298335;

  public static final int constraint = 2131298336;

  public static final int consume_window_insets_tag = 2131298337;

  /**
   * container, content and contentPanel take 2131298338 through 2131298340 in that order, since
   * 'a' sorts before 'e' and the bare content comes before its longer form. content_view then
   * skips to 2131298342.
   */
  public static final int container = 2131298338;

  public static final int content = 2131298339;

  public static final int contentPanel = 2131298340;

  public static final int content_view = 2131298342;

  public static final int contiguous = 2131298343;

  public static final int continuousVelocity = 2131298344;

  public static final int coordinator = 2131298357;

  public static final int cos = 2131298361;

  public static final int countdown_container = 2131298362;

  public static final int counterclockwise = 2131298363;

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

  public static final int deltaRelative = 2131298488;

  public static final int design_bottom_sheet = 2131298490;

  public static final int design_menu_item_action_area = 2131298491;

  public static final int design_menu_item_action_area_stub = 2131298492;

  public static final int design_menu_item_text = 2131298493;

  public static final int design_navigation_view = 2131298494;

  /**
   * dialog_button (2131298501) and the six dialog_common_ fields (2131298502 to 2131298507) form
   * one contiguous run of seven values, because 'b' sorts before 'c'.
   */
  public static final int dialog_button = 2131298501;

  public static final int dialog_common_cancel = 2131298502;

  public static final int dialog_common_content = 2131298503;

  public static final int dialog_common_ll = 2131298504;

  public static final int dialog_common_ok = 2131298505;

  public static final int dialog_common_title = 2131298506;

  public static final int dialog_common_v1 = 2131298507;

  /**
   * The six dialog_ios_ fields fill 2131298540 to 2131298545. line1 and line2 sit between cancel
   * and msg purely by name order.
   */
  public static final int dialog_ios_cancel = 2131298540;

  public static final int dialog_ios_line1 = 2131298541;

  public static final int dialog_ios_line2 = 2131298542;

  public static final int dialog_ios_msg = 2131298543;

  public static final int dialog_ios_ok = 2131298544;

  public static final int dialog_ios_single = 2131298545;

  /**
   * The seven dialog_protocol_ fields run from 2131298592 to 2131298598, with view_1 and view_2
   * last.
   */
  public static final int dialog_protocol_agree = 2131298592;

  public static final int dialog_protocol_cancel = 2131298593;

  public static final int dialog_protocol_content = 2131298594;

  public static final int dialog_protocol_nsv = 2131298595;

  public static final int dialog_protocol_title = 2131298596;

  public static final int dialog_protocol_view_1 = 2131298597;

  public static final int dialog_protocol_view_2 = 2131298598;

  /**
   * The ten dialog_share_ fields are contiguous from 2131298637 to 2131298646. Each base name is
   * immediately followed by its _tv variant, for example friend at 2131298638 and friend_tv at
   * 2131298639.
   */
  public static final int dialog_share_cancel = 2131298637;

  public static final int dialog_share_friend = 2131298638;

  public static final int dialog_share_friend_tv = 2131298639;

  public static final int dialog_share_line = 2131298640;

  public static final int dialog_share_tv1 = 2131298641;

  public static final int dialog_share_tv2 = 2131298642;

  public static final int dialog_share_url = 2131298643;

  public static final int dialog_share_url_tv = 2131298644;

  public static final int dialog_share_wx = 2131298645;

  public static final int dialog_share_wx_tv = 2131298646;

  /**
   * dialog_tip_cancel is 2131298651 and dialog_tip_close_cl is 2131298654, so 2131298652 and
   * 2131298653 lie between them undeclared. The other four dialog_tip_ fields are contiguous up to
   * 2131298658.
   */
  public static final int dialog_tip_cancel = 2131298651;

  public static final int dialog_tip_close_cl = 2131298654;

  public static final int dialog_tip_close_iv = 2131298655;

  public static final int dialog_tip_content = 2131298656;

  public static final int dialog_tip_ok = 2131298657;

  public static final int dialog_tip_title = 2131298658;

  public static final int disjoint = 2131298671;

  public static final int divider = 2131298672;

  /**
   * The eight drag fields run contiguously from 2131298673 to 2131298680. Anticlockwise comes
   * first because 'A' precedes 'C', 'D', 'E', 'L', 'R', 'S' and 'U'.
   */
  public static final int dragAnticlockwise = 2131298673;

  public static final int dragClockwise = 2131298674;

  public static final int dragDown = 2131298675;

  public static final int dragEnd = 2131298676;

  public static final int dragLeft = 2131298677;

  public static final int dragRight = 2131298678;

  public static final int dragStart = 2131298679;

  public static final int dragUp = 2131298680;

  public static final int dropdown_menu = 2131298681;

  /**
   * easeIn, easeInOut and easeOut are 2131298682 to 2131298684. east follows directly at
   * 2131298685 because 'e' sorts before 't' at the fourth character.
   */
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

  public static final int expand_activities_button = 2131298708;

  public static final int expanded_menu = 2131298709;

  public static final int fade = 2131298710;

  public static final int fill = 2131298724;

  public static final int filled = 2131298727;

  /**
   * fitCenter, fitEnd and fitStart are 2131298743 to 2131298745, while fitXY is 2131298747, with
   * one value skipped between them.
   */
  public static final int fitCenter = 2131298743;

  public static final int fitEnd = 2131298744;

  public static final int fitStart = 2131298745;

  public static final int fitXY = 2131298747;

  public static final int fixed = 2131298748;

  public static final int flip = 2131298749;

  public static final int floating = 2131298750;

  public static final int forever = 2131298779;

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
   * group_divider at 2131299287 is 356 above gone (2131298931), the field before it.
   */
  public static final int group_divider = 2131299287;

  public static final int guide_set_cancel_view = 2131299373;

  public static final int header_title = 2131299378;

  public static final int hide_ime_id = 2131299379;

  public static final int hide_in_inspector_tag = 2131299380;

  public static final int home = 2131299382;

  public static final int home_id_verify_cancel = 2131299394;

  public static final int home_id_verify_content = 2131299395;

  public static final int home_id_verify_ok = 2131299396;

  public static final int home_pop_seekbar = 2131299453;

  public static final int home_pop_seekbar_iv = 2131299454;

  public static final int home_pop_seekbar_tv = 2131299455;

  public static final int honorRequest = 2131299503;

  public static final int horizontal = 2131299504;

  public static final int horizontal_only = 2131299505;

  /**
   * day_pv (2131298457), hour_pv (2131299506), minute_pv (2131300915), month_pv (2131300923) and
   * year_pv (2131303846) share a suffix but are spread across the table by name order. No
   * arithmetic links one to another.
   */
  public static final int hour_pv = 2131299506;

  public static final int hour_text = 2131299507;

  public static final int icon = 2131299508;

  public static final int icon_group = 2131299509;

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

  public static final int inspection_slot_table_set = 2131299555;

  public static final int invisible = 2131299556;

  public static final int inward = 2131299806;

  public static final int isb_progress = 2131299808;

  public static final int italic = 2131299809;

  public static final int italic_bold = 2131299810;

  public static final int item_touch_helper_previous_elevation = 2131299819;

  /**
   * ivIcon (2131299822) and iv_icon (2131299827) are different fields whose values differ by 5.
   * ivIcon sorts first because 'I' precedes '_'.
   */
  public static final int ivIcon = 2131299822;

  public static final int iv_battery = 2131299826;

  public static final int iv_icon = 2131299827;

  public static final int iv_play = 2131299828;

  /**
   * iv_play is 2131299828 and iv_refresh is 2131299832, with three undeclared values between them.
   * iv_refresh through iv_volume are then contiguous up to 2131299835.
   */
  public static final int iv_refresh = 2131299832;

  public static final int iv_replay = 2131299833;

  public static final int iv_thumb = 2131299834;

  public static final int iv_volume = 2131299835;

  public static final int jumpToEnd = 2131299836;

  public static final int jumpToStart = 2131299837;

  public static final int label = 2131299845;

  public static final int labeled = 2131299846;

  /**
   * layout (2131299847) and the five layout_info_ fields (2131299848 to 2131299852) form one
   * contiguous block, with the bare name first.
   */
  public static final int layout = 2131299847;

  public static final int layout_info_key = 2131299848;

  public static final int layout_info_line = 2131299849;

  public static final int layout_info_v1 = 2131299850;

  public static final int layout_info_v2 = 2131299851;

  public static final int layout_info_value = 2131299852;

  public static final int layout_rate = 2131299853;

  public static final int left = 2131299854;

  /**
   * leftToRight (2131299855) and left_to_right (2131299856) are two distinct adjacent fields, as
   * are rightToLeft (2131302566) and right_to_left (2131302569). The exact spelling decides which
   * value a caller gets.
   */
  public static final int leftToRight = 2131299855;

  public static final int left_to_right = 2131299856;

  public static final int legacy = 2131299857;

  /**
   * line1 is 2131299858 and line3 is 2131299860, and 2131299859 between them is not declared in
   * this class. linear follows at 2131299864 because digits sort before 'a'.
   */
  public static final int line1 = 2131299858;

  public static final int line3 = 2131299860;

  public static final int linear = 2131299864;

  public static final int listMode = 2131299865;

  public static final int list_item = 2131299866;

  /**
   * ll_empty, ll_error, ll_loading and ll_placeholder are 2131299947 to 2131299950, and ll_timeout
   * is 2131299952, with one value skipped.
   */
  public static final int ll_empty = 2131299947;

  public static final int ll_error = 2131299948;

  public static final int ll_loading = 2131299949;

  public static final int ll_placeholder = 2131299950;

  public static final int ll_timeout = 2131299952;

  /**
   * The four load_more_ fields (2131299955 to 2131299958) and the three loading fields (2131299959
   * to 2131299961) form one contiguous run of seven. load_more_ sorts first because '_' precedes
   * 'i'.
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
   * The eight loop_ fields are contiguous from 2131300171 to 2131300178 in alphabetical suffix
   * order (area, city, data, day, hour, min, month, year). Comparing two of them by value reflects
   * only their names.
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

  public static final int margeview = 2131300203;

  public static final int marquee = 2131300204;

  public static final int masked = 2131300205;

  public static final int match_constraint = 2131300206;

  public static final int match_parent = 2131300207;

  /**
   * The 20 material_ fields occupy 2131300208 through 2131300227 contiguously. matrix follows at
   * 2131300228 because the 'e' in material sorts before the 'r' in matrix.
   */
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

  public static final int media_view_cl = 2131300231;

  public static final int media_view_thumb = 2131300232;

  public static final int media_view_video_play = 2131300233;

  /**
   * message is 2131300520, but message_tv jumps to 2131300699 and messages to 2131300703.
   * message_tv sorts before messages because '_' (95) precedes 's' (115).
   */
  public static final int message = 2131300520;

  public static final int message_tv = 2131300699;

  public static final int messages = 2131300703;

  public static final int middle = 2131300704;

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
   * The 23 mtrl_ fields run contiguously from 2131300932 to 2131300954. mtrl_calendar_frame
   * (2131300935) comes after mtrl_calendar_days_of_week only because 'd' precedes 'f'.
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
   * multi_page, multi_page_overlap and multi_page_scale take 2131301063 to 2131301065, 109 above
   * mtrl_view_tag_bottom_padding.
   */
  public static final int multi_page = 2131301063;

  public static final int multi_page_overlap = 2131301064;

  public static final int multi_page_scale = 2131301065;

  public static final int multiply = 2131301066;

  public static final int name = 2131301068;

  public static final int nav_controller_view_tag = 2131301069;

  public static final int nav_host_fragment_container = 2131301070;

  public static final int nav_item_line = 2131301071;

  public static final int nav_item_tv = 2131301072;

  public static final int nav_top = 2131301073;

  /**
   * The six navigation_bar_item_ fields fill 2131301074 to 2131301079. navigation_header_container
   * follows at 2131301080 since 'b' precedes 'h'.
   */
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

  /**
   * off (2131301109) and on (2131301110) are adjacent, and the two longer on-prefixed names
   * continue to 2131301112. outline then jumps to 2131301441.
   */
  public static final int off = 2131301109;

  public static final int on = 2131301110;

  public static final int onAttachStateChangeListener = 2131301111;

  public static final int onDateChanged = 2131301112;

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

  public static final int percent = 2131301504;

  public static final int pin = 2131301559;

  public static final int play_btn = 2131301560;

  /**
   * popLayoutId at 2131301562 sorts before the three pop_common_prams_ fields (2131301638 to
   * 2131301640) because 'L' precedes '_'.
   */
  public static final int popLayoutId = 2131301562;

  public static final int pop_common_prams_grv = 2131301638;

  public static final int pop_common_prams_ok = 2131301639;

  public static final int pop_common_prams_reset = 2131301640;

  public static final int position = 2131302020;

  public static final int postLayout = 2131302021;

  public static final int pressed = 2131302161;

  public static final int pro_percent = 2131302179;

  /**
   * The three profile_qq_ fields are 2131302227 to 2131302229, and the eight profile_wx_ fields
   * are 2131302236 to 2131302243. The six values between the two runs are not declared here.
   */
  public static final int profile_qq_friend_img = 2131302227;

  public static final int profile_qq_friend_tv = 2131302228;

  public static final int profile_qq_v1 = 2131302229;

  public static final int profile_wx_close_icon = 2131302236;

  public static final int profile_wx_friend_img = 2131302237;

  public static final int profile_wx_friend_tv = 2131302238;

  public static final int profile_wx_img = 2131302239;

  public static final int profile_wx_title = 2131302240;

  public static final int profile_wx_tv = 2131302241;

  public static final int profile_wx_v1 = 2131302242;

  public static final int profile_wx_v2 = 2131302243;

  /**
   * progress_bar, progress_circular and progress_horizontal are 2131302245 to 2131302247.
   * pushPrograssBar at 2131302321 is a separate field with its own spelling and an unrelated
   * value.
   */
  public static final int progress_bar = 2131302245;

  public static final int progress_circular = 2131302246;

  public static final int progress_horizontal = 2131302247;

  public static final int pushPrograssBar = 2131302321;

  public static final int radio = 2131302333;

  public static final int rectangle = 2131302397;

  public static final int rectangles = 2131302398;

  public static final int report_drawn = 2131302558;

  public static final int reverseSawtooth = 2131302559;

  public static final int right = 2131302565;

  public static final int rightToLeft = 2131302566;

  public static final int right_icon = 2131302567;

  public static final int right_side = 2131302568;

  public static final int right_to_left = 2131302569;

  public static final int rlRichpushTitleBar = 2131302570;

  public static final int round_rect = 2131302576;

  public static final int rounded = 2131302577;

  public static final int rounded_rectangle = 2131302578;

  public static final int row_index_key = 2131302579;

  public static final int rtl = 2131302580;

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
   * search_badge through search_go_btn run from 2131302758 to 2131302764. The values then jump by
   * 34 to search_mag_icon, by 30 to search_plate and by 50 to search_src_text, so the search_
   * names do not form one block.
   */
  public static final int search_badge = 2131302758;

  public static final int search_bar = 2131302759;

  public static final int search_bar_text_view = 2131302760;

  public static final int search_button = 2131302761;

  public static final int search_close_btn = 2131302762;

  public static final int search_edit_frame = 2131302763;

  public static final int search_go_btn = 2131302764;

  public static final int search_mag_icon = 2131302798;

  public static final int search_plate = 2131302828;

  public static final int search_src_text = 2131302878;

  /**
   * The 13 search_view_ fields are contiguous from 2131302884 to 2131302896, and search_voice_btn
   * and seekBar continue the run to 2131302898.
   */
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

  public static final int select_dialog_listview = 2131302905;

  public static final int selected = 2131302908;

  public static final int selection_type = 2131302910;

  public static final int serif = 2131302911;

  public static final int share_dialog_sheet_cancel = 2131302919;

  public static final int share_dialog_sheet_title = 2131302920;

  public static final int share_dialog_sheet_wx = 2131302921;

  public static final int sharedValueSet = 2131302922;

  public static final int sharedValueUnset = 2131302923;

  /**
   * The 12 sheet_apply_ fields (2131302931 to 2131302942) and the 14 sheet_pay_multi_ fields
   * (2131302943 to 2131302956) form one unbroken run of 26 values.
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

  public static final int shortcut = 2131302977;

  public static final int sin = 2131302982;

  /**
   * The four single_selector_ fields are 2131302983 to 2131302986, directly after sin at
   * 2131302982, because sin is a prefix of single.
   */
  public static final int single_selector_cancel = 2131302983;

  public static final int single_selector_ok = 2131302984;

  public static final int single_selector_pv = 2131302985;

  public static final int single_selector_title = 2131302986;

  public static final int skipped = 2131303080;

  public static final int slide = 2131303081;

  public static final int sliding_pane_detail_container = 2131303082;

  public static final int sliding_pane_layout = 2131303083;

  public static final int smooth = 2131303084;

  public static final int snackbar_action = 2131303085;

  public static final int snackbar_text = 2131303086;

  public static final int south = 2131303089;

  public static final int spacer = 2131303090;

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

  /**
   * The five srl_classics_ fields are 2131303253 to 2131303257. srl_tag follows at 2131303258
   * because 'c' precedes 't'.
   */
  public static final int srl_classics_arrow = 2131303253;

  public static final int srl_classics_center = 2131303254;

  public static final int srl_classics_progress = 2131303255;

  public static final int srl_classics_title = 2131303256;

  public static final int srl_classics_update = 2131303257;

  public static final int srl_tag = 2131303258;

  public static final int standard = 2131303259;

  /**
   * start is 2131303260, followed by startHorizontal, startToEnd and startVertical at +1 to +3 and
   * start_play at +4, since uppercase letters sort before '_'. endToStart at 2131298700 is a
   * separate field, unrelated by value to startToEnd.
   */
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

  public static final int stretch = 2131303308;

  public static final int strike = 2131303309;

  public static final int submenuarrow = 2131303310;

  public static final int submit_area = 2131303311;

  public static final int swipe_content = 2131303492;

  public static final int swipe_left = 2131303493;

  public static final int swipe_right = 2131303494;

  public static final int sys_time = 2131303495;

  public static final int tabMode = 2131303496;

  /**
   * The 13 tag_ fields occupy 2131303500 to 2131303512 contiguously. take_cancel_tv continues at
   * 2131303513 since 'g' precedes 'k'.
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

  /**
   * text (2131303521) and text2 (2131303522) are adjacent, and textSpacerNoButtons then skips to
   * 2131303524. Digits sort before uppercase letters, which sort before '_', so the order is
   * text2, the textSpacer names, textWatcher, then text_content.
   */
  public static final int text = 2131303521;

  public static final int text2 = 2131303522;

  public static final int textSpacerNoButtons = 2131303524;

  public static final int textSpacerNoTitle = 2131303525;

  public static final int textWatcher = 2131303528;

  public static final int text_content = 2131303529;

  public static final int text_input_end_icon = 2131303530;

  public static final int text_input_error_icon = 2131303531;

  public static final int text_input_start_icon = 2131303532;

  public static final int text_title = 2131303533;

  /**
   * The six textinput_ fields run from 2131303534 to 2131303539. They sort after the text_input_
   * fields (2131303530 to 2131303532) and text_title because 'i' follows '_'. text_input_ and
   * textinput_ are distinct prefixes.
   */
  public static final int textinput_counter = 2131303534;

  public static final int textinput_error = 2131303535;

  public static final int textinput_helper_text = 2131303536;

  public static final int textinput_placeholder = 2131303537;

  public static final int textinput_prefix_text = 2131303538;

  public static final int textinput_suffix_text = 2131303539;

  public static final int thumb = 2131303541;

  public static final int tiktok_View = 2131303542;

  public static final int time = 2131303543;

  public static final int title = 2131303544;

  public static final int titleDividerNoCustom = 2131303545;

  public static final int title_container = 2131303548;

  public static final int title_template = 2131303549;

  public static final int title_tv = 2131303550;

  public static final int toast_content_tv = 2131303551;

  public static final int toolbar = 2131303553;

  public static final int top = 2131303554;

  public static final int topPanel = 2131303555;

  public static final int top_to_bottom = 2131303565;

  public static final int topbar = 2131303566;

  public static final int total_time = 2131303567;

  public static final int touch_outside = 2131303568;

  public static final int transition_current_scene = 2131303571;

  public static final int transition_layout_save = 2131303572;

  public static final int transition_position = 2131303573;

  public static final int transition_scene_layoutid_cache = 2131303574;

  public static final int transition_transform = 2131303575;

  public static final int triangle = 2131303576;

  public static final int tvRichpushTitle = 2131303580;

  /**
   * tv_cancel (2131303583) and tv_cancle (2131303584) are two adjacent fields whose names differ
   * only in letter order. A caller gets whichever value matches its exact spelling.
   */
  public static final int tv_cancel = 2131303583;

  public static final int tv_cancle = 2131303584;

  public static final int tv_definition = 2131303592;

  public static final int tv_empty = 2131303594;

  public static final int tv_finish = 2131303595;

  public static final int tv_load_more_message = 2131303597;

  public static final int tv_percent = 2131303601;

  public static final int tv_permission_description_message = 2131303602;

  public static final int tv_prompt = 2131303603;

  public static final int tv_select = 2131303604;

  public static final int tv_title = 2131303606;

  public static final int tx_cancel = 2131303608;

  public static final int tx_finish = 2131303609;

  public static final int tx_title = 2131303610;

  public static final int tx_unit = 2131303611;

  /**
   * The six type_ fields take 2131303612 to 2131303617. type_16_9 and type_4_3 lead because digits
   * sort before letters and '1' sorts before '4'.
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
   * The four utv fields are 2131303662 to 2131303665 in Bottom, Left, Right, Top order, which is
   * alphabetical rather than any layout order.
   */
  public static final int utvBottomIconView = 2131303662;

  public static final int utvLeftIconView = 2131303663;

  public static final int utvRightIconView = 2131303664;

  public static final int utvTopIconView = 2131303665;

  public static final int vertical = 2131303670;

  public static final int vertical_only = 2131303671;

  public static final int view_collect_size_name = 2131303678;

  public static final int view_collect_size_num = 2131303679;

  public static final int view_offset_helper = 2131303682;

  /**
   * view_transition (2131303685) comes just before the four view_tree_ fields (2131303686 to
   * 2131303689) because 'a' precedes 'e' after "view_tr". visible follows at 2131303690 because
   * 'e' precedes 's' after "vi".
   */
  public static final int view_transition = 2131303685;

  public static final int view_tree_lifecycle_owner = 2131303686;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131303687;

  public static final int view_tree_saved_state_registry_owner = 2131303688;

  public static final int view_tree_view_model_store_owner = 2131303689;

  public static final int visible = 2131303690;

  public static final int visible_removing_fragment_view_tag = 2131303691;

  public static final int vp_main = 2131303692;

  /**
   * west at 2131303834 is 142 above vp_main (2131303692). The fields from here through year_pv are
   * contiguous except for a skip at 2131303835.
   */
  public static final int west = 2131303834;

  /**
   * with_icon (2131303836) comes before withinBounds (2131303837) because '_' (95) has a lower
   * code than 'i' (105).
   */
  public static final int with_icon = 2131303836;

  public static final int withinBounds = 2131303837;

  public static final int worm = 2131303838;

  /**
   * wrap, wrap_content and wrap_content_constrained are consecutive, each name extending the
   * previous one. wrapped_composition_tag comes after them because '_' precedes 'p'.
   */
  public static final int wrap = 2131303839;

  public static final int wrap_content = 2131303840;

  public static final int wrap_content_constrained = 2131303841;

  public static final int wrapped_composition_tag = 2131303842;

  public static final int wvPopwin = 2131303843;

  public static final int x_left = 2131303844;

  public static final int x_right = 2131303845;

  /**
   * year_pv holds 2131303846, the largest value in the class and 7589 above BOTTOM_END. The
   * inclusive range holds 7590 numbers, and with 784 fields in it, 6806 numbers are not used here.
   */
  public static final int year_pv = 2131303846;

  /**
   * The only constructor is private and empty, so no code outside this class can create an
   * instance. The class also declares no instance state, so an instance would hold nothing.
   */
  private R$id() {}
}
