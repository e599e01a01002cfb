/*
 * Binds an inflated invoice-detail layout to typed view references and keeps the rebind
 * bookkeeping that data binding needs, with no variables or expressions to apply. The root-only
 * constructor calls mapBindings, which uses sViewsWithIds to put each view that has an id into a
 * slot of a 52-entry array. The array constructor then casts those slots in the superclass's
 * parameter order and finishes setup. invalidateAll, hasPendingBindings and executeBindings share
 * only dirtyFlags, and each reads or writes it under the instance lock.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavovik.invoice.R;

public class InvoiceDetailBinding extends InvoiceDetailBaseBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. It is filled once by the
     * static block and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so numbering starts at 1. The view with id
        // invoice_detail_label goes to slot 1 and becomes labelText, the fourth view argument in
        // the superclass call.
        sViewsWithIds.put(R.id.invoice_detail_label, 1);
        sViewsWithIds.put(R.id.invoice_detail_processing_cl, 2);
        sViewsWithIds.put(R.id.invoice_detail_processing_iv1, 3);
        sViewsWithIds.put(R.id.invoice_detail_processing_iv2, 4);
        sViewsWithIds.put(R.id.invoice_detail_processing_iv3, 5);
        sViewsWithIds.put(R.id.invoice_detail_processing_line2, 6);
        sViewsWithIds.put(R.id.invoice_detail_processing_line3, 7);
        sViewsWithIds.put(R.id.invoice_detail_processing_tv1, 8);
        sViewsWithIds.put(R.id.invoice_detail_processing_tv2, 9);
        sViewsWithIds.put(R.id.invoice_detail_processing_tv3, 10);
        sViewsWithIds.put(R.id.invoice_detail_invoice_cl, 11);
        sViewsWithIds.put(R.id.invoice_detail_invoice_iv, 12);
        sViewsWithIds.put(R.id.invoice_detail_label1, 13);
        sViewsWithIds.put(R.id.invoice_detail_value1, 14);
        sViewsWithIds.put(R.id.invoice_detail_label2, 15);
        sViewsWithIds.put(R.id.invoice_detail_value2, 16);
        sViewsWithIds.put(R.id.invoice_detail_label3, 17);
        sViewsWithIds.put(R.id.invoice_detail_value3, 18);
        sViewsWithIds.put(R.id.invoice_detail_label4, 19);
        sViewsWithIds.put(R.id.invoice_detail_value4, 20);
        sViewsWithIds.put(R.id.invoice_detail_label5, 21);
        sViewsWithIds.put(R.id.invoice_detail_value5, 22);
        sViewsWithIds.put(R.id.invoice_detail_label6, 23);
        sViewsWithIds.put(R.id.invoice_detail_value6, 24);
        sViewsWithIds.put(R.id.invoice_detail_label7, 25);
        sViewsWithIds.put(R.id.invoice_detail_value7, 26);
        sViewsWithIds.put(R.id.invoice_detail_record_cl, 27);
        sViewsWithIds.put(R.id.invoice_detail_record_title, 28);
        sViewsWithIds.put(R.id.invoice_detail_record_num, 29);
        sViewsWithIds.put(R.id.invoice_detail_record_rlv, 30);
        sViewsWithIds.put(R.id.invoice_detail_record_line, 31);
        sViewsWithIds.put(R.id.invoice_detail_record_more, 32);
        sViewsWithIds.put(R.id.invoice_detail_record_total_tv, 33);
        sViewsWithIds.put(R.id.invoice_detail_record_click_view, 34);
        sViewsWithIds.put(R.id.invoice_detail_record_null, 35);
        sViewsWithIds.put(R.id.invoice_detail_order_iv, 36);
        sViewsWithIds.put(R.id.invoice_detail_order_title, 37);
        sViewsWithIds.put(R.id.invoice_detail_order_good_no, 38);
        sViewsWithIds.put(R.id.invoice_detail_order_click_area, 39);
        sViewsWithIds.put(R.id.invoice_detail_order_dividing, 40);
        sViewsWithIds.put(R.id.invoice_detail_order_label, 41);
        sViewsWithIds.put(R.id.invoice_detail_order_value, 42);
        sViewsWithIds.put(R.id.invoice_detail_order_label1, 43);
        sViewsWithIds.put(R.id.invoice_detail_order_value1, 44);
        sViewsWithIds.put(R.id.invoice_detail_order_label2, 45);
        sViewsWithIds.put(R.id.invoice_detail_order_value2, 46);
        // Example: invoice_detail_abl maps to slot 47, yet the constructor casts it to
        // AppBarLayout and passes it first. Slot numbers follow the layout order, not the
        // parameter order, so the index list in the constructor must be kept in step by hand.
        sViewsWithIds.put(R.id.invoice_detail_abl, 47);
        sViewsWithIds.put(R.id.invoice_detail_tool, 48);
        sViewsWithIds.put(R.id.invoice_detail_status_iv, 49);
        sViewsWithIds.put(R.id.invoice_detail_status_tv, 50);
        // The highest slot is 51; together with slot 0 that gives the array size of 52 used below.
        sViewsWithIds.put(R.id.invoice_detail_reapply, 51);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending-rebind flags; nonzero means a rebind is pending
    public long dirtyFlags = -1L;

    /**
     * Root-only entry: mapBindings walks the view tree and fills a 52-slot array before delegating
     * to the array constructor.
     */
    public InvoiceDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 of the array must hold the root ConstraintLayout, and each numbered slot must hold
     * the view type that its cast below expects.
     */
    public InvoiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at that slot and the superclass parameter at that
        // position. A mismatch in type throws ClassCastException at inflation, while a same-type
        // mismatch silently wires the wrong view. The leading 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            );
        // initialize components
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the slot-0 view now that mapping is done.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // dirtyFlags was set to -1 by its initializer after super returned. This call sets it to 1
        // and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Accepts any variable id and stores nothing, so the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so field changes are never handled and never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Has no expressions to evaluate. It only clears dirtyFlags under the lock, so
     * hasPendingBindings turns false once this has run.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any dirty bit is set, reading the flag under the same lock the writers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock and then requests the rebind outside it. Repeated calls before
     * the rebind runs only rewrite 1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
