/*
 * Banner adapter for the home carousel. Every view type uses one page layout, and binding a page
 * loads the banner's ad image into that page's image view.
 */
package home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.quavovik.home.R;
import com.quavovik.home.bean.HomeBannerBean;

import com.zhpan.bannerview.BaseViewHolder;

/**
 * description ：首页轮播图适配器
 */
public class HomeBannerAdapter extends com.zhpan.bannerview.BaseBannerAdapter<HomeBannerBean> {

    private Context context;

    public HomeBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBind(BaseViewHolder holder, HomeBannerBean data, int position, int pageSize) {
        bindBanner(holder,data,position,pageSize);
    }

    /**
     * Delegates unchanged to the superclass.
     */
    @Override
    public BaseViewHolder<HomeBannerBean> createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return super.createViewHolder(parent, itemView, viewType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.adapter_home_index_banner;
    }

    public void bindBanner(BaseViewHolder holder, HomeBannerBean data, int position, int pageSize) {
        // A null banner returns early and leaves the page's image untouched.
        if (data==null) return;
        app.common.util.AppUtils.loadImage((ImageFilterView) holder.findViewById(R.id.home_index_banner_iv), context, data.getAdImg());
    }
}
