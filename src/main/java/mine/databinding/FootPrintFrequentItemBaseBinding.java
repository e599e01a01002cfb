/*
 * Holds final references to the views of the frequent-item footprint layout and inflates that
 * layout through the data binding library. Both inflate overloads end in one inflateInternal call,
 * whose result is cast to this abstract type. The subclass fills the fields by passing each mapped
 * view to the constructor.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.mine.R;

public abstract class FootPrintFrequentItemBaseBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final TextView countText;
    public final TextView discountText;
    public final TextView priceText;
    public final TextView titleText;
    public final RoundImageView imageView;
    public final RelativeLayout noInventoryLayout;

    /**
     * Takes the views in a fixed parameter order that the subclass must match slot by slot;
     * swapping two TextView arguments still compiles but wires the wrong view to a field.
     */
    public FootPrintFrequentItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            CheckBox checkBox, ConstraintLayout rootLayout,
                                            TextView countText, TextView discountText,
                                            TextView priceText, TextView titleText,
                                            RoundImageView imageView,
                                            RelativeLayout noInventoryLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.discountText = discountText;
        this.priceText = priceText;
        this.titleText = titleText;
        this.imageView = imageView;
        this.noInventoryLayout = noInventoryLayout;
    }

    /**
     * Shorthand that passes the default binding component to the four-argument overload.
     */
    @NonNull
    public static FootPrintFrequentItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates adapter_foot_print_frequent_item with the given binding component; when
     * attachToRoot is true and root is non-null, the inflated view is added to root. The cast
     * succeeds only if the binding created for that layout extends this class.
     */
    @NonNull
    public static FootPrintFrequentItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FootPrintFrequentItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_foot_print_frequent_item, root, attachToRoot, bindingComponent);
    }
}
