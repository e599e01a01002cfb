/*
 * Concrete binding for a browse list layout. The constructor maps the inflated tree into a
 * five-slot array, hands the widgets to BrowseListBindingBase, and then marks the binding dirty.
 * The binding has no variables or observed fields, so its overrides only run a dirty-flag cycle.
 * invalidateAll sets the flag to 1 and requests a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.quavovik.member.R;

public class BrowseListBinding extends BrowseListBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View ids mapped to their slot in the bindings array
    static {
        // Slots start at 1 because slot 0 holds the root view, which the constructor reads without
        // an entry in this table.
        sViewsWithIds.put(R.id.member_browse_list_empty, 1);
        sViewsWithIds.put(R.id.member_browse_list_empty_iv, 2);
        sViewsWithIds.put(R.id.member_browse_list_rlv, 3);
        sViewsWithIds.put(R.id.member_browse_list_bottom, 4);
    }

    public BrowseListBinding(DataBindingComponent component, View view) {
        // The size 5 is one more than the highest slot, 4. Giving a new id slot 5 needs this count
        // raised to 6 as well.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    public BrowseListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The root at slot 0 must be a ConsecutiveScrollerLayout and becomes rootScroller. The
        // bottom text from slot 4 is passed first, because argument order decides each field.
        super(component, root, 0, (TextView) bindings[4], (ConsecutiveScrollerLayout) bindings[0], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3]);
        // invalidateAll overwrites this with 1, so a new binding reports pending bindings until
        // executeBindings runs.
        this.mDirtyFlags = -1;
        this.rootScroller.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // The flag is read and written only under this instance's lock, so a rebind request from
        // another thread sees a consistent value.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
