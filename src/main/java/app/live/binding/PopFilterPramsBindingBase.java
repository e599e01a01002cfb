/*
 * Stores the grid, the OK view and the reset view as final fields, assigned once by the
 * constructor in that parameter order.
 */
package app.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;

public abstract class PopFilterPramsBindingBase extends ViewDataBinding {

    // views
    public final GridRecyclerView pramsGrid;
    public final TextView okTv;
    public final TextView resetTv;

    public PopFilterPramsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , GridRecyclerView pramsGrid
        , TextView okTv
        , TextView resetTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pramsGrid = pramsGrid;
        this.okTv = okTv;
        this.resetTv = resetTv;
    }

}
