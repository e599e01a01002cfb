/*
 * Resolves this module's data-binding layouts to the binding classes that wrap them, and adds the
 * mappers of the other modules it depends on. A layout resource id passed to getDataBinder is
 * first turned into a small index through the static layoutIds table. The index picks one of two
 * switch methods, which compare the root view's tag string with the tag expected for that layout
 * before constructing the binding. LayoutTags holds the reverse table, from tag string to resource
 * id, and getLayoutId reads it. Both tables are static and are filled once by static initializers,
 * so every instance of the mapper shares them.
 */
package com.quavovik.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.home.binding.AdapterHomeCategoryBinding;
import app.home.binding.AdapterHomeRankBindingImpl;
import app.home.binding.AdapterHomeRankEmptyBindingImpl;
import app.home.binding.AdapterHomeSalesEmptyBindingImpl;
import app.home.binding.AdapterHomeSalesImageBindingImpl;
import app.home.binding.AdapterHomeSubscribeBinding;
import app.home.binding.AdapterPlatSearchBindingImpl;
import app.home.binding.AdapterPurchasingCaseEmptyBindingImpl;
import app.home.binding.AdapterPurchasingListItemBindingImpl;
import app.home.binding.AdapterPurchasingListEmptyBindingImpl;
import app.home.binding.AdapterSearchGoodsBinding;
import app.home.binding.AdapterSearchPramsItemBinding;
import app.home.binding.AdapterSearchStoreBindingImpl;
import app.home.binding.AdapterSubscribeIndexItemBindingImpl;
import app.home.binding.AdapterSubscribeNewerSkeletonBindingImpl;
import app.home.binding.AdapterSubscribeStoreEmptyBindingImpl;
import app.home.binding.AdapterSubscribeStoreTitleBindingImpl;
import app.home.binding.AllianceOrderSkeletonBinding;
import app.home.binding.CaseListBindingImpl;
import app.home.binding.FrameLayoutBindingImpl;
import app.home.binding.AdapterHomeGoodsRankItemBindingImpl;
import app.home.binding.GoodsRankDetailBindingImpl;
import app.home.binding.GoodsRankDetailItemBindingImpl;
import app.home.binding.GoodsRankFilterBinding;
import app.home.binding.GoodsRankIndexBinding;
import app.home.binding.GoodsRankIndexSkeletonBinding;
import app.home.binding.GoodsRankItemBinding;
import app.home.binding.GoodsRankParamsItemBinding;
import app.home.binding.GoodsRankSkeletonBinding;
import app.home.binding.SkeletonGoodsRankIndexBindingImpl;
import app.home.binding.HomeAdapterPlatBindingImpl;
import app.home.binding.HomeCategoryBindingImpl;
import app.home.binding.HomeIconCardBindingImpl;
import app.home.binding.HomeIndexBindingImpl;
import app.home.binding.HomeIndexCustomBindingImpl;
import app.home.binding.HomeNewIndexBindingImpl;
import app.home.binding.HomeRankBindingImpl;
import app.home.binding.HomeSalesBinding;
import app.home.binding.HomeSalesVideoBindingImpl;
import app.home.binding.HomeSearchBindingImpl;
import app.home.binding.HomeSubscribeBinding;
import app.home.binding.HomeSubscribeDiscountBindingImpl;
import app.home.binding.HomeSubscribeNewerBindingImpl;
import app.home.binding.ImageFilterItemBinding;
import app.home.binding.ItemTextBindingImpl;
import app.home.binding.NewCustomerBinding;
import app.home.binding.NewCustomerListBindingImpl;
import app.home.binding.PopSearchRightBindingImpl;
import app.home.binding.PopStoreRankFirstBindingImpl;
import app.home.binding.PopSubscribeRightBindingImpl;
import app.home.binding.PurchasingCaseBinding;
import app.home.binding.PurchasingCaseListBindingImpl;
import app.home.binding.PurchasingListSearchBindingImpl;
import app.home.binding.PurchasingParamsItemBindingImpl;
import app.home.binding.RecyclerViewBindingImpl;
import app.home.binding.HomeFragmentGoodsRankDetailBindingImpl;
import app.home.binding.SalesTabItemBinding;
import app.home.binding.SearchAllBindingImpl;
import app.home.binding.SearchGuessBindingImpl;
import app.home.binding.SearchHistoryBindingImpl;
import app.home.binding.SearchListBindingImpl;
import app.home.binding.AdapterHomeSearchTitleBinding;
import app.home.binding.SearchMindBindingImpl;
import app.home.binding.SearchNewGoodsBinding;
import app.home.binding.SearchStoreBinding;
import app.home.binding.SimpleLayoutBindingImpl;
import app.home.binding.HomeViewGoodsRankFlagFlowItemBinding;
import app.home.binding.SingleTextItemBinding;
import app.home.binding.SkeletonHomeSearchStoreBinding;
import app.home.binding.StoreRankDetailBinding;
import app.home.binding.AdapterHomeStoreRankDetailItemBindingImpl;
import app.home.binding.HomeFragmentStoreRankDetailBindingImpl;
import app.home.binding.StoreRankDetailItemBindingImpl;
import app.home.binding.StoreRankIndexBindingImpl;
import app.home.binding.AdapterHomeStoreRankItemBindingImpl;
import app.home.binding.StoreRankListItemBindingImpl;
import app.home.binding.StoreRankSkeletonBindingImpl;
import app.home.binding.AdapterStoreRankIndexSkeletonBinding;
import app.home.binding.SubscribeAllBinding;
import app.home.binding.SubscribeEditBindingImpl;
import app.home.binding.SubscribeEditListBindingImpl;
import app.home.binding.SubscribeFindBindingImpl;
import app.home.binding.SubscribeIndexTitleBindingImpl;
import app.home.binding.SubscribeListBinding;
import app.home.binding.SubscribeLowestBindingImpl;
import app.home.binding.SubscribeSearchLayoutBindingImpl;
import app.home.binding.SubscribeSearchMindNameBindingImpl;
import app.home.binding.SubscribeStoreBindingImpl;
import app.home.binding.SubscribeStoreItemBinding;
import app.home.binding.SubscribeStoreListBinding;
import app.home.binding.SubscribeStoreListItemBindingImpl;
import app.home.binding.SubscribeSuccessDialogBindingImpl;
import app.home.binding.SubscribeUpdateBindingImpl;
import app.home.binding.VideoCenterBindingImpl;

/**
 * Holds no instance fields, so any number of instances behave the same; all lookup state lives in
 * the static layoutIds table and in the nested LayoutTags table. The framework calls getDataBinder
 * and getLayoutId. collectDependencies lists the mappers that cover layouts from other packages.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Dense indices run from 1 to 94 in alphabetical order of layout file name, with one more at 95
   * further down. Numbering starts at 1 so that 0 stays free as the "not registered" value, which
   * SparseIntArray.get returns for a missing key. Each value must be unique and must equal the
   * case label that builds its binding in one of the two group methods.
   */
  private static final int LAYOUT_ADAPTERGOODSRANKINDEXSKELETON = 1;
  /**
   * Index 2 is the second entry. Tracing R.layout.adapter_goods_rank_prams_item: layoutIds gives
   * 2, 2 falls in 1-50, createBindingGroupOne runs, and the tag check leads to
   * GoodsRankParamsItemBinding.
   */
  private static final int LAYOUT_ADAPTERGOODSRANKPRAMSITEM = 2;
  private static final int LAYOUT_ADAPTERGOODSRANKPRAMSTITLEITEM = 3;
  private static final int LAYOUT_ADAPTERHOMECATEGORYITEM = 4;
  private static final int LAYOUT_ADAPTERHOMEFLAGFOURITEM = 5;
  private static final int LAYOUT_ADAPTERHOMEFLAGONEITEM = 6;
  private static final int LAYOUT_ADAPTERHOMEGOODSRANKDETAILITEM = 7;
  private static final int LAYOUT_ADAPTERHOMEGOODSRANKITEM = 8;
  private static final int LAYOUT_ADAPTERHOMEGOODSRANKLISTITEM = 9;
  private static final int LAYOUT_ADAPTERHOMEINDEXCUSTOMITEM = 10;
  private static final int LAYOUT_ADAPTERHOMERANKEMPTY = 11;
  private static final int LAYOUT_ADAPTERHOMERANKITEM = 12;
  private static final int LAYOUT_ADAPTERHOMESALESEMPTY = 13;
  private static final int LAYOUT_ADAPTERHOMESALESIMAGE = 14;
  private static final int LAYOUT_ADAPTERHOMESALESTABITEM = 15;
  private static final int LAYOUT_ADAPTERHOMESALESVIDEO = 16;
  private static final int LAYOUT_ADAPTERHOMESEARCHMIND = 17;
  private static final int LAYOUT_ADAPTERHOMESEARCHTITLE = 18;
  private static final int LAYOUT_ADAPTERHOMESTORERANKDETAILITEM = 19;
  private static final int LAYOUT_ADAPTERHOMESTORERANKDETAILLISTITEM = 20;
  private static final int LAYOUT_ADAPTERHOMESTORERANKITEM = 21;
  private static final int LAYOUT_ADAPTERHOMESTORERANKLISTITEM = 22;
  private static final int LAYOUT_ADAPTERHOMESUBSCRIBEALREADYITEM = 23;
  /**
   * Index 24 for adapter_plat_search_item. The slot is used both as a key in the layoutIds values
   * and as a switch label in createBindingGroupOne, so the two must change together.
   */
  private static final int LAYOUT_ADAPTERPLATSEARCHITEM = 24;
  private static final int LAYOUT_ADAPTERPURCHASINGCASEEMPTY = 25;
  private static final int LAYOUT_ADAPTERPURCHASINGLISTEMPTY = 26;
  private static final int LAYOUT_ADAPTERPURCHASINGLISTITEM = 27;
  private static final int LAYOUT_ADAPTERPURCHASINGLISTSKELETON = 28;
  private static final int LAYOUT_ADAPTERPURCHASINGPRAMSITEM = 29;
  private static final int LAYOUT_ADAPTERSEARCHGUESSTEXTITEM = 30;
  private static final int LAYOUT_ADAPTERSEARCHPRAMSITEM = 31;
  private static final int LAYOUT_ADAPTERSTORERANKDETAILSKELETON = 32;
  private static final int LAYOUT_ADAPTERSTORERANKINDEXSKELETON = 33;
  private static final int LAYOUT_ADAPTERSUBSCRIBEINDEXITEM = 34;
  private static final int LAYOUT_ADAPTERSUBSCRIBEINDEXTITLE = 35;
  private static final int LAYOUT_ADAPTERSUBSCRIBELISTSKELETON = 36;
  private static final int LAYOUT_ADAPTERSUBSCRIBENEWERSKELETON = 37;
  private static final int LAYOUT_ADAPTERSUBSCRIBEPOSITIONITEM = 38;
  private static final int LAYOUT_ADAPTERSUBSCRIBESEARCHMIND = 39;
  private static final int LAYOUT_ADAPTERSUBSCRIBESTOREEMPTY = 40;
  private static final int LAYOUT_ADAPTERSUBSCRIBESTOREITEM = 41;
  private static final int LAYOUT_ADAPTERSUBSCRIBESTORELISTITEM = 42;
  private static final int LAYOUT_ADAPTERSUBSCRIBESTORETITLE = 43;
  /**
   * Dialog layouts take indices in the same alphabetical run as adapter items. Index 44 sits
   * before 45 because "dialog_goods" sorts before "dialog_subscribe".
   */
  private static final int LAYOUT_DIALOGGOODSRANKFILTERLAYOUT = 44;
  private static final int LAYOUT_DIALOGSUBSCRIBESUCCESS = 45;
  private static final int LAYOUT_GOODSACTIVITYLIST = 46;
  private static final int LAYOUT_HOMEACTIVITYGOODSRANKDETAIL = 47;
  private static final int LAYOUT_HOMEACTIVITYLIST = 48;
  private static final int LAYOUT_HOMEACTIVITYNEWCUSTOMER = 49;
  /**
   * Index 50 is the last value that getDataBinder hands to createBindingGroupOne. Any layout
   * renumbered past 50 must also move its case into createBindingGroupTwo, or that method returns
   * null for it.
   */
  private static final int LAYOUT_HOMEACTIVITYRANKINDEX = 50;
  /**
   * Index 51 is the first value routed to createBindingGroupTwo, the start of the second switch.
   */
  private static final int LAYOUT_HOMEACTIVITYSEARCH = 51;
  private static final int LAYOUT_HOMEACTIVITYSEARCHHISTORY = 52;
  private static final int LAYOUT_HOMEACTIVITYSEARCHLIST = 53;
  private static final int LAYOUT_HOMEACTIVITYSTORERANKDETAIL = 54;
  private static final int LAYOUT_HOMEACTIVITYSUBSCRIBEEDIT = 55;
  private static final int LAYOUT_HOMEACTIVITYSUBSCRIBEFIND = 56;
  private static final int LAYOUT_HOMEACTIVITYSUBSCRIBELIST = 57;
  private static final int LAYOUT_HOMEACTIVITYSUBSCRIBESEARCH = 58;
  private static final int LAYOUT_HOMEACTIVITYSUBSCRIBESTORE = 59;
  /**
   * Index 60 for home_adapter_search_plat. Sorting is by full file name, so this adapter layout
   * sits among the home_ screens and not with the adapter_ entries at 1-43.
   */
  private static final int LAYOUT_HOMEADAPTERSEARCHPLAT = 60;
  private static final int LAYOUT_HOMEFRAGMENTCATEGORY = 61;
  private static final int LAYOUT_HOMEFRAGMENTGOODSRANK = 62;
  private static final int LAYOUT_HOMEFRAGMENTGOODSRANKDETAIL = 63;
  private static final int LAYOUT_HOMEFRAGMENTINDEX = 64;
  private static final int LAYOUT_HOMEFRAGMENTNEWCUSTOMERLIST = 65;
  private static final int LAYOUT_HOMEFRAGMENTNEWINDEX = 66;
  private static final int LAYOUT_HOMEFRAGMENTSALES = 67;
  private static final int LAYOUT_HOMEFRAGMENTSEARCHALL = 68;
  private static final int LAYOUT_HOMEFRAGMENTSEARCHNEWGOODS = 69;
  private static final int LAYOUT_HOMEFRAGMENTSEARCHSTORE = 70;
  private static final int LAYOUT_HOMEFRAGMENTSTORECHILDRANK = 71;
  private static final int LAYOUT_HOMEFRAGMENTSTORERANK = 72;
  private static final int LAYOUT_HOMEFRAGMENTSTORERANKDETAIL = 73;
  private static final int LAYOUT_HOMEFRAGMENTSUBSCRIBE = 74;
  private static final int LAYOUT_HOMEFRAGMENTSUBSCRIBEALL = 75;
  private static final int LAYOUT_HOMEFRAGMENTSUBSCRIBEDISCOUNT = 76;
  private static final int LAYOUT_HOMEFRAGMENTSUBSCRIBEEDITLIST = 77;
  private static final int LAYOUT_HOMEFRAGMENTSUBSCRIBELOWEST = 78;
  private static final int LAYOUT_HOMEFRAGMENTSUBSCRIBENEWER = 79;
  private static final int LAYOUT_HOMEFRAGMENTSUBSCRIBESTORELIST = 80;
  private static final int LAYOUT_HOMEFRAGMENTSUBSCRIBEUPDATE = 81;
  /**
   * Indices 82 and 83 are the two flag-flow item views. The binding switch gives them differently
   * named classes, HomeViewGoodsRankFlagFlowItemBinding and SingleTextItemBinding.
   */
  private static final int LAYOUT_HOMEVIEWGOODSRANKFLAGFLOWITEM = 82;
  private static final int LAYOUT_HOMEVIEWSTORERANKFLAGFLOWITEM = 83;
  private static final int LAYOUT_POPSEARCHRIGHT = 84;
  private static final int LAYOUT_POPSTORERANKFIRSTPRAMS = 85;
  private static final int LAYOUT_POPSUBSCRIBERIGHT = 86;
  private static final int LAYOUT_PURCHASINGACTIVITYCASE = 87;
  private static final int LAYOUT_PURCHASINGACTIVITYCASELIST = 88;
  private static final int LAYOUT_PURCHASINGACTIVITYLISTSEARCH = 89;
  private static final int LAYOUT_PURCHASINGCASEADAPTERITEM = 90;
  private static final int LAYOUT_SKELETONGOODSRANKINDEX = 91;
  private static final int LAYOUT_SKELETONHOMESEARCHSTORELAYOUT = 92;
  private static final int LAYOUT_SKELETONSTORERANKINDEX = 93;
  /**
   * Index 94 ends the alphabetical run.
   */
  private static final int LAYOUT_VIDEOACTIVITYCENTER = 94;

  /**
   * Index 95 comes after the alphabetical run rather than in sorted position;
   * layout_search_right_pop would otherwise sort between home_ and pop_. getDataBinder's second
   * case range reaches 95, so this index is routed to createBindingGroupTwo.
   */
  private static final int LAYOUT_LAYOUTSEARCHRIGHTPOP = 95;

  /**
   * Maps R.layout resource ids (keys) to the dense indices above (values). The 94 passed to the
   * constructor is only an initial capacity, and SparseIntArray grows when more keys are put. The
   * table is public and mutable; a put from outside would redirect getDataBinder for that resource
   * id.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(94);

  static {
    // Runs once, when the class is initialized, so the table is full before the first
    // getDataBinder call on any instance. Each resource id comes from this package's R class, and
    // each is paired with the constant of the same name.
    layoutIds.put(R.layout.adapter_goods_rank_index_skeleton, LAYOUT_ADAPTERGOODSRANKINDEXSKELETON);
    layoutIds.put(R.layout.adapter_goods_rank_prams_item, LAYOUT_ADAPTERGOODSRANKPRAMSITEM);
    layoutIds.put(R.layout.adapter_goods_rank_prams_title_item, LAYOUT_ADAPTERGOODSRANKPRAMSTITLEITEM);
    layoutIds.put(R.layout.adapter_home_category_item, LAYOUT_ADAPTERHOMECATEGORYITEM);
    layoutIds.put(R.layout.adapter_home_flag_four_item, LAYOUT_ADAPTERHOMEFLAGFOURITEM);
    layoutIds.put(R.layout.adapter_home_flag_one_item, LAYOUT_ADAPTERHOMEFLAGONEITEM);
    layoutIds.put(R.layout.adapter_home_goods_rank_detail_item, LAYOUT_ADAPTERHOMEGOODSRANKDETAILITEM);
    layoutIds.put(R.layout.adapter_home_goods_rank_item, LAYOUT_ADAPTERHOMEGOODSRANKITEM);
    layoutIds.put(R.layout.adapter_home_goods_rank_list_item, LAYOUT_ADAPTERHOMEGOODSRANKLISTITEM);
    layoutIds.put(R.layout.adapter_home_index_custom_item, LAYOUT_ADAPTERHOMEINDEXCUSTOMITEM);
    layoutIds.put(R.layout.adapter_home_rank_empty, LAYOUT_ADAPTERHOMERANKEMPTY);
    layoutIds.put(R.layout.adapter_home_rank_item, LAYOUT_ADAPTERHOMERANKITEM);
    layoutIds.put(R.layout.adapter_home_sales_empty, LAYOUT_ADAPTERHOMESALESEMPTY);
    layoutIds.put(R.layout.adapter_home_sales_image, LAYOUT_ADAPTERHOMESALESIMAGE);
    layoutIds.put(R.layout.adapter_home_sales_tab_item, LAYOUT_ADAPTERHOMESALESTABITEM);
    layoutIds.put(R.layout.adapter_home_sales_video, LAYOUT_ADAPTERHOMESALESVIDEO);
    layoutIds.put(R.layout.adapter_home_search_mind, LAYOUT_ADAPTERHOMESEARCHMIND);
    layoutIds.put(R.layout.adapter_home_search_title, LAYOUT_ADAPTERHOMESEARCHTITLE);
    layoutIds.put(R.layout.adapter_home_store_rank_detail_item, LAYOUT_ADAPTERHOMESTORERANKDETAILITEM);
    layoutIds.put(R.layout.adapter_home_store_rank_detail_list_item, LAYOUT_ADAPTERHOMESTORERANKDETAILLISTITEM);
    layoutIds.put(R.layout.adapter_home_store_rank_item, LAYOUT_ADAPTERHOMESTORERANKITEM);
    layoutIds.put(R.layout.adapter_home_store_rank_list_item, LAYOUT_ADAPTERHOMESTORERANKLISTITEM);
    layoutIds.put(R.layout.adapter_home_subscribe_already_item, LAYOUT_ADAPTERHOMESUBSCRIBEALREADYITEM);
    layoutIds.put(R.layout.adapter_plat_search_item, LAYOUT_ADAPTERPLATSEARCHITEM);
    layoutIds.put(R.layout.adapter_purchasing_case_empty, LAYOUT_ADAPTERPURCHASINGCASEEMPTY);
    layoutIds.put(R.layout.adapter_purchasing_list_empty, LAYOUT_ADAPTERPURCHASINGLISTEMPTY);
    layoutIds.put(R.layout.adapter_purchasing_list_item, LAYOUT_ADAPTERPURCHASINGLISTITEM);
    layoutIds.put(R.layout.adapter_purchasing_list_skeleton, LAYOUT_ADAPTERPURCHASINGLISTSKELETON);
    layoutIds.put(R.layout.adapter_purchasing_prams_item, LAYOUT_ADAPTERPURCHASINGPRAMSITEM);
    layoutIds.put(R.layout.adapter_search_guess_text_item, LAYOUT_ADAPTERSEARCHGUESSTEXTITEM);
    layoutIds.put(R.layout.adapter_search_prams_item, LAYOUT_ADAPTERSEARCHPRAMSITEM);
    layoutIds.put(R.layout.adapter_store_rank_detail_skeleton, LAYOUT_ADAPTERSTORERANKDETAILSKELETON);
    layoutIds.put(R.layout.adapter_store_rank_index_skeleton, LAYOUT_ADAPTERSTORERANKINDEXSKELETON);
    layoutIds.put(R.layout.adapter_subscribe_index_item, LAYOUT_ADAPTERSUBSCRIBEINDEXITEM);
    layoutIds.put(R.layout.adapter_subscribe_index_title, LAYOUT_ADAPTERSUBSCRIBEINDEXTITLE);
    layoutIds.put(R.layout.adapter_subscribe_list_skeleton, LAYOUT_ADAPTERSUBSCRIBELISTSKELETON);
    layoutIds.put(R.layout.adapter_subscribe_newer_skeleton, LAYOUT_ADAPTERSUBSCRIBENEWERSKELETON);
    layoutIds.put(R.layout.adapter_subscribe_position_item, LAYOUT_ADAPTERSUBSCRIBEPOSITIONITEM);
    layoutIds.put(R.layout.adapter_subscribe_search_mind, LAYOUT_ADAPTERSUBSCRIBESEARCHMIND);
    layoutIds.put(R.layout.adapter_subscribe_store_empty, LAYOUT_ADAPTERSUBSCRIBESTOREEMPTY);
    layoutIds.put(R.layout.adapter_subscribe_store_item, LAYOUT_ADAPTERSUBSCRIBESTOREITEM);
    layoutIds.put(R.layout.adapter_subscribe_store_list_item, LAYOUT_ADAPTERSUBSCRIBESTORELISTITEM);
    layoutIds.put(R.layout.adapter_subscribe_store_title, LAYOUT_ADAPTERSUBSCRIBESTORETITLE);
    layoutIds.put(R.layout.dialog_goods_rank_filter_layout, LAYOUT_DIALOGGOODSRANKFILTERLAYOUT);
    layoutIds.put(R.layout.dialog_subscribe_success, LAYOUT_DIALOGSUBSCRIBESUCCESS);
    layoutIds.put(R.layout.goods_activity_list, LAYOUT_GOODSACTIVITYLIST);
    layoutIds.put(R.layout.home_activity_goods_rank_detail, LAYOUT_HOMEACTIVITYGOODSRANKDETAIL);
    layoutIds.put(R.layout.home_activity_list, LAYOUT_HOMEACTIVITYLIST);
    layoutIds.put(R.layout.home_activity_new_customer, LAYOUT_HOMEACTIVITYNEWCUSTOMER);
    // From this line down, the values are 50 and higher. This entry, index 50, is the last one
    // routed to createBindingGroupOne.
    layoutIds.put(R.layout.home_activity_rank_index, LAYOUT_HOMEACTIVITYRANKINDEX);
    // Index 51, the first entry served by createBindingGroupTwo.
    layoutIds.put(R.layout.home_activity_search, LAYOUT_HOMEACTIVITYSEARCH);
    layoutIds.put(R.layout.home_activity_search_history, LAYOUT_HOMEACTIVITYSEARCHHISTORY);
    layoutIds.put(R.layout.home_activity_search_list, LAYOUT_HOMEACTIVITYSEARCHLIST);
    layoutIds.put(R.layout.home_activity_store_rank_detail, LAYOUT_HOMEACTIVITYSTORERANKDETAIL);
    layoutIds.put(R.layout.home_activity_subscribe_edit, LAYOUT_HOMEACTIVITYSUBSCRIBEEDIT);
    layoutIds.put(R.layout.home_activity_subscribe_find, LAYOUT_HOMEACTIVITYSUBSCRIBEFIND);
    layoutIds.put(R.layout.home_activity_subscribe_list, LAYOUT_HOMEACTIVITYSUBSCRIBELIST);
    layoutIds.put(R.layout.home_activity_subscribe_search, LAYOUT_HOMEACTIVITYSUBSCRIBESEARCH);
    layoutIds.put(R.layout.home_activity_subscribe_store, LAYOUT_HOMEACTIVITYSUBSCRIBESTORE);
    layoutIds.put(R.layout.home_adapter_search_plat, LAYOUT_HOMEADAPTERSEARCHPLAT);
    layoutIds.put(R.layout.home_fragment_category, LAYOUT_HOMEFRAGMENTCATEGORY);
    layoutIds.put(R.layout.home_fragment_goods_rank, LAYOUT_HOMEFRAGMENTGOODSRANK);
    layoutIds.put(R.layout.home_fragment_goods_rank_detail, LAYOUT_HOMEFRAGMENTGOODSRANKDETAIL);
    layoutIds.put(R.layout.home_fragment_index, LAYOUT_HOMEFRAGMENTINDEX);
    layoutIds.put(R.layout.home_fragment_new_customer_list, LAYOUT_HOMEFRAGMENTNEWCUSTOMERLIST);
    layoutIds.put(R.layout.home_fragment_new_index, LAYOUT_HOMEFRAGMENTNEWINDEX);
    layoutIds.put(R.layout.home_fragment_sales, LAYOUT_HOMEFRAGMENTSALES);
    layoutIds.put(R.layout.home_fragment_search_all, LAYOUT_HOMEFRAGMENTSEARCHALL);
    layoutIds.put(R.layout.home_fragment_search_new_goods, LAYOUT_HOMEFRAGMENTSEARCHNEWGOODS);
    layoutIds.put(R.layout.home_fragment_search_store, LAYOUT_HOMEFRAGMENTSEARCHSTORE);
    layoutIds.put(R.layout.home_fragment_store_child_rank, LAYOUT_HOMEFRAGMENTSTORECHILDRANK);
    layoutIds.put(R.layout.home_fragment_store_rank, LAYOUT_HOMEFRAGMENTSTORERANK);
    layoutIds.put(R.layout.home_fragment_store_rank_detail, LAYOUT_HOMEFRAGMENTSTORERANKDETAIL);
    layoutIds.put(R.layout.home_fragment_subscribe, LAYOUT_HOMEFRAGMENTSUBSCRIBE);
    layoutIds.put(R.layout.home_fragment_subscribe_all, LAYOUT_HOMEFRAGMENTSUBSCRIBEALL);
    layoutIds.put(R.layout.home_fragment_subscribe_discount, LAYOUT_HOMEFRAGMENTSUBSCRIBEDISCOUNT);
    layoutIds.put(R.layout.home_fragment_subscribe_edit_list, LAYOUT_HOMEFRAGMENTSUBSCRIBEEDITLIST);
    layoutIds.put(R.layout.home_fragment_subscribe_lowest, LAYOUT_HOMEFRAGMENTSUBSCRIBELOWEST);
    layoutIds.put(R.layout.home_fragment_subscribe_newer, LAYOUT_HOMEFRAGMENTSUBSCRIBENEWER);
    layoutIds.put(R.layout.home_fragment_subscribe_store_list, LAYOUT_HOMEFRAGMENTSUBSCRIBESTORELIST);
    layoutIds.put(R.layout.home_fragment_subscribe_update, LAYOUT_HOMEFRAGMENTSUBSCRIBEUPDATE);
    layoutIds.put(R.layout.home_view_goods_rank_flag_flow_item, LAYOUT_HOMEVIEWGOODSRANKFLAGFLOWITEM);
    layoutIds.put(R.layout.home_view_store_rank_flag_flow_item, LAYOUT_HOMEVIEWSTORERANKFLAGFLOWITEM);
    layoutIds.put(R.layout.pop_search_right, LAYOUT_POPSEARCHRIGHT);
    layoutIds.put(R.layout.pop_store_rank_first_prams, LAYOUT_POPSTORERANKFIRSTPRAMS);
    layoutIds.put(R.layout.pop_subscribe_right, LAYOUT_POPSUBSCRIBERIGHT);
    layoutIds.put(R.layout.purchasing_activity_case, LAYOUT_PURCHASINGACTIVITYCASE);
    layoutIds.put(R.layout.purchasing_activity_case_list, LAYOUT_PURCHASINGACTIVITYCASELIST);
    layoutIds.put(R.layout.purchasing_activity_list_search, LAYOUT_PURCHASINGACTIVITYLISTSEARCH);
    layoutIds.put(R.layout.purchasing_case_adapter_item, LAYOUT_PURCHASINGCASEADAPTERITEM);
    layoutIds.put(R.layout.skeleton_goods_rank_index, LAYOUT_SKELETONGOODSRANKINDEX);
    layoutIds.put(R.layout.skeleton_home_search_store_layout, LAYOUT_SKELETONHOMESEARCHSTORELAYOUT);
    layoutIds.put(R.layout.skeleton_store_rank_index, LAYOUT_SKELETONSTORERANKINDEX);
    layoutIds.put(R.layout.video_activity_center, LAYOUT_VIDEOACTIVITYCENTER);
    // Adds index 95 after the sorted entries, mirroring the separate constant declaration. Without
    // this put, getDataBinder would read 0 for R.layout.layout_search_right_pop and return null
    // without touching the view.
    layoutIds.put(R.layout.layout_search_right_pop, LAYOUT_LAYOUTSEARCHRIGHTPOP);
  }

  /**
   * Builds bindings for indices 1 through 50. Despite its name, the layoutId parameter receives
   * the dense index from layoutIds, not an R.layout value, so passing a raw resource id would
   * normally miss every case and return null. For each case, the tag must equal the exact string
   * expected for that layout or an IllegalArgumentException is thrown. Otherwise a new binding is
   * constructed from the component and root view.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tagName) {
    // Each case block either returns or throws, so control never falls into the next case. Only an
    // index without a case reaches the null at the end.
    switch(layoutId) {
      // Index 1. Trace: tag "layout/adapter_goods_rank_index_skeleton_0" gives a new
      // GoodsRankIndexSkeletonBinding; any other tag object, including another layout's tag
      // string, reaches the throw below.
      case  LAYOUT_ADAPTERGOODSRANKINDEXSKELETON: {
        // The equals call is made on the string literal, so a tag that is not a String, such as an
        // Integer, compares false instead of failing with a cast error, and leads to the
        // exception. A null tag never gets here because getDataBinder rejects it first.
        if ("layout/adapter_goods_rank_index_skeleton_0".equals(tagName)) {
          return new GoodsRankIndexSkeletonBinding(bindingComponent, view);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation, so a wrong tag shows up in the message text.
        throw new IllegalArgumentException("The tag for adapter_goods_rank_index_skeleton is invalid. Received: " + tagName);
      }
      // Index 2 builds GoodsRankParamsItemBinding. The class name does not contain the layout
      // name, so code that casts the returned ViewDataBinding for this layout must cast to that
      // class.
      case  LAYOUT_ADAPTERGOODSRANKPRAMSITEM: {
        if ("layout/adapter_goods_rank_prams_item_0".equals(tagName)) {
          return new GoodsRankParamsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_rank_prams_item is invalid. Received: " + tagName);
      }
      // Index 3. The title-item layout is bound by ItemTextBindingImpl, not by a class that
      // carries the layout's own name.
      case  LAYOUT_ADAPTERGOODSRANKPRAMSTITLEITEM: {
        if ("layout/adapter_goods_rank_prams_title_item_0".equals(tagName)) {
          return new ItemTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_rank_prams_title_item is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERHOMECATEGORYITEM: {
        if ("layout/adapter_home_category_item_0".equals(tagName)) {
          return new AdapterHomeCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_category_item is invalid. Received: " + tagName);
      }
      // Index 5. adapter_home_flag_four_item is wrapped by ImageFilterItemBinding, while the
      // neighbouring flag_one layout at index 6 gets HomeIconCardBindingImpl.
      case  LAYOUT_ADAPTERHOMEFLAGFOURITEM: {
        if ("layout/adapter_home_flag_four_item_0".equals(tagName)) {
          return new ImageFilterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_flag_four_item is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERHOMEFLAGONEITEM: {
        if ("layout/adapter_home_flag_one_item_0".equals(tagName)) {
          return new HomeIconCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_flag_one_item is invalid. Received: " + tagName);
      }
      // Index 7. The rank detail item layout yields GoodsRankDetailItemBindingImpl. The activity
      // layout for the same screen, index 47, yields GoodsRankDetailBindingImpl, a different
      // class.
      case  LAYOUT_ADAPTERHOMEGOODSRANKDETAILITEM: {
        if ("layout/adapter_home_goods_rank_detail_item_0".equals(tagName)) {
          return new GoodsRankDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_goods_rank_detail_item is invalid. Received: " + tagName);
      }
      // Index 8 returns AdapterHomeGoodsRankItemBindingImpl. The similarly named
      // adapter_home_goods_rank_list_item at index 9 returns GoodsRankItemBinding instead.
      case  LAYOUT_ADAPTERHOMEGOODSRANKITEM: {
        if ("layout/adapter_home_goods_rank_item_0".equals(tagName)) {
          return new AdapterHomeGoodsRankItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_goods_rank_item is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERHOMEGOODSRANKLISTITEM: {
        if ("layout/adapter_home_goods_rank_list_item_0".equals(tagName)) {
          return new GoodsRankItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_goods_rank_list_item is invalid. Received: " + tagName);
      }
      // Index 10. The custom index item layout is bound by HomeIndexCustomBindingImpl, which is
      // separate from HomeIndexBindingImpl used for home_fragment_index at index 64.
      case  LAYOUT_ADAPTERHOMEINDEXCUSTOMITEM: {
        if ("layout/adapter_home_index_custom_item_0".equals(tagName)) {
          return new HomeIndexCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_index_custom_item is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERHOMERANKEMPTY: {
        if ("layout/adapter_home_rank_empty_0".equals(tagName)) {
          return new AdapterHomeRankEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_rank_empty is invalid. Received: " + tagName);
      }
      // Index 12. adapter_home_rank_item produces AdapterHomeRankBindingImpl, and the empty-state
      // layout just above, at index 11, has its own AdapterHomeRankEmptyBindingImpl.
      case  LAYOUT_ADAPTERHOMERANKITEM: {
        if ("layout/adapter_home_rank_item_0".equals(tagName)) {
          return new AdapterHomeRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_rank_item is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERHOMESALESEMPTY: {
        if ("layout/adapter_home_sales_empty_0".equals(tagName)) {
          return new AdapterHomeSalesEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_sales_empty is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERHOMESALESIMAGE: {
        if ("layout/adapter_home_sales_image_0".equals(tagName)) {
          return new AdapterHomeSalesImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_sales_image is invalid. Received: " + tagName);
      }
      // Index 15. The sales tab item is bound by SalesTabItemBinding.
      case  LAYOUT_ADAPTERHOMESALESTABITEM: {
        if ("layout/adapter_home_sales_tab_item_0".equals(tagName)) {
          return new SalesTabItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_sales_tab_item is invalid. Received: " + tagName);
      }
      // Index 16. adapter_home_sales_video builds HomeSalesVideoBindingImpl, while
      // home_fragment_sales at index 67 builds HomeSalesBinding.
      case  LAYOUT_ADAPTERHOMESALESVIDEO: {
        if ("layout/adapter_home_sales_video_0".equals(tagName)) {
          return new HomeSalesVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_sales_video is invalid. Received: " + tagName);
      }
      // Index 17. adapter_home_search_mind builds SearchMindBindingImpl. The subscribe variant
      // adapter_subscribe_search_mind at index 39 uses SubscribeSearchMindNameBindingImpl.
      case  LAYOUT_ADAPTERHOMESEARCHMIND: {
        if ("layout/adapter_home_search_mind_0".equals(tagName)) {
          return new SearchMindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_search_mind is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERHOMESEARCHTITLE: {
        if ("layout/adapter_home_search_title_0".equals(tagName)) {
          // adapter_home_search_title is bound by AdapterHomeSearchTitleBinding; home_activity_search_list by
          // SearchListBindingImpl, the binding SearchListActivity is typed with.
          return new AdapterHomeSearchTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_search_title is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERHOMESTORERANKDETAILITEM: {
        if ("layout/adapter_home_store_rank_detail_item_0".equals(tagName)) {
          // adapter_home_store_rank_detail_item uses AdapterHomeStoreRankDetailItemBindingImpl.
          // home_activity_store_rank_detail uses StoreRankDetailBinding and
          // home_fragment_store_rank_detail uses HomeFragmentStoreRankDetailBindingImpl. These are three
          // separate classes for three layouts and must not be swapped.
          return new AdapterHomeStoreRankDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_store_rank_detail_item is invalid. Received: " + tagName);
      }
      // Index 20. adapter_home_store_rank_detail_list_item builds StoreRankDetailItemBindingImpl,
      // a fourth class alongside the three store-rank-detail bindings described in the note at
      // index 19.
      case  LAYOUT_ADAPTERHOMESTORERANKDETAILLISTITEM: {
        if ("layout/adapter_home_store_rank_detail_list_item_0".equals(tagName)) {
          return new StoreRankDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_store_rank_detail_list_item is invalid. Received: " + tagName);
      }
      // Index 21 returns AdapterHomeStoreRankItemBindingImpl. The list-item layout at index 22
      // returns StoreRankListItemBindingImpl.
      case  LAYOUT_ADAPTERHOMESTORERANKITEM: {
        if ("layout/adapter_home_store_rank_item_0".equals(tagName)) {
          return new AdapterHomeStoreRankItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_store_rank_item is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERHOMESTORERANKLISTITEM: {
        if ("layout/adapter_home_store_rank_list_item_0".equals(tagName)) {
          return new StoreRankListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_store_rank_list_item is invalid. Received: " + tagName);
      }
      // Index 23. adapter_home_subscribe_already_item is bound by AdapterHomeSubscribeBinding.
      case  LAYOUT_ADAPTERHOMESUBSCRIBEALREADYITEM: {
        if ("layout/adapter_home_subscribe_already_item_0".equals(tagName)) {
          return new AdapterHomeSubscribeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_subscribe_already_item is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERPLATSEARCHITEM: {
        if ("layout/adapter_plat_search_item_0".equals(tagName)) {
          return new AdapterPlatSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_plat_search_item is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERPURCHASINGCASEEMPTY: {
        if ("layout/adapter_purchasing_case_empty_0".equals(tagName)) {
          return new AdapterPurchasingCaseEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_purchasing_case_empty is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERPURCHASINGLISTEMPTY: {
        if ("layout/adapter_purchasing_list_empty_0".equals(tagName)) {
          return new AdapterPurchasingListEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_purchasing_list_empty is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERPURCHASINGLISTITEM: {
        if ("layout/adapter_purchasing_list_item_0".equals(tagName)) {
          return new AdapterPurchasingListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_purchasing_list_item is invalid. Received: " + tagName);
      }
      // Index 28. The purchasing list skeleton layout produces an AllianceOrderSkeletonBinding;
      // callers must cast to that name for this layout.
      case  LAYOUT_ADAPTERPURCHASINGLISTSKELETON: {
        if ("layout/adapter_purchasing_list_skeleton_0".equals(tagName)) {
          return new AllianceOrderSkeletonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_purchasing_list_skeleton is invalid. Received: " + tagName);
      }
      // Index 29 gives PurchasingParamsItemBindingImpl. The search params item at index 31 gives
      // AdapterSearchPramsItemBinding.
      case  LAYOUT_ADAPTERPURCHASINGPRAMSITEM: {
        if ("layout/adapter_purchasing_prams_item_0".equals(tagName)) {
          return new PurchasingParamsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_purchasing_prams_item is invalid. Received: " + tagName);
      }
      // Index 30. adapter_search_guess_text_item is wrapped by SearchGuessBindingImpl.
      case  LAYOUT_ADAPTERSEARCHGUESSTEXTITEM: {
        if ("layout/adapter_search_guess_text_item_0".equals(tagName)) {
          return new SearchGuessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_guess_text_item is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERSEARCHPRAMSITEM: {
        if ("layout/adapter_search_prams_item_0".equals(tagName)) {
          return new AdapterSearchPramsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_prams_item is invalid. Received: " + tagName);
      }
      // Index 32 yields StoreRankSkeletonBindingImpl for the detail skeleton.
      case  LAYOUT_ADAPTERSTORERANKDETAILSKELETON: {
        if ("layout/adapter_store_rank_detail_skeleton_0".equals(tagName)) {
          return new StoreRankSkeletonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_store_rank_detail_skeleton is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERSTORERANKINDEXSKELETON: {
        if ("layout/adapter_store_rank_index_skeleton_0".equals(tagName)) {
          // AdapterStoreRankIndexSkeletonBinding binds adapter_store_rank_index_skeleton.
          // StoreRankSkeletonBindingImpl, just above, binds adapter_store_rank_detail_skeleton.
          return new AdapterStoreRankIndexSkeletonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_store_rank_index_skeleton is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERSUBSCRIBEINDEXITEM: {
        if ("layout/adapter_subscribe_index_item_0".equals(tagName)) {
          return new AdapterSubscribeIndexItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscribe_index_item is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERSUBSCRIBEINDEXTITLE: {
        if ("layout/adapter_subscribe_index_title_0".equals(tagName)) {
          return new SubscribeIndexTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscribe_index_title is invalid. Received: " + tagName);
      }
      // Index 36. adapter_subscribe_list_skeleton is bound by AdapterSearchGoodsBinding, so a cast
      // for this layout must name that class.
      case  LAYOUT_ADAPTERSUBSCRIBELISTSKELETON: {
        if ("layout/adapter_subscribe_list_skeleton_0".equals(tagName)) {
          return new AdapterSearchGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscribe_list_skeleton is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERSUBSCRIBENEWERSKELETON: {
        if ("layout/adapter_subscribe_newer_skeleton_0".equals(tagName)) {
          return new AdapterSubscribeNewerSkeletonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscribe_newer_skeleton is invalid. Received: " + tagName);
      }
      // Index 38. adapter_subscribe_position_item is bound by AdapterSearchStoreBindingImpl.
      case  LAYOUT_ADAPTERSUBSCRIBEPOSITIONITEM: {
        if ("layout/adapter_subscribe_position_item_0".equals(tagName)) {
          return new AdapterSearchStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscribe_position_item is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERSUBSCRIBESEARCHMIND: {
        if ("layout/adapter_subscribe_search_mind_0".equals(tagName)) {
          return new SubscribeSearchMindNameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscribe_search_mind is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERSUBSCRIBESTOREEMPTY: {
        if ("layout/adapter_subscribe_store_empty_0".equals(tagName)) {
          return new AdapterSubscribeStoreEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscribe_store_empty is invalid. Received: " + tagName);
      }
      // Index 41 returns SubscribeStoreItemBinding. The list-item layout at index 42 returns
      // SubscribeStoreListItemBindingImpl, and the title layout at 43 returns
      // AdapterSubscribeStoreTitleBindingImpl.
      case  LAYOUT_ADAPTERSUBSCRIBESTOREITEM: {
        if ("layout/adapter_subscribe_store_item_0".equals(tagName)) {
          return new SubscribeStoreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscribe_store_item is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERSUBSCRIBESTORELISTITEM: {
        if ("layout/adapter_subscribe_store_list_item_0".equals(tagName)) {
          return new SubscribeStoreListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscribe_store_list_item is invalid. Received: " + tagName);
      }
      case  LAYOUT_ADAPTERSUBSCRIBESTORETITLE: {
        if ("layout/adapter_subscribe_store_title_0".equals(tagName)) {
          return new AdapterSubscribeStoreTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscribe_store_title is invalid. Received: " + tagName);
      }
      // Index 44. The goods rank filter dialog layout builds GoodsRankFilterBinding.
      case  LAYOUT_DIALOGGOODSRANKFILTERLAYOUT: {
        if ("layout/dialog_goods_rank_filter_layout_0".equals(tagName)) {
          return new GoodsRankFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_rank_filter_layout is invalid. Received: " + tagName);
      }
      // Index 45. dialog_subscribe_success builds SubscribeSuccessDialogBindingImpl.
      case  LAYOUT_DIALOGSUBSCRIBESUCCESS: {
        if ("layout/dialog_subscribe_success_0".equals(tagName)) {
          return new SubscribeSuccessDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe_success is invalid. Received: " + tagName);
      }
      // Index 46. goods_activity_list is bound by SimpleLayoutBindingImpl.
      case  LAYOUT_GOODSACTIVITYLIST: {
        if ("layout/goods_activity_list_0".equals(tagName)) {
          return new SimpleLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_list is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEACTIVITYGOODSRANKDETAIL: {
        if ("layout/home_activity_goods_rank_detail_0".equals(tagName)) {
          return new GoodsRankDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_goods_rank_detail is invalid. Received: " + tagName);
      }
      // Index 48. home_activity_list is bound by FrameLayoutBindingImpl.
      case  LAYOUT_HOMEACTIVITYLIST: {
        if ("layout/home_activity_list_0".equals(tagName)) {
          return new FrameLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_list is invalid. Received: " + tagName);
      }
      // Index 49. home_activity_new_customer builds NewCustomerBinding, and the list fragment
      // layout at index 65 builds NewCustomerListBindingImpl.
      case  LAYOUT_HOMEACTIVITYNEWCUSTOMER: {
        if ("layout/home_activity_new_customer_0".equals(tagName)) {
          return new NewCustomerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_new_customer is invalid. Received: " + tagName);
      }
      // Index 50, the last case of this method. home_activity_rank_index is wrapped by
      // HomeRankBindingImpl.
      case  LAYOUT_HOMEACTIVITYRANKINDEX: {
        if ("layout/home_activity_rank_index_0".equals(tagName)) {
          return new HomeRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_rank_index is invalid. Received: " + tagName);
      }
    }
    // Reached only for an index with no case here, for example 51 or 0. getDataBinder routes only
    // 1-50 to this method, so through that path this line is not reached.
    return null;
  }

  /**
   * Builds bindings for indices 51 through 95 with the same rule as createBindingGroupOne. The
   * root tag must equal the layout's "layout/<name>_0" string, or an IllegalArgumentException is
   * thrown. The layoutId parameter again carries the dense index, not a resource id.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tagName) {
    switch(layoutId) {
      // Index 51, the first case here. Trace: R.layout.home_activity_search maps to 51,
      // getDataBinder sends 51 to this method, and tag "layout/home_activity_search_0" gives
      // HomeSearchBindingImpl.
      case  LAYOUT_HOMEACTIVITYSEARCH: {
        if ("layout/home_activity_search_0".equals(tagName)) {
          return new HomeSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_search is invalid. Received: " + tagName);
      }
      // Index 52. home_activity_search_history builds SearchHistoryBindingImpl.
      case  LAYOUT_HOMEACTIVITYSEARCHHISTORY: {
        if ("layout/home_activity_search_history_0".equals(tagName)) {
          return new SearchHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_search_history is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEACTIVITYSEARCHLIST: {
        if ("layout/home_activity_search_list_0".equals(tagName)) {
          return new SearchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_search_list is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEACTIVITYSTORERANKDETAIL: {
        if ("layout/home_activity_store_rank_detail_0".equals(tagName)) {
          return new StoreRankDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_store_rank_detail is invalid. Received: " + tagName);
      }
      // Index 55 returns SubscribeEditBindingImpl for the edit activity. The edit-list fragment at
      // index 77 returns SubscribeEditListBindingImpl.
      case  LAYOUT_HOMEACTIVITYSUBSCRIBEEDIT: {
        if ("layout/home_activity_subscribe_edit_0".equals(tagName)) {
          return new SubscribeEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_subscribe_edit is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEACTIVITYSUBSCRIBEFIND: {
        if ("layout/home_activity_subscribe_find_0".equals(tagName)) {
          return new SubscribeFindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_subscribe_find is invalid. Received: " + tagName);
      }
      // Index 57. home_activity_subscribe_list builds SubscribeListBinding.
      case  LAYOUT_HOMEACTIVITYSUBSCRIBELIST: {
        if ("layout/home_activity_subscribe_list_0".equals(tagName)) {
          return new SubscribeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_subscribe_list is invalid. Received: " + tagName);
      }
      // Index 58. home_activity_subscribe_search is bound by SubscribeSearchLayoutBindingImpl.
      case  LAYOUT_HOMEACTIVITYSUBSCRIBESEARCH: {
        if ("layout/home_activity_subscribe_search_0".equals(tagName)) {
          return new SubscribeSearchLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_subscribe_search is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEACTIVITYSUBSCRIBESTORE: {
        if ("layout/home_activity_subscribe_store_0".equals(tagName)) {
          return new SubscribeStoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_subscribe_store is invalid. Received: " + tagName);
      }
      // Index 60. home_adapter_search_plat builds HomeAdapterPlatBindingImpl, a different class
      // from AdapterPlatSearchBindingImpl at index 24.
      case  LAYOUT_HOMEADAPTERSEARCHPLAT: {
        if ("layout/home_adapter_search_plat_0".equals(tagName)) {
          return new HomeAdapterPlatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_adapter_search_plat is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEFRAGMENTCATEGORY: {
        if ("layout/home_fragment_category_0".equals(tagName)) {
          return new HomeCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_category is invalid. Received: " + tagName);
      }
      // Index 62. home_fragment_goods_rank produces GoodsRankIndexBinding.
      case  LAYOUT_HOMEFRAGMENTGOODSRANK: {
        if ("layout/home_fragment_goods_rank_0".equals(tagName)) {
          return new GoodsRankIndexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_goods_rank is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEFRAGMENTGOODSRANKDETAIL: {
        if ("layout/home_fragment_goods_rank_detail_0".equals(tagName)) {
          // home_fragment_goods_rank_detail uses HomeFragmentGoodsRankDetailBindingImpl, while
          // home_fragment_store_child_rank uses RecyclerViewBindingImpl. They are distinct classes
          // for distinct layouts.
          return new HomeFragmentGoodsRankDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_goods_rank_detail is invalid. Received: " + tagName);
      }
      // Index 64 returns HomeIndexBindingImpl, and the new-index fragment at 66 returns
      // HomeNewIndexBindingImpl.
      case  LAYOUT_HOMEFRAGMENTINDEX: {
        if ("layout/home_fragment_index_0".equals(tagName)) {
          return new HomeIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_index is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEFRAGMENTNEWCUSTOMERLIST: {
        if ("layout/home_fragment_new_customer_list_0".equals(tagName)) {
          return new NewCustomerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_new_customer_list is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEFRAGMENTNEWINDEX: {
        if ("layout/home_fragment_new_index_0".equals(tagName)) {
          return new HomeNewIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_new_index is invalid. Received: " + tagName);
      }
      // Index 67. Trace: getDataBinder(c, root, R.layout.home_fragment_sales) reads 67 from
      // layoutIds, picks this method, and, with root tag "layout/home_fragment_sales_0", returns a
      // new HomeSalesBinding.
      case  LAYOUT_HOMEFRAGMENTSALES: {
        if ("layout/home_fragment_sales_0".equals(tagName)) {
          return new HomeSalesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_sales is invalid. Received: " + tagName);
      }
      // Indices 68 to 70 are the three search fragments. They build SearchAllBindingImpl,
      // SearchNewGoodsBinding and SearchStoreBinding in turn.
      case  LAYOUT_HOMEFRAGMENTSEARCHALL: {
        if ("layout/home_fragment_search_all_0".equals(tagName)) {
          return new SearchAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_search_all is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEFRAGMENTSEARCHNEWGOODS: {
        if ("layout/home_fragment_search_new_goods_0".equals(tagName)) {
          return new SearchNewGoodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_search_new_goods is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEFRAGMENTSEARCHSTORE: {
        if ("layout/home_fragment_search_store_0".equals(tagName)) {
          return new SearchStoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_search_store is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEFRAGMENTSTORECHILDRANK: {
        if ("layout/home_fragment_store_child_rank_0".equals(tagName)) {
          return new RecyclerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_store_child_rank is invalid. Received: " + tagName);
      }
      // Index 72. home_fragment_store_rank builds StoreRankIndexBindingImpl.
      case  LAYOUT_HOMEFRAGMENTSTORERANK: {
        if ("layout/home_fragment_store_rank_0".equals(tagName)) {
          return new StoreRankIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_store_rank is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEFRAGMENTSTORERANKDETAIL: {
        if ("layout/home_fragment_store_rank_detail_0".equals(tagName)) {
          return new HomeFragmentStoreRankDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_store_rank_detail is invalid. Received: " + tagName);
      }
      // Index 74. home_fragment_subscribe is bound by HomeSubscribeBinding; its sibling fragments
      // at 75 to 81 each have their own class.
      case  LAYOUT_HOMEFRAGMENTSUBSCRIBE: {
        if ("layout/home_fragment_subscribe_0".equals(tagName)) {
          return new HomeSubscribeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_subscribe is invalid. Received: " + tagName);
      }
      // Index 75 yields SubscribeAllBinding.
      case  LAYOUT_HOMEFRAGMENTSUBSCRIBEALL: {
        if ("layout/home_fragment_subscribe_all_0".equals(tagName)) {
          return new SubscribeAllBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_subscribe_all is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEFRAGMENTSUBSCRIBEDISCOUNT: {
        if ("layout/home_fragment_subscribe_discount_0".equals(tagName)) {
          return new HomeSubscribeDiscountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_subscribe_discount is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEFRAGMENTSUBSCRIBEEDITLIST: {
        if ("layout/home_fragment_subscribe_edit_list_0".equals(tagName)) {
          return new SubscribeEditListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_subscribe_edit_list is invalid. Received: " + tagName);
      }
      // Index 78 yields SubscribeLowestBindingImpl.
      case  LAYOUT_HOMEFRAGMENTSUBSCRIBELOWEST: {
        if ("layout/home_fragment_subscribe_lowest_0".equals(tagName)) {
          return new SubscribeLowestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_subscribe_lowest is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEFRAGMENTSUBSCRIBENEWER: {
        if ("layout/home_fragment_subscribe_newer_0".equals(tagName)) {
          return new HomeSubscribeNewerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_subscribe_newer is invalid. Received: " + tagName);
      }
      // Index 80. home_fragment_subscribe_store_list builds SubscribeStoreListBinding, which is
      // separate from SubscribeStoreListItemBindingImpl used at index 42.
      case  LAYOUT_HOMEFRAGMENTSUBSCRIBESTORELIST: {
        if ("layout/home_fragment_subscribe_store_list_0".equals(tagName)) {
          return new SubscribeStoreListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_subscribe_store_list is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEFRAGMENTSUBSCRIBEUPDATE: {
        if ("layout/home_fragment_subscribe_update_0".equals(tagName)) {
          return new SubscribeUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_subscribe_update is invalid. Received: " + tagName);
      }
      case  LAYOUT_HOMEVIEWGOODSRANKFLAGFLOWITEM: {
        if ("layout/home_view_goods_rank_flag_flow_item_0".equals(tagName)) {
          return new HomeViewGoodsRankFlagFlowItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_view_goods_rank_flag_flow_item is invalid. Received: " + tagName);
      }
      // Index 83. The store rank flag flow item is wrapped by SingleTextItemBinding.
      case  LAYOUT_HOMEVIEWSTORERANKFLAGFLOWITEM: {
        if ("layout/home_view_store_rank_flag_flow_item_0".equals(tagName)) {
          return new SingleTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_view_store_rank_flag_flow_item is invalid. Received: " + tagName);
      }
      // Indices 84 to 86 are the pop_ layouts. Each returns a Pop...BindingImpl class;
      // pop_store_rank_first_prams at 85 uses PopStoreRankFirstBindingImpl.
      case  LAYOUT_POPSEARCHRIGHT: {
        if ("layout/pop_search_right_0".equals(tagName)) {
          return new PopSearchRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_search_right is invalid. Received: " + tagName);
      }
      case  LAYOUT_POPSTORERANKFIRSTPRAMS: {
        if ("layout/pop_store_rank_first_prams_0".equals(tagName)) {
          return new PopStoreRankFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_store_rank_first_prams is invalid. Received: " + tagName);
      }
      case  LAYOUT_POPSUBSCRIBERIGHT: {
        if ("layout/pop_subscribe_right_0".equals(tagName)) {
          return new PopSubscribeRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_subscribe_right is invalid. Received: " + tagName);
      }
      // Index 87. purchasing_activity_case builds PurchasingCaseBinding.
      case  LAYOUT_PURCHASINGACTIVITYCASE: {
        if ("layout/purchasing_activity_case_0".equals(tagName)) {
          return new PurchasingCaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchasing_activity_case is invalid. Received: " + tagName);
      }
      // Index 88. purchasing_activity_case_list builds CaseListBindingImpl, while
      // purchasing_case_adapter_item at index 90 builds PurchasingCaseListBindingImpl.
      case  LAYOUT_PURCHASINGACTIVITYCASELIST: {
        if ("layout/purchasing_activity_case_list_0".equals(tagName)) {
          return new CaseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchasing_activity_case_list is invalid. Received: " + tagName);
      }
      case  LAYOUT_PURCHASINGACTIVITYLISTSEARCH: {
        if ("layout/purchasing_activity_list_search_0".equals(tagName)) {
          return new PurchasingListSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchasing_activity_list_search is invalid. Received: " + tagName);
      }
      case  LAYOUT_PURCHASINGCASEADAPTERITEM: {
        if ("layout/purchasing_case_adapter_item_0".equals(tagName)) {
          return new PurchasingCaseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchasing_case_adapter_item is invalid. Received: " + tagName);
      }
      // Index 91. skeleton_goods_rank_index builds SkeletonGoodsRankIndexBindingImpl.
      case  LAYOUT_SKELETONGOODSRANKINDEX: {
        if ("layout/skeleton_goods_rank_index_0".equals(tagName)) {
          return new SkeletonGoodsRankIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_goods_rank_index is invalid. Received: " + tagName);
      }
      // Index 92. The search store skeleton layout is wrapped by SkeletonHomeSearchStoreBinding.
      case  LAYOUT_SKELETONHOMESEARCHSTORELAYOUT: {
        if ("layout/skeleton_home_search_store_layout_0".equals(tagName)) {
          return new SkeletonHomeSearchStoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_home_search_store_layout is invalid. Received: " + tagName);
      }
      case  LAYOUT_SKELETONSTORERANKINDEX: {
        if ("layout/skeleton_store_rank_index_0".equals(tagName)) {
          // skeleton_store_rank_index uses GoodsRankSkeletonBinding. That class is separate from
          // the SkeletonGoodsRankIndexBindingImpl used for skeleton_goods_rank_index just above.
          return new GoodsRankSkeletonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for skeleton_store_rank_index is invalid. Received: " + tagName);
      }
      // Index 94, the end of the alphabetical run, returns VideoCenterBindingImpl.
      case  LAYOUT_VIDEOACTIVITYCENTER: {
        if ("layout/video_activity_center_0".equals(tagName)) {
          return new VideoCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for video_activity_center is invalid. Received: " + tagName);
      }
      // Index 95. The binding class is named with its fully qualified form in the package
      // databinding, because it is not among this file's imports; the tag check follows the same
      // pattern as the other cases.
      case  LAYOUT_LAYOUTSEARCHRIGHTPOP: {
        if ("layout/layout_search_right_pop_0".equals(tagName)) {
          return new databinding.LayoutSearchRightPopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_right_pop is invalid. Received: " + tagName);
      }
    }
    // Reached only for an index that has no case here, such as anything from 1 to 50.
    return null;
  }

  /**
   * Lists the mappers of the libraries and sibling modules whose layouts this module can inflate,
   * so their layout ids resolve through their own mappers and not through this class. Every call
   * builds a new list and new mapper instances; nothing is cached here.
   */
  @Override
  public  List collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList result = new ArrayList (9);
    // The mapper from the androidx databinding baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.chad.library package.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The remaining seven entries are mappers from sibling com.quavovik packages. Each is a
    // separate class with the same simple name, told apart only by its package.
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.common.DataBinderMapperImpl());
    result.add(new com.quavovik.jpush.DataBinderMapperImpl());
    result.add(new com.quavovik.recommend.DataBinderMapperImpl());
    result.add(new com.quavovik.task.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    // The raw List type is used, as in the declaration; callers get the mappers in the order they
    // were added.
    return result;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding object. An id not found
   * in layoutIds gives index 0, so the method returns null without reading the view. A registered
   * id with a null root tag throws RuntimeException. A registered id with the wrong tag throws
   * IllegalArgumentException from the group method. Otherwise the matching binding class is
   * constructed.
   */
  @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
       int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, which is why no layout index uses
    // 0. For example, a resource id from another module yields 0 here.
    int indexInRange = layoutIds.get(layoutId);
    // Only registered layouts go on to the tag check; for every other id the method skips straight
    // to the final null.
    if (indexInRange > 0) {
        // The tag is read from the root view passed in. The group methods compare it with the
        // expected "layout/<name>_0" string to confirm the view was inflated from this layout.
        final Object tag = view.getTag();
        // A missing tag is rejected here, before either group method runs. So the equals checks in
        // those methods see only non-null tags when called through this path.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Indices 1-50 are handled by the first group, 51-94 by the second.
        switch(indexInRange) {
            // Labels 1 to 50 all fall through to the one call to createBindingGroupOne; the index
            // itself, not the resource id, is passed on.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:{
                // The group method either returns a new binding or throws; it returns null only
                // for an index it has no case for.
                return createBindingGroupOne(bindingComponent, view, indexInRange, tag);
            }
            // Labels 51 to 95 fall through to createBindingGroupTwo. The range runs to 95, so
            // LAYOUT_LAYOUTSEARCHRIGHTPOP is also routed here.
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
            case 94:
            case 95:{
                return createBindingGroupTwo(bindingComponent, view, indexInRange, tag);
            }
        }
    }
    // Reached when the layout id is not in layoutIds, or when an index matches neither case range.
    return null;
  }

  /**
   * Returns null for any id. No binding-variable names are looked up in this class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout resource id, through
   * LayoutTags.layoutIdsByTag. Example: "layout/home_fragment_sales_0" returns
   * R.layout.home_fragment_sales. A tag that does not match exactly, including the "layout/"
   * prefix and "_0" suffix, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before touching the map; 0 is not a valid Android resource id, so
    // callers can treat it as "not found".
    if (tag == null) {
      return 0;
    }
    // The map is raw, so get returns Object and is cast to Integer. An unknown tag gives null here
    // and not an exception, and the first access to LayoutTags triggers its static initializer.
    Integer tmpVal = (Integer) LayoutTags.layoutIdsByTag.get(tag);
    // Unboxes a found id and maps a miss to 0, the same "not registered" value that getDataBinder
    // uses for layoutIds.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array form of getDataBinder. It guards against a null or empty array, then for a registered
   * layout id reads the tag of the first view only and throws if that tag is null.
   */
  @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
       int layoutId) {
    // Check for a null or empty array.
    if (views == null || views.length == 0) {
        return null;
    }
    // The same index lookup as the single-view form; 0 means the layout is not registered in this
    // module.
    int indexInRange = layoutIds.get(layoutId);
    if (indexInRange > 0) {
        // Only views[0] is inspected; the tags of the other array elements are not read.
        final Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  /**
   * Static holder for the tag-to-resource table. It declares only a static field and initializer,
   * so it is not instantiated. Being a nested class, it is initialized on first use, which here
   * means on the first getLayoutId call.
   */
  public abstract static class LayoutTags {
    /**
     * Keys are the tag strings, values the R.layout ids, autoboxed to Integer because the map is
     * raw. The 95 entries mirror layoutIds one for one, and each key must equal the literal tested
     * in the group methods. An entry missing here makes getLayoutId return 0 for that tag, even
     * though getDataBinder would still accept the layout.
     */
    public static final HashMap layoutIdsByTag = new HashMap (94);

    static {
      // Each key takes the form "layout/" + file name + "_0", the same string the matching case in
      // createBindingGroupOne or createBindingGroupTwo compares against the root view's tag.
      layoutIdsByTag.put("layout/adapter_goods_rank_index_skeleton_0", R.layout.adapter_goods_rank_index_skeleton);
      layoutIdsByTag.put("layout/adapter_goods_rank_prams_item_0", R.layout.adapter_goods_rank_prams_item);
      layoutIdsByTag.put("layout/adapter_goods_rank_prams_title_item_0", R.layout.adapter_goods_rank_prams_title_item);
      layoutIdsByTag.put("layout/adapter_home_category_item_0", R.layout.adapter_home_category_item);
      layoutIdsByTag.put("layout/adapter_home_flag_four_item_0", R.layout.adapter_home_flag_four_item);
      layoutIdsByTag.put("layout/adapter_home_flag_one_item_0", R.layout.adapter_home_flag_one_item);
      layoutIdsByTag.put("layout/adapter_home_goods_rank_detail_item_0", R.layout.adapter_home_goods_rank_detail_item);
      layoutIdsByTag.put("layout/adapter_home_goods_rank_item_0", R.layout.adapter_home_goods_rank_item);
      layoutIdsByTag.put("layout/adapter_home_goods_rank_list_item_0", R.layout.adapter_home_goods_rank_list_item);
      layoutIdsByTag.put("layout/adapter_home_index_custom_item_0", R.layout.adapter_home_index_custom_item);
      layoutIdsByTag.put("layout/adapter_home_rank_empty_0", R.layout.adapter_home_rank_empty);
      layoutIdsByTag.put("layout/adapter_home_rank_item_0", R.layout.adapter_home_rank_item);
      layoutIdsByTag.put("layout/adapter_home_sales_empty_0", R.layout.adapter_home_sales_empty);
      layoutIdsByTag.put("layout/adapter_home_sales_image_0", R.layout.adapter_home_sales_image);
      layoutIdsByTag.put("layout/adapter_home_sales_tab_item_0", R.layout.adapter_home_sales_tab_item);
      layoutIdsByTag.put("layout/adapter_home_sales_video_0", R.layout.adapter_home_sales_video);
      layoutIdsByTag.put("layout/adapter_home_search_mind_0", R.layout.adapter_home_search_mind);
      layoutIdsByTag.put("layout/adapter_home_search_title_0", R.layout.adapter_home_search_title);
      layoutIdsByTag.put("layout/adapter_home_store_rank_detail_item_0", R.layout.adapter_home_store_rank_detail_item);
      layoutIdsByTag.put("layout/adapter_home_store_rank_detail_list_item_0", R.layout.adapter_home_store_rank_detail_list_item);
      layoutIdsByTag.put("layout/adapter_home_store_rank_item_0", R.layout.adapter_home_store_rank_item);
      layoutIdsByTag.put("layout/adapter_home_store_rank_list_item_0", R.layout.adapter_home_store_rank_list_item);
      layoutIdsByTag.put("layout/adapter_home_subscribe_already_item_0", R.layout.adapter_home_subscribe_already_item);
      layoutIdsByTag.put("layout/adapter_plat_search_item_0", R.layout.adapter_plat_search_item);
      layoutIdsByTag.put("layout/adapter_purchasing_case_empty_0", R.layout.adapter_purchasing_case_empty);
      layoutIdsByTag.put("layout/adapter_purchasing_list_empty_0", R.layout.adapter_purchasing_list_empty);
      layoutIdsByTag.put("layout/adapter_purchasing_list_item_0", R.layout.adapter_purchasing_list_item);
      layoutIdsByTag.put("layout/adapter_purchasing_list_skeleton_0", R.layout.adapter_purchasing_list_skeleton);
      layoutIdsByTag.put("layout/adapter_purchasing_prams_item_0", R.layout.adapter_purchasing_prams_item);
      layoutIdsByTag.put("layout/adapter_search_guess_text_item_0", R.layout.adapter_search_guess_text_item);
      layoutIdsByTag.put("layout/adapter_search_prams_item_0", R.layout.adapter_search_prams_item);
      layoutIdsByTag.put("layout/adapter_store_rank_detail_skeleton_0", R.layout.adapter_store_rank_detail_skeleton);
      layoutIdsByTag.put("layout/adapter_store_rank_index_skeleton_0", R.layout.adapter_store_rank_index_skeleton);
      layoutIdsByTag.put("layout/adapter_subscribe_index_item_0", R.layout.adapter_subscribe_index_item);
      layoutIdsByTag.put("layout/adapter_subscribe_index_title_0", R.layout.adapter_subscribe_index_title);
      layoutIdsByTag.put("layout/adapter_subscribe_list_skeleton_0", R.layout.adapter_subscribe_list_skeleton);
      layoutIdsByTag.put("layout/adapter_subscribe_newer_skeleton_0", R.layout.adapter_subscribe_newer_skeleton);
      layoutIdsByTag.put("layout/adapter_subscribe_position_item_0", R.layout.adapter_subscribe_position_item);
      layoutIdsByTag.put("layout/adapter_subscribe_search_mind_0", R.layout.adapter_subscribe_search_mind);
      layoutIdsByTag.put("layout/adapter_subscribe_store_empty_0", R.layout.adapter_subscribe_store_empty);
      layoutIdsByTag.put("layout/adapter_subscribe_store_item_0", R.layout.adapter_subscribe_store_item);
      layoutIdsByTag.put("layout/adapter_subscribe_store_list_item_0", R.layout.adapter_subscribe_store_list_item);
      layoutIdsByTag.put("layout/adapter_subscribe_store_title_0", R.layout.adapter_subscribe_store_title);
      layoutIdsByTag.put("layout/dialog_goods_rank_filter_layout_0", R.layout.dialog_goods_rank_filter_layout);
      layoutIdsByTag.put("layout/dialog_subscribe_success_0", R.layout.dialog_subscribe_success);
      layoutIdsByTag.put("layout/goods_activity_list_0", R.layout.goods_activity_list);
      layoutIdsByTag.put("layout/home_activity_goods_rank_detail_0", R.layout.home_activity_goods_rank_detail);
      layoutIdsByTag.put("layout/home_activity_list_0", R.layout.home_activity_list);
      layoutIdsByTag.put("layout/home_activity_new_customer_0", R.layout.home_activity_new_customer);
      // Entries stay in the same order as layoutIds; this one is index 50's layout, and the next
      // line starts the layouts served by createBindingGroupTwo.
      layoutIdsByTag.put("layout/home_activity_rank_index_0", R.layout.home_activity_rank_index);
      layoutIdsByTag.put("layout/home_activity_search_0", R.layout.home_activity_search);
      layoutIdsByTag.put("layout/home_activity_search_history_0", R.layout.home_activity_search_history);
      layoutIdsByTag.put("layout/home_activity_search_list_0", R.layout.home_activity_search_list);
      layoutIdsByTag.put("layout/home_activity_store_rank_detail_0", R.layout.home_activity_store_rank_detail);
      layoutIdsByTag.put("layout/home_activity_subscribe_edit_0", R.layout.home_activity_subscribe_edit);
      layoutIdsByTag.put("layout/home_activity_subscribe_find_0", R.layout.home_activity_subscribe_find);
      layoutIdsByTag.put("layout/home_activity_subscribe_list_0", R.layout.home_activity_subscribe_list);
      layoutIdsByTag.put("layout/home_activity_subscribe_search_0", R.layout.home_activity_subscribe_search);
      layoutIdsByTag.put("layout/home_activity_subscribe_store_0", R.layout.home_activity_subscribe_store);
      layoutIdsByTag.put("layout/home_adapter_search_plat_0", R.layout.home_adapter_search_plat);
      layoutIdsByTag.put("layout/home_fragment_category_0", R.layout.home_fragment_category);
      layoutIdsByTag.put("layout/home_fragment_goods_rank_0", R.layout.home_fragment_goods_rank);
      layoutIdsByTag.put("layout/home_fragment_goods_rank_detail_0", R.layout.home_fragment_goods_rank_detail);
      layoutIdsByTag.put("layout/home_fragment_index_0", R.layout.home_fragment_index);
      layoutIdsByTag.put("layout/home_fragment_new_customer_list_0", R.layout.home_fragment_new_customer_list);
      layoutIdsByTag.put("layout/home_fragment_new_index_0", R.layout.home_fragment_new_index);
      layoutIdsByTag.put("layout/home_fragment_sales_0", R.layout.home_fragment_sales);
      layoutIdsByTag.put("layout/home_fragment_search_all_0", R.layout.home_fragment_search_all);
      layoutIdsByTag.put("layout/home_fragment_search_new_goods_0", R.layout.home_fragment_search_new_goods);
      layoutIdsByTag.put("layout/home_fragment_search_store_0", R.layout.home_fragment_search_store);
      layoutIdsByTag.put("layout/home_fragment_store_child_rank_0", R.layout.home_fragment_store_child_rank);
      layoutIdsByTag.put("layout/home_fragment_store_rank_0", R.layout.home_fragment_store_rank);
      layoutIdsByTag.put("layout/home_fragment_store_rank_detail_0", R.layout.home_fragment_store_rank_detail);
      layoutIdsByTag.put("layout/home_fragment_subscribe_0", R.layout.home_fragment_subscribe);
      layoutIdsByTag.put("layout/home_fragment_subscribe_all_0", R.layout.home_fragment_subscribe_all);
      layoutIdsByTag.put("layout/home_fragment_subscribe_discount_0", R.layout.home_fragment_subscribe_discount);
      layoutIdsByTag.put("layout/home_fragment_subscribe_edit_list_0", R.layout.home_fragment_subscribe_edit_list);
      layoutIdsByTag.put("layout/home_fragment_subscribe_lowest_0", R.layout.home_fragment_subscribe_lowest);
      layoutIdsByTag.put("layout/home_fragment_subscribe_newer_0", R.layout.home_fragment_subscribe_newer);
      layoutIdsByTag.put("layout/home_fragment_subscribe_store_list_0", R.layout.home_fragment_subscribe_store_list);
      layoutIdsByTag.put("layout/home_fragment_subscribe_update_0", R.layout.home_fragment_subscribe_update);
      layoutIdsByTag.put("layout/home_view_goods_rank_flag_flow_item_0", R.layout.home_view_goods_rank_flag_flow_item);
      layoutIdsByTag.put("layout/home_view_store_rank_flag_flow_item_0", R.layout.home_view_store_rank_flag_flow_item);
      layoutIdsByTag.put("layout/pop_search_right_0", R.layout.pop_search_right);
      layoutIdsByTag.put("layout/pop_store_rank_first_prams_0", R.layout.pop_store_rank_first_prams);
      layoutIdsByTag.put("layout/pop_subscribe_right_0", R.layout.pop_subscribe_right);
      layoutIdsByTag.put("layout/purchasing_activity_case_0", R.layout.purchasing_activity_case);
      layoutIdsByTag.put("layout/purchasing_activity_case_list_0", R.layout.purchasing_activity_case_list);
      layoutIdsByTag.put("layout/purchasing_activity_list_search_0", R.layout.purchasing_activity_list_search);
      layoutIdsByTag.put("layout/purchasing_case_adapter_item_0", R.layout.purchasing_case_adapter_item);
      layoutIdsByTag.put("layout/skeleton_goods_rank_index_0", R.layout.skeleton_goods_rank_index);
      layoutIdsByTag.put("layout/skeleton_home_search_store_layout_0", R.layout.skeleton_home_search_store_layout);
      layoutIdsByTag.put("layout/skeleton_store_rank_index_0", R.layout.skeleton_store_rank_index);
      layoutIdsByTag.put("layout/video_activity_center_0", R.layout.video_activity_center);
      // The separately numbered layout_search_right_pop entry is added last, in step with its
      // position in layoutIds and with case 95 in createBindingGroupTwo.
      layoutIdsByTag.put("layout/layout_search_right_pop_0", R.layout.layout_search_right_pop);
    }
  }
}
