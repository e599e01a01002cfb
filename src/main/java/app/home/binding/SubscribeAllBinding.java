/*
 * Connects the subscribe_all list layout to ListPageBinding. mapBindings fills fourteen slots, and
 * thirteen views are cast and passed to that superclass. The ConstraintLayout root from slot 0
 * goes into this class's rootLayout field before the root is retagged and marked dirty. dirtyFlags
 * is the only mutable state: set to 1 by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class SubscribeAllBinding extends ListPageBinding {

    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Thirteen ids take slots 1 to 13 and slot 0 is the root, which makes the count of 14
        // below.
        VIEW_IDS.put(R.id.subscribe_all_s, 1);
        VIEW_IDS.put(R.id.subscribe_all_multiple_cl, 2);
        VIEW_IDS.put(R.id.subscribe_all_sale_tv, 3);
        VIEW_IDS.put(R.id.subscribe_all_filter_tv, 4);
        VIEW_IDS.put(R.id.subscribe_all_price_tv, 5);
        VIEW_IDS.put(R.id.subscribe_all_discount_tv, 6);
        VIEW_IDS.put(R.id.subscribe_all_line1, 7);
        VIEW_IDS.put(R.id.subscribe_all_filter, 8);
        VIEW_IDS.put(R.id.subscribe_all_price, 9);
        VIEW_IDS.put(R.id.subscribe_all_discount, 10);
        VIEW_IDS.put(R.id.subscribe_all_sale, 11);
        VIEW_IDS.put(R.id.subscribe_all_refresh, 12);
        VIEW_IDS.put(R.id.subscribe_all_rlv, 13);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SubscribeAllBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    public SubscribeAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: the first superclass argument is slot 10, subscribe_all_discount; the
        // SmartRefreshLayout is slot 12 and the RecyclerView is slot 13; subscribe_all_s, slot 1,
        // is passed as a plain View.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        // Assigned after super returns, so the superclass constructor cannot see this field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // No cases: with a local field count of zero nothing is observed, so the method always
        // returns false.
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
