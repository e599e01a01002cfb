/*
 * Binds a layout whose only mapped view is its ConstraintLayout root and which has no variables or
 * expressions. Construction maps that one view, marks the binding dirty and schedules a rebind,
 * and executeBindings only clears the mark, so nothing is ever written to the view.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintRootBinding extends WalletBindingBase{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewIds = null;
    public final ConstraintLayout root;
    /**
     * Single dirty bit 0x1. The -1 initial value is replaced by the constructor's invalidateAll
     * call, and zero makes hasPendingBindings return false.
     */
    public long dirtyFlags = -1;

    public ConstraintRootBinding(DataBindingComponent bindingComponent,
                                 View root) {
        // A mapping array of size 1 holds just the root at slot 0, and with sViewIds null no view
        // is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }

    public ConstraintRootBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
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
        synchronized(this) {
            // Clearing the bit is the whole binding pass, since no view takes a bound value.
            dirtyFlags = 0;
        }
    }
}
