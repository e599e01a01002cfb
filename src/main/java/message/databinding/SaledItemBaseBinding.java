/*
 * Holds six views of a list row in final fields: an ImageFilterView, four TextViews and the row's
 * ConstraintLayout. The constructor stores them in parameter order. Because four parameters are
 * TextViews, a subclass that passes them in the wrong order still compiles.
 */
package message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SaledItemBaseBinding extends ViewDataBinding {

    // views
    public final TextView contentText;
    public final TextView unreadNumText;
    public final TextView dateText;
    public final ImageFilterView avatarImage;
    public final ConstraintLayout itemLayout;
    public final TextView titleText;

    public SaledItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , TextView unreadNumText
        , TextView dateText
        , ImageFilterView avatarImage
        , ConstraintLayout itemLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.unreadNumText = unreadNumText;
        this.dateText = dateText;
        this.avatarImage = avatarImage;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
    }

}
