/*
 * Binds OrderExpressTwoBean items in a MultiType list to rows inflated from
 * adapter_order_express_two, showing the item's title and time. Each holder finds its time and
 * detail views once, and bind only writes new text into them when a row is recycled.
 */
package app.order.express;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderExpressTwoBean;

public class OrderExpressTwoAdapter extends ItemViewBinder {

    @Override
    public TwoViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.adapter_order_express_two, parent, false);
        return new TwoViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The cast relies on this binder being registered only for OrderExpressTwoBean items.
        bind((TwoViewHolder) holder, (OrderExpressTwoBean) item);
    }

    public void bind(TwoViewHolder holder, OrderExpressTwoBean item) {
        // The title is written into the detail view.
        TwoViewHolder.getDetailView(holder).setText(item.getTitle());
        TwoViewHolder.getTimeView(holder).setText(item.getTime());
    }

    public class TwoViewHolder extends RecyclerView.ViewHolder{

        public TextView timeView, detailView;

        /**
         * The view lookups happen once per holder, so bind never searches the row again.
         */
        public TwoViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.order_express_two_time);
            detailView = itemView.findViewById(R.id.order_express_two_detail);
        }

        /**
         * Plain static getters over the public fields.
         */
        public static TextView getTimeView(TwoViewHolder holder){
            return holder.timeView;
        }

        public static TextView getDetailView(TwoViewHolder holder){
            return holder.detailView;
        }
    }
}
