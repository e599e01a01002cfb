/*
 * Binds a popup layout that has no variables. The two-argument constructor has mapBindings walk
 * the inflated tree into a four-slot array, and the array constructor casts those slots into the
 * base-class fields and root. After that the only state is mDirtyFlags: invalidateAll sets it to
 * 1, hasPendingBindings reports it while it is nonzero, and executeBindings clears it without
 * touching any view.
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
 * 设置参数弹窗 布局文件绑定
 */
@SuppressWarnings("all")
public class PopSpecialIndexPramsBinding extends PopIndexPramsBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is reserved for the root, so the ids take
        // slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_special_index_prams_cl, 1);
        sViewsWithIds.put(R.id.pop_special_index_prams_close, 2);
        sViewsWithIds.put(R.id.pop_special_index_prams_grv, 3);
    }

    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;

    public PopSpecialIndexPramsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PopSpecialIndexPramsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 registers no observable fields. The three slots go in the base constructor's
        // order: container, close layout, grid list.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.quavovik.base.widget.custom.recyclerview.GridRecyclerView) bindings[3]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings is true until the
        // first pass.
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
            mDirtyFlags = 0;
        }
    }
}
