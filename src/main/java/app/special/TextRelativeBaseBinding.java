/*
 * Holds a name text view and a relative-layout container. The text view comes first in the
 * constructor, so SpecialIndexPramsNameBinding passes slot 1 before slot 0, its root.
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
public abstract class TextRelativeBaseBinding extends ViewDataBinding {

    public final TextView nameText;
    public final RelativeLayout rootLayout;

    public TextRelativeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView nameText
        , RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }
}
