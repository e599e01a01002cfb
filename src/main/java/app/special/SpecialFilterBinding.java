/*
 * Binds a filter layout that has no variables. mapBindings walks the inflated tree into an
 * eight-slot array; the array constructor casts slots 1 to 7 into SpecialFilterBaseBinding's
 * fields and slot 0 into root, then tags the root and marks the binding dirty. A bind pass only
 * clears mDirtyFlags, since nothing in the layout reads data.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.special.R;

/**
 * 筛选 布局文件绑定
 */
@SuppressWarnings("all")
public class SpecialFilterBinding extends SpecialFilterBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow each id's line here; slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_one_cl, 1);
        sViewsWithIds.put(R.id.special_filter_one_rv, 2);
        sViewsWithIds.put(R.id.filter_two_cl, 3);
        sViewsWithIds.put(R.id.special_filter_two_rv, 4);
        sViewsWithIds.put(R.id.special_filter_bt_ll, 5);
        sViewsWithIds.put(R.id.special_filter_reset_tv, 6);
        sViewsWithIds.put(R.id.special_filter_ok_tv, 7);
    }

    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;

    public SpecialFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SpecialFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's parameter order, which is the alphabetical order
        // of the ids, not slot order. For example, slot 3, filter_two_cl, comes second, and slot
        // 2, special_filter_one_rv, comes fifth.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Skip all since this layout doesn't have any variable
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view gets a value here.
            mDirtyFlags = 0;
        }
    }
}
