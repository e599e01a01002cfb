/*
 * Concrete binding for RecordHeaderItemBinding. sViewsWithIds gives four ids slots 1 to 4, and
 * mapBindings fills a 5-slot array. The constructor passes those slots to the superclass, plus the
 * root at slot 0 as the container. With no variables or observable fields, the binding cycle only
 * tracks mDirtyFlags under the instance lock.
 */
package member.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.member.R;

public class RecordHeaderItemBindingImpl extends RecordHeaderItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.member_record_header_date, 1);
        sViewsWithIds.put(R.id.member_record_header_points, 2);
        sViewsWithIds.put(R.id.member_record_header_used, 3);
        sViewsWithIds.put(R.id.member_record_header_arrow, 4);
    }
    
    /**
     * Starts at -1 so hasPendingBindings() reports pending work until executeBindings() clears it. invalidateAll() sets it back to 1.
     */
    public long mDirtyFlags = -1L;

    public RecordHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 and the four ids at 1 to 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecordHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container argument is bindings[0], the root itself, so no separate root field is
        // kept. The arrow icon is bindings[4], from member_record_header_arrow.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's binding tag through the inherited container field.
        this.container.setTag(null);
        setRootTag(root);
        // Kept last so every field is assigned before invalidateAll() runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables, so any id is ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing matches and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks like the writers below, so a flag set on another thread is seen. The flags hold 1
        // after construction and 0 after executeBindings().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; 1 is used.
                mDirtyFlags = 1L;
        }
        // Schedules the library's rebind pass, which ends in executeBindings() and clears the
        // flags.
        requestRebind();
    }
}
