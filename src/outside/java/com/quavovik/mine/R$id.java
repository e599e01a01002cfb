/*
 * Defines named integer identifiers, each a public static final int, so other code can write a
 * name such as mine_srl instead of a raw number. Nothing is computed here and nothing changes at
 * run time. Each field is a compile-time constant, so javac copies its number into every class
 * that reads it, and a changed value reaches only callers that are recompiled. Read down the file,
 * the numbers rise strictly from BOTTOM_END to year_pv, so no two fields share a value. Names that
 * differ only in letter case, like CENTER and center, are separate fields with separate numbers.
 */
package com.quavovik.mine;

/**
 * Java allows a dollar sign in a class name, so this is a top-level class named R$id, and Java
 * source must refer to its fields as R$id.name. The final modifier stops subclassing, and the
 * class declares no methods.
 */
public final class R$id {
  /**
   * Each value below is larger than the one on the line above, from 0x7f090001 here to 0x7f091da6
   * for year_pv at the end. Code may compare these ints with < or >, or sort them, and the result
   * matches their order in this file.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  /**
   * CENTER and center (0x7f0907ae) are two separate fields because Java identifiers are
   * case-sensitive. Writing one where the other was meant still compiles but yields a different
   * number, so any lookup or comparison keyed by it would not match.
   */
  public static final int CENTER = 0x7f090007;

  /**
   * The numbering is not dense. CENTER is 0x7f090007 and FixedBehind is 0x7f09000a, so no field
   * here holds 0x7f090008 or 0x7f090009. Getting a neighbour by adding or subtracting 1 from a
   * field's value can give a number with no name at all.
   */
  public static final int FixedBehind = 0x7f09000a;

  public static final int FixedFront = 0x7f09000b;

  /**
   * GRAVITY_CENTER (0x7f09000c) differs from CENTER (0x7f090007) and from center. Code that checks
   * for one of them does not match the others.
   */
  public static final int GRAVITY_CENTER = 0x7f09000c;

  public static final int GRAVITY_END = 0x7f09000d;

  public static final int GRAVITY_START = 0x7f09000e;

  /**
   * HORIZONTAL here and horizontal (0x7f090cb0) further down are distinct constants. The same
   * holds for VERTICAL and vertical, so a check against the upper-case name never equals the
   * lower-case one.
   */
  public static final int HORIZONTAL = 0x7f09000f;

  /**
   * LEFT (0x7f090010) and left (0x7f090e0e) are different numbers. Code that branches on one of
   * them treats the other as unmatched.
   */
  public static final int LEFT = 0x7f090010;

  public static final int LINE = 0x7f090011;

  public static final int MatchLayout = 0x7f090014;

  public static final int NO_DEBUG = 0x7f090016;

  /**
   * OVAL (0x7f090017) has a lower-case twin, oval (0x7f091443), with a different value. Neither is
   * an alias for the other.
   */
  public static final int OVAL = 0x7f090017;

  /**
   * RECTANGLE is 0x7f090018, while rectangle is 0x7f0917fd and rectangles is 0x7f0917fe. That
   * gives three unrelated constants whose names differ only in case or a trailing s.
   */
  public static final int RECTANGLE = 0x7f090018;

  /**
   * RIGHT (0x7f090019) and right (0x7f0918a5) are separate constants, just as LEFT and left are.
   */
  public static final int RIGHT = 0x7f090019;

  public static final int RING = 0x7f09001a;

  public static final int SHOW_ALL = 0x7f09001c;

  public static final int SHOW_PATH = 0x7f090020;

  public static final int SHOW_PROGRESS = 0x7f090021;

  /**
   * Scale (0x7f090028) and scale (0x7f091940) differ only in the first letter's case and are
   * distinct ints. Translate has no lower-case counterpart in this class.
   */
  public static final int Scale = 0x7f090028;

  public static final int TOP_END = 0x7f090029;

  public static final int TOP_START = 0x7f09002a;

  public static final int Translate = 0x7f09002b;

  /**
   * VERTICAL (0x7f09002c) and vertical (0x7f091cf6) are separate values. In this class
   * vertical_only is 0x7f091cf7 and horizontal_only is 0x7f090cb1.
   */
  public static final int VERTICAL = 0x7f09002c;

  public static final int accelerate = 0x7f09002f;

  public static final int accessibility_action_clickable_span = 0x7f090030;

  /**
   * The accessibility_custom_action_ fields follow text order of their suffixes, not numeric
   * order. _0 is 0x7f090031, _1 is 0x7f090032, then _10 is 0x7f090033. Computing _0 + 2 gives
   * 0x7f090033, which is _10, not _2. Index-based access must map each index to its named field
   * rather than adding an offset.
   */
  public static final int accessibility_custom_action_0 = 0x7f090031;

  public static final int accessibility_custom_action_1 = 0x7f090032;

  /**
   * accessibility_custom_action_10 comes right after _1 in value, and _11 through _19 follow at
   * 0x7f090034 to 0x7f09003c, all before _2.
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
   * accessibility_custom_action_2 is 0x7f09003d, twelve above _0. Then _20 to _29 run from
   * 0x7f09003e to 0x7f090047 before _3 at 0x7f090048.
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
   * accessibility_custom_action_9 holds the highest value of the group. Counting 0x7f090031
   * through 0x7f090050 inclusive gives 32 numbers, which matches the 32 suffixes 0 to 31 with no
   * holes inside the group.
   */
  public static final int accessibility_custom_action_9 = 0x7f090050;

  /**
   * After accessibility_custom_action_9 (0x7f090050), the next field here is actionDown at
   * 0x7f090065. The twenty numbers 0x7f090051 to 0x7f090064 have no field in this class.
   */
  public static final int actionDown = 0x7f090065;

  public static final int actionDownUp = 0x7f090066;

  public static final int actionUp = 0x7f090067;

  public static final int action_bar = 0x7f090068;

  public static final int action_bar_activity_content = 0x7f090069;

  public static final int action_bar_container = 0x7f09006a;

  public static final int action_bar_root = 0x7f09006b;

  public static final int action_bar_spinner = 0x7f09006c;

  public static final int action_bar_subtitle = 0x7f09006d;

  public static final int action_bar_title = 0x7f09006e;

  public static final int action_clear = 0x7f09006f;

  public static final int action_container = 0x7f090071;

  public static final int action_context_bar = 0x7f090072;

  /**
   * action_context_bar ends at 0x7f090072 and action_divider starts at 0x7f09009b. The forty
   * numbers in between have no field here, so value arithmetic across this boundary finds nothing.
   */
  public static final int action_divider = 0x7f09009b;

  public static final int action_edit = 0x7f09009c;

  public static final int action_image = 0x7f09009d;

  public static final int action_menu_divider = 0x7f09009e;

  public static final int action_menu_presenter = 0x7f09009f;

  public static final int action_mode_bar = 0x7f0900a0;

  public static final int action_mode_bar_stub = 0x7f0900a1;

  public static final int action_mode_close_button = 0x7f0900a2;

  /**
   * action_mode_close_button is 0x7f0900a2 and action_text is 0x7f0900e9. That leaves seventy
   * numbers unnamed, another gap to keep in mind when mapping numbers back to names.
   */
  public static final int action_text = 0x7f0900e9;

  public static final int actionbarLayoutId = 0x7f0900ea;

  public static final int actions = 0x7f0900eb;

  public static final int activity_chooser_view_content = 0x7f0900ec;

  public static final int ad_detail = 0x7f0900ed;

  public static final int ad_time = 0x7f0900ee;

  /**
   * The jump from ad_time (0x7f0900ee) to adapter_collect_history_tv (0x7f090172) skips 131
   * numbers. Reverse lookup from a number to a name must treat any value in that range as unknown.
   */
  public static final int adapter_collect_history_tv = 0x7f090172;

  public static final int adapter_collect_prams_item_name = 0x7f090173;

  public static final int adapter_collect_prams_item_rl = 0x7f090174;

  public static final int adapter_common_prams_item_name = 0x7f0901a8;

  public static final int adapter_common_prams_item_rl = 0x7f0901a9;

  public static final int adapter_complaint_type_tv = 0x7f0901af;

  public static final int adapter_emotion_iv = 0x7f0901f2;

  /**
   * The adapter_goods_item_ fields are 15 consecutive values, 0x7f09024a to 0x7f090258. Within the
   * group, price is four above cl. That spacing follows from which names exist in the group, and
   * nothing in the class keeps it fixed.
   */
  public static final int adapter_goods_item_cl = 0x7f09024a;

  public static final int adapter_goods_item_discount = 0x7f09024b;

  public static final int adapter_goods_item_discount_ll = 0x7f09024c;

  public static final int adapter_goods_item_new_reduce = 0x7f09024d;

  public static final int adapter_goods_item_price = 0x7f09024e;

  public static final int adapter_goods_item_profit_rl = 0x7f09024f;

  public static final int adapter_goods_item_rank = 0x7f090250;

  public static final int adapter_goods_item_rank_cl = 0x7f090251;

  public static final int adapter_goods_item_rank_label = 0x7f090252;

  public static final int adapter_goods_item_riv = 0x7f090253;

  public static final int adapter_goods_item_sale = 0x7f090254;

  public static final int adapter_goods_item_sale_cl = 0x7f090255;

  public static final int adapter_goods_item_title = 0x7f090256;

  public static final int adapter_goods_item_tv1 = 0x7f090257;

  public static final int adapter_goods_item_wealth_code = 0x7f090258;

  /**
   * The adapter_mine_collection_ block holds 18 names on consecutive values 0x7f09030a to
   * 0x7f09031b. Inserting or removing a name in such a block shifts every later value, and that
   * reaches callers only after recompilation.
   */
  public static final int adapter_mine_collection_buy = 0x7f09030a;

  public static final int adapter_mine_collection_cb = 0x7f09030b;

  public static final int adapter_mine_collection_discount = 0x7f09030c;

  public static final int adapter_mine_collection_down = 0x7f09030d;

  public static final int adapter_mine_collection_down_label = 0x7f09030e;

  public static final int adapter_mine_collection_down_money = 0x7f09030f;

  public static final int adapter_mine_collection_goodsno = 0x7f090310;

  public static final int adapter_mine_collection_img = 0x7f090311;

  /**
   * The declaration is wrapped, and its initializer 0x7f090312 sits on the next line. It lies
   * between adapter_mine_collection_img (0x7f090311) and adapter_mine_collection_left_cl
   * (0x7f090313).
   */
  public static final int adapter_mine_collection_img_disable_cl =
      0x7f090312;

  public static final int adapter_mine_collection_left_cl = 0x7f090313;

  public static final int adapter_mine_collection_notify_flag = 0x7f090314;

  public static final int adapter_mine_collection_price = 0x7f090315;

  public static final int adapter_mine_collection_right_cancel = 0x7f090316;

  public static final int adapter_mine_collection_right_cl = 0x7f090317;

  public static final int adapter_mine_collection_right_top = 0x7f090318;

  public static final int adapter_mine_collection_right_top_tv = 0x7f090319;

  public static final int adapter_mine_collection_title = 0x7f09031a;

  public static final int adapter_mine_collection_top_flag = 0x7f09031b;

  public static final int adapter_mine_custom_dot = 0x7f09031c;

  public static final int adapter_mine_custom_dot_num = 0x7f09031d;

  public static final int adapter_mine_custom_hot = 0x7f09031e;

  public static final int adapter_mine_custom_iv = 0x7f09031f;

  public static final int adapter_mine_custom_tv = 0x7f090320;

  /**
   * adapter_recommend_goods_ uses the same five suffixes as adapter_search_goods_ (price, riv,
   * sale, title, title2). Its values are 0x7f0903ff to 0x7f090403, while the search set is
   * 0x7f090474 to 0x7f090478, so the two sets never compare equal.
   */
  public static final int adapter_recommend_goods_price = 0x7f0903ff;

  public static final int adapter_recommend_goods_riv = 0x7f090400;

  public static final int adapter_recommend_goods_sale = 0x7f090401;

  public static final int adapter_recommend_goods_title = 0x7f090402;

  public static final int adapter_recommend_goods_title2 = 0x7f090403;

  /**
   * adapter_recommend_item_ mirrors most adapter_goods_item_ suffixes, but it has counting_tv and
   * lacks profit_rl. As a result its price is five above its cl (0x7f090409 minus 0x7f090404), not
   * four as in the goods set. Offsets copied from one group do not fit the other.
   */
  public static final int adapter_recommend_item_cl = 0x7f090404;

  public static final int adapter_recommend_item_counting_tv = 0x7f090405;

  public static final int adapter_recommend_item_discount = 0x7f090406;

  public static final int adapter_recommend_item_discount_ll = 0x7f090407;

  public static final int adapter_recommend_item_new_reduce = 0x7f090408;

  public static final int adapter_recommend_item_price = 0x7f090409;

  public static final int adapter_recommend_item_rank = 0x7f09040a;

  public static final int adapter_recommend_item_rank_cl = 0x7f09040b;

  public static final int adapter_recommend_item_rank_label = 0x7f09040c;

  public static final int adapter_recommend_item_riv = 0x7f09040d;

  public static final int adapter_recommend_item_sale = 0x7f09040e;

  public static final int adapter_recommend_item_sale_cl = 0x7f09040f;

  public static final int adapter_recommend_item_title = 0x7f090410;

  public static final int adapter_recommend_item_tv1 = 0x7f090411;

  public static final int adapter_recommend_item_wealth_code = 0x7f090412;

  public static final int adapter_search_goods_price = 0x7f090474;

  public static final int adapter_search_goods_riv = 0x7f090475;

  public static final int adapter_search_goods_sale = 0x7f090476;

  public static final int adapter_search_goods_title = 0x7f090477;

  public static final int adapter_search_goods_title2 = 0x7f090478;

  /**
   * add (0x7f0904f4) follows adapter_search_goods_title2 (0x7f090478) after a gap of 123 unnamed
   * numbers.
   */
  public static final int add = 0x7f0904f4;

  public static final int add_increase_iv = 0x7f090503;

  public static final int add_num_tv = 0x7f090504;

  public static final int add_reduce_iv = 0x7f090505;

  public static final int agreement_look_into_img = 0x7f09050e;

  public static final int agreement_look_tv = 0x7f09050f;

  public static final int alertTitle = 0x7f090510;

  public static final int aligned = 0x7f090511;

  public static final int allStates = 0x7f090513;

  public static final int analysys_tag_view_id = 0x7f0905c3;

  public static final int androidx_compose_ui_view_composition_context = 0x7f0905c4;

  public static final int animateToEnd = 0x7f0905c6;

  public static final int animateToStart = 0x7f0905c7;

  public static final int antiClockwise = 0x7f0905c8;

  public static final int anticipate = 0x7f0905c9;

  public static final int anwser_commit_tv = 0x7f0905ca;

  public static final int arc = 0x7f0905cb;

  public static final int asConfigured = 0x7f0905cd;

  public static final int async = 0x7f0905ce;

  public static final int auto = 0x7f0905cf;

  public static final int autoComplete = 0x7f0905d0;

  public static final int autoCompleteToEnd = 0x7f0905d1;

  public static final int autoCompleteToStart = 0x7f0905d2;

  public static final int back = 0x7f0905d3;

  public static final int banner = 0x7f0905d8;

  public static final int banner_content = 0x7f0905d9;

  public static final int barrier = 0x7f0905da;

  public static final int base_popup_content_root = 0x7f0905db;

  public static final int base_view_loading_iv = 0x7f0905dc;

  public static final int baseline = 0x7f0905de;

  public static final int bestChoice = 0x7f0905f1;

  public static final int bg_view = 0x7f0905f2;

  public static final int binder_record_head_cl = 0x7f09064b;

  public static final int blocking = 0x7f090654;

  public static final int bold = 0x7f090655;

  public static final int bottom = 0x7f090656;

  public static final int bottom_container = 0x7f090657;

  public static final int bottom_progress = 0x7f09065a;

  /**
   * bottom_to_top (0x7f09065b) and top_to_bottom (0x7f091c8d) are independent values with no
   * numeric relation such as negation or an offset. Reversing a direction in code has to name the
   * other field explicitly.
   */
  public static final int bottom_to_top = 0x7f09065b;

  public static final int bounce = 0x7f09065c;

  /**
   * Since every value here is distinct and constant, any set of these fields can serve as case
   * labels in one switch statement without a duplicate-label error. If two fields ever shared a
   * number, such a switch would stop compiling.
   */
  public static final int bt_cancel = 0x7f090660;

  public static final int bt_ok = 0x7f090661;

  public static final int btn_close = 0x7f090665;

  public static final int btn_countdown = 0x7f090667;

  public static final int btn_one = 0x7f090668;

  public static final int btn_parent_view = 0x7f090669;

  public static final int btn_skip = 0x7f09066a;

  public static final int btn_two = 0x7f09066b;

  public static final int buttonPanel = 0x7f0906ec;

  public static final int bvp_layout_indicator = 0x7f0906ed;

  public static final int callMeasure = 0x7f0906ef;

  public static final int cancel_button = 0x7f0906f1;

  public static final int cardview = 0x7f0906f3;

  public static final int carryVelocity = 0x7f0906f4;

  public static final int center = 0x7f0907ae;

  public static final int centerCrop = 0x7f0907af;

  public static final int centerInside = 0x7f0907b0;

  public static final int center_container = 0x7f0907b1;

  public static final int chain = 0x7f0907b4;

  /**
   * chain is 0x7f0907b4 and chain2 is 0x7f0907b5. No field named chain1 exists here, so a suffix
   * loop starting at 1 would miss chain.
   */
  public static final int chain2 = 0x7f0907b5;

  public static final int checkbox = 0x7f0907b7;

  public static final int checked = 0x7f0907b8;

  public static final int chronometer = 0x7f0907d2;

  public static final int circle = 0x7f0907d3;

  public static final int circle_center = 0x7f0907d4;

  public static final int circular_bubble = 0x7f0907d5;

  public static final int clear_text = 0x7f0907e0;

  public static final int clockwise = 0x7f0907e4;

  public static final int closest = 0x7f0907e7;

  public static final int coil_request_manager = 0x7f0907e8;

  public static final int collect_search_back = 0x7f0907ea;

  public static final int collect_search_cl = 0x7f0907eb;

  public static final int collect_search_clear = 0x7f0907ec;

  public static final int collect_search_et = 0x7f0907ed;

  public static final int collect_search_filter = 0x7f0907ee;

  public static final int collect_search_history_cl = 0x7f0907ef;

  public static final int collect_search_history_clear = 0x7f0907f0;

  public static final int collect_search_history_pdd = 0x7f0907f1;

  public static final int collect_search_history_title = 0x7f0907f2;

  public static final int collect_search_status_view = 0x7f0907f3;

  public static final int collect_search_top_cl = 0x7f0907f4;

  public static final int color = 0x7f0907f5;

  public static final int common_recommend_title_tv = 0x7f09080e;

  public static final int complete_container = 0x7f09081c;

  public static final int compose_view_saveable_id_tag = 0x7f09081d;

  public static final int compress = 0x7f09081e;

  public static final int confirm_button = 0x7f09081f;

  public static final int constraint = 0x7f090820;

  public static final int consume_window_insets_tag = 0x7f090821;

  public static final int container = 0x7f090822;

  public static final int content = 0x7f090823;

  public static final int contentPanel = 0x7f090824;

  public static final int content_view = 0x7f090826;

  public static final int contiguous = 0x7f090827;

  public static final int continuousVelocity = 0x7f090828;

  public static final int coordinator = 0x7f090835;

  public static final int cos = 0x7f090839;

  public static final int countdown_container = 0x7f09083a;

  public static final int counterclockwise = 0x7f09083b;

  public static final int cradle = 0x7f090888;

  public static final int csl_mine_bottom = 0x7f090889;

  public static final int curr_time = 0x7f09088a;

  public static final int currentState = 0x7f09088d;

  public static final int custom = 0x7f09088e;

  public static final int customPanel = 0x7f09088f;

  public static final int cut = 0x7f090895;

  public static final int dash = 0x7f090896;

  public static final int dataBinding = 0x7f090897;

  public static final int date_picker_actions = 0x7f090898;

  /**
   * day_pv (0x7f090899) has lower-valued siblings hour_pv, minute_pv, month_pv and year_pv further
   * down. Their values follow name order (day, hour, minute, month, year), which is not the order
   * of time-unit size.
   */
  public static final int day_pv = 0x7f090899;

  public static final int decelerate = 0x7f09089a;

  public static final int decelerateAndComplete = 0x7f09089b;

  public static final int decor_content_parent = 0x7f09089c;

  public static final int default_activity_button = 0x7f09089d;

  public static final int deltaRelative = 0x7f0908b8;

  public static final int design_bottom_sheet = 0x7f0908ba;

  public static final int design_menu_item_action_area = 0x7f0908bb;

  public static final int design_menu_item_action_area_stub = 0x7f0908bc;

  public static final int design_menu_item_text = 0x7f0908bd;

  public static final int design_navigation_view = 0x7f0908be;

  public static final int dialog_button = 0x7f0908c5;

  public static final int dialog_common_cancel = 0x7f0908c6;

  public static final int dialog_common_content = 0x7f0908c7;

  public static final int dialog_common_ll = 0x7f0908c8;

  public static final int dialog_common_ok = 0x7f0908c9;

  public static final int dialog_common_title = 0x7f0908ca;

  public static final int dialog_common_v1 = 0x7f0908cb;

  public static final int dialog_ios_cancel = 0x7f0908ec;

  public static final int dialog_ios_line1 = 0x7f0908ed;

  public static final int dialog_ios_line2 = 0x7f0908ee;

  public static final int dialog_ios_msg = 0x7f0908ef;

  public static final int dialog_ios_ok = 0x7f0908f0;

  public static final int dialog_ios_single = 0x7f0908f1;

  public static final int dialog_protocol_agree = 0x7f090920;

  public static final int dialog_protocol_cancel = 0x7f090921;

  public static final int dialog_protocol_content = 0x7f090922;

  public static final int dialog_protocol_nsv = 0x7f090923;

  public static final int dialog_protocol_title = 0x7f090924;

  public static final int dialog_protocol_view_1 = 0x7f090925;

  public static final int dialog_protocol_view_2 = 0x7f090926;

  public static final int dialog_tip_cancel = 0x7f09095b;

  public static final int dialog_tip_close_cl = 0x7f09095e;

  public static final int dialog_tip_close_iv = 0x7f09095f;

  public static final int dialog_tip_content = 0x7f090960;

  public static final int dialog_tip_ok = 0x7f090961;

  public static final int dialog_tip_title = 0x7f090962;

  public static final int disjoint = 0x7f09096f;

  public static final int divider = 0x7f090970;

  public static final int dragAnticlockwise = 0x7f090971;

  public static final int dragClockwise = 0x7f090972;

  public static final int dragDown = 0x7f090973;

  public static final int dragEnd = 0x7f090974;

  public static final int dragLeft = 0x7f090975;

  public static final int dragRight = 0x7f090976;

  public static final int dragStart = 0x7f090977;

  public static final int dragUp = 0x7f090978;

  public static final int dropdown_menu = 0x7f090979;

  public static final int easeIn = 0x7f09097a;

  public static final int easeInOut = 0x7f09097b;

  public static final int easeOut = 0x7f09097c;

  public static final int east = 0x7f09097d;

  public static final int edit_query = 0x7f090984;

  public static final int edit_text_id = 0x7f090985;

  public static final int elastic = 0x7f090986;

  public static final int embed = 0x7f090987;

  public static final int emotion_delete = 0x7f090988;

  public static final int emotion_rlv = 0x7f090989;

  public static final int enable_service_text = 0x7f09098a;

  public static final int end = 0x7f09098b;

  public static final int endToStart = 0x7f09098c;

  public static final int expand_activities_button = 0x7f090994;

  public static final int expanded_menu = 0x7f090995;

  public static final int fade = 0x7f090996;

  public static final int fill = 0x7f0909a4;

  public static final int filled = 0x7f0909a7;

  public static final int fitCenter = 0x7f0909b7;

  public static final int fitEnd = 0x7f0909b8;

  public static final int fitStart = 0x7f0909b9;

  public static final int fitXY = 0x7f0909bb;

  public static final int fixed = 0x7f0909bc;

  public static final int flip = 0x7f0909bd;

  public static final int floating = 0x7f0909be;

  public static final int foot_print_abl = 0x7f0909c0;

  public static final int foot_print_cb = 0x7f0909c1;

  public static final int foot_print_cl = 0x7f0909c2;

  public static final int foot_print_count = 0x7f0909c3;

  public static final int foot_print_day = 0x7f0909c4;

  public static final int foot_print_dividing = 0x7f0909c5;

  public static final int foot_print_edit_cl = 0x7f0909c6;

  public static final int foot_print_edit_tv = 0x7f0909c7;

  public static final int foot_print_empty_iv = 0x7f0909c8;

  public static final int foot_print_empty_layout = 0x7f0909c9;

  public static final int foot_print_empty_srl = 0x7f0909ca;

  public static final int foot_print_empty_tv = 0x7f0909cb;

  public static final int foot_print_frequent_discount = 0x7f0909cc;

  public static final int foot_print_frequent_price = 0x7f0909cd;

  public static final int foot_print_frequent_title = 0x7f0909ce;

  public static final int foot_print_go_to_home = 0x7f0909cf;

  public static final int foot_print_hor_ll = 0x7f0909d0;

  public static final int foot_print_hrv = 0x7f0909d1;

  public static final int foot_print_iv = 0x7f0909d2;

  public static final int foot_print_month = 0x7f0909d3;

  public static final int foot_print_no_inventory = 0x7f0909d4;

  public static final int foot_print_recommend_label = 0x7f0909d5;

  public static final int foot_print_recommend_rv = 0x7f0909d6;

  public static final int foot_print_rv = 0x7f0909d7;

  public static final int foot_print_srl = 0x7f0909d8;

  public static final int foot_print_status_view = 0x7f0909d9;

  public static final int foot_print_tool = 0x7f0909da;

  public static final int forever = 0x7f0909db;

  public static final int fragment_container_view_tag = 0x7f090a6a;

  public static final int frame = 0x7f090a6b;

  public static final int frost = 0x7f090a6c;

  public static final int fullscreen = 0x7f090a6e;

  public static final int fullscreen_header = 0x7f090a6f;

  public static final int ghost_view = 0x7f090a70;

  public static final int ghost_view_holder = 0x7f090a71;

  public static final int glide_custom_view_target_tag = 0x7f090a72;

  public static final int gone = 0x7f090a73;

  public static final int goods_common_params_null_cl = 0x7f090a88;

  public static final int goods_common_params_null_iv = 0x7f090a8a;

  public static final int group_divider = 0x7f090bd7;

  public static final int guide_set_cancel_view = 0x7f090c2d;

  public static final int header_title = 0x7f090c32;

  public static final int hide_ime_id = 0x7f090c33;

  public static final int hide_in_inspector_tag = 0x7f090c34;

  public static final int home = 0x7f090c36;

  public static final int home_id_verify_cancel = 0x7f090c42;

  public static final int home_id_verify_content = 0x7f090c43;

  public static final int home_id_verify_ok = 0x7f090c44;

  public static final int home_pop_seekbar = 0x7f090c7d;

  public static final int home_pop_seekbar_iv = 0x7f090c7e;

  public static final int home_pop_seekbar_tv = 0x7f090c7f;

  public static final int honorRequest = 0x7f090caf;

  public static final int horizontal = 0x7f090cb0;

  public static final int horizontal_only = 0x7f090cb1;

  public static final int hour_pv = 0x7f090cb2;

  public static final int hour_text = 0x7f090cb3;

  public static final int icon = 0x7f090cb4;

  public static final int icon_group = 0x7f090cb5;

  public static final int identity_verify_btn = 0x7f090cb9;

  public static final int identity_verify_checkbox = 0x7f090cba;

  public static final int identity_verify_checkbox_cl = 0x7f090cbb;

  public static final int identity_verify_cl = 0x7f090cbc;

  public static final int identity_verify_code_et = 0x7f090cbd;

  public static final int identity_verify_code_tv = 0x7f090cbe;

  public static final int identity_verify_label = 0x7f090cbf;

  public static final int identity_verify_line1 = 0x7f090cc0;

  public static final int identity_verify_line2 = 0x7f090cc1;

  public static final int identity_verify_link = 0x7f090cc2;

  public static final int identity_verify_name_et = 0x7f090cc3;

  public static final int identity_verify_name_tv = 0x7f090cc4;

  public static final int identity_verify_status_view = 0x7f090cc5;

  public static final int identity_verify_top_title_back = 0x7f090cc6;

  public static final int identity_verify_top_title_center = 0x7f090cc7;

  public static final int identity_verify_top_title_cl = 0x7f090cc8;

  public static final int ignore = 0x7f090cca;

  public static final int ignoreRequest = 0x7f090ccb;

  public static final int image = 0x7f090ccc;

  public static final int image_close = 0x7f090ccd;

  public static final int image_key = 0x7f090cce;

  public static final int image_only = 0x7f090ccf;

  public static final int image_small = 0x7f090cd0;

  public static final int imgRichpushBtnBack = 0x7f090cd2;

  public static final int imgView = 0x7f090cd3;

  public static final int img_bottom_close = 0x7f090cd4;

  public static final int img_top_close = 0x7f090cd6;

  public static final int immediateStop = 0x7f090cd7;

  public static final int immersion_fits_layout_overlap = 0x7f090cd8;

  public static final int immersion_navigation_bar_view = 0x7f090cd9;

  public static final int immersion_status_bar_view = 0x7f090cda;

  public static final int included = 0x7f090cdb;

  public static final int indeterminate = 0x7f090cdc;

  public static final int indicator_arrow = 0x7f090cdd;

  public static final int indicator_container = 0x7f090cde;

  public static final int info = 0x7f090cdf;

  public static final int inspection_slot_table_set = 0x7f090ce3;

  public static final int invisible = 0x7f090ce4;

  public static final int inward = 0x7f090dde;

  public static final int isb_progress = 0x7f090de0;

  public static final int italic = 0x7f090de1;

  public static final int italic_bold = 0x7f090de2;

  public static final int item_touch_helper_previous_elevation = 0x7f090deb;

  public static final int ivIcon = 0x7f090dee;

  public static final int iv_battery = 0x7f090df2;

  public static final int iv_icon = 0x7f090df3;

  public static final int iv_play = 0x7f090df4;

  public static final int iv_refresh = 0x7f090df8;

  public static final int iv_replay = 0x7f090df9;

  public static final int iv_thumb = 0x7f090dfa;

  public static final int iv_volume = 0x7f090dfb;

  public static final int jumpToEnd = 0x7f090dfc;

  public static final int jumpToStart = 0x7f090dfd;

  public static final int label = 0x7f090e05;

  public static final int labeled = 0x7f090e06;

  public static final int layout = 0x7f090e07;

  public static final int layout_info_key = 0x7f090e08;

  public static final int layout_info_line = 0x7f090e09;

  public static final int layout_info_v1 = 0x7f090e0a;

  public static final int layout_info_v2 = 0x7f090e0b;

  public static final int layout_info_value = 0x7f090e0c;

  public static final int layout_rate = 0x7f090e0d;

  public static final int left = 0x7f090e0e;

  /**
   * leftToRight (0x7f090e0f) and left_to_right (0x7f090e10) are two constants with adjacent
   * values. Either name compiles, but each yields its own number.
   */
  public static final int leftToRight = 0x7f090e0f;

  public static final int left_to_right = 0x7f090e10;

  public static final int legacy = 0x7f090e11;

  /**
   * line1 is 0x7f090e12 and line3 is 0x7f090e14. This class defines no field with the value
   * 0x7f090e13, and no field named line2 is declared here.
   */
  public static final int line1 = 0x7f090e12;

  public static final int line3 = 0x7f090e14;

  public static final int linear = 0x7f090e18;

  public static final int listMode = 0x7f090e19;

  public static final int list_item = 0x7f090e1a;

  public static final int ll_empty = 0x7f090e6b;

  public static final int ll_error = 0x7f090e6c;

  public static final int ll_loading = 0x7f090e6d;

  public static final int ll_placeholder = 0x7f090e6e;

  public static final int ll_timeout = 0x7f090e70;

  public static final int load_more_load_complete_view = 0x7f090e73;

  public static final int load_more_load_end_view = 0x7f090e74;

  public static final int load_more_load_fail_view = 0x7f090e75;

  public static final int load_more_loading_view = 0x7f090e76;

  public static final int loading = 0x7f090e77;

  public static final int loading_progress = 0x7f090e78;

  public static final int loading_text = 0x7f090e79;

  public static final int lock = 0x7f090e7d;

  public static final int login_pwd_cl = 0x7f090eba;

  public static final int login_pwd_confirm_bt = 0x7f090ebb;

  /**
   * login_pwd_et1 to login_pwd_et3 sit on consecutive values 0x7f090ebc to 0x7f090ebe. The
   * login_pwd_line and login_pwd_tv triples each form a consecutive run of three in the same way.
   */
  public static final int login_pwd_et1 = 0x7f090ebc;

  public static final int login_pwd_et2 = 0x7f090ebd;

  public static final int login_pwd_et3 = 0x7f090ebe;

  public static final int login_pwd_hide_show = 0x7f090ebf;

  public static final int login_pwd_hide_show_img = 0x7f090ec0;

  public static final int login_pwd_line1 = 0x7f090ec1;

  public static final int login_pwd_line2 = 0x7f090ec2;

  public static final int login_pwd_line3 = 0x7f090ec3;

  public static final int login_pwd_recover_pwd = 0x7f090ec4;

  public static final int login_pwd_tip_tv = 0x7f090ec5;

  public static final int login_pwd_top_title_back = 0x7f090ec6;

  public static final int login_pwd_top_title_center = 0x7f090ec7;

  public static final int login_pwd_top_title_cl = 0x7f090ec8;

  public static final int login_pwd_tv1 = 0x7f090ec9;

  public static final int login_pwd_tv2 = 0x7f090eca;

  public static final int login_pwd_tv3 = 0x7f090ecb;

  /**
   * The loop_ fields take eight consecutive values, 0x7f090f4b for loop_area to 0x7f090f52 for
   * loop_year. They are ordered by name, so loop_min comes before loop_month and loop_month before
   * loop_year.
   */
  public static final int loop_area = 0x7f090f4b;

  public static final int loop_city = 0x7f090f4c;

  public static final int loop_data = 0x7f090f4d;

  public static final int loop_day = 0x7f090f4e;

  public static final int loop_hour = 0x7f090f4f;

  public static final int loop_min = 0x7f090f50;

  public static final int loop_month = 0x7f090f51;

  public static final int loop_year = 0x7f090f52;

  public static final int m3_side_sheet = 0x7f090f54;

  public static final int margeview = 0x7f090f6b;

  public static final int marquee = 0x7f090f6c;

  public static final int masked = 0x7f090f6d;

  public static final int match_constraint = 0x7f090f6e;

  public static final int match_parent = 0x7f090f6f;

  /**
   * The material_ fields fill 0x7f090f70 to 0x7f090f83 without gaps. matrix follows at 0x7f090f84,
   * so the last material_ name is directly next to an unrelated one.
   */
  public static final int material_clock_display = 0x7f090f70;

  public static final int material_clock_display_and_toggle = 0x7f090f71;

  public static final int material_clock_face = 0x7f090f72;

  public static final int material_clock_hand = 0x7f090f73;

  public static final int material_clock_level = 0x7f090f74;

  public static final int material_clock_period_am_button = 0x7f090f75;

  public static final int material_clock_period_pm_button = 0x7f090f76;

  public static final int material_clock_period_toggle = 0x7f090f77;

  public static final int material_hour_text_input = 0x7f090f78;

  public static final int material_hour_tv = 0x7f090f79;

  public static final int material_label = 0x7f090f7a;

  public static final int material_minute_text_input = 0x7f090f7b;

  public static final int material_minute_tv = 0x7f090f7c;

  public static final int material_textinput_timepicker = 0x7f090f7d;

  public static final int material_timepicker_cancel_button = 0x7f090f7e;

  public static final int material_timepicker_container = 0x7f090f7f;

  public static final int material_timepicker_mode_button = 0x7f090f80;

  public static final int material_timepicker_ok_button = 0x7f090f81;

  public static final int material_timepicker_view = 0x7f090f82;

  public static final int material_value_index = 0x7f090f83;

  public static final int matrix = 0x7f090f84;

  public static final int media_view_cl = 0x7f090f87;

  public static final int media_view_thumb = 0x7f090f88;

  public static final int media_view_video_play = 0x7f090f89;

  /**
   * message is 0x7f0910a8 and message_tv is 0x7f09115b. The 178 numbers in between have no field
   * in this class, the largest gap seen in this part of the list.
   */
  public static final int message = 0x7f0910a8;

  public static final int message_tv = 0x7f09115b;

  public static final int messages = 0x7f09115f;

  public static final int middle = 0x7f091160;

  public static final int mine_bg_v = 0x7f091161;

  public static final int mine_card1 = 0x7f091162;

  public static final int mine_card2 = 0x7f091163;

  public static final int mine_card3 = 0x7f091164;

  public static final int mine_collect_all_select = 0x7f091165;

  public static final int mine_collect_all_select_label = 0x7f091166;

  public static final int mine_collect_bottom_cl = 0x7f091167;

  public static final int mine_collect_csl = 0x7f091168;

  public static final int mine_collect_current_price = 0x7f091169;

  public static final int mine_collect_current_price_label = 0x7f09116a;

  public static final int mine_collect_delete = 0x7f09116b;

  public static final int mine_collect_expect_price_clear = 0x7f09116c;

  public static final int mine_collect_expect_price_et = 0x7f09116d;

  public static final int mine_collect_expect_price_label = 0x7f09116e;

  /**
   * mine_collect_expect_price_label2 is exactly one above mine_collect_expect_price_label. That
   * holds only because no other name sorts between them here.
   */
  public static final int mine_collect_expect_price_label2 = 0x7f09116f;

  public static final int mine_collect_expect_price_tip = 0x7f091170;

  public static final int mine_collect_filter_category = 0x7f091171;

  public static final int mine_collect_filter_cl = 0x7f091172;

  public static final int mine_collect_filter_state = 0x7f091173;

  public static final int mine_collect_filter_time = 0x7f091174;

  public static final int mine_collect_notify_message_label = 0x7f091175;

  public static final int mine_collect_notify_message_switch = 0x7f091176;

  /**
   * mine_collect_notify_time_30 (0x7f091177) comes before _7 (0x7f091179) because names sort as
   * text. Reading the suffix as days, the values do not rise with it: _7 is higher than _30, and
   * _90 (0x7f09117b) is higher still. Each option's _iv field sits one above it.
   */
  public static final int mine_collect_notify_time_30 = 0x7f091177;

  public static final int mine_collect_notify_time_30_iv = 0x7f091178;

  public static final int mine_collect_notify_time_7 = 0x7f091179;

  public static final int mine_collect_notify_time_7_iv = 0x7f09117a;

  public static final int mine_collect_notify_time_90 = 0x7f09117b;

  public static final int mine_collect_notify_time_90_iv = 0x7f09117c;

  public static final int mine_collect_notify_time_label = 0x7f09117d;

  public static final int mine_collect_null_cl = 0x7f09117e;

  public static final int mine_collect_phone_cl = 0x7f09117f;

  public static final int mine_collect_phone_clear = 0x7f091180;

  public static final int mine_collect_phone_et = 0x7f091181;

  public static final int mine_collect_refresh = 0x7f091182;

  public static final int mine_collect_small_null_cl = 0x7f091183;

  public static final int mine_collect_status_view = 0x7f091184;

  public static final int mine_collect_top_edit = 0x7f091185;

  public static final int mine_collect_top_search = 0x7f091186;

  public static final int mine_collect_top_title_back = 0x7f091187;

  public static final int mine_collect_top_title_center = 0x7f091188;

  public static final int mine_collect_top_title_cl = 0x7f091189;

  public static final int mine_collect_tv = 0x7f09118a;

  public static final int mine_collection_null_img = 0x7f09118b;

  public static final int mine_collection_recommend_label = 0x7f09118c;

  public static final int mine_collection_recommend_rv = 0x7f09118d;

  public static final int mine_collection_rv = 0x7f09118e;

  public static final int mine_collection_small_null_img = 0x7f09118f;

  public static final int mine_complaint_back = 0x7f091190;

  public static final int mine_complaint_center = 0x7f091191;

  public static final int mine_complaint_commit_btn = 0x7f091192;

  public static final int mine_complaint_complaint = 0x7f091193;

  public static final int mine_complaint_content_cl = 0x7f091194;

  public static final int mine_complaint_content_line1 = 0x7f091195;

  public static final int mine_complaint_content_line2 = 0x7f091196;

  public static final int mine_complaint_content_line3 = 0x7f091197;

  public static final int mine_complaint_content_line4 = 0x7f091198;

  public static final int mine_complaint_order_et = 0x7f091199;

  public static final int mine_complaint_remark_et = 0x7f09119a;

  public static final int mine_complaint_target = 0x7f09119b;

  public static final int mine_complaint_target_label = 0x7f09119c;

  public static final int mine_complaint_target_value = 0x7f09119d;

  public static final int mine_complaint_top_cl = 0x7f09119e;

  public static final int mine_complaint_tv1 = 0x7f09119f;

  public static final int mine_complaint_tv1_value = 0x7f0911a0;

  public static final int mine_complaint_tv3 = 0x7f0911a1;

  public static final int mine_complaint_tv4 = 0x7f0911a2;

  public static final int mine_complaint_tv5 = 0x7f0911a3;

  public static final int mine_complaint_type = 0x7f0911a4;

  public static final int mine_complaint_type_value = 0x7f0911a5;

  public static final int mine_dialog_complaint_btn = 0x7f0911a6;

  public static final int mine_dialog_complaint_close = 0x7f0911a7;

  public static final int mine_dialog_complaint_line = 0x7f0911a8;

  public static final int mine_dialog_complaint_nsv = 0x7f0911a9;

  public static final int mine_dialog_complaint_rlv = 0x7f0911aa;

  public static final int mine_dialog_complaint_title = 0x7f0911ab;

  public static final int mine_dialog_recommend_cl = 0x7f0911ac;

  public static final int mine_dialog_recommend_close = 0x7f0911ad;

  public static final int mine_dialog_recommend_content = 0x7f0911ae;

  public static final int mine_dialog_recommend_iv = 0x7f0911af;

  public static final int mine_dialog_recommend_switch = 0x7f0911b0;

  public static final int mine_dialog_recommend_title = 0x7f0911b1;

  public static final int mine_dialog_recommend_tv2 = 0x7f0911b2;

  public static final int mine_foot_tv = 0x7f0911b3;

  public static final int mine_goods_img = 0x7f0911b4;

  public static final int mine_goods_null = 0x7f0911b5;

  public static final int mine_goods_price = 0x7f0911b6;

  public static final int mine_goods_title = 0x7f0911b7;

  public static final int mine_grv = 0x7f0911b8;

  public static final int mine_index_account_cl = 0x7f0911b9;

  public static final int mine_index_avatar = 0x7f0911ba;

  public static final int mine_index_certification_iv = 0x7f0911bb;

  public static final int mine_index_csl = 0x7f0911bc;

  public static final int mine_index_visitor_cl = 0x7f0911bd;

  public static final int mine_look_img1 = 0x7f0911be;

  /**
   * mine_look_top_Cl uses an upper-case C. It sorts before mine_look_top_rl_back and takes
   * 0x7f0911bf, and no lower-case mine_look_top_cl exists in this class.
   */
  public static final int mine_look_top_Cl = 0x7f0911bf;

  public static final int mine_look_top_rl_back = 0x7f0911c0;

  public static final int mine_look_v1 = 0x7f0911c1;

  public static final int mine_look_v2 = 0x7f0911c2;

  public static final int mine_member_center = 0x7f0911c3;

  public static final int mine_member_center_cl = 0x7f0911c4;

  public static final int mine_member_center_ll1 = 0x7f0911c5;

  public static final int mine_member_center_ll2 = 0x7f0911c6;

  public static final int mine_member_center_ll3 = 0x7f0911c7;

  public static final int mine_message_img = 0x7f0911c8;

  public static final int mine_message_img1 = 0x7f0911c9;

  public static final int mine_month_num_tv = 0x7f0911ca;

  public static final int mine_name_tv = 0x7f0911cb;

  public static final int mine_name_tv1 = 0x7f0911cc;

  public static final int mine_notify_back = 0x7f0911cd;

  public static final int mine_notify_cancel_btn = 0x7f0911ce;

  public static final int mine_notify_center = 0x7f0911cf;

  public static final int mine_notify_content_cl = 0x7f0911d0;

  public static final int mine_notify_content_line1 = 0x7f0911d1;

  public static final int mine_notify_content_line2 = 0x7f0911d2;

  public static final int mine_notify_content_line3 = 0x7f0911d3;

  public static final int mine_notify_content_line4 = 0x7f0911d4;

  public static final int mine_notify_icon = 0x7f0911d5;

  public static final int mine_notify_label1 = 0x7f0911d6;

  public static final int mine_notify_ok_btn = 0x7f0911d7;

  public static final int mine_notify_title_cl = 0x7f0911d8;

  public static final int mine_notify_top_cl = 0x7f0911d9;

  public static final int mine_notify_tv1 = 0x7f0911da;

  public static final int mine_open_close_eye_img = 0x7f0911db;

  public static final int mine_open_close_eye_img_v = 0x7f0911dc;

  public static final int mine_order_center = 0x7f0911dd;

  public static final int mine_pending_pay = 0x7f0911de;

  public static final int mine_pending_pay_count_tv = 0x7f0911df;

  public static final int mine_rank_tv = 0x7f0911e0;

  public static final int mine_rmb_tv = 0x7f0911e1;

  public static final int mine_saled = 0x7f0911e2;

  public static final int mine_saled_count_tv = 0x7f0911e3;

  /**
   * mine_seeting_cl is spelled as written and is a different identifier from any mine_setting_
   * field. A text search for the mine_setting_ prefix does not find it.
   */
  public static final int mine_seeting_cl = 0x7f0911e4;

  public static final int mine_sended_count_tv = 0x7f0911e5;

  public static final int mine_sending_count_tv = 0x7f0911e6;

  public static final int mine_service_rlv = 0x7f0911e7;

  public static final int mine_service_tv = 0x7f0911e8;

  public static final int mine_set_exit_bt = 0x7f0911e9;

  public static final int mine_set_version_tv = 0x7f0911ea;

  public static final int mine_setting_address = 0x7f0911eb;

  public static final int mine_setting_bg_cl = 0x7f0911ec;

  /**
   * mine_setting_bg_cl is 0x7f0911ec and mine_setting_complaint is 0x7f0911ee. No field here holds
   * 0x7f0911ed, so even inside the mine_setting_ group the numbers are not fully consecutive.
   */
  public static final int mine_setting_complaint = 0x7f0911ee;

  public static final int mine_setting_cyceridentity = 0x7f0911ef;

  public static final int mine_setting_cyceridentity_iv = 0x7f0911f0;

  public static final int mine_setting_cyceridentity_tv = 0x7f0911f1;

  public static final int mine_setting_img = 0x7f0911f2;

  public static final int mine_setting_img1 = 0x7f0911f3;

  public static final int mine_setting_img2 = 0x7f0911f4;

  /**
   * Text ordering puts mine_setting_img31 and mine_setting_img32 between img3 and img4. So img3 is
   * 0x7f0911f5, img31 0x7f0911f6, img32 0x7f0911f7 and img4 0x7f0911f8, and img3 + 1 gives img31,
   * not img4.
   */
  public static final int mine_setting_img3 = 0x7f0911f5;

  public static final int mine_setting_img31 = 0x7f0911f6;

  public static final int mine_setting_img32 = 0x7f0911f7;

  public static final int mine_setting_img4 = 0x7f0911f8;

  public static final int mine_setting_img5 = 0x7f0911f9;

  public static final int mine_setting_img6 = 0x7f0911fa;

  public static final int mine_setting_img7 = 0x7f0911fb;

  public static final int mine_setting_img8 = 0x7f0911fc;

  public static final int mine_setting_img9 = 0x7f0911fd;

  public static final int mine_setting_invoice = 0x7f0911fe;

  public static final int mine_setting_invoice_head = 0x7f0911ff;

  /**
   * The mine_setting_line fields run line1, line2, line21, line3, line32, line4 on 0x7f091200 to
   * 0x7f091205. There is a line21 but no line31, and a line32 but no line22, so the extra suffixes
   * do not pair up across numbers.
   */
  public static final int mine_setting_line1 = 0x7f091200;

  public static final int mine_setting_line2 = 0x7f091201;

  public static final int mine_setting_line21 = 0x7f091202;

  public static final int mine_setting_line3 = 0x7f091203;

  public static final int mine_setting_line32 = 0x7f091204;

  public static final int mine_setting_line4 = 0x7f091205;

  public static final int mine_setting_password = 0x7f091206;

  public static final int mine_setting_personal = 0x7f091207;

  public static final int mine_setting_protocol = 0x7f091208;

  public static final int mine_setting_recommend = 0x7f091209;

  public static final int mine_setting_recommend_state = 0x7f09120a;

  public static final int mine_setting_status_view = 0x7f09120b;

  public static final int mine_setting_to_c_left_day = 0x7f09120c;

  public static final int mine_setting_to_c_left_day_label = 0x7f09120d;

  public static final int mine_setting_to_c_left_day_tv = 0x7f09120e;

  public static final int mine_setting_top_title_back = 0x7f09120f;

  public static final int mine_setting_top_title_center = 0x7f091210;

  public static final int mine_setting_top_title_cl = 0x7f091211;

  public static final int mine_setting_tv1 = 0x7f091212;

  public static final int mine_setting_tv2 = 0x7f091213;

  /**
   * mine_setting_tv3 is followed by tv31 and tv32 before tv4, matching the img pattern. tv4
   * (0x7f091217) is three above tv3 (0x7f091214).
   */
  public static final int mine_setting_tv3 = 0x7f091214;

  public static final int mine_setting_tv31 = 0x7f091215;

  public static final int mine_setting_tv32 = 0x7f091216;

  public static final int mine_setting_tv4 = 0x7f091217;

  public static final int mine_setting_tv5 = 0x7f091218;

  public static final int mine_setting_tv6 = 0x7f091219;

  public static final int mine_setting_tv7 = 0x7f09121a;

  public static final int mine_setting_tv8 = 0x7f09121b;

  public static final int mine_setting_unregister = 0x7f09121c;

  public static final int mine_setting_version = 0x7f09121d;

  public static final int mine_setting_version_value = 0x7f09121e;

  public static final int mine_shipped = 0x7f09121f;

  public static final int mine_srl = 0x7f091220;

  public static final int mine_subscribe_store = 0x7f091221;

  public static final int mine_title_ll = 0x7f091222;

  public static final int mine_to_be_shipped = 0x7f091223;

  public static final int mine_total_count_tv = 0x7f091224;

  public static final int mine_total_count_tv1 = 0x7f091225;

  /**
   * mine_tv11 through mine_tv15 sit on five consecutive values, 0x7f091226 to 0x7f09122a. Adding
   * an index 0 to 4 to mine_tv11 reaches each one only while no other name sorts inside this run.
   */
  public static final int mine_tv11 = 0x7f091226;

  public static final int mine_tv12 = 0x7f091227;

  public static final int mine_tv13 = 0x7f091228;

  public static final int mine_tv14 = 0x7f091229;

  public static final int mine_tv15 = 0x7f09122a;

  public static final int mine_up_down_img = 0x7f09122b;

  public static final int mine_updown_num_tv = 0x7f09122c;

  public static final int mine_vip_img = 0x7f09122d;

  public static final int mine_wallet_tv = 0x7f09122e;

  public static final int mine_week_num_tv = 0x7f09122f;

  public static final int mine_week_rank_ok = 0x7f091230;

  public static final int mine_year_num_tv = 0x7f091231;

  public static final int mini = 0x7f091232;

  public static final int minute_pv = 0x7f091233;

  public static final int minute_text = 0x7f091234;

  public static final int monospace = 0x7f091235;

  public static final int month_grid = 0x7f091236;

  public static final int month_navigation_bar = 0x7f091237;

  public static final int month_navigation_fragment_toggle = 0x7f091238;

  public static final int month_navigation_next = 0x7f091239;

  public static final int month_navigation_previous = 0x7f09123a;

  public static final int month_pv = 0x7f09123b;

  public static final int month_title = 0x7f09123c;

  public static final int motion_base = 0x7f09123d;

  public static final int msg = 0x7f09123e;

  public static final int mtrl_anchor_parent = 0x7f091244;

  public static final int mtrl_calendar_day_selector_frame = 0x7f091245;

  public static final int mtrl_calendar_days_of_week = 0x7f091246;

  public static final int mtrl_calendar_frame = 0x7f091247;

  public static final int mtrl_calendar_main_pane = 0x7f091248;

  public static final int mtrl_calendar_months = 0x7f091249;

  public static final int mtrl_calendar_selection_frame = 0x7f09124a;

  public static final int mtrl_calendar_text_input_frame = 0x7f09124b;

  public static final int mtrl_calendar_year_selector_frame = 0x7f09124c;

  public static final int mtrl_card_checked_layer_id = 0x7f09124d;

  public static final int mtrl_child_content_container = 0x7f09124e;

  public static final int mtrl_internal_children_alpha_tag = 0x7f09124f;

  public static final int mtrl_motion_snapshot_view = 0x7f091250;

  public static final int mtrl_picker_fullscreen = 0x7f091251;

  public static final int mtrl_picker_header = 0x7f091252;

  public static final int mtrl_picker_header_selection_text = 0x7f091253;

  public static final int mtrl_picker_header_title_and_selection = 0x7f091254;

  public static final int mtrl_picker_header_toggle = 0x7f091255;

  public static final int mtrl_picker_text_input_date = 0x7f091256;

  public static final int mtrl_picker_text_input_range_end = 0x7f091257;

  public static final int mtrl_picker_text_input_range_start = 0x7f091258;

  public static final int mtrl_picker_title_text = 0x7f091259;

  public static final int mtrl_view_tag_bottom_padding = 0x7f09125a;

  public static final int multi_page = 0x7f0912c7;

  public static final int multi_page_overlap = 0x7f0912c8;

  public static final int multi_page_scale = 0x7f0912c9;

  public static final int multiply = 0x7f0912ca;

  public static final int name = 0x7f0912cc;

  public static final int nav_controller_view_tag = 0x7f0912cd;

  public static final int nav_host_fragment_container = 0x7f0912ce;

  public static final int nav_item_line = 0x7f0912cf;

  public static final int nav_item_tv = 0x7f0912d0;

  public static final int nav_top = 0x7f0912d1;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0912d2;

  public static final int navigation_bar_item_icon_container = 0x7f0912d3;

  public static final int navigation_bar_item_icon_view = 0x7f0912d4;

  public static final int navigation_bar_item_labels_group = 0x7f0912d5;

  public static final int navigation_bar_item_large_label_view = 0x7f0912d6;

  public static final int navigation_bar_item_small_label_view = 0x7f0912d7;

  public static final int navigation_header_container = 0x7f0912d8;

  public static final int net_warning_layout = 0x7f0912d9;

  public static final int neverCompleteToEnd = 0x7f0912db;

  public static final int neverCompleteToStart = 0x7f0912dc;

  public static final int noState = 0x7f0912ea;

  public static final int none = 0x7f0912eb;

  public static final int normal = 0x7f0912ec;

  public static final int north = 0x7f0912ed;

  public static final int notification_background = 0x7f0912ef;

  public static final int notification_main_column = 0x7f0912f0;

  public static final int notification_main_column_container = 0x7f0912f1;

  public static final int notify_float_arrow = 0x7f0912f2;

  public static final int notify_float_content = 0x7f0912f3;

  public static final int notify_float_icon = 0x7f0912f4;

  public static final int off = 0x7f0912f5;

  public static final int on = 0x7f0912f6;

  public static final int onAttachStateChangeListener = 0x7f0912f7;

  public static final int onDateChanged = 0x7f0912f8;

  /**
   * onDateChanged is 0x7f0912f8 and outline is 0x7f091441. The 328 numbers between them have no
   * field in this class.
   */
  public static final int outline = 0x7f091441;

  public static final int outward = 0x7f091442;

  public static final int oval = 0x7f091443;

  public static final int overshoot = 0x7f091444;

  public static final int packed = 0x7f091445;

  public static final int parallax = 0x7f091446;

  public static final int parent = 0x7f091447;

  public static final int parentPanel = 0x7f091448;

  public static final int parentRelative = 0x7f091449;

  public static final int parent_matrix = 0x7f09144a;

  public static final int password_toggle = 0x7f09144b;

  public static final int path = 0x7f09144c;

  public static final int pathRelative = 0x7f09144d;

  public static final int pay_pwd_cl = 0x7f091458;

  public static final int pay_pwd_confirm_bt = 0x7f091459;

  /**
   * pay_pwd_et1 to pay_pwd_et4 are four consecutive values from 0x7f09145a. pay_pwd_line1 to
   * pay_pwd_line4 (from 0x7f091461) and pay_pwd_tv1 to pay_pwd_tv4 (from 0x7f091468) are also
   * consecutive fours, with seven numbers between each group's start.
   */
  public static final int pay_pwd_et1 = 0x7f09145a;

  public static final int pay_pwd_et2 = 0x7f09145b;

  public static final int pay_pwd_et3 = 0x7f09145c;

  public static final int pay_pwd_et4 = 0x7f09145d;

  public static final int pay_pwd_forget_bt = 0x7f09145e;

  public static final int pay_pwd_hide_show = 0x7f09145f;

  public static final int pay_pwd_hide_show_img = 0x7f091460;

  public static final int pay_pwd_line1 = 0x7f091461;

  public static final int pay_pwd_line2 = 0x7f091462;

  public static final int pay_pwd_line3 = 0x7f091463;

  public static final int pay_pwd_line4 = 0x7f091464;

  public static final int pay_pwd_top_title_back = 0x7f091465;

  public static final int pay_pwd_top_title_center = 0x7f091466;

  public static final int pay_pwd_top_title_cl = 0x7f091467;

  public static final int pay_pwd_tv1 = 0x7f091468;

  public static final int pay_pwd_tv2 = 0x7f091469;

  public static final int pay_pwd_tv3 = 0x7f09146a;

  public static final int pay_pwd_tv4 = 0x7f09146b;

  public static final int percent = 0x7f091480;

  public static final int personal_birthday_tv = 0x7f091485;

  public static final int personal_birthday_view = 0x7f091486;

  public static final int personal_certification_cl = 0x7f091487;

  public static final int personal_certification_img = 0x7f091488;

  public static final int personal_certification_tv1 = 0x7f091489;

  public static final int personal_certification_value = 0x7f09148a;

  public static final int personal_clear_nickname_img = 0x7f09148b;

  public static final int personal_edit_count_tv = 0x7f09148c;

  public static final int personal_edit_nickname_et = 0x7f09148d;

  /**
   * personal_go_img1 to personal_go_img5 occupy 0x7f09148e to 0x7f091492 in suffix order. With
   * single-digit suffixes, text order and numeric order agree here.
   */
  public static final int personal_go_img1 = 0x7f09148e;

  public static final int personal_go_img2 = 0x7f09148f;

  public static final int personal_go_img3 = 0x7f091490;

  public static final int personal_go_img4 = 0x7f091491;

  public static final int personal_go_img5 = 0x7f091492;

  public static final int personal_head_img = 0x7f091493;

  public static final int personal_head_view = 0x7f091494;

  public static final int personal_input_count_tv = 0x7f091497;

  public static final int personal_line1 = 0x7f091498;

  public static final int personal_line2 = 0x7f091499;

  public static final int personal_line3 = 0x7f09149a;

  public static final int personal_line4 = 0x7f09149b;

  public static final int personal_line5 = 0x7f09149c;

  public static final int personal_name_index_cl = 0x7f09149f;

  public static final int personal_name_top_title_back = 0x7f0914a0;

  public static final int personal_name_top_title_center = 0x7f0914a1;

  public static final int personal_name_top_title_cl = 0x7f0914a2;

  /**
   * The value 0x7f0914a3 is on the following line. It is one above personal_name_top_title_cl and
   * one below personal_name_tv.
   */
  public static final int personal_name_top_title_right_tv =
      0x7f0914a3;

  public static final int personal_name_tv = 0x7f0914a4;

  public static final int personal_name_view = 0x7f0914a5;

  public static final int personal_nick_name_tv = 0x7f0914a6;

  public static final int personal_nick_name_view = 0x7f0914a7;

  public static final int personal_nickname_top_title_back = 0x7f0914a8;

  public static final int personal_nickname_top_title_center = 0x7f0914a9;

  public static final int personal_nickname_top_title_save_tv = 0x7f0914aa;

  public static final int personal_sex_tv = 0x7f0914ab;

  public static final int personal_sex_view = 0x7f0914ac;

  public static final int personal_top_status_view = 0x7f0914ad;

  public static final int personal_top_title_back = 0x7f0914ae;

  public static final int personal_top_title_center = 0x7f0914af;

  public static final int personal_top_title_cl = 0x7f0914b0;

  public static final int personal_top_title_right_tv = 0x7f0914b1;

  public static final int personal_tv1 = 0x7f0914b2;

  public static final int personal_tv2 = 0x7f0914b3;

  public static final int personal_tv3 = 0x7f0914b4;

  public static final int personal_tv4 = 0x7f0914b5;

  public static final int personal_tv5 = 0x7f0914b6;

  public static final int pin = 0x7f0914b7;

  public static final int play_btn = 0x7f0914b8;

  public static final int popLayoutId = 0x7f0914ba;

  public static final int pop_collect_prams_grv = 0x7f0914f0;

  public static final int pop_collect_prams_ok = 0x7f0914f1;

  public static final int pop_collect_prams_reset = 0x7f0914f2;

  public static final int pop_collect_state_buy = 0x7f0914f3;

  public static final int pop_collect_state_buy_iv = 0x7f0914f4;

  public static final int pop_collect_state_down = 0x7f0914f5;

  public static final int pop_collect_state_down_iv = 0x7f0914f6;

  public static final int pop_collect_state_storage = 0x7f0914f7;

  public static final int pop_collect_state_storage_iv = 0x7f0914f8;

  /**
   * The pop_collect_time_ options have the same text-ordering effect as the notify ones: _30 is
   * 0x7f0914f9, _7 is 0x7f0914fb and _90 is 0x7f0914fd. The half_before and half_inner pairs
   * follow up to 0x7f091502, and each option's _iv field is one above it.
   */
  public static final int pop_collect_time_30 = 0x7f0914f9;

  public static final int pop_collect_time_30_iv = 0x7f0914fa;

  public static final int pop_collect_time_7 = 0x7f0914fb;

  public static final int pop_collect_time_7_iv = 0x7f0914fc;

  public static final int pop_collect_time_90 = 0x7f0914fd;

  public static final int pop_collect_time_90_iv = 0x7f0914fe;

  public static final int pop_collect_time_half_before = 0x7f0914ff;

  public static final int pop_collect_time_half_before_iv = 0x7f091500;

  public static final int pop_collect_time_half_inner = 0x7f091501;

  public static final int pop_collect_time_half_inner_iv = 0x7f091502;

  public static final int pop_common_prams_grv = 0x7f091506;

  public static final int pop_common_prams_ok = 0x7f091507;

  public static final int pop_common_prams_reset = 0x7f091508;

  /**
   * position (0x7f091684) follows pop_common_prams_reset (0x7f091508) after 379 numbers with no
   * field here.
   */
  public static final int position = 0x7f091684;

  public static final int postLayout = 0x7f091685;

  public static final int pressed = 0x7f091711;

  public static final int pro_percent = 0x7f091723;

  public static final int progress_bar = 0x7f091765;

  public static final int progress_circular = 0x7f091766;

  public static final int progress_horizontal = 0x7f091767;

  public static final int pushPrograssBar = 0x7f0917b1;

  public static final int radio = 0x7f0917bd;

  public static final int rectangle = 0x7f0917fd;

  public static final int rectangles = 0x7f0917fe;

  public static final int report_drawn = 0x7f09189e;

  public static final int reverseSawtooth = 0x7f09189f;

  public static final int right = 0x7f0918a5;

  /**
   * rightToLeft (0x7f0918a6) and right_to_left (0x7f0918a9) are distinct. right_icon and
   * right_side sort between them, so the pair is not even adjacent in value, unlike leftToRight
   * and left_to_right.
   */
  public static final int rightToLeft = 0x7f0918a6;

  public static final int right_icon = 0x7f0918a7;

  public static final int right_side = 0x7f0918a8;

  public static final int right_to_left = 0x7f0918a9;

  public static final int rlRichpushTitleBar = 0x7f0918aa;

  public static final int round_rect = 0x7f0918b0;

  public static final int rounded = 0x7f0918b1;

  public static final int rounded_rectangle = 0x7f0918b2;

  public static final int row_index_key = 0x7f0918b3;

  public static final int rtl = 0x7f0918b4;

  public static final int sans = 0x7f09193b;

  public static final int save_non_transition_alpha = 0x7f09193d;

  public static final int save_overlay_view = 0x7f09193e;

  public static final int sawtooth = 0x7f09193f;

  public static final int scale = 0x7f091940;

  public static final int screen = 0x7f091941;

  public static final int scrollIndicatorDown = 0x7f091943;

  public static final int scrollIndicatorUp = 0x7f091944;

  public static final int scrollView = 0x7f091945;

  public static final int scrollable = 0x7f091946;

  public static final int search_badge = 0x7f091966;

  public static final int search_bar = 0x7f091967;

  public static final int search_bar_text_view = 0x7f091968;

  public static final int search_button = 0x7f091969;

  public static final int search_close_btn = 0x7f09196a;

  public static final int search_edit_frame = 0x7f09196b;

  public static final int search_go_btn = 0x7f09196c;

  public static final int search_mag_icon = 0x7f09198e;

  public static final int search_plate = 0x7f0919ac;

  public static final int search_src_text = 0x7f0919de;

  public static final int search_view_background = 0x7f0919e4;

  public static final int search_view_clear_button = 0x7f0919e5;

  public static final int search_view_content_container = 0x7f0919e6;

  public static final int search_view_divider = 0x7f0919e7;

  public static final int search_view_dummy_toolbar = 0x7f0919e8;

  public static final int search_view_edit_text = 0x7f0919e9;

  public static final int search_view_header_container = 0x7f0919ea;

  public static final int search_view_root = 0x7f0919eb;

  public static final int search_view_scrim = 0x7f0919ec;

  public static final int search_view_search_prefix = 0x7f0919ed;

  public static final int search_view_status_bar_spacer = 0x7f0919ee;

  public static final int search_view_toolbar = 0x7f0919ef;

  public static final int search_view_toolbar_container = 0x7f0919f0;

  public static final int search_voice_btn = 0x7f0919f1;

  public static final int seekBar = 0x7f0919f2;

  /**
   * The seeting_password_ fields (0x7f0919f3 to 0x7f0919f6) and the setting_password_ fields (from
   * 0x7f091a00) use different prefixes. Searching for one prefix will not turn up the other set.
   */
  public static final int seeting_password_cl = 0x7f0919f3;

  public static final int seeting_password_top_title_back = 0x7f0919f4;

  public static final int seeting_password_top_title_center = 0x7f0919f5;

  public static final int seeting_password_top_title_cl = 0x7f0919f6;

  public static final int select_dialog_listview = 0x7f0919f9;

  public static final int selected = 0x7f0919fc;

  public static final int selection_type = 0x7f0919fe;

  public static final int serif = 0x7f0919ff;

  public static final int setting_password_img1 = 0x7f091a00;

  /**
   * setting_password_img1g_line1 sorts between setting_password_img1 and setting_password_img2.
   * That makes img2 two above img1 (0x7f091a02 minus 0x7f091a00) instead of one.
   */
  public static final int setting_password_img1g_line1 = 0x7f091a01;

  public static final int setting_password_img2 = 0x7f091a02;

  public static final int setting_password_tv1 = 0x7f091a03;

  public static final int setting_password_tv2 = 0x7f091a04;

  public static final int setting_password_view1 = 0x7f091a05;

  public static final int setting_password_view2 = 0x7f091a06;

  public static final int sharedValueSet = 0x7f091a0a;

  public static final int sharedValueUnset = 0x7f091a0b;

  public static final int sheet_apply_agent = 0x7f091a13;

  public static final int sheet_apply_append = 0x7f091a14;

  public static final int sheet_apply_cause_return = 0x7f091a15;

  public static final int sheet_apply_compensate = 0x7f091a16;

  public static final int sheet_apply_express = 0x7f091a17;

  public static final int sheet_apply_missed = 0x7f091a18;

  public static final int sheet_apply_next = 0x7f091a19;

  public static final int sheet_apply_overtime = 0x7f091a1a;

  public static final int sheet_apply_problem_return = 0x7f091a1b;

  public static final int sheet_apply_rejection = 0x7f091a1c;

  public static final int sheet_apply_saled_close = 0x7f091a1d;

  public static final int sheet_apply_saled_title = 0x7f091a1e;

  /**
   * The sheet_pay_multi_ fields take consecutive values 0x7f091a1f to 0x7f091a2c. The account,
   * union, line and close names interleave by text order, not by any grouping visible in the
   * names.
   */
  public static final int sheet_pay_multi_account = 0x7f091a1f;

  public static final int sheet_pay_multi_account_content = 0x7f091a20;

  public static final int sheet_pay_multi_account_iv = 0x7f091a21;

  public static final int sheet_pay_multi_account_tv = 0x7f091a22;

  public static final int sheet_pay_multi_bank = 0x7f091a23;

  public static final int sheet_pay_multi_close = 0x7f091a24;

  public static final int sheet_pay_multi_coin = 0x7f091a25;

  public static final int sheet_pay_multi_line1 = 0x7f091a26;

  public static final int sheet_pay_multi_line2 = 0x7f091a27;

  public static final int sheet_pay_multi_line3 = 0x7f091a28;

  public static final int sheet_pay_multi_title = 0x7f091a29;

  public static final int sheet_pay_multi_union = 0x7f091a2a;

  public static final int sheet_pay_multi_union_iv = 0x7f091a2b;

  public static final int sheet_pay_multi_union_tv = 0x7f091a2c;

  public static final int shortcut = 0x7f091a41;

  public static final int sin = 0x7f091a46;

  public static final int single_selector_cancel = 0x7f091a47;

  public static final int single_selector_ok = 0x7f091a48;

  public static final int single_selector_pv = 0x7f091a49;

  public static final int single_selector_title = 0x7f091a4a;

  /**
   * skeleton_foot_print_goods_cl has no number suffix and takes the lowest value of its run
   * (0x7f091a67). cl2 to cl6 follow one by one to 0x7f091a6c. skeleton_foot_print_line
   * (0x7f091a6d) then separates them from the refqu_cl run.
   */
  public static final int skeleton_foot_print_goods_cl = 0x7f091a67;

  public static final int skeleton_foot_print_goods_cl2 = 0x7f091a68;

  public static final int skeleton_foot_print_goods_cl3 = 0x7f091a69;

  public static final int skeleton_foot_print_goods_cl4 = 0x7f091a6a;

  public static final int skeleton_foot_print_goods_cl5 = 0x7f091a6b;

  public static final int skeleton_foot_print_goods_cl6 = 0x7f091a6c;

  public static final int skeleton_foot_print_line = 0x7f091a6d;

  public static final int skeleton_foot_print_refqu_cl = 0x7f091a6e;

  public static final int skeleton_foot_print_refqu_cl2 = 0x7f091a6f;

  public static final int skeleton_foot_print_refqu_cl3 = 0x7f091a70;

  public static final int skeleton_foot_print_refqu_cl4 = 0x7f091a71;

  public static final int skeleton_foot_print_v1 = 0x7f091a72;

  public static final int skeleton_foot_print_v2 = 0x7f091a73;

  public static final int skipped = 0x7f091aa8;

  public static final int slide = 0x7f091aa9;

  public static final int sliding_pane_detail_container = 0x7f091aaa;

  public static final int sliding_pane_layout = 0x7f091aab;

  public static final int smooth = 0x7f091aac;

  public static final int snackbar_action = 0x7f091aad;

  public static final int snackbar_text = 0x7f091aae;

  public static final int south = 0x7f091ab1;

  public static final int spacer = 0x7f091ab2;

  public static final int special_effects_controller_view_tag = 0x7f091acd;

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

  public static final int srl_classics_center = 0x7f091b56;

  public static final int srl_classics_progress = 0x7f091b57;

  public static final int srl_classics_title = 0x7f091b58;

  public static final int srl_classics_update = 0x7f091b59;

  public static final int srl_tag = 0x7f091b5a;

  public static final int standard = 0x7f091b5b;

  public static final int start = 0x7f091b5c;

  public static final int startHorizontal = 0x7f091b5d;

  public static final int startToEnd = 0x7f091b5e;

  public static final int startVertical = 0x7f091b5f;

  public static final int start_play = 0x7f091b60;

  public static final int staticLayout = 0x7f091b61;

  public static final int staticPostLayout = 0x7f091b62;

  public static final int status_btn = 0x7f091b64;

  public static final int statusbarutil_fake_status_bar_view = 0x7f091b65;

  public static final int statusbarutil_translucent_view = 0x7f091b66;

  public static final int stop = 0x7f091b67;

  public static final int stop_fullscreen = 0x7f091b68;

  public static final int stretch = 0x7f091b8c;

  public static final int strike = 0x7f091b8d;

  public static final int submenuarrow = 0x7f091b8e;

  public static final int submit_area = 0x7f091b8f;

  public static final int swipe_content = 0x7f091c44;

  public static final int swipe_left = 0x7f091c45;

  public static final int swipe_right = 0x7f091c46;

  public static final int sys_time = 0x7f091c47;

  public static final int tabMode = 0x7f091c48;

  public static final int tag_accessibility_actions = 0x7f091c4c;

  public static final int tag_accessibility_clickable_spans = 0x7f091c4d;

  public static final int tag_accessibility_heading = 0x7f091c4e;

  public static final int tag_accessibility_pane_title = 0x7f091c4f;

  public static final int tag_on_apply_window_listener = 0x7f091c50;

  public static final int tag_on_receive_content_listener = 0x7f091c51;

  public static final int tag_on_receive_content_mime_types = 0x7f091c52;

  public static final int tag_screen_reader_focusable = 0x7f091c53;

  public static final int tag_state_description = 0x7f091c54;

  public static final int tag_transition_group = 0x7f091c55;

  public static final int tag_unhandled_key_event_manager = 0x7f091c56;

  public static final int tag_unhandled_key_listeners = 0x7f091c57;

  public static final int tag_window_insets_animation_callback = 0x7f091c58;

  public static final int take_cancel_tv = 0x7f091c59;

  public static final int take_gallery_line = 0x7f091c5a;

  public static final int take_gallery_tv = 0x7f091c5b;

  public static final int take_photo_line = 0x7f091c5c;

  public static final int take_photo_tv = 0x7f091c5d;

  /**
   * text is 0x7f091c61 and text2 is 0x7f091c62. No field here holds 0x7f091c63, and
   * textSpacerNoButtons comes next at 0x7f091c64.
   */
  public static final int text = 0x7f091c61;

  public static final int text2 = 0x7f091c62;

  public static final int textSpacerNoButtons = 0x7f091c64;

  public static final int textSpacerNoTitle = 0x7f091c65;

  public static final int textWatcher = 0x7f091c68;

  public static final int text_content = 0x7f091c69;

  public static final int text_input_end_icon = 0x7f091c6a;

  public static final int text_input_error_icon = 0x7f091c6b;

  public static final int text_input_start_icon = 0x7f091c6c;

  public static final int text_title = 0x7f091c6d;

  public static final int textinput_counter = 0x7f091c6e;

  public static final int textinput_error = 0x7f091c6f;

  public static final int textinput_helper_text = 0x7f091c70;

  public static final int textinput_placeholder = 0x7f091c71;

  public static final int textinput_prefix_text = 0x7f091c72;

  public static final int textinput_suffix_text = 0x7f091c73;

  public static final int thumb = 0x7f091c75;

  public static final int tiktok_View = 0x7f091c76;

  public static final int time = 0x7f091c77;

  public static final int title = 0x7f091c78;

  public static final int titleDividerNoCustom = 0x7f091c79;

  public static final int title_container = 0x7f091c7c;

  public static final int title_template = 0x7f091c7d;

  public static final int title_tv = 0x7f091c7e;

  public static final int toast_content_tv = 0x7f091c7f;

  public static final int toolbar = 0x7f091c81;

  public static final int top = 0x7f091c82;

  public static final int topPanel = 0x7f091c83;

  public static final int top_to_bottom = 0x7f091c8d;

  public static final int topbar = 0x7f091c8e;

  public static final int total_time = 0x7f091c8f;

  public static final int touch_outside = 0x7f091c90;

  public static final int transition_current_scene = 0x7f091c93;

  public static final int transition_layout_save = 0x7f091c94;

  public static final int transition_position = 0x7f091c95;

  public static final int transition_scene_layoutid_cache = 0x7f091c96;

  public static final int transition_transform = 0x7f091c97;

  public static final int triangle = 0x7f091c98;

  public static final int tv1 = 0x7f091c99;

  public static final int tvRichpushTitle = 0x7f091c9c;

  /**
   * tv_cancel (0x7f091c9f) and tv_cancle (0x7f091ca0) are two fields with adjacent values. Code
   * written with one does not match code written with the other, and tx_cancel (0x7f091cb8) is a
   * third, separate number.
   */
  public static final int tv_cancel = 0x7f091c9f;

  public static final int tv_cancle = 0x7f091ca0;

  public static final int tv_definition = 0x7f091ca8;

  public static final int tv_empty = 0x7f091caa;

  public static final int tv_finish = 0x7f091cab;

  public static final int tv_load_more_message = 0x7f091cad;

  public static final int tv_percent = 0x7f091cb1;

  public static final int tv_permission_description_message = 0x7f091cb2;

  public static final int tv_prompt = 0x7f091cb3;

  public static final int tv_select = 0x7f091cb4;

  public static final int tv_title = 0x7f091cb6;

  public static final int tx_cancel = 0x7f091cb8;

  public static final int tx_finish = 0x7f091cb9;

  public static final int tx_title = 0x7f091cba;

  public static final int tx_unit = 0x7f091cbb;

  /**
   * type_16_9 sorts before type_4_3 because the names compare as text, giving 0x7f091cbc and
   * 0x7f091cbd. The order carries no meaning about the ratios in the names.
   */
  public static final int type_16_9 = 0x7f091cbc;

  public static final int type_4_3 = 0x7f091cbd;

  public static final int type_center_crop = 0x7f091cbe;

  public static final int type_default = 0x7f091cbf;

  public static final int type_match_parent = 0x7f091cc0;

  public static final int type_original = 0x7f091cc1;

  public static final int unchecked = 0x7f091cc2;

  public static final int underline = 0x7f091cc3;

  public static final int uniform = 0x7f091cc4;

  public static final int unlabeled = 0x7f091cc5;

  public static final int up = 0x7f091cc6;

  public static final int utvBottomIconView = 0x7f091cee;

  public static final int utvLeftIconView = 0x7f091cef;

  public static final int utvRightIconView = 0x7f091cf0;

  public static final int utvTopIconView = 0x7f091cf1;

  public static final int vertical = 0x7f091cf6;

  public static final int vertical_only = 0x7f091cf7;

  public static final int view_collect_size_name = 0x7f091cfe;

  public static final int view_collect_size_num = 0x7f091cff;

  public static final int view_offset_helper = 0x7f091d02;

  public static final int view_transition = 0x7f091d05;

  public static final int view_tree_lifecycle_owner = 0x7f091d06;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f091d07;

  public static final int view_tree_saved_state_registry_owner = 0x7f091d08;

  public static final int view_tree_view_model_store_owner = 0x7f091d09;

  public static final int visible = 0x7f091d0a;

  public static final int visible_removing_fragment_view_tag = 0x7f091d0b;

  public static final int vp_main = 0x7f091d0c;

  public static final int wealth_code_frame = 0x7f091d83;

  public static final int wealth_code_rule = 0x7f091d84;

  public static final int wealth_code_status_view = 0x7f091d85;

  public static final int wealth_code_tab = 0x7f091d86;

  public static final int wealth_code_tab_cate_tv = 0x7f091d87;

  public static final int wealth_code_tab_cate_view = 0x7f091d88;

  public static final int wealth_code_tab_cl = 0x7f091d89;

  public static final int wealth_code_toolbar = 0x7f091d8a;

  public static final int west = 0x7f091d9a;

  public static final int with_icon = 0x7f091d9c;

  public static final int withinBounds = 0x7f091d9d;

  public static final int worm = 0x7f091d9e;

  public static final int wrap = 0x7f091d9f;

  public static final int wrap_content = 0x7f091da0;

  public static final int wrap_content_constrained = 0x7f091da1;

  public static final int wrapped_composition_tag = 0x7f091da2;

  public static final int wvPopwin = 0x7f091da3;

  public static final int x_left = 0x7f091da4;

  public static final int x_right = 0x7f091da5;

  /**
   * year_pv holds the largest value in the class, 0x7f091da6. It is still below 0x80000000, so
   * every field here is a positive int, and signed comparisons agree with the hex order shown.
   */
  public static final int year_pv = 0x7f091da6;

  /**
   * The only constructor is private and empty, so Java code outside this class cannot write new
   * R$id(). All use goes through the static fields.
   */
  private R$id() {}
}
