/*
 * Holds the views of a cart size row and creates bindings for the binder_cart_size layout. inflate
 * takes the default binding component from DataBindingUtil and passes it to inflateInternal.
 * inflateInternal asks ViewDataBinding to inflate that layout and casts the resulting binding to
 * this type. The subclass then maps the views and fills the fields here through the constructor.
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

public abstract class CartSizeBindingBase extends ViewDataBinding {

    // views
    public final RelativeLayout addButton;
    public final RelativeLayout checkboxLayout;
    public final EditText numberEdit;
    /**
     * The row's root view; the subclass passes slot 0 here.
     */
    public final SwipeMenuLayout swipeMenu;
    public final CheckBox checkBox;
    public final ConstraintLayout itemLayout;
    public final View deleteView;
    public final TextView nameText;
    public final TextView priceText;
    public final ConstraintLayout itemRightLayout;
    public final RelativeLayout numberLayout;
    public final RelativeLayout reduceButton;
    public final TextView sizeText;

    /**
     * Order matters here. The four RelativeLayout parameters share a type, so swapping two of them
     * compiles but binds the wrong view.
     */
    public CartSizeBindingBase(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout addButton, RelativeLayout checkboxLayout, EditText numberEdit, SwipeMenuLayout swipeMenu, CheckBox checkBox, ConstraintLayout itemLayout, View deleteView, TextView nameText, TextView priceText, ConstraintLayout itemRightLayout, RelativeLayout numberLayout, RelativeLayout reduceButton, TextView sizeText
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.addButton = addButton;
        this.checkboxLayout = checkboxLayout;
        this.numberEdit = numberEdit;
        this.swipeMenu = swipeMenu;
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        this.deleteView = deleteView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.itemRightLayout = itemRightLayout;
        this.numberLayout = numberLayout;
        this.reduceButton = reduceButton;
        this.sizeText = sizeText;
    }

    /**
     * The cast assumes the binding the library creates for binder_cart_size is a
     * CartSizeBindingBase; if it is not, this throws ClassCastException. attachToRoot decides
     * whether the inflated view is added to root.
     */
    public static CartSizeBindingBase inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CartSizeBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.binder_cart_size, root, attachToRoot, bindingComponent);
    }

    public static CartSizeBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        Object component = DataBindingUtil.getDefaultComponent();
        // The binding component is the default one here.
        return inflateInternal(inflater, root, attachToRoot, component);
    }

}
