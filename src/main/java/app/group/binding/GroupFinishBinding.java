/*
 * Binds a finish screen layout whose views belong to the GroupListBinding parent. mapBindings
 * fills a 16-slot array once; the constructor passes 15 of the slots on in the parent's parameter
 * order and keeps slot 0 as rootLayout. No variables or observables are bound, so setVariable and
 * onFieldChange change nothing and a rebind only clears dirtyFlags. invalidateAll at the end of
 * construction leaves one rebind pending.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.group.R;

public class GroupFinishBinding extends GroupListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Id-to-slot table for slots 1 to 15. Slot 0 is not listed because it holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_finish_title_cl, 1);
        sViewsWithIds.put(R.id.group_finish_back, 2);
        sViewsWithIds.put(R.id.tgroup_finish_center, 3);
        sViewsWithIds.put(R.id.group_finish_refresh, 4);
        sViewsWithIds.put(R.id.group_finish_abl, 5);
        sViewsWithIds.put(R.id.group_finish_tv1, 6);
        sViewsWithIds.put(R.id.group_finish_iv1, 7);
        sViewsWithIds.put(R.id.group_finish_fail_cl, 8);
        sViewsWithIds.put(R.id.group_finish_fail_iv, 9);
        sViewsWithIds.put(R.id.group_finish_fail_tv, 10);
        sViewsWithIds.put(R.id.group_finish_fail_btn, 11);
        sViewsWithIds.put(R.id.group_finish_success_cl, 12);
        sViewsWithIds.put(R.id.group_finish_success_rlv, 13);
        sViewsWithIds.put(R.id.group_finish_list_null, 14);
        sViewsWithIds.put(R.id.group_finish_grv, 15);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GroupFinishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 16 is one more than the highest slot, 15 (group_finish_grv).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public GroupFinishBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order rather than slot order. Slot
        // 5, the AppBarLayout, comes first and slot 3 comes last. Several neighbours share a type,
        // so a swapped slot would still compile.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.quavovik.base.widget.custom.recyclerview.GridRecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's marker tag from the root before setRootTag stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Set to 0x1 by invalidateAll and back to 0 by executeBindings. hasPendingBindings reports
     * true while it is nonzero.
     */
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
