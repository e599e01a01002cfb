package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of home_adapter_search_plat, one billboard row of the search page: its title and the
 * horizontal list of its goods.
 */
public abstract class HomeAdapterPlatBinding extends ViewDataBinding {
    public final TextView title;
    public final RecyclerView list;

    protected HomeAdapterPlatBinding(Object bindingComponent, View root, int localFieldCount, TextView title,
            RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.list = list;
    }
}
