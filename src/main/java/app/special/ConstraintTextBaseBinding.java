/*
 * Stores a constraint-layout container and one text view for a layout binding.
 * SpecialFilterTwoBinding passes its root view as the container, so rootLayout can be the
 * binding's root itself rather than a child of it.
 */
package app.special;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 约束布局 + 文字
 */
@SuppressWarnings("all")
public abstract class ConstraintTextBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public ConstraintTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
