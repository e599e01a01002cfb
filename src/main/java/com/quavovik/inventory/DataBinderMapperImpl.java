/*
 * Turns layout resource ids and root view tags into the binding classes for this module's two
 * layouts, and names other modules' mappers so their layouts can be resolved too. A layout id is
 * first mapped to a small local constant, and the root view's tag must then match the expected
 * "layout/<name>_0" string before a binding is built. LayoutIdMap provides the reverse lookup from
 * such a tag back to the layout id.
 */
package com.quavovik.inventory;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.inventory.databinding.AdapterInventoryFilterStoreBindingImpl;
import app.inventory.databinding.PopInventoryFilterStoreBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, which is
   * how the code tells that a layout is not in this module.
   */
  private static final int LAYOUT_ADAPTERINVENTORYFILTERSTOREITEM = 1;

  private static final int LAYOUT_POPINVENTORYFILTERSTORELAYOUT = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_inventory_filter_store_item, LAYOUT_ADAPTERINVENTORYFILTERSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_inventory_filter_store_layout, LAYOUT_POPINVENTORYFILTERSTORELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Unknown layout ids map to 0, so they skip the block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagless root is rejected with a RuntimeException. A tag that does not match the expected
      // text throws IllegalArgumentException that includes the tag it received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERINVENTORYFILTERSTOREITEM: {
          if ("layout/adapter_inventory_filter_store_item_0".equals(tag)) {
            return new AdapterInventoryFilterStoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_inventory_filter_store_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPINVENTORYFILTERSTORELAYOUT: {
          if ("layout/pop_inventory_filter_store_layout_0".equals(tag)) {
            return new PopInventoryFilterStoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_inventory_filter_store_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // For an array of root views, a known layout only has its first view's tag checked. Null is
    // returned whether or not the layout is known.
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

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a root tag to a layout id, giving 0 for a null or unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutFiles.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of other modules so that layouts not found here can be resolved there.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    return result;
  }

  public abstract static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutFiles = new HashMap<String, Integer>(2);

    static {
      layoutFiles.put("layout/adapter_inventory_filter_store_item_0", R.layout.adapter_inventory_filter_store_item);
      layoutFiles.put("layout/pop_inventory_filter_store_layout_0", R.layout.pop_inventory_filter_store_layout);
    }
  }
}
