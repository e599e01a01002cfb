/*
 * Concrete binding for the look item layout, whose only referenced view is the root
 * ConstraintLayout. The two-argument constructor lets ViewDataBinding.mapBindings collect the
 * views into a one-slot array. The array constructor then takes the root from slot 0, clears its
 * tag and marks everything dirty. With no variables or observed fields, a rebind only resets the
 * dirty flags.
 */
package app.look;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LookItemBindingImpl extends LookItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {viewsWithIds = null;}

    /**
     * The root is read from slot 0 and registered with setRootTag. invalidateAll runs last, after
     * rootLayout is assigned, to schedule the first rebind.
     */
    public LookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A size of 1 covers only the root, and with no id table nothing else is collected.
     */
    public LookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1l;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 1. executeBindings later sets it to 0.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
