/*
 * Binds a first-level filter row. The two-slot array from mapBindings gives its LinearLayout root
 * and one TextView, and both are stored through LinearTextBaseBinding. With no variables, a bind
 * pass only resets mDirtyFlags after invalidateAll has raised it.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quavovik.special.R;

/**
 * 一级筛选项 - 布局文件绑定
 */
@SuppressWarnings("all")
public class SpecialFilterOneBinding extends LinearTextBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.special_filter_one_tv, 1);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; any nonzero value means a bind
     * is pending.
     */
    public long mDirtyFlags = -1L;

    public SpecialFilterOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and special_filter_one_tv at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SpecialFilterOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // No separate root field exists here. Slot 0 reached rootLayout through the base
        // constructor, so its tag is cleared through that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
