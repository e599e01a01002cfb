/*
 * Binds an order search screen: a top bar, a search field with clear and filter controls, a
 * suggestion list, and a refreshable result list. mapBindings fills eleven slots from the root.
 * The constructor passes slots 1 to 10 to the superclass in a fixed order and keeps slot 0 as
 * rootLayout. No expressions are bound, so invalidateAll and executeBindings only raise and clear
 * dirtyFlags.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.order.R;

public class OrderSearchBinding2 extends FragmentOrderListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots run from order_search_top_cl at 1 to order_search_rlv at 10; for example
        // order_search_et lands in slot 4.
        viewsWithIds.put(R.id.order_search_top_cl, 1);
        viewsWithIds.put(R.id.top_title_back, 2);
        viewsWithIds.put(R.id.order_search_filter, 3);
        viewsWithIds.put(R.id.order_search_et, 4);
        viewsWithIds.put(R.id.order_search_clear, 5);
        viewsWithIds.put(R.id.order_search_associate_ll, 6);
        viewsWithIds.put(R.id.order_search_associate_rlv, 7);
        viewsWithIds.put(R.id.order_search_refresh, 8);
        viewsWithIds.put(R.id.order_search_null, 9);
        viewsWithIds.put(R.id.order_search_rlv, 10);
    }

    // views
    public final ConstraintLayout rootLayout;

    // dirty flags
    public long dirtyFlags = -1L;

    public OrderSearchBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: root plus ten mapped ids, the highest being 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    public OrderSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots in the order 6, 7, 5, 4, 3, 9, 8, 10, 1, 2. For example,
        // slot 4 (order_search_et) goes fourth as an EditText and slot 2 (top_title_back) goes
        // last as a LinearLayout. A view whose type does not match its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (ImageView) bindings[5]
                , (EditText) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[9]
                , (SmartRefreshLayout) bindings[8]
                , (RecyclerView) bindings[10]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[2]
                );

        // Slot 0 is the root, kept in this class rather than passed to the superclass.
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag so setRootTag can store this binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every id yields true; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The super call gave 0 local fields, so there is nothing to observe.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only sets dirtyFlags to 0; the views are left as inflated.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Pending whenever dirtyFlags is non-zero, which covers both the initial -1 and the 1 set by
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Raises the flag under the instance lock and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
