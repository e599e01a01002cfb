/*
 * Maps this module's data-binding layouts to their binding classes and back. A layout resource id
 * is first turned into a local index from 1 to 13 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks the root view's tag against the exact tag string for that layout and builds the
 * matching binding. getLayoutId goes the other way, from a tag string through
 * InnerLayoutIdLookup.sKeys to the resource id. collectDependencies lists the mappers of the other
 * modules, and unknown layouts yield null or 0 rather than an error.
 */
package com.quavovik.live;

import app.live.binding.FilterItemBinding;
import app.live.binding.FilterSearchBinding;
import app.live.binding.LiveDetailBinding;
import app.live.binding.LiveFilterBinding;
import app.live.binding.LiveSearchBinding;
import app.live.binding.LiveShelfBinding;
import app.live.binding.PopFilterComposeBinding;
import app.live.binding.PopFilterPramsBinding;
import app.live.binding.PopItemBinding;
import app.live.binding.PopRemarkBinding;
import app.live.binding.PopRightFilterBinding;
import app.live.binding.ShelfListBinding;
import app.live.binding.ShelfListItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's 13.
   */
  private static final int LAYOUT_ADAPTERLIVEFILTER = 1;

  private static final int LAYOUT_ADAPTERPOPPRAMSITEM = 2;

  private static final int LAYOUT_ADAPTERSHELFLIST = 3;

  private static final int LAYOUT_FILTERACTIVITYSEARCH = 4;

  private static final int LAYOUT_LIVEACTIVITYDETAIL = 5;

  private static final int LAYOUT_LIVEACTIVITYFILTER = 6;

  private static final int LAYOUT_LIVEACTIVITYSHELF = 7;

  private static final int LAYOUT_POPFILTERCOMPOSE = 8;

  private static final int LAYOUT_POPFILTERPRAMS = 9;

  private static final int LAYOUT_POPREMARKINFO = 10;

  private static final int LAYOUT_POPRIGHTFILTER = 11;

  private static final int LAYOUT_SHELFACTIVITYSEARCH = 12;

  private static final int LAYOUT_SHELFFRAGMENTLIST = 13;

  /**
   * Filled once by the static block below, with R.layout ids as keys and the local indexes above
   * as values; it is sized for exactly these 13 entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_live_filter, LAYOUT_ADAPTERLIVEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pop_prams_item, LAYOUT_ADAPTERPOPPRAMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shelf_list, LAYOUT_ADAPTERSHELFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_activity_search, LAYOUT_FILTERACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_detail, LAYOUT_LIVEACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_filter, LAYOUT_LIVEACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_shelf, LAYOUT_LIVEACTIVITYSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_filter_compose, LAYOUT_POPFILTERCOMPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_filter_prams, LAYOUT_POPFILTERPRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_remark_info, LAYOUT_POPREMARKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_right_filter, LAYOUT_POPRIGHTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_activity_search, LAYOUT_SHELFACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shelf_fragment_list, LAYOUT_SHELFFRAGMENTLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call and holds seven mappers in this order; the capacity of 7
    // matches that count.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout that is not in the table this yields 0, so the check below fails and the method
    // returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, and a null tag raises an
      // error rather than falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the one tag string recorded for its layout. For example, a view
        // for adapter_live_filter must carry the tag layout/adapter_live_filter_0; any other tag
        // raises IllegalArgumentException naming the tag it received.
        case  LAYOUT_ADAPTERLIVEFILTER: {
          if("layout/adapter_live_filter_0".equals(tag)) {
            return new FilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_live_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPOPPRAMSITEM: {
          if("layout/adapter_pop_prams_item_0".equals(tag)) {
            return new PopItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pop_prams_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSHELFLIST: {
          if("layout/adapter_shelf_list_0".equals(tag)) {
            return new ShelfListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_shelf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERACTIVITYSEARCH: {
          if("layout/filter_activity_search_0".equals(tag)) {
            return new FilterSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYDETAIL: {
          if("layout/live_activity_detail_0".equals(tag)) {
            return new LiveDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYFILTER: {
          if("layout/live_activity_filter_0".equals(tag)) {
            return new LiveFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEACTIVITYSHELF: {
          if("layout/live_activity_shelf_0".equals(tag)) {
            return new LiveShelfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for live_activity_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFILTERCOMPOSE: {
          if("layout/pop_filter_compose_0".equals(tag)) {
            return new PopFilterComposeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_filter_compose is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFILTERPRAMS: {
          if("layout/pop_filter_prams_0".equals(tag)) {
            return new PopFilterPramsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_filter_prams is invalid. Received: " + tag);
        }
        case  LAYOUT_POPREMARKINFO: {
          if("layout/pop_remark_info_0".equals(tag)) {
            return new PopRemarkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_remark_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POPRIGHTFILTER: {
          if("layout/pop_right_filter_0".equals(tag)) {
            return new PopRightFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_right_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFACTIVITYSEARCH: {
          if("layout/shelf_activity_search_0".equals(tag)) {
            return new LiveSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFFRAGMENTLIST: {
          if("layout/shelf_fragment_list_0".equals(tag)) {
            return new ShelfListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because that table
    // holds only indexes 1 to 13 and each of those cases either returns or throws.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, since this mapper keeps no table of binding-resource names.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers see 0 as no layout either
    // way.
    if (tag == null) {
      return 0;
    }
    // This is an exact string lookup: layout/pop_remark_info_0 gives R.layout.pop_remark_info,
    // while a tag that differs in case or suffix misses. The null check is needed because unboxing
    // a missing entry would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the 13 layouts has a case on this multi-view path, so every call that gets past the
    // tag check also returns null.
    return null;
  }
  /**
   * Holds only the static sKeys table; being abstract and static, it is never instantiated and
   * needs no outer instance.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * This table is the inverse of INTERNAL_LAYOUT_ID_LOOKUP: each tag string tested in
     * getDataBinder appears here with its R.layout id. Adding a layout therefore means updating
     * both tables, the index constants and the switch.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/adapter_live_filter_0", R.layout.adapter_live_filter);
      sKeys.put("layout/adapter_pop_prams_item_0", R.layout.adapter_pop_prams_item);
      sKeys.put("layout/adapter_shelf_list_0", R.layout.adapter_shelf_list);
      sKeys.put("layout/filter_activity_search_0", R.layout.filter_activity_search);
      sKeys.put("layout/live_activity_detail_0", R.layout.live_activity_detail);
      sKeys.put("layout/live_activity_filter_0", R.layout.live_activity_filter);
      sKeys.put("layout/live_activity_shelf_0", R.layout.live_activity_shelf);
      sKeys.put("layout/pop_filter_compose_0", R.layout.pop_filter_compose);
      sKeys.put("layout/pop_filter_prams_0", R.layout.pop_filter_prams);
      sKeys.put("layout/pop_remark_info_0", R.layout.pop_remark_info);
      sKeys.put("layout/pop_right_filter_0", R.layout.pop_right_filter);
      sKeys.put("layout/shelf_activity_search_0", R.layout.shelf_activity_search);
      sKeys.put("layout/shelf_fragment_list_0", R.layout.shelf_fragment_list);
    }
  }
}
