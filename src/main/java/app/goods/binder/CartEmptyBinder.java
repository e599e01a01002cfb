/*
 * Shows a CartEmptyBean row in a MultiType adapter: onCreateViewHolder inflates binder_update_tail
 * into an EmptyViewHolder without attaching it to the parent, and onBindViewHolder hands each item
 * to bindEmpty.
 */
package app.goods.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartEmptyBean;

public class CartEmptyBinder extends ItemViewBinder<CartEmptyBean, CartEmptyBinder.EmptyViewHolder> {
    @Override
    public EmptyViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new EmptyViewHolder(inflater.inflate(R.layout.binder_update_tail, parent, false));
    }

    @Override
    public void onBindViewHolder(EmptyViewHolder holder, CartEmptyBean item) {
        bindEmpty(holder, item);
    }

    /**
     * The body is empty, so a row keeps its inflated layout unchanged; a subclass can override
     * this to use the item.
     */
    public void bindEmpty(EmptyViewHolder holder, CartEmptyBean data) {}

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View view) {
            super(view);
        }
    }
}
