/*
 * Binds the search-select row layout. mapBindings fills a three-slot array from the root. The
 * constructor passes the root ConstraintLayout, the ImageView in slot 1 and the TextView in slot 2
 * to the superclass, in that order. Nothing is bound by expression, so executeBindings only clears
 * the dirty flag that invalidateAll raised during construction.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.order.R;

public class AdapterOrderSearchSelectBinding extends ActivityMessageComplaintBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // adapter_order_search_select_iv takes slot 1 and adapter_order_search_select_tv takes
        // slot 2.
        viewsWithIds.put(R.id.adapter_order_search_select_iv, 1);
        viewsWithIds.put(R.id.adapter_order_search_select_tv, 2);
    }

    // dirty flags
    public long dirtyFlags = -1L;

    public AdapterOrderSearchSelectBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public AdapterOrderSearchSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run here, so a root that is not a ConstraintLayout, or a slot 1 or 2 view of
        // another type, throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
               );

        // Clears the tag of headerContainer, a view held by the superclass, before setRootTag
        // records this binding on the root.
        headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Keeps no value and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The super call registered zero local fields, so no field change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Writes no view and only resets dirtyFlags to 0 under the instance lock.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * dirtyFlags starts at -1, so this reads true even before the constructor's invalidateAll sets
     * it to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding pending, then requests a rebind that leads to executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
