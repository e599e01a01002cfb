/*
 * Abstract base that holds the typed view references for an invoice form. Its constructor passes
 * the binding component, root and local field count up to ViewDataBinding and stores each supplied
 * view in a public final field. Nothing here looks views up; a subclass must find them and pass
 * them in exact parameter order. Once assigned, the references stay fixed for the life of the
 * binding.
 */
package invoice.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;

/**
 * Abstract, so it is only used through a subclass that supplies the views. The fields are public
 * so callers can reach the views directly through the binding.
 */
public abstract class InvoiceApplyFormBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout bankCodeLayout;
    public final EditText bankCodeEdit;
    public final TextView bankCodeLabel;
    /**
     * Uses the custom ExpandConstrainLayout type, so the view passed here must be that class or
     * one of its subclasses.
     */
    public final ExpandConstrainLayout bankLayout;
    public final ConstraintLayout bankNameLayout;
    public final EditText bankNameEdit;
    public final TextView bankNameLabel;
    public final ConstraintLayout addressLayout;
    /**
     * Declared as a RelativeLayout, unlike the neighbouring ConstraintLayout fields, so the
     * matching view must be a RelativeLayout.
     */
    public final RelativeLayout phoneLayout;
    public final Button commitButton;
    public final ConstraintLayout phoneEditLayout;
    public final EditText phoneEdit;
    public final TextView phoneLabel;
    public final ConstraintLayout goodsNameLayout;
    public final EditText goodsNameEdit;
    public final TextView goodsNameLabel;
    public final ConstraintLayout goodsLayout;
    /**
     * Typed as android.widget.Switch, so the view supplied for this parameter must be a Switch or
     * a subclass.
     */
    public final Switch goodsSwitch;
    public final TextView goodsLabel;
    public final TextView goodsLabel2;
    public final ImageView screenShotIcon;
    public final TextView screenShotLabel;
    public final ConstraintLayout screenShotLayout;
    public final ImageView screenShotClose;
    public final EditText remarkEdit;
    public final TextView remarkLabel;
    public final View divider1;
    public final View divider2;
    public final ConstraintLayout remarkLayout;
    public final EditText remarkInput;
    public final TextView remarkInputLabel;
    public final LinearLayout invoiceTypeGroup;
    public final ConstraintLayout invoiceTypeLayout;
    public final TextView invoiceTypeLabel;
    public final ConstraintLayout taxLayout;
    public final TextView taxLabel;
    public final TextView taxValue;
    /**
     * taxLabel, taxValue and taxValue2 share the TextView type, so only argument order decides
     * which view lands in which field.
     */
    public final TextView taxValue2;

    /**
     * Parameter order is the contract with subclasses: each argument is stored in the field of the
     * same name. Many parameters are plain TextView, EditText or ConstraintLayout, so the compiler
     * cannot catch a swap between two of the same type.
     */
    public InvoiceApplyFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bankCodeLayout, EditText bankCodeEdit, TextView bankCodeLabel, ExpandConstrainLayout bankLayout
        , ConstraintLayout bankNameLayout, EditText bankNameEdit, TextView bankNameLabel, ConstraintLayout addressLayout
        , RelativeLayout phoneLayout, Button commitButton, ConstraintLayout phoneEditLayout, EditText phoneEdit
        , TextView phoneLabel, ConstraintLayout goodsNameLayout, EditText goodsNameEdit, TextView goodsNameLabel
        , ConstraintLayout goodsLayout, Switch goodsSwitch, TextView goodsLabel, TextView goodsLabel2
        , ImageView screenShotIcon, TextView screenShotLabel, ConstraintLayout screenShotLayout, ImageView screenShotClose
        , EditText remarkEdit, TextView remarkLabel, View divider1, View divider2
        , ConstraintLayout remarkLayout, EditText remarkInput, TextView remarkInputLabel, LinearLayout invoiceTypeGroup
        , ConstraintLayout invoiceTypeLayout, TextView invoiceTypeLabel, ConstraintLayout taxLayout, TextView taxLabel
        , TextView taxValue, TextView taxValue2) {
        // ViewDataBinding must be initialised before any view field is assigned. _localFieldCount
        // sizes its table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bankCodeLayout = bankCodeLayout;
        this.bankCodeEdit = bankCodeEdit;
        this.bankCodeLabel = bankCodeLabel;
        this.bankLayout = bankLayout;
        this.bankNameLayout = bankNameLayout;
        this.bankNameEdit = bankNameEdit;
        this.bankNameLabel = bankNameLabel;
        this.addressLayout = addressLayout;
        this.phoneLayout = phoneLayout;
        this.commitButton = commitButton;
        this.phoneEditLayout = phoneEditLayout;
        this.phoneEdit = phoneEdit;
        this.phoneLabel = phoneLabel;
        this.goodsNameLayout = goodsNameLayout;
        this.goodsNameEdit = goodsNameEdit;
        this.goodsNameLabel = goodsNameLabel;
        this.goodsLayout = goodsLayout;
        this.goodsSwitch = goodsSwitch;
        this.goodsLabel = goodsLabel;
        this.goodsLabel2 = goodsLabel2;
        this.screenShotIcon = screenShotIcon;
        this.screenShotLabel = screenShotLabel;
        this.screenShotLayout = screenShotLayout;
        this.screenShotClose = screenShotClose;
        this.remarkEdit = remarkEdit;
        this.remarkLabel = remarkLabel;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.remarkLayout = remarkLayout;
        this.remarkInput = remarkInput;
        this.remarkInputLabel = remarkInputLabel;
        this.invoiceTypeGroup = invoiceTypeGroup;
        this.invoiceTypeLayout = invoiceTypeLayout;
        this.invoiceTypeLabel = invoiceTypeLabel;
        this.taxLayout = taxLayout;
        this.taxLabel = taxLabel;
        this.taxValue = taxValue;
        this.taxValue2 = taxValue2;
    }
}
