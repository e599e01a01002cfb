/*
 * Renders an OrderExpressOneBean as a list row with two lines of text, time and detail, inside a
 * MultiType adapter. The row view and its text views are looked up once in onCreateViewHolder, and
 * every later bind only updates the text.
 */
package app.order.express;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderExpressOneBean;

public class OrderExpressOneAdapter extends ItemViewBinder {
    @Override
    public OneViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.adapter_order_express_one, parent, false);
        return new OneViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Items reaching this binder must be OrderExpressOneBean, or the cast throws
        // ClassCastException.
        bind((OneViewHolder) holder, (OrderExpressOneBean) item);
    }

    public void bind(OneViewHolder holder, OrderExpressOneBean item) {
        // Detail text comes from the bean's title.
        OneViewHolder.getDetailView(holder).setText(item.getTitle());
        OneViewHolder.getTimeView(holder).setText(item.getTime());
    }

    public class OneViewHolder extends RecyclerView.ViewHolder{

        public TextView timeView, detailView;

        public OneViewHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.order_express_one_time);
            detailView = itemView.findViewById(R.id.order_express_one_detail);
        }

        /**
         * These accessors only return the fields set in the constructor.
         */
        public static TextView getTimeView(OneViewHolder holder){
            return holder.timeView;
        }

        public static TextView getDetailView(OneViewHolder holder){
            return holder.detailView;
        }
    }
}
