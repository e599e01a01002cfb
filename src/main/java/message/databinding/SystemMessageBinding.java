/*
 * Finds a message item's three text views and its root by id and passes them to
 * ItemTextBindingBase. mapBindings fills a 4-slot array from the ids in the static block, and the
 * array constructor casts each slot in the superclass's parameter order. It then untags
 * rootLayout, stores the binding on the root, and schedules a first pass. That pass only clears
 * mDirtyFlags, since nothing is bound.
 */
package message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.message.R;

public class SystemMessageBinding extends ItemTextBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_forum_system_type_tv, 1);
        sViewsWithIds.put(R.id.message_forum_system_date_tv, 2);
        sViewsWithIds.put(R.id.message_forum_system_des, 3);
    }

    public SystemMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Three ids at indices 1 to 3 plus the root at slot 0 give 4 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SystemMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the message_forum_system_date_tv view, is passed first and slot 1 last,
        // following the superclass order.
        super(bindingComponent, root, 0, (TextView) bindings[2],
                (TextView) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]
        );
        // rootLayout is inherited from ItemTextBindingBase; its tag is cleared after mapping.
        rootLayout.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
