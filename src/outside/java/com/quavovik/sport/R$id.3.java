/*
 * Maps each resource name to a fixed int id, so other code can refer to a resource by field name
 * rather than by number. Every field is a public static final int set from a literal, which makes
 * it a compile-time constant: javac copies the value into each class that reads it, so a reader
 * compiled against an older value keeps that value until it is recompiled. The fields appear in
 * ascending name order, and each value is exactly one more than the one above it. The 395 ids
 * therefore run from 0x7f090a9e to 0x7f090c28 with no gaps and no duplicates.
 */
package com.quavovik.sport;

/**
 * Resource id constants used by the goods and group screens.
 */
public final class R$id {
    /**
     * This is the lowest value in the class. As a decimal int it is 2131298974: 0x7f090000 is
     * 2131296256, and 0xa9e adds 2718. Every later field adds one, so the field n places below
     * this one holds 2131298974 + n, which helps when matching a logged number back to a name. All
     * values stay below 0x80000000, so each is positive as a Java int.
     */
    public static final int goods_detail_filter_close_iv=0x7f090a9e;
    public static final int goods_detail_filter_label=0x7f090a9f;
    public static final int goods_detail_filter_rate=0x7f090aa0;
    /**
     * goods_detail_foot sorts before goods_detail_foot_iv, and both sort before
     * goods_detail_footprint_cl. The underscore has a lower character code than any lowercase
     * letter, and that rule places every name in this class.
     */
    public static final int goods_detail_foot=0x7f090aa1;
    public static final int goods_detail_foot_iv=0x7f090aa2;
    public static final int goods_detail_footprint_cl=0x7f090aa3;
    public static final int goods_detail_footprint_left=0x7f090aa4;
    public static final int goods_detail_footprint_refresh=0x7f090aa5;
    public static final int goods_detail_footprint_rlv=0x7f090aa6;
    public static final int goods_detail_footprint_top=0x7f090aa7;
    public static final int goods_detail_footprint_top_space=0x7f090aa8;
    public static final int goods_detail_footprint_top_title=0x7f090aa9;
    public static final int goods_detail_goods_no=0x7f090aaa;
    public static final int goods_detail_info=0x7f090aab;
    public static final int goods_detail_kefu_tv=0x7f090aac;
    /**
     * All values here are distinct constant expressions, so any subset of them can serve as case
     * labels in one switch statement without a duplicate-label compile error.
     */
    public static final int goods_detail_main_cl=0x7f090aad;
    public static final int goods_detail_market_price=0x7f090aae;
    public static final int goods_detail_no_real=0x7f090aaf;
    /**
     * Despite its name, this is an ordinary identifier holding 0x7f090ab0. It has no tie to Java's
     * null literal and is never zero.
     */
    public static final int goods_detail_null=0x7f090ab0;
    public static final int goods_detail_other_store=0x7f090ab1;
    public static final int goods_detail_other_store_line=0x7f090ab2;
    public static final int goods_detail_price=0x7f090ab3;
    public static final int goods_detail_price_cl=0x7f090ab4;
    public static final int goods_detail_price_symbol=0x7f090ab5;
    public static final int goods_detail_refresh=0x7f090ab6;
    public static final int goods_detail_search=0x7f090ab7;
    public static final int goods_detail_share=0x7f090ab8;
    public static final int goods_detail_share_iv=0x7f090ab9;
    public static final int goods_detail_space=0x7f090aba;
    public static final int goods_detail_status_view=0x7f090abb;
    public static final int goods_detail_store_rlv=0x7f090abc;
    public static final int goods_detail_title=0x7f090abd;
    public static final int goods_detail_title_cl=0x7f090abe;
    public static final int goods_detail_top_line=0x7f090abf;
    public static final int goods_detail_wealth_code=0x7f090ac0;
    /**
     * This is the only goods_flow entry. It sits between the goods_detail and goods_list_more runs
     * purely by name order, and its value is one past goods_detail_wealth_code.
     */
    public static final int goods_flow_item_name=0x7f090ac1;
    public static final int goods_list_more_refresh=0x7f090ac2;
    public static final int goods_list_more_relative=0x7f090ac3;
    public static final int goods_list_more_rlv=0x7f090ac4;
    public static final int goods_list_more_title=0x7f090ac5;
    public static final int goods_multi_store_iv=0x7f090ac6;
    /**
     * The goods_order names start here and end at goods_order_total_money, 0x7f090af4. That is
     * 0xaf4 - 0xac7 = 45 steps, so 46 constants share this prefix.
     */
    public static final int goods_order_back=0x7f090ac7;
    public static final int goods_order_back_iv=0x7f090ac8;
    public static final int goods_order_bg_iv=0x7f090ac9;
    public static final int goods_order_bottom_cl=0x7f090aca;
    /**
     * The unsuffixed label and its 2 variant are separate ids at adjacent values, 0x7f090acb and
     * 0x7f090acc. They never compare equal, so code must pick the one it means.
     */
    public static final int goods_order_buy_label=0x7f090acb;
    public static final int goods_order_buy_label2=0x7f090acc;
    public static final int goods_order_buy_num=0x7f090acd;
    public static final int goods_order_cart_badge=0x7f090ace;
    public static final int goods_order_cart_bt=0x7f090acf;
    public static final int goods_order_cart_iv=0x7f090ad0;
    public static final int goods_order_goods_cl=0x7f090ad1;
    public static final int goods_order_goods_tv=0x7f090ad2;
    public static final int goods_order_list_cl=0x7f090ad3;
    public static final int goods_order_logistics=0x7f090ad4;
    public static final int goods_order_logistics_arrow=0x7f090ad5;
    public static final int goods_order_logistics_cl=0x7f090ad6;
    public static final int goods_order_logistics_label=0x7f090ad7;
    public static final int goods_order_logistics_money_label=0x7f090ad8;
    public static final int goods_order_logistics_name=0x7f090ad9;
    public static final int goods_order_mark2=0x7f090ada;
    public static final int goods_order_pay_bt=0x7f090adb;
    public static final int goods_order_rl=0x7f090adc;
    public static final int goods_order_scroll=0x7f090add;
    public static final int goods_order_search=0x7f090ade;
    public static final int goods_order_sll=0x7f090adf;
    public static final int goods_order_source=0x7f090ae0;
    public static final int goods_order_status_view=0x7f090ae1;
    /**
     * The goods_order_storage sub-run spans 17 consecutive values, from 0x7f090ae2 to 0x7f090af2.
     * Each name with a _label suffix comes right after the name without it, one value higher.
     */
    public static final int goods_order_storage_clip_iv=0x7f090ae2;
    public static final int goods_order_storage_deadline=0x7f090ae3;
    public static final int goods_order_storage_deadline_label=0x7f090ae4;
    public static final int goods_order_storage_deliver=0x7f090ae5;
    public static final int goods_order_storage_deliver_label=0x7f090ae6;
    public static final int goods_order_storage_dewu_iv=0x7f090ae7;
    public static final int goods_order_storage_discount=0x7f090ae8;
    public static final int goods_order_storage_discount_label=0x7f090ae9;
    public static final int goods_order_storage_distribute=0x7f090aea;
    public static final int goods_order_storage_distribute_label=0x7f090aeb;
    public static final int goods_order_storage_goodsno=0x7f090aec;
    public static final int goods_order_storage_own_iv=0x7f090aed;
    public static final int goods_order_storage_pre_arrival_tv=0x7f090aee;
    public static final int goods_order_storage_return_iv=0x7f090aef;
    public static final int goods_order_storage_title=0x7f090af0;
    public static final int goods_order_storage_top=0x7f090af1;
    public static final int goods_order_storage_warn=0x7f090af2;
    public static final int goods_order_title_cl=0x7f090af3;
    public static final int goods_order_total_money=0x7f090af4;
    /**
     * This name does not belong to the goods_order prefix. It follows goods_order_title_cl and
     * goods_order_total_money only because "ord" sorts before "oth".
     */
    public static final int goods_other_order_sll=0x7f090af5;
    /**
     * The goods_params run holds 14 ids, from 0x7f090af6 to 0x7f090b03. The arrow and arrow_iv
     * names are distinct ids one value apart.
     */
    public static final int goods_params_goto_order=0x7f090af6;
    public static final int goods_params_info=0x7f090af7;
    public static final int goods_params_info_arrow=0x7f090af8;
    public static final int goods_params_info_arrow_iv=0x7f090af9;
    public static final int goods_params_info_el=0x7f090afa;
    public static final int goods_params_info_more=0x7f090afb;
    public static final int goods_params_info_title=0x7f090afc;
    public static final int goods_params_rich_content=0x7f090afd;
    public static final int goods_params_rich_content_web=0x7f090afe;
    public static final int goods_params_scroll=0x7f090aff;
    /**
     * Here the value rolls over from 0x7f090aff to 0x7f090b00. The step is still one; the carry
     * only changes the third hex digit from the end.
     */
    public static final int goods_params_top_back=0x7f090b00;
    public static final int goods_params_top_cl=0x7f090b01;
    public static final int goods_params_top_title=0x7f090b02;
    public static final int goods_params_tv1=0x7f090b03;
    /**
     * The goods_password run holds 12 ids, from 0x7f090b04 to 0x7f090b0f. The money, money_ll and
     * postfee_money names each hold their own value.
     */
    public static final int goods_password_account_bg=0x7f090b04;
    public static final int goods_password_account_money=0x7f090b05;
    public static final int goods_password_cl=0x7f090b06;
    public static final int goods_password_et=0x7f090b07;
    public static final int goods_password_hide_bg=0x7f090b08;
    public static final int goods_password_hide_iv=0x7f090b09;
    public static final int goods_password_money=0x7f090b0a;
    public static final int goods_password_money_ll=0x7f090b0b;
    public static final int goods_password_pay_bt=0x7f090b0c;
    public static final int goods_password_postfee_money=0x7f090b0d;
    public static final int goods_password_sign=0x7f090b0e;
    public static final int goods_password_title=0x7f090b0f;
    /**
     * The goods_pay run holds 53 ids, from 0x7f090b10 to 0x7f090b44, the longest run in the class
     * that shares a two-word prefix. The first ten share the goods_pay_address prefix and fill
     * 0x7f090b10 through 0x7f090b19.
     */
    public static final int goods_pay_address_arrow=0x7f090b10;
    public static final int goods_pay_address_content=0x7f090b11;
    public static final int goods_pay_address_default=0x7f090b12;
    public static final int goods_pay_address_flag=0x7f090b13;
    public static final int goods_pay_address_icon=0x7f090b14;
    public static final int goods_pay_address_master=0x7f090b15;
    public static final int goods_pay_address_null=0x7f090b16;
    public static final int goods_pay_address_null_icon=0x7f090b17;
    public static final int goods_pay_address_phone=0x7f090b18;
    public static final int goods_pay_address_region=0x7f090b19;
    public static final int goods_pay_bt=0x7f090b1a;
    public static final int goods_pay_cl=0x7f090b1b;
    public static final int goods_pay_goods_arrow=0x7f090b1c;
    public static final int goods_pay_goods_count=0x7f090b1d;
    /**
     * The first divider has no number, while the following ones run 2 to 5. All five are
     * consecutive values from 0x7f090b1e to 0x7f090b22.
     */
    public static final int goods_pay_goods_divider=0x7f090b1e;
    public static final int goods_pay_goods_divider2=0x7f090b1f;
    public static final int goods_pay_goods_divider3=0x7f090b20;
    public static final int goods_pay_goods_divider4=0x7f090b21;
    public static final int goods_pay_goods_divider5=0x7f090b22;
    /**
     * label1 and label2 sit at 0x7f090b23 and 0x7f090b24. Under name order they come right after
     * the goods_pay_goods_divider names and before goods_pay_goods_logistics.
     */
    public static final int goods_pay_goods_label1=0x7f090b23;
    public static final int goods_pay_goods_label2=0x7f090b24;
    public static final int goods_pay_goods_logistics=0x7f090b25;
    public static final int goods_pay_goods_money=0x7f090b26;
    public static final int goods_pay_goods_no=0x7f090b27;
    public static final int goods_pay_goods_remarks=0x7f090b28;
    public static final int goods_pay_goods_thumb=0x7f090b29;
    public static final int goods_pay_goods_title=0x7f090b2a;
    public static final int goods_pay_goods_total_label=0x7f090b2b;
    public static final int goods_pay_goods_total_sign=0x7f090b2c;
    public static final int goods_pay_info_et=0x7f090b2d;
    public static final int goods_pay_logistic_iv=0x7f090b2e;
    public static final int goods_pay_logistic_name=0x7f090b2f;
    public static final int goods_pay_logistic_total=0x7f090b30;
    public static final int goods_pay_logistics_money=0x7f090b31;
    public static final int goods_pay_price=0x7f090b32;
    public static final int goods_pay_price_iv=0x7f090b33;
    public static final int goods_pay_size_sll=0x7f090b34;
    /**
     * Several goods_pay_storage suffixes repeat suffixes from the goods_order_storage run. Each
     * prefix still yields its own value, so an id from one run never equals its counterpart in the
     * other.
     */
    public static final int goods_pay_storage_clip_iv=0x7f090b35;
    public static final int goods_pay_storage_dewu_iv=0x7f090b36;
    public static final int goods_pay_storage_own_iv=0x7f090b37;
    public static final int goods_pay_storage_return_iv=0x7f090b38;
    public static final int goods_pay_storage_source=0x7f090b39;
    public static final int goods_pay_storage_source_cl=0x7f090b3a;
    public static final int goods_pay_storage_source_mark=0x7f090b3b;
    public static final int goods_pay_storage_source_tv=0x7f090b3c;
    public static final int goods_pay_storage_title=0x7f090b3d;
    public static final int goods_pay_storage_view=0x7f090b3e;
    public static final int goods_pay_storage_warn=0x7f090b3f;
    public static final int goods_pay_title=0x7f090b40;
    public static final int goods_pay_total_cl=0x7f090b41;
    public static final int goods_pay_total_label=0x7f090b42;
    public static final int goods_pay_total_money=0x7f090b43;
    public static final int goods_pay_total_sign=0x7f090b44;
    /**
     * Four numbered ids, bg1 to bg4, take consecutive values from 0x7f090b45 to 0x7f090b48.
     * References must use the names exactly as spelled here.
     */
    public static final int goods_placehodler_bg1=0x7f090b45;
    public static final int goods_placehodler_bg2=0x7f090b46;
    public static final int goods_placehodler_bg3=0x7f090b47;
    public static final int goods_placehodler_bg4=0x7f090b48;
    /**
     * The goods_rank names fill 36 values, from 0x7f090b49 to 0x7f090b6c. Inside them, the detail,
     * filter, index and item sub-prefixes each form an unbroken block.
     */
    public static final int goods_rank_cl=0x7f090b49;
    public static final int goods_rank_detail_csl=0x7f090b4a;
    public static final int goods_rank_detail_item_discount=0x7f090b4b;
    public static final int goods_rank_detail_item_iv=0x7f090b4c;
    public static final int goods_rank_detail_item_price=0x7f090b4d;
    public static final int goods_rank_detail_item_rank=0x7f090b4e;
    public static final int goods_rank_detail_item_sale=0x7f090b4f;
    public static final int goods_rank_detail_item_sale_tag=0x7f090b50;
    public static final int goods_rank_detail_item_sale_tv=0x7f090b51;
    public static final int goods_rank_detail_item_title=0x7f090b52;
    public static final int goods_rank_detail_more=0x7f090b53;
    public static final int goods_rank_detail_remark=0x7f090b54;
    public static final int goods_rank_detail_rule=0x7f090b55;
    public static final int goods_rank_detail_rv=0x7f090b56;
    /**
     * goods_rank_detail_tab and goods_rank_detail_vp are separate from goods_rank_index_tab and
     * goods_rank_index_vp further down. The four ids hold four different values.
     */
    public static final int goods_rank_detail_tab=0x7f090b57;
    public static final int goods_rank_detail_title=0x7f090b58;
    public static final int goods_rank_detail_toolbar=0x7f090b59;
    public static final int goods_rank_detail_view=0x7f090b5a;
    public static final int goods_rank_detail_vp=0x7f090b5b;
    public static final int goods_rank_filter_close=0x7f090b5c;
    public static final int goods_rank_filter_rv=0x7f090b5d;
    public static final int goods_rank_filter_title=0x7f090b5e;
    public static final int goods_rank_index_background_view=0x7f090b5f;
    public static final int goods_rank_index_csl=0x7f090b60;
    public static final int goods_rank_index_filter=0x7f090b61;
    public static final int goods_rank_index_filter_cl=0x7f090b62;
    public static final int goods_rank_index_flow=0x7f090b63;
    public static final int goods_rank_index_skeleton_view=0x7f090b64;
    public static final int goods_rank_index_tab=0x7f090b65;
    public static final int goods_rank_index_view=0x7f090b66;
    public static final int goods_rank_index_vp=0x7f090b67;
    public static final int goods_rank_item_iv=0x7f090b68;
    public static final int goods_rank_item_more=0x7f090b69;
    public static final int goods_rank_item_rank=0x7f090b6a;
    public static final int goods_rank_item_title=0x7f090b6b;
    public static final int goods_rank_list=0x7f090b6c;
    /**
     * The goods_source run covers 23 values, from 0x7f090b6d to 0x7f090b83. Inside it, each flag
     * name is followed by the iv and tv names that extend it.
     */
    public static final int goods_source_close=0x7f090b6d;
    public static final int goods_source_flag_clip=0x7f090b6e;
    public static final int goods_source_flag_clip_iv=0x7f090b6f;
    public static final int goods_source_flag_clip_tv=0x7f090b70;
    public static final int goods_source_flag_dewu=0x7f090b71;
    public static final int goods_source_flag_dewu_iv=0x7f090b72;
    public static final int goods_source_flag_dewu_tv=0x7f090b73;
    public static final int goods_source_flag_ll=0x7f090b74;
    /**
     * goods_source_flag_own is followed only by goods_source_flag_own_iv. Unlike the neighbouring
     * flags, it has no matching tv name.
     */
    public static final int goods_source_flag_own=0x7f090b75;
    public static final int goods_source_flag_own_iv=0x7f090b76;
    public static final int goods_source_flag_quality=0x7f090b77;
    public static final int goods_source_flag_quality_iv=0x7f090b78;
    public static final int goods_source_flag_quality_tv=0x7f090b79;
    public static final int goods_source_flag_return=0x7f090b7a;
    public static final int goods_source_flag_return_iv=0x7f090b7b;
    public static final int goods_source_flag_return_tv=0x7f090b7c;
    public static final int goods_source_flag_warn=0x7f090b7d;
    public static final int goods_source_flag_warn_iv=0x7f090b7e;
    public static final int goods_source_flag_warn_tv=0x7f090b7f;
    public static final int goods_source_line=0x7f090b80;
    public static final int goods_source_null=0x7f090b81;
    public static final int goods_source_rlv=0x7f090b82;
    public static final int goods_source_title=0x7f090b83;
    /**
     * The goods_success run holds 18 ids, from 0x7f090b84 to 0x7f090b95. The rlv, rlv_sp1, rlv_sp2
     * and rlv_title names are four distinct values in that order.
     */
    public static final int goods_success_csl=0x7f090b84;
    public static final int goods_success_go_detail=0x7f090b85;
    public static final int goods_success_info_cl=0x7f090b86;
    public static final int goods_success_info_content=0x7f090b87;
    public static final int goods_success_info_title=0x7f090b88;
    public static final int goods_success_postage_label=0x7f090b89;
    public static final int goods_success_recommend_rlv=0x7f090b8a;
    public static final int goods_success_recommend_title=0x7f090b8b;
    public static final int goods_success_refresh=0x7f090b8c;
    public static final int goods_success_rlv=0x7f090b8d;
    public static final int goods_success_rlv_sp1=0x7f090b8e;
    public static final int goods_success_rlv_sp2=0x7f090b8f;
    public static final int goods_success_rlv_title=0x7f090b90;
    public static final int goods_success_top_back=0x7f090b91;
    public static final int goods_success_top_back_iv=0x7f090b92;
    public static final int goods_success_top_cl=0x7f090b93;
    public static final int goods_success_top_right=0x7f090b94;
    public static final int goods_success_top_title=0x7f090b95;
    /**
     * These two names lie outside the goods and group prefixes. They sit between those runs only
     * because "gra" sorts after "goo" and before "gro".
     */
    public static final int graph=0x7f090b96;
    public static final int graph_wrap=0x7f090b97;
    /**
     * The group_adapter run holds 44 ids, from 0x7f090b98 to 0x7f090bc3; 0xbc3 - 0xb98 is 43
     * steps.
     */
    public static final int group_adapter_finish_market_price=0x7f090b98;
    public static final int group_adapter_finish_price=0x7f090b99;
    public static final int group_adapter_finish_riv=0x7f090b9a;
    public static final int group_adapter_finish_title=0x7f090b9b;
    public static final int group_adapter_finish_tv1=0x7f090b9c;
    public static final int group_adapter_finish_tv2=0x7f090b9d;
    public static final int group_adapter_index_riv=0x7f090b9e;
    public static final int group_adapter_index_tv=0x7f090b9f;
    public static final int group_adapter_picture_riv=0x7f090ba0;
    /**
     * Numbered pairs are ordered by full name. Both marketprice ids therefore come before both
     * price ids, instead of each 1 sitting next to its 2.
     */
    public static final int group_adapter_success_goods_marketprice1=0x7f090ba1;
    public static final int group_adapter_success_goods_marketprice2=0x7f090ba2;
    public static final int group_adapter_success_goods_price1=0x7f090ba3;
    public static final int group_adapter_success_goods_price2=0x7f090ba4;
    public static final int group_adapter_success_goods_riv1=0x7f090ba5;
    public static final int group_adapter_success_goods_riv2=0x7f090ba6;
    public static final int group_adapter_success_goods_title1=0x7f090ba7;
    public static final int group_adapter_success_goods_title2=0x7f090ba8;
    public static final int group_adapter_success_goods_tv1=0x7f090ba9;
    public static final int group_adapter_success_goods_tv2=0x7f090baa;
    /**
     * The left and right groups of group_adapter_success are not symmetric. The left names run
     * from 0x7f090bab to 0x7f090bb5 and include extra entries such as look, money and num. The
     * right names stop after cl, empty, goods and line.
     */
    public static final int group_adapter_success_left_cl=0x7f090bab;
    public static final int group_adapter_success_left_empty=0x7f090bac;
    public static final int group_adapter_success_left_goods=0x7f090bad;
    public static final int group_adapter_success_left_iv=0x7f090bae;
    public static final int group_adapter_success_left_line=0x7f090baf;
    public static final int group_adapter_success_left_look=0x7f090bb0;
    public static final int group_adapter_success_left_money=0x7f090bb1;
    public static final int group_adapter_success_left_num=0x7f090bb2;
    public static final int group_adapter_success_left_price=0x7f090bb3;
    public static final int group_adapter_success_left_title=0x7f090bb4;
    public static final int group_adapter_success_left_tv2=0x7f090bb5;
    public static final int group_adapter_success_right_cl=0x7f090bb6;
    public static final int group_adapter_success_right_empty=0x7f090bb7;
    public static final int group_adapter_success_right_goods=0x7f090bb8;
    public static final int group_adapter_success_right_line=0x7f090bb9;
    public static final int group_adapter_suit_arrow=0x7f090bba;
    public static final int group_adapter_suit_arrow_top=0x7f090bbb;
    /**
     * This identifier ends in an underscore, which Java permits. References must include that
     * underscore, because group_adapter_suit_bottom without it names no field in this class.
     */
    public static final int group_adapter_suit_bottom_=0x7f090bbc;
    public static final int group_adapter_suit_empty=0x7f090bbd;
    public static final int group_adapter_suit_iv=0x7f090bbe;
    public static final int group_adapter_suit_price=0x7f090bbf;
    /**
     * Each name with a _top suffix sorts after its unsuffixed form. For example,
     * group_adapter_suit_price is 0x7f090bbf and group_adapter_suit_price_top is 0x7f090bc0.
     */
    public static final int group_adapter_suit_price_top=0x7f090bc0;
    public static final int group_adapter_suit_top=0x7f090bc1;
    public static final int group_adapter_suit_tv=0x7f090bc2;
    public static final int group_adapter_suit_tv_top=0x7f090bc3;
    /**
     * The group_design run holds 10 ids, from 0x7f090bc4 to 0x7f090bcd.
     */
    public static final int group_design_back=0x7f090bc4;
    public static final int group_design_cancel=0x7f090bc5;
    public static final int group_design_close_cl=0x7f090bc6;
    public static final int group_design_content=0x7f090bc7;
    public static final int group_design_ok=0x7f090bc8;
    public static final int group_design_phone=0x7f090bc9;
    public static final int group_design_process=0x7f090bca;
    public static final int group_design_title=0x7f090bcb;
    public static final int group_design_top_title_cl=0x7f090bcc;
    public static final int group_design_web=0x7f090bcd;
    /**
     * The group_detail run holds 9 ids, from 0x7f090bce to 0x7f090bd6. Its four top_ names are its
     * last four values.
     */
    public static final int group_detail_back=0x7f090bce;
    public static final int group_detail_grv=0x7f090bcf;
    public static final int group_detail_list_null=0x7f090bd0;
    public static final int group_detail_title_cl=0x7f090bd1;
    public static final int group_detail_top_cl=0x7f090bd2;
    public static final int group_detail_top_market_price=0x7f090bd3;
    public static final int group_detail_top_num=0x7f090bd4;
    public static final int group_detail_top_proxy_price=0x7f090bd5;
    public static final int group_detail_top_title=0x7f090bd6;
    /**
     * This is the single group_divider id. It falls between group_detail and group_finish because
     * "di" sorts after "de" and before "fi".
     */
    public static final int group_divider=0x7f090bd7;
    /**
     * The group_finish run holds 14 ids, from 0x7f090bd8 to 0x7f090be5. The fail names are
     * consecutive from 0x7f090bda to 0x7f090bdd.
     */
    public static final int group_finish_abl=0x7f090bd8;
    public static final int group_finish_back=0x7f090bd9;
    public static final int group_finish_fail_btn=0x7f090bda;
    public static final int group_finish_fail_cl=0x7f090bdb;
    public static final int group_finish_fail_iv=0x7f090bdc;
    public static final int group_finish_fail_tv=0x7f090bdd;
    public static final int group_finish_grv=0x7f090bde;
    public static final int group_finish_iv1=0x7f090bdf;
    public static final int group_finish_list_null=0x7f090be0;
    public static final int group_finish_refresh=0x7f090be1;
    public static final int group_finish_success_cl=0x7f090be2;
    public static final int group_finish_success_rlv=0x7f090be3;
    public static final int group_finish_title_cl=0x7f090be4;
    public static final int group_finish_tv1=0x7f090be5;
    /**
     * The group_index run is the largest group block after group_adapter: 25 ids from 0x7f090be6
     * to 0x7f090bfe. The gallery and suit sub-blocks each hold eight names with matching suffixes.
     */
    public static final int group_index_gallery_bg=0x7f090be6;
    public static final int group_index_gallery_cl=0x7f090be7;
    public static final int group_index_gallery_grv=0x7f090be8;
    public static final int group_index_gallery_title_tv=0x7f090be9;
    public static final int group_index_gallery_tv1=0x7f090bea;
    public static final int group_index_gallery_tv2=0x7f090beb;
    public static final int group_index_gallery_tv3=0x7f090bec;
    public static final int group_index_gallery_view=0x7f090bed;
    public static final int group_index_grv=0x7f090bee;
    public static final int group_index_recommend=0x7f090bef;
    public static final int group_index_recommend_label=0x7f090bf0;
    public static final int group_index_recommend_rv=0x7f090bf1;
    public static final int group_index_sign=0x7f090bf2;
    public static final int group_index_srl=0x7f090bf3;
    public static final int group_index_status_view=0x7f090bf4;
    public static final int group_index_suit_bg=0x7f090bf5;
    public static final int group_index_suit_cl=0x7f090bf6;
    public static final int group_index_suit_rv=0x7f090bf7;
    public static final int group_index_suit_title_tv=0x7f090bf8;
    public static final int group_index_suit_tv1=0x7f090bf9;
    public static final int group_index_suit_tv2=0x7f090bfa;
    public static final int group_index_suit_tv3=0x7f090bfb;
    public static final int group_index_suit_view=0x7f090bfc;
    public static final int group_index_title_toolbar=0x7f090bfd;
    public static final int group_index_title_tv=0x7f090bfe;
    /**
     * The group_recommend run holds 14 ids, from 0x7f090bff to 0x7f090c0c.
     */
    public static final int group_recommend_back=0x7f090bff;
    /**
     * Here the value rolls over from 0x7f090bff to 0x7f090c00. The step of one holds across the
     * carry.
     */
    public static final int group_recommend_btn_cl=0x7f090c00;
    public static final int group_recommend_frame=0x7f090c01;
    public static final int group_recommend_ll=0x7f090c02;
    public static final int group_recommend_next_bt=0x7f090c03;
    public static final int group_recommend_next_bt2=0x7f090c04;
    public static final int group_recommend_preview_bt=0x7f090c05;
    public static final int group_recommend_progress_bar=0x7f090c06;
    public static final int group_recommend_progress_cl=0x7f090c07;
    public static final int group_recommend_progress_label1=0x7f090c08;
    public static final int group_recommend_progress_label2=0x7f090c09;
    public static final int group_recommend_progress_tv=0x7f090c0a;
    public static final int group_recommend_title_center=0x7f090c0b;
    public static final int group_recommend_title_cl=0x7f090c0c;
    /**
     * The group_suit_dialog run holds 22 ids, from 0x7f090c0d to 0x7f090c22. Names with a 2
     * suffix, such as price_label2, sort right after their unsuffixed form.
     */
    public static final int group_suit_dialog_absent=0x7f090c0d;
    public static final int group_suit_dialog_buy_label=0x7f090c0e;
    public static final int group_suit_dialog_buy_num=0x7f090c0f;
    public static final int group_suit_dialog_close_cl=0x7f090c10;
    public static final int group_suit_dialog_good_iv=0x7f090c11;
    public static final int group_suit_dialog_good_mark_price=0x7f090c12;
    public static final int group_suit_dialog_good_name=0x7f090c13;
    public static final int group_suit_dialog_good_no=0x7f090c14;
    public static final int group_suit_dialog_good_price=0x7f090c15;
    public static final int group_suit_dialog_good_price_label=0x7f090c16;
    public static final int group_suit_dialog_indicator_rv=0x7f090c17;
    public static final int group_suit_dialog_info_cl=0x7f090c18;
    public static final int group_suit_dialog_label1=0x7f090c19;
    public static final int group_suit_dialog_label2=0x7f090c1a;
    public static final int group_suit_dialog_nsv=0x7f090c1b;
    public static final int group_suit_dialog_num=0x7f090c1c;
    public static final int group_suit_dialog_num_label=0x7f090c1d;
    public static final int group_suit_dialog_order_bottom_cl=0x7f090c1e;
    public static final int group_suit_dialog_order_sll=0x7f090c1f;
    public static final int group_suit_dialog_price_label=0x7f090c20;
    public static final int group_suit_dialog_price_label2=0x7f090c21;
    public static final int group_suit_dialog_total_price=0x7f090c22;
    /**
     * The final prefix, group_ver_list, holds 6 ids from 0x7f090c23 to 0x7f090c28. Its three title
     * names precede its three view names.
     */
    public static final int group_ver_list_title_star=0x7f090c23;
    public static final int group_ver_list_title_tv=0x7f090c24;
    public static final int group_ver_list_title_type=0x7f090c25;
    public static final int group_ver_list_view_bottom=0x7f090c26;
    public static final int group_ver_list_view_cb=0x7f090c27;
    /**
     * This is the highest value in the class. It is 0x7f090a9e plus 394, which is 2131299368 in
     * decimal.
     */
    public static final int group_ver_list_view_et=0x7f090c28;
}
