/*
 * Builds a RecyclerBinding for a popup goods list layout. Three view ids map to slots 1 to 3 and
 * the root fills slot 0. The constructor hands the close container, the list and the title to
 * RecyclerBinding and keeps the ConstraintLayout root here. Rebinding only toggles mDirtyFlags,
 * since nothing is bound to variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.goods.R;

public class PopPresaleGoodsBindingImpl extends RecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The title is in slot 1, the close control in slot 2 and the list in slot 3; the
        // constructor passes them in the order 2, 3, 1.
        viewsWithIds.put(R.id.pop_presale_goods_title, 1);
        viewsWithIds.put(R.id.pop_presale_goods_close, 2);
        viewsWithIds.put(R.id.pop_presale_goods_rlv, 3);
    }
    
    /**
     * -1 until invalidateAll in the constructor sets it to 1; nonzero means a rebind is pending.
     */
    public long mDirtyFlags=-1;

    public final ConstraintLayout rootLayout2;
    
    public PopPresaleGoodsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots, 0 to 3, with the root at 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                sIncludes,
                viewsWithIds
        ));
    }

    public PopPresaleGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts fix the argument types as RelativeLayout, RecyclerView and TextView, taken
        // from slots 2, 3 and 1.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                );

        // The root of the popup layout; it must be a ConstraintLayout or the cast throws.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        
        setRootTag(root);
        this.invalidateAll();
    }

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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
