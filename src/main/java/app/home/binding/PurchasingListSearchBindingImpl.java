/*
 * Builds the purchasing-case search binding. A static table places ten view ids in slots 1 to 10,
 * mapBindings fills an eleven-slot array whose slot 0 is the root LinearLayout, and the second
 * constructor casts every slot, root included, and passes all eleven to the parent. Construction
 * then clears the root's tag, stores the binding on the root and calls invalidateAll. No variables
 * or observed fields exist, so executeBindings only clears the dirty flag.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.home.R;

public class PurchasingListSearchBindingImpl extends PurchasingListSearchBinding {

    /**
     * Null because the screen includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // maps each view id to its index in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.purchasing_list_search_status_view, 1);
        viewsWithIds.put(R.id.purchasing_list_search_top_cl, 2);
        viewsWithIds.put(R.id.purchasing_list_search_back, 3);
        viewsWithIds.put(R.id.purchasing_list_search_filter, 4);
        viewsWithIds.put(R.id.purchasing_list_search_et, 5);
        viewsWithIds.put(R.id.purchasing_list_search_clear, 6);
        viewsWithIds.put(R.id.purchasing_list_search_history_cl, 7);
        viewsWithIds.put(R.id.purchasing_list_search_history_title, 8);
        viewsWithIds.put(R.id.purchasing_list_search_history_clear, 9);
        // The id that getPurchasingListSearchCl looks up is not in this table, so it has no slot.
        viewsWithIds.put(R.id.purchasing_list_search_history_pdd, 10);
    }

    /**
     * All bits set until the constructor's invalidateAll writes 1.
     */
    public long dirtyFlags = -1L;
    public PurchasingListSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    public PurchasingListSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed second because the parent lists the body after the back
        // container; the rest follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.quavovik.base.widget.custom.layout.PDDFoldLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The body is the root here, so this clears the root's plain tag.
        this.purchasingListSearchBody.setTag(null);
        setRootTag(root);
        // Requests the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the dirty flag is cleared
        synchronized (this) {
                // Only the flag is reset, since nothing is bound.
                this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs.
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
        // Called after the synchronized block, so the lock covers only the flag.
        requestRebind();
    }

    /**
     * Every variable id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return false;
    }

    /**
     * No field is observed, so false is returned and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound
        return false;
    }

}
