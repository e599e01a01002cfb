/*
 * Abstract base that holds typed references to the views of an invoice detail screen. These
 * include an app bar and toolbar, numbered image, line and text views, seven numbered label and
 * value TextViews, order views, and record views with a RecyclerView. The constructor passes the
 * binding component, root and local field count to ViewDataBinding, then stores each supplied view
 * in its matching public final field. A subclass must locate the views and pass them in exactly
 * this parameter order.
 */
package invoice.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract, so it is used only through a subclass that supplies the views. The fields are fixed at
 * construction and never reassigned.
 */
public abstract class InvoiceDetailBaseBinding extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBar;
    public final ConstraintLayout invoiceLayout;
    public final ImageView invoiceIcon;
    public final TextView labelText;
    /**
     * label1 to label7 and value1 to value7 are separate parameters of the same type. Pairing each
     * label with its value therefore depends on the subclass passing them in matching order.
     */
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final View orderClickArea;
    public final View orderDividing;
    public final TextView orderGoodNo;
    public final ImageView orderIcon;
    public final TextView orderLabel;
    public final TextView orderLabel1;
    public final TextView orderLabel2;
    public final TextView orderTitle;
    public final TextView orderValue;
    public final TextView orderValue1;
    public final TextView orderValue2;
    public final ConstraintLayout processingLayout;
    public final ImageView processingIv1;
    public final ImageView processingIv2;
    public final ImageView processingIv3;
    public final View processingLine2;
    public final View processingLine3;
    public final TextView processingTv1;
    public final TextView processingTv2;
    public final TextView processingTv3;
    /**
     * Typed as TextView, so any TextView or subclass found in the layout fits here.
     */
    public final TextView reapplyButton;
    public final ConstraintLayout recordLayout;
    public final View recordClickView;
    public final View recordLine;
    public final View recordMore;
    public final ConstraintLayout recordNullLayout;
    public final TextView recordNum;
    /**
     * Holds only the RecyclerView reference. This class attaches no adapter or layout manager, so
     * whoever uses the binding must set those before the list can show rows.
     */
    public final RecyclerView recordRlv;
    public final TextView recordTitle;
    public final TextView recordTotalTv;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final MaterialToolbar toolbar;
    public final TextView value1;
    public final TextView value2;
    public final TextView value3;
    public final TextView value4;
    public final TextView value5;
    public final TextView value6;
    public final TextView value7;

    /**
     * The long positional list is the contract. Every TextView parameter accepts any TextView, so
     * a swapped argument compiles and runs but puts text in the wrong view.
     */
    public InvoiceDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ConstraintLayout invoiceLayout, ImageView invoiceIcon, TextView labelText
        , TextView label1, TextView label2, TextView label3, TextView label4
        , TextView label5, TextView label6, TextView label7, View orderClickArea
        , View orderDividing, TextView orderGoodNo, ImageView orderIcon, TextView orderLabel
        , TextView orderLabel1, TextView orderLabel2, TextView orderTitle, TextView orderValue
        , TextView orderValue1, TextView orderValue2, ConstraintLayout processingLayout, ImageView processingIv1
        , ImageView processingIv2, ImageView processingIv3, View processingLine2, View processingLine3
        , TextView processingTv1, TextView processingTv2, TextView processingTv3, TextView reapplyButton
        , ConstraintLayout recordLayout, View recordClickView, View recordLine, View recordMore
        , ConstraintLayout recordNullLayout, TextView recordNum, RecyclerView recordRlv, TextView recordTitle
        , TextView recordTotalTv, ImageView statusIcon, TextView statusText, MaterialToolbar toolbar
        , TextView value1, TextView value2, TextView value3, TextView value4
        , TextView value5, TextView value6, TextView value7) {
        // Parent initialisation must come first. _localFieldCount sizes ViewDataBinding's table of
        // observed local fields; with 0, no field listeners are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.invoiceLayout = invoiceLayout;
        this.invoiceIcon = invoiceIcon;
        this.labelText = labelText;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.orderClickArea = orderClickArea;
        this.orderDividing = orderDividing;
        this.orderGoodNo = orderGoodNo;
        this.orderIcon = orderIcon;
        this.orderLabel = orderLabel;
        this.orderLabel1 = orderLabel1;
        this.orderLabel2 = orderLabel2;
        this.orderTitle = orderTitle;
        this.orderValue = orderValue;
        this.orderValue1 = orderValue1;
        this.orderValue2 = orderValue2;
        this.processingLayout = processingLayout;
        this.processingIv1 = processingIv1;
        this.processingIv2 = processingIv2;
        this.processingIv3 = processingIv3;
        this.processingLine2 = processingLine2;
        this.processingLine3 = processingLine3;
        this.processingTv1 = processingTv1;
        this.processingTv2 = processingTv2;
        this.processingTv3 = processingTv3;
        this.reapplyButton = reapplyButton;
        this.recordLayout = recordLayout;
        this.recordClickView = recordClickView;
        this.recordLine = recordLine;
        this.recordMore = recordMore;
        this.recordNullLayout = recordNullLayout;
        this.recordNum = recordNum;
        this.recordRlv = recordRlv;
        this.recordTitle = recordTitle;
        this.recordTotalTv = recordTotalTv;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
    }
}
