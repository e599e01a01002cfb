/*
 * Binds a layout holding a corporate and a personal group of four text inputs to one
 * WalletPublicAccountBean variable, writing the bean's code, name, bank account and bank name into
 * both groups. setAccount stores the bean, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock; if either
 * was set it reads the bean and passes the four strings to TextViewAdapter.setText. The eight
 * inputs are found by their binding tags and the other 21 views by the ids in sViewIds, giving a
 * 30-slot array.
 */
package app.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.wallet.R;
import com.quavovik.wallet.bean.WalletPublicAccountBean;

import adapters.TextViewAdapter;
import binding.DataBindingIds;

public class RechargeAccountBinding extends RechargeAccountBindingBase{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewIds;
    public final ConstraintLayout root;
    /**
     * Bit 0x1 marks a changed account variable and 0x2 a full invalidate, e.g. the value is 0x2
     * after construction and a setAccount call makes it 0x3.
     */
    public long dirtyFlags = -1;

    public RechargeAccountBinding(DataBindingComponent bindingComponent,
                                  View root) {
        // Thirty slots: 0 for the root, 1-8 for the tagged inputs and 9-29 from sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewIds));
    }

    public RechargeAccountBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Positional like the base constructor. Corporate inputs come from slots 1-4 and personal
        // inputs from 5-8, each next to its label's id slot, e.g. nameInput is slot 1 and
        // accountNameLabel is slot 14.
        super(bindingComponent, root, 0,
                (TextView) bindings[16], (EditText) bindings[2], (TextView) bindings[14],
                (EditText) bindings[1], (TextView) bindings[18], (EditText) bindings[3], (TextView) bindings[20],
                (EditText) bindings[4], (View) bindings[15],
                (View) bindings[17], (View) bindings[19], (View) bindings[23],
                (View) bindings[25], (View) bindings[27], (TextView) bindings[26],
                (EditText) bindings[7], (TextView) bindings[28], (EditText) bindings[8], (TextView) bindings[24],
                (EditText) bindings[6], (TextView) bindings[22], (EditText) bindings[5],
                (Button) bindings[29], (MaterialToolbar) bindings[9], (LinearLayout) bindings[10],
                (TextView) bindings[11], (ConstraintLayout) bindings[13], (TextView) bindings[12],
                (ConstraintLayout) bindings[21]);
        // The eight inputs were located through their binding tags, so each tag is cleared once
        // the view is mapped.
        this.codeInput.setTag(null);
        this.nameInput.setTag(null);
        this.bankAccountInput.setTag(null);
        this.bankNameInput.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.personalBankAccountInput.setTag(null);
        this.personalBankNameInput.setTag(null);
        this.personalCodeInput.setTag(null);
        this.personalNameInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR is enough, because executeBindings treats 0x1 and
            // 0x2 alike through the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setAccount( WalletPublicAccountBean Account) {
        // Written outside the lock; executeBindings copies it into a local once, so one pass fills
        // all eight inputs from a single bean.
        this.mAccount = Account;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the account property changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(DataBindingIds.account);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only DataBindingIds.account is accepted; any other id returns false, and a value of
        // another type throws ClassCastException at the cast.
        if (DataBindingIds.account == variableId) {
            setAccount((WalletPublicAccountBean) variable);
        }
        else {
            variableSet = false;
        }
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
        // Snapshot and reset under the lock, so a setAccount that arrives during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        WalletPublicAccountBean account = mAccount;
        String accountAccountNumber = null;
        String accountCode = null;
        String accountBankName = null;
        String accountName = null;
        if ((dirtyFlagsLocal & 0x3L) != 0) {



                // A null account leaves all four strings null, and those nulls are still passed to
                // every input below.
                if (account != null) {
                    // read account.bankAccount
                    accountAccountNumber = account.getBankAccount();
                    // read account.code
                    accountCode = account.getCode();
                    // read account.bankName
                    accountBankName = account.getBankName();
                    // read account.name
                    accountName = account.getName();
                }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            // Corporate and personal inputs receive the same four values, e.g. getBankAccount()
            // fills both bankAccountInput and personalBankAccountInput.
            TextViewAdapter.setText(this.codeInput, accountCode);
            TextViewAdapter.setText(this.nameInput, accountName);
            TextViewAdapter.setText(this.bankAccountInput, accountAccountNumber);
            TextViewAdapter.setText(this.bankNameInput, accountBankName);
            TextViewAdapter.setText(this.personalBankAccountInput, accountAccountNumber);
            TextViewAdapter.setText(this.personalBankNameInput, accountBankName);
            TextViewAdapter.setText(this.personalCodeInput, accountCode);
            TextViewAdapter.setText(this.personalNameInput, accountName);
        }
    }

    static {
        // Slots 9-29 follow the eight tagged inputs; the confirm button takes the last slot, 29,
        // one below the mapBindings size of 30.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.recharge_account_tool, 9);
        sViewIds.put(R.id.recharge_account_type_ll, 10);
        sViewIds.put(R.id.recharge_corporate_account, 11);
        sViewIds.put(R.id.recharge_personal_account, 12);
        sViewIds.put(R.id.recharge_corporate_cl, 13);
        sViewIds.put(R.id.account_name, 14);
        sViewIds.put(R.id.line1, 15);
        sViewIds.put(R.id.account_identifier, 16);
        sViewIds.put(R.id.line2, 17);
        sViewIds.put(R.id.bank_account, 18);
        sViewIds.put(R.id.line3, 19);
        sViewIds.put(R.id.bank_branch, 20);
        sViewIds.put(R.id.recharge_personal_cl, 21);
        sViewIds.put(R.id.personal_name, 22);
        sViewIds.put(R.id.line4, 23);
        sViewIds.put(R.id.personal_identifier, 24);
        sViewIds.put(R.id.line5, 25);
        sViewIds.put(R.id.personal_bank_account, 26);
        sViewIds.put(R.id.line6, 27);
        sViewIds.put(R.id.personal_bank_branch, 28);
        sViewIds.put(R.id.recharge_account_confirm, 29);
    }
}
