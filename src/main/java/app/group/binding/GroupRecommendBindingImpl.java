/*
 * Builds the recommend-screen binding from an inflated root. A five-entry id table tells
 * mapBindings how to fill a six-slot array, and the constructor casts those slots into the
 * parent's fields, with slot 0 kept as the root layout. There are no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear the dirty flag.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.group.R;

public class GroupRecommendBindingImpl extends GroupRecommendBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The button container takes slot 1, the three text views 2 to 4 and the LinearLayout 5; slot
     * 0 belongs to the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_recommend_btn_cl, 1);
        sViewsWithIds.put(R.id.group_recommend_next_bt, 2);
        sViewsWithIds.put(R.id.group_recommend_next_bt2, 3);
        sViewsWithIds.put(R.id.group_recommend_preview_bt, 4);
        sViewsWithIds.put(R.id.group_recommend_ll, 5);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GroupRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus the five ids, one more than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public GroupRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken in the parent's parameter order: btnCl is 1, ll is 5, nextBt is 2,
        // nextBt2 is 3 and previewBt is 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and queues a rebind once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 0x1 set by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports true for any id and keeps nothing, as there are no variable fields.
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
        // Resets the flag to 0; no view is changed by a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
