package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavovik.goods.R;

import app.binding.GoodsDetailBindingImpl;

/**
 * goods_activity_index as the legacy goods detail ({@code GoodsActivity}) names its views: the
 * same binding as the MVVM detail's, plus the app bar whose offset fades the title bar. The title
 * bar is goods_detail_title_cl, the warehouse list goods_detail_store_rlv and the empty view
 * goods_detail_null.
 */
public class GoodsActivityBinding extends GoodsDetailBindingImpl {

    public final SmartRefreshLayout goodsDetailRefresh;
    public final RelativeLayout goodsDetailBack;
    public final ImageView goodsDetailBackIv;
    public final RelativeLayout goodsDetailCart;
    public final ImageView goodsDetailCartIv;
    public final TextView goodsDetailFilterBt1;
    public final TextView goodsDetailFilterBt2;
    public final View goodsDetailInfo;
    public final TextView goodsDetailCollectTv;
    public final TextView goodsDetailKefuTv;
    public final TextView goodsDetailSearch;
    public final ImageFilterView goodsDetailBgIv;
    public final View goodsDetailToolbar;
    public final AppBarLayout goodsDetailAppbar;
    public final RecyclerView goodsDetailStorageRv;
    public final TextView goodsDetailPrice;
    public final TextView goodsDetailTitle;
    public final TextView goodsDetailGoodsNo;
    public final View goodsDetailNoData;

    public GoodsActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        goodsDetailRefresh = getGoodsDetailRefresh();
        goodsDetailBack = getGoodsDetailBack();
        goodsDetailBackIv = getGoodsDetailBackIv();
        goodsDetailCart = getGoodsDetailCart();
        goodsDetailCartIv = getGoodsDetailCartIv();
        goodsDetailFilterBt1 = getGoodsDetailFilterBt1();
        goodsDetailFilterBt2 = getGoodsDetailFilterBt2();
        goodsDetailInfo = getGoodsDetailInfo();
        goodsDetailCollectTv = getGoodsDetailCollectTv();
        goodsDetailKefuTv = getGoodsDetailKefuTv();
        goodsDetailSearch = getGoodsDetailSearch();
        goodsDetailBgIv = getGoodsDetailBgIv();
        goodsDetailToolbar = panelBottomLayout;
        goodsDetailAppbar = root.findViewById(R.id.goods_detail_appbar);
        goodsDetailStorageRv = getGoodsDetailStoreRlv();
        goodsDetailPrice = getGoodsDetailPrice();
        goodsDetailTitle = getGoodsDetailTitle();
        goodsDetailGoodsNo = getGoodsDetailGoodsNo();
        goodsDetailNoData = getGoodsDetailNull();
        // The legacy detail writes the ¥ into the price itself (goods_order_total_double, "¥***"); the layout's own ¥ is the MVVM detail's.
        root.findViewById(R.id.goods_detail_price_symbol).setVisibility(View.GONE);
    }
}
