/*
 * Resolves the presale module's data-binding layouts to their binding classes. A static
 * SparseIntArray turns each R.layout id into a local constant from 1 to 9. getDataBinder switches
 * on that constant, checks the root view's tag and constructs the matching binding. getLayoutId
 * runs the other way, from a tag string through PresaleLayoutLookup.idsByTag to the layout id.
 * collectDependencies lists mappers from other modules, and getDataBinder returns null for layouts
 * outside this table. Both lookup tables are filled in static initializers and are only read
 * afterwards.
 */
package com.quavovik.presale;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import presale.databinding.PresaleBatchItemBindingImpl;
import presale.databinding.PresaleSkeletonItemBindingImpl;
import presale.databinding.PresaleFilterItemBindingImpl;
import presale.databinding.PresaleParamsItemBindingImpl;
import presale.databinding.PresaleTimeItemBindingImpl;
import presale.databinding.PresaleBatchActivityBindingImpl;
import presale.databinding.PresaleBatchSearchBindingImpl;
import presalebinding.PresaleFilterActivityBindingImpl;
import presalebinding.PresaleFilterSearchActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_ADAPTERPRESALEBATCH = 1;

  private static final int LAYOUT_ADAPTERPRESALEBATCHSKELETON = 2;

  private static final int LAYOUT_ADAPTERPRESALEFILTER = 3;

  private static final int LAYOUT_ADAPTERPRESALEPRAMSITEM = 4;

  private static final int LAYOUT_ADAPTERPRESALETIMEPRAMSITEM = 5;

  private static final int LAYOUT_PRESALEACTIVITYBATCH = 6;

  private static final int LAYOUT_PRESALEACTIVITYBATCHSEARCH = 7;

  private static final int LAYOUT_PRESALEACTIVITYFILTER = 8;

  private static final int LAYOUT_PRESALEACTIVITYFILTERSEARCH = 9;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants; it is sized for the nine entries put
   * in the static block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.adapter_presale_batch, LAYOUT_ADAPTERPRESALEBATCH);
    layoutIds.put(R.layout.adapter_presale_batch_skeleton, LAYOUT_ADAPTERPRESALEBATCHSKELETON);
    layoutIds.put(R.layout.adapter_presale_filter, LAYOUT_ADAPTERPRESALEFILTER);
    layoutIds.put(R.layout.adapter_presale_prams_item, LAYOUT_ADAPTERPRESALEPRAMSITEM);
    layoutIds.put(R.layout.adapter_presale_time_prams_item, LAYOUT_ADAPTERPRESALETIMEPRAMSITEM);
    layoutIds.put(R.layout.presale_activity_batch, LAYOUT_PRESALEACTIVITYBATCH);
    layoutIds.put(R.layout.presale_activity_batch_search, LAYOUT_PRESALEACTIVITYBATCHSEARCH);
    layoutIds.put(R.layout.presale_activity_filter, LAYOUT_PRESALEACTIVITYFILTER);
    layoutIds.put(R.layout.presale_activity_filter_search, LAYOUT_PRESALEACTIVITYFILTERSEARCH);
  }

  /**
   * Returns a new list on each call, holding eight mappers in a fixed order; the initial capacity
   * of 8 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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

  /**
   * For a single root view there are three outcomes. An unknown layoutId yields null. A known one
   * with a null tag throws RuntimeException. A known one whose tag is not the exact expected
   * string throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.presale_activity_filter maps to 8, while any id not put in the static
    // block maps to 0 and goes straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag of its own layout, so a view inflated from another
      // layout but passed with this id fails instead of being bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERPRESALEBATCH: {
          if ("layout/adapter_presale_batch_0".equals(tag)) {
            return new PresaleBatchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_presale_batch is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPRESALEBATCHSKELETON: {
          if ("layout/adapter_presale_batch_skeleton_0".equals(tag)) {
            return new PresaleSkeletonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_presale_batch_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPRESALEFILTER: {
          if ("layout/adapter_presale_filter_0".equals(tag)) {
            return new PresaleFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_presale_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPRESALEPRAMSITEM: {
          if ("layout/adapter_presale_prams_item_0".equals(tag)) {
            return new PresaleParamsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_presale_prams_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPRESALETIMEPRAMSITEM: {
          if ("layout/adapter_presale_time_prams_item_0".equals(tag)) {
            return new PresaleTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_presale_time_prams_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESALEACTIVITYBATCH: {
          if ("layout/presale_activity_batch_0".equals(tag)) {
            return new PresaleBatchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presale_activity_batch is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESALEACTIVITYBATCHSEARCH: {
          if ("layout/presale_activity_batch_search_0".equals(tag)) {
            return new PresaleBatchSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presale_activity_batch_search is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESALEACTIVITYFILTER: {
          if ("layout/presale_activity_filter_0".equals(tag)) {
            return new PresaleFilterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presale_activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_PRESALEACTIVITYFILTERSEARCH: {
          if ("layout/presale_activity_filter_search_0".equals(tag)) {
            return new PresaleFilterSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for presale_activity_filter_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null for every id; this mapper keeps no BR name table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Reverse of the binding lookup: "layout/presale_activity_batch_0" gives
   * R.layout.presale_activity_batch, while null or any unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PresaleLayoutLookup.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

    /**
     * Multi-root variant. None of the nine layouts has a case here, so it returns null for every
     * input. Its only other effect is a RuntimeException when the layout is known and the first
     * view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if(views == null || views.length == 0) {
        return null;
      }
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    }

  /**
   * Holder for the tag-to-layout table used by getLayoutId; it has only static members.
   */
  public static abstract class PresaleLayoutLookup {

    /**
     * Each key is the tag string that getDataBinder compares against, so this table and layoutIds
     * must list the same nine layouts with the same tag spellings.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(9);

    static {
      idsByTag.put("layout/adapter_presale_batch_0", R.layout.adapter_presale_batch);
      idsByTag.put("layout/adapter_presale_batch_skeleton_0", R.layout.adapter_presale_batch_skeleton);
      idsByTag.put("layout/adapter_presale_filter_0", R.layout.adapter_presale_filter);
      idsByTag.put("layout/adapter_presale_prams_item_0", R.layout.adapter_presale_prams_item);
      idsByTag.put("layout/adapter_presale_time_prams_item_0", R.layout.adapter_presale_time_prams_item);
      idsByTag.put("layout/presale_activity_batch_0", R.layout.presale_activity_batch);
      idsByTag.put("layout/presale_activity_batch_search_0", R.layout.presale_activity_batch_search);
      idsByTag.put("layout/presale_activity_filter_0", R.layout.presale_activity_filter);
      idsByTag.put("layout/presale_activity_filter_search_0", R.layout.presale_activity_filter_search);
    }
  }
}
