/*
 * Supplies a row for each CartBinderTailBean item. onCreateViewHolder inflates binder_cart_tail
 * and records the inflater's context, and onBindViewHolder passes the holder and bean to bindTail.
 * bindTail's body is empty, so the row's look comes from the layout alone.
 */
package app.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartBinderTailBean;

public class CartTailBinder extends ItemViewBinder<CartBinderTailBean, CartTailBinder.TailViewHolder> {

    public Context context;

    @Override
    public TailViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        context = inflater.getContext();
        return new TailViewHolder(inflater.inflate(R.layout.binder_cart_tail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TailViewHolder tailViewHolder, @NonNull CartBinderTailBean empty) {
        bindTail(tailViewHolder, empty);
    }

    public void bindTail(TailViewHolder holder, CartBinderTailBean empty) {

    }

    public static class TailViewHolder extends RecyclerView.ViewHolder {

        public TailViewHolder(View view) {
            super(view);
        }
    }

}
