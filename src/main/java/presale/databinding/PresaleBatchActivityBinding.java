/*
 * Holds fixed, typed references to the fourteen views of the presale batch screen layout, so
 * callers reach each widget through a field instead of looking it up by id. A subclass finds the
 * views in the inflated tree and passes them to the constructor. After that the fields are
 * read-only for the life of the binding. No binding expressions or observed values live in this
 * class.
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

public abstract class PresaleBatchActivityBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TextView arrive;
    public final LinearLayout back;
    public final TextView brand;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView clearButton;
    public final LinearLayout emptyLayout;
    public final TextView introduceText;
    public final OffsetConstraintLayout multipleLayout;
    public final ConstraintLayout navigationLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final EditText searchEdit;
    public final View statusView;

    /**
     * Arguments are positional and do not follow the field order: introduceText comes before
     * emptyLayout. A subclass must cast and pass each view in exactly this sequence, or a field
     * ends up holding the wrong widget or the cast throws ClassCastException.
     */
    public PresaleBatchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, TextView arrive, LinearLayout back, TextView brand, CoordinatorLayout coordinatorLayout, ImageView clearButton, TextView introduceText, LinearLayout emptyLayout, OffsetConstraintLayout multipleLayout, ConstraintLayout navigationLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, EditText searchEdit, View statusView) {
        // _localFieldCount sizes the base class's table of observed fields. The subclass passes
        // zero because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.arrive = arrive;
        this.back = back;
        this.brand = brand;
        this.coordinatorLayout = coordinatorLayout;
        this.clearButton = clearButton;
        this.introduceText = introduceText;
        this.emptyLayout = emptyLayout;
        this.multipleLayout = multipleLayout;
        this.navigationLayout = navigationLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.statusView = statusView;
    }

}
