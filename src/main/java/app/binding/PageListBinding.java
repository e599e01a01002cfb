/*
 * Holds twelve views as final fields assigned once by the constructor, among them a
 * SmartRefreshLayout, a RecyclerView, a CheckBox, a Button and a FloatingActionButton. There are
 * no inflate helpers or getters, so callers use the fields directly.
 */
package app.binding;

import android.view.View;

public abstract class PageListBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView cartTotalMoney;

    public final android.widget.CheckBox cartSelect;

    public final androidx.constraintlayout.widget.ConstraintLayout cartBottom;

    public final android.widget.TextView cartTotalName;

    public final android.widget.Button buyNow;

    /**
     * One of two ConstraintLayout fields, the other being cartBottom. Both are stored the same way
     * and differ only in which view the subclass passes.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout nullRecord;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout cartRefresh;

    public final androidx.recyclerview.widget.RecyclerView cartList;

    public final android.widget.TextView cartTitle;

    public final android.widget.TextView cartCount;

    public final android.widget.TextView cartHint;

    public final com.google.android.material.floatingactionbutton.FloatingActionButton cartFilterFl;

    /**
     * Parameter order matches field order, and each view is stored exactly as passed. The five
     * TextView parameters (cartTotalMoney, cartTotalName, cartTitle, cartCount, cartHint) share a
     * type, so an ordering mistake among them compiles but binds the wrong text view.
     */
    public PageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cartTotalMoney
        , android.widget.CheckBox cartSelect
        , androidx.constraintlayout.widget.ConstraintLayout cartBottom
        , android.widget.TextView cartTotalName
        , android.widget.Button buyNow
        , androidx.constraintlayout.widget.ConstraintLayout nullRecord
        , com.scwang.smart.refresh.layout.SmartRefreshLayout cartRefresh
        , androidx.recyclerview.widget.RecyclerView cartList
        , android.widget.TextView cartTitle
        , android.widget.TextView cartCount
        , android.widget.TextView cartHint
        , com.google.android.material.floatingactionbutton.FloatingActionButton cartFilterFl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartTotalMoney = cartTotalMoney;
        this.cartSelect = cartSelect;
        this.cartBottom = cartBottom;
        this.cartTotalName = cartTotalName;
        this.buyNow = buyNow;
        this.nullRecord = nullRecord;
        this.cartRefresh = cartRefresh;
        this.cartList = cartList;
        this.cartTitle = cartTitle;
        this.cartCount = cartCount;
        this.cartHint = cartHint;
        this.cartFilterFl = cartFilterFl;
    }

}
