/*
 * Data-binding lookup tables and factories for this module's layouts. A layout resource id is
 * first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks
 * that the root view's tag matches that layout and constructs the matching binding class from the
 * view. getLayoutId goes the other way, turning a tag string back into a resource id through
 * InnerLayoutIdLookup.sKeys. collectDependencies hands the data binding runtime seven further
 * mappers, covering layouts this one does not know.
 */
package com.quavovik.order;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.order.databinding.AdapterReplenishParamsBinding;
import app.order.databinding.DeliveryGoodsBindingImpl;
import app.order.databinding.DeliveryHeaderBindingImpl;
import app.order.databinding.DeliveryListCenterBindingImpl;
import app.order.databinding.DeliveryTailBindingImpl;
import app.order.databinding.DeliveryTrackBindingImpl;
import app.order.databinding.DeliveryTrackListBindingImpl;
import app.order.databinding.FastReplenishBindingImpl;
import app.order.databinding.FastReplenishEmptyBindingImpl;
import app.order.databinding.FastReplenishGoodsBindingImpl;
import app.order.databinding.LinearLayoutBinding;
import app.order.databinding.OrderAddressBindingImpl;
import app.order.databinding.OrderComposeBindingImpl;
import app.order.databinding.OrderDetailBindingImpl;
import app.order.databinding.OrderDialogSelectBinding;
import app.order.databinding.OrderExpressBindingImpl;
import app.order.databinding.OrderFilterSourceBindingImpl;
import app.order.databinding.OrderGoodSourceBindingImpl;
import app.order.databinding.OrderIndexBindingImpl;
import app.order.databinding.OrderActivityIndexBindingImpl;
import app.order.databinding.OrderListBindingImpl;
import app.order.databinding.OrderPayIndexBindingImpl;
import app.order.databinding.OrderSearchBindingImpl;
import app.order.databinding.PopCancelOrderBindingImpl;
import app.order.databinding.PopDateFilterBindingImpl;
import app.order.databinding.PopDeliveryTimeSelectBinding;
import app.order.databinding.PopReplenishTimeBinding;

/**
 * Resolves the 27 data-binding layouts of the order module (orders, search, tracking, quick
 * replenish) to their binding classes; any other layout gives null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not a layout of this module". The constants run densely from 1 to 30, one per
   * layout, and serve only as switch labels. Two layouts must never share a value, or the later
   * put would overwrite the earlier one.
   */
  private static final int LAYOUT_ADAPTERDELIVERYLISTCENTER = 1;

  private static final int LAYOUT_ADAPTERDELIVERYLISTEMPTY = 2;

  private static final int LAYOUT_ADAPTERDELIVERYLISTGOODS = 3;

  private static final int LAYOUT_ADAPTERDELIVERYLISTHEADER = 4;

  private static final int LAYOUT_ADAPTERDELIVERYLISTTAIL = 5;

  private static final int LAYOUT_ADAPTERFASTREPLENISHEMPTY = 6;

  private static final int LAYOUT_ADAPTERFASTREPLENISHGOODS = 7;

  private static final int LAYOUT_ADAPTERORDERGOODSOURCE = 8;

  private static final int LAYOUT_ADAPTERREPLENISHPRAMSITEM = 9;

  private static final int LAYOUT_ORDERACTIVITYADDRESS = 10;

  private static final int LAYOUT_ORDERACTIVITYDELIVERYTRACK = 11;

  private static final int LAYOUT_ORDERACTIVITYDETAIL = 12;

  private static final int LAYOUT_ORDERACTIVITYEXPRESS = 13;

  private static final int LAYOUT_ORDERACTIVITYFASTREPLENISH = 14;

  private static final int LAYOUT_ORDERACTIVITYFILTERSOURCE = 15;

  private static final int LAYOUT_ORDERACTIVITYINDEX = 16;

  private static final int LAYOUT_ORDERACTIVITYLIST = 17;

  private static final int LAYOUT_ORDERACTIVITYSEARCH = 18;

  private static final int LAYOUT_ORDERDIALOGSEARCHSELECT = 19;

  private static final int LAYOUT_ORDERFRAGMENTCOMPOSE = 20;

  private static final int LAYOUT_ORDERFRAGMENTINDEX = 21;

  private static final int LAYOUT_ORDERFRAGMENTPAYINDEX = 22;

  private static final int LAYOUT_ORDERFRAGMENTTRACKLIST = 23;

  private static final int LAYOUT_POPCANCELORDERLAYOUT = 24;

  private static final int LAYOUT_POPDATEFILTERLAYOUT = 25;

  private static final int LAYOUT_POPDELIVERYTIMESELECT = 26;

  private static final int LAYOUT_POPREPLENISHTIMEPARAM = 27;

  /**
   * A new layout needs four matching edits: a constant here, a put in the static block below, a
   * case in getDataBinder, and a tag key in InnerLayoutIdLookup. If any one is missing, the layout
   * resolves to null or 0 instead of a binding.
   */
  private static final int LAYOUT_ORDERACTIVITYMERGETREAD = 28;

  private static final int LAYOUT_ADAPTERORDERSEARCHSELECTITEM = 29;

  private static final int LAYOUT_ADAPTERPENDCATEITEM = 30;

  /**
   * Filled once by the static block when the class loads, keyed by R.layout resource id. The
   * constructor argument is only the starting capacity. SparseIntArray grows as more puts arrive,
   * so all 30 entries below are kept.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one R.layout resource with its local id. A layout left out of this block
    // makes getDataBinder return null for it, even when a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_delivery_list_center, LAYOUT_ADAPTERDELIVERYLISTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_delivery_list_empty, LAYOUT_ADAPTERDELIVERYLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_delivery_list_goods, LAYOUT_ADAPTERDELIVERYLISTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_delivery_list_header, LAYOUT_ADAPTERDELIVERYLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_delivery_list_tail, LAYOUT_ADAPTERDELIVERYLISTTAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fast_replenish_empty, LAYOUT_ADAPTERFASTREPLENISHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fast_replenish_goods, LAYOUT_ADAPTERFASTREPLENISHGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_good_source, LAYOUT_ADAPTERORDERGOODSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_replenish_prams_item, LAYOUT_ADAPTERREPLENISHPRAMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_address, LAYOUT_ORDERACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_delivery_track, LAYOUT_ORDERACTIVITYDELIVERYTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_detail, LAYOUT_ORDERACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_express, LAYOUT_ORDERACTIVITYEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_fast_replenish, LAYOUT_ORDERACTIVITYFASTREPLENISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_filter_source, LAYOUT_ORDERACTIVITYFILTERSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_index, LAYOUT_ORDERACTIVITYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_list, LAYOUT_ORDERACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_search, LAYOUT_ORDERACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_search_select, LAYOUT_ORDERDIALOGSEARCHSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_compose, LAYOUT_ORDERFRAGMENTCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_index, LAYOUT_ORDERFRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_pay_index, LAYOUT_ORDERFRAGMENTPAYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_track_list, LAYOUT_ORDERFRAGMENTTRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cancel_order_layout, LAYOUT_POPCANCELORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_date_filter_layout, LAYOUT_POPDATEFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_delivery_time_select, LAYOUT_POPDELIVERYTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_replenish_time_param, LAYOUT_POPREPLENISHTIMEPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_merge_tread, LAYOUT_ORDERACTIVITYMERGETREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_search_select_item, LAYOUT_ADAPTERORDERSEARCHSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pend_cate_item, LAYOUT_ADAPTERPENDCATEITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added. The runtime consults these mappers for
    // layouts whose ids this mapper does not resolve, so a binding from another module or library
    // used here needs its mapper on this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.common.DataBinderMapperImpl());
    result.add(new com.quavovik.jpush.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId comes back as 0 from the sparse array, so the whole block is skipped and
    // the method ends at the final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts of this module. A null tag throws a RuntimeException
      // rather than returning null, so a view inflated without data binding fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERDELIVERYLISTCENTER: {
          // The "_0" tag strings must match the keys in InnerLayoutIdLookup.sKeys character for
          // character. For example, adapter_delivery_list_center gives local id 1. That case
          // accepts only the tag "layout/adapter_delivery_list_center_0" and builds
          // DeliveryListCenterBindingImpl; any other tag throws IllegalArgumentException, and the
          // message carries the tag received.
          if ("layout/adapter_delivery_list_center_0".equals(tag)) {
            return new DeliveryListCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_delivery_list_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDELIVERYLISTEMPTY: {
          if ("layout/adapter_delivery_list_empty_0".equals(tag)) {
            // Binding class names do not follow the layout names. This layout builds
            // LinearLayoutBinding, so a search by layout name will not find the class.
            return new LinearLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_delivery_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDELIVERYLISTGOODS: {
          if ("layout/adapter_delivery_list_goods_0".equals(tag)) {
            return new DeliveryGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_delivery_list_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDELIVERYLISTHEADER: {
          if ("layout/adapter_delivery_list_header_0".equals(tag)) {
            return new DeliveryHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_delivery_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDELIVERYLISTTAIL: {
          if ("layout/adapter_delivery_list_tail_0".equals(tag)) {
            return new DeliveryTailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_delivery_list_tail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFASTREPLENISHEMPTY: {
          if ("layout/adapter_fast_replenish_empty_0".equals(tag)) {
            return new FastReplenishEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fast_replenish_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFASTREPLENISHGOODS: {
          if ("layout/adapter_fast_replenish_goods_0".equals(tag)) {
            return new FastReplenishGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fast_replenish_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERGOODSOURCE: {
          if ("layout/adapter_order_good_source_0".equals(tag)) {
            return new OrderGoodSourceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_good_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREPLENISHPRAMSITEM: {
          if ("layout/adapter_replenish_prams_item_0".equals(tag)) {
            // The layout name reads "prams" but the class reads "Params". Both are kept exactly as
            // they stand in R.layout and in the tag string.
            return new AdapterReplenishParamsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_replenish_prams_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYADDRESS: {
          if ("layout/order_activity_address_0".equals(tag)) {
            return new OrderAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYDELIVERYTRACK: {
          if ("layout/order_activity_delivery_track_0".equals(tag)) {
            return new DeliveryTrackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_delivery_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYDETAIL: {
          if ("layout/order_activity_detail_0".equals(tag)) {
            return new OrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEXPRESS: {
          if ("layout/order_activity_express_0".equals(tag)) {
            return new OrderExpressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_express is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYFASTREPLENISH: {
          if ("layout/order_activity_fast_replenish_0".equals(tag)) {
            return new FastReplenishBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_fast_replenish is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYFILTERSOURCE: {
          if ("layout/order_activity_filter_source_0".equals(tag)) {
            return new OrderFilterSourceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_filter_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYINDEX: {
          if ("layout/order_activity_index_0".equals(tag)) {
            return new OrderActivityIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYLIST: {
          if ("layout/order_activity_list_0".equals(tag)) {
            return new OrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYSEARCH: {
          if ("layout/order_activity_search_0".equals(tag)) {
            return new OrderSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGSEARCHSELECT: {
          if ("layout/order_dialog_search_select_0".equals(tag)) {
            // Like several other cases, this one constructs a class without the Impl suffix,
            // directly from the component and view.
            return new OrderDialogSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_search_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTCOMPOSE: {
          if ("layout/order_fragment_compose_0".equals(tag)) {
            return new OrderComposeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTINDEX: {
          if ("layout/order_fragment_index_0".equals(tag)) {
            return new OrderIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTPAYINDEX: {
          if ("layout/order_fragment_pay_index_0".equals(tag)) {
            return new OrderPayIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_pay_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTTRACKLIST: {
          if ("layout/order_fragment_track_list_0".equals(tag)) {
            // order_fragment_track_list maps to DeliveryTrackListBindingImpl, not a class named
            // after the fragment.
            return new DeliveryTrackListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_track_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCANCELORDERLAYOUT: {
          if ("layout/pop_cancel_order_layout_0".equals(tag)) {
            return new PopCancelOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_cancel_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDATEFILTERLAYOUT: {
          if ("layout/pop_date_filter_layout_0".equals(tag)) {
            return new PopDateFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_date_filter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDELIVERYTIMESELECT: {
          if ("layout/pop_delivery_time_select_0".equals(tag)) {
            return new PopDeliveryTimeSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_delivery_time_select is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREPLENISHTIMEPARAM: {
          if ("layout/pop_replenish_time_param_0".equals(tag)) {
            return new PopReplenishTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_replenish_time_param is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYMERGETREAD: {
          if ("layout/order_activity_merge_tread_0".equals(tag)) {
            // This class comes from the package databinding and is named in full because it is not
            // imported. It must stay on the classpath for this case to compile.
            return new databinding.OrderActivityMergeTreadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_merge_tread is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERSEARCHSELECTITEM: {
          if ("layout/adapter_order_search_select_item_0".equals(tag)) {
            // Named by its full package name, not imported, though it is in the same package as
            // the imports above.
            return new app.order.databinding.AdapterOrderSearchSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_search_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPENDCATEITEM: {
          if ("layout/adapter_pend_cate_item_0".equals(tag)) {
            // adapter_pend_cate_item builds SingleTextBinding. The tag string names the layout and
            // is not tied to the class name.
            return new app.order.databinding.SingleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pend_cate_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, and also for a local id that has
    // no case in the switch. A matching tag for a known layout never reaches this line, because
    // its case either returns or throws.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every local id, so this mapper resolves no binding-variable names itself.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded, because HashMap.get returns null for an unknown key. For example,
    // "layout/order_activity_list_0" returns R.layout.order_activity_list, while
    // "layout/order_activity_list_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts known here. A null tag throws.
      // In every other case this method builds no binding and returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to resource id, used only by
   * getLayoutId. It is a nested holder class, so its map is filled when getLayoutId first touches
   * it. The map is public and mutable; the static block is its only writer shown here.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key has the form "layout/" + layout name + "_0", matching the tag check in
      // getDataBinder. All 30 layouts of the switch appear here, one entry each.
      sKeys.put("layout/adapter_delivery_list_center_0", com.quavovik.order.R.layout.adapter_delivery_list_center);
      sKeys.put("layout/adapter_delivery_list_empty_0", com.quavovik.order.R.layout.adapter_delivery_list_empty);
      sKeys.put("layout/adapter_delivery_list_goods_0", com.quavovik.order.R.layout.adapter_delivery_list_goods);
      sKeys.put("layout/adapter_delivery_list_header_0", com.quavovik.order.R.layout.adapter_delivery_list_header);
      sKeys.put("layout/adapter_delivery_list_tail_0", com.quavovik.order.R.layout.adapter_delivery_list_tail);
      sKeys.put("layout/adapter_fast_replenish_empty_0", com.quavovik.order.R.layout.adapter_fast_replenish_empty);
      sKeys.put("layout/adapter_fast_replenish_goods_0", com.quavovik.order.R.layout.adapter_fast_replenish_goods);
      sKeys.put("layout/adapter_order_good_source_0", com.quavovik.order.R.layout.adapter_order_good_source);
      sKeys.put("layout/adapter_replenish_prams_item_0", com.quavovik.order.R.layout.adapter_replenish_prams_item);
      sKeys.put("layout/order_activity_address_0", com.quavovik.order.R.layout.order_activity_address);
      sKeys.put("layout/order_activity_delivery_track_0", com.quavovik.order.R.layout.order_activity_delivery_track);
      sKeys.put("layout/order_activity_detail_0", com.quavovik.order.R.layout.order_activity_detail);
      sKeys.put("layout/order_activity_express_0", com.quavovik.order.R.layout.order_activity_express);
      sKeys.put("layout/order_activity_fast_replenish_0", com.quavovik.order.R.layout.order_activity_fast_replenish);
      sKeys.put("layout/order_activity_filter_source_0", com.quavovik.order.R.layout.order_activity_filter_source);
      sKeys.put("layout/order_activity_index_0", com.quavovik.order.R.layout.order_activity_index);
      sKeys.put("layout/order_activity_list_0", com.quavovik.order.R.layout.order_activity_list);
      sKeys.put("layout/order_activity_search_0", com.quavovik.order.R.layout.order_activity_search);
      sKeys.put("layout/order_dialog_search_select_0", com.quavovik.order.R.layout.order_dialog_search_select);
      sKeys.put("layout/order_fragment_compose_0", com.quavovik.order.R.layout.order_fragment_compose);
      sKeys.put("layout/order_fragment_index_0", com.quavovik.order.R.layout.order_fragment_index);
      sKeys.put("layout/order_fragment_pay_index_0", com.quavovik.order.R.layout.order_fragment_pay_index);
      sKeys.put("layout/order_fragment_track_list_0", com.quavovik.order.R.layout.order_fragment_track_list);
      sKeys.put("layout/pop_cancel_order_layout_0", com.quavovik.order.R.layout.pop_cancel_order_layout);
      sKeys.put("layout/pop_date_filter_layout_0", com.quavovik.order.R.layout.pop_date_filter_layout);
      sKeys.put("layout/pop_delivery_time_select_0", com.quavovik.order.R.layout.pop_delivery_time_select);
      sKeys.put("layout/pop_replenish_time_param_0", com.quavovik.order.R.layout.pop_replenish_time_param);
      sKeys.put("layout/order_activity_merge_tread_0", com.quavovik.order.R.layout.order_activity_merge_tread);
      sKeys.put("layout/adapter_order_search_select_item_0", com.quavovik.order.R.layout.adapter_order_search_select_item);
      sKeys.put("layout/adapter_pend_cate_item_0", com.quavovik.order.R.layout.adapter_pend_cate_item);
    }
  }
}
