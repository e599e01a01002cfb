/*
 * Binds SaledBean rows from a list shared with the owning fragment into item views, and reports
 * clicks and the need for more data through SaledListAdapterListener. Each bind first checks
 * whether the row sits preloadThreshold places from the end and, if no preload is pending, calls
 * onPreload once. The preloading flag stays set until the owner clears it through setPreloading
 * after the next page arrives or fails. The status text and whether the contact button shows both
 * come from OrderStatusHelper.
 */
package com.quavovik.saled.index.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.AppUtils;
import app.orderpopup.OrderStatusHelper;

import com.blankj.utilcode.util.StringUtils;
import com.quavovik.saled.R;
import com.quavovik.saled.bean.SaledBean;

import java.util.List;

public class SaledListAdapter extends RecyclerView.Adapter<SaledListAdapter.SaledListViewHolder> {

    public Context context;
    /**
     * The list is held by reference, not copied; the fragment adds and clears rows in it and then
     * notifies this adapter. Every element is cast to SaledBean.
     */
    public List items;
    /**
     * Distance from the end at which onPreload fires; the fragment passes 10.
     */
    public int preloadThreshold;
    public SaledListAdapterListener listener;
    /**
     * Holds the status code of the most recently bound row only; each bind overwrites it.
     */
    public int itemStatus;
    /**
     * Blocks repeated onPreload calls while a page is being fetched.
     */
    public boolean preloading;

    public SaledListAdapter(Context context, List items, int preloadThreshold, SaledListAdapterListener listener) {
        this.context = context;
        this.items = items;
        this.preloadThreshold = preloadThreshold;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SaledListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_saled_list_item, parent, false);
        return new SaledListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SaledListViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Asks for the next page once the item preloadThreshold positions before the end is bound
    private void checkPreload(int position) {
        // With 30 items and a threshold of 10, binding position 20 triggers the preload; lists of
        // 10 items or fewer never preload and rely on pull-up load more instead.
        if (listener != null && getItemCount() > preloadThreshold) {
            if (!preloading && position == getItemCount() - preloadThreshold) {
                preloading = true;
                listener.onPreload();
            }
        }
    }

    public void bindItem(SaledListViewHolder holder, int position) {
        checkPreload(position);
        SaledBean bean = (SaledBean) items.get(position);
        // The status code drives the contact button below, and the status text is derived from the
        // same raw value.
        itemStatus = OrderStatusHelper.INSTANCE.toCode(bean.getStatus());
        holder.statusView.setText(OrderStatusHelper.INSTANCE.statusText(bean.getStatus()));
        holder.storageName.setText(bean.getOldWareHouseName());
        if (!TextUtils.isEmpty(bean.getProduct_name())) {
            holder.goodsName.setText(bean.getProduct_name());
        } else {
            holder.goodsName.setText(StringUtils.getString(R.string.common_default_goods_name));
        }
        // The price and the article/size lines are formatted through string resources that take
        // these values as arguments.
        holder.goodsMoney.setText(context.getString(R.string.saled_money_double, bean.getPay_price()));
        holder.sizeInfo.setText(context.getString(R.string.saled_service_info, bean.getArticleno(), bean.getSize()));
        AppUtils.loadImage(holder.thumb, context, ((SaledBean) items.get(position)).getPic_url());
        // The listener reports the position captured at bind time, and the fragment uses it to
        // index its own list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        // Only status codes 0 and 1 show the contact button; the else branch hides it so a
        // recycled view does not keep a previous row's button.
        if (itemStatus == 0 || itemStatus == 1) {
            holder.contactService.setVisibility(View.VISIBLE);
            holder.contactService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onContactClick(position);
                    }
                }
            });
        } else {
            holder.contactService.setVisibility(View.GONE);
        }
    }

    public boolean isPreloading() {
        return preloading;
    }

    public void setPreloading(boolean preloading) {
        this.preloading = preloading;
    }

    public interface SaledListAdapterListener {
        void onPreload();
        void onItemClick(int position);
        void onContactClick(int position);
    }

    /**
     * Looks up the item's child views once per inflated layout, so binds skip repeated lookups.
     */
    public static class SaledListViewHolder extends RecyclerView.ViewHolder {
        public TextView statusView;
        public TextView storageName;
        public TextView goodsName;
        public TextView goodsMoney;
        public TextView sizeInfo;
        public ImageFilterView thumb;
        public TextView contactService;

        public SaledListViewHolder(@NonNull View itemView) {
            super(itemView);
            storageName = itemView.findViewById(R.id.saled_list_storage_name);
            statusView = itemView.findViewById(R.id.saled_list_status_tv);
            goodsMoney = itemView.findViewById(R.id.saled_list_goods_money);
            goodsName = itemView.findViewById(R.id.saled_list_goods_name);
            sizeInfo = itemView.findViewById(R.id.saled_list_size_info);
            contactService = itemView.findViewById(R.id.saled_list_contact_service);
            thumb = itemView.findViewById(R.id.saled_list_thumb);
        }
    }
}
