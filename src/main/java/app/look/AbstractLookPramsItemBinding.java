/*
 * Holds final references to a params list item's root RelativeLayout and its name TextView, set
 * once by a concrete binding subclass; the constructor takes the TextView first.
 */
package app.look;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractLookPramsItemBinding extends androidx.databinding.ViewDataBinding {
    public final TextView nameText;
    public final RelativeLayout itemLayout;

    public AbstractLookPramsItemBinding(Object bindingComponent, View root, int localFieldCount,
        TextView nameText,
        RelativeLayout itemLayout) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.itemLayout = itemLayout;
    }
}
