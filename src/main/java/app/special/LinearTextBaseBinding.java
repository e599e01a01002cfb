/*
 * Keeps a linear-layout container and a title text view. SpecialFilterOneBinding hands in its root
 * view as rootLayout and then clears that view's tag through this field.
 */
package app.special;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 线性布局 + 文字
 */
@SuppressWarnings("all")
public abstract class LinearTextBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView titleText;

    public LinearTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
