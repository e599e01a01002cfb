/*
 * Binds the add-address layout. A static table gives 34 view ids fixed slots, and mapBindings()
 * fills a 35-view array with the root at slot 0. The constructor then casts each slot and hands it
 * to the parent binding. The lifecycle methods share only mDirtyFlags, under this object's lock:
 * invalidateAll() sets it and requests a rebind, hasPendingBindings() reads it, and
 * executeBindings() clears it without touching any view. Nothing is bound through setVariable() or
 * onFieldChange().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.quavovik.goods.R;

public class AddAddressBinding extends AbstractAddressEditBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings() returns. Slots run 1 to 34 with no
     * gaps, and slot 0 is the root. For example, R.id.edit_name_tv sits at 7, so bindings[7] must
     * be an EditText. A new view needs a new slot here, a larger count in the constructor and a
     * new argument in the parent call.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings() resolves no include tags.
        sIncludes = null;
        sViewsWithIds = new  SparseIntArray();
        sViewsWithIds.put(R.id.address_top_rl, 1);
        sViewsWithIds.put(R.id.address_top_back, 2);
        sViewsWithIds.put(R.id.address_title_tv, 3);
        sViewsWithIds.put(R.id.cl, 4);
        sViewsWithIds.put(R.id.cl_1, 5);
        sViewsWithIds.put(R.id.add_address_tv1, 6);
        sViewsWithIds.put(R.id.edit_name_tv, 7);
        sViewsWithIds.put(R.id.v1, 8);
        sViewsWithIds.put(R.id.cl_2, 9);
        sViewsWithIds.put(R.id.add_address_tv2, 10);
        sViewsWithIds.put(R.id.edit_phone_tv, 11);
        sViewsWithIds.put(R.id.v2, 12);
        sViewsWithIds.put(R.id.address_add_cl_3, 13);
        sViewsWithIds.put(R.id.add_address_tv3, 14);
        sViewsWithIds.put(R.id.edit_area_tv, 15);
        sViewsWithIds.put(R.id.add_address_v, 16);
        sViewsWithIds.put(R.id.v3, 17);
        sViewsWithIds.put(R.id.cl_4, 18);
        sViewsWithIds.put(R.id.add_address_tv4, 19);
        sViewsWithIds.put(R.id.edit_detail_tv, 20);
        sViewsWithIds.put(R.id.v4, 21);
        sViewsWithIds.put(R.id.edit_copy_cl, 22);
        sViewsWithIds.put(R.id.edit_copy_et, 23);
        sViewsWithIds.put(R.id.clear_tv, 24);
        sViewsWithIds.put(R.id.commit_bt, 25);
        sViewsWithIds.put(R.id.add_address_setup_def_cl, 26);
        sViewsWithIds.put(R.id.add_address_tv5, 27);
        sViewsWithIds.put(R.id.add_address_tv6, 28);
        sViewsWithIds.put(R.id.add_address_switch, 29);
        sViewsWithIds.put(R.id.add_address_setup_save_cl, 30);
        sViewsWithIds.put(R.id.add_address_tv7, 31);
        sViewsWithIds.put(R.id.add_address_tv8, 32);
        sViewsWithIds.put(R.id.add_address_save_switch, 33);
        sViewsWithIds.put(R.id.save_address_bt, 34);
    }
    /**
     * Pending-binding bits; any nonzero value means a rebind is due.
     */
    public long mDirtyFlags;

    public AddAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 is the array length: the 34 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public AddAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Checked one by one, every slot from 0 to 34 is passed exactly once, in the parent
        // constructor's order. Each cast must match the view's class in the layout. For example,
        // bindings[7] (edit_name_tv) goes in as an EditText as the 29th view argument, and
        // bindings[2] (address_top_back) goes in as a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.Switch) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Button) bindings[34]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            );
        // All bits set at first; invalidateAll() below replaces this with 1.
        this.mDirtyFlags = -1L;
        // Clears the tag on regionLayout; setRootTag() then attaches this binding to root so the
        // library can find it from the view.
        this.regionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and value without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no id matches and a field change never marks the binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every pending bit; hasPendingBindings() then returns false.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings() and invalidateAll() write under.
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets exactly 1 and drops other bits; requestRebind() runs outside the lock.
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
