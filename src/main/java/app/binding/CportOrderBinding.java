/*
 * Binds one layout whose views are all fields of MaxHeightBaseBinding. Fifteen ids map to slots
 * 1–15, and mapBindings builds a 16-slot array with the root at slot 0. The constructor casts each
 * slot into the parent's parameter order. This class adds only the dirty-flag bookkeeping; with no
 * variables or observed fields, a rebind changes no view.
 */
package app.binding;

import android.view.View;

import com.quavovik.goods.R;

public class CportOrderBinding extends MaxHeightBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots here start at 1 because slot 0 is the layout root, which mapBindings places there
     * itself.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cport_order_bottom_cl, 1);
        sViewsWithIds.put(R.id.cport_order_bottom_bt, 2);
        sViewsWithIds.put(R.id.cport_order_bottom_money_tv, 3);
        sViewsWithIds.put(R.id.cport_order_bottom_tv1, 4);
        sViewsWithIds.put(R.id.cport_order_bottom_select_num, 5);
        sViewsWithIds.put(R.id.cport_order_ll, 6);
        sViewsWithIds.put(R.id.cport_order_price_tv, 7);
        sViewsWithIds.put(R.id.cport_order_discount_tv, 8);
        sViewsWithIds.put(R.id.cport_order_close_rl, 9);
        sViewsWithIds.put(R.id.cport_order_size_tv, 10);
        sViewsWithIds.put(R.id.cport_order_mhsv, 11);
        sViewsWithIds.put(R.id.cport_order_rlv, 12);
        sViewsWithIds.put(R.id.cport_order_thumb_base_line, 13);
        sViewsWithIds.put(R.id.cport_order_thumb_iv, 14);
        sViewsWithIds.put(R.id.cport_order_top_bg, 15);
    }

    public CportOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public CportOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the sixth view argument, after five views from slots 2, 1, 3, 5 and
        // 4; keep that position in step with the parent's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.quavovik.base.widget.custom.scrollview.MaxHeightScrollView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (android.view.View) bindings[15]
            );
        // bottomLayout is a MaxHeightBaseBinding field read right after the super call, so the
        // parent constructor must have set it; its binding tag is cleared here.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any nonzero value counts as pending; after construction the value is 1, so this
                // returns true until executeBindings runs.
                return true;
            }
        }
        return false;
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
        // Takes the same lock as invalidateAll so a clear and a new mark cannot interleave.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
