/*
 * Holds seven views of an order list screen in final fields. They include a RecyclerView inside a
 * SmartRefreshLayout, an empty-state ConstraintLayout with an ImageView, and a top bar with a back
 * LinearLayout and title TextView. The constructor stores each argument in parameter order.
 */
package message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderBaseBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final ImageView nullImage;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final ConstraintLayout nullLayout;
    public final LinearLayout topBackLayout;
    public final TextView titleText;

    public OrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView nullImage
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , ConstraintLayout nullLayout
        , LinearLayout topBackLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout keeps whichever view the subclass passes first; OrderBinding passes its top
        // bar here, not the layout root.
        this.rootLayout = rootLayout;
        this.nullImage = nullImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.nullLayout = nullLayout;
        this.topBackLayout = topBackLayout;
        this.titleText = titleText;
    }

}
