/*
 * RecyclerView adapter for a numbered goods list. Each row shows a thumbnail, a 1-based index, the
 * title, the discounted price and the market price. The list is stored as passed in, not copied,
 * and every element is cast to VideoGoodsBean, so it must hold only that type. A row click reports
 * the adapter position to the listener given at construction; with a null listener, clicks do
 * nothing.
 */
package home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.quavovik.common.bean.VideoGoodsBean;
import com.quavovik.home.R;

import app.common.util.NumberCalc;

import java.util.List;

public class GoodsMoreAdapter extends RecyclerView.Adapter {

    /**
     * Optional; it is checked for null on every click.
     */
    OnGoodsClickListener listener;
    List goodsList;
    private Context context;

    class GoodsMoreViewHolder extends RecyclerView.ViewHolder {
        ImageFilterView thumb;
        TextView index;
        TextView title;
        TextView money;
        TextView price;
        TextView go;

        public GoodsMoreViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.adapter_goods_more_thumb);
            index = itemView.findViewById(R.id.adapter_goods_more_index);
            title = itemView.findViewById(R.id.adapter_goods_more_title);
            money = itemView.findViewById(R.id.adapter_goods_more_money);
            price = itemView.findViewById(R.id.adapter_goods_more_price);
            go = itemView.findViewById(R.id.adapter_goods_more_go);
        }
    }

    public GoodsMoreAdapter(Context context,List goodsList, OnGoodsClickListener listener) {
        this.goodsList = goodsList;
        this.listener = listener;
        this.context = context;
    }

    /**
     * The price is the market price times the discount at 2 decimals, divided by 10 at 2 decimals,
     * so the discount counts in tenths. For example, market 200 with discount 8 gives 1600, then
     * 160.00.
     */
    private double computePrice(int position) {
        VideoGoodsBean bean = (VideoGoodsBean)goodsList.get(position);
        double price = NumberCalc.divide2(NumberCalc.multiplyScaled(bean.getMarketPrice(), bean.getDiscount(), 2), 10d, 2);
        return price;
    }

    public void bindItem(GoodsMoreViewHolder holder, int position) {
        app.common.util.AppUtils.loadImage(holder.thumb, context, ((VideoGoodsBean)goodsList.get(position)).getPicUrl());
        // Both price texts use the same format resource, which takes the double as its argument.
        holder.money.setText(context.getString(R.string.home_money_double2,computePrice(position)));
        holder.price.setText(context.getString(R.string.home_money_double2,((VideoGoodsBean)goodsList.get(position)).getMarketPrice()));

        String goodName = ((VideoGoodsBean)goodsList.get(position)).getGoodName();
        // A null or empty name falls back to the shared default goods title.
        if (TextUtils.isEmpty(goodName)){
            holder.title.setText(StringUtils.getString(R.string.common_default_goods_name));
        }else {
            holder.title.setText(((VideoGoodsBean)goodsList.get(position)).getGoodName());
        }
        // Positions start at 0, so the first row shows 1.
        holder.index.setText(String.valueOf(position + 1));
        // The listener is replaced on each bind and reports the position passed to that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    public GoodsMoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row layout's params are resolved against the parent while
        // RecyclerView does the attaching itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_more, parent, false);
        return new GoodsMoreViewHolder(view);
    }

    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * The holder comes from onCreateViewHolder, so the cast matches.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((GoodsMoreViewHolder)holder, position);
    }

    public interface OnGoodsClickListener {
        void onItemClick(int position);
    }
}
