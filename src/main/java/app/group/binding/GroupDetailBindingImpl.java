/*
 * Connects GroupDetailBinding to an inflated layout that has no variables or expressions.
 * mapBindings fills an array whose slots come from sViewsWithIds, and the second constructor casts
 * those slots into the base fields and keeps slot 0 as rootLayout. The only state is mDirtyFlags:
 * invalidateAll sets it to 1 and schedules a rebind, and executeBindings resets it to 0, which is
 * all hasPendingBindings checks.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import com.quavovik.group.R;

public class GroupDetailBindingImpl extends GroupDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each ID gets a fixed slot from 1 to 9; slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_detail_title_cl, 1);
        sViewsWithIds.put(R.id.group_detail_back, 2);
        sViewsWithIds.put(R.id.group_detail_top_cl, 3);
        sViewsWithIds.put(R.id.group_detail_top_title, 4);
        sViewsWithIds.put(R.id.group_detail_top_num, 5);
        sViewsWithIds.put(R.id.group_detail_top_proxy_price, 6);
        sViewsWithIds.put(R.id.group_detail_top_market_price, 7);
        sViewsWithIds.put(R.id.group_detail_list_null, 8);
        sViewsWithIds.put(R.id.group_detail_grv, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public GroupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, the root plus nine mapped IDs. A mapped view that is absent from
        // the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public GroupDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table, for example bindings[9] from group_detail_grv becomes
        // gridView and bindings[8] from group_detail_list_null becomes emptyView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (GridRecyclerView) bindings[9]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a pending binding exists right after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID is reported as set, though nothing is kept, because this layout has
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification returns false and
        // triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
