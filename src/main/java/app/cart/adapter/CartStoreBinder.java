/*
 * Renders a cart store header row. onCreateViewHolder inflates binder_cart_store, and
 * StoreViewHolder looks up the title and type TextViews once. onBindViewHolder then hands each
 * CartBinderStoreBean to bindStore, which reads strings through the context saved at creation.
 */
package app.cart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.CartBinderStoreBean;

public class CartStoreBinder extends ItemViewBinder<CartBinderStoreBean, CartStoreBinder.StoreViewHolder> {

    public Context context;

    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        context = inflater.getContext();
        return new StoreViewHolder(inflater.inflate(R.layout.binder_cart_store, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder storeViewHolder, @NonNull CartBinderStoreBean store) {
        bindStore(storeViewHolder, store);
    }

    public void bindStore(StoreViewHolder holder, CartBinderStoreBean store) {
        // TextUtils.isEmpty treats null and an empty name alike, so both fall back to the shared
        // default name string.
        if (!TextUtils.isEmpty(store.getWareHouseName())) {
            StoreViewHolder.getTitle(holder).setText(store.getWareHouseName());
        } else {
            StoreViewHolder.getTitle(holder).setText(StringUtils.getString(R.string.common_default_goods_name));
        }
        // Both conditions must hold: screen type 2 with a reduce price of 0 hides the label, and
        // any other screen type hides it whatever the price. Visibility is set in both branches
        // because a recycled holder keeps its last state.
        if (store.getScreenType() == 2 && store.getReducePrice() > 0) {
            StoreViewHolder.getType(holder).setVisibility(View.VISIBLE);
            // context is set in onCreateViewHolder, which always runs before its holder is bound.
            StoreViewHolder.getType(holder).setText(context.getString(R.string.cart_common_reduce_price, store.getReducePrice()));
        } else {
            StoreViewHolder.getType(holder).setVisibility(View.GONE);
        }
    }

    public static class StoreViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView type;

        public StoreViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.binder_cart_storage_title);
            type = view.findViewById(R.id.binder_cart_type_tv);
        }

        public static TextView getTitle(StoreViewHolder holder) {
            return holder.title;
        }

        public static TextView getType(StoreViewHolder holder) {
            return holder.type;
        }
    }
}
