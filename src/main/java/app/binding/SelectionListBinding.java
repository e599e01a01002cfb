/*
 * Holds thirteen views as final fields set once by the constructor: two RecyclerViews, five
 * TextViews, four LinearLayouts, one RelativeLayout and one plain View. There are no inflate
 * helpers or getters, so every view is reached through these fields.
 */
package app.binding;

import android.view.View;

public abstract class SelectionListBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.RelativeLayout actionSll4;

    public final android.widget.LinearLayout actionSll2;

    public final android.widget.LinearLayout actionSll3;

    /**
     * One of the two RecyclerViews, with actionSllRv3. Nothing here sets an adapter on either.
     */
    public final androidx.recyclerview.widget.RecyclerView actionSllRv1;

    public final android.widget.TextView actionSllSize;

    public final android.widget.TextView actionSllSizeNum;

    public final android.view.View actionSll1;

    public final android.widget.LinearLayout actionSll5;

    public final android.widget.LinearLayout actionSllBottom;

    public final androidx.recyclerview.widget.RecyclerView actionSllRv3;

    public final android.widget.TextView actionSllMoney;

    public final android.widget.TextView actionSllMoneyOffer;

    public final android.widget.TextView actionSllProfit;

    /**
     * Parameter order matches field order and starts with actionSll4, not actionSll1. Arguments
     * are stored unchecked, and same-typed ones such as the four LinearLayouts compile in any
     * order, so the subclass must follow this list exactly.
     */
    public SelectionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout actionSll4
        , android.widget.LinearLayout actionSll2
        , android.widget.LinearLayout actionSll3
        , androidx.recyclerview.widget.RecyclerView actionSllRv1
        , android.widget.TextView actionSllSize
        , android.widget.TextView actionSllSizeNum
        , android.view.View actionSll1
        , android.widget.LinearLayout actionSll5
        , android.widget.LinearLayout actionSllBottom
        , androidx.recyclerview.widget.RecyclerView actionSllRv3
        , android.widget.TextView actionSllMoney
        , android.widget.TextView actionSllMoneyOffer
        , android.widget.TextView actionSllProfit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionSll4 = actionSll4;
        this.actionSll2 = actionSll2;
        this.actionSll3 = actionSll3;
        this.actionSllRv1 = actionSllRv1;
        this.actionSllSize = actionSllSize;
        this.actionSllSizeNum = actionSllSizeNum;
        this.actionSll1 = actionSll1;
        this.actionSll5 = actionSll5;
        this.actionSllBottom = actionSllBottom;
        this.actionSllRv3 = actionSllRv3;
        this.actionSllMoney = actionSllMoney;
        this.actionSllMoneyOffer = actionSllMoneyOffer;
        this.actionSllProfit = actionSllProfit;
    }

}
