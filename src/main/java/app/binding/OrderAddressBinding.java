/*
 * Declares an abstract ViewDataBinding whose single field is the ImageFilterView that its
 * protected constructor stores after the base setup.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the image of the size-chart item layout (adapter_chart_size_item).
 */
public abstract class OrderAddressBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView adapterChartSizeItemIv;

    protected OrderAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageFilterView adapterChartSizeItemIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterChartSizeItemIv = adapterChartSizeItemIv;
    }
}
