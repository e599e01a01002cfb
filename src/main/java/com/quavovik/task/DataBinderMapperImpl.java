/*
 * Maps this module's data-binding layouts to their generated binding classes for the data-binding
 * runtime. The one known layout, task_view_layout, is registered by resource id in layoutIds and
 * by its root-view tag in LayoutTags. getDataBinder checks the tag on the inflated view before
 * building a TaskViewLayoutBinding. collectDependencies lists the mappers of other modules, which
 * the runtime consults for layouts not handled here.
 */
package com.quavovik.task;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.TaskViewLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    private final static int LAYOUT_TASKVIEWLAYOUT = 1;
    /**
     * Maps resource layout ids to local constants; SparseIntArray.get returns 0 for unknown ids,
     * which both getDataBinder overloads treat as a layout this mapper does not own.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(1);
        layoutIds.put(R.layout.task_view_layout, LAYOUT_TASKVIEWLAYOUT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.quavovik.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.task_view_layout yields 1 and goes on to the tag check, while any
        // other id yields 0 and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A layout owned here with an untagged root view fails at once rather than
                // returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_TASKVIEWLAYOUT: {
                    // The tag must be exactly layout/task_view_layout_0; any other tag on this
                    // layout throws instead of returning null.
                    if("layout/task_view_layout_0".equals(tag)) {
                        return new TaskViewLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for task_view_layout is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Always null, since no BR ids are translated by this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // 0 means no layout, the same answer as for an unknown tag.
            return 0;
        }
        Integer tmpVal = LayoutTags.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and even a present tag ends in null because no
            // multi-root layout is mapped here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The reverse lookup used by getLayoutId, from root-view tag to layout resource id.
     */
    public abstract static class LayoutTags {
        public static final HashMap<String, Integer> layoutTags;

        static {
            layoutTags = new HashMap<String, Integer>(1);
            layoutTags.put("layout/task_view_layout_0", R.layout.task_view_layout);
        }
    }
}
