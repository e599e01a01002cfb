/*
 * A MultiType item binder that inflates adapter_order_express_three for each OrderExpressThreeBean
 * and fills its time and detail text. It finds the text views once per holder, so binding a
 * recycled row only replaces their text.
 */
package app.order.express;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderExpressThreeBean;

public class OrderExpressThreeAdapter extends ItemViewBinder {
    @Override
    public ThreeViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.adapter_order_express_three, parent, false);
        return new ThreeViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The raw Object is cast to OrderExpressThreeBean; registering this binder for another
        // type leads to ClassCastException.
        bind((ThreeViewHolder) holder, (OrderExpressThreeBean) item);
    }

    public void bind(ThreeViewHolder holder, OrderExpressThreeBean item) {
        // The detail line shows the bean's title.
        ThreeViewHolder.getDetailView(holder).setText(item.getTitle());
        ThreeViewHolder.getTimeView(holder).setText(item.getTime());
    }

    public class ThreeViewHolder extends RecyclerView.ViewHolder {

        public TextView timeView, detailView;

        /**
         * Each lookup runs only when the holder is created, not on every bind.
         */
        public ThreeViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.order_express_three_time);
            detailView = itemView.findViewById(R.id.order_express_three_detail);
        }

        /**
         * Returns the field unchanged; it does no lookup.
         */
        public static TextView getTimeView(ThreeViewHolder holder){
            return holder.timeView;
        }

        public static TextView getDetailView(ThreeViewHolder holder){
            return holder.detailView;
        }
    }
}
