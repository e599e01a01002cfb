/*
 * Declares public final references to the 29 non-root views of the layout that
 * RechargeAccountBinding maps, plus the mutable mAccount variable that the subclass fills through
 * setAccount. The constructor assigns each view once and forwards the local field count to
 * ViewDataBinding. The views form two parallel groups, corporate and personal, each with four
 * label and input pairs and their line views.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.wallet.bean.WalletPublicAccountBean;

public abstract class RechargeAccountBindingBase extends ViewDataBinding {

    /**
     * Labels pair with inputs in the same order as the bean reads: the identifier label with
     * codeInput, name with nameInput, bank account with bankAccountInput and bank branch with
     * bankNameInput. The personal fields repeat the same four pairs.
     */
    public final TextView accountIdentifierLabel;
    public final EditText codeInput;
    public final TextView accountNameLabel;
    public final EditText nameInput;
    public final TextView bankAccountLabel;
    public final EditText bankAccountInput;
    public final TextView bankBranchLabel;
    public final EditText bankNameInput;
    /**
     * line1-line3 come from slots 15, 17 and 19 in the corporate group, and line4-line6 from slots
     * 23, 25 and 27 in the personal group.
     */
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final View line5;
    public final View line6;
    public final TextView personalBankAccountLabel;
    public final EditText personalBankAccountInput;
    public final TextView personalBankBranchLabel;
    public final EditText personalBankNameInput;
    public final TextView personalIdentifierLabel;
    public final EditText personalCodeInput;
    public final TextView personalNameLabel;
    public final EditText personalNameInput;
    public final Button confirmButton;
    public final MaterialToolbar toolbar;
    public final LinearLayout accountTypeLayout;
    public final TextView corporateAccountLabel;
    public final ConstraintLayout corporateLayout;
    public final TextView personalAccountLabel;
    public final ConstraintLayout personalLayout;
    /**
     * Written by setAccount and read once per executeBindings pass. Assigning it directly instead
     * of through setAccount sets no dirty bit and schedules no rebind.
     */
    public WalletPublicAccountBean mAccount;

    /**
     * Parameter order must match the cast order in RechargeAccountBinding. Adjacent EditText
     * parameters such as codeInput and nameInput can be swapped with no compile or cast error, but
     * the inputs then show the wrong bean values.
     */
    public RechargeAccountBindingBase(Object bindingComponent, View root, int localFieldCount,
             TextView accountIdentifierLabel, EditText codeInput,
            TextView accountNameLabel, EditText nameInput,
            TextView bankAccountLabel, EditText bankAccountInput,
            TextView bankBranchLabel, EditText bankNameInput,
            View line1, View line2, View line3,
            View line4, View line5, View line6,
            TextView personalBankAccountLabel, EditText personalBankAccountInput,
            TextView personalBankBranchLabel, EditText personalBankNameInput,
            TextView personalIdentifierLabel, EditText personalCodeInput,
            TextView personalNameLabel, EditText personalNameInput,
            Button confirmButton, MaterialToolbar toolbar,
            LinearLayout accountTypeLayout, TextView corporateAccountLabel,
            ConstraintLayout corporateLayout, TextView personalAccountLabel,
            ConstraintLayout personalLayout) {
        super(bindingComponent, root, localFieldCount);
        this.accountIdentifierLabel = accountIdentifierLabel;
        this.codeInput = codeInput;
        this.accountNameLabel = accountNameLabel;
        this.nameInput = nameInput;
        this.bankAccountLabel = bankAccountLabel;
        this.bankAccountInput = bankAccountInput;
        this.bankBranchLabel = bankBranchLabel;
        this.bankNameInput = bankNameInput;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.personalBankAccountLabel = personalBankAccountLabel;
        this.personalBankAccountInput = personalBankAccountInput;
        this.personalBankBranchLabel = personalBankBranchLabel;
        this.personalBankNameInput = personalBankNameInput;
        this.personalIdentifierLabel = personalIdentifierLabel;
        this.personalCodeInput = personalCodeInput;
        this.personalNameLabel = personalNameLabel;
        this.personalNameInput = personalNameInput;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
        this.accountTypeLayout = accountTypeLayout;
        this.corporateAccountLabel = corporateAccountLabel;
        this.corporateLayout = corporateLayout;
        this.personalAccountLabel = personalAccountLabel;
        this.personalLayout = personalLayout;
    }

    /**
     * RechargeAccountBinding implements this by storing the bean, setting dirty bit 0x1, notifying
     * the account property and scheduling a rebind.
     */
    public abstract void setAccount( WalletPublicAccountBean account);
}
