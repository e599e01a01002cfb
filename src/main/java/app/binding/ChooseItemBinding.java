/*
 * Binds a selectable item layout with TextViews, a CheckBox, an EditText, three RelativeLayouts
 * and an ExpandConstrainLayout. These are passed by position to ExpandableFormBinding, and the
 * root ConstraintLayout is kept in rootView. No values are bound. The only state is mDirtyFlags,
 * which the constructor sets to 1 and executeBindings() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;
import com.quavovik.goods.R;

public class ChooseItemBinding extends ExpandableFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all 64 bits set), so hasPendingBindings() reports pending work until executeBindings() clears it. The invalidateAll()
     * call in the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1;
    /**
     * Set once from bindings[0] in the constructor and never reassigned.
     */
    public final ConstraintLayout rootView;

    // View id -> index in the mapped bindings array
    static {
        // Indices run 1 to 10. The constructor casts each one to a fixed type, so changing a
        // view's class in the layout must be matched there.
        sViewsWithIds.put(R.id.choose_item_name, 1);
        sViewsWithIds.put(R.id.choose_item_phone, 2);
        sViewsWithIds.put(R.id.choose_item_address, 3);
        sViewsWithIds.put(R.id.choose_item_cb, 4);
        sViewsWithIds.put(R.id.choose_item_bg, 5);
        sViewsWithIds.put(R.id.choose_item_bg_v1, 6);
        sViewsWithIds.put(R.id.choose_item_add, 7);
        sViewsWithIds.put(R.id.choose_item_num, 8);
        sViewsWithIds.put(R.id.choose_item_et, 9);
        sViewsWithIds.put(R.id.choose_item_reduce, 10);
    }

    public ChooseItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover the root at 0 and indices 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ChooseItemBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Positions follow the superclass parameters. bindings[7], mapped from
        // R.id.choose_item_add, is the first view argument and must be a RelativeLayout.
        super(bindingComponent, root, 0,
            (RelativeLayout) bindings[7],
            (TextView) bindings[3],
            (ExpandConstrainLayout) bindings[5],
            (ConstraintLayout) bindings[6],
            (CheckBox) bindings[4],
            (EditText) bindings[9],
            (TextView) bindings[1],
            (RelativeLayout) bindings[8],
            (TextView) bindings[2],
            (RelativeLayout) bindings[10]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it calls requestRebind() on the finished
        // binding.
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, not just 1, so the initial -1 also reports
            // true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Flags are written under the instance lock, and requestRebind() is called only after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
