/*
 * Gives the record detail screen typed, final access to its 26 views: the top bar, the scrolling
 * content, and the type, order, reason and thumbnail sections. Screen code can then set text and
 * visibility through fields instead of searching the view tree. RecordDetailBinding resolves the
 * inflated layout into an index array and hands each slot to this constructor. The superclass
 * holds the root view and schedules rebinds.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public abstract class AbstractRecordDetailBinding extends androidx.databinding.ViewDataBinding {

    public final TextView accountTextView;
    public final TextView backTextView;
    public final LinearLayout contentLayout;
    public final ConstraintLayout orderLabelLayout;
    public final TextView orderGoodsNoTextView;
    public final TextView orderLabelTextView;
    public final ConstraintLayout orderLayout;
    public final TextView orderIdTextView;
    public final TextView orderSizeTextView;
    public final TextView orderTextView;
    public final TextView orderTitleLabelTextView;
    public final TextView orderTitleTextView;
    public final TextView moneyTextView;
    public final TextView nameTextView;
    public final NestedScrollView scrollView;
    public final TextView reasonLabelTextView;
    public final ConstraintLayout reasonLayout;
    public final TextView reasonTextView;
    public final ConstraintLayout topLayout;
    public final TextView timeTextView;
    public final TextView titleTextView;
    public final TextView titleTextView2;
    public final TextView typeTextView;
    public final TextView typeTitleTextView;
    public final ConstraintLayout typeLayout;
    public final ImageFilterView thumbImageView;

    /**
     * The parameters come in a different order from both the field declarations and the assignment
     * block below. Each argument is stored unchanged into the field with the same name, so the
     * only contract is that callers pass each view in its parameter position. Many arguments share
     * the TextView type, so a positional slip still compiles and puts a view in the wrong field.
     */
    public AbstractRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountTextView
        , LinearLayout contentLayout
        , TextView moneyTextView
        , TextView nameTextView
        , NestedScrollView scrollView
        , ConstraintLayout orderLabelLayout
        , TextView orderGoodsNoTextView
        , TextView orderIdTextView
        , ConstraintLayout orderLayout
        , TextView orderSizeTextView
        , ImageFilterView thumbImageView
        , TextView orderTitleTextView
        , TextView reasonTextView
        , ConstraintLayout reasonLayout
        , TextView reasonLabelTextView
        , TextView timeTextView
        , TextView typeTextView
        , TextView typeTitleTextView
        , TextView orderTitleLabelTextView
        , TextView titleTextView
        , TextView titleTextView2
        , TextView orderTextView
        , TextView orderLabelTextView
        , ConstraintLayout topLayout
        , TextView backTextView
        , ConstraintLayout typeLayout
    ) {
        // Java requires the superclass to be initialised before any field is assigned.
        // _localFieldCount is forwarded unchanged, and RecordDetailBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // The order of these assignments carries no meaning. Each line stores one parameter into
        // its same-named final field, and every one of the 26 final fields must be assigned
        // exactly once, or the constructor does not compile.
        this.titleTextView = titleTextView;
        this.contentLayout = contentLayout;
        this.backTextView = backTextView;
        this.titleTextView2 = titleTextView2;
        this.scrollView = scrollView;
        this.topLayout = topLayout;
        this.moneyTextView = moneyTextView;
        this.nameTextView = nameTextView;
        this.typeLayout = typeLayout;
        this.typeTextView = typeTextView;
        this.thumbImageView = thumbImageView;
        this.orderTitleTextView = orderTitleTextView;
        this.reasonTextView = reasonTextView;
        this.reasonLayout = reasonLayout;
        this.accountTextView = accountTextView;
        this.timeTextView = timeTextView;
        this.orderIdTextView = orderIdTextView;
        this.orderSizeTextView = orderSizeTextView;
        this.orderGoodsNoTextView = orderGoodsNoTextView;
        this.reasonLabelTextView = reasonLabelTextView;
        this.orderTextView = orderTextView;
        this.typeTitleTextView = typeTitleTextView;
        this.orderTitleLabelTextView = orderTitleLabelTextView;
        this.orderLayout = orderLayout;
        this.orderLabelTextView = orderLabelTextView;
        this.orderLabelLayout = orderLabelLayout;
    }

}
