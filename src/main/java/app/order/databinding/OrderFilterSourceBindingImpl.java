/*
 * Turns an inflated source-filter view tree into an OrderFilterSourceBinding. Ten view ids take
 * slots 1 to 10, mapBindings fills an eleven-slot array with the root at 0, and the constructor
 * passes every slot on to the parent, root included. No variables or observed fields exist, so the
 * state is one dirty flag that invalidateAll sets and executeBindings clears.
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

import com.quavovik.base.widget.custom.layout.PDDFoldLayout;
import com.quavovik.order.R;

public class OrderFilterSourceBindingImpl extends OrderFilterSourceBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is the top container and 2 to 5 its back, search, filter and clear controls. Slot 6
     * is the list, and 7 to 10 are the history container, title, clear icon and fold layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.order_filter_source_top_cl, 1);
        sViewsWithIds.put(R.id.order_filter_source_back, 2);
        sViewsWithIds.put(R.id.order_filter_source_et, 3);
        sViewsWithIds.put(R.id.order_filter_source_filter, 4);
        sViewsWithIds.put(R.id.order_filter_source_clear, 5);
        sViewsWithIds.put(R.id.order_filter_source_rv, 6);
        sViewsWithIds.put(R.id.order_filter_source_history_cl, 7);
        sViewsWithIds.put(R.id.order_filter_source_history_title, 8);
        sViewsWithIds.put(R.id.order_filter_source_history_clear, 9);
        sViewsWithIds.put(R.id.order_filter_source_history_pdd, 10);
    }

    /**
     * Reports success for any variable id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no cases in the switch, field changes never request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flags; this layout has no bound variables.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public OrderFilterSourceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at 0 plus ten mapped ids; adding an id to the table means raising
        // this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public OrderFilterSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as the parent's rootLayout, which is why this class has no root field of
        // its own. The other slots are cast to the types the parent declares, so a view type
        // change in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (LinearLayout) bindings[0], (ImageView) bindings[5], (EditText) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[7], (ImageView) bindings[9], (PDDFoldLayout) bindings[10], (TextView) bindings[8], (RecyclerView) bindings[6], (ConstraintLayout) bindings[1]);
        // Every bit is set here, then invalidateAll() below replaces the flags with 1.
        this.mDirtyFlags = -1L;
        // Uses the parent's rootLayout, already assigned by super, to clear the mapping tag before
        // setRootTag attaches this binding to the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
