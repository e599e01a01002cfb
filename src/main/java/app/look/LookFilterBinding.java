/*
 * Concrete binding for the filter results screen. The one-argument constructor has mapBindings
 * walk the inflated tree into a 27-slot array, with the root CoordinatorLayout in slot 0 and the
 * 26 id-mapped views in slots 1 to 26. The second constructor casts each slot and hands them to
 * the parent in its positional order. The layout declares no variables or observed fields, so the
 * update cycle is only mDirtyFlags: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.look;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;
import com.quavovik.look.R;

public class LookFilterBinding extends AbstractLookFilterBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the casts below: look_filter_brand is slot 22 and becomes
        // brandTitle, and look_filter_brand_info is slot 23 and becomes brandInfo.
        sViewsWithIds.put(R.id.look_filter_abl, 1);
        sViewsWithIds.put(R.id.look_filter_status_view, 2);
        sViewsWithIds.put(R.id.look_filter_back, 3);
        sViewsWithIds.put(R.id.look_filter_search_btn, 4);
        sViewsWithIds.put(R.id.look_filter_et, 5);
        sViewsWithIds.put(R.id.look_filter_clear, 6);
        sViewsWithIds.put(R.id.look_filter_multiple_cl, 7);
        sViewsWithIds.put(R.id.look_filter_compose_tv, 8);
        sViewsWithIds.put(R.id.look_filter_filter_tv, 9);
        sViewsWithIds.put(R.id.look_filter_sale_tv, 10);
        sViewsWithIds.put(R.id.look_filter_price_tv, 11);
        sViewsWithIds.put(R.id.look_filter_discount_tv, 12);
        sViewsWithIds.put(R.id.look_filter_line1, 13);
        sViewsWithIds.put(R.id.look_filter_filter, 14);
        sViewsWithIds.put(R.id.look_filter_compose, 15);
        sViewsWithIds.put(R.id.look_filter_price, 16);
        sViewsWithIds.put(R.id.look_filter_discount, 17);
        sViewsWithIds.put(R.id.look_filter_sale, 18);
        sViewsWithIds.put(R.id.look_filter_new_cl, 19);
        sViewsWithIds.put(R.id.look_filter_sex, 20);
        sViewsWithIds.put(R.id.look_filter_category, 21);
        sViewsWithIds.put(R.id.look_filter_brand, 22);
        sViewsWithIds.put(R.id.look_filter_brand_info, 23);
        sViewsWithIds.put(R.id.look_filter_refresh, 24);
        sViewsWithIds.put(R.id.look_filter_list_null, 25);
        sViewsWithIds.put(R.id.look_filter_grv, 26);
    }
    // dirty flag
    public long mDirtyFlags = -1;

    public LookFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    
    public LookFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; for example, composeView
        // takes slot 15 (look_filter_compose) and composeText takes slot 8
        // (look_filter_compose_tv). Many neighbours share a type, so a wrong index can compile and
        // bind the wrong view, or throw ClassCastException at construction if the types differ.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[21]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[6]
            , (View) bindings[15]
            , (TextView) bindings[8]
            , (View) bindings[17]
            , (TextView) bindings[12]
            , (EditText) bindings[5]
            , (View) bindings[14]
            , (TextView) bindings[9]
            , (GridRecyclerView) bindings[26]
            , (View) bindings[13]
            , (LinearLayout) bindings[25]
            , (OffsetConstraintLayout) bindings[7]
            , (OffsetConstraintLayout) bindings[19]
            , (View) bindings[16]
            , (TextView) bindings[11]
            , (SmartRefreshLayout) bindings[24]
            , (View) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (View) bindings[2]
            );
        // rootLayout is slot 0, set by the parent; its marker tag is cleared before setRootTag
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings and invalidateAll use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
