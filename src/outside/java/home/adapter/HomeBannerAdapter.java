package home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.quavovik.home.R;
import com.quavovik.home.bean.HomeBannerBean;

import vh.d_2;

/**
 * description ：首页轮播图适配器
 */
public class HomeBannerAdapter extends com.zhpan.bannerview.a_2<HomeBannerBean> {

    private Context context;

    public HomeBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void e(d_2 holder, HomeBannerBean data, int position, int pageSize) {
        bindBanner(holder,data,position,pageSize);
    }

    @Override
    public d_2<HomeBannerBean> f(ViewGroup parent, View itemView, int viewType) {
        return super.f(parent, itemView, viewType);
    }

    /**
     * Every viewType uses the same banner layout.
     */
    @Override
    public int g(int viewType) {
        return R.layout.adapter_home_index_banner;
    }

    /**
     * Only the ad image is bound. A null item returns early and leaves the page view as it was.
     */
    public void bindBanner(d_2 holder, HomeBannerBean data, int position, int pageSize) {
        if (data==null) return;
        app.common.util.AppUtils.loadImage((ImageFilterView) holder.a(R.id.home_index_banner_iv), context, data.getAdImg());
    }
}
