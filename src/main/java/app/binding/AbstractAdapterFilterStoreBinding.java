/*
 * Holds seven view references from one item layout as public final fields, so adapter code reads
 * them directly instead of searching the view tree. A subclass finds the views and passes them to
 * the constructor in a fixed order. The constructor forwards the binding context to
 * ViewDataBinding and stores each view once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.quavovik.common.view.ItemLinearLayout;

public abstract class AbstractAdapterFilterStoreBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView code;
    @NonNull
    public final ItemLinearLayout ill;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final ImageView llIv;
    @NonNull
    public final TextView money;
    /**
     * Declared as ImageFilterView rather than ImageView, so callers reach its extra API without a
     * cast.
     */
    @NonNull
    public final ImageFilterView thumb;
    @NonNull
    public final TextView warehouse;

    public AbstractAdapterFilterStoreBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView code
            , @NonNull ItemLinearLayout ill
            , @NonNull LinearLayout ll
            , @NonNull ImageView llIv
            , @NonNull TextView money
            , @NonNull ImageFilterView thumb
            , @NonNull TextView warehouse
    ) {
        // The base constructor must run first; each final field is then assigned exactly once and
        // never changes afterwards.
        super(bindingComponent, root, localFieldCount);
        this.code = code;
        this.ill = ill;
        this.ll = ll;
        this.llIv = llIv;
        this.money = money;
        this.thumb = thumb;
        this.warehouse = warehouse;
    }

}
