/*
 * keeps the 26 views of one layout as final public fields. they are set once in the constructor
 * from the arguments a subclass gives, then read directly by callers. the fields are typed as
 * ImageViews, TextViews, ConstraintLayouts, a LinearLayout, a Button, an EditText, a RecyclerView,
 * an ImageFilterView, a MaterialToolbar and a plain View. each is exactly the value passed in, so
 * which view it holds depends on the subclass's argument order.
 */
package app.saled.binding;

import android.view.View;

public abstract class SaledServiceBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * receives the subclass's bindings[17]. the address fields that follow are likewise fed from
     * slots 12 through 23.
     */
    public final android.widget.ImageView addressArrow;
    public final android.widget.TextView addressContent;
    public final androidx.constraintlayout.widget.ConstraintLayout addressDefaultLayout;
    public final android.widget.ImageView addressIcon;
    public final android.widget.LinearLayout addressLayout;
    public final android.widget.TextView addressMaster;
    /**
     * addressDefaultLayout and this field are both ConstraintLayouts, so swapping them in a
     * subclass call would still compile. the subclass passes slot 14 for addressDefaultLayout and
     * slot 21 for this one.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout addressNullLayout;
    public final android.widget.ImageView addressNullIcon;
    public final android.widget.TextView addressNullTitle;
    public final android.widget.TextView addressPhone;
    public final android.widget.TextView addressRegion;
    public final android.widget.TextView addressTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout applyLayout;
    public final android.widget.ImageView arrowIcon;
    public final android.widget.TextView causeText;
    public final android.widget.Button commitButton;
    /**
     * the only EditText among these fields, filled from slot 24.
     */
    public final android.widget.EditText serviceEditText;
    public final androidx.constraintlayout.widget.ConstraintLayout goodsLayout;
    public final android.widget.TextView goodsName;
    public final androidx.constraintlayout.widget.ConstraintLayout introduceLayout;
    public final android.widget.TextView label1Text;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView sizeInfo;
    /**
     * typed as a plain View and filled from slot 1; any view class fits this field.
     */
    public final android.view.View statusView;
    /**
     * an ImageFilterView from ConstraintLayout's utils package, filled from slot 4.
     */
    public final androidx.constraintlayout.utils.widget.ImageFilterView thumbImage;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * parameters are assigned to fields in the same order they are declared, and several share a
     * type. a call that swaps two TextViews or two ConstraintLayouts compiles but binds the wrong
     * views, so SaledServiceBinding's call must line up with this list.
     */
    public SaledServiceBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addressArrow
        , android.widget.TextView addressContent
        , androidx.constraintlayout.widget.ConstraintLayout addressDefaultLayout
        , android.widget.ImageView addressIcon
        , android.widget.LinearLayout addressLayout
        , android.widget.TextView addressMaster
        , androidx.constraintlayout.widget.ConstraintLayout addressNullLayout
        , android.widget.ImageView addressNullIcon
        , android.widget.TextView addressNullTitle
        , android.widget.TextView addressPhone
        , android.widget.TextView addressRegion
        , android.widget.TextView addressTitle
        , androidx.constraintlayout.widget.ConstraintLayout applyLayout
        , android.widget.ImageView arrowIcon
        , android.widget.TextView causeText
        , android.widget.Button commitButton
        , android.widget.EditText serviceEditText
        , androidx.constraintlayout.widget.ConstraintLayout goodsLayout
        , android.widget.TextView goodsName
        , androidx.constraintlayout.widget.ConstraintLayout introduceLayout
        , android.widget.TextView label1Text
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView sizeInfo
        , android.view.View statusView
        , androidx.constraintlayout.utils.widget.ImageFilterView thumbImage
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // passes the local field count on to ViewDataBinding before any view field is assigned;
        // the subclass sends 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressArrow = addressArrow;
        this.addressContent = addressContent;
        this.addressDefaultLayout = addressDefaultLayout;
        this.addressIcon = addressIcon;
        this.addressLayout = addressLayout;
        this.addressMaster = addressMaster;
        this.addressNullLayout = addressNullLayout;
        this.addressNullIcon = addressNullIcon;
        this.addressNullTitle = addressNullTitle;
        this.addressPhone = addressPhone;
        this.addressRegion = addressRegion;
        this.addressTitle = addressTitle;
        this.applyLayout = applyLayout;
        this.arrowIcon = arrowIcon;
        this.causeText = causeText;
        this.commitButton = commitButton;
        this.serviceEditText = serviceEditText;
        this.goodsLayout = goodsLayout;
        this.goodsName = goodsName;
        this.introduceLayout = introduceLayout;
        this.label1Text = label1Text;
        this.recyclerView = recyclerView;
        this.sizeInfo = sizeInfo;
        this.statusView = statusView;
        this.thumbImage = thumbImage;
        this.toolbar = toolbar;
    }

}
