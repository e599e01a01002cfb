/*
 * Concrete binding for the params popup. The public constructor resolves the root and three
 * id-mapped views into a four-slot array. It passes slots 1 to 3 to PopParamsBinding as the OK
 * view, the reset view and the list. The dirty flags start with every bit set, and the
 * constructor's invalidateAll narrows them to one bit and queues a rebind. executeBindings only
 * clears them.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.R;

/** Binding for the pop_common_prams layout (root tag "layout/pop_common_prams_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class PopCommonPramsBinding extends PopParamsBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_common_prams_ok, 1);
        sViewsWithIds.put(R.id.pop_common_prams_reset, 2);
        sViewsWithIds.put(R.id.pop_common_prams_grv, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopCommonPramsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids from sViewsWithIds at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PopCommonPramsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
