/*
 * Renders one item of a cart payment list as a row showing the goods title, goods number and a
 * thumbnail. Each row's layout is inflated in onCreateViewHolder, and the holder finds its three
 * views once. onBindViewHolder then fills them from the bean through the holder's static getters.
 * The thumbnail is loaded through Glide, using the Context passed to the constructor. A
 * placeholder title appears when the name is empty, and the failure image appears when no URL is
 * given.
 */
package com.quavovik.goods.cart.pay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartPayOneBean;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.drakeet.multitype.ItemViewBinder;

public class CartPayOneBinder extends ItemViewBinder<CartPayOneBean, CartPayOneBinder.CartPayOneHolder> {
    /**
     * Passed to Glide.with on every bind, so image loads follow this context's lifecycle rather
     * than the row view's.
     */
    public Context context;

    public CartPayOneBinder (Context context) {
        this.context = context;
    }

    public static class CartPayOneHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView goodsNoView;
        public RoundImageView thumbView;

        /**
         * Looks the views up once per holder, so recycled rows are rebound without repeating
         * findViewById.
         */
        public CartPayOneHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.cart_pay_goods_title);
            thumbView = itemView.findViewById(R.id.cart_pay_goods_thumb);
            goodsNoView = itemView.findViewById(R.id.cart_pay_goods_no);
        }

        public static TextView getTitleView(CartPayOneHolder holder) {
            return holder.titleView;
        }

        public static TextView getGoodsNoView(CartPayOneHolder holder) {
            return holder.goodsNoView;
        }

        public static RoundImageView getThumbView(CartPayOneHolder holder) {
            return holder.thumbView;
        }
    }

    @NonNull
    @Override
    public CartPayOneHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new CartPayOneHolder(layoutInflater.inflate(R.layout.adapter_cart_pay_one, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CartPayOneHolder cartPayOneHolder, @NonNull CartPayOneBean cartPayOneBean) {
        // TextUtils.isEmpty is true for both null and "", so either case shows the fixed
        // placeholder title.
        if (!TextUtils.isEmpty(cartPayOneBean.getGoodsName())) {
            CartPayOneHolder.getTitleView(cartPayOneHolder).setText(cartPayOneBean.getGoodsName());
        } else {
            CartPayOneHolder.getTitleView(cartPayOneHolder).setText("暂无名称");
        }

        CartPayOneHolder.getGoodsNoView(cartPayOneHolder).setText("货号：" + cartPayOneBean.getGoodsNo());

        // An empty or null URL takes the else branch, which never starts a Glide request.
        if (!TextUtils.isEmpty(cartPayOneBean.getImageUrl())) {
            // With disk caching off and the memory cache skipped, every bind fetches the image
            // again; the error drawable is shown when that fetch fails.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(cartPayOneBean.getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.mipmap.goods_fail_squre);
            requestBuilder.into(CartPayOneHolder.getThumbView(cartPayOneHolder));
        } else {
            // Clearing first cancels any load still pending on this recycled view, so an earlier
            // item's image cannot arrive later and replace the fallback set on the next line.
            Glide.with(context).clear(CartPayOneHolder.getThumbView(cartPayOneHolder));
            CartPayOneHolder.getThumbView(cartPayOneHolder).setImageResource(R.mipmap.goods_fail_squre);
        }
    }
}
