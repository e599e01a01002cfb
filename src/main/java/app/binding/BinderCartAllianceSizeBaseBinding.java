/*
 * Declares the views of the cart alliance size layout as public final fields and provides static
 * inflate methods for that layout. A subclass passes the fourteen views in constructor parameter
 * order, and the constructor stores each one after ViewDataBinding's own setup. inflate passes the
 * layout id to the library's inflateInternal, which builds the binding registered for that layout.
 * The three-argument overload fills in the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.swipemenulayout.SwipeMenuLayout;
import com.quavovik.goods.R;

public abstract class BinderCartAllianceSizeBaseBinding extends ViewDataBinding {
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final EditText inputField;
    public final SwipeMenuLayout swipeMenu;
    public final CheckBox selectBox;
    public final ConstraintLayout contentLayout;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout actionLayout;
    public final RelativeLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final TextView footerText;

    /**
     * Fourteen views follow the three library arguments. Swapping two parameters of the same type,
     * such as two of the four RelativeLayouts, still compiles but stores the wrong views.
     */
    public BinderCartAllianceSizeBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            RelativeLayout leftLayout, RelativeLayout rightLayout, EditText inputField,
            SwipeMenuLayout swipeMenu, CheckBox selectBox, ConstraintLayout contentLayout,
            View topDivider, View bottomDivider, TextView titleText, TextView subtitleText,
            ConstraintLayout actionLayout, RelativeLayout leftPanel, RelativeLayout rightPanel,
            TextView footerText) {
        // Must run first: the superclass records the component, the root and the number of
        // observed fields (a subclass passing 0 observes none).
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.inputField = inputField;
        this.swipeMenu = swipeMenu;
        this.selectBox = selectBox;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionLayout = actionLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footerText = footerText;
    }

    public static BinderCartAllianceSizeBaseBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding built for R.layout.binder_cart_alliance_size extends this
        // class. If another binding class is registered for that layout, this throws
        // ClassCastException.
        return (BinderCartAllianceSizeBaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.binder_cart_alliance_size, root, attachToRoot, component);
    }

    public static BinderCartAllianceSizeBaseBinding inflate(
            LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Inflates the same layout with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
