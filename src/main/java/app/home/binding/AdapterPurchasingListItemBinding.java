/*
 * Holds the views of a purchasing list row and inflates that row's layout. Both inflate overloads
 * reach inflateInternal with R.layout.adapter_purchasing_list_item. The library creates the
 * generated subclass, which finds the views and passes them to the constructor here to be stored
 * in final fields. Three getters return the frame and the two avatar images under longer names, so
 * code using either the getters or the fields reaches the same view objects.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavovik.home.R;
import com.quavovik.home.views.PurchasingCardListLayout;

public abstract class AdapterPurchasingListItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A PurchasingCardListLayout filled from the view with id purchasing_list_item_acll, slot 7 in
     * the subclass.
     */
    @NonNull
    public final PurchasingCardListLayout cardList;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView avatar1;

    @NonNull
    public final ImageView avatar2;

    /**
     * The row's top LinearLayout, slot 0 of the bindings array, and the same view the superclass
     * holds as its root.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView title;

    /**
     * The parameters arrive in this order rather than in field order. The subclass's array indexes
     * follow this order, so adding a view means changing both together.
     */
    public AdapterPurchasingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               @NonNull PurchasingCardListLayout cardList, @NonNull ImageView arrow,
                                               @NonNull ImageView avatar1, @NonNull ImageView avatar2,
                                               @NonNull LinearLayout root, @NonNull FrameLayout frame,
                                               @NonNull TextView name, @NonNull TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardList = cardList;
        this.arrow = arrow;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.root = root;
        this.frame = frame;
        this.name = name;
        this.title = title;
    }

    /**
     * Passes the default component from DataBindingUtil, which is null unless one was registered.
     */
    @NonNull
    public static AdapterPurchasingListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and the binding is inflated with it
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds because the library builds the binding class generated for this layout id.
     * attachToRoot decides whether the inflated row is added to root.
     */
    @NonNull
    public static AdapterPurchasingListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterPurchasingListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_purchasing_list_item,
                root, attachToRoot, bindingComponent);
    }

    // The generated view names (from the layout ids) that the code reads.
    public FrameLayout getPurchasingListItemFl() { return frame; }
    /**
     * Returns the avatar1 field itself, with no view lookup. The avatar2 getter below works the
     * same way.
     */
    public ImageView getPurchasingListItemAvatar1() { return avatar1; }
    public ImageView getPurchasingListItemAvatar2() { return avatar2; }
}
