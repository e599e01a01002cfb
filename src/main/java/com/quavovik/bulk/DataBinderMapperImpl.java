/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource ID is first
 * turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks that
 * the root view's tag equals the string expected for that layout before creating the binding.
 * getLayoutId goes the other way, from tag string to resource ID, through InnerLayoutIdLookup.
 * collectDependencies lists the mappers of other modules so that their layouts can be resolved
 * too.
 */
package com.quavovik.bulk;

import app.bulk.binding.BulkFilterBinding;
import app.bulk.binding.BulkFilterItemBinding;
import app.bulk.binding.BulkSearchBinding;
import app.bulk.binding.PopBulkRightBindingImpl;
import app.bulk.binding.SpecialParamsItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ADAPTERBULKFILTER = 1;

  private static final int LAYOUT_ADAPTERBULKPRAMSITEM = 2;

  private static final int LAYOUT_BULKACTIVITYFILTER = 3;

  private static final int LAYOUT_BULKACTIVITYSEARCH = 4;

  private static final int LAYOUT_POPBULKRIGHT = 5;

  /**
   * SparseIntArray returns 0 for resource IDs not in this table, which is why callers treat only
   * values above 0 as known layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bulk_filter, LAYOUT_ADAPTERBULKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bulk_prams_item, LAYOUT_ADAPTERBULKPRAMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bulk_activity_filter, LAYOUT_BULKACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bulk_activity_search, LAYOUT_BULKACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bulk_right, LAYOUT_POPBULKRIGHT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.common.DataBinderMapperImpl());
    result.add(new com.quavovik.jpush.DataBinderMapperImpl());
    result.add(new com.quavovik.task.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // A layout not listed here yields 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each binding is chosen by tag as well as by layout. An untagged view throws
      // RuntimeException, and a tag that differs from the expected string throws
      // IllegalArgumentException naming the tag received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERBULKFILTER: {
          if ("layout/adapter_bulk_filter_0".equals(tag)) {
            return new BulkFilterItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bulk_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBULKPRAMSITEM: {
          if ("layout/adapter_bulk_prams_item_0".equals(tag)) {
            return new SpecialParamsItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bulk_prams_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BULKACTIVITYFILTER: {
          if ("layout/bulk_activity_filter_0".equals(tag)) {
            return new BulkFilterBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for bulk_activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_BULKACTIVITYSEARCH: {
          if ("layout/bulk_activity_search_0".equals(tag)) {
            return new BulkSearchBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for bulk_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBULKRIGHT: {
          if ("layout/pop_bulk_right_0".equals(tag)) {
            return new PopBulkRightBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for pop_bulk_right is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are mapped here, so every id converts to null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 both for a null tag and for a tag not in sKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Only the first view's tag is checked, and only for a known layout, where an untagged view
    // throws; every other path returns null.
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

  /**
   * Holds the reverse table from tag string to layout resource ID. Because it is a nested class,
   * Java fills it only when getLayoutId first reads sKeys.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/adapter_bulk_filter_0", R.layout.adapter_bulk_filter);
      sKeys.put("layout/adapter_bulk_prams_item_0", R.layout.adapter_bulk_prams_item);
      sKeys.put("layout/bulk_activity_filter_0", R.layout.bulk_activity_filter);
      sKeys.put("layout/bulk_activity_search_0", R.layout.bulk_activity_search);
      sKeys.put("layout/pop_bulk_right_0", R.layout.pop_bulk_right);
    }
  }
}
