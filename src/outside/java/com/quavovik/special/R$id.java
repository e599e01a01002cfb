/*
 * Keeps a fixed table of named int identifiers as constants on one final class that cannot be
 * instantiated, with no methods and no mutable state. Every field is public static final int with
 * a literal initializer, so the Java compiler copies the number into each class that reads it, and
 * editing a value here reaches only code recompiled afterwards. Each value begins with the same
 * upper half, 0x7f09. In this listing the low 16 bits rise as the names advance in character
 * order, with gaps, so no id can be reached by adding to or subtracting from a neighbour.
 */
package com.quavovik.special;

/**
 * Marked final, and its only constructor is private, so the class works purely as a namespace of
 * constants. Nothing can extend it, and an instance could only be created from inside the class,
 * which none of its members does.
 */
public final class R$id {
  /**
   * The smallest value in the table, with low half 0x0001. Read as a signed int it is 2131296257,
   * because 0x7f090000 is 2131296256. The top bit is clear in every value here, so all of them are
   * positive and comparisons or sorting need no unsigned handling.
   */
  public static final int BOTTOM_END = 0x7f090001;

  /**
   * Follows BOTTOM_END because 'E' (0x45) is below 'S' (0x53), and the values 0x0001 and 0x0002
   * keep the same order.
   */
  public static final int BOTTOM_START = 0x7f090002;

  /**
   * Comes after the all-capital names because 'O' (0x4F) sorts before 'a' (0x61). This entry and
   * the next three take 0x0003 to 0x0006 without a gap.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090006;

  /**
   * The low half jumps from 0x0006 straight to 0x000a, so 0x0007 to 0x0009 belong to no field in
   * this class. A loop or offset that walks through consecutive numbers would produce values
   * nothing here names.
   */
  public static final int FixedBehind = 0x7f09000a;

  public static final int FixedFront = 0x7f09000b;

  /**
   * The three GRAVITY_ names occupy 0x000c to 0x000e, ordered CENTER, END, START by letter rather
   * than by any layout meaning.
   */
  public static final int GRAVITY_CENTER = 0x7f09000c;

  public static final int GRAVITY_END = 0x7f09000d;

  public static final int GRAVITY_START = 0x7f09000e;

  /**
   * Java names are case-sensitive, so HORIZONTAL (0x7f09000f) and the lower-case horizontal
   * further down (0x7f090cb0) are two separate constants. Picking the wrong one still compiles.
   */
  public static final int HORIZONTAL = 0x7f09000f;

  /**
   * The same case rule applies here: LEFT holds 0x7f090010 while left holds 0x7f090e0e, so code
   * that compares against one will not match the other.
   */
  public static final int LEFT = 0x7f090010;

  public static final int LINE = 0x7f090011;

  /**
   * Follows LINE at 0x0011, leaving 0x0012 and 0x0013 unused. A mixed-case name sorts among the
   * capitals by its leading letters, so 'M' places it after 'L'.
   */
  public static final int MatchLayout = 0x7f090014;

  public static final int NO_DEBUG = 0x7f090016;

  /**
   * OVAL here is 0x7f090017, and oval later is 0x7f091443. They are different constants even
   * though the spelling matches apart from case.
   */
  public static final int OVAL = 0x7f090017;

  /**
   * RECTANGLE (0x7f090018) and rectangle (0x7f0917fd) differ only in case and hold unrelated
   * values. rectangles, with a final s, is a third constant at 0x7f0917fe.
   */
  public static final int RECTANGLE = 0x7f090018;

  /**
   * RIGHT carries 0x7f090019 and right carries 0x7f0918a5. rightToLeft and right_to_left are two
   * more independent constants.
   */
  public static final int RIGHT = 0x7f090019;

  public static final int RING = 0x7f09001a;

  public static final int SHOW_ALL = 0x7f09001c;

  /**
   * SHOW_ALL takes 0x001c and this entry takes 0x0020, leaving three unused numbers even though
   * the two names sit side by side.
   */
  public static final int SHOW_PATH = 0x7f090020;

  public static final int SHOW_PROGRESS = 0x7f090021;

  /**
   * Scale (0x7f090028) and the lower-case scale (0x7f091940) are distinct. This value follows
   * SHOW_PROGRESS at 0x0021 after six unused numbers.
   */
  public static final int Scale = 0x7f090028;

  /**
   * TOP_END and TOP_START (0x0029 and 0x002a) mirror the BOTTOM_ pair at the top of the class in
   * name order but not in value.
   */
  public static final int TOP_END = 0x7f090029;

  public static final int TOP_START = 0x7f09002a;

  public static final int Translate = 0x7f09002b;

  /**
   * The last upper-case-led name, at 0x002c. The lower-case vertical is a separate constant at
   * 0x7f091cf6.
   */
  public static final int VERTICAL = 0x7f09002c;

  /**
   * The first name that starts with a lower-case letter. Lower-case initials sort above every
   * capital, so every name from here to the end begins in lower case, and the values resume at
   * 0x002f.
   */
  public static final int accelerate = 0x7f09002f;

  public static final int accessibility_action_clickable_span = 0x7f090030;

  /**
   * The numbered series _0 to _31 fills 0x0031 to 0x0050 without gaps, 32 values in all. They
   * follow the character order of the names rather than numeric order, so the id for index n is
   * not a base plus n.
   */
  public static final int accessibility_custom_action_0 = 0x7f090031;

  /**
   * _0 and _1 are the only entries whose distance from 0x0031 equals their index. _2 is already
   * twelve steps away, at 0x003d.
   */
  public static final int accessibility_custom_action_1 = 0x7f090032;

  /**
   * Comes directly after _1 because "_1" is a prefix of "_10" and a prefix sorts first, while '1'
   * sorts before '2'. As a result _10 through _19 take 0x0033 to 0x003c before _2 appears.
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
   * _2 lands at 0x003d, eleven above _1's 0x0032, after the ten two-digit names that begin with 1.
   */
  public static final int accessibility_custom_action_2 = 0x7f09003d;

  /**
   * _20 to _29 occupy 0x003e to 0x0047, right after _2, for the same prefix reason that put _10
   * after _1.
   */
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

  /**
   * _3 is 0x0048 and is followed by _30 (0x0049) and _31 (0x004a) before _4, since no index here
   * reaches 32.
   */
  public static final int accessibility_custom_action_3 = 0x7f090048;

  public static final int accessibility_custom_action_30 = 0x7f090049;

  public static final int accessibility_custom_action_31 = 0x7f09004a;

  /**
   * No two-digit names begin with 4 through 9, so _4 to _9 run consecutively from 0x004b to
   * 0x0050. Here one step in index is one step in value, as it also is inside the _10 and _20
   * runs.
   */
  public static final int accessibility_custom_action_4 = 0x7f09004b;

  public static final int accessibility_custom_action_5 = 0x7f09004c;

  public static final int accessibility_custom_action_6 = 0x7f09004d;

  public static final int accessibility_custom_action_7 = 0x7f09004e;

  public static final int accessibility_custom_action_8 = 0x7f09004f;

  /**
   * Closes the series at 0x0050. The next value is 0x0065, so the twenty numbers 0x0051 to 0x0064
   * are unassigned here.
   */
  public static final int accessibility_custom_action_9 = 0x7f090050;

  /**
   * Capital 'D' (0x44) sorts before '_' (0x5F), and so does 'U' (0x55). That is why this name and
   * the next two camel-case names come ahead of the action_ entries, which start at 0x0068.
   */
  public static final int actionDown = 0x7f090065;

  /**
   * Sorts right after actionDown because that shorter name is its prefix, giving 0x0066 after
   * 0x0065.
   */
  public static final int actionDownUp = 0x7f090066;

  public static final int actionUp = 0x7f090067;

  public static final int action_bar = 0x7f090068;

  public static final int action_bar_activity_content = 0x7f090069;

  public static final int action_bar_container = 0x7f09006a;

  public static final int action_bar_root = 0x7f09006b;

  public static final int action_bar_spinner = 0x7f09006c;

  public static final int action_bar_subtitle = 0x7f09006d;

  public static final int action_bar_title = 0x7f09006e;

  public static final int action_container = 0x7f090071;

  public static final int action_context_bar = 0x7f090072;

  /**
   * After 0x0072 the values skip to 0x009b, leaving forty numbers unused even though
   * action_context_bar and this name are neighbours.
   */
  public static final int action_divider = 0x7f09009b;

  public static final int action_image = 0x7f09009d;

  public static final int action_menu_divider = 0x7f09009e;

  public static final int action_menu_presenter = 0x7f09009f;

  public static final int action_mode_bar = 0x7f0900a0;

  public static final int action_mode_bar_stub = 0x7f0900a1;

  public static final int action_mode_close_button = 0x7f0900a2;

  /**
   * Another long skip, from 0x00a2 to 0x00e9 with seventy numbers unused. The size of a gap says
   * nothing about how far apart two names are.
   */
  public static final int action_text = 0x7f0900e9;

  /**
   * Lower-case 'b' (0x62) sorts after '_' (0x5F), so this camel-case name follows every action_
   * entry, the reverse of the actionDown case above.
   */
  public static final int actionbarLayoutId = 0x7f0900ea;

  public static final int actions = 0x7f0900eb;

  public static final int activity_chooser_view_content = 0x7f0900ec;

  /**
   * '_' sorts below 'a', so the two ad_ names (0x00ed and 0x00ee) precede all adapter_ names.
   * Those restart at 0x01a8 after 185 unused numbers.
   */
  public static final int ad_detail = 0x7f0900ed;

  public static final int ad_time = 0x7f0900ee;

  public static final int adapter_common_prams_item_name = 0x7f0901a8;

  public static final int adapter_common_prams_item_rl = 0x7f0901a9;

  public static final int adapter_emotion_iv = 0x7f0901f2;

  /**
   * The fifteen names in this item group take 0x024a to 0x0258 with no gap, from the _cl entry
   * through _wealth_code.
   */
  public static final int adapter_goods_item_cl = 0x7f09024a;

  public static final int adapter_goods_item_discount = 0x7f09024b;

  /**
   * A name that extends another sorts right after it, so _discount_ll (0x024c) follows _discount
   * (0x024b) and comes before _new_reduce.
   */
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

  public static final int adapter_pdf_list_img = 0x7f09037d;

  /**
   * The low half crosses from 0x03ff to 0x0400 between this name and the next. Nothing changes at
   * that boundary; the numbers simply continue.
   */
  public static final int adapter_recommend_goods_price = 0x7f0903ff;

  public static final int adapter_recommend_goods_riv = 0x7f090400;

  public static final int adapter_recommend_goods_sale = 0x7f090401;

  public static final int adapter_recommend_goods_title = 0x7f090402;

  /**
   * title2 follows title (0x0402) directly because the shorter name is a prefix of the longer. The
   * same holds for the search pair at 0x0477 and 0x0478.
   */
  public static final int adapter_recommend_goods_title2 = 0x7f090403;

  /**
   * '_goods' sorts before '_item', so the recommend item names start after the goods names, at
   * 0x0404, and run to 0x0412 without a gap.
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

  /**
   * Closes this group at 0x0412. The next value is 0x0474, with ninety-seven unused numbers in
   * between.
   */
  public static final int adapter_recommend_item_wealth_code = 0x7f090412;

  public static final int adapter_search_goods_price = 0x7f090474;

  public static final int adapter_search_goods_riv = 0x7f090475;

  public static final int adapter_search_goods_sale = 0x7f090476;

  public static final int adapter_search_goods_title = 0x7f090477;

  public static final int adapter_search_goods_title2 = 0x7f090478;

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

  /**
   * The three-letter add sorts after the adapter_ names because at the third character 'd' exceeds
   * 'a'. Its value, 0x04f4, is also well above the last adapter_ entry at 0x04a1.
   */
  public static final int add = 0x7f0904f4;

  public static final int add_increase_iv = 0x7f090503;

  public static final int add_num_tv = 0x7f090504;

  public static final int add_reduce_iv = 0x7f090505;

  public static final int alertTitle = 0x7f090510;

  public static final int aligned = 0x7f090511;

  public static final int allStates = 0x7f090513;

  public static final int analysys_tag_view_id = 0x7f0905c3;

  public static final int androidx_compose_ui_view_composition_context = 0x7f0905c4;

  public static final int animateToEnd = 0x7f0905c6;

  public static final int animateToStart = 0x7f0905c7;

  /**
   * Upper-case 'C' (0x43) sorts before lower-case 'c' (0x63), so antiClockwise takes 0x05c8 and
   * anticipate takes the next number, 0x05c9.
   */
  public static final int antiClockwise = 0x7f0905c8;

  public static final int anticipate = 0x7f0905c9;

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

  public static final int blocking = 0x7f090654;

  public static final int bold = 0x7f090655;

  public static final int bottom = 0x7f090656;

  public static final int bottom_container = 0x7f090657;

  public static final int bottom_progress = 0x7f09065a;

  public static final int bottom_to_top = 0x7f09065b;

  public static final int bounce = 0x7f09065c;

  /**
   * 'bt_' sorts before 'btn' because '_' (0x5F) is below 'n' (0x6E). The bt_ pair holds 0x0660 and
   * 0x0661, and the btn_ names start at 0x0665.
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

  public static final int cancel_img = 0x7f0906f2;

  public static final int cardview = 0x7f0906f3;

  public static final int carryVelocity = 0x7f0906f4;

  /**
   * The jump from carryVelocity's 0x06f4 to 0x07ae leaves 185 numbers unused.
   */
  public static final int center = 0x7f0907ae;

  /**
   * The camel-case centerCrop and centerInside sort ahead of center_container because 'C' and 'I'
   * are below '_'. That gives 0x07af, 0x07b0 and then 0x07b1.
   */
  public static final int centerCrop = 0x7f0907af;

  public static final int centerInside = 0x7f0907b0;

  public static final int center_container = 0x7f0907b1;

  public static final int chain = 0x7f0907b4;

  /**
   * A separate constant one above chain (0x07b4), holding its own literal rather than a value
   * derived from chain.
   */
  public static final int chain2 = 0x7f0907b5;

  /**
   * checkbox (0x07b7) precedes checked (0x07b8) because 'b' is below 'e' at the sixth character.
   */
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

  public static final int color = 0x7f0907f5;

  public static final int common_recommend_title_tv = 0x7f09080e;

  public static final int complete_container = 0x7f09081c;

  public static final int compose_view_saveable_id_tag = 0x7f09081d;

  public static final int compress = 0x7f09081e;

  public static final int confirm_button = 0x7f09081f;

  public static final int constraint = 0x7f090820;

  public static final int consume_window_insets_tag = 0x7f090821;

  public static final int container = 0x7f090822;

  /**
   * content, contentPanel, content_tv and content_view run from 0x0823 to 0x0826. 'P' (0x50) is
   * below '_', so the camel-case form comes before the underscore forms.
   */
  public static final int content = 0x7f090823;

  public static final int contentPanel = 0x7f090824;

  public static final int content_tv = 0x7f090825;

  public static final int content_view = 0x7f090826;

  public static final int contiguous = 0x7f090827;

  public static final int continuousVelocity = 0x7f090828;

  public static final int coordinator = 0x7f090835;

  public static final int cos = 0x7f090839;

  public static final int countdown_container = 0x7f09083a;

  public static final int counterclockwise = 0x7f09083b;

  public static final int cradle = 0x7f090888;

  public static final int curr_time = 0x7f09088a;

  public static final int currentState = 0x7f09088d;

  public static final int custom = 0x7f09088e;

  public static final int customPanel = 0x7f09088f;

  public static final int cut = 0x7f090895;

  public static final int dash = 0x7f090896;

  public static final int dataBinding = 0x7f090897;

  public static final int date_picker_actions = 0x7f090898;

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

  /**
   * The six dialog_ios_ names fill 0x08ec to 0x08f1 contiguously, from the cancel entry through
   * single.
   */
  public static final int dialog_ios_cancel = 0x7f0908ec;

  public static final int dialog_ios_line1 = 0x7f0908ed;

  public static final int dialog_ios_line2 = 0x7f0908ee;

  public static final int dialog_ios_msg = 0x7f0908ef;

  public static final int dialog_ios_ok = 0x7f0908f0;

  public static final int dialog_ios_single = 0x7f0908f1;

  /**
   * The seven dialog_protocol_ names take 0x0920 to 0x0926 without a hole, from agree through
   * view_2.
   */
  public static final int dialog_protocol_agree = 0x7f090920;

  public static final int dialog_protocol_cancel = 0x7f090921;

  public static final int dialog_protocol_content = 0x7f090922;

  public static final int dialog_protocol_nsv = 0x7f090923;

  public static final int dialog_protocol_title = 0x7f090924;

  public static final int dialog_protocol_view_1 = 0x7f090925;

  public static final int dialog_protocol_view_2 = 0x7f090926;

  public static final int dialog_tip_cancel = 0x7f09095b;

  /**
   * A shared prefix does not guarantee contiguous values: after the cancel entry at 0x095b the
   * next is 0x095e, leaving 0x095c and 0x095d unnamed.
   */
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

  /**
   * easeIn, easeInOut and easeOut occupy 0x097a to 0x097c, and easeIn comes before easeInOut
   * because it is that name's prefix.
   */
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

  /**
   * end (0x098b) and endToStart (0x098c) are separate values. Each field here holds its own
   * literal, so no id is built by combining two others.
   */
  public static final int end = 0x7f09098b;

  public static final int endToStart = 0x7f09098c;

  public static final int expand_activities_button = 0x7f090994;

  public static final int expanded_menu = 0x7f090995;

  public static final int fade = 0x7f090996;

  public static final int fill = 0x7f0909a4;

  public static final int filled = 0x7f0909a7;

  /**
   * filter_one_cl (0x09a8) and filter_two_cl (0x09b5) are thirteen apart. The special_filter_
   * group further down has its own one and two entries at 0x1ae2 and 0x1aee.
   */
  public static final int filter_one_cl = 0x7f0909a8;

  public static final int filter_two_cl = 0x7f0909b5;

  public static final int fitCenter = 0x7f0909b7;

  public static final int fitEnd = 0x7f0909b8;

  public static final int fitStart = 0x7f0909b9;

  /**
   * Two above fitStart's 0x09b9, so 0x09ba is unused.
   */
  public static final int fitXY = 0x7f0909bb;

  public static final int fixed = 0x7f0909bc;

  public static final int flip = 0x7f0909bd;

  public static final int floating = 0x7f0909be;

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

  /**
   * From gone at 0x0a73 the values leap to 0x0bd7, skipping 355 numbers that no field here holds.
   */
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

  /**
   * Names sharing the _pv suffix are scattered through the table (day_pv 0x0899, minute_pv 0x1233,
   * month_pv 0x123b, year_pv 0x1da6), because ordering follows the leading characters, not the
   * suffix.
   */
  public static final int hour_pv = 0x7f090cb2;

  public static final int hour_text = 0x7f090cb3;

  public static final int icon = 0x7f090cb4;

  public static final int icon_group = 0x7f090cb5;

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

  /**
   * After img_bottom_close at 0x0cd4 the next value is 0x0cd6, so 0x0cd5 is unused. The img names
   * from 0x0cd2 to 0x0cd6 are ordered by 'R', 'V' and then '_'.
   */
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

  /**
   * Separated from invisible (0x0ce4) by 249 unused numbers.
   */
  public static final int inward = 0x7f090dde;

  public static final int isb_progress = 0x7f090de0;

  public static final int italic = 0x7f090de1;

  public static final int italic_bold = 0x7f090de2;

  public static final int item_touch_helper_previous_elevation = 0x7f090deb;

  /**
   * ivIcon (0x0dee) and iv_icon (0x0df3) are two different constants that differ only by case and
   * an underscore.
   */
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
   * leftToRight (0x0e0f) and left_to_right (0x0e10) are adjacent but separate, so a comparison
   * against one will not match the other.
   */
  public static final int leftToRight = 0x7f090e0f;

  public static final int left_to_right = 0x7f090e10;

  public static final int legacy = 0x7f090e11;

  /**
   * This class has no line2: line1 is 0x0e12, line3 is 0x0e14, and 0x0e13 belongs to no field
   * here.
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

  /**
   * The eight loop_ names fill 0x0f4b to 0x0f52 in letter order, area through year, which is not
   * calendar order.
   */
  public static final int loop_area = 0x7f090f4b;

  public static final int loop_city = 0x7f090f4c;

  public static final int loop_data = 0x7f090f4d;

  public static final int loop_day = 0x7f090f4e;

  public static final int loop_hour = 0x7f090f4f;

  public static final int loop_min = 0x7f090f50;

  public static final int loop_month = 0x7f090f51;

  public static final int loop_year = 0x7f090f52;

  /**
   * The digit '3' (0x33) sorts below every letter, so this name comes before the ma names and
   * takes 0x0f54.
   */
  public static final int m3_side_sheet = 0x7f090f54;

  public static final int margeview = 0x7f090f6b;

  public static final int marquee = 0x7f090f6c;

  public static final int masked = 0x7f090f6d;

  public static final int match_constraint = 0x7f090f6e;

  public static final int match_parent = 0x7f090f6f;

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
   * From 0x0f89 the values skip 286 numbers to 0x10a8, and the low half passes 0x1000 in that gap.
   */
  public static final int message = 0x7f0910a8;

  public static final int message_sys_null_img = 0x7f09114b;

  public static final int message_tv = 0x7f09115b;

  /**
   * 'message_' sorts before 'messages' because '_' is below 's', so this plural form at 0x115f
   * comes after every message_ entry.
   */
  public static final int messages = 0x7f09115f;

  public static final int middle = 0x7f091160;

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

  /**
   * At the sixth character '_' (0x5F) is below 'p' (0x70), so the multi_page names (0x12c7 to
   * 0x12c9) come before multiply at 0x12ca.
   */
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

  /**
   * off (0x12f5) and on (0x12f6) are plain ints with consecutive values; no code here links them
   * as a pair.
   */
  public static final int off = 0x7f0912f5;

  public static final int on = 0x7f0912f6;

  public static final int onAttachStateChangeListener = 0x7f0912f7;

  public static final int onDateChanged = 0x7f0912f8;

  public static final int outline = 0x7f091441;

  public static final int outward = 0x7f091442;

  /**
   * The lower-case oval, 0x7f091443, is distinct from OVAL at 0x7f090017 near the top.
   */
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

  /**
   * 'V' is below '_', so this camel-case name at 0x146c comes before the pdf_list_ names, which
   * start at 0x1472.
   */
  public static final int pdfViewPager = 0x7f09146c;

  public static final int pdf_list_abl = 0x7f091472;

  public static final int pdf_list_back_img = 0x7f091473;

  public static final int pdf_list_cdl = 0x7f091474;

  public static final int pdf_list_ctl = 0x7f091475;

  public static final int pdf_list_grv = 0x7f091476;

  public static final int pdf_list_list_title = 0x7f091477;

  public static final int pdf_list_null_cl = 0x7f091478;

  public static final int pdf_list_refresh = 0x7f091479;

  public static final int pdf_list_small_null_cl = 0x7f09147a;

  public static final int pdf_list_small_null_img = 0x7f09147b;

  public static final int pdf_list_title = 0x7f09147c;

  public static final int pdf_list_top_back = 0x7f09147d;

  public static final int pdf_list_top_cl = 0x7f09147e;

  public static final int percent = 0x7f091480;

  public static final int pin = 0x7f0914b7;

  public static final int play_btn = 0x7f0914b8;

  /**
   * 'L' sorts below '_', which places this name (0x14ba) ahead of every pop_ entry; those begin at
   * 0x1506.
   */
  public static final int popLayoutId = 0x7f0914ba;

  public static final int pop_common_prams_grv = 0x7f091506;

  public static final int pop_common_prams_ok = 0x7f091507;

  public static final int pop_common_prams_reset = 0x7f091508;

  public static final int pop_special_index_prams_cl = 0x7f091618;

  public static final int pop_special_index_prams_close = 0x7f091619;

  public static final int pop_special_index_prams_grv = 0x7f09161a;

  public static final int pop_special_right_bottom = 0x7f09161b;

  /**
   * The brand filter names form a run of seven, 0x161c to 0x1622, ordered _cl, _ecl, _flv, _iv,
   * _title, _toggle, _tv by character. The category, color, season and size runs below use the
   * same seven suffixes.
   */
  public static final int pop_special_right_filter_brand_cl = 0x7f09161c;

  public static final int pop_special_right_filter_brand_ecl = 0x7f09161d;

  public static final int pop_special_right_filter_brand_flv = 0x7f09161e;

  public static final int pop_special_right_filter_brand_iv = 0x7f09161f;

  public static final int pop_special_right_filter_brand_title = 0x7f091620;

  public static final int pop_special_right_filter_brand_toggle = 0x7f091621;

  public static final int pop_special_right_filter_brand_tv = 0x7f091622;

  /**
   * Category starts at 0x1623, seven after brand. A suffix has the same offset in each seven-name
   * run (_tv is always +6), but the runs are not evenly spaced across the whole filter group.
   */
  public static final int pop_special_right_filter_category_cl = 0x7f091623;

  public static final int pop_special_right_filter_category_ecl = 0x7f091624;

  public static final int pop_special_right_filter_category_flv = 0x7f091625;

  public static final int pop_special_right_filter_category_iv = 0x7f091626;

  public static final int pop_special_right_filter_category_title = 0x7f091627;

  public static final int pop_special_right_filter_category_toggle = 0x7f091628;

  public static final int pop_special_right_filter_category_tv = 0x7f091629;

  public static final int pop_special_right_filter_color_cl = 0x7f09162a;

  public static final int pop_special_right_filter_color_ecl = 0x7f09162b;

  public static final int pop_special_right_filter_color_flv = 0x7f09162c;

  public static final int pop_special_right_filter_color_iv = 0x7f09162d;

  public static final int pop_special_right_filter_color_title = 0x7f09162e;

  public static final int pop_special_right_filter_color_toggle = 0x7f09162f;

  public static final int pop_special_right_filter_color_tv = 0x7f091630;

  /**
   * The discount, money, nsv and price entries sit between the color and season runs, at 0x1631 to
   * 0x163b. That is why season starts at 0x163c rather than right after color.
   */
  public static final int pop_special_right_filter_discount_et1 = 0x7f091631;

  public static final int pop_special_right_filter_discount_et2 = 0x7f091632;

  public static final int pop_special_right_filter_money_cl = 0x7f091633;

  public static final int pop_special_right_filter_money_line = 0x7f091634;

  public static final int pop_special_right_filter_money_title = 0x7f091635;

  public static final int pop_special_right_filter_nsv = 0x7f091636;

  public static final int pop_special_right_filter_price_cl = 0x7f091637;

  public static final int pop_special_right_filter_price_et1 = 0x7f091638;

  public static final int pop_special_right_filter_price_et2 = 0x7f091639;

  public static final int pop_special_right_filter_price_line = 0x7f09163a;

  public static final int pop_special_right_filter_price_title = 0x7f09163b;

  public static final int pop_special_right_filter_season_cl = 0x7f09163c;

  public static final int pop_special_right_filter_season_ecl = 0x7f09163d;

  public static final int pop_special_right_filter_season_flv = 0x7f09163e;

  public static final int pop_special_right_filter_season_iv = 0x7f09163f;

  public static final int pop_special_right_filter_season_title = 0x7f091640;

  public static final int pop_special_right_filter_season_toggle = 0x7f091641;

  public static final int pop_special_right_filter_season_tv = 0x7f091642;

  /**
   * The sex names break the seven-suffix pattern: only _cl, _flv and _title exist, at 0x1643 to
   * 0x1645. Code that expects all seven suffixes for each filter would not find the others here.
   */
  public static final int pop_special_right_filter_sex_cl = 0x7f091643;

  public static final int pop_special_right_filter_sex_flv = 0x7f091644;

  public static final int pop_special_right_filter_sex_title = 0x7f091645;

  public static final int pop_special_right_filter_size_cl = 0x7f091646;

  public static final int pop_special_right_filter_size_ecl = 0x7f091647;

  public static final int pop_special_right_filter_size_flv = 0x7f091648;

  public static final int pop_special_right_filter_size_iv = 0x7f091649;

  public static final int pop_special_right_filter_size_title = 0x7f09164a;

  public static final int pop_special_right_filter_size_toggle = 0x7f09164b;

  public static final int pop_special_right_filter_size_tv = 0x7f09164c;

  /**
   * The ok and reset entries (0x164d and 0x164e) close the pop_special_right_ range, directly
   * after the size run.
   */
  public static final int pop_special_right_ok = 0x7f09164d;

  public static final int pop_special_right_reset = 0x7f09164e;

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
   * rightToLeft is 0x18a6 and right_to_left is 0x18a9, with right_icon and right_side between
   * them. They are independent constants.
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

  /**
   * The search_ values are not contiguous: search_go_btn is 0x196c, this one is 0x198e, and then
   * 0x19ac and 0x19de follow.
   */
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

  public static final int select_dialog_listview = 0x7f0919f9;

  public static final int selected = 0x7f0919fc;

  public static final int selection_type = 0x7f0919fe;

  public static final int serif = 0x7f0919ff;

  /**
   * The pair ends in Set and Unset, at 0x1a0a and 0x1a0b. Each holds its own literal rather than
   * one being computed from the other.
   */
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

  public static final int skipped = 0x7f091aa8;

  public static final int slide = 0x7f091aa9;

  public static final int sliding_pane_detail_container = 0x7f091aaa;

  public static final int sliding_pane_layout = 0x7f091aab;

  public static final int smooth = 0x7f091aac;

  public static final int snackbar_action = 0x7f091aad;

  public static final int snackbar_text = 0x7f091aae;

  public static final int south = 0x7f091ab1;

  public static final int spacer = 0x7f091ab2;

  public static final int special_card_grv = 0x7f091ab4;

  public static final int special_clound_tv = 0x7f091ab5;

  /**
   * The special_discount_ names span 0x1ab6 to 0x1acc, ordered by their suffixes.
   */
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
   * Sorts between the special_discount_ and special_filter_ groups, since 'e' follows 'd' and
   * precedes 'f', so it takes 0x1acd.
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
   * The thirteen skeleton entries v0 to v12 fill 0x1aff to 0x1b0b in name order: v0, v1, v10, v11,
   * v12, then v2 through v9.
   */
  public static final int special_index_skeleton_v0 = 0x7f091aff;

  public static final int special_index_skeleton_v1 = 0x7f091b00;

  public static final int special_index_skeleton_v10 = 0x7f091b01;

  public static final int special_index_skeleton_v11 = 0x7f091b02;

  public static final int special_index_skeleton_v12 = 0x7f091b03;

  /**
   * v2 is 0x1b04, five above v0. Indexing by number plus a base would give 0x1b01, which is the
   * v10 value.
   */
  public static final int special_index_skeleton_v2 = 0x7f091b04;

  public static final int special_index_skeleton_v3 = 0x7f091b05;

  public static final int special_index_skeleton_v4 = 0x7f091b06;

  public static final int special_index_skeleton_v5 = 0x7f091b07;

  public static final int special_index_skeleton_v6 = 0x7f091b08;

  public static final int special_index_skeleton_v7 = 0x7f091b09;

  public static final int special_index_skeleton_v8 = 0x7f091b0a;

  /**
   * Ends the skeleton run at 0x1b0b, which is v0 plus twelve rather than plus nine.
   */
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
   * The capital 'C' in this name sorts below 'r' and 't', so it takes 0x1b1b, ahead of the rl_back
   * and title_center entries.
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

  /**
   * cl1 follows cl directly (0x1b2a, 0x1b2b) because cl is its prefix.
   */
  public static final int special_rank_cl = 0x7f091b2a;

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

  /**
   * 'V' sorts below '_', so startVertical (0x1b5f) comes before this entry at 0x1b60.
   */
  public static final int start_play = 0x7f091b60;

  public static final int staticLayout = 0x7f091b61;

  public static final int staticPostLayout = 0x7f091b62;

  /**
   * Takes 0x1b64, leaving 0x1b63 unused after staticPostLayout at 0x1b62.
   */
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

  /**
   * 'V' is below '_' again, so tagViewHolder at 0x1c4b comes before the tag_ run, which fills
   * 0x1c4c to 0x1c58.
   */
  public static final int tagViewHolder = 0x7f091c4b;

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

  public static final int text = 0x7f091c61;

  /**
   * '2' sorts below letters and '_', so text2 (0x1c62) comes right after text (0x1c61), and 0x1c63
   * is unused.
   */
  public static final int text2 = 0x7f091c62;

  public static final int textSpacerNoButtons = 0x7f091c64;

  public static final int textSpacerNoTitle = 0x7f091c65;

  /**
   * Three above textSpacerNoTitle (0x1c65), so 0x1c66 and 0x1c67 are unused.
   */
  public static final int textWatcher = 0x7f091c68;

  public static final int text_content = 0x7f091c69;

  public static final int text_input_end_icon = 0x7f091c6a;

  public static final int text_input_error_icon = 0x7f091c6b;

  public static final int text_input_start_icon = 0x7f091c6c;

  /**
   * '_' is below 'i', so the text_ entries (0x1c69 to 0x1c6d) all come before the textinput_
   * entries at 0x1c6e to 0x1c73.
   */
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

  /**
   * '_' is below 'b', so top_to_bottom (0x1c8d) comes before topbar at 0x1c8e.
   */
  public static final int topbar = 0x7f091c8e;

  public static final int total_time = 0x7f091c8f;

  public static final int touch_outside = 0x7f091c90;

  public static final int transition_current_scene = 0x7f091c93;

  public static final int transition_layout_save = 0x7f091c94;

  public static final int transition_position = 0x7f091c95;

  public static final int transition_scene_layoutid_cache = 0x7f091c96;

  public static final int transition_transform = 0x7f091c97;

  public static final int triangle = 0x7f091c98;

  public static final int tvRichpushTitle = 0x7f091c9c;

  public static final int tv_cancel = 0x7f091c9f;

  /**
   * tv_cancel (0x1c9f) and tv_cancle (0x1ca0) are separate constants whose names differ only in
   * letter order, so a check against one will not match the other.
   */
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

  /**
   * tx_cancel at 0x1cb8 is a third constant, separate from the two tv_ ones.
   */
  public static final int tx_cancel = 0x7f091cb8;

  public static final int tx_finish = 0x7f091cb9;

  public static final int tx_title = 0x7f091cba;

  public static final int tx_unit = 0x7f091cbb;

  /**
   * '1' sorts below '4', so type_16_9 (0x1cbc) comes before type_4_3 (0x1cbd), even though 4 is
   * smaller than 16.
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

  /**
   * The four utv names fill 0x1cee to 0x1cf1 in the order Bottom, Left, Right, Top, which is
   * alphabetical rather than positional.
   */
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

  /**
   * After vp_main at 0x1d0c the values skip 141 numbers to reach 0x1d9a.
   */
  public static final int west = 0x7f091d9a;

  public static final int with_icon = 0x7f091d9c;

  public static final int withinBounds = 0x7f091d9d;

  public static final int worm = 0x7f091d9e;

  public static final int wrap = 0x7f091d9f;

  /**
   * wrap_content_constrained follows wrap_content (0x1da0) at 0x1da1 because the shorter name is
   * its prefix.
   */
  public static final int wrap_content = 0x7f091da0;

  public static final int wrap_content_constrained = 0x7f091da1;

  public static final int wrapped_composition_tag = 0x7f091da2;

  public static final int wvPopwin = 0x7f091da3;

  public static final int x_left = 0x7f091da4;

  public static final int x_right = 0x7f091da5;

  /**
   * The largest value in the class. Its low half, 0x1da6, is 7590, so as a signed int it reads
   * 2131303846. The table spreads about a thousand names over roughly 7,600 numbers.
   */
  public static final int year_pv = 0x7f091da6;

  /**
   * The only constructor, private and empty. Together with the final modifier it keeps other code
   * from creating or extending instances, so all access goes through the static fields.
   */
  private R$id() {
  }
}
