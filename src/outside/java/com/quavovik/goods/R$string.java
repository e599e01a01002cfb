/*
 * Gives names to fixed int identifiers, one public static final int field per string name, so
 * other code can refer to a string by a Java field instead of a bare number. Most fields carry
 * their value in the declaration and are compile-time constants that callers copy into their own
 * class files. A smaller set is declared blank and filled by the static initializer at the end, so
 * those are read from this class at run time and force it to be initialized first. Fields are
 * declared in name-prefix groups, not in numeric order. Every field is final, so no value changes
 * after initialization.
 */
package com.quavovik.goods;

/**
 * Declared final, with only static members and a private constructor, so the type is a namespace
 * for its fields: it is never subclassed or instantiated, and a value is reached as
 * R$string.app_name. The dollar sign is an ordinary identifier character in Java, so the class
 * name is written exactly as it stands wherever it is referenced.
 */
public final class R$string {
    /**
     * The abc_ group runs from 2131886081 here to 2131886107 at abc_toolbar_collapse_description:
     * 27 fields, each one above the line before, with names in alphabetical order. These fields
     * are initialized in place, so any class compiled against them holds the literal number rather
     * than a reference. Changing a value here has no effect on such a class until it is
     * recompiled.
     */
    public static final int abc_action_bar_home_description = 2131886081;
    public static final int abc_action_bar_up_description = 2131886082;
    public static final int abc_action_menu_overflow_description = 2131886083;
    public static final int abc_action_mode_done = 2131886084;
    public static final int abc_activity_chooser_view_see_all = 2131886085;
    public static final int abc_activitychooserview_choose_application = 2131886086;
    public static final int abc_capital_off = 2131886087;
    public static final int abc_capital_on = 2131886088;
    public static final int abc_menu_alt_shortcut_label = 2131886089;
    public static final int abc_menu_ctrl_shortcut_label = 2131886090;
    public static final int abc_menu_delete_shortcut_label = 2131886091;
    public static final int abc_menu_enter_shortcut_label = 2131886092;
    public static final int abc_menu_function_shortcut_label = 2131886093;
    public static final int abc_menu_meta_shortcut_label = 2131886094;
    public static final int abc_menu_shift_shortcut_label = 2131886095;
    public static final int abc_menu_space_shortcut_label = 2131886096;
    public static final int abc_menu_sym_shortcut_label = 2131886097;
    public static final int abc_prepend_shortcut_label = 2131886098;
    public static final int abc_search_hint = 2131886099;
    public static final int abc_searchview_description_clear = 2131886100;
    public static final int abc_searchview_description_query = 2131886101;
    public static final int abc_searchview_description_search = 2131886102;
    public static final int abc_searchview_description_submit = 2131886103;
    public static final int abc_searchview_description_voice = 2131886104;
    public static final int abc_shareactionprovider_share_with = 2131886105;
    public static final int abc_shareactionprovider_share_with_application = 2131886106;
    public static final int abc_toolbar_collapse_description = 2131886107;
    /**
     * The value jumps from 2131886107 to 2131886109, and 2131886108 names no field in this class.
     * The numbers are distinct labels, not a dense index, so deriving one field's value by adding
     * an offset to another would go wrong at a boundary like this.
     */
    public static final int address_list_null = 2131886109;
    public static final int address_title_center_tv = 2131886110;
    /**
     * The address_tv values follow the string order of the names, not the numeric suffix.
     * address_tv1 is 2131886111, address_tv10 through address_tv19 take 2131886112 to 2131886121,
     * and address_tv2 only comes next at 2131886122. Code that walks these fields by suffix number
     * cannot assume the values ascend.
     */
    public static final int address_tv1 = 2131886111;
    public static final int address_tv10 = 2131886112;
    public static final int address_tv11 = 2131886113;
    public static final int address_tv12 = 2131886114;
    public static final int address_tv13 = 2131886115;
    public static final int address_tv14 = 2131886116;
    public static final int address_tv15 = 2131886117;
    public static final int address_tv16 = 2131886118;
    public static final int address_tv17 = 2131886119;
    public static final int address_tv18 = 2131886120;
    public static final int address_tv19 = 2131886121;
    public static final int address_tv2 = 2131886122;
    public static final int address_tv20 = 2131886123;
    public static final int address_tv21 = 2131886124;
    public static final int address_tv5 = 2131886125;
    public static final int address_tv6 = 2131886126;
    public static final int address_tv7 = 2131886127;
    public static final int address_tv8 = 2131886128;
    public static final int address_tv9 = 2131886129;
    /**
     * Declaration order is not numeric order. After address_tv9 at 2131886129 the value jumps to
     * 2131886274, while the base_ group, whose values 2131886279 to 2131886300 sit just above
     * appbar_scrolling_view_behavior, is declared further down. To find which field holds a
     * number, scan every declaration and the static block.
     */
    public static final int androidx_startup = 2131886274;
    public static final int app_name = 2131886275;
    public static final int appbar_scrolling_view_behavior = 2131886276;
    /**
     * First of the blank finals: it has no initializer, so its value (2131886358) comes only from
     * the static block at the end. Unlike the initialized fields, it is not a constant variable.
     * Callers read it from this class at run time, and that read triggers class initialization. It
     * also cannot serve as a switch case label or an annotation element value, because both
     * require a constant expression.
     */
    public static final int cart_clean_collect_success;
    public static final int cart_clean_del_success;
    public static final int cart_clean_desc;
    public static final int cart_clean_select_desc;
    public static final int cart_clean_success;
    /**
     * The eight cart_ blank finals take 2131886358 to 2131886365 in declaration order. The
     * sequence resumes among the initialized fields at cart_goods_out_of_stock = 2131886366,
     * declared much later, so one numeric run is split across both kinds of field.
     */
    public static final int cart_common_activity_end_time_label;
    public static final int cart_common_purchase_times;
    public static final int cart_common_reduce_price;
    /**
     * goods_cart_alliance_label6 = 2131886629 sits between label5 (2131886628) and label7
     * (2131886630), and both of those are assigned in the static block. goods_cart_pay_delete =
     * 2131886633 likewise falls between goods_cart_delete_tip (2131886632) and
     * goods_cart_recommend_empty (2131886634). Whether a field is blank says nothing about its
     * place in the sequence.
     */
    public static final int goods_cart_alliance_label6 = 2131886629;
    public static final int goods_cart_pay_delete = 2131886633;
    /**
     * goods_success_finish through goods_success_tv cover 2131886761 to 2131886769 with no gap.
     * label1 and label2 hold 2131886763 and 2131886764 here, label3 to label6 receive 2131886765
     * to 2131886768 in the static block, and goods_success_tv resumes at 2131886769. The run
     * continues from goods_source_sheet_title = 2131886760.
     */
    public static final int goods_success_finish = 2131886761;
    public static final int goods_success_go_detail = 2131886762;
    public static final int goods_success_label1 = 2131886763;
    public static final int goods_success_label2 = 2131886764;
    public static final int goods_success_label3;
    public static final int goods_success_label4;
    public static final int goods_success_label5;
    public static final int goods_success_label6;
    public static final int goods_success_tv = 2131886769;
    /**
     * The five support policy labels take 2131886770 to 2131886774, one per label in suffix order.
     * With single-digit suffixes the string order and the numeric order agree, unlike the
     * two-digit cases elsewhere in the file.
     */
    public static final int goods_support_policy_label1 = 2131886770;
    public static final int goods_support_policy_label2 = 2131886771;
    public static final int goods_support_policy_label3 = 2131886772;
    public static final int goods_support_policy_label4 = 2131886773;
    public static final int goods_support_policy_label5 = 2131886774;
    /**
     * Blank final, assigned 2131886775. It fills the one value between goods_support_policy_label5
     * (2131886774) and goods_update_address_label1 (2131886776).
     */
    public static final int goods_total_unsign_double;
    public static final int goods_update_address_label1 = 2131886776;
    public static final int goods_update_address_ok = 2131886777;
    public static final int goods_update_address_title_label = 2131886778;
    /**
     * goods_update_btn = 2131886779 is followed by three blank finals, goods_update_goods_no,
     * goods_update_num and goods_update_size. The static block sets them to 2131886780, 2131886781
     * and 2131886782, and 2131886782 is the highest goods_ value in this class.
     */
    public static final int goods_update_btn = 2131886779;
    public static final int goods_update_goods_no;
    public static final int goods_update_num;
    public static final int goods_update_size;
    /**
     * inventory_update_inventory_no = 2131886949 continues the inventory_filter_store_pop run
     * declared further down, whose last entry, label9, is 2131886948. The two collect_size fields
     * follow at 2131886950 and 2131886951.
     */
    public static final int inventory_update_inventory_no = 2131886949;
    public static final int inventory_view_collect_size_name = 2131886950;
    public static final int inventory_view_collect_size_num = 2131886951;
    /**
     * shopcart_tv1 to shopcart_tv4 take 2131888280 to 2131888283, and shopcart_tv8 gets the very
     * next value, 2131888284, even though its suffix jumps from 4 to 8. A suffix therefore cannot
     * be turned into a value by arithmetic. shopcart_tv3 and shopcart_tv8 are the blank finals in
     * this group.
     */
    public static final int shopcart_tv1 = 2131888280;
    public static final int shopcart_tv2 = 2131888281;
    public static final int shopcart_tv3;
    public static final int shopcart_tv4 = 2131888283;
    public static final int shopcart_tv8;
    /**
     * The base_ group holds 22 fields, from 2131886279 to 2131886300, each one above the line
     * before and in name order. basepopup_ starts directly at 2131886301, so the two prefixes form
     * one unbroken run even though they share a stem.
     */
    public static final int base_activity_empty = 2131886279;
    public static final int base_activity_placeholder = 2131886280;
    public static final int base_activity_with_convertor = 2131886281;
    public static final int base_animat_callback = 2131886282;
    public static final int base_best_practices = 2131886283;
    public static final int base_click_me_to_retry = 2131886284;
    public static final int base_default_loadsir_callback = 2131886285;
    public static final int base_empty_tips_btn = 2131886286;
    public static final int base_empty_tips_netword = 2131886287;
    public static final int base_empty_tips_null = 2131886288;
    public static final int base_fine_no_data = 2131886289;
    public static final int base_keep_title_bar = 2131886290;
    public static final int base_keep_title_bar_in_activity = 2131886291;
    public static final int base_keep_title_bar_in_fragment = 2131886292;
    public static final int base_loadsir = 2131886293;
    public static final int base_multiple_fragment = 2131886294;
    public static final int base_multiple_fragment_viewpager = 2131886295;
    public static final int base_name = 2131886296;
    public static final int base_no_more_data = 2131886297;
    public static final int base_single_fragment_custom = 2131886298;
    public static final int base_success = 2131886299;
    public static final int base_view_timeout = 2131886300;
    /**
     * basepopup_ spans ten values, 2131886301 to 2131886310, and bottom_sheet_ picks up at
     * 2131886311 on the next group's first line.
     */
    public static final int basepopup_error_decorview = 2131886301;
    public static final int basepopup_error_destroyed = 2131886302;
    public static final int basepopup_error_non_act_context = 2131886303;
    public static final int basepopup_error_thread = 2131886304;
    public static final int basepopup_has_been_shown = 2131886305;
    public static final int basepopup_host = 2131886306;
    public static final int basepopup_host_destroyed = 2131886307;
    public static final int basepopup_shown_successful = 2131886308;
    public static final int basepopup_window_not_prepare = 2131886309;
    public static final int basepopup_window_prepared = 2131886310;
    /**
     * bottom_sheet_ comes before bottomsheet_ because '_' sorts before 's' in character order.
     * Their values continue from 2131886311 to 2131886315 and then 2131886316 to 2131886320, so
     * the two spellings are neighbours numerically as well.
     */
    public static final int bottom_sheet_behavior = 2131886311;
    public static final int bottom_sheet_collapse_description = 2131886312;
    public static final int bottom_sheet_dismiss_description = 2131886313;
    public static final int bottom_sheet_drag_handle_description = 2131886314;
    public static final int bottom_sheet_expand_description = 2131886315;
    public static final int bottomsheet_action_collapse = 2131886316;
    public static final int bottomsheet_action_expand = 2131886317;
    public static final int bottomsheet_action_expand_halfway = 2131886318;
    public static final int bottomsheet_drag_handle_clicked = 2131886319;
    public static final int bottomsheet_drag_handle_content_description = 2131886320;
    /**
     * brvah_ starts at 2131886322, skipping 2131886321 after
     * bottomsheet_drag_handle_content_description (2131886320), and covers four fields up to
     * 2131886325.
     */
    public static final int brvah_load_complete = 2131886322;
    public static final int brvah_load_end = 2131886323;
    public static final int brvah_load_failed = 2131886324;
    public static final int brvah_loading = 2131886325;
    /**
     * default_error_message = 2131886484 follows date_range_picker_title (2131886483) numerically.
     * default_popup_window_title (2131886486) and dest_title (2131886487), which come next by
     * value, are declared much later in the file.
     */
    public static final int default_error_message = 2131886484;
    /**
     * The dkplayer_ fields run from 2131886493 to 2131886500, right after dialog = 2131886492,
     * which is declared later. dropdown_menu = 2131886502 and edit_finish_tv1 = 2131886503
     * continue the sequence elsewhere in the file.
     */
    public static final int dkplayer_continue_play = 2131886493;
    public static final int dkplayer_error_message = 2131886494;
    public static final int dkplayer_lock_tip = 2131886495;
    public static final int dkplayer_locked = 2131886496;
    public static final int dkplayer_replay = 2131886497;
    public static final int dkplayer_retry = 2131886498;
    public static final int dkplayer_unlocked = 2131886499;
    public static final int dkplayer_wifi_tip = 2131886500;
    /**
     * goods_add_collect = 2131886597 is one above goods_adapter_store_size (2131886596, set in the
     * static block). The goods_ numbering therefore starts in the goods_adapter_ group declared
     * near the end and carries on through this block.
     */
    public static final int goods_add_collect = 2131886597;
    public static final int goods_address_copy = 2131886598;
    public static final int goods_address_del = 2131886599;
    public static final int goods_address_select_other_label = 2131886600;
    public static final int goods_address_update = 2131886601;
    /**
     * Blank final, 2131886602, between goods_address_update (2131886601) and
     * goods_alliance_detail_label2 (2131886603). Of this pair, only the discount label waits for
     * the static block.
     */
    public static final int goods_alliance_detail_discount_label;
    public static final int goods_alliance_detail_label2 = 2131886603;
    public static final int goods_alliance_dialog_know = 2131886604;
    public static final int goods_alliance_filter_activity_time = 2131886605;
    public static final int goods_alliance_filter_emphasis_notes = 2131886606;
    public static final int goods_alliance_filter_rule = 2131886607;
    public static final int goods_alliance_introduce_label_tv = 2131886608;
    public static final int goods_alliance_order_label1 = 2131886609;
    public static final int goods_alliance_order_label3 = 2131886610;
    public static final int goods_alliance_order_label4 = 2131886611;
    public static final int goods_alliance_order_label5 = 2131886612;
    /**
     * goods_alliance_order_name (2131886613, blank) and goods_alliance_orders_name (2131886614)
     * differ by a single letter. Using the wrong one still compiles but yields the neighbouring
     * identifier, so callers need to be checked by exact name.
     */
    public static final int goods_alliance_order_name;
    public static final int goods_alliance_orders_name = 2131886614;
    public static final int goods_alliance_pay_label1 = 2131886615;
    public static final int goods_alliance_pay_label2 = 2131886616;
    public static final int goods_batch_express_goto_pay_label = 2131886617;
    public static final int goods_batch_express_select_label = 2131886618;
    public static final int goods_batch_express_title_label = 2131886619;
    public static final int goods_bulk_discount_label = 2131886620;
    public static final int goods_bulk_price_label = 2131886621;
    /**
     * goods_cart_ covers 2131886622 to 2131886636. That run spreads across blank and initialized
     * fields in this block and the two goods_cart_ fields declared among the success labels, so
     * 2131886629 and 2131886633 belong to this group even though they are not declared here.
     */
    public static final int goods_cart_activity_goods_tip;
    public static final int goods_cart_add_collect_tip;
    public static final int goods_cart_alliance_label1 = 2131886624;
    public static final int goods_cart_alliance_label2 = 2131886625;
    public static final int goods_cart_alliance_label3 = 2131886626;
    public static final int goods_cart_alliance_label4;
    public static final int goods_cart_alliance_label5;
    public static final int goods_cart_alliance_label7;
    public static final int goods_cart_common_empty = 2131886631;
    public static final int goods_cart_delete_tip;
    public static final int goods_cart_recommend_empty = 2131886634;
    public static final int goods_cart_recommend_label1;
    public static final int goods_cart_recommend_label2;
    /**
     * goods_choose_ fills 2131886637 to 2131886645. 2131886646 is then skipped before
     * goods_common_pop_label1 at 2131886647, another spot where consecutive names do not mean
     * consecutive values.
     */
    public static final int goods_choose_address_add_label = 2131886637;
    public static final int goods_choose_address_default = 2131886638;
    public static final int goods_choose_address_new_title = 2131886639;
    public static final int goods_choose_address_ok = 2131886640;
    public static final int goods_choose_address_title_label = 2131886641;
    public static final int goods_choose_batch_btn_label = 2131886642;
    public static final int goods_choose_batch_label = 2131886643;
    public static final int goods_choose_goto_label = 2131886644;
    public static final int goods_choose_support_label = 2131886645;
    public static final int goods_common_pop_label1 = 2131886647;
    /**
     * goods_common_pop_label10 (2131886648) and label11 (2131886649) come before label2
     * (2131886650), and label61 (2131886655) sits between label6 (2131886654) and label7
     * (2131886656). The values follow the string order of the suffixes. Five of these twelve
     * labels are blank finals.
     */
    public static final int goods_common_pop_label10;
    public static final int goods_common_pop_label11 = 2131886649;
    public static final int goods_common_pop_label2;
    public static final int goods_common_pop_label3 = 2131886651;
    public static final int goods_common_pop_label4 = 2131886652;
    public static final int goods_common_pop_label5 = 2131886653;
    public static final int goods_common_pop_label6;
    public static final int goods_common_pop_label61;
    public static final int goods_common_pop_label7 = 2131886656;
    public static final int goods_common_pop_label8 = 2131886657;
    public static final int goods_common_pop_label9;
    /**
     * The two store labels take 2131886659 and 2131886660, and goods_countdown_label1 and label2
     * continue at 2131886661 and 2131886662.
     */
    public static final int goods_common_store_label1 = 2131886659;
    public static final int goods_common_store_label2 = 2131886660;
    public static final int goods_countdown_label1 = 2131886661;
    public static final int goods_countdown_label2 = 2131886662;
    /**
     * goods_cport_discount_label is blank, at 2131886663, and the five numbered goods_cport_
     * labels follow from 2131886664 to 2131886668.
     */
    public static final int goods_cport_discount_label;
    public static final int goods_cport_label1 = 2131886664;
    public static final int goods_cport_label2 = 2131886665;
    public static final int goods_cport_label3 = 2131886666;
    public static final int goods_cport_label4 = 2131886667;
    public static final int goods_cport_label5 = 2131886668;
    public static final int goods_cut_prices = 2131886669;
    public static final int goods_cut_prices_label = 2131886670;
    public static final int goods_default_address = 2131886671;
    public static final int goods_deposit_label = 2131886672;
    /**
     * goods_detail_ spans 2131886673 to 2131886687, with goods_detail_discount_label (2131886676)
     * as its only blank final. The filter buttons are named goods_detail_filter_bt1,
     * goods_detail_filter_bt2 and goods_detail_filter_btn3, so code that refers to the third must
     * use that spelling.
     */
    public static final int goods_detail_cart_tv = 2131886673;
    public static final int goods_detail_chart_tv = 2131886674;
    public static final int goods_detail_collect_tv = 2131886675;
    public static final int goods_detail_discount_label;
    public static final int goods_detail_filter_bt1 = 2131886677;
    public static final int goods_detail_filter_bt2 = 2131886678;
    public static final int goods_detail_filter_btn3 = 2131886679;
    public static final int goods_detail_filter_label = 2131886680;
    public static final int goods_detail_filter_title = 2131886681;
    public static final int goods_detail_info_title = 2131886682;
    public static final int goods_detail_kefu_tv = 2131886683;
    public static final int goods_detail_list_null = 2131886684;
    public static final int goods_detail_search = 2131886685;
    public static final int goods_detail_star_tip_label = 2131886686;
    public static final int goods_detail_wealth_code_label = 2131886687;
    /**
     * Both goods_double_money (2131886688) and goods_double_money3 (2131886689) are blank finals.
     * Their suffixes go from none to 3 while their values are adjacent.
     */
    public static final int goods_double_money;
    public static final int goods_double_money3;
    public static final int goods_estimated_arrival_time_label = 2131886690;
    public static final int goods_fast_clean = 2131886691;
    public static final int goods_filter_store_pop_label1 = 2131886692;
    public static final int goods_filter_store_pop_label2 = 2131886693;
    public static final int goods_filter_store_pop_label3 = 2131886694;
    public static final int goods_filter_store_pop_label4 = 2131886695;
    public static final int goods_filter_store_pop_label6 = 2131886696;
    public static final int goods_filter_store_pop_label8 = 2131886697;
    public static final int goods_footprint_label1 = 2131886698;
    public static final int goods_footprint_label2 = 2131886699;
    public static final int goods_frequently_purchased = 2131886700;
    /**
     * Blank final, 2131886701, between goods_frequently_purchased (2131886700) and
     * goods_multi_alliance_filter_rule (2131886702).
     */
    public static final int goods_int_money;
    public static final int goods_multi_alliance_filter_rule = 2131886702;
    public static final int goods_multi_alliance_label1 = 2131886703;
    public static final int goods_multi_alliance_label3 = 2131886704;
    public static final int goods_multi_bulk_label1 = 2131886705;
    public static final int goods_multi_bulk_label2 = 2131886706;
    public static final int goods_order_buy_label = 2131886707;
    /**
     * goods_order_ spans 2131886707 to 2131886717. Five of its eleven fields are blank finals set
     * in the static block: buy_num_label, pay_deposit, size_item_label, total_double and
     * total_money.
     */
    public static final int goods_order_buy_num_label;
    public static final int goods_order_cart_bt = 2131886709;
    public static final int goods_order_logistics_money = 2131886710;
    public static final int goods_order_logistics_text = 2131886711;
    public static final int goods_order_logistics_text2 = 2131886712;
    public static final int goods_order_pay_bt = 2131886713;
    public static final int goods_order_pay_deposit;
    public static final int goods_order_size_item_label;
    public static final int goods_order_total_double;
    public static final int goods_order_total_money;
    public static final int goods_params_back = 2131886718;
    /**
     * goods_params_ runs from 2131886718 to 2131886725. The discount label, info_expand, info_more
     * and storage_tv are blank, so four of these eight cannot be used where Java demands a
     * constant expression.
     */
    public static final int goods_params_discount_label;
    public static final int goods_params_info_expand;
    public static final int goods_params_info_more;
    public static final int goods_params_look = 2131886722;
    public static final int goods_params_other_store = 2131886723;
    public static final int goods_params_storage_tv;
    public static final int goods_params_title = 2131886725;
    /**
     * The five goods_password_ fields take 2131886726 to 2131886730, just ahead of
     * goods_pay_adapter_label1 at 2131886731.
     */
    public static final int goods_password_hint = 2131886726;
    public static final int goods_password_money_label = 2131886727;
    public static final int goods_password_pay_bt = 2131886728;
    public static final int goods_password_paying = 2131886729;
    public static final int goods_password_title = 2131886730;
    /**
     * goods_pay_adapter_ covers 2131886731 to 2131886736. The other goods_pay_ fields continue
     * from 2131886737 (address_null_content) to 2131886744 (total_label).
     */
    public static final int goods_pay_adapter_label1 = 2131886731;
    public static final int goods_pay_adapter_label2 = 2131886732;
    public static final int goods_pay_adapter_label3 = 2131886733;
    public static final int goods_pay_adapter_label4 = 2131886734;
    public static final int goods_pay_adapter_label5 = 2131886735;
    public static final int goods_pay_adapter_total_label = 2131886736;
    public static final int goods_pay_address_null_content = 2131886737;
    public static final int goods_pay_address_null_title = 2131886738;
    public static final int goods_pay_bt_label = 2131886739;
    public static final int goods_pay_deposit_label = 2131886740;
    public static final int goods_pay_flag = 2131886741;
    public static final int goods_pay_logistics_money = 2131886742;
    public static final int goods_pay_price_label = 2131886743;
    public static final int goods_pay_total_label = 2131886744;
    /**
     * goods_picture_no_real = 2131886745, and the three pre_arrival labels follow at 2131886746 to
     * 2131886748.
     */
    public static final int goods_picture_no_real = 2131886745;
    public static final int goods_pre_arrival_label1 = 2131886746;
    public static final int goods_pre_arrival_label2 = 2131886747;
    public static final int goods_pre_arrival_label3 = 2131886748;
    /**
     * goods_pre_sill (2131886749) and the two presale labels (2131886750 and 2131886751) are blank
     * finals. goods_product_amount_label resumes the initialized fields at 2131886752.
     */
    public static final int goods_pre_sill;
    public static final int goods_presale_label1;
    public static final int goods_presale_label2;
    public static final int goods_product_amount_label = 2131886752;
    public static final int goods_pwd_pay_label1 = 2131886753;
    public static final int goods_pwd_pay_label2 = 2131886754;
    public static final int goods_pwd_pay_label3 = 2131886755;
    public static final int goods_pwd_pay_label4 = 2131886756;
    /**
     * goods_select_good is blank, at 2131886757. The three goods_source_ fields then run from
     * 2131886758 to 2131886760, and the success labels declared near the top continue from
     * 2131886761.
     */
    public static final int goods_select_good;
    public static final int goods_source_label1 = 2131886758;
    public static final int goods_source_null = 2131886759;
    public static final int goods_source_sheet_title = 2131886760;
    /**
     * recommend_ and resource_ use the 2131888110 to 2131888131 range, far above the goods_
     * values. recommend_ ends at 2131888116 and resource_pay_multi_account starts at 2131888117.
     * The distance between two groups' numbers carries no meaning for code here.
     */
    public static final int recommend_collect_size_name = 2131888110;
    public static final int recommend_collect_size_num = 2131888111;
    public static final int recommend_default_goods_name = 2131888112;
    public static final int recommend_label = 2131888113;
    public static final int recommend_list_goods_discount = 2131888114;
    public static final int recommend_list_goods_storage_tv = 2131888115;
    public static final int recommend_money_double2 = 2131888116;
    public static final int resource_pay_multi_account = 2131888117;
    public static final int resource_pay_multi_money = 2131888118;
    public static final int resource_pay_multi_title = 2131888119;
    public static final int resource_pay_multi_union = 2131888120;
    /**
     * resource_pop_apply_saled_label10 (2131888122) sits between label1 (2131888121) and label2
     * (2131888123), following the same string order of suffixes as the other numbered groups.
     */
    public static final int resource_pop_apply_saled_label1 = 2131888121;
    public static final int resource_pop_apply_saled_label10 = 2131888122;
    public static final int resource_pop_apply_saled_label2 = 2131888123;
    public static final int resource_pop_apply_saled_label3 = 2131888124;
    public static final int resource_pop_apply_saled_label4 = 2131888125;
    public static final int resource_pop_apply_saled_label5 = 2131888126;
    public static final int resource_pop_apply_saled_label6 = 2131888127;
    public static final int resource_pop_apply_saled_label7 = 2131888128;
    public static final int resource_pop_apply_saled_label8 = 2131888129;
    public static final int resource_pop_apply_saled_next = 2131888130;
    public static final int resource_pop_apply_saled_title = 2131888131;
    /**
     * The call_notification_ fields take 2131886347 to 2131886353 in name order.
     */
    public static final int call_notification_answer_action = 2131886347;
    public static final int call_notification_answer_video_action = 2131886348;
    public static final int call_notification_decline_action = 2131886349;
    public static final int call_notification_hang_up_action = 2131886350;
    public static final int call_notification_incoming_text = 2131886351;
    public static final int call_notification_ongoing_text = 2131886352;
    public static final int call_notification_screening_text = 2131886353;
    /**
     * The 49 common_permission_ fields take 2131886386 to 2131886434 in one unbroken, alphabetical
     * run. common_recommend_label and the two common_view_ fields below extend it to 2131886437.
     */
    public static final int common_permission_access_media_location = 2131886386;
    public static final int common_permission_activity_recognition_api29 = 2131886387;
    public static final int common_permission_activity_recognition_api30 = 2131886388;
    public static final int common_permission_alarms_reminders = 2131886389;
    public static final int common_permission_alert = 2131886390;
    public static final int common_permission_all_file_access = 2131886391;
    public static final int common_permission_allow_notifications = 2131886392;
    public static final int common_permission_allow_notifications_access = 2131886393;
    public static final int common_permission_apps_with_usage_access = 2131886394;
    public static final int common_permission_background_default_option_label = 2131886395;
    public static final int common_permission_background_location_fail_hint = 2131886396;
    public static final int common_permission_background_sensors_fail_hint = 2131886397;
    public static final int common_permission_body_sensors = 2131886398;
    public static final int common_permission_body_sensors_background = 2131886399;
    public static final int common_permission_calendar = 2131886400;
    public static final int common_permission_call_logs = 2131886401;
    public static final int common_permission_camera = 2131886402;
    public static final int common_permission_contacts = 2131886403;
    public static final int common_permission_denied = 2131886404;
    public static final int common_permission_description = 2131886405;
    public static final int common_permission_display_over_other_apps = 2131886406;
    public static final int common_permission_do_not_disturb_access = 2131886407;
    public static final int common_permission_fail_assign_hint = 2131886408;
    public static final int common_permission_fail_hint = 2131886409;
    public static final int common_permission_get_installed_apps = 2131886410;
    public static final int common_permission_goto_setting_page = 2131886411;
    public static final int common_permission_granted = 2131886412;
    public static final int common_permission_ignore_battery_optimize = 2131886413;
    public static final int common_permission_image_and_video = 2131886414;
    public static final int common_permission_install_unknown_apps = 2131886415;
    public static final int common_permission_location = 2131886416;
    public static final int common_permission_location_background = 2131886417;
    public static final int common_permission_manual_assign_fail_background_location_hint = 2131886418;
    public static final int common_permission_manual_assign_fail_background_sensors_hint = 2131886419;
    public static final int common_permission_manual_assign_fail_hint = 2131886420;
    public static final int common_permission_manual_fail_hint = 2131886421;
    public static final int common_permission_media_location_hint_fail = 2131886422;
    public static final int common_permission_message = 2131886423;
    public static final int common_permission_microphone = 2131886424;
    public static final int common_permission_modify_system_settings = 2131886425;
    public static final int common_permission_music_and_audio = 2131886426;
    public static final int common_permission_nearby_devices = 2131886427;
    public static final int common_permission_phone = 2131886428;
    public static final int common_permission_picture_in_picture = 2131886429;
    public static final int common_permission_post_notifications = 2131886430;
    public static final int common_permission_sms = 2131886431;
    public static final int common_permission_storage = 2131886432;
    public static final int common_permission_unknown = 2131886433;
    public static final int common_permission_vpn = 2131886434;
    public static final int common_recommend_label = 2131886435;
    public static final int common_view_collect_size_name = 2131886436;
    public static final int common_view_collect_size_num = 2131886437;
    /**
     * date_input_ (2131886453 to 2131886460), date_picker_ (2131886461 to 2131886475) and
     * date_range_ (2131886476 to 2131886483) form one run of 31 values on 31 consecutive
     * declarations.
     */
    public static final int date_input_headline = 2131886453;
    public static final int date_input_headline_description = 2131886454;
    public static final int date_input_invalid_for_pattern = 2131886455;
    public static final int date_input_invalid_not_allowed = 2131886456;
    public static final int date_input_invalid_year_range = 2131886457;
    public static final int date_input_label = 2131886458;
    public static final int date_input_no_input_description = 2131886459;
    public static final int date_input_title = 2131886460;
    public static final int date_picker_headline = 2131886461;
    public static final int date_picker_headline_description = 2131886462;
    public static final int date_picker_navigate_to_year_description = 2131886463;
    public static final int date_picker_no_selection_description = 2131886464;
    public static final int date_picker_scroll_to_earlier_years = 2131886465;
    public static final int date_picker_scroll_to_later_years = 2131886466;
    public static final int date_picker_switch_to_calendar_mode = 2131886467;
    public static final int date_picker_switch_to_day_selection = 2131886468;
    public static final int date_picker_switch_to_input_mode = 2131886469;
    public static final int date_picker_switch_to_next_month = 2131886470;
    public static final int date_picker_switch_to_previous_month = 2131886471;
    public static final int date_picker_switch_to_year_selection = 2131886472;
    public static final int date_picker_title = 2131886473;
    public static final int date_picker_today_description = 2131886474;
    public static final int date_picker_year_picker_pane_title = 2131886475;
    public static final int date_range_input_invalid_range_input = 2131886476;
    public static final int date_range_input_title = 2131886477;
    public static final int date_range_picker_day_in_range = 2131886478;
    public static final int date_range_picker_end_headline = 2131886479;
    public static final int date_range_picker_scroll_to_next_month = 2131886480;
    public static final int date_range_picker_scroll_to_previous_month = 2131886481;
    public static final int date_range_picker_start_headline = 2131886482;
    public static final int date_range_picker_title = 2131886483;
    /**
     * dropdown_menu = 2131886502 comes one after dkplayer_wifi_tip (2131886500) plus a skipped
     * value, and one before edit_finish_tv1 (2131886503).
     */
    public static final int dropdown_menu = 2131886502;
    /**
     * in_progress (2131886927) and indeterminate (2131886928) follow icon_content_description
     * (2131886926), which is declared later. The next value in this block, inventory_double_money,
     * is five higher.
     */
    public static final int in_progress = 2131886927;
    public static final int indeterminate = 2131886928;
    public static final int inventory_double_money = 2131886933;
    public static final int inventory_double_money2 = 2131886934;
    public static final int inventory_double_money3 = 2131886935;
    /**
     * The inventory filter labels follow character order: label1 is 2131886936, then label10
     * (2131886937), label101 (2131886938), label11 (2131886939), label111 (2131886940), label2
     * (2131886941), label21 (2131886942), and label4 through label9 at 2131886943 to 2131886948.
     */
    public static final int inventory_filter_store_pop_label1 = 2131886936;
    public static final int inventory_filter_store_pop_label10 = 2131886937;
    public static final int inventory_filter_store_pop_label101 = 2131886938;
    public static final int inventory_filter_store_pop_label11 = 2131886939;
    public static final int inventory_filter_store_pop_label111 = 2131886940;
    public static final int inventory_filter_store_pop_label2 = 2131886941;
    public static final int inventory_filter_store_pop_label21 = 2131886942;
    public static final int inventory_filter_store_pop_label4 = 2131886943;
    public static final int inventory_filter_store_pop_label5 = 2131886944;
    public static final int inventory_filter_store_pop_label6 = 2131886945;
    public static final int inventory_filter_store_pop_label7 = 2131886946;
    public static final int inventory_filter_store_pop_label8 = 2131886947;
    public static final int inventory_filter_store_pop_label9 = 2131886948;
    /**
     * m3c_bottom_sheet_pane_title = 2131887240 follows m3_sys_motion_easing_standard_decelerate
     * (2131887239), declared later. The two material_clock_ fields take 2131887241 and 2131887242,
     * and material_hour_24h_suffix continues at 2131887243.
     */
    public static final int m3c_bottom_sheet_pane_title = 2131887240;
    public static final int material_clock_display_divider = 2131887241;
    public static final int material_clock_toggle_content_description = 2131887242;
    /**
     * The mtrl_picker_ values are split over two blocks. For example,
     * announce_current_selection_none here is 2131887495, while mtrl_picker_cancel (2131887496)
     * and mtrl_picker_confirm (2131887497) appear later, before date_header_selected resumes here
     * at 2131887498.
     */
    public static final int mtrl_picker_a11y_next_month = 2131887491;
    public static final int mtrl_picker_a11y_prev_month = 2131887492;
    public static final int mtrl_picker_announce_current_range_selection = 2131887493;
    public static final int mtrl_picker_announce_current_selection = 2131887494;
    public static final int mtrl_picker_announce_current_selection_none = 2131887495;
    public static final int mtrl_picker_date_header_selected = 2131887498;
    public static final int mtrl_picker_date_header_title = 2131887499;
    public static final int mtrl_picker_date_header_unselected = 2131887500;
    public static final int mtrl_picker_day_of_week_column_header = 2131887501;
    public static final int mtrl_picker_invalid_format = 2131887503;
    public static final int mtrl_picker_invalid_format_example = 2131887504;
    public static final int mtrl_picker_invalid_format_use = 2131887505;
    public static final int mtrl_picker_invalid_range = 2131887506;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131887507;
    public static final int mtrl_picker_navigate_to_year_description = 2131887508;
    public static final int mtrl_picker_out_of_range = 2131887509;
    public static final int mtrl_picker_range_header_only_end_selected = 2131887510;
    public static final int mtrl_picker_range_header_only_start_selected = 2131887511;
    public static final int mtrl_picker_range_header_title = 2131887513;
    public static final int mtrl_picker_range_header_unselected = 2131887514;
    public static final int mtrl_picker_save = 2131887515;
    public static final int mtrl_picker_text_input_month_abbr = 2131887521;
    public static final int mtrl_picker_text_input_year_abbr = 2131887522;
    public static final int mtrl_picker_today_description = 2131887523;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887524;
    public static final int mtrl_picker_toggle_to_day_selection = 2131887525;
    public static final int mtrl_picker_toggle_to_year_selection = 2131887527;
    /**
     * rmb_symbol = 2131888135 comes after resource_pop_apply_saled_title (2131888131), and the
     * three values in between name nothing in this class.
     */
    public static final int rmb_symbol = 2131888135;
    /**
     * time_picker_ runs from 2131888396 to 2131888406. time_picker_am, declared later, takes
     * 2131888395, just below this run.
     */
    public static final int time_picker_hour = 2131888396;
    public static final int time_picker_hour_24h_suffix = 2131888397;
    public static final int time_picker_hour_selection = 2131888398;
    public static final int time_picker_hour_suffix = 2131888399;
    public static final int time_picker_hour_text_field = 2131888400;
    public static final int time_picker_minute = 2131888401;
    public static final int time_picker_minute_selection = 2131888402;
    public static final int time_picker_minute_suffix = 2131888403;
    public static final int time_picker_minute_text_field = 2131888404;
    public static final int time_picker_period_toggle_description = 2131888405;
    public static final int time_picker_pm = 2131888406;
    /**
     * timepicker_ (no underscore in the stem) continues the time_picker_ values, from 2131888407
     * to 2131888415. The two stems are separate groups by name but adjacent by number.
     */
    public static final int timepicker_cancel = 2131888407;
    public static final int timepicker_day = 2131888408;
    public static final int timepicker_hour = 2131888409;
    public static final int timepicker_min = 2131888410;
    public static final int timepicker_month = 2131888411;
    public static final int timepicker_sure = 2131888412;
    public static final int timepicker_title = 2131888413;
    public static final int timepicker_title_default = 2131888414;
    public static final int timepicker_year = 2131888415;
    /**
     * template_percent = 2131888383 is declared between timepicker_year (2131888415) and
     * cart_goods_out_of_stock (2131886366). Numerically it sits above tab (2131888381), so its
     * position in the file gives no clue to its value.
     */
    public static final int template_percent = 2131888383;
    /**
     * cart_goods_out_of_stock through cart_title_right_tv take 2131886366 to 2131886369,
     * continuing the blank cart_ finals that end at 2131886365.
     */
    public static final int cart_goods_out_of_stock = 2131886366;
    public static final int cart_list_null = 2131886367;
    public static final int cart_title_center_tv = 2131886368;
    public static final int cart_title_right_tv = 2131886369;
    /**
     * The character_counter_ fields take 2131886370 to 2131886372.
     * clear_text_end_icon_content_description skips to 2131886374, and close_drawer, close_sheet
     * and collapsed follow at 2131886375, 2131886376 and 2131886380.
     */
    public static final int character_counter_content_description = 2131886370;
    public static final int character_counter_overflowed_content_description = 2131886371;
    public static final int character_counter_pattern = 2131886372;
    public static final int clear_text_end_icon_content_description = 2131886374;
    public static final int close_drawer = 2131886375;
    public static final int close_sheet = 2131886376;
    public static final int collapsed = 2131886380;
    /**
     * common_default_goods_name (2131886381) and common_list_goods_discount (2131886382) are blank
     * finals. The common_ group then continues with initialized and blank fields up to 2131886385,
     * just below the first common_permission_ value, 2131886386.
     */
    public static final int common_default_goods_name;
    public static final int common_list_goods_discount;
    public static final int common_list_goods_storage_tv = 2131886383;
    /**
     * common_money_double (2131886384) is a constant variable and is inlined into callers, while
     * common_money_double2 on the next line is blank and read at run time. Only the first may
     * appear as a switch case label, and only a change to the second reaches already compiled
     * callers without recompiling them.
     */
    public static final int common_money_double = 2131886384;
    public static final int common_money_double2;
    public static final int default_popup_window_title = 2131886486;
    public static final int dest_title = 2131886487;
    public static final int dialog = 2131886492;
    /**
     * Blank final, 2131886503, assigned in the static block. It is the lone blank among the
     * e-prefixed fields.
     */
    public static final int edit_finish_tv1;
    /**
     * error_a11y_label (2131886519) and error_icon_content_description (2131886520) are followed
     * by the exo_download_ run, which starts at 2131886522.
     */
    public static final int error_a11y_label = 2131886519;
    public static final int error_icon_content_description = 2131886520;
    /**
     * exo_download_ covers 2131886522 to 2131886530. expanded (2131886531),
     * exposed_dropdown_menu_content_description (2131886532) and the two fab_ behaviours
     * (2131886533 and 2131886534) continue it.
     */
    public static final int exo_download_completed = 2131886522;
    public static final int exo_download_description = 2131886523;
    public static final int exo_download_downloading = 2131886524;
    public static final int exo_download_failed = 2131886525;
    public static final int exo_download_notification_channel_name = 2131886526;
    public static final int exo_download_paused = 2131886527;
    public static final int exo_download_paused_for_network = 2131886528;
    public static final int exo_download_paused_for_wifi = 2131886529;
    public static final int exo_download_removing = 2131886530;
    public static final int expanded = 2131886531;
    public static final int exposed_dropdown_menu_content_description = 2131886532;
    public static final int fab_transformation_scrim_behavior = 2131886533;
    public static final int fab_transformation_sheet_behavior = 2131886534;
    /**
     * goods_adapter_ covers 2131886585 to 2131886596. recommend_store_size, storage_label and
     * store_size are blank, and store_size at 2131886596 is directly below goods_add_collect
     * (2131886597), declared earlier.
     */
    public static final int goods_adapter_recommend_store_size;
    public static final int goods_adapter_storage_label;
    public static final int goods_adapter_store_buy = 2131886587;
    public static final int goods_adapter_store_deadline = 2131886588;
    public static final int goods_adapter_store_deliver = 2131886589;
    public static final int goods_adapter_store_detail = 2131886590;
    public static final int goods_adapter_store_discount = 2131886591;
    public static final int goods_adapter_store_distribute = 2131886592;
    public static final int goods_adapter_store_mark2 = 2131886593;
    public static final int goods_adapter_store_mark_price_label = 2131886594;
    public static final int goods_adapter_store_price_label = 2131886595;
    public static final int goods_adapter_store_size;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886835;
    /**
     * hms_ takes 2131886836 to 2131886842, directly after hide_bottom_view_on_scroll_behavior at
     * 2131886835.
     */
    public static final int hms_apk_not_installed_hints = 2131886836;
    public static final int hms_bindfaildlg_message = 2131886837;
    public static final int hms_bindfaildlg_title = 2131886838;
    public static final int hms_confirm = 2131886839;
    public static final int hms_is_spoof = 2131886840;
    public static final int hms_push_channel = 2131886841;
    public static final int hms_spoof_hints = 2131886842;
    /**
     * icon_content_description = 2131886926 is one below in_progress, which is declared much
     * earlier in the file.
     */
    public static final int icon_content_description = 2131886926;
    /**
     * item_view_role_description (2131887040) is followed by the four jg_channel_name_ fields at
     * 2131887041 to 2131887044, in name order: default, high, low, min.
     */
    public static final int item_view_role_description = 2131887040;
    public static final int jg_channel_name_p_default = 2131887041;
    public static final int jg_channel_name_p_high = 2131887042;
    public static final int jg_channel_name_p_low = 2131887043;
    public static final int jg_channel_name_p_min = 2131887044;
    /**
     * m3_sys_motion_easing_ spans 2131887229 to 2131887239. m3c_bottom_sheet_pane_title, declared
     * earlier, continues at 2131887240.
     */
    public static final int m3_sys_motion_easing_emphasized = 2131887229;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131887230;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131887231;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131887232;
    public static final int m3_sys_motion_easing_legacy = 2131887233;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131887234;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131887235;
    public static final int m3_sys_motion_easing_linear = 2131887236;
    public static final int m3_sys_motion_easing_standard = 2131887237;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131887238;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131887239;
    /**
     * material_ runs from 2131887243 (hour_24h_suffix) to 2131887262
     * (timepicker_text_input_mode_description), picking up after the two material_clock_ fields
     * declared earlier.
     */
    public static final int material_hour_24h_suffix = 2131887243;
    public static final int material_hour_selection = 2131887244;
    public static final int material_hour_suffix = 2131887245;
    public static final int material_minute_selection = 2131887246;
    public static final int material_minute_suffix = 2131887247;
    public static final int material_motion_easing_accelerated = 2131887248;
    public static final int material_motion_easing_decelerated = 2131887249;
    public static final int material_motion_easing_emphasized = 2131887250;
    public static final int material_motion_easing_linear = 2131887251;
    public static final int material_motion_easing_standard = 2131887252;
    public static final int material_slider_range_end = 2131887253;
    public static final int material_slider_range_start = 2131887254;
    public static final int material_slider_value = 2131887255;
    public static final int material_timepicker_am = 2131887256;
    public static final int material_timepicker_clock_mode_description = 2131887257;
    public static final int material_timepicker_hour = 2131887258;
    public static final int material_timepicker_minute = 2131887259;
    public static final int material_timepicker_pm = 2131887260;
    public static final int material_timepicker_select_time = 2131887261;
    public static final int material_timepicker_text_input_mode_description = 2131887262;
    /**
     * mtrl_badge_, mtrl_checkbox_, mtrl_chip_ and mtrl_exceed_ fill 2131887476 to 2131887490.
     * mtrl_picker_a11y_next_month, declared earlier, continues at 2131887491.
     */
    public static final int mtrl_badge_numberless_content_description = 2131887476;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131887477;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131887478;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131887479;
    public static final int mtrl_checkbox_button_icon_path_name = 2131887480;
    public static final int mtrl_checkbox_button_path_checked = 2131887481;
    public static final int mtrl_checkbox_button_path_group_name = 2131887482;
    public static final int mtrl_checkbox_button_path_name = 2131887483;
    public static final int mtrl_checkbox_button_path_unchecked = 2131887484;
    public static final int mtrl_checkbox_state_description_checked = 2131887485;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131887486;
    public static final int mtrl_checkbox_state_description_unchecked = 2131887487;
    public static final int mtrl_chip_close_icon_content_description = 2131887488;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131887489;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131887490;
    public static final int mtrl_picker_cancel = 2131887496;
    public static final int mtrl_picker_confirm = 2131887497;
    public static final int mtrl_picker_end_date_description = 2131887502;
    public static final int mtrl_picker_range_header_selected = 2131887512;
    public static final int mtrl_picker_start_date_description = 2131887516;
    public static final int mtrl_picker_text_input_date_hint = 2131887517;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131887518;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131887519;
    public static final int mtrl_picker_text_input_day_abbr = 2131887520;
    /**
     * mtrl_picker_toggle_to_text_input_mode = 2131887526 fills the value between
     * toggle_to_day_selection (2131887525) and toggle_to_year_selection (2131887527), which are
     * both declared earlier.
     */
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131887526;
    /**
     * mtrl_switch_ covers 2131887528 to 2131887535, mtrl_timepicker_cancel and
     * mtrl_timepicker_confirm take 2131887536 and 2131887537, and nav_ continues at 2131887538.
     */
    public static final int mtrl_switch_thumb_group_name = 2131887528;
    public static final int mtrl_switch_thumb_path_checked = 2131887529;
    public static final int mtrl_switch_thumb_path_morphing = 2131887530;
    public static final int mtrl_switch_thumb_path_name = 2131887531;
    public static final int mtrl_switch_thumb_path_pressed = 2131887532;
    public static final int mtrl_switch_thumb_path_unchecked = 2131887533;
    public static final int mtrl_switch_track_decoration_path = 2131887534;
    public static final int mtrl_switch_track_path = 2131887535;
    public static final int mtrl_timepicker_cancel = 2131887536;
    public static final int mtrl_timepicker_confirm = 2131887537;
    public static final int nav_app_bar_navigate_up_description = 2131887538;
    public static final int nav_app_bar_open_drawer_description = 2131887539;
    public static final int navigation_menu = 2131887540;
    /**
     * not_selected (2131887543), off (2131887544) and on (2131887547) are not consecutive, so
     * short names close together in the file can still be several values apart.
     */
    public static final int not_selected = 2131887543;
    public static final int off = 2131887544;
    public static final int on = 2131887547;
    /**
     * The password toggle and path_password_ fields take 2131887723 to 2131887727.
     */
    public static final int password_toggle_content_description = 2131887723;
    public static final int path_password_eye = 2131887724;
    public static final int path_password_eye_mask_strike_through = 2131887725;
    public static final int path_password_eye_mask_visible = 2131887726;
    public static final int path_password_strike_through = 2131887727;
    /**
     * picker_cancel, picker_finish and please_select_a_province_or_city take 2131887756 to
     * 2131887758.
     */
    public static final int picker_cancel = 2131887756;
    public static final int picker_finish = 2131887757;
    public static final int please_select_a_province_or_city = 2131887758;
    /**
     * push_cat_body and push_cat_head are 2131888099 and 2131888100. range_end and range_start
     * follow at 2131888107 and 2131888108, just under the recommend_ values.
     */
    public static final int push_cat_body = 2131888099;
    public static final int push_cat_head = 2131888100;
    public static final int range_end = 2131888107;
    public static final int range_start = 2131888108;
    /**
     * The search_ and searchview_ fields are spread over 2131888201 to 2131888229, with selected
     * at 2131888236, so this block has several gaps.
     */
    public static final int search_bar_search = 2131888201;
    public static final int search_menu_title = 2131888223;
    public static final int searchbar_scrolling_view_behavior = 2131888227;
    public static final int searchview_clear_text_content_description = 2131888228;
    public static final int searchview_navigation_content_description = 2131888229;
    public static final int selected = 2131888236;
    public static final int side_sheet_accessibility_pane_title = 2131888285;
    public static final int side_sheet_behavior = 2131888286;
    public static final int snackbar_dismiss = 2131888288;
    /**
     * srl_ covers 2131888324 to 2131888340. The component and content fields come first, then
     * footer_ from 2131888326 to 2131888332, then header_ from 2131888333 to 2131888340.
     */
    public static final int srl_component_falsify = 2131888324;
    public static final int srl_content_empty = 2131888325;
    public static final int srl_footer_failed = 2131888326;
    public static final int srl_footer_finish = 2131888327;
    public static final int srl_footer_loading = 2131888328;
    public static final int srl_footer_nothing = 2131888329;
    public static final int srl_footer_pulling = 2131888330;
    public static final int srl_footer_refreshing = 2131888331;
    public static final int srl_footer_release = 2131888332;
    public static final int srl_header_failed = 2131888333;
    public static final int srl_header_finish = 2131888334;
    public static final int srl_header_loading = 2131888335;
    public static final int srl_header_pulling = 2131888336;
    public static final int srl_header_refreshing = 2131888337;
    public static final int srl_header_release = 2131888338;
    public static final int srl_header_secondary = 2131888339;
    public static final int srl_header_update = 2131888340;
    public static final int status_bar_notification_info_overflow = 2131888343;
    /**
     * str_ fills 2131888345 to 2131888375, 31 consecutive values, and suggestions_available
     * continues at 2131888376.
     */
    public static final int str_ad = 2131888345;
    public static final int str_api = 2131888346;
    public static final int str_api_live = 2131888347;
    public static final int str_api_music = 2131888348;
    public static final int str_api_vod = 2131888349;
    public static final int str_auto_play_recycler_view = 2131888350;
    public static final int str_cache = 2131888351;
    public static final int str_danmu = 2131888352;
    public static final int str_definition = 2131888353;
    public static final int str_extend = 2131888354;
    public static final int str_fullscreen_directly = 2131888355;
    public static final int str_list = 2131888356;
    public static final int str_list_view = 2131888357;
    public static final int str_multi_player = 2131888358;
    public static final int str_pip = 2131888359;
    public static final int str_pip_android_o = 2131888360;
    public static final int str_pip_demo = 2131888361;
    public static final int str_pip_in_list = 2131888362;
    public static final int str_play_list = 2131888363;
    public static final int str_portrait_when_fullscreen = 2131888364;
    public static final int str_raw_or_assets = 2131888365;
    public static final int str_recycler_view = 2131888366;
    public static final int str_screen_shot = 2131888367;
    public static final int str_seamless_play = 2131888368;
    public static final int str_start_pip = 2131888369;
    public static final int str_switch_player_btn = 2131888370;
    public static final int str_tiktok = 2131888371;
    public static final int str_tiktok_1 = 2131888372;
    public static final int str_tiktok_2 = 2131888373;
    public static final int str_tiktok_3 = 2131888374;
    public static final int str_tiny_screen = 2131888375;
    public static final int suggestions_available = 2131888376;
    public static final int switch_role = 2131888378;
    public static final int system_default_channel = 2131888380;
    public static final int tab = 2131888381;
    /**
     * time_picker_am = 2131888395 is declared apart from the other time_picker_ fields but sits
     * directly below time_picker_hour (2131888396).
     */
    public static final int time_picker_am = 2131888395;
    /**
     * The two tooltip_ fields take 2131888436 and 2131888437, after timepicker_year (2131888415).
     */
    public static final int tooltip_long_press_label = 2131888436;
    public static final int tooltip_pane_description = 2131888437;
    /**
     * x_recycler_ takes 2131888545 to 2131888549. x_recycler_more_not holds the largest value in
     * this class, and abc_action_bar_home_description holds the smallest, 2131886081.
     */
    public static final int x_recycler_click_load_more = 2131888545;
    public static final int x_recycler_data_empty = 2131888546;
    public static final int x_recycler_load_error = 2131888547;
    public static final int x_recycler_load_more_message = 2131888548;
    public static final int x_recycler_more_not = 2131888549;

    static {
        // Runs once, when the class is initialized; the first read of any blank final from another
        // class triggers it, while reading an inlined constant does not. It holds 58 assignments.
        // Java requires each blank final to be assigned exactly once here, so removing a line or
        // assigning a field twice is a compile error.
        cart_clean_collect_success = 2131886358;
        cart_clean_del_success = 2131886359;
        cart_clean_desc = 2131886360;
        cart_clean_select_desc = 2131886361;
        cart_clean_success = 2131886362;
        cart_common_activity_end_time_label = 2131886363;
        cart_common_purchase_times = 2131886364;
        cart_common_reduce_price = 2131886365;
        // The common_ blank finals get 2131886381, 2131886382 and 2131886385. 2131886383 and
        // 2131886384 stay with the initialized fields common_list_goods_storage_tv and
        // common_money_double.
        common_default_goods_name = 2131886381;
        common_list_goods_discount = 2131886382;
        common_money_double2 = 2131886385;
        edit_finish_tv1 = 2131886503;
        // The goods_adapter_ blank finals take 2131886585, 2131886586 and 2131886596. The nine
        // initialized goods_adapter_store_ fields between them hold 2131886587 to 2131886595.
        goods_adapter_recommend_store_size = 2131886585;
        goods_adapter_storage_label = 2131886586;
        goods_adapter_store_size = 2131886596;
        goods_alliance_detail_discount_label = 2131886602;
        goods_alliance_order_name = 2131886613;
        goods_cart_activity_goods_tip = 2131886622;
        goods_cart_add_collect_tip = 2131886623;
        goods_cart_alliance_label4 = 2131886627;
        goods_cart_alliance_label5 = 2131886628;
        goods_cart_alliance_label7 = 2131886630;
        goods_cart_delete_tip = 2131886632;
        goods_cart_recommend_label1 = 2131886635;
        goods_cart_recommend_label2 = 2131886636;
        goods_common_pop_label10 = 2131886648;
        goods_common_pop_label2 = 2131886650;
        goods_common_pop_label6 = 2131886654;
        goods_common_pop_label61 = 2131886655;
        goods_common_pop_label9 = 2131886658;
        goods_cport_discount_label = 2131886663;
        goods_detail_discount_label = 2131886676;
        goods_double_money = 2131886688;
        goods_double_money3 = 2131886689;
        goods_int_money = 2131886701;
        goods_order_buy_num_label = 2131886708;
        goods_order_pay_deposit = 2131886714;
        goods_order_size_item_label = 2131886715;
        goods_order_total_double = 2131886716;
        goods_order_total_money = 2131886717;
        goods_params_discount_label = 2131886719;
        goods_params_info_expand = 2131886720;
        goods_params_info_more = 2131886721;
        goods_params_storage_tv = 2131886724;
        goods_pre_sill = 2131886749;
        goods_presale_label1 = 2131886750;
        goods_presale_label2 = 2131886751;
        goods_select_good = 2131886757;
        // The four goods_success_ labels receive 2131886765 to 2131886768, closing the gap between
        // goods_success_label2 (2131886764) and goods_success_tv (2131886769).
        goods_success_label3 = 2131886765;
        goods_success_label4 = 2131886766;
        goods_success_label5 = 2131886767;
        goods_success_label6 = 2131886768;
        goods_total_unsign_double = 2131886775;
        goods_update_goods_no = 2131886780;
        goods_update_num = 2131886781;
        goods_update_size = 2131886782;
        // The last two assignments, 2131888282 and 2131888284, interleave with shopcart_tv4 at
        // 2131888283.
        shopcart_tv3 = 2131888282;
        shopcart_tv8 = 2131888284;
    }

    /**
     * Private, and the class is final, so no instance or subclass can exist; only the static
     * fields are used.
     */
    private R$string() {}
}
