package app.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.group.R;
import com.zhpan.bannerview.a_2;

import app.common.util.AppUtils;
import viewholder.ItemViewHolder;

public class SuitBannerAdapter extends a_2 {
    public Context context;

    public SuitBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int g(int viewType) {
        return R.layout.group_suit_adapter_banner_item;
    }

    @Override
    public void e(ItemViewHolder holder, Object data, int position, int pageSize) {
        // Banner items must be Strings; any other type throws ClassCastException here.
        loadBanner(holder, (String) data, position, pageSize);
    }

    @Override
    public ItemViewHolder f(ViewGroup parent, View view, int viewType) {
        return super.f(parent, view, viewType);
    }

    public void loadBanner(ItemViewHolder holder, String data, int position, int pageSize) {
        // A null item skips loading and leaves the image view unchanged.
        if (data == null) return;
        // The layout must hold suit_item_banner_iv as a RoundImageView, or this cast fails.
        RoundImageView item_iv =  (RoundImageView)holder.findView(R.id.suit_item_banner_iv);
        AppUtils.loadImageWithErrorIcon( item_iv,context, data,  R.mipmap.alliance_filter_empty);
    }
}
