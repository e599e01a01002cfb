/*
 * Holds final references to seventeen views: an AppBarLayout inside a CoordinatorLayout, a
 * SmartRefreshLayout, a RecyclerView, an EditText, an OffsetConstraintLayout, several TextView and
 * plain View fields, and the root ConstraintLayout. A subclass supplies the views through the
 * constructor, which copies each argument into the field of the same name. Unlike the activity
 * binding, the root layout is one of these base fields rather than being kept by the subclass.
 */
package presale.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.base.widget.floatlayout.OffsetConstraintLayout;

public abstract class PresaleBatchFragmentBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final LinearLayout headerLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView iconView;
    public final View separatorView;
    public final TextView titleText;
    public final View underlineView;
    public final TextView priceText;
    public final EditText searchEdit;
    public final RecyclerView listView;
    public final TextView countText;
    public final LinearLayout filterLayout;
    public final OffsetConstraintLayout foldLayout;
    public final SmartRefreshLayout refreshLayout;
    public final TextView emptyText;
    public final View footerView;
    public final ConstraintLayout rootLayout;

    /**
     * All seventeen views are positional, follow the field declaration order and end with the root
     * layout. Four arguments are TextView and three are plain View, so a misordered call still
     * compiles but binds the wrong widgets.
     */
    public PresaleBatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LinearLayout headerLayout, CoordinatorLayout coordinatorLayout, ImageView iconView, View separatorView, TextView titleText, View underlineView, TextView priceText, EditText searchEdit, RecyclerView listView, TextView countText, LinearLayout filterLayout, OffsetConstraintLayout foldLayout, SmartRefreshLayout refreshLayout, TextView emptyText, View footerView, ConstraintLayout rootLayout) {
        // Forwards the binding component, root view and observed-field count to ViewDataBinding;
        // Java requires this before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.iconView = iconView;
        this.separatorView = separatorView;
        this.titleText = titleText;
        this.underlineView = underlineView;
        this.priceText = priceText;
        this.searchEdit = searchEdit;
        this.listView = listView;
        this.countText = countText;
        this.filterLayout = filterLayout;
        this.foldLayout = foldLayout;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.footerView = footerView;
        this.rootLayout = rootLayout;
    }

}
