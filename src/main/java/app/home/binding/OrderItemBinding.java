/*
 * Gives typed, final access to the eight views of an order item: name, avatar, price, count, an
 * info row, date, status and amount. Subclasses cast the mapped views and pass them in this order,
 * and the constructor forwards the rest to ViewDataBinding.
 */
package app.home.binding;

import android.view.View;

public abstract class OrderItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView nameView;
    public final androidx.constraintlayout.utils.widget.ImageFilterView avatarView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView countView;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.TextView dateView;
    public final android.widget.TextView statusView;
    public final android.widget.TextView amountView;

    /**
     * Parameter order is the contract with subclasses: six of the parameters are TextViews, so two
     * of them swapped still compiles and only shows at run time as text in the wrong view.
     */
    public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameView
        , androidx.constraintlayout.utils.widget.ImageFilterView avatarView
        , android.widget.TextView priceView
        , android.widget.TextView countView
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView dateView
        , android.widget.TextView statusView
        , android.widget.TextView amountView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.priceView = priceView;
        this.countView = countView;
        this.infoLayout = infoLayout;
        this.dateView = dateView;
        this.statusView = statusView;
        this.amountView = amountView;
    }
}
