/*
 * Turns a layout resource ID and its root view into the binding object for one of ten layouts in
 * this module, and converts tag strings back into layout IDs. getDataBinder works in three steps:
 * INTERNAL_LAYOUT_ID_LOOKUP reduces the resource ID to a local number from 1 to 10, the view's tag
 * must be non-null, and a switch compares the tag with the one string accepted for that layout
 * before constructing the binding. getLayoutId uses InnerLayoutIdLookup.sKeys for the opposite
 * direction, and collectDependencies returns seven further mappers. Both lookup tables are static
 * and are filled once, when their class loads.
 */
package com.quavovik.saled;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.saled.binding.SaledListSkeletonBindingImpl;
import app.saled.binding.SaledItemSupplementBindingImpl;
import app.saled.binding.PopSaledTimeBindingImpl;
import app.saled.binding.SaledDetailBinding;
import app.saled.binding.SaledExpressBinding;
import app.saled.binding.SaledFrameBinding;
import app.saled.binding.SaledServiceBinding;
import app.saled.binding.SaledMoneyPushBinding;
import app.saled.binding.SaledTabsBinding;
import app.saled.binding.SaledFragmentListBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * None of these is 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ADAPTERSALEDLISTSKELETON = 1;

  private static final int LAYOUT_ADAPTERSUPPLEMENTLISTITEM = 2;

  private static final int LAYOUT_POPSALEDTIMESELECT = 3;

  private static final int LAYOUT_SALEDACTIVITYDETAIL = 4;

  private static final int LAYOUT_SALEDACTIVITYEXPRESS = 5;

  private static final int LAYOUT_SALEDACTIVITYINDEX = 6;

  private static final int LAYOUT_SALEDACTIVITYSERVICE = 7;

  private static final int LAYOUT_SALEDACTIVITYSUPPLEMENT = 8;

  private static final int LAYOUT_SALEDFRAGMENTINDEX = 9;

  private static final int LAYOUT_SALEDFRAGMENTLIST = 10;

  /**
   * Initial capacity 10 equals the entries put below; a new layout needs an entry here, a case in
   * getDataBinder and a key in InnerLayoutIdLookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_saled_list_skeleton, LAYOUT_ADAPTERSALEDLISTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_supplement_list_item, LAYOUT_ADAPTERSUPPLEMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_saled_time_select, LAYOUT_POPSALEDTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saled_activity_detail, LAYOUT_SALEDACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saled_activity_express, LAYOUT_SALEDACTIVITYEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saled_activity_index, LAYOUT_SALEDACTIVITYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saled_activity_service, LAYOUT_SALEDACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saled_activity_supplement, LAYOUT_SALEDACTIVITYSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saled_fragment_index, LAYOUT_SALEDFRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saled_fragment_list, LAYOUT_SALEDFRAGMENTLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the mappers added; a new list of fresh instances is built on each call.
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
    // Layout IDs outside this module's ten map to 0, which skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null-tag check runs before the layout-specific comparison, so a tagless view fails
      // with RuntimeException rather than IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/" plus the layout name plus "_0", and otherwise
      // throws IllegalArgumentException with the received tag; for example
      // R.layout.saled_activity_detail gives local 4, and tag "layout/saled_activity_detail_0"
      // yields a SaledDetailBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERSALEDLISTSKELETON: {
          if ("layout/adapter_saled_list_skeleton_0".equals(tag)) {
            return new SaledListSkeletonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_saled_list_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUPPLEMENTLISTITEM: {
          if ("layout/adapter_supplement_list_item_0".equals(tag)) {
            return new SaledItemSupplementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_supplement_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSALEDTIMESELECT: {
          if ("layout/pop_saled_time_select_0".equals(tag)) {
            return new PopSaledTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_saled_time_select is invalid. Received: " + tag);
        }
        case  LAYOUT_SALEDACTIVITYDETAIL: {
          if ("layout/saled_activity_detail_0".equals(tag)) {
            return new SaledDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for saled_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SALEDACTIVITYEXPRESS: {
          if ("layout/saled_activity_express_0".equals(tag)) {
            return new SaledExpressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for saled_activity_express is invalid. Received: " + tag);
        }
        // Tag "layout/saled_activity_index_0" builds a SaledFrameBinding, so code that casts the
        // result must expect that type.
        case  LAYOUT_SALEDACTIVITYINDEX: {
          if ("layout/saled_activity_index_0".equals(tag)) {
            return new SaledFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for saled_activity_index is invalid. Received: " + tag);
        }
        case  LAYOUT_SALEDACTIVITYSERVICE: {
          if ("layout/saled_activity_service_0".equals(tag)) {
            return new SaledServiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for saled_activity_service is invalid. Received: " + tag);
        }
        case  LAYOUT_SALEDACTIVITYSUPPLEMENT: {
          if ("layout/saled_activity_supplement_0".equals(tag)) {
            return new SaledMoneyPushBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for saled_activity_supplement is invalid. Received: " + tag);
        }
        case  LAYOUT_SALEDFRAGMENTINDEX: {
          if ("layout/saled_fragment_index_0".equals(tag)) {
            return new SaledTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for saled_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_SALEDFRAGMENTLIST: {
          if ("layout/saled_fragment_list_0".equals(tag)) {
            return new SaledFragmentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for saled_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for IDs absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case either returns
    // or throws.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; otherwise sKeys gives the R.layout ID, or 0
    // when the tag is not one of the ten keys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Unlike the single-view overload, this one returns null on every path that does not throw;
    // with a known layout ID it only requires views[0] to carry a non-null tag and never examines
    // the other elements.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * Maps each tag string back to its R.layout ID for getLayoutId; keys must match the strings
     * compared in getDataBinder character for character, e.g. "layout/saled_fragment_list_0" to
     * R.layout.saled_fragment_list.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/adapter_saled_list_skeleton_0", com.quavovik.saled.R.layout.adapter_saled_list_skeleton);
      sKeys.put("layout/adapter_supplement_list_item_0", com.quavovik.saled.R.layout.adapter_supplement_list_item);
      sKeys.put("layout/pop_saled_time_select_0", com.quavovik.saled.R.layout.pop_saled_time_select);
      sKeys.put("layout/saled_activity_detail_0", com.quavovik.saled.R.layout.saled_activity_detail);
      sKeys.put("layout/saled_activity_express_0", com.quavovik.saled.R.layout.saled_activity_express);
      sKeys.put("layout/saled_activity_index_0", com.quavovik.saled.R.layout.saled_activity_index);
      sKeys.put("layout/saled_activity_service_0", com.quavovik.saled.R.layout.saled_activity_service);
      sKeys.put("layout/saled_activity_supplement_0", com.quavovik.saled.R.layout.saled_activity_supplement);
      sKeys.put("layout/saled_fragment_index_0", com.quavovik.saled.R.layout.saled_fragment_index);
      sKeys.put("layout/saled_fragment_list_0", com.quavovik.saled.R.layout.saled_fragment_list);
    }
  }
}
