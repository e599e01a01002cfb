/*
 * Builds the item-row binding from an inflated view tree. A static table gives each of ten view
 * ids a slot from 1 to 10, mapBindings fills an 11-slot array with the root in slot 0, and the
 * second constructor casts each slot to the type the parent expects. After construction the root's
 * tag is cleared, the binding is stored on the root, and invalidateAll marks it dirty and requests
 * a rebind; with no variables and no observed fields, executeBindings only resets the flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.home.R;

public class AdapterPlatSearchBindingImpl extends AdapterPlatSearchBinding {

    /**
     * Null because the row includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Filled once in the static block and read by mapBindings for every instance.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        // maps each view id to its index in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adapter_plat_search_top_cl, 1);
        viewsWithIds.put(R.id.adapter_plat_search_item_riv, 2);
        viewsWithIds.put(R.id.adapter_plat_search_flag_cl, 3);
        viewsWithIds.put(R.id.adapter_plat_search_item_flag, 4);
        viewsWithIds.put(R.id.adapter_plat_search_item_num, 5);
        viewsWithIds.put(R.id.adapter_plat_search_item_title, 6);
        viewsWithIds.put(R.id.adapter_plat_search_item_title2, 7);
        viewsWithIds.put(R.id.adapter_plat_search_item_price, 8);
        viewsWithIds.put(R.id.adapter_plat_search_item_discount, 9);
        // The highest slot is 10, which is why the array size below is 11.
        viewsWithIds.put(R.id.adapter_plat_search_item_sales, 10);
    }

    /**
     * All bits set until invalidateAll runs at the end of construction.
     */
    public long dirtyFlags = -1L;
    public AdapterPlatSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is one root slot plus the ten ids listed above, so it covers the highest slot used,
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    public AdapterPlatSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the parent's parameter order, not slot order: for example slot 9, the
        // discount text, is third, and slot 1, the top container, is last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // rootLayout is the root view here, so this clears the root's plain tag before the binding
        // is stored on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the dirty flag is cleared
        synchronized (this) {
                // Resets the flag so hasPendingBindings reports false until the next
                // invalidateAll.
                this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so the lock covers only the flag.
        requestRebind();
    }

    /**
     * No variable id is recognized, so every call returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return false;
    }

    /**
     * Nothing is observed, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound
        return false;
    }

}
