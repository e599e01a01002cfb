/*
 * Holds a title text view and a relative layout for a layout binding.
 */
package app.special;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 相对布局 + 文字
 */
@SuppressWarnings("all")
public abstract class RelativeTextBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    /**
     * Named root, but filled from the rootLayout argument, not from the View that the constructor
     * passes to ViewDataBinding as root.
     */
    public final RelativeLayout root;

    public RelativeTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.root = rootLayout;
    }
}
