/*
 * Binds a finish-list item layout. mapBindings walks the root view once and fills a seven-slot
 * array, and the constructor casts each slot into the base-class fields. The dirty-flag methods
 * then run the binding lifecycle. No variables or observables are bound, so a rebind only clears
 * dirtyFlags. Construction ends with invalidateAll, so a fresh binding reports pending work until
 * executeBindings runs.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.group.R;

public class FinishAdapterBinding extends FinishAdapterBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is not listed here; it
     * holds the CardView root kept as rootCard.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_adapter_finish_riv, 1);
        sViewsWithIds.put(R.id.group_adapter_finish_tv2, 2);
        sViewsWithIds.put(R.id.group_adapter_finish_market_price, 3);
        sViewsWithIds.put(R.id.group_adapter_finish_tv1, 4);
        sViewsWithIds.put(R.id.group_adapter_finish_price, 5);
        sViewsWithIds.put(R.id.group_adapter_finish_title, 6);
    }
    public final androidx.cardview.widget.CardView rootCard;

    public FinishAdapterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 7 covers slots 0 to 6, and 6 is the highest slot in sViewsWithIds. Any slot added
        // to the table must stay below this size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FinishAdapterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // group_adapter_finish_market_price is slot 3 and becomes marketPrice, while slot 1 (riv)
        // becomes image.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tag removes the layout's marker from the root. setRootTag then stores this
        // binding on the root view so it can be found from that view later.
        this.rootCard.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * A nonzero value means a rebind is pending: invalidateAll sets bit 0x1 and executeBindings
     * resets the value to 0.
     */
    public long dirtyFlags = -1;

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
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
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
}
