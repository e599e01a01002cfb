/*
 * Binds the footer of an order card: item count, total money, a presale deposit label and a row of
 * action buttons chosen by order status. Statuses 201 to 203 show the deposit label. Statuses 0,
 * 200 and 202 show the pending-order actions (pay, change address, cancel). Any other status shows
 * only a confirm-received button, and only when the bean asks for it. Each visible button gets a
 * debounced click that hands the bean to ThreeActionListener; several hidden buttons have their
 * click cleared, so recycled holders do not fire for an earlier order. The holder caches eight
 * child views behind static getters.
 */
package app.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderTreadBean;

import mapper.GoodsTypeMapper;

public class OrderThreeAdapter extends ItemViewBinder<OrderTreadBean, OrderThreeAdapter.OrderThreeViewHolder> {

    /**
     * Used only to format the count, deposit and money strings.
     */
    private Context context;
    /**
     * May be null; each click checks it before calling.
     */
    private ThreeActionListener listener;

    /**
     * Each callback receives the bean captured by the latest bind of the clicked row.
     */
    public interface ThreeActionListener {
        void onCancelOrder(OrderTreadBean order);

        void onUpdateAddress(OrderTreadBean order);

        void onGoPay(OrderTreadBean order);

        void onConfirmReceived(OrderTreadBean order);
    }

    public OrderThreeAdapter(Context context, ThreeActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public OrderThreeViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.adapter_order_all_three, parent, false);
        return new OrderThreeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderThreeViewHolder holder, OrderTreadBean item) {
        bindOrder(holder, item);
    }

    public void bindOrder(OrderThreeViewHolder holder, OrderTreadBean item) {
        OrderThreeViewHolder.getTotalView(holder).setText(context.getString(R.string.order_view_collect_total, item.getNum()));
        String shopCn = TextUtils.isEmpty(item.getShop()) ? "" : item.getShop();
        GoodsTypeMapper.helper.resolveShop(shopCn);

        // Presale label: statuses 201, 202 and 203 show the deposit amount. Every other status,
        // including 200, hides it.
        switch (item.getStatus()) {
            case 201:
            case 202:
            case 203:
                OrderThreeViewHolder.getPresaleView(holder).setVisibility(View.VISIBLE);
                OrderThreeViewHolder.getPresaleView(holder).setText(context.getString(R.string.order_presale_pay_label, item.getDeposit_price()));
                break;
            default:
                OrderThreeViewHolder.getPresaleView(holder).setVisibility(View.GONE);
                break;
        }

        // Example: 202 shows the container and the deposit label but hides change-address and
        // cancel, while 0 and 200 show both of those buttons.
        if (item.getStatus() == 0
                || item.getStatus() == 200
                || item.getStatus() == 202) {

            OrderThreeViewHolder.getContainer(holder).setVisibility(View.VISIBLE);
            // In this branch the confirm button is hidden whatever isShowReceived returns.
            OrderThreeViewHolder.getConfirmView(holder).setVisibility(View.GONE);

            // getTreadStatus must not be null here. With two or more entries the pay button is
            // hidden; with zero or one entry it is shown.
            if (item.getTreadStatus().size() > 1) {
                OrderThreeViewHolder.getGoPayView(holder).setVisibility(View.GONE);
                OrderThreeViewHolder.getGoPayView(holder).setOnClickListener(null);
            } else {
                OrderThreeViewHolder.getGoPayView(holder).setVisibility(View.VISIBLE);
                ClickUtils.applySingleDebouncing(OrderThreeViewHolder.getGoPayView(holder), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onGoPay(item);
                    }
                });
            }

            // Only 202 drops the address and cancel actions; 0 and 200 keep them.
            if (item.getStatus() == 202) {
                OrderThreeViewHolder.getUpdateAddressView(holder).setVisibility(View.GONE);
                OrderThreeViewHolder.getCancelView(holder).setVisibility(View.GONE);
                OrderThreeViewHolder.getUpdateAddressView(holder).setOnClickListener(null);
                OrderThreeViewHolder.getCancelView(holder).setOnClickListener(null);
            } else {
                OrderThreeViewHolder.getUpdateAddressView(holder).setVisibility(View.VISIBLE);
                ClickUtils.applySingleDebouncing(OrderThreeViewHolder.getUpdateAddressView(holder), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onUpdateAddress(item);
                    }
                });

                OrderThreeViewHolder.getCancelView(holder).setVisibility(View.VISIBLE);
                ClickUtils.applySingleDebouncing(OrderThreeViewHolder.getCancelView(holder), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onCancelOrder(item);
                    }
                });
            }
        } else {
            // For any other status, isShowReceived alone decides whether the container appears,
            // and when it does, confirm is its only visible button.
            if (item.isShowReceived()) {
                OrderThreeViewHolder.getContainer(holder).setVisibility(View.VISIBLE);
                OrderThreeViewHolder.getGoPayView(holder).setVisibility(View.GONE);
                OrderThreeViewHolder.getCancelView(holder).setVisibility(View.GONE);
                OrderThreeViewHolder.getUpdateAddressView(holder).setVisibility(View.GONE);
                OrderThreeViewHolder.getConfirmView(holder).setVisibility(View.VISIBLE);
                ClickUtils.applySingleDebouncing(OrderThreeViewHolder.getConfirmView(holder), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.onConfirmReceived(item);
                    }
                });
            } else {
                // Everything collapses. The container itself also goes, so no button inside it can
                // be tapped even if an earlier bind gave it a click.
                OrderThreeViewHolder.getGoPayView(holder).setVisibility(View.GONE);
                OrderThreeViewHolder.getCancelView(holder).setVisibility(View.GONE);
                OrderThreeViewHolder.getUpdateAddressView(holder).setVisibility(View.GONE);
                OrderThreeViewHolder.getConfirmView(holder).setVisibility(View.GONE);
                OrderThreeViewHolder.getConfirmView(holder).setOnClickListener(null);
                OrderThreeViewHolder.getContainer(holder).setVisibility(View.GONE);
            }
        }

        // Only status 200 shows the deposit price; every other status, including 201 to 203, shows
        // pay_price. Example: with deposit 50 and pay 300, status 200 shows 50, while status 202
        // shows 300 beside a presale label of 50.
        OrderThreeViewHolder.getMoneyView(holder).setText(context.getString(R.string.order_money_double2
                , item.getStatus() == 200 ? item.getDeposit_price() : item.getPay_price()));
    }


    public static class OrderThreeViewHolder extends RecyclerView.ViewHolder {
        private TextView presaleView;
        private TextView moneyView;
        private TextView totalView;
        private LinearLayout container;
        private TextView goPayView;
        private TextView confirmView;
        private TextView cancelView;
        private TextView updateAddressView;

        /**
         * Each field holds the view whose id matches its name; lookups happen once for each
         * inflated row.
         */
        public OrderThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.adapter_order_three_ll);
            presaleView = itemView.findViewById(R.id.adapter_order_three_presale_tv);
            moneyView = itemView.findViewById(R.id.adapter_order_three_money);
            totalView = itemView.findViewById(R.id.adapter_order_three_total);
            cancelView = itemView.findViewById(R.id.adapter_order_three_cancel_order);
            goPayView = itemView.findViewById(R.id.adapter_order_three_go_pay);
            confirmView = itemView.findViewById(R.id.adapter_order_three_confirm_received);
            updateAddressView = itemView.findViewById(R.id.adapter_order_three_update_address);
        }

        public static TextView getTotalView(OrderThreeViewHolder holder) {
            return holder.totalView;
        }

        public static TextView getPresaleView(OrderThreeViewHolder holder) {
            return holder.presaleView;
        }

        public static LinearLayout getContainer(OrderThreeViewHolder holder) {
            return holder.container;
        }

        public static TextView getConfirmView(OrderThreeViewHolder holder) {
            return holder.confirmView;
        }

        public static TextView getGoPayView(OrderThreeViewHolder holder) {
            return holder.goPayView;
        }

        public static TextView getUpdateAddressView(OrderThreeViewHolder holder) {
            return holder.updateAddressView;
        }

        public static TextView getCancelView(OrderThreeViewHolder holder) {
            return holder.cancelView;
        }

        public static TextView getMoneyView(OrderThreeViewHolder holder) {
            return holder.moneyView;
        }
    }
}
