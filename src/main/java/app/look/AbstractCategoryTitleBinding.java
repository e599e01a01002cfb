/*
 * Holds final references to the four child views of a category title row, two ImageViews and two
 * TextViews, set once by a concrete binding subclass's constructor.
 */
package app.look;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractCategoryTitleBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView arrowImage;
    public final ImageView titleImage;
    public final TextView titleText;
    public final TextView titleText1;

    /**
     * Both ImageView parameters share a type, as do both TextView ones, so swapped arguments still
     * compile; arrowImage must come before titleImage.
     */
    public AbstractCategoryTitleBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView arrowImage,
        ImageView titleImage,
        TextView titleText,
        TextView titleText1) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.titleImage = titleImage;
        this.titleText = titleText;
        this.titleText1 = titleText1;
    }
}
