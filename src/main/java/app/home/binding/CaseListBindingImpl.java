/*
 * Builds the binding for the case list screen. A static table places fourteen view ids in slots 1
 * to 14, mapBindings fills a fifteen-slot array with the root ConstraintLayout at slot 0, and the
 * second constructor passes fourteen slots to CaseListBinding and keeps slot 0 as rootView. The
 * views cover a status view, a title bar with back, search and clear controls and a text input, a
 * filter bar with four filter texts, a refresh layout, an empty-state container and a
 * RecyclerView. Nothing is bound from data; after construction only the dirty flag changes, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.home.R;

public class CaseListBindingImpl extends CaseListBinding {

    /**
     * Null because the screen includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // maps each view id to its index in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.case_list_status_view, 1);
        viewsWithIds.put(R.id.case_list_title_cl, 2);
        viewsWithIds.put(R.id.case_list_back, 3);
        viewsWithIds.put(R.id.case_list_search_btn, 4);
        viewsWithIds.put(R.id.case_list_et, 5);
        viewsWithIds.put(R.id.case_list_clear, 6);
        viewsWithIds.put(R.id.case_list_filter_cl, 7);
        // Slots 8 to 11 are the four filter texts inside the filter container at slot 7.
        viewsWithIds.put(R.id.case_list_shop_type, 8);
        viewsWithIds.put(R.id.case_list_area, 9);
        viewsWithIds.put(R.id.case_list_brand, 10);
        viewsWithIds.put(R.id.case_list_shop_scale, 11);
        viewsWithIds.put(R.id.case_list_refresh, 12);
        viewsWithIds.put(R.id.case_list_null, 13);
        // The highest slot, 14, sets the array size of 15 used below.
        viewsWithIds.put(R.id.case_list_rlv, 14);
    }
    // views
    public final ConstraintLayout rootView;
    /**
     * All bits set until the constructor's invalidateAll writes 1.
     */
    public long dirtyFlags = -1L;

    public CaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the root slot plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }
    public CaseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter order, starting with slot 9, the area text, not slot
        // order. Each cast must match the view in the layout; for example slot 12 is cast to the
        // refresh layout and slot 14 to the RecyclerView, and a mismatch fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // The root has no field in the parent, so it is kept here.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Requests the first rebind once every field is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // nothing is bound here; only the dirty flag is cleared
        synchronized (this) {
                // The pass binds nothing; it only marks the binding clean.
                this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings, and again after any invalidateAll.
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
        // Called outside the lock, which guards only the flag.
        requestRebind();
    }

    /**
     * No variable id is recognized, so false is returned for every call.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return false;
    }

    /**
     * Nothing is observed, so no change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound
        return false;
    }

}
