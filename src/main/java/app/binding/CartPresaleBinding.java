/*
 * Binds the presale cart layout. Its views are located by id through mapBindings and stored as
 * fields of CartPresaleBindingBase: a SmartRefreshLayout and RecyclerView, an all-select CheckBox,
 * several TextViews, a Button and a FloatingActionButton. The root ConstraintLayout is kept here
 * as rootLayout. No variables are bound, so dirtyFlags is set on construction or invalidateAll and
 * cleared by executeBindings, which updates no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.goods.R;

public class CartPresaleBinding extends CartPresaleBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Thirteen ids take slots 1 to 13, and the array is sized 14 so slot 0 can hold the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cart_presale_refresh, 1);
        viewsWithIds.put(R.id.cart_presale_rv, 2);
        viewsWithIds.put(R.id.cart_presale_bottom_cl, 3);
        viewsWithIds.put(R.id.cart_presale_all_select_cb, 4);
        viewsWithIds.put(R.id.cart_presale_bottom_tv1, 5);
        viewsWithIds.put(R.id.cart_presale_select_num_tv, 6);
        viewsWithIds.put(R.id.cart_presale_center_cl, 7);
        viewsWithIds.put(R.id.cart_presale_tv2, 8);
        viewsWithIds.put(R.id.cart_presale_tv3, 9);
        viewsWithIds.put(R.id.cart_presale_all_money_tv, 10);
        viewsWithIds.put(R.id.cart_presale_deposit_tv, 11);
        viewsWithIds.put(R.id.cart_presale_bt, 12);
        viewsWithIds.put(R.id.cart_content_fab, 13);
    }

    public final ConstraintLayout rootLayout;

    // non-zero while bindings are pending
    public long dirtyFlags;

    public CartPresaleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public CartPresaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. cart_presale_bt maps to slot 12, and slot
        // 12 is passed sixth, so it becomes submitButton. A slot given at the wrong position
        // either fails the cast or, for two views of one type, silently binds the wrong view.
        super(bindingComponent, root, 0
                // views
                , (FloatingActionButton) bindings[13], (TextView) bindings[10], (CheckBox) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[5], (Button) bindings[12], (ConstraintLayout) bindings[7], (TextView) bindings[11], (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[9]
        );
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried, before setRootTag puts this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id without storing anything, since the layout declares none.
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
