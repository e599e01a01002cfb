/*
 * Binds a CartGoodsBean to one list row showing a title, a product number and a thumbnail,
 * inflated from binder_bulk_pay_goods. onCreateViewHolder inflates the row and caches its three
 * views in the holder. onBindViewHolder fills them again on every bind, and the context given to
 * the constructor drives the Glide image loads.
 */
package com.quavovik.goods.bulk.pay.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quavovik.base.widget.custom.imageview.RoundImageView;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartGoodsBean;

import com.drakeet.multitype.ItemViewBinder;

public class BradaViaGoodsBinder extends ItemViewBinder<CartGoodsBean, BradaViaGoodsBinder.BradaViaGoodsViewHolder> {

    public Context context;

    public BradaViaGoodsBinder(Context context) {
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BradaViaGoodsViewHolder holder, CartGoodsBean item) {
        // The background is set on every bind because rows are recycled. Multi-address items get
        // plain white, and all others get the shape drawable.
        holder.itemView.setBackgroundResource(item.isMultiAddress() ? R.color.white : R.drawable.shape_10dp_white_up);
        // TextUtils.isEmpty treats null as empty, so both a null and a "" product name show the
        // fallback text.
        if (!TextUtils.isEmpty(item.getProductName())) {
            BradaViaGoodsViewHolder.getTitleView(holder).setText(item.getProductName());
        } else {
            BradaViaGoodsViewHolder.getTitleView(holder).setText("暂无名称");
        }
        // String concatenation prints a null product number as the text "null" after the label.
        BradaViaGoodsViewHolder.getGoodsNoView(holder).setText("货号：" + item.getProductNo());
        if(!TextUtils.isEmpty(item.getPicIUrl())) {
            // skipMemoryCache(true) makes Glide neither read from nor write to its memory cache,
            // so every bind loads from disk or network. A failed load shows the same placeholder
            // used for an empty URL.
            Glide.with(context).load(item.getPicIUrl()).skipMemoryCache(true).error(R.mipmap.goods_fail_squre).into(BradaViaGoodsViewHolder.getThumbView(holder));
        } else {
            // With no URL, no Glide request is made and the placeholder is set directly.
            BradaViaGoodsViewHolder.getThumbView(holder).setImageResource(R.mipmap.goods_fail_squre);
        }
    }

    @Override
    public BradaViaGoodsViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = inflater.inflate(R.layout.binder_bulk_pay_goods, parent, false);
        return new BradaViaGoodsViewHolder(itemView);
    }

    public static class BradaViaGoodsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public RoundImageView thumbView;
        public TextView goodsNoView;

        public BradaViaGoodsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.bulk_pay_goods_title);
            thumbView = itemView.findViewById(R.id.bulk_pay_goods_thumb);
            goodsNoView = itemView.findViewById(R.id.bulk_pay_goods_no);
        }

        /**
         * Static accessors that return the holder's public view fields as they are.
         */
        public static TextView getTitleView(BradaViaGoodsViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getGoodsNoView(BradaViaGoodsViewHolder holder) {
            return holder.goodsNoView;
        }

        public static RoundImageView getThumbView(BradaViaGoodsViewHolder holder) {
            return holder.thumbView;
        }
    }
}
