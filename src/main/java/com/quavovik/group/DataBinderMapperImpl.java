/*
 * Resolves data-binding objects for the group module's layouts. A layout resource id is first
 * turned into a local number through idMap. getDataBinder then checks the root view's tag against
 * the expected "layout/<name>_0" string and creates the matching binding class. getLayoutId goes
 * the other way, from a tag string to a resource id, through InnerLayoutIdLookup.
 * collectDependencies lists the mappers of other packages so that layouts this class does not know
 * can be resolved by them.
 */
package com.quavovik.group;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.group.binding.DialogGroupTipBindingImpl;
import app.group.binding.FinishAdapterBinding;
import app.group.binding.GroupAdapterPictureBindingImpl;
import app.group.binding.GroupAdapterSuccessBindingImpl;
import app.group.binding.GroupAdapterSuitBindingImpl;
import app.group.binding.GroupDesignBindingImpl;
import app.group.binding.GroupDialogDesignBindingImpl;
import app.group.binding.GroupDetailBindingImpl;
import app.group.binding.GroupFinishBinding;
import app.group.binding.GroupIndexBinding;
import app.group.binding.GroupRecommendBindingImpl;
import app.group.binding.IndexAdapterBinding;
import app.group.binding.RecommendBinding;
import app.group.binding.SuitActivityDetailBindingImpl;
import app.group.binding.SuitDialogBinding;
import app.group.binding.SuitPageItemBindingImpl;
import app.group.binding.SuitPagerBinding;
import app.group.binding.VerListItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids, and values are the local case numbers 1 to 18 used by the switch
   * in getDataBinder. The capacity of 18 matches the number of entries.
   */
  public static final SparseIntArray idMap = new SparseIntArray(18);

  static {
    // Numbers must stay in step with the case labels below. A layout missing here is treated as
    // unknown even if a case exists for it.
    idMap.put(R.layout.group_activity_design, 1);
    idMap.put(R.layout.group_activity_detail, 2);
    idMap.put(R.layout.group_activity_finish, 3);
    idMap.put(R.layout.group_activity_index, 4);
    idMap.put(R.layout.group_activity_recommend, 5);
    idMap.put(R.layout.group_adapter_finish_item, 6);
    idMap.put(R.layout.group_adapter_index, 7);
    idMap.put(R.layout.group_adapter_picture_item, 8);
    idMap.put(R.layout.group_adapter_success_item, 9);
    idMap.put(R.layout.group_adapter_suit_item, 10);
    idMap.put(R.layout.group_dailog_recommend_tip, 11);
    idMap.put(R.layout.group_dialog_design, 12);
    idMap.put(R.layout.group_fragment_recommend, 13);
    idMap.put(R.layout.group_suit_activity_detail, 14);
    idMap.put(R.layout.group_suit_adapter_page_item, 15);
    idMap.put(R.layout.group_suit_dialog_order, 16);
    idMap.put(R.layout.group_suit_pager_image_layout, 17);
    idMap.put(R.layout.group_ver_list_item_layout, 18);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Nine mappers are returned, created anew on each call: the base-adapters binding library's
    // mapper and eight from other packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.common.DataBinderMapperImpl());
    result.add(new com.quavovik.jpush.DataBinderMapperImpl());
    result.add(new com.quavovik.recommend.DataBinderMapperImpl());
    result.add(new com.quavovik.task.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why 0 is never used as a local
    // number and the check below is > 0.
    int localizedLayoutId = idMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must name the layout the view was inflated from. "_0" is the only
      // variant accepted for each layout here.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view for a known layout is an error rather than a miss, so it throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws IllegalArgumentException
      // with the received tag, so a view from a different layout is never bound with the wrong
      // class.
      switch(localizedLayoutId) {
        case  1: {
          // For example, a view tagged "layout/group_activity_design_0" yields
          // GroupDesignBindingImpl, and any other tag reaches the throw below.
          if("layout/group_activity_design_0".equals(tag)) {
            return new GroupDesignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_activity_design is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/group_activity_detail_0".equals(tag)) {
            return new GroupDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_activity_detail is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/group_activity_finish_0".equals(tag)) {
            return new GroupFinishBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_activity_finish is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/group_activity_index_0".equals(tag)) {
            return new GroupIndexBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_activity_index is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/group_activity_recommend_0".equals(tag)) {
            return new RecommendBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_activity_recommend is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/group_adapter_finish_item_0".equals(tag)) {
            return new FinishAdapterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_adapter_finish_item is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/group_adapter_index_0".equals(tag)) {
            return new IndexAdapterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_adapter_index is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/group_adapter_picture_item_0".equals(tag)) {
            return new GroupAdapterPictureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_adapter_picture_item is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/group_adapter_success_item_0".equals(tag)) {
            return new GroupAdapterSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_adapter_success_item is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/group_adapter_suit_item_0".equals(tag)) {
            return new GroupAdapterSuitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_adapter_suit_item is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/group_dailog_recommend_tip_0".equals(tag)) {
            return new DialogGroupTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_dailog_recommend_tip is invalid. Received: " + tag);
        }
        // group_dialog_design and group_activity_design have separate binding classes,
        // GroupDialogDesignBindingImpl here and GroupDesignBindingImpl in case 1, so the two are not
        // interchangeable.
        case  12: {
          if("layout/group_dialog_design_0".equals(tag)) {
            return new GroupDialogDesignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_dialog_design is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/group_fragment_recommend_0".equals(tag)) {
            return new GroupRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_fragment_recommend is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/group_suit_activity_detail_0".equals(tag)) {
            return new SuitActivityDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_suit_activity_detail is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/group_suit_adapter_page_item_0".equals(tag)) {
            return new SuitPageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_suit_adapter_page_item is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/group_suit_dialog_order_0".equals(tag)) {
            return new SuitDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_suit_dialog_order is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/group_suit_pager_image_layout_0".equals(tag)) {
            return new SuitPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_suit_pager_image_layout is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/group_ver_list_item_layout_0".equals(tag)) {
            return new VerListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for group_ver_list_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // A null result means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id, so this mapper supplies no names for binding variable ids.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers treat 0 as not found.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which is turned into 0 here rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for bindings spread over several root views. It uses the same idMap lookup as the
   * single-view form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before the first element is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = idMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout with a tagged first view, the
      // method still returns null, since no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
        }
    return null;
  }

  /**
   * Keeps the tag-to-id table in its own class, so it is filled only when getLayoutId first reads
   * sKeys, not when idMap is filled.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings compared in getDataBinder, and values are layout resource ids,
     * so this table is the inverse of the tag check there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key must equal the string in the matching case of getDataBinder, or a tag accepted
      // there would not resolve here.
      sKeys.put("layout/group_activity_design_0", R.layout.group_activity_design);
      sKeys.put("layout/group_activity_detail_0", R.layout.group_activity_detail);
      sKeys.put("layout/group_activity_finish_0", R.layout.group_activity_finish);
      sKeys.put("layout/group_activity_index_0", R.layout.group_activity_index);
      sKeys.put("layout/group_activity_recommend_0", R.layout.group_activity_recommend);
      sKeys.put("layout/group_adapter_finish_item_0", R.layout.group_adapter_finish_item);
      sKeys.put("layout/group_adapter_index_0", R.layout.group_adapter_index);
      sKeys.put("layout/group_adapter_picture_item_0", R.layout.group_adapter_picture_item);
      sKeys.put("layout/group_adapter_success_item_0", R.layout.group_adapter_success_item);
      sKeys.put("layout/group_adapter_suit_item_0", R.layout.group_adapter_suit_item);
      sKeys.put("layout/group_dailog_recommend_tip_0", R.layout.group_dailog_recommend_tip);
      sKeys.put("layout/group_dialog_design_0", R.layout.group_dialog_design);
      sKeys.put("layout/group_fragment_recommend_0", R.layout.group_fragment_recommend);
      sKeys.put("layout/group_suit_activity_detail_0", R.layout.group_suit_activity_detail);
      sKeys.put("layout/group_suit_adapter_page_item_0", R.layout.group_suit_adapter_page_item);
      sKeys.put("layout/group_suit_dialog_order_0", R.layout.group_suit_dialog_order);
      sKeys.put("layout/group_suit_pager_image_layout_0", R.layout.group_suit_pager_image_layout);
      sKeys.put("layout/group_ver_list_item_layout_0", R.layout.group_ver_list_item_layout);
    }
  }
}
