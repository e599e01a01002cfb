/*
 * Binds a layout with a ConstraintLayout root and one TextView. TextBaseBinding receives only the
 * text view, slot 1, while this class keeps slot 0 in its own root field. After construction the
 * binding is tagged and dirty; executeBindings only clears mDirtyFlags, because nothing is bound
 * from data.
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
 * 设置参数头部 - 布局文件绑定
 */
@SuppressWarnings("all")
public class SpecialIndexTitleBinding extends TextBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.special_index_title_tv, 1);
    }

    @NonNull
    public final ConstraintLayout root;
    public long mDirtyFlags = -1L;

    public SpecialIndexTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and special_index_title_tv at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SpecialIndexTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // Assigned after super because the base constructor has no parameter for the container.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also runs from the constructor, so a new binding starts with one pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Checked under the same lock that invalidateAll and executeBindings use.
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
