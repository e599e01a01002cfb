/*
 * Keeps one title text view for a layout binding; SpecialIndexTitleBinding passes slot 1 here and
 * stores its root itself.
 */
package app.special;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 文字布局 基类
 */
@SuppressWarnings("all")
public abstract class TextBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public TextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
