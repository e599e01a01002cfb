/*
 * Binds the footprint screen and its included empty-state layout. The id table and the include
 * table together give mapBindings an eleven-slot array: the root in 0, the included binding in 1,
 * and the nine plain views in 2 to 10. The constructor hands these to FootPrintBinding and
 * registers the included binding as a child. After that, invalidateAll, hasPendingBindings and
 * executeBindings each cover both this binding and the child.
 */
package mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public class FootPrintBindingImpl extends FootPrintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Eleven entries, matching the slot count. Only entry 0, the root, carries an include.
        includes = new ViewDataBinding.IncludedLayouts(11);
        // Inside root slot 0, the mine_layout_foot_print_empty layout is bound into slot 1, so
        // bindings[1] arrives as a binding object rather than a View.
        includes.setIncludes(0, new String[] {"mine_layout_foot_print_empty"}, new int[] {1}, new int[] {R.layout.mine_layout_foot_print_empty});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.foot_print_status_view, 2);
        viewsWithIds.put(R.id.foot_print_tool, 3);
        viewsWithIds.put(R.id.foot_print_srl, 4);
        viewsWithIds.put(R.id.foot_print_rv, 5);
        viewsWithIds.put(R.id.foot_print_abl, 6);
        viewsWithIds.put(R.id.foot_print_hor_ll, 7);
        viewsWithIds.put(R.id.foot_print_hrv, 8);
        viewsWithIds.put(R.id.foot_print_edit_cl, 9);
        viewsWithIds.put(R.id.foot_print_edit_tv, 10);
    }

    public FootPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count, while the other bindings here pass 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (mine.databinding.FootPrintBindingBase) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.view.View) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        );
        // Links emptyLayout to this binding as its container, so the included layout is handled as
        // part of this one.
        setContainedBinding(this.emptyLayout);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FootPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x2 rather than 0x1. Any nonzero value still makes hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the included layout is marked for rebinding along with
        // this one.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here even when this binding's own flags are zero.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flags. Nothing is
        // written to this binding's own views.
        executeBindingsOn(emptyLayout);
    }

    /**
     * All bits set until the constructor's invalidateAll writes 0x2 and executeBindings later
     * writes 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

}
