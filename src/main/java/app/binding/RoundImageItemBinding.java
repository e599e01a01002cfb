/*
 * Holds five views of an item layout, one RoundImageView and four TextViews, as final fields
 * filled by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;

public abstract class RoundImageItemBinding extends ViewDataBinding {
    public final RoundImageView avatarImage;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * title and subtitle come first, then the image, then name and price. The TextView arguments
     * can be swapped without a compile error.
     */
    public RoundImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView subtitle,
                                    RoundImageView avatar, TextView name, TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.subtitleText = subtitle;
        this.avatarImage = avatar;
        this.nameText = name;
        this.priceText = price;
    }
}
