/*
 * Data binding mapper for this module with no layouts of its own: both lookup tables are built
 * empty, so binder requests return null, id-to-name lookups return null and layout lookups return
 * 0. The mappers returned by collectDependencies cover the base adapters, the adapter library and
 * the base module.
 */
package com.quavovik.aop;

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
     * Maps a layout id to a positive value when its root view needs a tag; built empty, so get
     * returns 0 for any id.
     */
    public static final SparseIntArray tagRequiredIds;
    static {
        tagRequiredIds = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.quavovik.base.DataBinderMapperImpl());
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = tagRequiredIds.get(layoutId);
        // Only a mapped layout demands a tag; with the table as built here this check never
        // throws.
        if(localizedLayoutId > 0 ) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] would be read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = tagRequiredIds.get(layoutId);
        if(localizedLayoutId > 0 ) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding resource ids are registered here, so every id maps to null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        if (tag == null) {
            return 0;
        }
        // Unknown names, like null ones, yield 0.
        tmpVal = LayoutNameMap.idByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutNameMap {
        public static final HashMap<String, Integer> idByName;
        static {
            idByName = new HashMap<String, Integer>(0);
        }
    }
}
