/*
 * Stores four views as final fields and passes the binding component, root and observed-field
 * count straight to ViewDataBinding, adding no behaviour of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.quavovik.common.view.ItemLinearLayout;

public abstract class AbstractAllianceSingleBinding extends ViewDataBinding {

    public final TextView code;
    public final ItemLinearLayout illustration;
    public final TextView money;
    public final ImageFilterView thumb;

    /**
     * Arguments are stored in declaration order, and code and money are both TextView, so a
     * subclass that passes those two the wrong way round still compiles.
     */
    public AbstractAllianceSingleBinding(Object bindingComponent, View root, int localFieldCount, TextView code, ItemLinearLayout illustration, TextView money, ImageFilterView thumb) {
        super(bindingComponent, root, localFieldCount);
        this.code = code;
        this.illustration = illustration;
        this.money = money;
        this.thumb = thumb;
    }
}
