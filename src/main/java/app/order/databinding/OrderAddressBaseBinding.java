/*
 * Holds typed references to the twenty views of the order address form. These are a title
 * ConstraintLayout with back and center views, an info container, three EditTexts (receiver,
 * contact and detail), TextViews named as labels, an area TextView and View, four line Views and
 * an OK button. The constructor stores what it is given and looks nothing up. A subclass finds the
 * views and passes them in this parameter order.
 */
package app.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract. OrderAddressBindingImpl supplies the views and separately keeps the root
 * ConstraintLayout.
 */
public abstract class OrderAddressBaseBinding extends ViewDataBinding {

    public final TextView orderAddressArea;
    public final TextView orderAddressAreaLabel;
    public final View orderAddressAreaView;
    public final TextView orderAddressChooseOther;
    public final EditText orderAddressContact;
    public final TextView orderAddressContactLabel;
    public final EditText orderAddressDetail;
    public final TextView orderAddressDetailLabel;
    public final ConstraintLayout orderAddressInfoCl;
    public final TextView orderAddressInfoLabel;
    public final View orderAddressLine1;
    public final View orderAddressLine2;
    public final View orderAddressLine3;
    public final View orderAddressLine4;
    /**
     * Only the reference is held; no click handling is attached in this class.
     */
    public final Button orderAddressOk;
    public final EditText orderAddressReceiver;
    public final TextView orderAddressReceiverLabel;
    public final ConstraintLayout orderAddressTitle;
    public final LinearLayout topTitleBack;
    public final TextView topTitleCenter;

    /**
     * Parameters run alphabetically by field name, not by slot. Same-typed neighbours, such as the
     * EditTexts, the TextViews and the four line Views, still compile when swapped but then bind
     * the wrong view.
     */
    public OrderAddressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView orderAddressArea, TextView orderAddressAreaLabel, View orderAddressAreaView,
        TextView orderAddressChooseOther, EditText orderAddressContact,
        TextView orderAddressContactLabel, EditText orderAddressDetail,
        TextView orderAddressDetailLabel, ConstraintLayout orderAddressInfoCl,
        TextView orderAddressInfoLabel, View orderAddressLine1, View orderAddressLine2,
        View orderAddressLine3, View orderAddressLine4, Button orderAddressOk,
        EditText orderAddressReceiver, TextView orderAddressReceiverLabel,
        ConstraintLayout orderAddressTitle, LinearLayout topTitleBack, TextView topTitleCenter) {
        // _localFieldCount is passed through unchanged; the shown subclass uses 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderAddressArea = orderAddressArea;
        this.orderAddressAreaLabel = orderAddressAreaLabel;
        this.orderAddressAreaView = orderAddressAreaView;
        this.orderAddressChooseOther = orderAddressChooseOther;
        this.orderAddressContact = orderAddressContact;
        this.orderAddressContactLabel = orderAddressContactLabel;
        this.orderAddressDetail = orderAddressDetail;
        this.orderAddressDetailLabel = orderAddressDetailLabel;
        this.orderAddressInfoCl = orderAddressInfoCl;
        this.orderAddressInfoLabel = orderAddressInfoLabel;
        this.orderAddressLine1 = orderAddressLine1;
        this.orderAddressLine2 = orderAddressLine2;
        this.orderAddressLine3 = orderAddressLine3;
        this.orderAddressLine4 = orderAddressLine4;
        this.orderAddressOk = orderAddressOk;
        this.orderAddressReceiver = orderAddressReceiver;
        this.orderAddressReceiverLabel = orderAddressReceiverLabel;
        this.orderAddressTitle = orderAddressTitle;
        this.topTitleBack = topTitleBack;
        this.topTitleCenter = topTitleCenter;
    }
}
