/*
 * Holds final references to the views of a list screen: a top bar with a back area and a title, a
 * pull-to-refresh wrapper around a RecyclerView, and a bottom bar with a commit button. Subclasses
 * look the views up and pass them in through the constructor.
 */
package invoice.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class InvoiceHeadListBaseBinding extends ViewDataBinding {

    public final RelativeLayout bottomLayout;
    public final Button commitButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout backLayout;
    public final ConstraintLayout topLayout;
    public final TextView titleView;
    /**
     * Subclasses pass the views by position, so any change to this parameter order has to be
     * matched in every subclass's super call.
     */
    public InvoiceHeadListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bottomLayout, Button commitButton, SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView, LinearLayout backLayout, ConstraintLayout topLayout
        , TextView titleView) {
        // The binding component, root and local field count go straight on to ViewDataBinding, and
        // each view field is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.commitButton = commitButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.backLayout = backLayout;
        this.topLayout = topLayout;
        this.titleView = titleView;
    }
}
