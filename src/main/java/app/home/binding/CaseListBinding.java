/*
 * Abstract holder for fourteen views of a case list layout, set once by the constructor from
 * arguments a subclass supplies. Besides the fields, it offers eight getters that return some of
 * those same views under other names, so one view object is reachable both ways.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CaseListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.LinearLayout filterLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView hint;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameter order starts with title and ends with rootLayout, which differs from field order;
     * rootLayout is passed in like any other view rather than read from a slot here.
     */
    public CaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView title
            , android.widget.LinearLayout actionLayout
            , android.widget.TextView cancel
            , android.widget.ImageView icon
            , android.widget.EditText searchInput
            , androidx.constraintlayout.widget.ConstraintLayout contentLayout
            , android.widget.LinearLayout filterLayout
            , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView list
            , android.widget.TextView hint
            , android.widget.TextView count
            , android.widget.TextView emptyText
            , android.view.View divider
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // Only the first three arguments reach ViewDataBinding; the rest are kept solely in these
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.actionLayout = actionLayout;
        this.cancel = cancel;
        this.icon = icon;
        this.searchInput = searchInput;
        this.contentLayout = contentLayout;
        this.filterLayout = filterLayout;
        this.refreshLayout = refreshLayout;
        this.list = list;
        this.hint = hint;
        this.count = count;
        this.emptyText = emptyText;
        this.divider = divider;
        // rootLayout is the last view stored; nothing in this class reads the fields after the
        // constructor.
        this.rootLayout = rootLayout;
    }

    // The generated names of the purchasing_activity_case_list views, as CaseListActivity reads them.
    public android.widget.TextView getCaseListArea() { return title; }
    /**
     * Each getter returns a field under a different name: this one returns actionLayout,
     * getCaseListSearchBtn returns hint and getCaseListShopType returns emptyText. Renaming a
     * field therefore means editing these bodies, not the callers.
     */
    public android.widget.LinearLayout getCaseListBack() { return actionLayout; }
    public android.widget.TextView getCaseListBrand() { return cancel; }
    public android.widget.ImageView getCaseListClear() { return icon; }
    /**
     * Returns the same EditText object as searchInput, so text read here and through the field is
     * identical.
     */
    public android.widget.EditText getCaseListEt() { return searchInput; }
    public android.widget.TextView getCaseListSearchBtn() { return hint; }
    public android.widget.TextView getCaseListShopScale() { return count; }
    public android.widget.TextView getCaseListShopType() { return emptyText; }
}
