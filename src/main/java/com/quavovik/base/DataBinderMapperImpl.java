/*
 * Maps data-binding layout resource ids to generated binding classes for this module's two
 * layouts. getDataBinder first turns the resource id into a small local code through layoutCodes.
 * It then checks the root view's tag against the expected tag string before it builds the binding.
 * getLayoutId does the reverse lookup, from tag to resource id, through LayoutTagMap.
 * collectDependencies returns the mappers of other libraries so that their layouts can be resolved
 * as well.
 */
package com.quavovik.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.AdapterCommonPramsItemBinding;
import databinding.PopCommonPramsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_ADAPTERCOMMONPRAMSITEM = 1;

  private static final int LAYOUT_POPCOMMONPRAMS = 2;

  public static final SparseIntArray layoutCodes = new SparseIntArray(2);

  static {
    layoutCodes.put(R.layout.adapter_common_prams_item, LAYOUT_ADAPTERCOMMONPRAMSITEM);
    layoutCodes.put(R.layout.pop_common_prams, LAYOUT_POPCOMMONPRAMS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId gives 0, which skips the block and returns null for the caller to
    // handle.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERCOMMONPRAMSITEM: {
          // The tag must equal the whole string, including its "_0" suffix. Any other tag for a
          // known layout throws instead of returning null.
          if ("layout/adapter_common_prams_item_0".equals(tag)) {
            return new AdapterCommonPramsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_common_prams_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCOMMONPRAMS: {
          if ("layout/pop_common_prams_0".equals(tag)) {
            return new PopCommonPramsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_common_prams is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the map both return 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // For a known layout this form throws when the first view has no tag; in every other case it
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-resource-id table that getLayoutId reads. Its keys are the same strings that
   * getDataBinder compares tags against.
   */
  public abstract static class LayoutTagMap {

    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      tagToLayoutId.put("layout/adapter_common_prams_item_0", R.layout.adapter_common_prams_item);
      tagToLayoutId.put("layout/pop_common_prams_0", R.layout.pop_common_prams);
    }
  }
}
