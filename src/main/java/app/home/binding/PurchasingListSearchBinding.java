/*
 * Holds final references to the eleven views of the purchasing-case search screen: the body and
 * top containers, the back, filter, input and clear controls, the history container with its
 * title, clear button and fold layout, and a status view. Three getters return fields under other
 * names, while getPurchasingListSearchCl looks its view up by id on the root each time it is
 * called, since that view has no field here.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PurchasingListSearchBinding extends ViewDataBinding {

    public final android.widget.LinearLayout purchasingListSearchBack;
    /**
     * The screen's root LinearLayout; the subclass takes it from slot 0.
     */
    public final android.widget.LinearLayout purchasingListSearchBody;
    public final android.widget.ImageView purchasingListSearchClear;
    public final android.widget.EditText purchasingListSearchEt;
    public final android.widget.TextView purchasingListSearchFilter;
    public final android.widget.LinearLayout purchasingListSearchHistoryCl;
    public final android.widget.ImageView purchasingListSearchHistoryClear;
    /**
     * A custom fold layout; getPurchasingListSearchHistory returns it.
     */
    public final com.quavovik.base.widget.custom.layout.PDDFoldLayout purchasingListSearchHistoryPdd;
    public final android.widget.TextView purchasingListSearchHistoryTitle;
    public final android.view.View purchasingListSearchStatusView;
    public final androidx.constraintlayout.widget.ConstraintLayout purchasingListSearchTopCl;

    /**
     * Parameters follow the field order, back container first and top container last, and are
     * stored as passed.
     */
    public PurchasingListSearchBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , android.widget.LinearLayout purchasingListSearchBack
            , android.widget.LinearLayout purchasingListSearchBody
            , android.widget.ImageView purchasingListSearchClear
            , android.widget.EditText purchasingListSearchEt
            , android.widget.TextView purchasingListSearchFilter
            , android.widget.LinearLayout purchasingListSearchHistoryCl
            , android.widget.ImageView purchasingListSearchHistoryClear
            , com.quavovik.base.widget.custom.layout.PDDFoldLayout purchasingListSearchHistoryPdd
            , android.widget.TextView purchasingListSearchHistoryTitle
            , android.view.View purchasingListSearchStatusView
            , androidx.constraintlayout.widget.ConstraintLayout purchasingListSearchTopCl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.purchasingListSearchBack = purchasingListSearchBack;
        this.purchasingListSearchBody = purchasingListSearchBody;
        this.purchasingListSearchClear = purchasingListSearchClear;
        this.purchasingListSearchEt = purchasingListSearchEt;
        this.purchasingListSearchFilter = purchasingListSearchFilter;
        this.purchasingListSearchHistoryCl = purchasingListSearchHistoryCl;
        this.purchasingListSearchHistoryClear = purchasingListSearchHistoryClear;
        this.purchasingListSearchHistoryPdd = purchasingListSearchHistoryPdd;
        this.purchasingListSearchHistoryTitle = purchasingListSearchHistoryTitle;
        this.purchasingListSearchStatusView = purchasingListSearchStatusView;
        this.purchasingListSearchTopCl = purchasingListSearchTopCl;
    }

    // The generated view names the purchasing-case search screen reads.
    public android.view.View getPurchasingListSearchStatusBar() { return purchasingListSearchStatusView; }
    /**
     * Returns the same EditText as purchasingListSearchEt.
     */
    public android.widget.EditText getPurchasingListSearchInput() { return purchasingListSearchEt; }
    public com.quavovik.base.widget.custom.layout.PDDFoldLayout getPurchasingListSearchHistory() { return purchasingListSearchHistoryPdd; }
    /**
     * Walks the view tree from getRoot on every call and returns null if no view in the tree has
     * that id.
     */
    public android.view.View getPurchasingListSearchCl() { return getRoot().findViewById(com.quavovik.home.R.id.purchasing_list_search_cl); }
}
