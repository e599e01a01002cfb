/*
 * Holds the single final ImageView reference of an image item layout, set once by a concrete
 * binding subclass's constructor.
 */
package app.look;

import android.view.View;
import android.widget.ImageView;

public abstract class AbstractImageItemBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView imageView;

    public AbstractImageItemBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
