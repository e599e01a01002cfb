/*
 * Renders one warehouse row of the checkout list and keeps its money fields in step with the edits
 * made on it. Binding rebuilds the size rows from the bean and wires their plus and minus buttons
 * to changeCount. That method updates the size count and the row's piece count and total, then
 * calls updateExpressFee to refresh the stored postage, and finally rebinds the row. Both methods
 * change the bean in place before the listener hears of the change.
 */
package binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartPayTwoBean;
import com.quavovik.goods.bean.CartSizeBean;

import java.util.List;

/**
 * Cart checkout: one warehouse row of a goods (its sizes with counts, the courier and its fee, the row total, and
 * a delete button while the goods has more than one warehouse). Count and courier changes are reported as the
 * changes of postage and goods money, not as new totals.
 */
public class CartPayTwoBinder extends ItemViewBinder<CartPayTwoBean, CartPayTwoBinder.CartPayTwoHolder> {
    public Context context;
    public OnStorageListener listener;

    public CartPayTwoBinder(Context context, OnStorageListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public interface OnStorageListener {
        void onToast(String line);

        void onCountChanged(int position, double money, double price);

        void onStorageDeleted(int position, int superposition, double money, double price);

        void onExpressClick(int position, CartPayTwoBean payTwo);
    }

    public static class CartPayTwoHolder extends RecyclerView.ViewHolder {
        public TextView storageView;
        public LinearLayout sizesView;
        public TextView expressView;
        public TextView expressMoneyView;
        public TextView totalView;
        public TextView deleteView;

        public CartPayTwoHolder(@NonNull View itemView) {
            super(itemView);
            storageView = itemView.findViewById(R.id.cart_pay_two_storage);
            sizesView = itemView.findViewById(R.id.cart_pay_two_sizes);
            expressView = itemView.findViewById(R.id.cart_pay_two_express);
            expressMoneyView = itemView.findViewById(R.id.cart_pay_two_express_money);
            totalView = itemView.findViewById(R.id.cart_pay_two_total);
            deleteView = itemView.findViewById(R.id.cart_pay_two_delete);
        }
    }

    @NonNull
    @Override
    public CartPayTwoHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new CartPayTwoHolder(inflater.inflate(R.layout.adapter_cart_pay_two, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CartPayTwoHolder holder, @NonNull CartPayTwoBean bean, @NonNull List<?> payloads) {
        // Payload 1 (an express was chosen): the fee is worked out again from the new rules.
        if (payloads.contains(1)) {
            // Goods money is unchanged when only the courier changes, hence 0. The full bind below
            // runs with or without a payload and shows the new fee.
            listener.onCountChanged(holder.getAdapterPosition(), updateExpressFee(bean), 0D);
        }
        onBindViewHolder(holder, bean);
    }

    @Override
    public void onBindViewHolder(@NonNull CartPayTwoHolder holder, @NonNull CartPayTwoBean bean) {
        holder.storageView.setText(bean.getStorageName());
        // An empty or missing courier name shows the choose prompt instead.
        holder.expressView.setText(bean.getExpressName() == null || bean.getExpressName().isEmpty() ? "请选择" : bean.getExpressName());
        holder.expressMoneyView.setText(context.getString(R.string.goods_order_total_double, bean.getExpressMoney()));
        holder.totalView.setText(context.getString(R.string.goods_order_total_double, bean.getTotalMoney()));
        holder.deleteView.setVisibility(bean.isShowDelete() ? View.VISIBLE : View.GONE);
        // The listeners read the adapter position when clicked, not when bound, so they stay right
        // after rows above are removed.
        holder.expressView.setOnClickListener(v -> listener.onExpressClick(holder.getAdapterPosition(), bean));
        holder.deleteView.setOnClickListener(v ->
                listener.onStorageDeleted(holder.getAdapterPosition(), bean.getIndex(), bean.getExpressMoney(), bean.getTotalMoney()));
        // The views are cleared first because the same holder is rebound after every count change,
        // and without this the size rows would pile up.
        holder.sizesView.removeAllViews();
        for (CartSizeBean size : bean.getSizeBeanList()) {
            View row = LayoutInflater.from(context).inflate(R.layout.adapter_cart_pay_size, holder.sizesView, false);
            ((TextView) row.findViewById(R.id.cart_pay_size_name)).setText(size.getSize() + "/" + size.getSize1());
            ((TextView) row.findViewById(R.id.cart_pay_size_num)).setText(String.valueOf(size.getNumber()));
            row.findViewById(R.id.cart_pay_size_minus).setOnClickListener(v -> changeCount(holder, bean, size, -1));
            row.findViewById(R.id.cart_pay_size_plus).setOnClickListener(v -> changeCount(holder, bean, size, 1));
            holder.sizesView.addView(row);
        }
    }

    /** One piece more or less of a size: the row total and its postage follow; the count stays within 0..stock. */
    private void changeCount(CartPayTwoHolder holder, CartPayTwoBean bean, CartSizeBean size, int change) {
        int number = size.getNumber() + change;
        // Below zero the tap is ignored silently. Above stock the listener gets a toast and
        // nothing changes.
        if (number < 0) return;
        if (number > size.getStockNum()) {
            listener.onToast("库存不足");
            return;
        }
        size.setNumber(number);
        // The unit price is market price times discount, rounded to a tenth and divided by ten,
        // then signed by the change: 199 × 8.5 = 1691.5, round(16915) / 100 = 169.15, so a minus
        // tap gives -169.15.
        double price = Math.round(size.getMarketPrice() * size.getDiscount() * 10.0) / 100.0 * change;
        bean.setTotalNum(bean.getTotalNum() + change);
        bean.setTotalMoney(bean.getTotalMoney() + price);
        double money = updateExpressFee(bean);
        listener.onCountChanged(holder.getAdapterPosition(), money, price);
        // Rebinds at once, so the new count, total and fee show without notifying the adapter.
        onBindViewHolder(holder, bean);
    }

    /** Works the postage out from the courier's rules and returns its change (by weight, or by pieces). */
    private double updateExpressFee(CartPayTwoBean bean) {
        double fee = 0D;
        // With no pieces left the fee is 0, so the returned change is minus the previous fee.
        if (bean.getTotalNum() > 0) {
            fee = bean.getFirstFree();
            // Type 0 charges extra units by weight above the first allowance, rounded up. Other
            // types charge by pieces above it. Example: weight 0.4, 3 pieces and first 1 give
            // ceil(0.2) = 1 extra unit, so the fee is firstFree plus one continueFee.
            double next = bean.getPostageType() == 0
                    ? Math.ceil(bean.getTotalNum() * bean.getWeight() - bean.getFirst())
                    : bean.getTotalNum() - bean.getFirst();
            if (next > 0) fee += next * bean.getContinueFee();
        }
        // The stored fee is replaced after the difference is taken, so a second call with nothing
        // changed returns 0.
        double change = fee - bean.getExpressMoney();
        bean.setExpressMoney(fee);
        return change;
    }
}
