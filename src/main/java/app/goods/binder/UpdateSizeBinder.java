/*
 * Binds UpdateSizeBean rows that show a product. bindSize loads the thumbnail through
 * AppUtils.loadImage, fills the number, size, price and quantity lines from formatted string
 * resources, and shows the warehouse name. The Context and OnSizeClickListener given to the
 * constructor are shared by every row. A debounced click on the update view hands that row's bean
 * to the listener, and each SizeViewHolder looks up its seven views once.
 */
package app.goods.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.UpdateSizeBean;

import app.common.util.AppUtils;

/**
 * @desc: 更换地址-商品列表
 */
public class UpdateSizeBinder extends ItemViewBinder<UpdateSizeBean, UpdateSizeBinder.SizeViewHolder> {
    /**
     * Resolves the format strings and feeds image loading; it comes from the constructor, not from
     * the row's own view.
     */
    public Context context;
    /**
     * May be null; clicks are then dropped by the check in the click handler.
     */
    public OnSizeClickListener listener;

    public UpdateSizeBinder(Context context, OnSizeClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SizeViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SizeViewHolder(inflater.inflate(R.layout.binder_update_size, parent, false));
    }

    @Override
    public void onBindViewHolder(SizeViewHolder holder, UpdateSizeBean item) {
        bindSize(holder, item);
    }

    public void bindSize(SizeViewHolder holder, UpdateSizeBean bean) {
        AppUtils.loadImage(SizeViewHolder.getThumbView(holder), context, bean.getPicIUrl());
        SizeViewHolder.getGoodsNoView(holder).setText(context.getString(R.string.goods_update_goods_no, bean.getProductNo()));
        // The size resource takes two format arguments, size then size1, in that order.
        SizeViewHolder.getSizeView(holder).setText(context.getString(R.string.goods_update_size, bean.getSize(), bean.getSize1()));
        SizeViewHolder.getPriceView(holder).setText(context.getString(R.string.goods_double_money, bean.getPrice()));
        SizeViewHolder.getNumView(holder).setText(context.getString(R.string.goods_update_num, bean.getNumber()));
        SizeViewHolder.getStoreView(holder).setText(bean.getWareHouseName());

        // 点击更改地址
        ClickUtils.applySingleDebouncing(SizeViewHolder.getUpdateView(holder), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSizeClick(bean);
                }
            }
        });
    }

    public static class SizeViewHolder extends RecyclerView.ViewHolder {
        // 商品缩略图
        public ImageFilterView thumbView;
        // 商品货号
        public TextView goodsNoView;
        // 商品规格
        public TextView sizeView;
        // 商品价格
        public TextView priceView;
        // 商品数量
        public TextView numView;
        // 仓库
        public TextView storeView;
        // 更换地址
        public TextView updateView;

        /**
         * findViewById runs once here, so later binds reuse the cached views instead of searching
         * the tree each time.
         */
        public SizeViewHolder(View view) {
            super(view);
            thumbView = view.findViewById(R.id.update_size_thumb);
            goodsNoView = view.findViewById(R.id.update_size_goods_no);
            sizeView = view.findViewById(R.id.update_size_size);
            priceView = view.findViewById(R.id.update_size_price);
            numView = view.findViewById(R.id.update_size_num);
            storeView = view.findViewById(R.id.update_size_store);
            updateView = view.findViewById(R.id.update_size_update);
        }

        public static ImageFilterView getThumbView(SizeViewHolder holder) {
            return holder.thumbView;
        }

        public static TextView getGoodsNoView(SizeViewHolder holder) {
            return holder.goodsNoView;
        }

        public static TextView getSizeView(SizeViewHolder holder) {
            return holder.sizeView;
        }

        public static TextView getPriceView(SizeViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getNumView(SizeViewHolder holder) {
            return holder.numView;
        }

        public static TextView getStoreView(SizeViewHolder holder) {
            return holder.storeView;
        }

        public static TextView getUpdateView(SizeViewHolder holder) {
            return holder.updateView;
        }
    }

    /**
     * Receives the same bean instance that was bound to the tapped row.
     */
    public interface OnSizeClickListener {
        void onSizeClick(UpdateSizeBean bean);
    }
}
