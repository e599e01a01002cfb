/*
 * Maps the 25 id-tagged views and the root of a search-and-filter layout onto
 * LiveFilterBindingBase's typed fields. The static table assigns each id a slot in the array that
 * mapBindings fills. The second constructor casts each slot into the base constructor, which also
 * receives the root CoordinatorLayout from slot 0. The dirty-flag methods carry no data:
 * invalidateAll marks one pending rebind and executeBindings clears it.
 */
package app.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;
import com.quavovik.live.R;

public class LiveFilterBinding extends LiveFilterBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 25 leave 0 for the root, giving the array length of 26 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_filter_abl, 1);
        sViewsWithIds.put(R.id.live_filter_back, 2);
        sViewsWithIds.put(R.id.live_filter_search_btn, 3);
        sViewsWithIds.put(R.id.live_filter_et, 4);
        sViewsWithIds.put(R.id.live_filter_clear, 5);
        sViewsWithIds.put(R.id.live_filter_multiple_cl, 6);
        sViewsWithIds.put(R.id.live_filter_compose_tv, 7);
        sViewsWithIds.put(R.id.live_filter_filter_tv, 8);
        sViewsWithIds.put(R.id.live_filter_sale_tv, 9);
        sViewsWithIds.put(R.id.live_filter_price_tv, 10);
        sViewsWithIds.put(R.id.live_filter_money_tv, 11);
        sViewsWithIds.put(R.id.live_filter_line1, 12);
        sViewsWithIds.put(R.id.live_filter_filter, 13);
        sViewsWithIds.put(R.id.live_filter_compose, 14);
        sViewsWithIds.put(R.id.live_filter_price, 15);
        sViewsWithIds.put(R.id.live_filter_money, 16);
        sViewsWithIds.put(R.id.live_filter_sale, 17);
        sViewsWithIds.put(R.id.live_filter_new_cl, 18);
        sViewsWithIds.put(R.id.live_filter_new, 19);
        sViewsWithIds.put(R.id.live_filter_sex, 20);
        sViewsWithIds.put(R.id.live_filter_category, 21);
        sViewsWithIds.put(R.id.live_filter_brand, 22);
        sViewsWithIds.put(R.id.live_filter_list_null, 23);
        sViewsWithIds.put(R.id.live_filter_refresh, 24);
        sViewsWithIds.put(R.id.live_filter_grv, 25);
    }

    public LiveFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public LiveFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows LiveFilterBindingBase's parameters, not slot order. For example,
        // brandTv gets bindings[22], the slot of R.id.live_filter_brand, and rootLayout gets
        // bindings[0] in fifth position. Moving an argument without moving its parameter would put
        // a view in the wrong field or make its cast fail.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[5]
            , (View) bindings[14]
            , (TextView) bindings[7]
            , (EditText) bindings[4]
            , (View) bindings[13]
            , (TextView) bindings[8]
            , (GridRecyclerView) bindings[25]
            , (View) bindings[12]
            , (LinearLayout) bindings[23]
            , (View) bindings[16]
            , (TextView) bindings[11]
            , (OffsetConstraintLayout) bindings[6]
            , (TextView) bindings[19]
            , (OffsetConstraintLayout) bindings[18]
            , (View) bindings[15]
            , (TextView) bindings[10]
            , (SmartRefreshLayout) bindings[24]
            , (View) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            );
        // rootLayout is the inherited field that the base constructor has just assigned, so it can
        // only be read after super returns. Its tag is cleared before setRootTag attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so the one scheduled pass counts as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every id falls through and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, and hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
