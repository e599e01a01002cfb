/*
 * Binds a layout with a ConstraintLayout root and one TextView: the constructor maps the inflated
 * view tree into an array, hands the text view to the superclass and keeps the root in its own
 * field. Rebinding is tracked by dirtyFlags alone, and executeBindings only clears it, because no
 * variable or observable field is bound.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class ComplaintTypeItemBinding extends SingleTextBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Maps the text view's id to slot 1 of the array built by mapBindings; slot 0 is taken by the
     * root, which is why mapBindings is asked for 2 slots.
     */
    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding reads as pending even before the constructor's
     * invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adapter_complaint_type_tv, 1);
    }

    public ComplaintTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ComplaintTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
