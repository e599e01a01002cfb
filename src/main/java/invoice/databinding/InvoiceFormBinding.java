/*
 * Holds final references to the views of one form layout, so callers reach them by field instead
 * of by id lookup. The class is abstract and its constructor protected, so a subclass resolves the
 * views and hands them all to the constructor in one call; after that no field changes. Most
 * fields come in groups that share a stem: a ConstraintLayout container, an EditText ending in Et
 * and a TextView ending in Tv. Separator and spacer views are typed as plain View, so only View
 * methods reach them without a cast.
 */
package invoice.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;

/** View references of the InvoiceApplyBinding binding; each field is set once, by the constructor. */
public abstract class InvoiceFormBinding extends ViewDataBinding {
    /**
     * First of the container, EditText and TextView triples; the same shape repeats for bank name,
     * company address, company phone and, with a Cl-suffixed container, tax.
     */
    public final ConstraintLayout invoiceApplyBankCode;
    public final EditText invoiceApplyBankCodeEt;
    public final TextView invoiceApplyBankCodeTv;
    /**
     * The only field typed as the project's ExpandConstrainLayout; this class only stores it.
     */
    public final ExpandConstrainLayout invoiceApplyBankEcl;
    public final ConstraintLayout invoiceApplyBankName;
    public final EditText invoiceApplyBankNameEt;
    public final TextView invoiceApplyBankNameTv;
    /**
     * Typed as a plain View, so a caller that needs a more specific type must cast it, and a wrong
     * cast fails at run time.
     */
    public final View invoiceApplyBaseInfo;
    /**
     * The only Button in the binding; whoever holds the binding attaches its click handling, since
     * none is set here.
     */
    public final Button invoiceApplyCommitBtn;
    public final ConstraintLayout invoiceApplyCompanyAddress;
    public final EditText invoiceApplyCompanyAddressEt;
    public final TextView invoiceApplyCompanyAddressTv;
    public final ConstraintLayout invoiceApplyCompanyPhone;
    public final EditText invoiceApplyCompanyPhoneEt;
    public final TextView invoiceApplyCompanyPhoneTv;
    /**
     * An ImageView and TextView pair sharing the Expend stem, with no container field of their
     * own.
     */
    public final ImageView invoiceApplyExpendIv;
    public final TextView invoiceApplyExpendTv;
    /**
     * Money, name and number are EditText fields, and each is followed by a TextView with the same
     * stem.
     */
    public final EditText invoiceApplyGoodsMoneyEt;
    public final TextView invoiceApplyGoodsMoneyTv;
    /**
     * One of two ImageView fields ending in Clear; the other is declared in the Head group further
     * down.
     */
    public final ImageView invoiceApplyGoodsNameClear;
    public final EditText invoiceApplyGoodsNameEt;
    public final TextView invoiceApplyGoodsNameTv;
    public final EditText invoiceApplyGoodsNumEt;
    public final TextView invoiceApplyGoodsNumTv;
    /**
     * Despite its Et suffix this field is a TextView, so getText returns a CharSequence rather
     * than an Editable, and EditText-only calls need a cast.
     */
    public final TextView invoiceApplyGoodsStandardsEt;
    public final TextView invoiceApplyGoodsStandardsTv;
    /**
     * Five display TextViews follow: two Goods labels and three unit fields. They are ordered by
     * name, which puts UnitTv between UnitOne and UnitTwo.
     */
    public final TextView invoiceApplyGoodsTv;
    public final TextView invoiceApplyGoodsTv2;
    public final TextView invoiceApplyGoodsUnitOne;
    public final TextView invoiceApplyGoodsUnitTv;
    public final TextView invoiceApplyGoodsUnitTwo;
    /**
     * A plain View, separate from the Head group's container, EditText and TextView that follow
     * it.
     */
    public final View invoiceApplyHead;
    public final ConstraintLayout invoiceApplyHeadCl;
    /**
     * The second ImageView ending in Clear, declared next to the Head EditText.
     */
    public final ImageView invoiceApplyHeadClear;
    public final EditText invoiceApplyHeadEt;
    /**
     * A plain View like the numbered Line fields.
     */
    public final View invoiceApplyHeadLine;
    public final TextView invoiceApplyHeadTv;
    /**
     * Three TextViews share the InvoiceType stem; none of them is an EditText.
     */
    public final TextView invoiceApplyInvoiceTypeComplain;
    public final TextView invoiceApplyInvoiceTypeExpense;
    public final TextView invoiceApplyInvoiceTypeTv;
    /**
     * The numbered Line fields are plain Views, except Line5Cl and Line5Ll. They are ordered as
     * strings, not numbers: Line1 precedes Line10 because it is a prefix of it, and Line18
     * precedes Line2 because the character 1 sorts before 2.
     */
    public final View invoiceApplyLine1;
    public final View invoiceApplyLine10;
    public final View invoiceApplyLine11;
    public final View invoiceApplyLine12;
    public final View invoiceApplyLine13;
    public final View invoiceApplyLine14;
    public final View invoiceApplyLine15;
    public final View invoiceApplyLine16;
    public final View invoiceApplyLine17;
    public final View invoiceApplyLine18;
    public final View invoiceApplyLine2;
    public final View invoiceApplyLine3;
    public final View invoiceApplyLine4;
    public final View invoiceApplyLine5;
    /**
     * Line5Cl is a ConstraintLayout and Line5Ll a LinearLayout; these are the only numbered-line
     * fields typed as containers.
     */
    public final ConstraintLayout invoiceApplyLine5Cl;
    public final LinearLayout invoiceApplyLine5Ll;
    public final View invoiceApplyLine5View;
    public final View invoiceApplyLine9;
    public final ConstraintLayout invoiceApplyRemarkCl;
    public final EditText invoiceApplyRemarkEt;
    public final TextView invoiceApplyRemarkTv;
    /**
     * Container for the screenshot group: three close ImageViews and three ImageFilterViews paired
     * by their 1 to 3 suffix, then two TextViews.
     */
    public final ConstraintLayout invoiceApplyScreenCl;
    public final ImageView invoiceApplyScreenShotClose1;
    public final ImageView invoiceApplyScreenShotClose2;
    public final ImageView invoiceApplyScreenShotClose3;
    /**
     * ImageFilterView comes from the ConstraintLayout utilities and extends ImageView, so these
     * fields accept the same image calls as the Close views.
     */
    public final ImageFilterView invoiceApplyScreenShotRiv1;
    public final ImageFilterView invoiceApplyScreenShotRiv2;
    public final ImageFilterView invoiceApplyScreenShotRiv3;
    public final TextView invoiceApplyScreenShotTv;
    public final TextView invoiceApplyScreenShotTv2;
    /**
     * Another plain View field; only View methods reach it without a cast.
     */
    public final View invoiceApplyStatusView;
    public final ConstraintLayout invoiceApplyTaxCl;
    public final EditText invoiceApplyTaxEt;
    public final TextView invoiceApplyTaxTv;
    /**
     * The only toolbar, a Material Components MaterialToolbar.
     */
    public final MaterialToolbar invoiceApplyToolbar;
    public final TextView invoiceApplyTopRule;
    /**
     * Company and personal are sibling TextViews, followed by the group's own Tv label.
     */
    public final TextView invoiceApplyTypeCompany;
    public final TextView invoiceApplyTypePersonal;
    public final TextView invoiceApplyTypeTv;

    /**
     * Parameters mirror the field declarations one for one and in the same order. Many
     * neighbouring parameters share a type, such as the run of View lines or the TextView labels,
     * so passing two of them swapped still compiles but binds each field to the other's view.
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    protected InvoiceFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout invoiceApplyBankCode
            , EditText invoiceApplyBankCodeEt
            , TextView invoiceApplyBankCodeTv
            , ExpandConstrainLayout invoiceApplyBankEcl
            , ConstraintLayout invoiceApplyBankName
            , EditText invoiceApplyBankNameEt
            , TextView invoiceApplyBankNameTv
            , View invoiceApplyBaseInfo
            , Button invoiceApplyCommitBtn
            , ConstraintLayout invoiceApplyCompanyAddress
            , EditText invoiceApplyCompanyAddressEt
            , TextView invoiceApplyCompanyAddressTv
            , ConstraintLayout invoiceApplyCompanyPhone
            , EditText invoiceApplyCompanyPhoneEt
            , TextView invoiceApplyCompanyPhoneTv
            , ImageView invoiceApplyExpendIv
            , TextView invoiceApplyExpendTv
            , EditText invoiceApplyGoodsMoneyEt
            , TextView invoiceApplyGoodsMoneyTv
            , ImageView invoiceApplyGoodsNameClear
            , EditText invoiceApplyGoodsNameEt
            , TextView invoiceApplyGoodsNameTv
            , EditText invoiceApplyGoodsNumEt
            , TextView invoiceApplyGoodsNumTv
            , TextView invoiceApplyGoodsStandardsEt
            , TextView invoiceApplyGoodsStandardsTv
            , TextView invoiceApplyGoodsTv
            , TextView invoiceApplyGoodsTv2
            , TextView invoiceApplyGoodsUnitOne
            , TextView invoiceApplyGoodsUnitTv
            , TextView invoiceApplyGoodsUnitTwo
            , View invoiceApplyHead
            , ConstraintLayout invoiceApplyHeadCl
            , ImageView invoiceApplyHeadClear
            , EditText invoiceApplyHeadEt
            , View invoiceApplyHeadLine
            , TextView invoiceApplyHeadTv
            , TextView invoiceApplyInvoiceTypeComplain
            , TextView invoiceApplyInvoiceTypeExpense
            , TextView invoiceApplyInvoiceTypeTv
            , View invoiceApplyLine1
            , View invoiceApplyLine10
            , View invoiceApplyLine11
            , View invoiceApplyLine12
            , View invoiceApplyLine13
            , View invoiceApplyLine14
            , View invoiceApplyLine15
            , View invoiceApplyLine16
            , View invoiceApplyLine17
            , View invoiceApplyLine18
            , View invoiceApplyLine2
            , View invoiceApplyLine3
            , View invoiceApplyLine4
            , View invoiceApplyLine5
            , ConstraintLayout invoiceApplyLine5Cl
            , LinearLayout invoiceApplyLine5Ll
            , View invoiceApplyLine5View
            , View invoiceApplyLine9
            , ConstraintLayout invoiceApplyRemarkCl
            , EditText invoiceApplyRemarkEt
            , TextView invoiceApplyRemarkTv
            , ConstraintLayout invoiceApplyScreenCl
            , ImageView invoiceApplyScreenShotClose1
            , ImageView invoiceApplyScreenShotClose2
            , ImageView invoiceApplyScreenShotClose3
            , ImageFilterView invoiceApplyScreenShotRiv1
            , ImageFilterView invoiceApplyScreenShotRiv2
            , ImageFilterView invoiceApplyScreenShotRiv3
            , TextView invoiceApplyScreenShotTv
            , TextView invoiceApplyScreenShotTv2
            , View invoiceApplyStatusView
            , ConstraintLayout invoiceApplyTaxCl
            , EditText invoiceApplyTaxEt
            , TextView invoiceApplyTaxTv
            , MaterialToolbar invoiceApplyToolbar
            , TextView invoiceApplyTopRule
            , TextView invoiceApplyTypeCompany
            , TextView invoiceApplyTypePersonal
            , TextView invoiceApplyTypeTv) {
        // Java requires the superclass constructor to run before any assignment; this call also
        // records the root view and the binding component.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies its argument without a check, so a null passed in stays null in
        // the field for the life of the binding.
        this.invoiceApplyBankCode = invoiceApplyBankCode;
        this.invoiceApplyBankCodeEt = invoiceApplyBankCodeEt;
        this.invoiceApplyBankCodeTv = invoiceApplyBankCodeTv;
        this.invoiceApplyBankEcl = invoiceApplyBankEcl;
        this.invoiceApplyBankName = invoiceApplyBankName;
        this.invoiceApplyBankNameEt = invoiceApplyBankNameEt;
        this.invoiceApplyBankNameTv = invoiceApplyBankNameTv;
        this.invoiceApplyBaseInfo = invoiceApplyBaseInfo;
        this.invoiceApplyCommitBtn = invoiceApplyCommitBtn;
        this.invoiceApplyCompanyAddress = invoiceApplyCompanyAddress;
        this.invoiceApplyCompanyAddressEt = invoiceApplyCompanyAddressEt;
        this.invoiceApplyCompanyAddressTv = invoiceApplyCompanyAddressTv;
        this.invoiceApplyCompanyPhone = invoiceApplyCompanyPhone;
        this.invoiceApplyCompanyPhoneEt = invoiceApplyCompanyPhoneEt;
        this.invoiceApplyCompanyPhoneTv = invoiceApplyCompanyPhoneTv;
        this.invoiceApplyExpendIv = invoiceApplyExpendIv;
        this.invoiceApplyExpendTv = invoiceApplyExpendTv;
        this.invoiceApplyGoodsMoneyEt = invoiceApplyGoodsMoneyEt;
        this.invoiceApplyGoodsMoneyTv = invoiceApplyGoodsMoneyTv;
        this.invoiceApplyGoodsNameClear = invoiceApplyGoodsNameClear;
        this.invoiceApplyGoodsNameEt = invoiceApplyGoodsNameEt;
        this.invoiceApplyGoodsNameTv = invoiceApplyGoodsNameTv;
        this.invoiceApplyGoodsNumEt = invoiceApplyGoodsNumEt;
        this.invoiceApplyGoodsNumTv = invoiceApplyGoodsNumTv;
        this.invoiceApplyGoodsStandardsEt = invoiceApplyGoodsStandardsEt;
        this.invoiceApplyGoodsStandardsTv = invoiceApplyGoodsStandardsTv;
        this.invoiceApplyGoodsTv = invoiceApplyGoodsTv;
        this.invoiceApplyGoodsTv2 = invoiceApplyGoodsTv2;
        this.invoiceApplyGoodsUnitOne = invoiceApplyGoodsUnitOne;
        this.invoiceApplyGoodsUnitTv = invoiceApplyGoodsUnitTv;
        this.invoiceApplyGoodsUnitTwo = invoiceApplyGoodsUnitTwo;
        this.invoiceApplyHead = invoiceApplyHead;
        this.invoiceApplyHeadCl = invoiceApplyHeadCl;
        this.invoiceApplyHeadClear = invoiceApplyHeadClear;
        this.invoiceApplyHeadEt = invoiceApplyHeadEt;
        this.invoiceApplyHeadLine = invoiceApplyHeadLine;
        this.invoiceApplyHeadTv = invoiceApplyHeadTv;
        this.invoiceApplyInvoiceTypeComplain = invoiceApplyInvoiceTypeComplain;
        this.invoiceApplyInvoiceTypeExpense = invoiceApplyInvoiceTypeExpense;
        this.invoiceApplyInvoiceTypeTv = invoiceApplyInvoiceTypeTv;
        // Assignment order follows the string-sorted names, so Line10 through Line18 are set
        // before Line2.
        this.invoiceApplyLine1 = invoiceApplyLine1;
        this.invoiceApplyLine10 = invoiceApplyLine10;
        this.invoiceApplyLine11 = invoiceApplyLine11;
        this.invoiceApplyLine12 = invoiceApplyLine12;
        this.invoiceApplyLine13 = invoiceApplyLine13;
        this.invoiceApplyLine14 = invoiceApplyLine14;
        this.invoiceApplyLine15 = invoiceApplyLine15;
        this.invoiceApplyLine16 = invoiceApplyLine16;
        this.invoiceApplyLine17 = invoiceApplyLine17;
        this.invoiceApplyLine18 = invoiceApplyLine18;
        this.invoiceApplyLine2 = invoiceApplyLine2;
        this.invoiceApplyLine3 = invoiceApplyLine3;
        this.invoiceApplyLine4 = invoiceApplyLine4;
        this.invoiceApplyLine5 = invoiceApplyLine5;
        this.invoiceApplyLine5Cl = invoiceApplyLine5Cl;
        this.invoiceApplyLine5Ll = invoiceApplyLine5Ll;
        this.invoiceApplyLine5View = invoiceApplyLine5View;
        this.invoiceApplyLine9 = invoiceApplyLine9;
        this.invoiceApplyRemarkCl = invoiceApplyRemarkCl;
        this.invoiceApplyRemarkEt = invoiceApplyRemarkEt;
        this.invoiceApplyRemarkTv = invoiceApplyRemarkTv;
        this.invoiceApplyScreenCl = invoiceApplyScreenCl;
        this.invoiceApplyScreenShotClose1 = invoiceApplyScreenShotClose1;
        this.invoiceApplyScreenShotClose2 = invoiceApplyScreenShotClose2;
        this.invoiceApplyScreenShotClose3 = invoiceApplyScreenShotClose3;
        // The Riv fields are assigned after all the Close fields, again in name order rather than
        // grouped by number.
        this.invoiceApplyScreenShotRiv1 = invoiceApplyScreenShotRiv1;
        this.invoiceApplyScreenShotRiv2 = invoiceApplyScreenShotRiv2;
        this.invoiceApplyScreenShotRiv3 = invoiceApplyScreenShotRiv3;
        this.invoiceApplyScreenShotTv = invoiceApplyScreenShotTv;
        this.invoiceApplyScreenShotTv2 = invoiceApplyScreenShotTv2;
        this.invoiceApplyStatusView = invoiceApplyStatusView;
        this.invoiceApplyTaxCl = invoiceApplyTaxCl;
        this.invoiceApplyTaxEt = invoiceApplyTaxEt;
        this.invoiceApplyTaxTv = invoiceApplyTaxTv;
        this.invoiceApplyToolbar = invoiceApplyToolbar;
        this.invoiceApplyTopRule = invoiceApplyTopRule;
        this.invoiceApplyTypeCompany = invoiceApplyTypeCompany;
        this.invoiceApplyTypePersonal = invoiceApplyTypePersonal;
        // This is the last assignment; from here on every field is fixed because all of them are
        // final.
        this.invoiceApplyTypeTv = invoiceApplyTypeTv;
    }
}
