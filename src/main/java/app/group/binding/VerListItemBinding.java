/*
 * Binds one vertical list row. mapBindings fills a six-slot array, the constructor casts slots 1
 * to 5 into the base fields, and slot 0 is kept as rootLayout. No variables or observables are
 * bound, so the lifecycle methods only set and clear a pending-rebind flag, and construction ends
 * with one rebind pending.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.group.R;

public class VerListItemBinding extends VerListItemBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * For example, group_ver_list_view_line maps to slot 1 and becomes lineView, and
     * group_ver_list_view_bottom maps to slot 5 and becomes bottomView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_ver_list_view_line, 1);
        sViewsWithIds.put(R.id.group_ver_list_view_cb, 2);
        sViewsWithIds.put(R.id.group_ver_list_view_tv, 3);
        sViewsWithIds.put(R.id.group_ver_list_view_et, 4);
        sViewsWithIds.put(R.id.group_ver_list_view_bottom, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VerListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 6 covers slots 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VerListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so bottomView, from slot 5, comes first. Two
        // arguments are plain Views, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Nonzero means a rebind is pending.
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
