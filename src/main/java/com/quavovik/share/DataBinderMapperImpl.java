/*
 * Data-binding mapper for a module that maps no layouts of its own. Its layout table and tag
 * lookup are both empty, so getDataBinder returns null and getLayoutId returns 0 for every input.
 * Its working part is collectDependencies, which lists seven other modules' and libraries' mappers
 * so the data-binding framework can also search them.
 */
package com.quavovik.share;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutIds is empty, so get returns its default of 0 for every id. The tag check is therefore
    // skipped and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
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
        if (tag == null) {
            return 0;
        }
        // The lookup map is empty, so a non-null tag also yields 0, the same as null.
        Integer tmpVal = LayoutIdLookup.INT_LAYOUT_ID_LOOKUP.get(tag);
        return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List collectDependencies() {
    // The capacity matches the seven mappers added below, and they are returned in this order.
    List result = new ArrayList(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.common.DataBinderMapperImpl());
    result.add(new com.quavovik.jpush.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    return result;
  }
    
    public static abstract class LayoutIdLookup {
        public static final HashMap<String,Integer> INT_LAYOUT_ID_LOOKUP = new HashMap<String,Integer>(0);
    }}
