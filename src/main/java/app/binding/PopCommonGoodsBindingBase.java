/*
 * Holds the popup's close area, goods list and title as final fields, set once by the constructor
 * after it forwards the component, root and field count to ViewDataBinding. The subclass finds the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopCommonGoodsBindingBase extends ViewDataBinding {

    // views
    public final RelativeLayout closeLayout;
    public final RecyclerView goodsRecyclerView;
    public final TextView titleText;

    public PopCommonGoodsBindingBase(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout closeLayout, RecyclerView goodsRecyclerView, TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.closeLayout = closeLayout;
        this.goodsRecyclerView = goodsRecyclerView;
        this.titleText = titleText;
    }

}
