/*
 * Turns an inflated two-column item root into a GroupAdapterSuccessBinding. The static table gives
 * each of 25 view ids a slot from 1 to 25, mapBindings fills a 26-slot array from the view tree,
 * and the constructor casts each slot into the parent's alphabetically ordered parameters. After
 * that only the dirty flag changes: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.group.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavovik.group.R;

public class GroupAdapterSuccessBindingImpl extends GroupAdapterSuccessBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the ids here, not the order of the fields. The constructor
     * below must cast the same slot numbers, so adding or renumbering an id means updating both
     * places.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_adapter_success_left_cl, 1);
        sViewsWithIds.put(R.id.group_adapter_success_left_iv, 2);
        sViewsWithIds.put(R.id.group_adapter_success_left_title, 3);
        sViewsWithIds.put(R.id.group_adapter_success_left_line, 4);
        sViewsWithIds.put(R.id.group_adapter_success_left_num, 5);
        sViewsWithIds.put(R.id.group_adapter_success_left_price, 6);
        sViewsWithIds.put(R.id.group_adapter_success_left_tv2, 7);
        sViewsWithIds.put(R.id.group_adapter_success_left_money, 8);
        sViewsWithIds.put(R.id.group_adapter_success_left_look, 9);
        sViewsWithIds.put(R.id.group_adapter_success_right_cl, 10);
        sViewsWithIds.put(R.id.group_adapter_success_right_line, 11);
        sViewsWithIds.put(R.id.group_adapter_success_left_empty, 12);
        sViewsWithIds.put(R.id.group_adapter_success_right_empty, 13);
        sViewsWithIds.put(R.id.group_adapter_success_left_goods, 14);
        sViewsWithIds.put(R.id.group_adapter_success_goods_riv1, 15);
        sViewsWithIds.put(R.id.group_adapter_success_goods_title1, 16);
        sViewsWithIds.put(R.id.group_adapter_success_goods_price1, 17);
        sViewsWithIds.put(R.id.group_adapter_success_goods_tv1, 18);
        sViewsWithIds.put(R.id.group_adapter_success_goods_marketprice1, 19);
        sViewsWithIds.put(R.id.group_adapter_success_right_goods, 20);
        sViewsWithIds.put(R.id.group_adapter_success_goods_riv2, 21);
        sViewsWithIds.put(R.id.group_adapter_success_goods_title2, 22);
        sViewsWithIds.put(R.id.group_adapter_success_goods_price2, 23);
        sViewsWithIds.put(R.id.group_adapter_success_goods_tv2, 24);
        sViewsWithIds.put(R.id.group_adapter_success_goods_marketprice2, 25);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GroupAdapterSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is the root slot 0 plus the 25 ids above. It has to stay one more than the highest
        // slot number, so that slot 25 fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public GroupAdapterSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot-to-field mapping: goodsMarketprice1 comes from slot 19,
        // goodsMarketprice2 from 25, leftCl from 1 and rightLine from 11. Each cast must match the
        // view's real type, or construction fails with a ClassCastException; a null slot passes
        // the cast as null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[11]
            );
        // Slot 0 holds the root that mapBindings found, and the cast requires it to be a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind. Because executeBindings is empty, its only effect is to clear
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this object's lock, the same lock that hasPendingBindings and
                // executeBindings use, so reads and writes of the flag never interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variableId while keeping nothing, since there is no variable
        // field to store into.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no local fields are observed, so false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0. hasPendingBindings then returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
