/*
 * Binds a second-level filter item. mapBindings returns a two-slot array whose root
 * ConstraintLayout and single TextView go to ConstraintTextBaseBinding. The constructor then tags
 * the root with this binding and marks it dirty; executeBindings only clears that mark, because no
 * data feeds the layout.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.special.R;

/**
 * 二级筛选项 - 布局文件绑定
 */
@SuppressWarnings("all")
public class SpecialFilterTwoBinding extends ConstraintTextBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.special_filter_two_tv, 1);
    }

    public long mDirtyFlags = -1L;

    public SpecialFilterTwoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and special_filter_two_tv. The size must stay one above the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SpecialFilterTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // rootLayout holds slot 0, the root view itself, because this class keeps no root field of
        // its own.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Setting 1 rather than adding a bit is enough, because one flag covers the whole
            // layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
}
