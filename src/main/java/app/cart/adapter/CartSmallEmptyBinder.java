/*
 * Binds CartBinderSmallEmptyBean items to rows inflated from adapter_cart_common_empty.
 * onCreateViewHolder records the inflater's context and builds a SmallEmptyViewHolder that keeps
 * no view references. onBindViewHolder passes the holder and bean to bindSmallEmpty.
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
import com.quavovik.goods.bean.CartBinderSmallEmptyBean;

public class CartSmallEmptyBinder extends ItemViewBinder<CartBinderSmallEmptyBean, CartSmallEmptyBinder.SmallEmptyViewHolder> {

    public Context context;

    @Override
    public SmallEmptyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        context = inflater.getContext();
        return new SmallEmptyViewHolder(inflater.inflate(R.layout.adapter_cart_common_empty, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SmallEmptyViewHolder smallEmptyViewHolder, @NonNull CartBinderSmallEmptyBean empty) {
        bindSmallEmpty(smallEmptyViewHolder, empty);
    }

    /**
     * The body is empty and the method is public and non-final, so a subclass can override it to
     * fill the row per item; by default every item looks the same.
     */
    public void bindSmallEmpty(SmallEmptyViewHolder holder, CartBinderSmallEmptyBean empty) {

    }

    public static class SmallEmptyViewHolder extends RecyclerView.ViewHolder {

        public SmallEmptyViewHolder(View view) {
            super(view);
        }
    }

}
