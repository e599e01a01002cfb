/*
 * Binds the subscription search layout. mapBindings walks the inflated tree under a FrameLayout
 * root and fills a 38-slot array: slot 0 holds the root and slots 1 to 37 follow the id table. The
 * long constructor casts each slot to its field type, passes the views to
 * SubscribeSearchLayoutBinding in field order, keeps the root in its own field, then schedules a
 * first rebind. No variables are stored, so a rebind only clears the dirty flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.layout.PDDFoldLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;
import com.quavovik.home.R;

public class SubscribeSearchLayoutBindingImpl extends SubscribeSearchLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots follow the order of this table, not the superclass field order. The constructor does
     * the reordering.
     */
    public static final SparseIntArray sViewIds;
    static {
        // view ids mapped to their index in the bindings array
        sViewIds = new SparseIntArray();
        // Each slot must stay below 38, the array size passed to mapBindings. Repeating an id
        // would overwrite its earlier slot in the SparseIntArray.
        sViewIds.put(R.id.subscribe_search_cl, 1);
        sViewIds.put(R.id.subscribe_search_status_view, 2);
        sViewIds.put(R.id.subscribe_search_top_cl, 3);
        sViewIds.put(R.id.subscribe_search_top_back, 4);
        sViewIds.put(R.id.subscribe_search_filter, 5);
        sViewIds.put(R.id.subscribe_search_et, 6);
        sViewIds.put(R.id.subscribe_search_clear, 7);
        sViewIds.put(R.id.subscribe_search_filter_search_rv, 8);
        sViewIds.put(R.id.subscribe_search_nsv, 9);
        sViewIds.put(R.id.subscribe_search_history_title, 10);
        sViewIds.put(R.id.subscribe_search_history_clear, 11);
        sViewIds.put(R.id.subscribe_search_history_pdd, 12);
        sViewIds.put(R.id.subscribe_search_list_cdl, 13);
        sViewIds.put(R.id.subscribe_search_list_abl, 14);
        sViewIds.put(R.id.subscribe_search_list_status_view, 15);
        sViewIds.put(R.id.subscribe_search_list_back, 16);
        sViewIds.put(R.id.subscribe_search_list_search_btn, 17);
        sViewIds.put(R.id.subscribe_search_list_et, 18);
        sViewIds.put(R.id.subscribe_search_list_clear, 19);
        sViewIds.put(R.id.subscribe_search_list_multiple_cl, 20);
        sViewIds.put(R.id.subscribe_search_list_compose_tv, 21);
        sViewIds.put(R.id.subscribe_search_list_filter_tv, 22);
        sViewIds.put(R.id.subscribe_search_list_sale_tv, 23);
        sViewIds.put(R.id.subscribe_search_list_price_tv, 24);
        sViewIds.put(R.id.subscribe_search_list_discount_tv, 25);
        sViewIds.put(R.id.subscribe_search_list_line1, 26);
        sViewIds.put(R.id.subscribe_search_list_filter, 27);
        sViewIds.put(R.id.subscribe_search_list_compose, 28);
        sViewIds.put(R.id.subscribe_search_list_price, 29);
        sViewIds.put(R.id.subscribe_search_list_discount, 30);
        sViewIds.put(R.id.subscribe_search_list_sale, 31);
        sViewIds.put(R.id.subscribe_search_list_new_cl, 32);
        sViewIds.put(R.id.subscribe_search_list_sex, 33);
        sViewIds.put(R.id.subscribe_search_list_category, 34);
        sViewIds.put(R.id.subscribe_search_list_brand, 35);
        sViewIds.put(R.id.subscribe_search_list_refresh, 36);
        sViewIds.put(R.id.subscribe_search_list_rlv, 37);
    }
    public final FrameLayout root;

    public SubscribeSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: subscribe_search_top_back is slot 4 and becomes topBackLayout, the 36th
        // argument, cast to LinearLayout. subscribe_search_list_rlv is slot 37 and becomes
        // resultList, the 28th argument. Any view whose class differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[7]
                , (EditText) bindings[6]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[8]
                , (ImageView) bindings[11]
                , (PDDFoldLayout) bindings[12]
                , (TextView) bindings[10]
                , (AppBarLayout) bindings[14]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[35]
                , (TextView) bindings[34]
                , (CoordinatorLayout) bindings[13]
                , (ImageView) bindings[19]
                , (View) bindings[28]
                , (TextView) bindings[21]
                , (View) bindings[30]
                , (TextView) bindings[25]
                , (EditText) bindings[18]
                , (View) bindings[27]
                , (TextView) bindings[22]
                , (View) bindings[26]
                , (OffsetConstraintLayout) bindings[20]
                , (OffsetConstraintLayout) bindings[32]
                , (View) bindings[29]
                , (TextView) bindings[24]
                , (SmartRefreshLayout) bindings[36]
                , (RecyclerView) bindings[37]
                , (View) bindings[31]
                , (TextView) bindings[23]
                , (TextView) bindings[17]
                , (TextView) bindings[33]
                , (View) bindings[15]
                , (NestedScrollView) bindings[9]
                , (View) bindings[2]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[3]
               );
        // Slot 0 is the root view. It is kept in this class because the superclass has no field
        // for it.
        this.root = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The -1 holds only until the constructor's invalidateAll sets it to 1. A nonzero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs after the lock is released. requestRebind schedules executeBindings rather than
        // running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no id can match and every
        // change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate, so executing bindings only marks the binding clean.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    public SubscribeSearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 38 is the root slot 0 plus the 37 ids in sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, includes, sViewIds));
    }
}
