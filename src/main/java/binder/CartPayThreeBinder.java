/*
 * Renders the remark box of each checkout group and copies every edit into the bound bean and out
 * to the listener. One TextWatcher is attached per holder when it is created, and it reads
 * whatever bean the holder holds at that moment, so rebinding a recycled holder only swaps the
 * bean. Binding empties that reference while it fills the text, which keeps its own setText from
 * being reported as a user edit.
 */
package binder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartPayThreeBean;

/**
 * Cart checkout: the remark row of a goods group; every edit is handed on under the group's index.
 */
public class CartPayThreeBinder extends ItemViewBinder<CartPayThreeBean, CartPayThreeBinder.CartPayThreeHolder> {
    public OnRemarkListener listener;

    public CartPayThreeBinder(OnRemarkListener listener) {
        this.listener = listener;
    }

    public interface OnRemarkListener {
        void onRemarkChanged(int position, String info);
    }

    public static class CartPayThreeHolder extends RecyclerView.ViewHolder {
        public EditText remarkView;
        public CartPayThreeBean bean;

        public CartPayThreeHolder(@NonNull View itemView) {
            super(itemView);
            remarkView = itemView.findViewById(R.id.cart_pay_three_remark);
        }
    }

    @NonNull
    @Override
    public CartPayThreeHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        CartPayThreeHolder holder = new CartPayThreeHolder(inflater.inflate(R.layout.adapter_cart_pay_three, parent, false));
        // Added once here, not in onBindViewHolder, so a recycled holder never stacks a second
        // watcher that would report each edit twice.
        holder.remarkView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (holder.bean == null) return;
                holder.bean.setInfo(s.toString());
                // The group's own index is sent, not the adapter position.
                listener.onRemarkChanged(holder.bean.getIndex(), s.toString());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CartPayThreeHolder holder, @NonNull CartPayThreeBean bean) {
        holder.bean = null;
        holder.remarkView.setText(bean.getInfo());
        holder.bean = bean;
    }
}
