/*
 * Maps the resource ids and view tags of nine layouts to their binding classes for the data
 * binding runtime. A resource id is first turned into a local index 1–9 through layoutIds.
 * getDataBinder then checks the root view's tag against that layout's expected tag string and
 * builds the matching binding. LayoutIdMap holds the reverse path, from tag string back to
 * resource id, for getLayoutId. Both tables are static and filled once in static initializers, and
 * collectDependencies lists mappers from other modules whose layouts this class does not resolve.
 */
package com.quavovik.alliance;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import alliance.binding.AllianceDialogRuleBinding;
import alliance.binding.AllianceFilterBinding;
import alliance.binding.AllianceFilterItemBinding;
import alliance.binding.AllianceOrderItemBinding;
import alliance.binding.AllianceOrdersBinding;
import alliance.binding.OrderSkeletonBinding;
import alliance.binding.PramsItemBinding;
import alliance.binding.PresaleFilterSearchBinding;
import alliance.binding.PresaleTimeItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean that a layout is not one of this class's nine.
     */
    private static final int LAYOUT_ADAPTERALLIANCEORDERSKELETON = 1;

    private static final int LAYOUT_ADAPTERALLIANCEPRAMSITEM = 2;

    private static final int LAYOUT_ADAPTERALLIANCEPROPERTYITEM = 3;

    private static final int LAYOUT_ALLIANCEACTIVITYFILTER = 4;

    private static final int LAYOUT_ALLIANCEACTIVITYFILTERSEARCH = 5;

    private static final int LAYOUT_ALLIANCEDIALOGRULE = 6;

    private static final int LAYOUT_ALLIANCEFILTERADAPTERITEM = 7;

    private static final int LAYOUT_ALLIANCEORDERSACTIVITY = 8;

    private static final int LAYOUT_ALLIANCEORDERSADAPTERITEM = 9;

    /**
     * Keyed by R.layout resource id and valued by the local index; the initial capacity of 9
     * matches the nine entries put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        layoutIds.put(R.layout.adapter_alliance_order_skeleton, LAYOUT_ADAPTERALLIANCEORDERSKELETON);
        layoutIds.put(R.layout.adapter_alliance_prams_item, LAYOUT_ADAPTERALLIANCEPRAMSITEM);
        layoutIds.put(R.layout.adapter_alliance_property_item, LAYOUT_ADAPTERALLIANCEPROPERTYITEM);
        layoutIds.put(R.layout.alliance_activity_filter, LAYOUT_ALLIANCEACTIVITYFILTER);
        layoutIds.put(R.layout.alliance_activity_filter_search, LAYOUT_ALLIANCEACTIVITYFILTERSEARCH);
        layoutIds.put(R.layout.alliance_dialog_rule, LAYOUT_ALLIANCEDIALOGRULE);
        layoutIds.put(R.layout.alliance_filter_adapter_item, LAYOUT_ALLIANCEFILTERADAPTERITEM);
        layoutIds.put(R.layout.alliance_orders_activity, LAYOUT_ALLIANCEORDERSACTIVITY);
        layoutIds.put(R.layout.alliance_orders_adapter_item, LAYOUT_ALLIANCEORDERSADAPTERITEM);
    }

    /**
     * Each call builds fresh mapper instances; the list holds eight mappers for libraries and
     * modules whose layouts are resolved by them rather than by the switch below.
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
     * Returns null when the layout id is not one of this class's nine, and throws when it is one
     * but the view's tag is missing or differs from the expected string.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown resource id yields 0 here and skips straight to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked before the switch, so a root view without a tag for any of the
            // nine layouts fails with RuntimeException rather than IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.alliance_dialog_rule maps to 6, so a view tagged
            // "layout/alliance_dialog_rule_0" gets an AllianceDialogRuleBinding, while any other
            // tag, such as one ending in _1, throws IllegalArgumentException.
            switch(localizedLayoutId) {
                case  LAYOUT_ADAPTERALLIANCEORDERSKELETON: {
                    if ("layout/adapter_alliance_order_skeleton_0".equals(tag)) {
                        return new OrderSkeletonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_alliance_order_skeleton is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERALLIANCEPRAMSITEM: {
                    if ("layout/adapter_alliance_prams_item_0".equals(tag)) {
                        return new PramsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_alliance_prams_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERALLIANCEPROPERTYITEM: {
                    if ("layout/adapter_alliance_property_item_0".equals(tag)) {
                        return new PresaleTimeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_alliance_property_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ALLIANCEACTIVITYFILTER: {
                    if ("layout/alliance_activity_filter_0".equals(tag)) {
                        return new AllianceFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alliance_activity_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_ALLIANCEACTIVITYFILTERSEARCH: {
                    if ("layout/alliance_activity_filter_search_0".equals(tag)) {
                        return new PresaleFilterSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alliance_activity_filter_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ALLIANCEDIALOGRULE: {
                    if ("layout/alliance_dialog_rule_0".equals(tag)) {
                        return new AllianceDialogRuleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alliance_dialog_rule is invalid. Received: " + tag);
                }
                case  LAYOUT_ALLIANCEFILTERADAPTERITEM: {
                    if ("layout/alliance_filter_adapter_item_0".equals(tag)) {
                        return new AllianceFilterItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alliance_filter_adapter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ALLIANCEORDERSACTIVITY: {
                    if ("layout/alliance_orders_activity_0".equals(tag)) {
                        return new AllianceOrdersBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alliance_orders_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ALLIANCEORDERSADAPTERITEM: {
                    if ("layout/alliance_orders_adapter_item_0".equals(tag)) {
                        return new AllianceOrderItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alliance_orders_adapter_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids absent from layoutIds; every known id either returns a binding or
        // throws inside the switch.
        return null;
    }

    /**
     * Returns null for every id; this mapper supplies no BR names.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Inverse of the tag check above: turns a tag string back into its R.layout id, with 0
     * standing for a null or unknown tag, the same not-found value layoutIds uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * For multi-root views only the first view's tag is checked, and only for known layouts; any
     * call that does not throw returns null, since none of the nine layouts is bound here from
     * several views.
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
     * Declared abstract with only static members, so it serves as a holder and is never
     * instantiated.
     */
    public abstract static class LayoutIdMap {

        /**
         * Holds the same nine layouts as layoutIds, keyed by the exact tag strings that
         * getDataBinder compares against, so a layout added to one table needs matching entries in
         * the other table and in the switch.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(9);

        static {
            tagToLayoutId.put("layout/adapter_alliance_order_skeleton_0", R.layout.adapter_alliance_order_skeleton);
            tagToLayoutId.put("layout/adapter_alliance_prams_item_0", R.layout.adapter_alliance_prams_item);
            tagToLayoutId.put("layout/adapter_alliance_property_item_0", R.layout.adapter_alliance_property_item);
            tagToLayoutId.put("layout/alliance_activity_filter_0", R.layout.alliance_activity_filter);
            tagToLayoutId.put("layout/alliance_activity_filter_search_0", R.layout.alliance_activity_filter_search);
            tagToLayoutId.put("layout/alliance_dialog_rule_0", R.layout.alliance_dialog_rule);
            tagToLayoutId.put("layout/alliance_filter_adapter_item_0", R.layout.alliance_filter_adapter_item);
            tagToLayoutId.put("layout/alliance_orders_activity_0", R.layout.alliance_orders_activity);
            tagToLayoutId.put("layout/alliance_orders_adapter_item_0", R.layout.alliance_orders_adapter_item);
        }
    }
}
