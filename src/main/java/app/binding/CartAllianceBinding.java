/*
 * Binds a cart list layout made of a SmartRefreshLayout around a RecyclerView, a bottom area with
 * a CheckBox, TextViews and a Button, and a FloatingActionButton. All of these are looked up by id
 * and passed to RefreshListBinding, while the root ConstraintLayout is kept here in rootView.
 * Construction leaves the binding dirty until executeBindings(), which only resets the flags.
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

public class CartAllianceBinding extends RefreshListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 means all bits dirty. The constructor overwrites it through invalidateAll(), leaving 1.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootView;

    // View id -> index in the mapped bindings array
    static {
        // Ids map to 1 through 12. Slot 0 is left to the root, which the constructor casts to
        // ConstraintLayout.
        sViewsWithIds.put(R.id.cart_alliance_refresh, 1);
        sViewsWithIds.put(R.id.cart_alliance_rlv, 2);
        sViewsWithIds.put(R.id.cart_alliance_bottom_cl, 3);
        sViewsWithIds.put(R.id.cart_alliance_all_select_cb, 4);
        sViewsWithIds.put(R.id.cart_alliance_bottom_tv1, 5);
        sViewsWithIds.put(R.id.cart_alliance_select_num_tv, 6);
        sViewsWithIds.put(R.id.cart_alliance_center_cl, 7);
        sViewsWithIds.put(R.id.cart_alliance_tv2, 8);
        sViewsWithIds.put(R.id.cart_alliance_tv3, 9);
        sViewsWithIds.put(R.id.cart_alliance_all_money_tv, 10);
        sViewsWithIds.put(R.id.cart_alliance_bt, 11);
        sViewsWithIds.put(R.id.cart_content_fab, 12);
    }

    public CartAllianceBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 plus the 12 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CartAllianceBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Views go in the order RefreshListBinding's parameters need, not index order. For
        // example, bindings[10], the view at R.id.cart_alliance_all_money_tv, comes first. A type
        // mismatch with the layout throws ClassCastException here.
        super(bindingComponent, root, 0,
            (TextView) bindings[10],
            (CheckBox) bindings[4],
            (ConstraintLayout) bindings[3],
            (TextView) bindings[5],
            (Button) bindings[11],
            (ConstraintLayout) bindings[7],
            (SmartRefreshLayout) bindings[1],
            (RecyclerView) bindings[2],
            (TextView) bindings[6],
            (TextView) bindings[8],
            (TextView) bindings[9],
            (FloatingActionButton) bindings[12]);
        this.rootView = (ConstraintLayout) bindings[0];
        // The root is kept in rootView and its tag cleared before setRootTag(root) and invalidateAll() run.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Always true for any id; no variable is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local field ids exist (0 is passed to super), so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Runs under the same monitor as hasPendingBindings() and invalidateAll(), so a reader
            // never sees a half-written long.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets a single dirty bit under the lock and calls requestRebind() outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
