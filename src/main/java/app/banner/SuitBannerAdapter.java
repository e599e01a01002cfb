/*
 * Shows each banner page as an image: the banner library inflates one item layout for every page,
 * onBind casts the page's data item to a String image address, and loadBanner loads it into the
 * round image view, falling back to a fixed drawable when loading fails.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.group.R;
import com.zhpan.bannerview.BaseBannerAdapter;

import app.common.util.AppUtils;
import com.zhpan.bannerview.BaseViewHolder;

public class SuitBannerAdapter extends BaseBannerAdapter {
    public Context context;

    public SuitBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.group_suit_adapter_banner_item;
    }

    @Override
    public void onBind(BaseViewHolder holder, Object data, int position, int pageSize) {
        // Any data item that is not a String throws ClassCastException here, so the banner list
        // must hold only strings.
        loadBanner(holder, (String) data, position, pageSize);
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return super.createViewHolder(parent, view, viewType);
    }

    public void loadBanner(BaseViewHolder holder, String data, int position, int pageSize) {
        // A null address is skipped and the image view is left untouched.
        if (data == null) return;
        RoundImageView item_iv =  (RoundImageView)holder.findViewById(R.id.suit_item_banner_iv);
        AppUtils.loadImageWithErrorIcon( item_iv,context, data,  R.mipmap.alliance_filter_empty);
    }
}
