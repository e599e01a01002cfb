package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of home_fragment_store_rank_detail, one category page of a warehouse ranking: the
 * category's remark and the ranked warehouses.
 */
public abstract class HomeFragmentStoreRankDetailBinding extends ViewDataBinding {
    public final TextView title;
    public final RecyclerView list;

    protected HomeFragmentStoreRankDetailBinding(Object bindingComponent, View root, int localFieldCount,
            TextView title, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.list = list;
    }
}
