/*
 * Resolves the title TextView and the list RecyclerView by id for
 * HomeFragmentStoreRankDetailBinding, with nothing bound to data. A three-slot mapBindings array
 * carries the root at 0 and the two views at 1 and 2 into the private constructor. mDirtyFlags is
 * read and written under the instance lock and reports a rebind as pending until executeBindings
 * runs.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

/** Binding for the home_fragment_store_rank_detail layout (root tag "layout/home_fragment_store_rank_detail_0"), which has no binding expressions: it only resolves views and keeps dirty flags. */
public class HomeFragmentStoreRankDetailBindingImpl extends HomeFragmentStoreRankDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers fix the positions in the super call: 1 is the title and 2 the list. Both must
     * stay below the count 3 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_rank_detail_title, 1);
        sViewsWithIds.put(R.id.store_rank_detail_list, 2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeFragmentStoreRankDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeFragmentStoreRankDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so the first rebind pass is what clears the flag.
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
        // There are no observable fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
