/*
 * Concrete binding for the empty rank row: it finds the row's views once at construction and keeps
 * a single dirty flag. Construction maps the view tree into an array, hands the entries to the
 * parent class, tags the root and calls invalidateAll, which marks the binding dirty and requests
 * a rebind; executeBindings then only clears the flag, because the layout binds no data.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.home.R;

public class AdapterHomeRankEmptyBindingImpl extends AdapterHomeRankEmptyBinding {

    /**
     * Null because this row includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // maps each view id to its index in the bindings array
        viewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the two ids take slots 1 and 2, and the array size
        // passed below is 3.
        viewsWithIds.put(R.id.home_rank_index_null, 1);
        viewsWithIds.put(R.id.home_rank_index_null_tv, 2);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public AdapterHomeRankEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout and becomes homeRankIndexNullLl; slots 1 and 2 are the image
     * and the text view.
     */
    public AdapterHomeRankEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be found from the view later.
        this.homeRankIndexNullLl.setTag(null);
        setRootTag(root);
        // Moves the flag from all bits set to 1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the dirty flag is cleared
        synchronized (this) {
                this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs, and again after every
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock is held only for the flag write.
        requestRebind();
    }

    /**
     * Returning false tells the caller that no variable id is accepted by this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound
        return false;
    }

}
