/*
 * Binds the subscribe_lowest layout, a ConstraintLayout root with thirteen id'd views and no
 * variables. The constructor maps them into a 14-slot array and casts each to the type the
 * superclass constructor expects. It passes them in that constructor's order, tags the root with
 * this binding and marks itself dirty. executeBindings only clears the flags, so nothing here
 * writes to the views.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.home.R;

public class SubscribeLowestBindingImpl extends SubscribeLowestBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each TextView and the View of the same name get separate slots; for example,
        // subscribe_lowest_sale_tv is slot 3 and subscribe_lowest_sale is slot 11.
        sViewsWithIds.put(R.id.subscribe_lowest_s, 1);
        sViewsWithIds.put(R.id.subscribe_lowest_multiple_cl, 2);
        sViewsWithIds.put(R.id.subscribe_lowest_sale_tv, 3);
        sViewsWithIds.put(R.id.subscribe_lowest_filter_tv, 4);
        sViewsWithIds.put(R.id.subscribe_lowest_price_tv, 5);
        sViewsWithIds.put(R.id.subscribe_lowest_discount_tv, 6);
        sViewsWithIds.put(R.id.subscribe_lowest_line1, 7);
        sViewsWithIds.put(R.id.subscribe_lowest_filter, 8);
        sViewsWithIds.put(R.id.subscribe_lowest_price, 9);
        sViewsWithIds.put(R.id.subscribe_lowest_discount, 10);
        sViewsWithIds.put(R.id.subscribe_lowest_sale, 11);
        sViewsWithIds.put(R.id.subscribe_lowest_refresh, 12);
        sViewsWithIds.put(R.id.subscribe_lowest_rlv, 13);
    }
    // views
    public final ConstraintLayout rootLayout;

    public SubscribeLowestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SubscribeLowestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, discountView, is slot 10 (subscribe_lowest_discount) and the second,
        // discountTv, is slot 6; slots 1, 11 and 3 end the list as sView, saleView and saleTv.
        super(bindingComponent, root, 0
            , (View) bindings[10]
            , (TextView) bindings[6]
            , (View) bindings[8]
            , (TextView) bindings[4]
            , (View) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[9]
            , (TextView) bindings[5]
            , (SmartRefreshLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (View) bindings[1]
            , (View) bindings[11]
            , (TextView) bindings[3]
            );
        // Slot 0 must be a ConstraintLayout; it is kept here instead of being passed up.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
        // Nothing is written to the views; zeroing the flags ends the pending state begun by
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings write
        // under, so a call from another thread sees their latest value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
