/*
 * Binds one order header row in a MultiType list, showing the order number, an unread red dot, an
 * address tag marker and, for open orders from ordinary or bulk shops, a select checkbox. A full
 * bind reports the bean's position to SelectListener and wires the checkbox. A tap on the checkbox
 * flips the bean's select flag and reports a signed pay amount, so the listener can keep a running
 * total. A payload bind redraws only the checkbox image and the red dot from the bean, so callers
 * must change the bean before they notify with a payload.
 */
package app.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderOneBean;

import java.util.List;

public class OrderOneAdapter extends ItemViewBinder<OrderOneBean, OrderOneAdapter.OrderOneViewHolder> {

    /**
     * Used only to format the order number text.
     */
    private Context context;
    /**
     * May be null; every call on it is guarded, so rows still render without callbacks.
     */
    private SelectListener listener;

    /**
     * onItemBound fires on each full bind. onSelectChanged gets the new state and a signed amount.
     */
    public interface SelectListener {
        void onItemBound(int position);

        void onSelectChanged(boolean isSelect, double toSelectedPayPrice);
    }

    public OrderOneAdapter(Context context, SelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public OrderOneViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.adapter_order_all_one, parent, false);
        return new OrderOneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderOneViewHolder holder, OrderOneBean item) {
        bindOne(holder, item);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderOneViewHolder holder, @NonNull OrderOneBean item, @NonNull List<?> payloads) {
        // Payload binds go through bindPayload, which falls back to a full bind when the list is
        // empty.
        bindPayload(holder, item, payloads);
    }

    public void bindOne(OrderOneViewHolder holder, OrderOneBean item) {
        // Sends the position stored in the bean, not the holder's adapter position.
        if (listener != null) listener.onItemBound(item.getPosition());

        OrderOneViewHolder.getCodeView(holder).setText(context.getString(R.string.order_one_tid, item.getTid()));
        // Only the value 1 shows the dot; any other value, including 0, hides it.
        OrderOneViewHolder.getRedDotView(holder).setVisibility(item.getNoReadSH() == 1 ? View.VISIBLE : View.GONE);
        // A null or empty tag hides the address marker.
        OrderOneViewHolder.getAddressView(holder).setVisibility(TextUtils.isEmpty(item.getTradeAddressTag()) ? View.GONE : View.VISIBLE);

        int shopType = getShopType(item.getShop());
        // Selection is offered only while the status is 0 and the shop maps to 1 (any other label)
        // or 2 (bulk). Presale rows (3) and orders with any other status get no checkbox.
        if (item.getStatus() == 0 && (shopType == 1 || shopType == 2)) {
            OrderOneViewHolder.getSelectView(holder).setVisibility(View.VISIBLE);
            OrderOneViewHolder.getSelectView(holder).setImageResource(item.isSelect() ? R.mipmap.select_icon : R.mipmap.null_check_icon);

            // The click is reattached on every bind so it captures this bind's item and holder.
            // Debouncing drops rapid repeat taps, so one tap cannot toggle twice.
            ClickUtils.applySingleDebouncing(OrderOneViewHolder.getSelectView(holder), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean selected = !item.isSelect();
                    item.setSelect(selected);
                    OrderOneViewHolder.getSelectView(holder).setImageResource(selected ? R.mipmap.select_icon : R.mipmap.null_check_icon);
                    if (listener != null) {
                        double amt = item.getPay_price();
                        // Example: with pay_price 12.5, checking sends +12.5 and unchecking sends
                        // -12.5, so summing the deltas gives the selected total.
                        listener.onSelectChanged(selected, selected ? amt : -amt);
                    }
                }
            });
        } else {
            OrderOneViewHolder.getSelectView(holder).setVisibility(View.GONE);
            // Clearing the click stops a recycled holder from toggling the bean it was bound to
            // before.
            OrderOneViewHolder.getSelectView(holder).setOnClickListener(null);
        }
    }

    public void bindPayload(OrderOneViewHolder holder, OrderOneBean item, @NonNull List<?> payloads) {
        // Any non-empty payload list takes the partial path; the payload contents are never
        // inspected.
        if (payloads.isEmpty()) {
            // 执行完整绑定
            bindOne(holder, item);
        } else {
            // 执行局部刷新，只设置需要更新的视图状态
            OrderOneViewHolder.getSelectView(holder).setImageResource(item.isSelect() ? R.mipmap.select_icon : R.mipmap.null_check_icon);
            // 同样更新 red dot 状态（若有变化）
            OrderOneViewHolder.getRedDotView(holder).setVisibility(item.getNoReadSH() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    // 大宗订单为 2，预售订单为 3，其余为 1
    private int getShopType(String shop) {
        // equals is called on the literal, so a null shop is handled and maps to 1 like any
        // unknown label.
        int shopType;
        if ("大宗订单".equals(shop)) {
            shopType = 2;
        } else if ("预售订单".equals(shop)) {
            shopType = 3;
        } else {
            shopType = 1;
        }
        return shopType;
    }

    /**
     * Looks up the four child views once for each inflated row; the binder reaches them only
     * through the static getters.
     */
    public static class OrderOneViewHolder extends RecyclerView.ViewHolder {

        private TextView selectView;
        private ImageView addressView;
        private TextView redDotView;
        private TextView codeView;

        public OrderOneViewHolder(@NonNull View itemView) {
            super(itemView);
            // Field names differ from the ids they hold. Each getter returns the view for the id
            // that matches the getter's name; for example, getSelectView returns the view found
            // under adapter_order_one_select.
            selectView = itemView.findViewById(R.id.adapter_order_one_code);
            addressView = itemView.findViewById(R.id.adapter_order_one_select);
            redDotView = itemView.findViewById(R.id.adapter_order_one_red_dot);
            codeView = itemView.findViewById(R.id.adapter_order_one_dewu_address);
        }

        public static ImageView getSelectView(OrderOneViewHolder holder) {
            return holder.addressView;
        }

        public static TextView getRedDotView(OrderOneViewHolder holder) {
            return holder.redDotView;
        }

        public static TextView getCodeView(OrderOneViewHolder holder) {
            return holder.selectView;
        }

        public static TextView getAddressView(OrderOneViewHolder holder) {
            return holder.codeView;
        }
    }
}
