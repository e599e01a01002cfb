/*
 * Binds one cart size row. Twelve ids are mapped to slots, the SwipeMenuLayout root takes slot 0,
 * and the views go to CartSizeBindingBase. As the layout has no variables, dirtyFlags is the only
 * state: construction and invalidateAll set it, hasPendingBindings reads it, and executeBindings
 * clears it without setting any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.swipemenulayout.SwipeMenuLayout;
import com.quavovik.goods.R;

public class CartSizeBinding extends CartSizeBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // These are slots 1 to 12; mapBindings is asked for 13 entries so the root fits in slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.binder_cart_size_item_cl, 1);
        viewsWithIds.put(R.id.binder_cart_size_cb_ll, 2);
        viewsWithIds.put(R.id.binder_cart_size_item_cb, 3);
        viewsWithIds.put(R.id.binder_cart_size_item_name, 4);
        viewsWithIds.put(R.id.binder_cart_size_item_price, 5);
        viewsWithIds.put(R.id.binder_cart_size_size, 6);
        viewsWithIds.put(R.id.binder_cart_size_add, 7);
        viewsWithIds.put(R.id.binder_cart_size_num, 8);
        viewsWithIds.put(R.id.binder_cart_size_et, 9);
        viewsWithIds.put(R.id.binder_cart_size_reduce, 10);
        viewsWithIds.put(R.id.binder_cart_size_item_right, 11);
        viewsWithIds.put(R.id.binder_cart_size_item_delete, 12);
    }

    // non-zero while bindings are pending
    public long dirtyFlags;

    public CartSizeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public CartSizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed fourth and becomes swipeMenu.
        // binder_cart_size_item_delete, in slot 12, is cast only to View and becomes deleteView.
        super(bindingComponent, root, 0
                // views
                , (RelativeLayout) bindings[7], (RelativeLayout) bindings[2], (EditText) bindings[9], (SwipeMenuLayout) bindings[0], (CheckBox) bindings[3], (ConstraintLayout) bindings[1], (View) bindings[12], (TextView) bindings[4], (TextView) bindings[5], (ConstraintLayout) bindings[11], (RelativeLayout) bindings[8], (RelativeLayout) bindings[10], (TextView) bindings[6]
        );
        // -1 sets every bit. invalidateAll, called just after, narrows it to 0x1, and both values
        // count as pending.
        this.dirtyFlags = -1;
        // swipeMenu is the root view, so this clears the root's tag before setRootTag stores this
        // binding on it; this class has no separate rootLayout field.
        this.swipeMenu.setTag(null);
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
