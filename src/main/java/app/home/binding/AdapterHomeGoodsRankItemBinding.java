package app.home.binding;

import android.view.View;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

import com.quavovik.home.views.GoodsRankListLayout;

/**
 * Binding of adapter_home_goods_rank_item, one goods rankings hub row: the ranking's name, its more link and its top goods.
 */
public abstract class AdapterHomeGoodsRankItemBinding extends ViewDataBinding {
    public final TextView rank;
    public final TextView more;
    public final GoodsRankListLayout list;

    protected AdapterHomeGoodsRankItemBinding(Object bindingComponent, View root, int localFieldCount, TextView rank, TextView more,
            GoodsRankListLayout list) {
        super(bindingComponent, root, localFieldCount);
        this.rank = rank;
        this.more = more;
        this.list = list;
    }

    public static AdapterHomeGoodsRankItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_home_goods_rank_item, root, attachToRoot);
    }
}
