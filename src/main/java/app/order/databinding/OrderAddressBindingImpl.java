/*
 * Maps the order address layout into its binding. A static table assigns slots 1 to 20 by view ID,
 * and mapBindings fills a 21-slot array with the root at 0. The second constructor casts those
 * slots into the alphabetical parameters of the base class and keeps the root as rootLayout.
 * mDirtyFlags is guarded by synchronized(this). Because no variables exist, executeBindings only
 * clears it.
 */
package app.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quavovik.order.R;

public class OrderAddressBindingImpl extends OrderAddressBaseBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 20 without gaps, and 0 is left for the root ConstraintLayout.
        sViewsWithIds.put(R.id.order_address_title, 1);
        sViewsWithIds.put(R.id.top_title_back, 2);
        sViewsWithIds.put(R.id.top_title_center, 3);
        sViewsWithIds.put(R.id.order_address_info_cl, 4);
        sViewsWithIds.put(R.id.order_address_info_label, 5);
        sViewsWithIds.put(R.id.order_address_choose_other, 6);
        sViewsWithIds.put(R.id.order_address_receiver_label, 7);
        sViewsWithIds.put(R.id.order_address_receiver, 8);
        sViewsWithIds.put(R.id.order_address_line1, 9);
        sViewsWithIds.put(R.id.order_address_contact_label, 10);
        sViewsWithIds.put(R.id.order_address_contact, 11);
        sViewsWithIds.put(R.id.order_address_line2, 12);
        sViewsWithIds.put(R.id.order_address_area_label, 13);
        sViewsWithIds.put(R.id.order_address_area, 14);
        sViewsWithIds.put(R.id.order_address_line3, 15);
        sViewsWithIds.put(R.id.order_address_detail_label, 16);
        sViewsWithIds.put(R.id.order_address_detail, 17);
        sViewsWithIds.put(R.id.order_address_line4, 18);
        sViewsWithIds.put(R.id.order_address_area_view, 19);
        sViewsWithIds.put(R.id.order_address_ok, 20);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's invalidateAll() call
     * narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;


    public OrderAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots hold the 20 IDs above plus the root. For example, order_address_ok maps to 20,
        // the highest index, which fits only because the array has 21 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public OrderAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order, so the slots look shuffled.
        // order_address_area (slot 14) is passed first, then order_address_area_label (slot 13).
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (View) bindings[19]
            , (TextView) bindings[6]
            , (EditText) bindings[11]
            , (TextView) bindings[10]
            , (EditText) bindings[17]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[9]
            , (View) bindings[12]
            , (View) bindings[15]
            , (View) bindings[18]
            , (Button) bindings[20]
            , (EditText) bindings[8]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // rootLayout is kept here because the base class has no field for the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag on the next line then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target states
        invalidateAll();
    }

    /**
     * Reads under the same lock that invalidateAll() and executeBindings() write under. A long write is not atomic in Java
     * without that, so a torn value could be seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The bit is set under the lock, and requestRebind() is called only after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable ID is accepted and reported as set, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with 0 local fields registered there is nothing to observe, so the result
        // is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bind pass only clears the flags. Afterwards hasPendingBindings is false until
            // invalidateAll sets the bit again.
            mDirtyFlags = 0L;
        }
    }
}
