/*
 * Holds typed references to the five views of an inventory filter store row, in final fields that
 * callers read without lookups. The concrete subclass finds the views in the root and passes them
 * through the constructor.
 */
package app.inventory.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.quavovik.inventory.InventoryLinearLayout;

public abstract class AdapterInventoryFilterStoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView adapterInventoryFilterStoreCode;

    @NonNull
    public final InventoryLinearLayout adapterInventoryFilterStoreIll;

    @NonNull
    public final TextView adapterInventoryFilterStoreMoney;

    @NonNull
    public final ImageFilterView adapterInventoryFilterStoreThumb;

    @NonNull
    public final TextView adapterInventoryFilterStoreWarehouse;

    /**
     * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
     * view in its matching slot; two swapped TextViews would still compile.
     */
    public  AdapterInventoryFilterStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adapterInventoryFilterStoreCode
        , InventoryLinearLayout adapterInventoryFilterStoreIll
        , TextView adapterInventoryFilterStoreMoney
        , ImageFilterView adapterInventoryFilterStoreThumb
        , TextView adapterInventoryFilterStoreWarehouse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterInventoryFilterStoreCode = adapterInventoryFilterStoreCode;
        this.adapterInventoryFilterStoreIll = adapterInventoryFilterStoreIll;
        this.adapterInventoryFilterStoreMoney = adapterInventoryFilterStoreMoney;
        this.adapterInventoryFilterStoreThumb = adapterInventoryFilterStoreThumb;
        this.adapterInventoryFilterStoreWarehouse = adapterInventoryFilterStoreWarehouse;
    }

}
