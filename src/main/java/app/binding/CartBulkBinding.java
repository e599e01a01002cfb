/*
 * Binds the bulk cart page's inflated layout. mapBindings fills 13 slots from the id table; slots
 * 1 to 12 are cast and passed to PageListBinding, and slot 0 is kept as rootLayout. Those twelve
 * are five TextViews, a CheckBox, two ConstraintLayouts, a Button, a refresh layout, a
 * RecyclerView and a FloatingActionButton. The constructor then registers the binding on the root
 * and calls invalidateAll. The synchronized dirtyFlags is the only state, and executeBindings only
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class CartBulkBinding extends PageListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order of the entries. cart_content_fab is the last, at 12, which makes the
     * slot count 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cart_bulk_refresh, 1);
        sViewsWithIds.put(R.id.cart_bulk_rlv, 2);
        sViewsWithIds.put(R.id.cart_bulk_bottom_cl, 3);
        sViewsWithIds.put(R.id.cart_bulk_all_select_cb, 4);
        sViewsWithIds.put(R.id.cart_bulk_bottom_tv1, 5);
        sViewsWithIds.put(R.id.cart_bulk_select_num_tv, 6);
        sViewsWithIds.put(R.id.cart_bulk_center_cl, 7);
        sViewsWithIds.put(R.id.cart_bulk_tv2, 8);
        sViewsWithIds.put(R.id.cart_bulk_tv3, 9);
        sViewsWithIds.put(R.id.cart_bulk_all_money_tv, 10);
        sViewsWithIds.put(R.id.cart_bulk_bt, 11);
        sViewsWithIds.put(R.id.cart_content_fab, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CartBulkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CartBulkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call starts with slots 10 and 4, not 1 and 2, because it tracks the superclass
        // parameter list. Mis-ordering two TextView slots compiles and runs but swaps the text
        // views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root layout; setRootTag then records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On its first call after construction, this replaces the all-ones initial value,
                // so the pending state becomes just 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only when executeBindings has run since the last invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Whatever variable is offered, nothing is stored and true is returned.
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
            // No views are updated here; resetting the flag under the lock is the whole bind pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
