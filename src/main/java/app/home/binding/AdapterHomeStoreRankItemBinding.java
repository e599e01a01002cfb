/*
 * Keeps the store rank row's three views in final fields, set once by the constructor, and
 * inflates adapter_home_store_rank_item through DataBindingUtil.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

import com.quavovik.home.views.StoreRankListLayout;

/**
 * Binding of adapter_home_store_rank_item, one warehouse rankings hub row: the ranking's name, its more link and its top warehouses.
 */
public abstract class AdapterHomeStoreRankItemBinding extends ViewDataBinding {
    public final TextView rank;
    public final TextView more;
    public final StoreRankListLayout list;

    /**
     * The order is rank, more, list, and the subclass passes slots 1, 2 and 3 in that order. rank
     * and more share a type, so a swap would still compile.
     */
    protected AdapterHomeStoreRankItemBinding(Object bindingComponent, View root, int localFieldCount, TextView rank, TextView more,
            StoreRankListLayout list) {
        super(bindingComponent, root, localFieldCount);
        this.rank = rank;
        this.more = more;
        this.list = list;
    }

    public static AdapterHomeStoreRankItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type is inferred from this method's declared type.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_home_store_rank_item, root, attachToRoot);
    }
}
