/*
 * Stores the remark button, its icon and its label as final fields. The button is typed as a plain
 * View, so only View methods are available on it without a cast.
 */
package app.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopRemarkBindingBase extends ViewDataBinding {

    // views
    public final View remarkButton;
    public final ImageView remarkButtonIv;
    public final TextView remarkButtonTv;

    public PopRemarkBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View remarkButton
        , ImageView remarkButtonIv
        , TextView remarkButtonTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.remarkButton = remarkButton;
        this.remarkButtonIv = remarkButtonIv;
        this.remarkButtonTv = remarkButtonTv;
    }

}
