/*
 * Binds one row per warehouse bean from the shared list, reading the sign-in flag from KvStore on
 * each bind to choose between the real and masked price and passing it on to the size list. The
 * buy button reads that flag again when tapped, so the listener callback follows the sign-in state
 * at tap time, not at bind time.
 */
package com.quavovik.goods.common.detail;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.GoodsStorageBean;
import com.quavovik.goods.views.SizeListView;

import java.util.List;

import app.storage2.KvStore;

/**
 * The warehouses that stock a goods on the legacy detail: each row shows the warehouse, its price
 * and sizes; ordering needs a signed-in user, else the listener is asked to sign in.
 */
public class StorageAdapter extends RecyclerView.Adapter<StorageAdapter.StorageHolder> {

    /**
     * Callbacks from the buy button: one of the two runs per accepted tap, chosen by the
     * login_status flag.
     */
    public interface OnStorageClickListener {
        void onNeedLogin();

        void onOrderClick(int position, GoodsStorageBean goodsStorageBean);
    }

    /**
     * Read directly by position and size; the adapter keeps this reference rather than a copy, so
     * changes to the list show only after the matching notify call.
     */
    public final List<GoodsStorageBean> storageList;
    public final OnStorageClickListener listener;

    public StorageAdapter(List<GoodsStorageBean> storageList, OnStorageClickListener listener) {
        this.storageList = storageList;
        this.listener = listener;
    }

    public static class StorageHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final SizeListView sizes;
        final View buy;
        final TextView discount;
        final TextView distribute;
        final TextView deadline;
        final TextView deliver;
        final TextView markPrice;

        StorageHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.adapter_goods_store_title);
            price = itemView.findViewById(R.id.adapter_goods_store_price);
            sizes = itemView.findViewById(R.id.adapter_goods_store_slv);
            buy = itemView.findViewById(R.id.adapter_goods_store_buy);
            discount = itemView.findViewById(R.id.adapter_goods_store_discount);
            distribute = itemView.findViewById(R.id.adapter_goods_store_distribute);
            deadline = itemView.findViewById(R.id.adapter_goods_store_deadline);
            deliver = itemView.findViewById(R.id.adapter_goods_store_deliver);
            markPrice = itemView.findViewById(R.id.adapter_goods_store_mark_price);
        }
    }

    @NonNull
    @Override
    public StorageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StorageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_store_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StorageHolder holder, int position) {
        GoodsStorageBean item = storageList.get(position);
        // A missing key counts as signed out; because the flag is read per bind, rows bound before
        // a sign-in keep the masked price and sizes until they are rebound.
        boolean loggedIn = KvStore.getInstance().getStore().getBoolean("login_status", false);
        holder.title.setText(item.getWareHouseName());
        holder.price.setText(loggedIn ? "¥" + item.getProxyPrice() : "¥***");
        holder.sizes.setSizes(item.getInventorys(), loggedIn);
        // The card's figures, as the MVVM detail's CommonDetailAdapter fills them.
        holder.discount.setText(item.getDiscount() == 10f ? "无折扣" : holder.itemView.getContext().getString(R.string.goods_detail_discount_label, item.getDiscount()));
        holder.distribute.setText(item.getPickingRate() + "%");
        holder.deadline.setText(item.getPaperDeadLine());
        // A null or an empty delivery time both fall back to the placeholder text.
        holder.deliver.setText(TextUtils.isEmpty(item.getDeliveryTime()) ? "暂无" : item.getDeliveryTime());
        holder.markPrice.setText(holder.itemView.getContext().getString(R.string.goods_order_total_double, item.getMarket_price()));
        // OR-ing keeps the view's other paint flags and changes nothing when a recycled view
        // already has the strike-through.
        holder.markPrice.setPaintFlags(holder.markPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The click listener is set again on every bind, replacing the one a recycled view
        // carried, so the captured item is the bean bound last; repeat taps within the debounce
        // window are dropped.
        ClickUtils.applySingleDebouncing(holder.buy, v -> {
            if (KvStore.getInstance().getStore().getBoolean("login_status", false)) {
                // The position is taken at tap time rather than from the bind argument, so it
                // reflects moves made since binding.
                listener.onOrderClick(holder.getBindingAdapterPosition(), item);
            } else {
                listener.onNeedLogin();
            }
        });
    }

    @Override
    public int getItemCount() {
        return storageList.size();
    }
}
