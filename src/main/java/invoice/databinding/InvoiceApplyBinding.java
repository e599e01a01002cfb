/*
 * Binds an inflated invoice-application layout to typed view references and keeps the rebind
 * bookkeeping that data binding expects, though it has no variables or expressions to apply. The
 * root-only constructor runs mapBindings over the view tree, which uses sViewsWithIds to drop each
 * view that has an id into a fixed slot of an 80-entry array. The array constructor then casts
 * those slots and hands them to the superclass in parameter order, clears the root's tag, stores
 * the binding on the root and marks it dirty. dirtyFlags is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share, and each touches it under the instance lock.
 */
package invoice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quavovik.invoice.R;

public class InvoiceApplyBinding extends InvoiceFormBinding {

    /**
     * Null because no included layouts need their own binding objects, so mapBindings has no
     * includes to resolve.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view resource id to that view's slot in the bindings array. It is shared by all
     * instances and filled once by the static block below, before any constructor can run.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because mapBindings keeps slot 0 for the root view. The highest slot,
        // 79, plus that root gives the array size of 80 passed in the constructor. Each id needs
        // its own slot: if two ids shared a number, only one view could occupy that entry and some
        // other slot would stay empty.
        sViewsWithIds.put(R.id.invoice_apply_status_view, 1);
        sViewsWithIds.put(R.id.invoice_apply_toolbar, 2);
        sViewsWithIds.put(R.id.invoice_apply_top_rule, 3);
        sViewsWithIds.put(R.id.invoice_apply_line1, 4);
        sViewsWithIds.put(R.id.invoice_apply_base_info, 5);
        sViewsWithIds.put(R.id.invoice_apply_line2, 6);
        sViewsWithIds.put(R.id.invoice_apply_line3, 7);
        sViewsWithIds.put(R.id.invoice_apply_head, 8);
        sViewsWithIds.put(R.id.invoice_apply_line4, 9);
        sViewsWithIds.put(R.id.invoice_apply_type_tv, 10);
        sViewsWithIds.put(R.id.invoice_apply_type_personal, 11);
        sViewsWithIds.put(R.id.invoice_apply_type_company, 12);
        sViewsWithIds.put(R.id.invoice_apply_head_cl, 13);
        sViewsWithIds.put(R.id.invoice_apply_head_tv, 14);
        sViewsWithIds.put(R.id.invoice_apply_head_et, 15);
        sViewsWithIds.put(R.id.invoice_apply_head_clear, 16);
        sViewsWithIds.put(R.id.invoice_apply_head_line, 17);
        sViewsWithIds.put(R.id.invoice_apply_tax_cl, 18);
        sViewsWithIds.put(R.id.invoice_apply_tax_tv, 19);
        sViewsWithIds.put(R.id.invoice_apply_tax_et, 20);
        sViewsWithIds.put(R.id.invoice_apply_line5_ll, 21);
        sViewsWithIds.put(R.id.invoice_apply_line5_view, 22);
        sViewsWithIds.put(R.id.invoice_apply_line5_cl, 23);
        sViewsWithIds.put(R.id.invoice_apply_line5, 24);
        sViewsWithIds.put(R.id.invoice_apply_expend_tv, 25);
        sViewsWithIds.put(R.id.invoice_apply_expend_iv, 26);
        sViewsWithIds.put(R.id.invoice_apply_bank_ecl, 27);
        sViewsWithIds.put(R.id.invoice_apply_bank_name, 28);
        sViewsWithIds.put(R.id.invoice_apply_bank_name_tv, 29);
        sViewsWithIds.put(R.id.invoice_apply_bank_name_et, 30);
        sViewsWithIds.put(R.id.invoice_apply_bank_code, 31);
        sViewsWithIds.put(R.id.invoice_apply_bank_code_tv, 32);
        sViewsWithIds.put(R.id.invoice_apply_bank_code_et, 33);
        sViewsWithIds.put(R.id.invoice_apply_company_address, 34);
        sViewsWithIds.put(R.id.invoice_apply_company_address_tv, 35);
        sViewsWithIds.put(R.id.invoice_apply_company_address_et, 36);
        sViewsWithIds.put(R.id.invoice_apply_company_phone, 37);
        sViewsWithIds.put(R.id.invoice_apply_company_phone_tv, 38);
        sViewsWithIds.put(R.id.invoice_apply_company_phone_et, 39);
        sViewsWithIds.put(R.id.invoice_apply_line9, 40);
        sViewsWithIds.put(R.id.invoice_apply_goods_tv, 41);
        sViewsWithIds.put(R.id.invoice_apply_goods_tv2, 42);
        sViewsWithIds.put(R.id.invoice_apply_line10, 43);
        sViewsWithIds.put(R.id.invoice_apply_goods_name_tv, 44);
        sViewsWithIds.put(R.id.invoice_apply_goods_name_et, 45);
        sViewsWithIds.put(R.id.invoice_apply_goods_name_clear, 46);
        sViewsWithIds.put(R.id.invoice_apply_line11, 47);
        sViewsWithIds.put(R.id.invoice_apply_goods_standards_tv, 48);
        sViewsWithIds.put(R.id.invoice_apply_goods_standards_et, 49);
        sViewsWithIds.put(R.id.invoice_apply_line12, 50);
        sViewsWithIds.put(R.id.invoice_apply_goods_unit_tv, 51);
        sViewsWithIds.put(R.id.invoice_apply_goods_unit_two, 52);
        sViewsWithIds.put(R.id.invoice_apply_goods_unit_one, 53);
        sViewsWithIds.put(R.id.invoice_apply_line13, 54);
        sViewsWithIds.put(R.id.invoice_apply_goods_num_tv, 55);
        sViewsWithIds.put(R.id.invoice_apply_goods_num_et, 56);
        sViewsWithIds.put(R.id.invoice_apply_line14, 57);
        sViewsWithIds.put(R.id.invoice_apply_goods_money_tv, 58);
        sViewsWithIds.put(R.id.invoice_apply_goods_money_et, 59);
        sViewsWithIds.put(R.id.invoice_apply_line15, 60);
        sViewsWithIds.put(R.id.invoice_apply_line16, 61);
        sViewsWithIds.put(R.id.invoice_apply_invoice_type_tv, 62);
        sViewsWithIds.put(R.id.invoice_apply_invoice_type_expense, 63);
        sViewsWithIds.put(R.id.invoice_apply_invoice_type_complain, 64);
        sViewsWithIds.put(R.id.invoice_apply_screen_cl, 65);
        sViewsWithIds.put(R.id.invoice_apply_line17, 66);
        sViewsWithIds.put(R.id.invoice_apply_line18, 67);
        sViewsWithIds.put(R.id.invoice_apply_screen_shot_tv, 68);
        sViewsWithIds.put(R.id.invoice_apply_screen_shot_tv2, 69);
        sViewsWithIds.put(R.id.invoice_apply_screen_shot_riv1, 70);
        sViewsWithIds.put(R.id.invoice_apply_screen_shot_riv2, 71);
        sViewsWithIds.put(R.id.invoice_apply_screen_shot_riv3, 72);
        sViewsWithIds.put(R.id.invoice_apply_screen_shot_close1, 73);
        sViewsWithIds.put(R.id.invoice_apply_screen_shot_close2, 74);
        sViewsWithIds.put(R.id.invoice_apply_screen_shot_close3, 75);
        sViewsWithIds.put(R.id.invoice_apply_remark_cl, 76);
        sViewsWithIds.put(R.id.invoice_apply_remark_tv, 77);
        sViewsWithIds.put(R.id.invoice_apply_remark_et, 78);
        // Example: the view with id invoice_apply_commit_btn lands in slot 79, and the constructor
        // casts bindings[79] to Button before passing it up.
        sViewsWithIds.put(R.id.invoice_apply_commit_btn, 79);
    }
    // views
    public final LinearLayout rootLayout12;
    // pending-rebind flags; nonzero means a rebind is pending
    public long dirtyFlags = -1L;

    /**
     * Entry point that takes only the inflated root. It builds the slot array with mapBindings,
     * sized 80 to cover slot 0 and slots 1 to 79 from sViewsWithIds, then delegates to the array
     * constructor.
     */
    public InvoiceApplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Takes an already-filled slot array, so the same wiring works whichever way the array was
     * produced. Slot 0 must hold the root LinearLayout.
     */
    public InvoiceApplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the type of the view found at that slot and the position of
        // the superclass parameter it fills. A wrong index throws ClassCastException at inflation
        // when the types differ, or silently wires the wrong view when they match. The leading 0
        // means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.EditText) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (com.quavovik.base.widget.custom.layout.ExpandConstrainLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.EditText) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.EditText) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.EditText) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[70]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[71]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[72]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // initialize components
        this.rootLayout12 = (LinearLayout) bindings[0];
        // Clears the tag on the slot-0 view now that mapping is finished.
        this.rootLayout12.setTag(null);
        // Stores this binding on the root so it can later be found from the view, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Field initializers ran right after super returned, so dirtyFlags is -1 at this point.
        // invalidateAll lowers it to 1 and schedules the first rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Reports every variable id as accepted and stores nothing, since this binding has no variable
     * fields; callers checking the result always get true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so every field-change notification returns false and never marks
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Applies no expressions. It only resets dirtyFlags to 0 under the lock, which is what makes
     * hasPendingBindings return false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock the writers use, so a concurrent invalidateAll or
     * executeBindings is seen consistently. The true result is returned from inside the
     * synchronized block.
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
     * Sets the flag inside the lock but calls requestRebind outside it, so scheduling the rebind
     * does not hold this instance's monitor. Calling it twice before a frame just writes 1 again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
