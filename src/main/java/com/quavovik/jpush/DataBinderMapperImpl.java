/*
 * Data-binding mapper whose lookup tables are both empty. getLayoutId therefore returns 0 for
 * every tag. Both getDataBinder overloads return null, and the tag check inside them never fires.
 * collectDependencies is the only member that contributes, returning the base-adapters mapper for
 * the framework to consult.
 */
package com.quavovik.jpush;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
                // SparseIntArray.get returns 0 for a missing key, so with the empty table the
                // value is 0 and the tag check is skipped.
                int localizedLayoutId = tagRequiredLayouts.get(layoutId);
                if(localizedLayoutId > 0) {
                    Object tag = view.getTag();
                    if(tag == null) {
                        throw new RuntimeException("view must have a tag");
                 }
         }
    return null;
  }
    /**
     * Maps a layout id to a positive value when that layout's root view must carry a tag; created
     * with capacity 0 and holds no entries.
     */
    public static final SparseIntArray tagRequiredLayouts;
    static {
        tagRequiredLayouts = new SparseIntArray(0);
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
        // The raw map is cast to Integer; a missing tag gives null, which is returned as 0.
        Integer tmpVal = (Integer) LayoutIdMap.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
  }

   public static abstract class LayoutIdMap {
        /**
         * Maps a tag string to a layout id; it is created empty and never filled.
         */
        public static final HashMap idsByName;
        static {
          idsByName = new HashMap(0);
       }
  }

    @Override
    public List collectDependencies() {
        ArrayList result = new ArrayList(1);
        // The dependency mapper is returned in a one-element list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // multiple binding pattern
    if(!(views == null || views.length == 0) && tagRequiredLayouts.get(layoutId) > 0) {
    // Only the first view's tag is checked, and only after the guard has ruled out a null or empty
    // array.
    Object tag = views[0].getTag();
    if(tag == null) {
    throw new RuntimeException("view must have a tag");
    }
    }
    return null;
    }
}
