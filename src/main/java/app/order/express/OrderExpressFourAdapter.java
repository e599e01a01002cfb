/*
 * Binds one kind of express-tracking row in a MultiType list. Each OrderExpressFourBean fills a
 * row inflated from adapter_order_express_four with its title and time. The holder looks up its
 * two text views once, and bind only sets their text each time the row is reused.
 */
package app.order.express;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderExpressFourBean;

public class OrderExpressFourAdapter extends ItemViewBinder {
    @Override
    public FourViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.adapter_order_express_four, parent, false);
        return new FourViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // The casts assume this binder is registered for OrderExpressFourBean; an item of any
        // other type throws ClassCastException here.
        bind((FourViewHolder) holder, (OrderExpressFourBean) item);
    }

    public void bind(FourViewHolder holder, OrderExpressFourBean item) {
        // The title goes into the detail view, because the row has no separate title view.
        FourViewHolder.getDetailView(holder).setText(item.getTitle());
        FourViewHolder.getTimeView(holder).setText(item.getTime());
    }

    public class FourViewHolder extends RecyclerView.ViewHolder {

        public TextView timeView, detailView;

        public FourViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.order_express_four_time);
            detailView = itemView.findViewById(R.id.order_express_four_detail);
        }

        /**
         * Static accessors that return the fields found in the constructor.
         */
        public static TextView getTimeView(FourViewHolder holder){
            return holder.timeView;
        }

        public static TextView getDetailView(FourViewHolder holder){
            return holder.detailView;
        }
    }
}
