/*
 * Binds the purchasing_case layout to HomeToolbarBinding. mapBindings gathers the root and
 * twenty-two id-matched views into twenty-three slots, and the array constructor casts the
 * twenty-two views in the order that superclass expects. The root from slot 0 is kept in this
 * class's own rootLayout field. After tagging the root it calls invalidateAll; with no variables
 * or observed fields, the dirty flag is the only state, set there and cleared by executeBindings.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class PurchasingCaseBinding extends HomeToolbarBinding {

    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Ids take slots 1 to 22 in the listed order; a new id needs the next free slot, a larger
        // count in the mapBindings call below and a matching cast.
        VIEW_IDS.put(R.id.purchasing_case_status_view, 1);
        VIEW_IDS.put(R.id.purchasing_case_toolbar, 2);
        VIEW_IDS.put(R.id.purchasing_case_cdl, 3);
        VIEW_IDS.put(R.id.purchasing_case_abl, 4);
        VIEW_IDS.put(R.id.purchasing_case_multiple_cl, 5);
        VIEW_IDS.put(R.id.purchasing_case_compose_tv, 6);
        VIEW_IDS.put(R.id.purchasing_case_filter_tv, 7);
        VIEW_IDS.put(R.id.purchasing_case_sale_tv, 8);
        VIEW_IDS.put(R.id.purchasing_case_price_tv, 9);
        VIEW_IDS.put(R.id.purchasing_case_discount_tv, 10);
        VIEW_IDS.put(R.id.purchasing_case_line1, 11);
        VIEW_IDS.put(R.id.purchasing_case_filter, 12);
        VIEW_IDS.put(R.id.purchasing_case_compose, 13);
        VIEW_IDS.put(R.id.purchasing_case_price, 14);
        VIEW_IDS.put(R.id.purchasing_case_discount, 15);
        VIEW_IDS.put(R.id.purchasing_case_sale, 16);
        VIEW_IDS.put(R.id.purchasing_case_new_cl, 17);
        VIEW_IDS.put(R.id.purchasing_case_sex, 18);
        VIEW_IDS.put(R.id.purchasing_case_category, 19);
        VIEW_IDS.put(R.id.purchasing_case_brand, 20);
        VIEW_IDS.put(R.id.purchasing_case_refresh, 21);
        VIEW_IDS.put(R.id.purchasing_case_rlv, 22);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PurchasingCaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three is one root slot plus the twenty-two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_IDS));
    }

    public PurchasingCaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: the first argument is slot 4, purchasing_case_abl, as an AppBarLayout. Slots 5
        // and 17, the multiple_cl and new_cl ids, are both cast to OffsetConstraintLayout, and the
        // status view (slot 1) and toolbar (slot 2) come last.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[11]
                , (com.quavovik.base.widget.floatlayout.OffsetConstraintLayout) bindings[5]
                , (com.quavovik.base.widget.floatlayout.OffsetConstraintLayout) bindings[17]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[1]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        // The root is typed as ConstraintLayout while slot 3 holds a CoordinatorLayout; the cast
        // throws ClassCastException if the inflated root is of another type.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        // Clears the root's own tag only after mapBindings has read it; setRootTag then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from the constructor's invalidateAll until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every id and discards the value.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
