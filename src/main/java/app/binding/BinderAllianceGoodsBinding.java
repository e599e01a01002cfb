/*
 * Turns the inflated alliance-goods row into typed views. mapBindings fills 10 slots from
 * sViewsWithIds; slots 1 to 9 are cast and handed to BinderCartAllianceGoodsBinding, and slot 0
 * becomes the ConstraintLayout kept in rootLayout. Construction ends by registering the binding on
 * the root and requesting a rebind. dirtyFlags, guarded by synchronized(this), is the only state,
 * and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.goods.R;

public class BinderAllianceGoodsBinding extends BinderCartAllianceGoodsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 9; the top index 9 plus the root slot gives the count of 10 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.binder_alliance_goods_line, 1);
        sViewsWithIds.put(R.id.binder_alliance_goods_line_view, 2);
        sViewsWithIds.put(R.id.binder_alliance_goods_cb_ll, 3);
        sViewsWithIds.put(R.id.binder_alliance_goods_cb, 4);
        sViewsWithIds.put(R.id.binder_alliance_goods_thumb, 5);
        sViewsWithIds.put(R.id.binder_alliance_goods_thumb_mask, 6);
        sViewsWithIds.put(R.id.binder_alliance_goods_title, 7);
        sViewsWithIds.put(R.id.binder_alliance_goods_no, 8);
        sViewsWithIds.put(R.id.binder_alliance_goods_item, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public BinderAllianceGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, so slot 4 goes first as the CheckBox. A
     * mismatched cast fails only at runtime.
     */
    public BinderAllianceGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the layout's root view, which the superclass call does not receive, so it
        // is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one value written here; hasPendingBindings treats any non-zero value
                // as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached once executeBindings has reset the flag to 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so observable changes never mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
