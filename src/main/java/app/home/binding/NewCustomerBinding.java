/*
 * Builds the new customer binding. mapBindings gathers the root and nine id-matched views into ten
 * slots, and the array constructor casts them for NewCustomerBase. It then stores the
 * CoordinatorLayout root, clears its tag and registers this binding on it before marking it dirty;
 * dirtyFlags is the only state, and executeBindings just resets it.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public class NewCustomerBinding extends NewCustomerBase {

    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot numbers follow the order listed here, not the base parameter order; the array
        // constructor maps between the two.
        VIEW_IDS.put(R.id.new_customer_status_view, 1);
        VIEW_IDS.put(R.id.new_customer_toolbar, 2);
        VIEW_IDS.put(R.id.new_customer_search_cl, 3);
        VIEW_IDS.put(R.id.new_customer_search_icon, 4);
        VIEW_IDS.put(R.id.new_customer_search_tbv, 5);
        VIEW_IDS.put(R.id.new_customer_search_btn, 6);
        VIEW_IDS.put(R.id.new_customer_search_view, 7);
        VIEW_IDS.put(R.id.new_customer_tab, 8);
        VIEW_IDS.put(R.id.new_customer_vp2, 9);
    }

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public NewCustomerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    public NewCustomerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: searchButton, the first base argument, is slot 6 from new_customer_search_btn;
        // statusView is slot 1 and toolbar is slot 2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.quavovik.common.view.TextBannerView) bindings[5]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[8]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
        // Read after super returns, by which point field initializers such as dirtyFlags have
        // already run, so the invalidateAll below overwrites the initial all-ones value with 1.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];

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
            // True from the constructor's invalidateAll until executeBindings resets the flag to
            // zero.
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
        // The switch has no cases because the local field count passed up is zero, so no field
        // change is handled and false is returned.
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
