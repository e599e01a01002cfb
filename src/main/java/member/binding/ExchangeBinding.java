/*
 * Declares an abstract data-binding class that holds 25 public final references to the views of
 * one layout: a top bar, an address area with both a filled and an empty variant, a goods card,
 * and a bottom bar with an amount and a button. A subclass finds the views and passes them to the
 * constructor. The constructor first builds the ViewDataBinding base from the binding component,
 * root and observed-field count, then stores each view once. No variables, expressions or
 * listeners are defined, so the views are reached only through these fields.
 */
package member.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ExchangeBinding extends androidx.databinding.ViewDataBinding {


    public final ImageView addressArrow;
    public final TextView addressContent;
    /**
     * addressDefault and addressNull are both held here as ConstraintLayouts; nothing in this
     * class decides which one is shown.
     */
    public final ConstraintLayout addressDefault;
    public final ImageView addressIcon;
    public final TextView addressMaster;
    public final ConstraintLayout addressNull;
    public final ImageView addressNullIcon;
    public final TextView addressPhone;
    public final TextView addressRegion;
    public final Button exchangeButton;
    public final ConstraintLayout bottomLayout;
    public final TextView moneyValue;
    public final TextView moneyLabel;
    public final LinearLayout centerLayout;
    public final ConstraintLayout goodsLayout;
    public final ImageFilterView goodsIcon;
    public final TextView goodsPoint;
    public final TextView goodsPrice;
    public final TextView goodsSize;
    public final TextView goodsTitle;
    public final TextView goodsTip;
    public final LinearLayout topBack;
    public final ImageView topBackIcon;
    public final ConstraintLayout topLayout;
    public final TextView topTitle;

    /**
     * Parameters come in the same order as the field list. Many share a type, such as TextView or
     * ConstraintLayout, so a subclass that passes two of them in swapped order still compiles but
     * stores each view under the other's name.
     */
    public ExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView addressArrow
        ,TextView addressContent
        ,ConstraintLayout addressDefault
        ,ImageView addressIcon
        ,TextView addressMaster
        ,ConstraintLayout addressNull
        ,ImageView addressNullIcon
        ,TextView addressPhone
        ,TextView addressRegion
        ,Button exchangeButton
        ,ConstraintLayout bottomLayout
        ,TextView moneyValue
        ,TextView moneyLabel
        ,LinearLayout centerLayout
        ,ConstraintLayout goodsLayout
        ,ImageFilterView goodsIcon
        ,TextView goodsPoint
        ,TextView goodsPrice
        ,TextView goodsSize
        ,TextView goodsTitle
        ,TextView goodsTip
        ,LinearLayout topBack
        ,ImageView topBackIcon
        ,ConstraintLayout topLayout
        ,TextView topTitle
    ) {

        // Must run first. _localFieldCount sizes the library's table of observed fields, and a
        // value of 0 means nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);





        // Each argument is stored as given, null included. Because the fields are final, a view
        // reference cannot be replaced after construction.
        this.addressArrow = addressArrow;
        this.addressContent = addressContent;
        this.addressDefault = addressDefault;
        this.addressIcon = addressIcon;
        this.addressMaster = addressMaster;
        this.addressNull = addressNull;
        this.addressNullIcon = addressNullIcon;
        this.addressPhone = addressPhone;
        this.addressRegion = addressRegion;
        this.exchangeButton = exchangeButton;
        this.bottomLayout = bottomLayout;
        this.moneyValue = moneyValue;
        this.moneyLabel = moneyLabel;
        this.centerLayout = centerLayout;
        this.goodsLayout = goodsLayout;
        this.goodsIcon = goodsIcon;
        this.goodsPoint = goodsPoint;
        this.goodsPrice = goodsPrice;
        this.goodsSize = goodsSize;
        this.goodsTitle = goodsTitle;
        this.goodsTip = goodsTip;
        this.topBack = topBack;
        this.topBackIcon = topBackIcon;
        this.topLayout = topLayout;
        this.topTitle = topTitle;
    }

}
