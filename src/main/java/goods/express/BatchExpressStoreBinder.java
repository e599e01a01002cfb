/*
 * Binds one warehouse row showing the warehouse name and the chosen courier, and reports taps to a
 * StoreClickListener given at construction. A full bind also picks the row background by whether
 * the bean is the tail and installs a debounced click handler. A bind with payloads only rewrites
 * the courier name text.
 */
package goods.express;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.BatchExpressStoreBean;

import java.util.List;

public class BatchExpressStoreBinder extends ItemViewBinder<BatchExpressStoreBean, BatchExpressStoreBinder.StoreHolder> {

    /**
     * May be null; taps are then ignored.
     */
    public StoreClickListener listener;

    public BatchExpressStoreBinder(StoreClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public StoreHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new StoreHolder(layoutInflater.inflate(R.layout.binder_batch_express_store, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StoreHolder storeHolder, @NonNull BatchExpressStoreBean storeBean) {
        StoreHolder.getName(storeHolder).setText(storeBean.getWareHouseName());
        // An empty or null courier name shows the 请选择物流 prompt instead of a blank.
        StoreHolder.getExpressName(storeHolder).setText(!TextUtils.isEmpty(storeBean.getExpressName()) ? storeBean.getExpressName() : "请选择物流");

        //背景修改
        if (storeBean.isTail()) {
            StoreHolder.getContainer(storeHolder).setBackgroundResource(R.drawable.shape_10dp_white_down);
        } else {
            StoreHolder.getContainer(storeHolder).setBackgroundResource(R.color.resource_white);
        }

        // applySingleDebouncing drops repeat taps on this view within a short window, so one tap
        // reports once; the position is read at tap time via getLayoutPosition.
        ClickUtils.applySingleDebouncing(StoreHolder.getContainer(storeHolder), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(storeHolder.getLayoutPosition(), storeBean);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull StoreHolder holder, @NonNull BatchExpressStoreBean data, @NonNull List<?> payloads) {

        // An empty payload list means a normal bind; any non-empty list only copies the courier
        // name from the bean, keeping the background and click handler from the last full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, data);
        } else {
            StoreHolder.getExpressName(holder).setText(data.getExpressName());
        }

    }

    /**
     * Callback for row taps, given the layout position at tap time and the bound bean.
     */
    public interface StoreClickListener {
        void onItemClick(int position, BatchExpressStoreBean bean);
    }

    /**
     * Caches the row container and its two text views; the static getters return them to the
     * binder.
     */
    public static class StoreHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout container;
        public TextView name, expressName;

        public StoreHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.batch_express_store_cl);
            name = itemView.findViewById(R.id.batch_express_store_name);
            expressName = itemView.findViewById(R.id.batch_express_store_express_name);
        }

        public static TextView getExpressName(StoreHolder holder) {
            return holder.expressName;
        }

        public static TextView getName(StoreHolder holder) {
            return holder.name;
        }

        public static ConstraintLayout getContainer(StoreHolder holder) {
            return holder.container;
        }


    }

}
