/*
 * Holds the root ConstraintLayout and the image of the empty-recommendation footprint layout, and
 * inflates that layout through the data binding library. Both inflate overloads end in one
 * inflateInternal call, whose result is cast to this type.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.mine.R;

public abstract class FootPrintRecommendEmptyItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView emptyImage;

    /**
     * The fields are final and set only here, so a binding always points at the views it was built
     * with.
     */
    public FootPrintRecommendEmptyItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ConstraintLayout rootLayout, ImageView emptyImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyImage = emptyImage;
    }

    /**
     * Shorthand that passes the default binding component to the four-argument overload.
     */
    @NonNull
    public static FootPrintRecommendEmptyItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the bindingComponent passed in rather than the default one; the cast succeeds only if
     * the binding made for adapter_foot_print_recommend_empty_item extends this class.
     */
    @NonNull
    public static FootPrintRecommendEmptyItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FootPrintRecommendEmptyItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_foot_print_recommend_empty_item, root, attachToRoot, bindingComponent);
    }
}
