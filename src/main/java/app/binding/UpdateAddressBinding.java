/*
 * Binds one layout to the views declared in ListBaseBinding. Twenty-two ids map to slots 1–22, and
 * mapBindings builds a 23-slot array with the root in slot 0. The constructor casts each slot and
 * passes it in the parent's parameter order, with the root going in as the tenth view argument.
 * Only the dirty-flag bookkeeping is defined here, and since there are no variables or observed
 * fields, a rebind updates no view.
 */
package app.binding;

import android.view.View;

import com.quavovik.goods.R;

public class UpdateAddressBinding extends ListBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must be unique and stay below 23, the length passed to mapBindings, or they
     * fall outside the array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update_address_title, 1);
        sViewsWithIds.put(R.id.update_address_top_back, 2);
        sViewsWithIds.put(R.id.update_address_top_title, 3);
        sViewsWithIds.put(R.id.update_address_address_default, 4);
        sViewsWithIds.put(R.id.update_address_address_icon, 5);
        sViewsWithIds.put(R.id.update_address_address_region, 6);
        sViewsWithIds.put(R.id.update_address_address_arrow, 7);
        sViewsWithIds.put(R.id.update_address_address_content, 8);
        sViewsWithIds.put(R.id.update_address_address_master, 9);
        sViewsWithIds.put(R.id.update_address_address_phone, 10);
        sViewsWithIds.put(R.id.update_address_address_null, 11);
        sViewsWithIds.put(R.id.update_address_address_null_icon, 12);
        sViewsWithIds.put(R.id.update_address_rlv, 13);
        sViewsWithIds.put(R.id.update_address_total_cl, 14);
        sViewsWithIds.put(R.id.update_address_price_iv, 15);
        sViewsWithIds.put(R.id.update_address_price, 16);
        sViewsWithIds.put(R.id.update_address_logistic_iv, 17);
        sViewsWithIds.put(R.id.update_address_logistic_total, 18);
        sViewsWithIds.put(R.id.update_address_total_label, 19);
        sViewsWithIds.put(R.id.update_address_total_sign, 20);
        sViewsWithIds.put(R.id.update_address_total_money, 21);
        sViewsWithIds.put(R.id.update_address_save_bt, 22);
    }

    public UpdateAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the highest slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public UpdateAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in numeric order; each position follows ListBaseBinding's
        // parameters, and the casts must match the layout's view types or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // container3 is a ListBaseBinding field read right after the super call, so the parent
        // must have set it; its binding tag is cleared once the view is held.
        this.container3.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id, though the value is never stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: no local field id is handled, so every call falls through to false.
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
