/*
 * Shows a list of saved shipping addresses as rows, each with a name, a masked phone, the full
 * address text and a chosen/not-chosen icon, and reports the position of a tapped row to the
 * listener. onCreateViewHolder inflates a row, and AddressViewHolder looks up its four child views
 * once. Both onBindViewHolder overloads route to bindItem; the payload overload goes through
 * bindItemPartial, where a non-empty payload only swaps the icon. The adapter reads the caller's
 * list in place, so changes to it show on the next bind or notify.
 */
package com.quavovik.order.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.common.bean.AddressBean;
import com.quavovik.order.R;

import java.util.List;

/**
 * @description 底部修改收货地址列表适配器
 */
public class AddressAdapter extends RecyclerView.Adapter {

    /**
     * Holds AddressBean items; the constructor stores the reference it is given.
     */
    public List addresses;
    public OnItemClickListener2 listener;

    public AddressAdapter(List addresses, OnItemClickListener2 listener) {
        this.addresses = addresses;
        this.listener = listener;
    }

    public void bindItem(final AddressViewHolder holder, final int position) {
        AddressBean bean = (AddressBean) addresses.get(position);
        holder.nameView.setText(bean.getName());
        // Any run of eleven digits keeps its first three and last four digits, and the middle four
        // become asterisks, so 13812345678 shows as 138****5678; text with no such run is shown as
        // is.
        holder.phoneView.setText(bean.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
        String province = bean.getRecv_province();
        String city = bean.getRecv_city();
        String area = bean.getRecv_area();
        String address = bean.getRecv_adress();
        // The four parts are joined with no separator.
        holder.detailView.setText(province + city + area + address);
        if (bean.isChoose()) {
            holder.icon.setImageResource(R.mipmap.select_icon);
        } else {
            holder.icon.setImageResource(R.mipmap.null_check_icon);
        }
        // The listener is checked at click time, so an adapter built without one still binds rows.
        // The position reported is the one captured in this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    public void bindItemPartial(final AddressViewHolder holder, int position, List payloads) {
        // An empty payload list asks for a full rebind. Any payload, such as the 1 that the
        // activity passes on a selection change, only redraws the icon from isChoose.
        if (payloads.isEmpty()) {
            bindItem(holder, position);
        } else {
            AddressBean bean = (AddressBean) addresses.get(position);
            holder.icon.setImageResource(bean.isChoose() ? R.mipmap.select_icon : R.mipmap.null_check_icon);
        }
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sheet_address_item_layout, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((AddressViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItemPartial((AddressViewHolder) holder, position, payloads);
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView nameView;
        public TextView phoneView;
        public TextView detailView;
        public View itemView;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.sheet_address_item_iv);
            nameView = itemView.findViewById(R.id.sheet_address_item_name);
            phoneView = itemView.findViewById(R.id.sheet_address_item_phone);
            detailView = itemView.findViewById(R.id.sheet_address_item_detail);
        }
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
}
