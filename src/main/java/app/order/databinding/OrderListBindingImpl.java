/*
 * Creates an OrderListBinding from an inflated order list. Thirteen view ids map to slots 1 to 13,
 * mapBindings fills a fourteen-slot array with the root ConstraintLayout at 0, and the constructor
 * casts each slot to the type the parent expects. The layout binds no variables, so the rest only
 * tracks one dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.order.R;

public class OrderListBindingImpl extends OrderListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title bar and its back, center title and edit pair take slots 1 to 5, then refresh
     * layout 6, null layout 7 and list 8. The bottom bar is 9, and its select-all, label, pay and
     * delete take 10 to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.order_list_title, 1);
        sViewsWithIds.put(R.id.top_title_back, 2);
        sViewsWithIds.put(R.id.top_title_center, 3);
        sViewsWithIds.put(R.id.order_list_edit_tv, 4);
        sViewsWithIds.put(R.id.order_list_edit_btn, 5);
        sViewsWithIds.put(R.id.order_list_refresh, 6);
        sViewsWithIds.put(R.id.order_list_null, 7);
        sViewsWithIds.put(R.id.order_list_rlv, 8);
        sViewsWithIds.put(R.id.order_list_bottom_cl, 9);
        sViewsWithIds.put(R.id.order_list_all_select, 10);
        sViewsWithIds.put(R.id.order_list_all_select_label, 11);
        sViewsWithIds.put(R.id.order_list_pay, 12);
        sViewsWithIds.put(R.id.order_list_delete, 13);
    }

    /**
     * Any variable id counts as set; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Clears the dirty flags; this layout has no bound variables.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public OrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at 0 plus thirteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public OrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10, the select-all CheckBox, comes first to match the parent's parameter order. A
        // wrong index would assign the wrong view, or throw ClassCastException on a type mismatch
        // such as Button against CheckBox.
        super(bindingComponent, root, 0, (CheckBox) bindings[10], (TextView) bindings[11], (ConstraintLayout) bindings[9], (Button) bindings[13], (View) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[7], (Button) bindings[12], (SmartRefreshLayout) bindings[6], (RecyclerView) bindings[8], (ConstraintLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
        // Every bit is set here, then invalidateAll() below replaces the flags with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's mapping tag; setRootTag then stores this binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // Marks everything dirty and asks for a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
