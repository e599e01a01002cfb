/*
 * Holds five views of an icon-and-text row as final fields set once by the constructor: two
 * ImageViews, a title TextView, a subtitle TextView and their RelativeLayout container.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageTextBinding extends ViewDataBinding {

    public final ImageView actionIv;

    public final TextView subtitleTv;

    public final TextView titleTv;

    public final RelativeLayout containerLayout;

    public final ImageView iconIv;

    /**
     * Parameters come in a different order from the field declarations, and subclasses must pass
     * views in this parameter order.
     */
    public ItemImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionIv
        , RelativeLayout containerLayout
        , ImageView iconIv
        , TextView titleTv
        , TextView subtitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIv = actionIv;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.containerLayout = containerLayout;
        this.iconIv = iconIv;
    }

}
