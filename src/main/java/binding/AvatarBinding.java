/*
 * Declares the binding type for a layout with a single image view, kept in a final field that the
 * constructor sets.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarBinding extends ViewDataBinding {

    public final ImageFilterView avatar;

    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }
}
