/*
 * Holds a goods-rank list item's views (root layout, image, badge and title) and inflates that
 * item layout through ViewDataBinding.inflateInternal. Callers usually use the three-argument
 * inflate, which supplies DataBindingUtil's default component. The result is cast to this type.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.home.R;

public abstract class HomeGoodsRankListItemBinding extends ViewDataBinding {
    public final ImageFilterView badgeView;
    public final ImageFilterView imageView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    /**
     * The argument order is rootLayout, imageView, badgeView, titleView. imageView and badgeView
     * share a type, so passing them swapped still compiles.
     */
    public HomeGoodsRankListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2, ImageFilterView imageView2, ImageFilterView badgeView2, TextView titleView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.imageView = imageView2;
        this.badgeView = badgeView2;
        this.titleView = titleView2;
    }

    public static HomeGoodsRankListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root. The cast succeeds only
        // if the layout resolves to a binding of this type.
        return (HomeGoodsRankListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_goods_rank_list_item, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument overload with the default component.
     */
    public static HomeGoodsRankListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // The generated view names (from the layout ids) that the code reads.
    public ImageFilterView getGoodsRankItemIv() { return imageView; }
}
