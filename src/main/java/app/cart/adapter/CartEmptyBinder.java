/*
 * Binds each CartBinderEmptyBean item to a row inflated from binder_cart_empty. onCreateViewHolder
 * inflates the row, and onBindViewHolder forwards to bindEmpty. bindEmpty has an empty body, so
 * the row shows only what the layout itself contains.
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
import com.quavovik.goods.bean.CartBinderEmptyBean;

public class CartEmptyBinder extends ItemViewBinder<CartBinderEmptyBean, CartEmptyBinder.EmptyViewHolder> {

    public Context context;

    @Override
    public EmptyViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The inflater's context is saved on every holder creation, so it stays null until the
        // first row is built and then holds the context of the latest parent.
        context = inflater.getContext();
        return new EmptyViewHolder(inflater.inflate(R.layout.binder_cart_empty, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmptyViewHolder emptyViewHolder, @NonNull CartBinderEmptyBean empty) {
        bindEmpty(emptyViewHolder, empty);
    }

    public void bindEmpty(EmptyViewHolder holder, CartBinderEmptyBean empty) {

    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }
    }

}
