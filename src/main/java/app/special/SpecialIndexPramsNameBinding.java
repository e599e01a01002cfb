/*
 * Binds a layout whose RelativeLayout root and one TextView come from a two-slot mapBindings array
 * and are stored in TextRelativeBaseBinding. It has no variables or observed fields, so its only
 * state is mDirtyFlags, which invalidateAll raises and executeBindings clears.
 */
package app.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quavovik.special.R;

/**
 * 设置参数名称 - 布局文件绑定
 */
@SuppressWarnings("all")
public class SpecialIndexPramsNameBinding extends TextRelativeBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_special_index_prams_name, 1);
    }

    public long mDirtyFlags = -1L;

    public SpecialIndexPramsNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SpecialIndexPramsNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // TextRelativeBaseBinding takes the text view first, so slot 1 comes before slot 0 here.
        // Swapping the indices would make the casts throw ClassCastException at runtime.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Slot 0, the root, lives in rootLayout, so the tag is cleared there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero flag makes hasPendingBindings true until the next executeBindings.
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
