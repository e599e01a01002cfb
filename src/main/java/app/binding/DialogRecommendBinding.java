/*
 * Binds the recommend dialog: a MaterialToolbar, a RecyclerView and an empty-state
 * ConstraintLayout with an ImageView. The constructor that takes a root maps the four id-bearing
 * views plus the root into a 5-slot array and passes all five to the base class, so rootLayout
 * holds slot 0. mDirtyFlags, shared under the instance lock, records whether a pass is pending.
 * Because no variables or observable fields exist, a pass only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.goods.R;

public class DialogRecommendBinding extends DialogRecommendBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 4 hold the toolbar, list, empty layout and its icon. Slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_recommend_tool, 1);
        sViewsWithIds.put(R.id.dialog_recommend_rv, 2);
        sViewsWithIds.put(R.id.dialog_recommend_null_cl, 3);
        sViewsWithIds.put(R.id.dialog_recommend_null_iv, 4);
    }

    public long mDirtyFlags;

    public DialogRecommendBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogRecommendBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0, the root, becomes rootLayout. The other slots follow the base class order: empty
        // layout (3), icon (4), list (2), toolbar (1).
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[2],
                (MaterialToolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        // rootLayout is set by the base constructor, so this works only after super has run. The
        // root's tag is cleared before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist here, so every id reports true and nothing is kept.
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
            // Clearing the flag is all a pass does here.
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
        // Scheduled only after the flag is 1, so a pending state is visible before the pass runs.
        requestRebind();
    }
}
