/*
 * Resolves the root view of an inflated layout from this module to its generated binding class for
 * AndroidX data binding. When the class loads it builds layoutCodes, which turns a resource layout
 * id into a dense local number from 1 to 94. LayoutIdLookup.sKeys maps a root-view tag string back
 * to the resource id and is built on first use. getDataBinder reads the local number and insists
 * that the root view carries a tag. It then hands off by blocks of 50 to createGroupOneBinding or
 * createGroupTwoBinding, whose cases check the exact tag and construct the binding.
 * collectDependencies returns the mappers of other packages as a new list.
 */
package com.quavovik.goods;

import app.binding.AdapterAddressBinding;
import app.binding.AddAddressBinding;
import app.binding.AddressBindingImpl;
import app.binding.ChartSizeItemBinding;
import app.binding.ChooseItemBinding;
import app.binding.AdapterMultiBulkBinding;
import app.binding.AlliancePayBinding;
import app.binding.CartAllianceBinding;
import app.binding.GoodsOrderBinding;
import app.binding.MultiAllianceBinding;
import app.binding.PresalePayBindingImpl;
import app.binding.ActionOrderBindingImpl;
import app.binding.ActionPayBinding;
import app.binding.AdapterCommonPopBindingImpl;
import app.binding.AdapterPopFootprintEmptyItemBindingImpl;
import app.binding.BinderAllianceGoodsBinding;
import app.binding.CartBulkBinding;
import app.binding.GoodsParamsBinding;
import app.binding.MultiBulkBinding;
import app.binding.SheetSupportPolicyBinding;
import app.binding.PayCommonBinding;
import app.binding.PopFootprintBinding;
import app.binding.BinderAllianceManifestBinding;
import app.binding.CartCommonBinding;
import app.binding.GoodsPasswordBinding;
import app.binding.MultiCommonBinding;
import app.binding.DialogRecommendBinding;
import app.binding.GoodsSourceItemBinding;
import binding.GoodsSourceBinding;
import app.binding.PresalePopBinding;
import app.binding.AllianceSizeItemBinding;
import app.binding.AllianceOrderItemBinding;
import app.binding.CartGroupBinding;
import app.binding.GoodsPayBinding;
import app.binding.PopAllianceGoodsBinding;
import app.binding.AdapterCportOrderBinding;
import app.binding.GoodsCommonParamsNullBinding;
import app.binding.BinderCartGoodsBinding;
import app.binding.CartActivityBinding;
import app.binding.PwdPayDialogBinding;
import app.binding.ChooseAddressBinding;
import app.binding.FootprintSkeletonBinding;
import app.binding.RecommendGoodsCardBinding;
import app.binding.CartSizeBinding;
import app.binding.CartPresaleBinding;
import app.binding.PopCommonGoodsBinding;
import app.binding.AdapterAlliancePayBinding;
import app.binding.GoodRecommendBinding;
import app.binding.AdapterRecommendGoodsBinding;
import app.binding.BatchExpressBinding;
import app.binding.SizeChartBinding;
import app.binding.GoodsSuccessBinding;
import app.binding.PopCommonSiftBinding;
import app.binding.AdapterAlliancePopBinding;
import app.binding.AdapterFilterStoreBinding;
import app.binding.AdapterSupportPolicyBinding;
import app.binding.BulkCartPayBinding;
import app.binding.CportDetailBinding;
import app.binding.SupportPolicyBinding;
import app.binding.PopFilterStoreBinding;
import app.binding.PresaleTimeItemBinding;
import app.binding.AdapterGoodsSourceBinding;
import app.binding.SupportPolicyItemBinding;
import app.binding.BulkDetailBinding;
import app.binding.CportOrderBinding;
import app.binding.UpdateAddressBinding;
import binding.PopUpdateAddressBinding;
import app.binding.CartCleanItemBinding;
import app.binding.GoodsStoreItemBinding;
import app.binding.BulkOrderBinding;
import app.binding.GoodsCommonParamsBinding;
import app.binding.GoodsFlowItemBinding;
import app.binding.PopMultiCommonSiftBindingImpl;
import app.binding.CartCleanHeaderItemBindingImpl;
import app.binding.AdapterGoodsSuccessCollectBindingImpl;
import app.binding.CartCleanBindingImpl;
import app.binding.CommonPayBindingImpl;
import app.binding.GoodSourceFilterSearchBindingImpl;
import app.binding.PopPresaleGoodsBindingImpl;
import app.binding.LinearLayoutBindingImpl;
import app.binding.SingleTextBindingImpl;
import app.binding.AllianceDetailBindingImpl;
import app.binding.CartIndexFrameBindingImpl;
import app.binding.CommonStoreBindingImpl;
import app.binding.MultiDetailBinding;
import app.binding.UpdateAddressPopBinding;
import app.binding.LinearLayoutBinding;
import app.binding.ActionDetailBinding;
import app.binding.MultiAllianceItemBinding;
import app.binding.AllianceOrderBinding;
import app.binding.CartPayBinding;
import app.binding.GoodsDetailBindingImpl;
import app.binding.MultiAllianceRuleDialogBinding;
import app.binding.PresaleOrderBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the AndroidX DataBinderMapper and overrides its abstract methods. All state is static
 * and is built when the class or its nested class loads, so instances hold no fields of their own
 * and any two instances answer every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 and run without gaps up to 94, sorted by layout name. Zero is never
     * used because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a
     * layout this mapper does not handle. Inserting a layout in the middle shifts every later
     * number, so the constant, its layoutCodes put and its case in a group method must change
     * together.
     */
    private static final int LAYOUT_ACTIONACTIVITYDETAIL = 1;

    private static final int LAYOUT_ACTIONACTIVITYORDER = 2;

    private static final int LAYOUT_ACTIONACTIVITYPAY = 3;

    private static final int LAYOUT_ACTIVITYDIALOGRECOMMEND = 4;

    private static final int LAYOUT_ADAPTERADDRESSITEM = 5;

    private static final int LAYOUT_ADAPTERALLIANCEORDERSITEM = 6;

    private static final int LAYOUT_ADAPTERALLIANCEPAYITEM = 7;

    private static final int LAYOUT_ADAPTERALLIANCEPOP = 8;

    private static final int LAYOUT_ADAPTERCARTCATEGORYITEM = 9;

    private static final int LAYOUT_ADAPTERCARTCLEANCONTENTITEM = 10;

    private static final int LAYOUT_ADAPTERCARTCLEANHEADERITEM = 11;

    private static final int LAYOUT_ADAPTERCARTCOMMONEMPTY = 12;

    private static final int LAYOUT_ADAPTERCARTRECOMMENDEMPTY = 13;

    private static final int LAYOUT_ADAPTERCHARTSIZEITEM = 14;

    private static final int LAYOUT_ADAPTERCHOOSEITEM = 15;

    private static final int LAYOUT_ADAPTERCOMMONGOODSPOP = 16;

    private static final int LAYOUT_ADAPTERCOMMONPAYITEM = 17;

    private static final int LAYOUT_ADAPTERCOMMONEGOODSOURCE = 18;

    private static final int LAYOUT_ADAPTERCPORTORDERITEM = 19;

    private static final int LAYOUT_ADAPTERFOOTPRINTSKELETON = 20;

    private static final int LAYOUT_ADAPTERGOODRECOMMENDITEM = 21;

    private static final int LAYOUT_ADAPTERGOODSFILTERSTOREITEM = 22;

    private static final int LAYOUT_ADAPTERGOODSSOURCE = 23;

    private static final int LAYOUT_ADAPTERGOODSSTOREITEM = 24;

    private static final int LAYOUT_ADAPTERGOODSSUCCESSCOLLECTITEM = 25;

    private static final int LAYOUT_ADAPTERMULTIALLIANCEHDITEM = 26;

    private static final int LAYOUT_ADAPTERMULTIALLIANCEITEM = 27;

    private static final int LAYOUT_ADAPTERMULTIBULKLIST = 28;

    private static final int LAYOUT_ADAPTERPOPFOOTPRINTEMPTYITEM = 29;

    private static final int LAYOUT_ADAPTERPOPFOOTPRINTITEM = 30;

    private static final int LAYOUT_ADAPTERPRESALEPOP = 31;

    private static final int LAYOUT_ADAPTERRECOMMENDEMPTYITEM = 32;

    private static final int LAYOUT_ADAPTERRECOMMENDITEMSKELETON = 33;

    private static final int LAYOUT_ADAPTERRECOMMENDSKELETON = 34;

    private static final int LAYOUT_ADAPTERSUPPORTPOLICYDIRECTITEM = 35;

    private static final int LAYOUT_ADAPTERSUPPORTPOLICYITEM = 36;

    /**
     * Worked example of routing: address_activity gets 37, getDataBinder computes (37 - 1) / 50 =
     * 0, and the case with this constant in createGroupOneBinding builds the binding.
     */
    private static final int LAYOUT_ADDRESSACTIVITY = 37;

    private static final int LAYOUT_ADDRESSACTIVITYADDNEW = 38;

    private static final int LAYOUT_ALLIANCEACTIVITYDETAIL = 39;

    private static final int LAYOUT_ALLIANCEACTIVITYORDER = 40;

    private static final int LAYOUT_ALLIANCEACTIVITYPAY = 41;

    private static final int LAYOUT_BINDERCARTALLIANCEGOODS = 42;

    private static final int LAYOUT_BINDERCARTALLIANCEMANIFEST = 43;

    private static final int LAYOUT_BINDERCARTALLIANCESIZE = 44;

    private static final int LAYOUT_BINDERCARTHEADER = 45;

    private static final int LAYOUT_BINDERCARTSIZE = 46;

    private static final int LAYOUT_BULKACTIVITYBATCHEXPRESS = 47;

    private static final int LAYOUT_BULKACTIVITYCARTPAY = 48;

    private static final int LAYOUT_BULKACTIVITYDETAIL = 49;

    /**
     * Value 50 is the last number that createGroupOneBinding serves, because (50 - 1) / 50 = 0
     * while 51 gives (51 - 1) / 50 = 1. If a layout is added before this point, this constant
     * moves into the second block and its case must move to createGroupTwoBinding with it.
     */
    private static final int LAYOUT_BULKACTIVITYORDER = 50;

    /**
     * First number of the second block, so its case lives in createGroupTwoBinding and not beside
     * the cases numbered up to 50.
     */
    private static final int LAYOUT_CARTACTIVITYCLEAN = 51;

    private static final int LAYOUT_CARTACTIVITYINDEX = 52;

    private static final int LAYOUT_CARTACTIVITYPAY = 53;

    private static final int LAYOUT_CARTFRAGMENTALLIANCE = 54;

    private static final int LAYOUT_CARTFRAGMENTBULK = 55;

    private static final int LAYOUT_CARTFRAGMENTCOMMON = 56;

    private static final int LAYOUT_CARTFRAGMENTGROUP = 57;

    private static final int LAYOUT_CARTFRAGMENTLAYOUT = 58;

    private static final int LAYOUT_CARTPRESALEFRAGMENT = 59;

    private static final int LAYOUT_CHARTACTIVITYSIZE = 60;

    private static final int LAYOUT_CPORTACTIVITYDETAIL = 61;

    private static final int LAYOUT_CPORTACTIVITYORDER = 62;

    /**
     * Example from the second block: 63 gives (63 - 1) / 50 = 1, so goods_activity_common_params
     * is built in createGroupTwoBinding.
     */
    private static final int LAYOUT_GOODSACTIVITYCOMMONPARAMS = 63;

    private static final int LAYOUT_GOODSACTIVITYCOMMONPAY = 64;

    private static final int LAYOUT_GOODSACTIVITYCOMMONSTORE = 65;

    private static final int LAYOUT_GOODSACTIVITYINDEX = 66;

    private static final int LAYOUT_GOODSACTIVITYORDER = 67;

    private static final int LAYOUT_GOODSACTIVITYPARAMS = 68;

    private static final int LAYOUT_GOODSACTIVITYPASSWORD = 69;

    private static final int LAYOUT_GOODSACTIVITYPAY = 70;

    private static final int LAYOUT_GOODSACTIVITYPWDPAY = 71;

    private static final int LAYOUT_GOODSACTIVITYSOURCE = 72;

    private static final int LAYOUT_GOODSACTIVITYSUCCESS = 73;

    private static final int LAYOUT_GOODSACTIVITYSUPPORTPOLICY = 74;

    private static final int LAYOUT_GOODSACTIVITYUPDATEADDRESS = 75;

    private static final int LAYOUT_GOODSADAPTERCOMMONSIFT = 76;

    private static final int LAYOUT_GOODSOURCESEARCHACTIVITY = 77;

    private static final int LAYOUT_MULTIACTIVITYDETAIL = 78;

    private static final int LAYOUT_MULTIALLIANCEDIALOGRULE = 79;

    private static final int LAYOUT_MULTIFRAGMENTALLIANCE = 80;

    private static final int LAYOUT_MULTIFRAGMENTBULK = 81;

    private static final int LAYOUT_MULTIFRAGMENTCOMMON = 82;

    private static final int LAYOUT_POPALLIANCEGOODS = 83;

    private static final int LAYOUT_POPCHOOSEADDRESS = 84;

    private static final int LAYOUT_POPCOMMONGOODS = 85;

    private static final int LAYOUT_POPCOMMONSIFT = 86;

    private static final int LAYOUT_POPFILTERSTORELAYOUT = 87;

    private static final int LAYOUT_POPGOODCOPYGOODNO = 88;

    private static final int LAYOUT_POPMULTICOMMONSIFT = 89;

    private static final int LAYOUT_POPPRESALEGOODS = 90;

    /**
     * pop_update_address gets 91. getDataBinder computes (91 - 1) / 50 = 1, and the matching case
     * builds an UpdateAddressPopBinding once the tag equals "layout/pop_update_address_0".
     */
    private static final int LAYOUT_POPUPDATEADDRESS = 91;

    private static final int LAYOUT_PRESALEORDERACTIVITY = 92;

    private static final int LAYOUT_PRESALEPAYACTIVITY = 93;

    /**
     * Highest local number in use; the 94 here is also the capacity given to layoutCodes and sKeys
     * below.
     */
    private static final int LAYOUT_SHEETSUPPORTPOLICYLAYOUT = 94;

    /**
     * Maps each R.layout id of this module to its local number. It is sized for the 94 entries put
     * into it by the static block further down. Reading an id that was never put returns 0, which
     * is how getDataBinder rejects layouts from other modules. Java runs static initialisers in
     * source order, so this field already holds its array when that static block fills it.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(94);

    /**
     * Declared abstract so it cannot be instantiated directly; it exists only to hold sKeys.
     * Because it is a nested class, its static block runs on the first access to sKeys, which in
     * this class happens only in getLayoutId. Loading the outer class does not build the tag
     * table.
     */
    public abstract static class LayoutIdLookup {

        /**
         * Keys are tag strings of the form "layout/<name>_0" and values are the matching R.layout
         * ids boxed as Integer. With an initial capacity of 94, HashMap rounds the table up to 128
         * slots with a resize threshold of 96 at the default 0.75 load factor, so all 94 entries
         * fit without rehashing.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(94);

        static {
            // Each key is the same literal that the matching case in a group method compares the
            // tag against, so a renamed layout needs both strings changed. getLayoutId turns
            // "layout/action_activity_detail_0" back into R.layout.action_activity_detail through
            // this entry.
            LayoutIdLookup.sKeys.put("layout/action_activity_detail_0", Integer.valueOf(R.layout.action_activity_detail));
            LayoutIdLookup.sKeys.put("layout/action_activity_order_0", Integer.valueOf(R.layout.action_activity_order));
            LayoutIdLookup.sKeys.put("layout/action_activity_pay_0", Integer.valueOf(R.layout.action_activity_pay));
            LayoutIdLookup.sKeys.put("layout/activity_dialog_recommend_0", Integer.valueOf(R.layout.activity_dialog_recommend));
            LayoutIdLookup.sKeys.put("layout/adapter_address_item_0", Integer.valueOf(R.layout.adapter_address_item));
            LayoutIdLookup.sKeys.put("layout/adapter_alliance_orders_item_0", Integer.valueOf(R.layout.adapter_alliance_orders_item));
            LayoutIdLookup.sKeys.put("layout/adapter_alliance_pay_item_0", Integer.valueOf(R.layout.adapter_alliance_pay_item));
            LayoutIdLookup.sKeys.put("layout/adapter_alliance_pop_0", Integer.valueOf(R.layout.adapter_alliance_pop));
            LayoutIdLookup.sKeys.put("layout/adapter_cart_category_item_0", Integer.valueOf(R.layout.adapter_cart_category_item));
            LayoutIdLookup.sKeys.put("layout/adapter_cart_clean_content_item_0", Integer.valueOf(R.layout.adapter_cart_clean_content_item));
            LayoutIdLookup.sKeys.put("layout/adapter_cart_clean_header_item_0", Integer.valueOf(R.layout.adapter_cart_clean_header_item));
            LayoutIdLookup.sKeys.put("layout/adapter_cart_common_empty_0", Integer.valueOf(R.layout.adapter_cart_common_empty));
            LayoutIdLookup.sKeys.put("layout/adapter_cart_recommend_empty_0", Integer.valueOf(R.layout.adapter_cart_recommend_empty));
            LayoutIdLookup.sKeys.put("layout/adapter_chart_size_item_0", Integer.valueOf(R.layout.adapter_chart_size_item));
            LayoutIdLookup.sKeys.put("layout/adapter_choose_item_0", Integer.valueOf(R.layout.adapter_choose_item));
            LayoutIdLookup.sKeys.put("layout/adapter_common_goods_pop_0", Integer.valueOf(R.layout.adapter_common_goods_pop));
            LayoutIdLookup.sKeys.put("layout/adapter_common_pay_item_0", Integer.valueOf(R.layout.adapter_common_pay_item));
            LayoutIdLookup.sKeys.put("layout/adapter_commone_good_source_0", Integer.valueOf(R.layout.adapter_commone_good_source));
            LayoutIdLookup.sKeys.put("layout/adapter_cport_order_item_0", Integer.valueOf(R.layout.adapter_cport_order_item));
            LayoutIdLookup.sKeys.put("layout/adapter_footprint_skeleton_0", Integer.valueOf(R.layout.adapter_footprint_skeleton));
            LayoutIdLookup.sKeys.put("layout/adapter_good_recommend_item_0", Integer.valueOf(R.layout.adapter_good_recommend_item));
            LayoutIdLookup.sKeys.put("layout/adapter_goods_filter_store_item_0", Integer.valueOf(R.layout .adapter_goods_filter_store_item));
            LayoutIdLookup.sKeys.put("layout/adapter_goods_source_0", Integer.valueOf(R.layout.adapter_goods_source));
            LayoutIdLookup.sKeys.put("layout/adapter_goods_store_item_0", Integer.valueOf(R.layout.adapter_goods_store_item));
            LayoutIdLookup.sKeys.put("layout/adapter_goods_success_collect_item_0", Integer.valueOf(R.layout.adapter_goods_success_collect_item));
            LayoutIdLookup.sKeys.put("layout/adapter_multi_alliance_hd_item_0", Integer.valueOf(R.layout.adapter_multi_alliance_hd_item));
            LayoutIdLookup.sKeys.put("layout/adapter_multi_alliance_item_0", Integer.valueOf(R.layout.adapter_multi_alliance_item));
            LayoutIdLookup.sKeys.put("layout/adapter_multi_bulk_list_0", Integer.valueOf(R.layout.adapter_multi_bulk_list));
            LayoutIdLookup.sKeys.put("layout/adapter_pop_footprint_empty_item_0", Integer.valueOf(R.layout.adapter_pop_footprint_empty_item));
            LayoutIdLookup.sKeys.put("layout/adapter_pop_footprint_item_0", Integer.valueOf(R.layout.adapter_pop_footprint_item));
            LayoutIdLookup.sKeys.put("layout/adapter_presale_pop_0", Integer.valueOf(R.layout.adapter_presale_pop));
            LayoutIdLookup.sKeys.put("layout/adapter_recommend_empty_item_0", Integer.valueOf(R.layout.adapter_recommend_empty_item));
            LayoutIdLookup.sKeys.put("layout/adapter_recommend_item_skeleton_0", Integer.valueOf(R.layout.adapter_recommend_item_skeleton));
            LayoutIdLookup.sKeys.put("layout/adapter_recommend_skeleton_0", Integer.valueOf(R.layout.adapter_recommend_skeleton));
            LayoutIdLookup.sKeys.put("layout/adapter_support_policy_direct_item_0", Integer.valueOf(R.layout.adapter_support_policy_direct_item));
            LayoutIdLookup.sKeys.put("layout/adapter_support_policy_item_0", Integer.valueOf(R.layout.adapter_support_policy_item));
            // Every key keeps the "layout/" prefix and the "_0" suffix around the layout name.
            // getLayoutId does an exact, case-sensitive match, so a tag such as "address_activity"
            // without them yields 0.
            LayoutIdLookup.sKeys.put("layout/address_activity_0", Integer.valueOf(R.layout.address_activity));
            LayoutIdLookup.sKeys.put("layout/address_activity_add_new_0", Integer.valueOf(R.layout.address_activity_add_new));
            LayoutIdLookup.sKeys.put("layout/alliance_activity_detail_0", Integer.valueOf(R.layout.alliance_activity_detail));
            LayoutIdLookup.sKeys.put("layout/alliance_activity_order_0", Integer.valueOf(R.layout.alliance_activity_order));
            LayoutIdLookup.sKeys.put("layout/alliance_activity_pay_0", Integer.valueOf(R.layout.alliance_activity_pay));
            LayoutIdLookup.sKeys.put("layout/binder_cart_alliance_goods_0", Integer.valueOf(R.layout.binder_cart_alliance_goods));
            LayoutIdLookup.sKeys.put("layout/binder_cart_alliance_manifest_0", Integer.valueOf(R.layout .binder_cart_alliance_manifest));
            LayoutIdLookup.sKeys.put("layout/binder_cart_alliance_size_0", Integer.valueOf(R.layout.binder_cart_alliance_size));
            LayoutIdLookup.sKeys.put("layout/binder_cart_header_0", Integer.valueOf(R.layout.binder_cart_header));
            LayoutIdLookup.sKeys.put("layout/binder_cart_size_0", Integer.valueOf(R.layout.binder_cart_size));
            LayoutIdLookup.sKeys.put("layout/bulk_activity_batch_express_0", Integer.valueOf(R.layout.bulk_activity_batch_express));
            LayoutIdLookup.sKeys.put("layout/bulk_activity_cart_pay_0", Integer.valueOf(R.layout.bulk_activity_cart_pay));
            LayoutIdLookup.sKeys.put("layout/bulk_activity_detail_0", Integer.valueOf(R.layout.bulk_activity_detail));
            LayoutIdLookup.sKeys.put("layout/bulk_activity_order_0", Integer.valueOf(R.layout.bulk_activity_order));
            LayoutIdLookup.sKeys.put("layout/cart_activity_clean_0", Integer.valueOf(R.layout.cart_activity_clean));
            LayoutIdLookup.sKeys.put("layout/cart_activity_index_0", Integer.valueOf(R.layout.cart_activity_index));
            LayoutIdLookup.sKeys.put("layout/cart_activity_pay_0", Integer.valueOf(R.layout.cart_activity_pay));
            LayoutIdLookup.sKeys.put("layout/cart_fragment_alliance_0", Integer.valueOf(R.layout.cart_fragment_alliance));
            LayoutIdLookup.sKeys.put("layout/cart_fragment_bulk_0", Integer.valueOf(R.layout.cart_fragment_bulk));
            LayoutIdLookup.sKeys.put("layout/cart_fragment_common_0", Integer.valueOf(R.layout.cart_fragment_common));
            LayoutIdLookup.sKeys.put("layout/cart_fragment_group_0", Integer.valueOf(R.layout.cart_fragment_group));
            LayoutIdLookup.sKeys.put("layout/cart_fragment_layout_0", Integer.valueOf(R.layout.cart_fragment_layout));
            LayoutIdLookup.sKeys.put("layout/cart_presale_fragment_0", Integer.valueOf(R.layout.cart_presale_fragment));
            LayoutIdLookup.sKeys.put("layout/chart_activity_size_0", Integer.valueOf(R.layout.chart_activity_size));
            LayoutIdLookup.sKeys.put("layout/cport_activity_detail_0", Integer.valueOf(R.layout.cport_activity_detail));
            LayoutIdLookup.sKeys.put("layout/cport_activity_order_0", Integer.valueOf(R.layout.cport_activity_order));
            LayoutIdLookup.sKeys.put("layout/goods_activity_common_params_0", Integer.valueOf(R.layout .goods_activity_common_params));
            LayoutIdLookup.sKeys.put("layout/goods_activity_common_pay_0", Integer.valueOf(R.layout.goods_activity_common_pay));
            LayoutIdLookup.sKeys.put("layout/goods_activity_common_store_0", Integer.valueOf(R.layout.goods_activity_common_store));
            LayoutIdLookup.sKeys.put("layout/goods_activity_index_0", Integer.valueOf(R.layout.goods_activity_index));
            LayoutIdLookup.sKeys.put("layout/goods_activity_order_0", Integer.valueOf(R.layout.goods_activity_order));
            LayoutIdLookup.sKeys.put("layout/goods_activity_params_0", Integer.valueOf(R.layout.goods_activity_params));
            LayoutIdLookup.sKeys.put("layout/goods_activity_password_0", Integer.valueOf(R.layout .goods_activity_password));
            LayoutIdLookup.sKeys.put("layout/goods_activity_pay_0", Integer.valueOf(R.layout.goods_activity_pay));
            LayoutIdLookup.sKeys.put("layout/goods_activity_pwd_pay_0", Integer.valueOf(R.layout .goods_activity_pwd_pay));
            LayoutIdLookup.sKeys.put("layout/goods_activity_source_0", Integer.valueOf(R.layout.goods_activity_source));
            LayoutIdLookup.sKeys.put("layout/goods_activity_success_0", Integer.valueOf(R.layout.goods_activity_success));
            LayoutIdLookup.sKeys.put("layout/goods_activity_support_policy_0", Integer.valueOf(R.layout .goods_activity_support_policy));
            LayoutIdLookup.sKeys.put("layout/goods_activity_update_address_0", Integer.valueOf(R.layout .goods_activity_update_address));
            LayoutIdLookup.sKeys.put("layout/goods_adapter_common_sift_0", Integer.valueOf(R.layout .goods_adapter_common_sift));
            LayoutIdLookup.sKeys.put("layout/goods_source_search_activity_0", Integer.valueOf(R.layout .goods_source_search_activity));
            LayoutIdLookup.sKeys.put("layout/multi_activity_detail_0", Integer.valueOf(R.layout.multi_activity_detail));
            LayoutIdLookup.sKeys.put("layout/multi_alliance_dialog_rule_0", Integer.valueOf(R.layout .multi_alliance_dialog_rule));
            LayoutIdLookup.sKeys.put("layout/multi_fragment_alliance_0", Integer.valueOf(R.layout.multi_fragment_alliance));
            LayoutIdLookup.sKeys.put("layout/multi_fragment_bulk_0", Integer.valueOf(R.layout.multi_fragment_bulk));
            LayoutIdLookup.sKeys.put("layout/multi_fragment_common_0", Integer.valueOf(R.layout.multi_fragment_common));
            LayoutIdLookup.sKeys.put("layout/pop_alliance_goods_0", Integer.valueOf(R.layout.pop_alliance_goods));
            LayoutIdLookup.sKeys.put("layout/pop_choose_address_0", Integer.valueOf(R.layout.pop_choose_address));
            LayoutIdLookup.sKeys.put("layout/pop_common_goods_0", Integer.valueOf(R.layout.pop_common_goods));
            LayoutIdLookup.sKeys.put("layout/pop_common_sift_0", Integer.valueOf(R.layout.pop_common_sift));
            LayoutIdLookup.sKeys.put("layout/pop_filter_store_layout_0", Integer.valueOf(R.layout.pop_filter_store_layout));
            LayoutIdLookup.sKeys.put("layout/pop_good_copy_good_no_0", Integer.valueOf(R.layout.pop_good_copy_good_no));
            LayoutIdLookup.sKeys.put("layout/pop_multi_common_sift_0", Integer.valueOf(R.layout.pop_multi_common_sift));
            LayoutIdLookup.sKeys.put("layout/pop_presale_goods_0", Integer.valueOf(R.layout.pop_presale_goods));
            LayoutIdLookup.sKeys.put("layout/pop_update_address_0", Integer.valueOf(R.layout.pop_update_address));
            LayoutIdLookup.sKeys.put("layout/presale_order_activity_0", Integer.valueOf(R.layout.presale_order_activity));
            LayoutIdLookup.sKeys.put("layout/presale_pay_activity_0", Integer.valueOf(R.layout.presale_pay_activity));
            // Last of the 94 entries, one for each layoutCodes put, which lets every layout of
            // this module resolve both from id to number and from tag to id.
            LayoutIdLookup.sKeys.put("layout/sheet_support_policy_layout_0", Integer.valueOf(R.layout .sheet_support_policy_layout));
        }
    }

    static {
        // Runs after layoutCodes has been initialised because static initialisers execute in
        // textual order. Each put pairs a resource id with the constant declared above. A layout
        // missing here can never be bound through getDataBinder, even if its case exists, since
        // its id would read back as 0.
        layoutCodes.put(R.layout.action_activity_detail, LAYOUT_ACTIONACTIVITYDETAIL);
        layoutCodes.put(R.layout.action_activity_order, LAYOUT_ACTIONACTIVITYORDER);
        layoutCodes.put(R.layout.action_activity_pay, LAYOUT_ACTIONACTIVITYPAY);
        layoutCodes.put(R.layout.activity_dialog_recommend, LAYOUT_ACTIVITYDIALOGRECOMMEND);
        layoutCodes.put(R.layout.adapter_address_item, LAYOUT_ADAPTERADDRESSITEM);
        layoutCodes.put(R.layout.adapter_alliance_orders_item, LAYOUT_ADAPTERALLIANCEORDERSITEM);
        layoutCodes.put(R.layout.adapter_alliance_pay_item, LAYOUT_ADAPTERALLIANCEPAYITEM);
        layoutCodes.put(R.layout.adapter_alliance_pop, LAYOUT_ADAPTERALLIANCEPOP);
        layoutCodes.put(R.layout.adapter_cart_category_item, LAYOUT_ADAPTERCARTCATEGORYITEM);
        layoutCodes.put(R.layout.adapter_cart_clean_content_item, LAYOUT_ADAPTERCARTCLEANCONTENTITEM);
        layoutCodes.put(R.layout.adapter_cart_clean_header_item, LAYOUT_ADAPTERCARTCLEANHEADERITEM);
        layoutCodes.put(R.layout.adapter_cart_common_empty, LAYOUT_ADAPTERCARTCOMMONEMPTY);
        layoutCodes.put(R.layout.adapter_cart_recommend_empty, LAYOUT_ADAPTERCARTRECOMMENDEMPTY);
        layoutCodes.put(R.layout.adapter_chart_size_item, LAYOUT_ADAPTERCHARTSIZEITEM);
        layoutCodes.put(R.layout.adapter_choose_item, LAYOUT_ADAPTERCHOOSEITEM);
        layoutCodes.put(R.layout.adapter_common_goods_pop, LAYOUT_ADAPTERCOMMONGOODSPOP);
        layoutCodes.put(R.layout.adapter_common_pay_item, LAYOUT_ADAPTERCOMMONPAYITEM);
        layoutCodes.put(R.layout.adapter_commone_good_source, LAYOUT_ADAPTERCOMMONEGOODSOURCE);
        layoutCodes.put(R.layout.adapter_cport_order_item, LAYOUT_ADAPTERCPORTORDERITEM);
        layoutCodes.put(R.layout.adapter_footprint_skeleton, LAYOUT_ADAPTERFOOTPRINTSKELETON);
        layoutCodes.put(R.layout.adapter_good_recommend_item, LAYOUT_ADAPTERGOODRECOMMENDITEM);
        layoutCodes.put(R.layout.adapter_goods_filter_store_item, LAYOUT_ADAPTERGOODSFILTERSTOREITEM);
        layoutCodes.put(R.layout.adapter_goods_source, LAYOUT_ADAPTERGOODSSOURCE);
        layoutCodes.put(R.layout.adapter_goods_store_item, LAYOUT_ADAPTERGOODSSTOREITEM);
        layoutCodes.put(R.layout.adapter_goods_success_collect_item, LAYOUT_ADAPTERGOODSSUCCESSCOLLECTITEM);
        layoutCodes.put(R.layout.adapter_multi_alliance_hd_item, LAYOUT_ADAPTERMULTIALLIANCEHDITEM);
        layoutCodes.put(R.layout.adapter_multi_alliance_item, LAYOUT_ADAPTERMULTIALLIANCEITEM);
        layoutCodes.put(R.layout.adapter_multi_bulk_list, LAYOUT_ADAPTERMULTIBULKLIST);
        layoutCodes.put(R.layout.adapter_pop_footprint_empty_item, LAYOUT_ADAPTERPOPFOOTPRINTEMPTYITEM);
        layoutCodes.put(R.layout.adapter_pop_footprint_item, LAYOUT_ADAPTERPOPFOOTPRINTITEM);
        layoutCodes.put(R.layout.adapter_presale_pop, LAYOUT_ADAPTERPRESALEPOP);
        layoutCodes.put(R.layout.adapter_recommend_empty_item, LAYOUT_ADAPTERRECOMMENDEMPTYITEM);
        layoutCodes.put(R.layout.adapter_recommend_item_skeleton, LAYOUT_ADAPTERRECOMMENDITEMSKELETON);
        layoutCodes.put(R.layout.adapter_recommend_skeleton, LAYOUT_ADAPTERRECOMMENDSKELETON);
        layoutCodes.put(R.layout.adapter_support_policy_direct_item, LAYOUT_ADAPTERSUPPORTPOLICYDIRECTITEM);
        layoutCodes.put(R.layout.adapter_support_policy_item, LAYOUT_ADAPTERSUPPORTPOLICYITEM);
        layoutCodes.put(R.layout.address_activity, LAYOUT_ADDRESSACTIVITY);
        layoutCodes.put(R.layout.address_activity_add_new, LAYOUT_ADDRESSACTIVITYADDNEW);
        layoutCodes.put(R.layout.alliance_activity_detail, LAYOUT_ALLIANCEACTIVITYDETAIL);
        layoutCodes.put(R.layout.alliance_activity_order, LAYOUT_ALLIANCEACTIVITYORDER);
        layoutCodes.put(R.layout.alliance_activity_pay, LAYOUT_ALLIANCEACTIVITYPAY);
        layoutCodes.put(R.layout.binder_cart_alliance_goods, LAYOUT_BINDERCARTALLIANCEGOODS);
        layoutCodes.put(R.layout.binder_cart_alliance_manifest, LAYOUT_BINDERCARTALLIANCEMANIFEST);
        layoutCodes.put(R.layout.binder_cart_alliance_size, LAYOUT_BINDERCARTALLIANCESIZE);
        layoutCodes.put(R.layout.binder_cart_header, LAYOUT_BINDERCARTHEADER);
        layoutCodes.put(R.layout.binder_cart_size, LAYOUT_BINDERCARTSIZE);
        layoutCodes.put(R.layout.bulk_activity_batch_express, LAYOUT_BULKACTIVITYBATCHEXPRESS);
        layoutCodes.put(R.layout.bulk_activity_cart_pay, LAYOUT_BULKACTIVITYCARTPAY);
        layoutCodes.put(R.layout.bulk_activity_detail, LAYOUT_BULKACTIVITYDETAIL);
        layoutCodes.put(R.layout.bulk_activity_order, LAYOUT_BULKACTIVITYORDER);
        // cart_activity_clean receives 51, the first number that getDataBinder routes to
        // createGroupTwoBinding.
        layoutCodes.put(R.layout.cart_activity_clean, LAYOUT_CARTACTIVITYCLEAN);
        layoutCodes.put(R.layout.cart_activity_index, LAYOUT_CARTACTIVITYINDEX);
        layoutCodes.put(R.layout.cart_activity_pay, LAYOUT_CARTACTIVITYPAY);
        layoutCodes.put(R.layout.cart_fragment_alliance, LAYOUT_CARTFRAGMENTALLIANCE);
        layoutCodes.put(R.layout.cart_fragment_bulk, LAYOUT_CARTFRAGMENTBULK);
        layoutCodes.put(R.layout.cart_fragment_common, LAYOUT_CARTFRAGMENTCOMMON);
        layoutCodes.put(R.layout.cart_fragment_group, LAYOUT_CARTFRAGMENTGROUP);
        layoutCodes.put(R.layout.cart_fragment_layout, LAYOUT_CARTFRAGMENTLAYOUT);
        layoutCodes.put(R.layout.cart_presale_fragment, LAYOUT_CARTPRESALEFRAGMENT);
        layoutCodes.put(R.layout.chart_activity_size, LAYOUT_CHARTACTIVITYSIZE);
        layoutCodes.put(R.layout.cport_activity_detail, LAYOUT_CPORTACTIVITYDETAIL);
        layoutCodes.put(R.layout.cport_activity_order, LAYOUT_CPORTACTIVITYORDER);
        layoutCodes.put(R.layout.goods_activity_common_params, LAYOUT_GOODSACTIVITYCOMMONPARAMS);
        layoutCodes.put(R.layout.goods_activity_common_pay, LAYOUT_GOODSACTIVITYCOMMONPAY);
        layoutCodes.put(R.layout.goods_activity_common_store, LAYOUT_GOODSACTIVITYCOMMONSTORE);
        layoutCodes.put(R.layout.goods_activity_index, LAYOUT_GOODSACTIVITYINDEX);
        layoutCodes.put(R.layout.goods_activity_order, LAYOUT_GOODSACTIVITYORDER);
        layoutCodes.put(R.layout.goods_activity_params, LAYOUT_GOODSACTIVITYPARAMS);
        layoutCodes.put(R.layout.goods_activity_password, LAYOUT_GOODSACTIVITYPASSWORD);
        layoutCodes.put(R.layout.goods_activity_pay, LAYOUT_GOODSACTIVITYPAY);
        layoutCodes.put(R.layout.goods_activity_pwd_pay, LAYOUT_GOODSACTIVITYPWDPAY);
        layoutCodes.put(R.layout.goods_activity_source, LAYOUT_GOODSACTIVITYSOURCE);
        layoutCodes.put(R.layout.goods_activity_success, LAYOUT_GOODSACTIVITYSUCCESS);
        layoutCodes.put(R.layout.goods_activity_support_policy, LAYOUT_GOODSACTIVITYSUPPORTPOLICY);
        layoutCodes.put(R.layout.goods_activity_update_address, LAYOUT_GOODSACTIVITYUPDATEADDRESS);
        layoutCodes.put(R.layout.goods_adapter_common_sift, LAYOUT_GOODSADAPTERCOMMONSIFT);
        layoutCodes.put(R.layout.goods_source_search_activity, LAYOUT_GOODSOURCESEARCHACTIVITY);
        layoutCodes.put(R.layout.multi_activity_detail, LAYOUT_MULTIACTIVITYDETAIL);
        layoutCodes.put(R.layout.multi_alliance_dialog_rule, LAYOUT_MULTIALLIANCEDIALOGRULE);
        layoutCodes.put(R.layout.multi_fragment_alliance, LAYOUT_MULTIFRAGMENTALLIANCE);
        layoutCodes.put(R.layout.multi_fragment_bulk, LAYOUT_MULTIFRAGMENTBULK);
        layoutCodes.put(R.layout.multi_fragment_common, LAYOUT_MULTIFRAGMENTCOMMON);
        layoutCodes.put(R.layout.pop_alliance_goods, LAYOUT_POPALLIANCEGOODS);
        layoutCodes.put(R.layout.pop_choose_address, LAYOUT_POPCHOOSEADDRESS);
        layoutCodes.put(R.layout.pop_common_goods, LAYOUT_POPCOMMONGOODS);
        layoutCodes.put(R.layout.pop_common_sift, LAYOUT_POPCOMMONSIFT);
        layoutCodes.put(R.layout.pop_filter_store_layout, LAYOUT_POPFILTERSTORELAYOUT);
        layoutCodes.put(R.layout.pop_good_copy_good_no, LAYOUT_POPGOODCOPYGOODNO);
        layoutCodes.put(R.layout.pop_multi_common_sift, LAYOUT_POPMULTICOMMONSIFT);
        layoutCodes.put(R.layout.pop_presale_goods, LAYOUT_POPPRESALEGOODS);
        layoutCodes.put(R.layout.pop_update_address, LAYOUT_POPUPDATEADDRESS);
        layoutCodes.put(R.layout.presale_order_activity, LAYOUT_PRESALEORDERACTIVITY);
        layoutCodes.put(R.layout.presale_pay_activity, LAYOUT_PRESALEPAYACTIVITY);
        // The last put gives 94. A future number above 100 would yield (101 - 1) / 50 = 2, which
        // the switch in getDataBinder has no case for, so such a layout would come back as null.
        layoutCodes.put(R.layout.sheet_support_policy_layout, LAYOUT_SHEETSUPPORTPOLICYLAYOUT);
    }

    /**
     * Builds the binding for local numbers 1 to 50. Each case compares the expected tag with tag
     * and either constructs the binding from component and view, or throws
     * IllegalArgumentException naming the layout and the tag received. It does not consult
     * layoutCodes, so callers pass a number already obtained from that table. getDataBinder throws
     * before calling here if the tag is null.
     */
    public final ViewDataBinding createGroupOneBinding(DataBindingComponent component, View view, int localid,
            Object tag) {
        // Every case below either returns or throws, so control never falls from one case into the
        // next. A localid outside 1..50 matches no case and reaches the return after the switch.
        switch(localid) {
            case  LAYOUT_ACTIONACTIVITYDETAIL: {
                // The literal is the receiver of equals, so a null or non-String tag just compares
                // unequal and reaches the throw instead of raising a NullPointerException. The
                // comparison is exact and case-sensitive, including the "_0" suffix.
                if ("layout/action_activity_detail_0".equals(tag)) {
                    return new ActionDetailBinding(component, view);
                }
                // Thrown when the number says action_activity_detail but the root view carries
                // another tag, for example local number 1 with "layout/action_activity_order_0".
                // String concatenation prints "null" for a null tag, so the message is always
                // buildable.
                throw new IllegalArgumentException("The tag for action_activity_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIONACTIVITYORDER: {
                if ("layout/action_activity_order_0".equals(tag)) {
                    return new ActionOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for action_activity_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIONACTIVITYPAY: {
                if ("layout/action_activity_pay_0".equals(tag)) {
                    return new ActionPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for action_activity_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDIALOGRECOMMEND: {
                if ("layout/activity_dialog_recommend_0".equals(tag)) {
                    return new DialogRecommendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dialog_recommend is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERADDRESSITEM: {
                if ("layout/adapter_address_item_0".equals(tag)) {
                    return new AdapterAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_address_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERALLIANCEORDERSITEM: {
                if ("layout/adapter_alliance_orders_item_0".equals(tag)) {
                    return new AllianceOrderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_alliance_orders_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERALLIANCEPAYITEM: {
                if ("layout/adapter_alliance_pay_item_0".equals(tag)) {
                    return new AdapterAlliancePayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_alliance_pay_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERALLIANCEPOP: {
                if ("layout/adapter_alliance_pop_0".equals(tag)) {
                    return new AdapterAlliancePopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_alliance_pop is invalid. Received: " + tag);
            }
            // Class names need not follow layout names. This layout's binding is
            // PresaleTimeItemBinding, and only this constructor call ties the two together.
            case  LAYOUT_ADAPTERCARTCATEGORYITEM: {
                if ("layout/adapter_cart_category_item_0".equals(tag)) {
                    return new PresaleTimeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_cart_category_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERCARTCLEANCONTENTITEM: {
                if ("layout/adapter_cart_clean_content_item_0".equals(tag)) {
                    return new CartCleanItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_cart_clean_content_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERCARTCLEANHEADERITEM: {
                if ("layout/adapter_cart_clean_header_item_0".equals(tag)) {
                    return new CartCleanHeaderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_cart_clean_header_item is invalid. Received: " + tag);
            }
            // adapter_cart_common_empty here and adapter_cart_recommend_empty next get two
            // different classes, LinearLayoutBindingImpl and LinearLayoutBinding, so editing one
            // case leaves the other layout's binding unchanged.
            case  LAYOUT_ADAPTERCARTCOMMONEMPTY: {
                if ("layout/adapter_cart_common_empty_0".equals(tag)) {
                    return new LinearLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_cart_common_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERCARTRECOMMENDEMPTY: {
                if ("layout/adapter_cart_recommend_empty_0".equals(tag)) {
                    return new LinearLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_cart_recommend_empty is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERCHARTSIZEITEM: {
                if ("layout/adapter_chart_size_item_0".equals(tag)) {
                    return new ChartSizeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_chart_size_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERCHOOSEITEM: {
                if ("layout/adapter_choose_item_0".equals(tag)) {
                    return new ChooseItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_choose_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERCOMMONGOODSPOP: {
                if ("layout/adapter_common_goods_pop_0".equals(tag)) {
                    return new AdapterCommonPopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_common_goods_pop is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERCOMMONPAYITEM: {
                if ("layout/adapter_common_pay_item_0".equals(tag)) {
                    return new PayCommonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_common_pay_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERCOMMONEGOODSOURCE: {
                if ("layout/adapter_commone_good_source_0".equals(tag)) {
                    return new GoodsSourceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_commone_good_source is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERCPORTORDERITEM: {
                if ("layout/adapter_cport_order_item_0".equals(tag)) {
                    return new AdapterCportOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_cport_order_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERFOOTPRINTSKELETON: {
                if ("layout/adapter_footprint_skeleton_0".equals(tag)) {
                    return new FootprintSkeletonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_footprint_skeleton is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERGOODRECOMMENDITEM: {
                if ("layout/adapter_good_recommend_item_0".equals(tag)) {
                    return new GoodRecommendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_good_recommend_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERGOODSFILTERSTOREITEM: {
                if ("layout/adapter_goods_filter_store_item_0".equals(tag)) {
                    return new AdapterFilterStoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_goods_filter_store_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERGOODSSOURCE: {
                if ("layout/adapter_goods_source_0".equals(tag)) {
                    return new AdapterGoodsSourceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_goods_source is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERGOODSSTOREITEM: {
                if ("layout/adapter_goods_store_item_0".equals(tag)) {
                    return new GoodsStoreItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_goods_store_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERGOODSSUCCESSCOLLECTITEM: {
                if ("layout/adapter_goods_success_collect_item_0".equals(tag)) {
                    return new AdapterGoodsSuccessCollectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_goods_success_collect_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERMULTIALLIANCEHDITEM: {
                if ("layout/adapter_multi_alliance_hd_item_0".equals(tag)) {
                    // The header item layout is bound to SingleTextBindingImpl. The pairing is set
                    // only by this case, so swapping the class here changes what callers of
                    // getDataBinder receive for adapter_multi_alliance_hd_item.
                    return new SingleTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_multi_alliance_hd_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERMULTIALLIANCEITEM: {
                if ("layout/adapter_multi_alliance_item_0".equals(tag)) {
                    return new MultiAllianceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_multi_alliance_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERMULTIBULKLIST: {
                if ("layout/adapter_multi_bulk_list_0".equals(tag)) {
                    return new AdapterMultiBulkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_multi_bulk_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERPOPFOOTPRINTEMPTYITEM: {
                if ("layout/adapter_pop_footprint_empty_item_0".equals(tag)) {
                    return new AdapterPopFootprintEmptyItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_pop_footprint_empty_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERPOPFOOTPRINTITEM: {
                if ("layout/adapter_pop_footprint_item_0".equals(tag)) {
                    return new PopFootprintBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_pop_footprint_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERPRESALEPOP: {
                if ("layout/adapter_presale_pop_0".equals(tag)) {
                    return new PresalePopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_presale_pop is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERRECOMMENDEMPTYITEM: {
                if ("layout/adapter_recommend_empty_item_0".equals(tag)) {
                    return new GoodsCommonParamsNullBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_recommend_empty_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERRECOMMENDITEMSKELETON: {
                if ("layout/adapter_recommend_item_skeleton_0".equals(tag)) {
                    return new RecommendGoodsCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_recommend_item_skeleton is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERRECOMMENDSKELETON: {
                if ("layout/adapter_recommend_skeleton_0".equals(tag)) {
                    return new AdapterRecommendGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_recommend_skeleton is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERSUPPORTPOLICYDIRECTITEM: {
                if ("layout/adapter_support_policy_direct_item_0".equals(tag)) {
                    return new AdapterSupportPolicyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_support_policy_direct_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADAPTERSUPPORTPOLICYITEM: {
                if ("layout/adapter_support_policy_item_0".equals(tag)) {
                    return new SupportPolicyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_support_policy_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ADDRESSACTIVITY: {
                if ("layout/address_activity_0".equals(tag)) {
                    return new AddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for address_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ADDRESSACTIVITYADDNEW: {
                if ("layout/address_activity_add_new_0".equals(tag)) {
                    return new AddAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for address_activity_add_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ALLIANCEACTIVITYDETAIL: {
                if ("layout/alliance_activity_detail_0".equals(tag)) {
                    return new AllianceDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for alliance_activity_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ALLIANCEACTIVITYORDER: {
                if ("layout/alliance_activity_order_0".equals(tag)) {
                    return new AllianceOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for alliance_activity_order is invalid. Received: " + tag);
            }
            case  LAYOUT_ALLIANCEACTIVITYPAY: {
                if ("layout/alliance_activity_pay_0".equals(tag)) {
                    return new AlliancePayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for alliance_activity_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_BINDERCARTALLIANCEGOODS: {
                if ("layout/binder_cart_alliance_goods_0".equals(tag)) {
                    return new BinderAllianceGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for binder_cart_alliance_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_BINDERCARTALLIANCEMANIFEST: {
                if ("layout/binder_cart_alliance_manifest_0".equals(tag)) {
                    return new BinderAllianceManifestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for binder_cart_alliance_manifest is invalid. Received: " + tag);
            }
            case  LAYOUT_BINDERCARTALLIANCESIZE: {
                if ("layout/binder_cart_alliance_size_0".equals(tag)) {
                    return new AllianceSizeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for binder_cart_alliance_size is invalid. Received: " + tag);
            }
            case  LAYOUT_BINDERCARTHEADER: {
                if ("layout/binder_cart_header_0".equals(tag)) {
                    return new BinderCartGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for binder_cart_header is invalid. Received: " + tag);
            }
            case  LAYOUT_BINDERCARTSIZE: {
                if ("layout/binder_cart_size_0".equals(tag)) {
                    return new CartSizeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for binder_cart_size is invalid. Received: " + tag);
            }
            case  LAYOUT_BULKACTIVITYBATCHEXPRESS: {
                if ("layout/bulk_activity_batch_express_0".equals(tag)) {
                    return new BatchExpressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bulk_activity_batch_express is invalid. Received: " + tag);
            }
            case  LAYOUT_BULKACTIVITYCARTPAY: {
                if ("layout/bulk_activity_cart_pay_0".equals(tag)) {
                    return new BulkCartPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bulk_activity_cart_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_BULKACTIVITYDETAIL: {
                if ("layout/bulk_activity_detail_0".equals(tag)) {
                    return new BulkDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bulk_activity_detail is invalid. Received: " + tag);
            }
            // Number 50 is the highest case in this method; bulk_activity_order is the last layout
            // of the first block.
            case  LAYOUT_BULKACTIVITYORDER: {
                if ("layout/bulk_activity_order_0".equals(tag)) {
                    return new BulkOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bulk_activity_order is invalid. Received: " + tag);
            }
        }
        // Reached only when localid matches none of the 50 cases above, which with the constants
        // shown means a value outside 1..50. The caller then receives null rather than an
        // exception.
        return null;
    }

    /**
     * Same contract as createGroupOneBinding, applied to local numbers 51 to 94. An exact tag
     * match builds the binding, any other tag throws IllegalArgumentException, and a number with
     * no case returns null.
     */
    public final ViewDataBinding createGroupTwoBinding(DataBindingComponent component, View view, int localid,
            Object tag) {
        switch(localid) {
            // The first case of this block, 51 for cart_activity_clean, arrives from getDataBinder
            // because (51 - 1) / 50 = 1.
            case  LAYOUT_CARTACTIVITYCLEAN: {
                if ("layout/cart_activity_clean_0".equals(tag)) {
                    return new CartCleanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_activity_clean is invalid. Received: " + tag);
            }
            case  LAYOUT_CARTACTIVITYINDEX: {
                if ("layout/cart_activity_index_0".equals(tag)) {
                    return new CartIndexFrameBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_activity_index is invalid. Received: " + tag);
            }
            case  LAYOUT_CARTACTIVITYPAY: {
                if ("layout/cart_activity_pay_0".equals(tag)) {
                    return new CartPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_activity_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_CARTFRAGMENTALLIANCE: {
                if ("layout/cart_fragment_alliance_0".equals(tag)) {
                    return new CartAllianceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_fragment_alliance is invalid. Received: " + tag);
            }
            case  LAYOUT_CARTFRAGMENTBULK: {
                if ("layout/cart_fragment_bulk_0".equals(tag)) {
                    return new CartBulkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_fragment_bulk is invalid. Received: " + tag);
            }
            case  LAYOUT_CARTFRAGMENTCOMMON: {
                if ("layout/cart_fragment_common_0".equals(tag)) {
                    return new CartCommonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_fragment_common is invalid. Received: " + tag);
            }
            case  LAYOUT_CARTFRAGMENTGROUP: {
                if ("layout/cart_fragment_group_0".equals(tag)) {
                    return new CartGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_fragment_group is invalid. Received: " + tag);
            }
            case  LAYOUT_CARTFRAGMENTLAYOUT: {
                if ("layout/cart_fragment_layout_0".equals(tag)) {
                    return new CartActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_fragment_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_CARTPRESALEFRAGMENT: {
                if ("layout/cart_presale_fragment_0".equals(tag)) {
                    return new CartPresaleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cart_presale_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_CHARTACTIVITYSIZE: {
                if ("layout/chart_activity_size_0".equals(tag)) {
                    return new SizeChartBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chart_activity_size is invalid. Received: " + tag);
            }
            case  LAYOUT_CPORTACTIVITYDETAIL: {
                if ("layout/cport_activity_detail_0".equals(tag)) {
                    return new CportDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cport_activity_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_CPORTACTIVITYORDER: {
                if ("layout/cport_activity_order_0".equals(tag)) {
                    return new CportOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for cport_activity_order is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSACTIVITYCOMMONPARAMS: {
                if ("layout/goods_activity_common_params_0".equals(tag)) {
                    return new GoodsCommonParamsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_activity_common_params is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSACTIVITYCOMMONPAY: {
                if ("layout/goods_activity_common_pay_0".equals(tag)) {
                    return new CommonPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_activity_common_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSACTIVITYCOMMONSTORE: {
                if ("layout/goods_activity_common_store_0".equals(tag)) {
                    return new CommonStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_activity_common_store is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSACTIVITYINDEX: {
                if ("layout/goods_activity_index_0".equals(tag)) {
                    // Named by its qualified name in package databinding, not through an import.
                    // It sits outside app.binding, as GoodsSourceBinding below does, which is
                    // imported from package binding.
                    return new databinding.GoodsActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_activity_index is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSACTIVITYORDER: {
                if ("layout/goods_activity_order_0".equals(tag)) {
                    return new GoodsOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_activity_order is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSACTIVITYPARAMS: {
                if ("layout/goods_activity_params_0".equals(tag)) {
                    return new GoodsParamsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_activity_params is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSACTIVITYPASSWORD: {
                if ("layout/goods_activity_password_0".equals(tag)) {
                    return new GoodsPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_activity_password is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSACTIVITYPAY: {
                if ("layout/goods_activity_pay_0".equals(tag)) {
                    return new GoodsPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_activity_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSACTIVITYPWDPAY: {
                if ("layout/goods_activity_pwd_pay_0".equals(tag)) {
                    return new PwdPayDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_activity_pwd_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSACTIVITYSOURCE: {
                if ("layout/goods_activity_source_0".equals(tag)) {
                    // GoodsSourceBinding is the class imported from package binding, not from
                    // app.binding, and the import list decides which one is built here.
                    return new GoodsSourceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_activity_source is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSACTIVITYSUCCESS: {
                if ("layout/goods_activity_success_0".equals(tag)) {
                    return new GoodsSuccessBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_activity_success is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSACTIVITYSUPPORTPOLICY: {
                if ("layout/goods_activity_support_policy_0".equals(tag)) {
                    return new SupportPolicyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_activity_support_policy is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSACTIVITYUPDATEADDRESS: {
                if ("layout/goods_activity_update_address_0".equals(tag)) {
                    return new UpdateAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_activity_update_address is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSADAPTERCOMMONSIFT: {
                if ("layout/goods_adapter_common_sift_0".equals(tag)) {
                    return new GoodsFlowItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_adapter_common_sift is invalid. Received: " + tag);
            }
            case  LAYOUT_GOODSOURCESEARCHACTIVITY: {
                if ("layout/goods_source_search_activity_0".equals(tag)) {
                    return new GoodSourceFilterSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for goods_source_search_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_MULTIACTIVITYDETAIL: {
                if ("layout/multi_activity_detail_0".equals(tag)) {
                    return new MultiDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for multi_activity_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_MULTIALLIANCEDIALOGRULE: {
                if ("layout/multi_alliance_dialog_rule_0".equals(tag)) {
                    return new MultiAllianceRuleDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for multi_alliance_dialog_rule is invalid. Received: " + tag);
            }
            case  LAYOUT_MULTIFRAGMENTALLIANCE: {
                if ("layout/multi_fragment_alliance_0".equals(tag)) {
                    return new MultiAllianceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for multi_fragment_alliance is invalid. Received: " + tag);
            }
            case  LAYOUT_MULTIFRAGMENTBULK: {
                if ("layout/multi_fragment_bulk_0".equals(tag)) {
                    return new MultiBulkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for multi_fragment_bulk is invalid. Received: " + tag);
            }
            case  LAYOUT_MULTIFRAGMENTCOMMON: {
                if ("layout/multi_fragment_common_0".equals(tag)) {
                    return new MultiCommonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for multi_fragment_common is invalid. Received: " + tag);
            }
            case  LAYOUT_POPALLIANCEGOODS: {
                if ("layout/pop_alliance_goods_0".equals(tag)) {
                    return new PopAllianceGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_alliance_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_POPCHOOSEADDRESS: {
                if ("layout/pop_choose_address_0".equals(tag)) {
                    return new ChooseAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_choose_address is invalid. Received: " + tag);
            }
            case  LAYOUT_POPCOMMONGOODS: {
                if ("layout/pop_common_goods_0".equals(tag)) {
                    return new PopCommonGoodsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_common_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_POPCOMMONSIFT: {
                if ("layout/pop_common_sift_0".equals(tag)) {
                    return new PopCommonSiftBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_common_sift is invalid. Received: " + tag);
            }
            case  LAYOUT_POPFILTERSTORELAYOUT: {
                if ("layout/pop_filter_store_layout_0".equals(tag)) {
                    return new PopFilterStoreBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_filter_store_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_POPGOODCOPYGOODNO: {
                if ("layout/pop_good_copy_good_no_0".equals(tag)) {
                    // Referenced by its full name app.binding.RootLayoutBinding, which has no
                    // import line; behaviour is the same as for an imported class.
                    return new app.binding.RootLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_good_copy_good_no is invalid. Received: " + tag);
            }
            case  LAYOUT_POPMULTICOMMONSIFT: {
                if ("layout/pop_multi_common_sift_0".equals(tag)) {
                    return new PopMultiCommonSiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_multi_common_sift is invalid. Received: " + tag);
            }
            case  LAYOUT_POPPRESALEGOODS: {
                if ("layout/pop_presale_goods_0".equals(tag)) {
                    return new PopPresaleGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_presale_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_POPUPDATEADDRESS: {
                if ("layout/pop_update_address_0".equals(tag)) {
                    return new UpdateAddressPopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pop_update_address is invalid. Received: " + tag);
            }
            case  LAYOUT_PRESALEORDERACTIVITY: {
                if ("layout/presale_order_activity_0".equals(tag)) {
                    return new PresaleOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for presale_order_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_PRESALEPAYACTIVITY: {
                if ("layout/presale_pay_activity_0".equals(tag)) {
                    return new PresalePayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for presale_pay_activity is invalid. Received: " + tag);
            }
            // 94, the last local number, closes the second block. With a block size of 50, this
            // method covers at most numbers 51 to 100 before getDataBinder would need a third
            // group.
            case  LAYOUT_SHEETSUPPORTPOLICYLAYOUT: {
                if ("layout/sheet_support_policy_layout_0".equals(tag)) {
                    return new SheetSupportPolicyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sheet_support_policy_layout is invalid. Received: " + tag);
            }
        }
        // As in the first group, returned only for a number that has no case here.
        return null;
    }

    /**
     * Turns a layout id and its inflated root view into a binding. The steps run in a fixed order:
     * look the id up, check the tag, then pick the group method, so an unknown layout returns null
     * without its tag being read. Example: R.layout.pop_update_address gives 91, the tag must be
     * "layout/pop_update_address_0", and (91 - 1) / 50 = 1 selects createGroupTwoBinding, which
     * returns an UpdateAddressPopBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id that the static block never put, such as a layout
        // from another package.
        int localId = layoutCodes.get(layoutId);
        // Only positive numbers belong to this module, and 0 is a safe sentinel because no
        // constant uses it.
        if (localId > 0) {
            // The tag is passed through unchanged to the group method, where it is only compared
            // with string literals.
            Object tag = view.getTag();
            // A layout of this module without a tag fails hard instead of returning null, so the
            // result cannot be confused with a layout this mapper does not know.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are split into groups of 50, one factory method per group
            switch ((localId - 1) / 50) {
            // Numbers 1 to 50 give 0 here. For example, 37 for address_activity gives (37 - 1) /
            // 50 = 0, and 50 gives 49 / 50 = 0.
            case 0:
                return createGroupOneBinding(component, view, localId, tag);
            // Numbers 51 to 100 give 1, for example 94 gives (94 - 1) / 50 = 1. A quotient of 2 or
            // more matches no case and falls out of the switch.
            case 1:
                return createGroupTwoBinding(component, view, localId, tag);
            }
        }
        // Returned both for layouts not in layoutCodes and for a positive number whose block has
        // no case in the switch above.
        return null;
    }

    /**
     * Overload for a layout whose root is given as several views. It guards against a null or
     * empty array, looks the layout id up, and for a layout of this module requires a tag on
     * views[0]. No group method is called here, so every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length checks come before views[0] is read, so a null or empty array
        // returns null instead of raising NullPointerException or ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // An unknown id gives 0 and skips the tag test, as in the single-view overload.
        int localId = layoutCodes.get(layoutId);
        if (localId > 0) {
            // Only the first view's tag is examined; tags on views[1] and later are never read.
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown layouts and for known ones whose first view has a tag, and the
        // caller gets the same null in both cases.
        return null;
    }

    /**
     * Returns null for every localId and never reads the parameter, so asking this mapper for a
     * name always gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Inverse of the tag check: turns a tag string into its R.layout id. It returns 0 both for a
     * null tag and for a tag that is not a key, matching the 0 that layoutCodes yields for unknown
     * ids, so 0 always means a layout this mapper does not handle.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early for null means LayoutIdLookup is not touched, so its static table is not
        // built for a null tag. The lookup also never relies on HashMap's handling of a null key.
        if (tag == null) {
            return 0;
        }
        // First access here triggers LayoutIdLookup's static block, which fills sKeys before get
        // runs. For example, "layout/cart_activity_pay_0" yields R.layout.cart_activity_pay.
        Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        // The conditional unboxes tmpVal only when it is non-null, so a tag that is not a key,
        // such as "layout/cart_activity_pay_1", returns 0 instead of throwing a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Builds a new list on every call, with each mapper a fresh instance: the base adapters mapper
     * from the data binding library first, then nine mappers from other packages. The order of the
     * adds is the order of the returned list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 equals the number of adds below, so the list never grows while it is being
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each entry is written with its fully qualified name because every one of these classes
        // is called DataBinderMapperImpl, the same simple name as this class, and an import would
        // clash with it.
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.quavovik.ark.DataBinderMapperImpl());
        result.add(new com.quavovik.base.DataBinderMapperImpl());
        result.add(new com.quavovik.citymanager.DataBinderMapperImpl());
        result.add(new com.quavovik.common.DataBinderMapperImpl());
        result.add(new com.quavovik.inventory.DataBinderMapperImpl());
        result.add(new com.quavovik.jpush.DataBinderMapperImpl());
        result.add(new com.quavovik.recommend.DataBinderMapperImpl());
        result.add(new com.quavovik.video.DataBinderMapperImpl());
        // The ArrayList is returned as List<DataBinderMapper> without copying, so the caller owns
        // this fresh list and may change it without affecting later calls.
        return result;
    }
}
