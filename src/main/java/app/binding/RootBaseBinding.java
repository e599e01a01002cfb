/*
 * Holds one final ConstraintLayout, rootLayout, which the constructor sets once along with the
 * standard ViewDataBinding arguments.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public RootBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
    }
}
