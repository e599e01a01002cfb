/*
 * Binds the address chooser layout. Fourteen ids map to slots 1 to 14, the root ConstraintLayout
 * fills slot 0 and is kept as rootLayout, and the other views are cast and passed to
 * AbstractSmartListBinding. No variables or observed fields exist, so construction and
 * invalidateAll only mark dirtyFlags pending and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.goods.R;

public class ChooseAddressBinding extends AbstractSmartListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // The array passed to mapBindings has 15 entries: one per id here plus the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.choose_address_title, 1);
        viewsWithIds.put(R.id.choose_address_close, 2);
        viewsWithIds.put(R.id.choose_address_name, 3);
        viewsWithIds.put(R.id.choose_address_phone, 4);
        viewsWithIds.put(R.id.choose_address_address, 5);
        viewsWithIds.put(R.id.choose_address_v1, 6);
        viewsWithIds.put(R.id.choose_address_total, 7);
        viewsWithIds.put(R.id.choose_address_v2, 8);
        viewsWithIds.put(R.id.choose_address_new_title, 9);
        viewsWithIds.put(R.id.choose_address_add, 10);
        viewsWithIds.put(R.id.choose_address_bottom, 11);
        viewsWithIds.put(R.id.choose_address_ok, 12);
        viewsWithIds.put(R.id.choose_address_refresh, 13);
        viewsWithIds.put(R.id.choose_address_rlv, 14);
    }

    public final ConstraintLayout rootLayout;

    // non-zero while bindings are pending
    public long dirtyFlags;

    public ChooseAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    public ChooseAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects in that position.
        // choose_address_ok, in slot 12, goes seventh as the Button, and choose_address_v1 and
        // choose_address_v2, in slots 6 and 8, are passed as plain Views. A wrong slot number
        // fails the cast at run time or binds the wrong view of a shared type.
        super(bindingComponent, root, 0
                // views
                , (TextView) bindings[10], (TextView) bindings[5], (RelativeLayout) bindings[11], (RelativeLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[9], (Button) bindings[12], (TextView) bindings[4], (SmartRefreshLayout) bindings[13], (RecyclerView) bindings[14], (TextView) bindings[1], (TextView) bindings[7], (View) bindings[6], (View) bindings[8]
        );
        // -1 marks every flag bit dirty. invalidateAll below replaces it with 0x1, and
        // hasPendingBindings treats both as pending.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
