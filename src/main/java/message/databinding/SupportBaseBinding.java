/*
 * Holds nine views of a list row in final fields: an ImageFilterView, two ImageViews, five
 * TextViews and a ConstraintLayout. The constructor stores each argument in parameter order. It
 * does no checking, so a subclass passing same-typed views in another order fills the wrong
 * fields.
 */
package message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SupportBaseBinding extends ViewDataBinding {

    // views
    public final ImageFilterView avatarImage;
    public final TextView nameText;
    public final TextView typeText;
    public final ImageView contentImage;
    public final TextView dateText;
    public final ConstraintLayout itemLayout;
    public final TextView contentText;
    public final TextView unreadNumText;
    public final ImageView videoIcon;

    public SupportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView avatarImage
        , TextView nameText
        , TextView typeText
        , ImageView contentImage
        , TextView dateText
        , ConstraintLayout itemLayout
        , TextView contentText
        , TextView unreadNumText
        , ImageView videoIcon
    ) {
        // A subclass passing 0 here leaves ViewDataBinding with no fields to observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.typeText = typeText;
        this.contentImage = contentImage;
        this.dateText = dateText;
        this.itemLayout = itemLayout;
        this.contentText = contentText;
        this.unreadNumText = unreadNumText;
        this.videoIcon = videoIcon;
    }

}
