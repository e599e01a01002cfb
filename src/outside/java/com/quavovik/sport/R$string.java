/*
 * Maps 392 names to fixed int ids as public static final constants, with no methods, no mutable
 * state and no call order to respect. Taken together the values form one run with no gaps, from
 * 2131886659 to 2131887050. Sorting the names by character code puts them in exactly that numeric
 * order, so each id equals 2131886659 plus the name's position in the sorted list. The text holds
 * two runs: hide_bottom_view_on_scroll_behavior through live_detail_dialog_count comes first, then
 * goods_common_store_label1 through group_suit_unit, whose values are lower. Every field is a
 * compile-time constant, so Java copies the number into any class that references it when that
 * class is compiled, and a changed value only reaches such a class once it is recompiled.
 */
package com.quavovik.sport;

/**
 * The dollar sign in the name matches the binary name Java gives a nested class string inside a
 * class R, so bytecode compiled against R.string loads this class. The class is final and holds
 * only constants, so nothing in it can change at run time.
 */
public final class R$string {
  /**
   * Lowest value of the first run in the text and exactly one above group_suit_unit (2131886834)
   * at the end of the file, so the two runs meet with no gap and share no value. The run has no
   * spare number inside it, so changing any one value by hand makes two names share an id.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131886835;
  
  /**
   * The seven hms_ names take 2131886836 to 2131886842 together because they share a prefix.
   * hms_apk_not_installed_hints comes first since 'a' sorts before 'b' in bindfaildlg.
   */
  public static final int hms_apk_not_installed_hints = 2131886836;
  
  public static final int hms_bindfaildlg_message = 2131886837;
  
  public static final int hms_bindfaildlg_title = 2131886838;
  
  public static final int hms_confirm = 2131886839;
  
  public static final int hms_is_spoof = 2131886840;
  
  public static final int hms_push_channel = 2131886841;
  
  public static final int hms_spoof_hints = 2131886842;
  
  /**
   * The home_ names run from 2131886843 here to home_vieeo_adapter_label2 at 2131886925, 83 ids in
   * all. They follow hms_ because 'm' sorts before 'o' at the second character.
   */
  public static final int home_category_label1 = 2131886843;
  
  public static final int home_certification_label1 = 2131886844;
  
  /**
   * Names are compared character by character, so label10 gets 2131886845, one above label1 at
   * 2131886844, while label2 waits until 2131886849 after label13. Stepping from label1's value by
   * adding 1 therefore reaches label10, not label2.
   */
  public static final int home_certification_label10 = 2131886845;
  
  public static final int home_certification_label11 = 2131886846;
  
  public static final int home_certification_label12 = 2131886847;
  
  public static final int home_certification_label13 = 2131886848;
  
  public static final int home_certification_label2 = 2131886849;
  
  public static final int home_certification_label3 = 2131886850;
  
  public static final int home_certification_label4 = 2131886851;
  
  public static final int home_certification_label5 = 2131886852;
  
  public static final int home_certification_label6 = 2131886853;
  
  public static final int home_certification_label7 = 2131886854;
  
  public static final int home_certification_label8 = 2131886855;
  
  public static final int home_certification_label9 = 2131886856;
  
  public static final int home_filter = 2131886857;
  
  public static final int home_index_channel_label = 2131886858;
  
  public static final int home_index_label1 = 2131886859;
  
  public static final int home_index_limit_discount = 2131886860;
  
  public static final int home_index_search_label = 2131886861;
  
  public static final int home_index_search_label2 = 2131886862;
  
  public static final int home_index_search_label3 = 2131886863;
  
  /**
   * A gap in the suffixes leaves no gap in the values: label3 is 2131886863 and label8 takes the
   * very next number, 2131886864.
   */
  public static final int home_index_search_label8 = 2131886864;
  
  public static final int home_index_storage_goods = 2131886865;
  
  public static final int home_login_tv1 = 2131886866;
  
  public static final int home_login_tv2 = 2131886867;
  
  /**
   * A name that is a prefix of another sorts first, so home_money_double (2131886868) sits just
   * below home_money_double2 (2131886869). Both come before home_money_string because 'd' sorts
   * before 's'.
   */
  public static final int home_money_double = 2131886868;
  
  public static final int home_money_double2 = 2131886869;
  
  public static final int home_money_string = 2131886870;
  
  public static final int home_more = 2131886871;
  
  public static final int home_new_customer_label1 = 2131886872;
  
  public static final int home_new_customer_label3 = 2131886873;
  
  public static final int home_page_bind_card = 2131886874;
  
  public static final int home_page_detail = 2131886875;
  
  public static final int home_page_devices = 2131886876;
  
  public static final int home_purchasing_case_label1 = 2131886877;
  
  public static final int home_purchasing_case_label2 = 2131886878;
  
  public static final int home_purchasing_case_label3 = 2131886879;
  
  public static final int home_purchasing_case_label4 = 2131886880;
  
  public static final int home_purchasing_case_label5 = 2131886881;
  
  public static final int home_purchasing_case_label6 = 2131886882;
  
  public static final int home_purchasing_case_label7 = 2131886883;
  
  public static final int home_recommend_label1 = 2131886884;
  
  public static final int home_sales_list_null = 2131886885;
  
  public static final int home_sales_post_by = 2131886886;
  
  public static final int home_sales_post_hit_int = 2131886887;
  
  public static final int home_search_guess_label = 2131886888;
  
  public static final int home_search_label1 = 2131886889;
  
  public static final int home_search_label2 = 2131886890;
  
  public static final int home_search_label4 = 2131886891;
  
  public static final int home_store_rank_label = 2131886892;
  
  public static final int home_store_rank_more = 2131886893;
  
  public static final int home_store_rank_rule = 2131886894;
  
  public static final int home_store_rank_title = 2131886895;
  
  /**
   * The home_subscribe_label names start with label10 at 2131886896, not with a label1. label2
   * appears only after label19, at 2131886901, and label20 follows it at 2131886902 because the
   * shorter name sorts first.
   */
  public static final int home_subscribe_label10 = 2131886896;
  
  public static final int home_subscribe_label11 = 2131886897;
  
  public static final int home_subscribe_label12 = 2131886898;
  
  public static final int home_subscribe_label17 = 2131886899;
  
  public static final int home_subscribe_label19 = 2131886900;
  
  public static final int home_subscribe_label2 = 2131886901;
  
  public static final int home_subscribe_label20 = 2131886902;
  
  public static final int home_subscribe_label27 = 2131886903;
  
  public static final int home_subscribe_label28 = 2131886904;
  
  public static final int home_subscribe_label29 = 2131886905;
  
  public static final int home_subscribe_label3 = 2131886906;
  
  public static final int home_subscribe_label4 = 2131886907;
  
  public static final int home_subscribe_label5 = 2131886908;
  
  public static final int home_subscribe_label6 = 2131886909;
  
  public static final int home_subscribe_label7 = 2131886910;
  
  public static final int home_subscribe_label8 = 2131886911;
  
  public static final int home_subscribe_label9 = 2131886912;
  
  public static final int home_subscribe_list_label1 = 2131886913;
  
  public static final int home_subscribe_list_label2 = 2131886914;
  
  public static final int home_subscribe_list_label3 = 2131886915;
  
  public static final int home_subscribe_list_label4 = 2131886916;
  
  public static final int home_subscribe_list_label5 = 2131886917;
  
  public static final int home_subscribe_list_label6 = 2131886918;
  
  public static final int home_subscribe_list_label7 = 2131886919;
  
  public static final int home_subscribe_list_label8 = 2131886920;
  
  public static final int home_subscribe_pop_label1 = 2131886921;
  
  public static final int home_subscribe_pop_label2 = 2131886922;
  
  public static final int home_support_label1 = 2131886923;
  
  public static final int home_video_adapter_label1 = 2131886924;
  
  /**
   * Last of the home_ names at 2131886925. The next id, 2131886926, goes to
   * icon_content_description because 'i' follows 'h'.
   */
  public static final int home_vieeo_adapter_label2 = 2131886925;
  
  public static final int icon_content_description = 2131886926;
  
  /**
   * in_progress (2131886927) sorts before indeterminate (2131886928) because the underscore,
   * character code 95, is lower than 'd', code 100.
   */
  public static final int in_progress = 2131886927;
  
  public static final int indeterminate = 2131886928;
  
  public static final int innerconfig_error = 2131886929;
  
  public static final int input_password = 2131886930;
  
  public static final int input_username = 2131886931;
  
  public static final int install_tile = 2131886932;
  
  /**
   * The three inventory_double_money names take 2131886933 to 2131886935, with the bare name first
   * because it is a prefix of the other two.
   */
  public static final int inventory_double_money = 2131886933;
  
  public static final int inventory_double_money2 = 2131886934;
  
  public static final int inventory_double_money3 = 2131886935;
  
  public static final int inventory_filter_store_pop_label1 = 2131886936;
  
  public static final int inventory_filter_store_pop_label10 = 2131886937;
  
  /**
   * Trace of character order for this group: label1 2131886936, label10 2131886937, label101
   * 2131886938, label11 2131886939, label111 2131886940, label2 2131886941, label21 2131886942. A
   * three-digit suffix such as 101 lands between 10 and 11, and label4 follows label21 directly at
   * 2131886943 because no label3 exists.
   */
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
  
  public static final int inventory_update_inventory_no = 2131886949;
  
  public static final int inventory_view_collect_size_name = 2131886950;
  
  public static final int inventory_view_collect_size_num = 2131886951;
  
  /**
   * The invoice_apply_label names fill 2131886952 to 2131886998, 47 ids. Their suffixes run from 1
   * to 48 with 18 absent, so label19 takes 2131886961 right after label17 at 2131886960.
   */
  public static final int invoice_apply_label1 = 2131886952;
  
  public static final int invoice_apply_label10 = 2131886953;
  
  public static final int invoice_apply_label11 = 2131886954;
  
  public static final int invoice_apply_label12 = 2131886955;
  
  public static final int invoice_apply_label13 = 2131886956;
  
  public static final int invoice_apply_label14 = 2131886957;
  
  public static final int invoice_apply_label15 = 2131886958;
  
  public static final int invoice_apply_label16 = 2131886959;
  
  public static final int invoice_apply_label17 = 2131886960;
  
  public static final int invoice_apply_label19 = 2131886961;
  
  public static final int invoice_apply_label2 = 2131886962;
  
  public static final int invoice_apply_label20 = 2131886963;
  
  public static final int invoice_apply_label21 = 2131886964;
  
  public static final int invoice_apply_label22 = 2131886965;
  
  public static final int invoice_apply_label23 = 2131886966;
  
  public static final int invoice_apply_label24 = 2131886967;
  
  public static final int invoice_apply_label25 = 2131886968;
  
  public static final int invoice_apply_label26 = 2131886969;
  
  public static final int invoice_apply_label27 = 2131886970;
  
  public static final int invoice_apply_label28 = 2131886971;
  
  public static final int invoice_apply_label29 = 2131886972;
  
  public static final int invoice_apply_label3 = 2131886973;
  
  public static final int invoice_apply_label30 = 2131886974;
  
  public static final int invoice_apply_label31 = 2131886975;
  
  public static final int invoice_apply_label32 = 2131886976;
  
  public static final int invoice_apply_label33 = 2131886977;
  
  public static final int invoice_apply_label34 = 2131886978;
  
  public static final int invoice_apply_label35 = 2131886979;
  
  public static final int invoice_apply_label36 = 2131886980;
  
  public static final int invoice_apply_label37 = 2131886981;
  
  public static final int invoice_apply_label38 = 2131886982;
  
  public static final int invoice_apply_label39 = 2131886983;
  
  public static final int invoice_apply_label4 = 2131886984;
  
  public static final int invoice_apply_label40 = 2131886985;
  
  public static final int invoice_apply_label41 = 2131886986;
  
  public static final int invoice_apply_label42 = 2131886987;
  
  public static final int invoice_apply_label43 = 2131886988;
  
  public static final int invoice_apply_label44 = 2131886989;
  
  public static final int invoice_apply_label45 = 2131886990;
  
  public static final int invoice_apply_label46 = 2131886991;
  
  public static final int invoice_apply_label47 = 2131886992;
  
  public static final int invoice_apply_label48 = 2131886993;
  
  public static final int invoice_apply_label5 = 2131886994;
  
  public static final int invoice_apply_label6 = 2131886995;
  
  public static final int invoice_apply_label7 = 2131886996;
  
  public static final int invoice_apply_label8 = 2131886997;
  
  public static final int invoice_apply_label9 = 2131886998;
  
  /**
   * invoice_complaints takes 2131886999 and invoice_dialog_label1 takes 2131887000. That value
   * comes only from counting up by one along the run.
   */
  public static final int invoice_complaints = 2131886999;
  
  public static final int invoice_dialog_label1 = 2131887000;
  
  public static final int invoice_dialog_label2 = 2131887001;
  
  public static final int invoice_dialog_label3 = 2131887002;
  
  public static final int invoice_dialog_label4 = 2131887003;
  
  public static final int invoice_dialog_label5 = 2131887004;
  
  public static final int invoice_enterprise = 2131887005;
  
  public static final int invoice_fail = 2131887006;
  
  public static final int invoice_finish = 2131887007;
  
  public static final int invoice_goodno_size = 2131887008;
  
  /**
   * No label1 or label2 exists in the invoice_head_label names, so the group opens with label10 at
   * 2131887009 and label3 takes 2131887012, straight after label12 at 2131887011.
   */
  public static final int invoice_head_label10 = 2131887009;
  
  public static final int invoice_head_label11 = 2131887010;
  
  public static final int invoice_head_label12 = 2131887011;
  
  public static final int invoice_head_label3 = 2131887012;
  
  public static final int invoice_head_label4 = 2131887013;
  
  public static final int invoice_head_label5 = 2131887014;
  
  public static final int invoice_head_label6 = 2131887015;
  
  public static final int invoice_head_label7 = 2131887016;
  
  public static final int invoice_head_label8 = 2131887017;
  
  public static final int invoice_head_label9 = 2131887018;
  
  /**
   * invoice_individuals_or_institutions (2131887019) comes before invoice_list_label1 (2131887020)
   * because 'i' sorts before 'l' after the shared invoice_ prefix.
   */
  public static final int invoice_individuals_or_institutions = 2131887019;
  
  public static final int invoice_list_label1 = 2131887020;
  
  public static final int invoice_manage_string = 2131887021;
  
  public static final int invoice_message_label1 = 2131887022;
  
  public static final int invoice_message_label2 = 2131887023;
  
  public static final int invoice_message_label3 = 2131887024;
  
  public static final int invoice_message_label4 = 2131887025;
  
  public static final int invoice_message_label5 = 2131887026;
  
  public static final int invoice_message_label6 = 2131887027;
  
  public static final int invoice_message_label7 = 2131887028;
  
  public static final int invoice_message_label8 = 2131887029;
  
  public static final int invoice_price_label = 2131887030;
  
  public static final int invoice_price_label2 = 2131887031;
  
  public static final int invoice_processing = 2131887032;
  
  public static final int invoice_reimbursement = 2131887033;
  
  public static final int invoice_reply = 2131887034;
  
  public static final int invoice_search_label = 2131887035;
  
  public static final int invoice_title_label = 2131887036;
  
  public static final int invoice_total_message = 2131887037;
  
  public static final int invoice_unknown = 2131887038;
  
  public static final int invoice_unread_message = 2131887039;
  
  /**
   * item_view_role_description (2131887040) follows every invoice_ name because at the second
   * character 't' sorts after 'n'.
   */
  public static final int item_view_role_description = 2131887040;
  
  /**
   * The four jg_channel_name_p_ names take 2131887041 to 2131887044 in alphabetical order of their
   * last word: default, high, low, min.
   */
  public static final int jg_channel_name_p_default = 2131887041;
  
  public static final int jg_channel_name_p_high = 2131887042;
  
  public static final int jg_channel_name_p_low = 2131887043;
  
  public static final int jg_channel_name_p_min = 2131887044;
  
  public static final int label_version = 2131887045;
  
  public static final int live_detail_add_bt_tv = 2131887046;
  
  public static final int live_detail_cpxy = 2131887047;
  
  public static final int live_detail_customer = 2131887048;
  
  public static final int live_detail_dialog_cancel = 2131887049;
  
  /**
   * Largest value in the class, 2131887050. It is 391 above goods_common_store_label1 at
   * 2131886659, which matches 392 distinct names with no gap between them.
   */
  public static final int live_detail_dialog_count = 2131887050;
  
  /**
   * Starts the second run in the text with 2131886659, the lowest value in the class. Text order
   * stops following numeric order here, but within this run values again rise by one per field up
   * to 2131886834.
   */
  public static final int goods_common_store_label1 = 2131886659;
  
  public static final int goods_common_store_label2 = 2131886660;
  
  public static final int goods_countdown_label1 = 2131886661;
  
  public static final int goods_countdown_label2 = 2131886662;
  
  /**
   * goods_cport_discount_label (2131886663) precedes goods_cport_label1 (2131886664) because 'd'
   * sorts before 'l'.
   */
  public static final int goods_cport_discount_label = 2131886663;
  
  public static final int goods_cport_label1 = 2131886664;
  
  public static final int goods_cport_label2 = 2131886665;
  
  public static final int goods_cport_label3 = 2131886666;
  
  public static final int goods_cport_label4 = 2131886667;
  
  public static final int goods_cport_label5 = 2131886668;
  
  public static final int goods_cut_prices = 2131886669;
  
  public static final int goods_cut_prices_label = 2131886670;
  
  public static final int goods_default_address = 2131886671;
  
  public static final int goods_deposit_label = 2131886672;
  
  public static final int goods_detail_cart_tv = 2131886673;
  
  public static final int goods_detail_chart_tv = 2131886674;
  
  public static final int goods_detail_collect_tv = 2131886675;
  
  public static final int goods_detail_discount_label = 2131886676;
  
  public static final int goods_detail_filter_bt1 = 2131886677;
  
  public static final int goods_detail_filter_bt2 = 2131886678;
  
  /**
   * bt1 (2131886677) and bt2 (2131886678) come before btn3 (2131886679) because digits have lower
   * character codes than letters, so the 'n' places btn3 after both.
   */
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
   * goods_double_money3 (2131886689) follows goods_double_money (2131886688) directly because no
   * goods_double_money2 name exists.
   */
  public static final int goods_double_money = 2131886688;
  
  public static final int goods_double_money3 = 2131886689;
  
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
  
  public static final int goods_int_money = 2131886701;
  
  public static final int goods_multi_alliance_filter_rule = 2131886702;
  
  public static final int goods_multi_alliance_label1 = 2131886703;
  
  public static final int goods_multi_alliance_label3 = 2131886704;
  
  public static final int goods_multi_bulk_label1 = 2131886705;
  
  public static final int goods_multi_bulk_label2 = 2131886706;
  
  /**
   * goods_order_buy_label (2131886707) precedes goods_order_buy_num_label (2131886708) because 'l'
   * sorts before 'n'.
   */
  public static final int goods_order_buy_label = 2131886707;
  
  public static final int goods_order_buy_num_label = 2131886708;
  
  public static final int goods_order_cart_bt = 2131886709;
  
  public static final int goods_order_logistics_money = 2131886710;
  
  public static final int goods_order_logistics_text = 2131886711;
  
  public static final int goods_order_logistics_text2 = 2131886712;
  
  public static final int goods_order_pay_bt = 2131886713;
  
  public static final int goods_order_pay_deposit = 2131886714;
  
  public static final int goods_order_size_item_label = 2131886715;
  
  public static final int goods_order_total_double = 2131886716;
  
  public static final int goods_order_total_money = 2131886717;
  
  public static final int goods_params_back = 2131886718;
  
  public static final int goods_params_discount_label = 2131886719;
  
  public static final int goods_params_info_expand = 2131886720;
  
  public static final int goods_params_info_more = 2131886721;
  
  public static final int goods_params_look = 2131886722;
  
  public static final int goods_params_other_store = 2131886723;
  
  public static final int goods_params_storage_tv = 2131886724;
  
  public static final int goods_params_title = 2131886725;
  
  public static final int goods_password_hint = 2131886726;
  
  public static final int goods_password_money_label = 2131886727;
  
  public static final int goods_password_pay_bt = 2131886728;
  
  public static final int goods_password_paying = 2131886729;
  
  public static final int goods_password_title = 2131886730;
  
  public static final int goods_pay_adapter_label1 = 2131886731;
  
  public static final int goods_pay_adapter_label2 = 2131886732;
  
  public static final int goods_pay_adapter_label3 = 2131886733;
  
  public static final int goods_pay_adapter_label4 = 2131886734;
  
  public static final int goods_pay_adapter_label5 = 2131886735;
  
  /**
   * The total label (2131886736) follows adapter label5 (2131886735) because 't' sorts after 'l'.
   */
  public static final int goods_pay_adapter_total_label = 2131886736;
  
  public static final int goods_pay_address_null_content = 2131886737;
  
  public static final int goods_pay_address_null_title = 2131886738;
  
  public static final int goods_pay_bt_label = 2131886739;
  
  public static final int goods_pay_deposit_label = 2131886740;
  
  public static final int goods_pay_flag = 2131886741;
  
  public static final int goods_pay_logistics_money = 2131886742;
  
  public static final int goods_pay_price_label = 2131886743;
  
  public static final int goods_pay_total_label = 2131886744;
  
  public static final int goods_picture_no_real = 2131886745;
  
  public static final int goods_pre_arrival_label1 = 2131886746;
  
  public static final int goods_pre_arrival_label2 = 2131886747;
  
  public static final int goods_pre_arrival_label3 = 2131886748;
  
  public static final int goods_pre_sill = 2131886749;
  
  public static final int goods_presale_label1 = 2131886750;
  
  public static final int goods_presale_label2 = 2131886751;
  
  public static final int goods_product_amount_label = 2131886752;
  
  public static final int goods_pwd_pay_label1 = 2131886753;
  
  public static final int goods_pwd_pay_label2 = 2131886754;
  
  public static final int goods_pwd_pay_label3 = 2131886755;
  
  public static final int goods_pwd_pay_label4 = 2131886756;
  
  public static final int goods_select_good = 2131886757;
  
  public static final int goods_source_label1 = 2131886758;
  
  public static final int goods_source_null = 2131886759;
  
  public static final int goods_source_sheet_title = 2131886760;
  
  public static final int goods_success_finish = 2131886761;
  
  public static final int goods_success_go_detail = 2131886762;
  
  public static final int goods_success_label1 = 2131886763;
  
  public static final int goods_success_label2 = 2131886764;
  
  public static final int goods_success_label3 = 2131886765;
  
  public static final int goods_success_label4 = 2131886766;
  
  public static final int goods_success_label5 = 2131886767;
  
  public static final int goods_success_label6 = 2131886768;
  
  public static final int goods_success_tv = 2131886769;
  
  public static final int goods_support_policy_label1 = 2131886770;
  
  public static final int goods_support_policy_label2 = 2131886771;
  
  public static final int goods_support_policy_label3 = 2131886772;
  
  public static final int goods_support_policy_label4 = 2131886773;
  
  public static final int goods_support_policy_label5 = 2131886774;
  
  public static final int goods_total_unsign_double = 2131886775;
  
  public static final int goods_update_address_label1 = 2131886776;
  
  public static final int goods_update_address_ok = 2131886777;
  
  public static final int goods_update_address_title_label = 2131886778;
  
  public static final int goods_update_btn = 2131886779;
  
  public static final int goods_update_goods_no = 2131886780;
  
  public static final int goods_update_num = 2131886781;
  
  public static final int goods_update_size = 2131886782;
  
  /**
   * group_adapter_storage_label (2131886783) comes directly after goods_update_size (2131886782)
   * because 'r' sorts after 'o' at the third character.
   */
  public static final int group_adapter_storage_label = 2131886783;
  
  public static final int group_double_money = 2131886784;
  
  public static final int group_double_money2 = 2131886785;
  
  /**
   * The group_index_label names take 2131886786 to 2131886808, 23 ids. label10 follows label1 and
   * label12 follows label10 because no label11, label14, label15 or label2 exists.
   */
  public static final int group_index_label1 = 2131886786;
  
  public static final int group_index_label10 = 2131886787;
  
  public static final int group_index_label12 = 2131886788;
  
  public static final int group_index_label13 = 2131886789;
  
  public static final int group_index_label16 = 2131886790;
  
  public static final int group_index_label17 = 2131886791;
  
  public static final int group_index_label18 = 2131886792;
  
  public static final int group_index_label19 = 2131886793;
  
  public static final int group_index_label20 = 2131886794;
  
  public static final int group_index_label21 = 2131886795;
  
  public static final int group_index_label22 = 2131886796;
  
  public static final int group_index_label23 = 2131886797;
  
  public static final int group_index_label24 = 2131886798;
  
  public static final int group_index_label25 = 2131886799;
  
  public static final int group_index_label26 = 2131886800;
  
  public static final int group_index_label27 = 2131886801;
  
  public static final int group_index_label3 = 2131886802;
  
  public static final int group_index_label4 = 2131886803;
  
  public static final int group_index_label5 = 2131886804;
  
  public static final int group_index_label6 = 2131886805;
  
  public static final int group_index_label7 = 2131886806;
  
  public static final int group_index_label8 = 2131886807;
  
  public static final int group_index_label9 = 2131886808;
  
  public static final int group_index_service = 2131886809;
  
  public static final int group_index_suit = 2131886810;
  
  public static final int group_index_suit_label = 2131886811;
  
  public static final int group_order_buy_num_label = 2131886812;
  
  public static final int group_order_good_add_cart = 2131886813;
  
  public static final int group_order_good_label = 2131886814;
  
  public static final int group_order_good_num_label = 2131886815;
  
  public static final int group_order_good_pay = 2131886816;
  
  public static final int group_order_good_price_label = 2131886817;
  
  public static final int group_order_good_price_label2 = 2131886818;
  
  /**
   * group_order_good_total_num (2131886819) sits below its _label (2131886820) and _label2
   * (2131886821) forms because each name is a prefix of the next.
   */
  public static final int group_order_good_total_num = 2131886819;
  
  public static final int group_order_good_total_num_label = 2131886820;
  
  public static final int group_order_good_total_num_label2 = 2131886821;
  
  public static final int group_order_good_total_price = 2131886822;
  
  public static final int group_order_good_total_price_label = 2131886823;
  
  public static final int group_order_good_total_price_label2 = 2131886824;
  
  public static final int group_order_size_item_label = 2131886825;
  
  public static final int group_order_total_double = 2131886826;
  
  public static final int group_page_item_mark_price = 2131886827;
  
  public static final int group_page_item_match_purchase = 2131886828;
  
  public static final int group_page_item_price_label = 2131886829;
  
  public static final int group_select_good = 2131886830;
  
  public static final int group_select_suit_toast = 2131886831;
  
  public static final int group_select_suit_toast2 = 2131886832;
  
  public static final int group_suit_empty_inventory = 2131886833;
  
  /**
   * Last field in the text and top of the lower run at 2131886834. The next number, 2131886835,
   * already belongs to hide_bottom_view_on_scroll_behavior, so this run cannot take another value
   * without renumbering the names that follow.
   */
  public static final int group_suit_unit = 2131886834;
}
