/*
 * Holds a constraint-layout container and a text view for one layout binding. A subclass casts
 * both out of its mapped views and hands them to the constructor, which stores them once.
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
public abstract class ConstraintTextAltBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public ConstraintTextAltBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
