/*
 * Builds the binding object for three layouts in this module from a layout resource ID and its
 * root view, and turns tag strings back into layout IDs. getDataBinder reduces the resource ID to
 * a local number through INTERNAL_LAYOUT_ID_LOOKUP and requires a non-null tag. It then constructs
 * a binding only when the tag equals the one string accepted for that layout. getLayoutId reads
 * InnerLayoutIdLookup.sKeys in the opposite direction, and both tables are static and filled when
 * their class loads.
 */
package com.quavovik.recommend;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import recommend.binding.RecommendItemBinding;
import recommend.binding.RecommendGoodsBinding;
import recommend.binding.RecommendTitleBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ADAPTERCOMMONRECOMMENDITEM = 1;

  private static final int LAYOUT_ADAPTERCOMMONRECOMMENDSKELETON = 2;

  private static final int LAYOUT_ADAPTERCOMMONRECOMMENDTITLE = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_common_recommend_item, LAYOUT_ADAPTERCOMMONRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_common_recommend_skeleton, LAYOUT_ADAPTERCOMMONRECOMMENDSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_common_recommend_title, LAYOUT_ADAPTERCOMMONRECOMMENDTITLE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource ID not registered here yields 0, so the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.adapter_common_recommend_title maps to 3, so the tag must equal
      // "layout/adapter_common_recommend_title_0" and a RecommendTitleBinding is built; any other
      // tag throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERCOMMONRECOMMENDITEM: {
          if ("layout/adapter_common_recommend_item_0".equals(tag)) {
            return new RecommendItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_common_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMMONRECOMMENDSKELETON: {
          if ("layout/adapter_common_recommend_skeleton_0".equals(tag)) {
            return new RecommendGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_common_recommend_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMMONRECOMMENDTITLE: {
          if ("layout/adapter_common_recommend_title_0".equals(tag)) {
            return new RecommendTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_common_recommend_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; afterwards only the first view's tag
    // is checked for presence, and every path that does not throw returns null.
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
    // A null or unknown tag gives 0; a known tag such as "layout/adapter_common_recommend_item_0"
    // gives R.layout.adapter_common_recommend_item.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares against, so both tables must change
     * together when a layout is added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/adapter_common_recommend_item_0", com.quavovik.recommend.R.layout.adapter_common_recommend_item);
      sKeys.put("layout/adapter_common_recommend_skeleton_0", com.quavovik.recommend.R.layout.adapter_common_recommend_skeleton);
      sKeys.put("layout/adapter_common_recommend_title_0", com.quavovik.recommend.R.layout.adapter_common_recommend_title);
    }
  }
}
