/*
 * Turns inflated views of the six profile layouts into their generated binding classes, and
 * reports this module's tags back as layout ids. getDataBinder first maps the framework layout id
 * to a local number from 1 to 6 through layoutIds. It then checks the root view's tag against the
 * one expected string for that layout before constructing the binding. LayoutIdMap.tagIds holds
 * the reverse path, from tag string to layout id, for getLayoutId. collectDependencies lists seven
 * other mappers.
 */
package com.quavovik.profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.binding.ProfileFocusBinding;
import app.profile.binding.ProfileFocusItemBinding;
import app.profile.binding.ProfileFunsBinding;
import app.profile.binding.ProfileFunsItemBinding;
import app.profile.binding.ProfileIndexBinding;
import app.profile.binding.ProfilePostBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local case number. 0, the SparseIntArray default for a missing
   * key, marks a layout this mapper does not handle.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    // Each number must equal the switch case that builds that layout's binding in the single-view
    // getDataBinder.
    layoutIds.put(R.layout.adapter_profile_focus, 1);
    layoutIds.put(R.layout.adapter_profile_funs, 2);
    layoutIds.put(R.layout.profile_focus_activity, 3);
    layoutIds.put(R.layout.profile_fragment_list, 4);
    layoutIds.put(R.layout.profile_funs_activity, 5);
    layoutIds.put(R.layout.profile_index_activity, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.profile_fragment_list gives 4. Case 4 then accepts only the tag
    // layout/profile_fragment_list_0 and returns a ProfilePostBinding.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout with no tag on its root view throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the string exactly. Any other tag throws, with the received value
          // in the message.
          if ("layout/adapter_profile_focus_0".equals(tag)) {
            return new ProfileFocusItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_profile_focus is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/adapter_profile_funs_0".equals(tag)) {
            return new ProfileFunsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_profile_funs is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/profile_focus_activity_0".equals(tag)) {
            return new ProfileFocusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_focus_activity is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/profile_fragment_list_0".equals(tag)) {
            return new ProfilePostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_list is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/profile_funs_activity_0".equals(tag)) {
            return new ProfileFunsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_funs_activity is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/profile_index_activity_0".equals(tag)) {
            return new ProfileIndexBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_index_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from layoutIds. Null means this mapper produces no binding
    // for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a handled layout, a null tag on views[0] still throws. The switch has no cases, so every
    // path past the tag check returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are mapped here, so every id gives null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag and a null tag both come out as 0.
    Integer tmpVal = LayoutIdMap.tagIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static abstract class LayoutIdMap {

    /**
     * The reverse of the switch checks: tag string to layout resource id, using the same six
     * strings getDataBinder compares against.
     */
    public static final HashMap<String, Integer> tagIds = new HashMap<>(6);

    static {
      tagIds.put("layout/adapter_profile_focus_0", R.layout.adapter_profile_focus);
      tagIds.put("layout/adapter_profile_funs_0", R.layout.adapter_profile_funs);
      tagIds.put("layout/profile_focus_activity_0", R.layout.profile_focus_activity);
      tagIds.put("layout/profile_fragment_list_0", R.layout.profile_fragment_list);
      tagIds.put("layout/profile_funs_activity_0", R.layout.profile_funs_activity);
      tagIds.put("layout/profile_index_activity_0", R.layout.profile_index_activity);
    }
  }
}
