/*
 * Holds final references to a category menu row's root RelativeLayout, its ImageView and its
 * TextView, assigned once when a concrete binding subclass constructs it.
 */
package app.look;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractCategoryMenuBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView menuImage;
    public final RelativeLayout menuLayout;
    public final TextView menuText;

    /**
     * Parameters come image, layout, text, unlike the field order, so callers must follow this
     * positional order.
     */
    public AbstractCategoryMenuBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView menuImage,
        RelativeLayout menuLayout,
        TextView menuText) {
        super(bindingComponent, root, localFieldCount);
        this.menuImage = menuImage;
        this.menuLayout = menuLayout;
        this.menuText = menuText;
    }
}
