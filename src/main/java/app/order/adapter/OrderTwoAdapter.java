/*
 * Binds one product row inside an order: thumbnail, title, goods number, a status line and an
 * inline list of size entries. bindProduct reads everything from OrderProductBean and gets the
 * status text from the first size entry through GoodsTypeMapper. It then attaches debounced clicks
 * that hand the whole product to ProductListener, or pass just its goods number for copying. The
 * holder finds the child views once at creation, and the whole row view serves as the tap target
 * for product clicks.
 */
package app.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.common.bean.OrderSizeBean;
import com.quavovik.common.view.ItemLinearLayout;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderProductBean;

import java.util.ArrayList;

import mapper.GoodsTypeMapper;
import app.common.util.AppUtils;

/**
 * Description : 订单
 */
public class OrderTwoAdapter extends ItemViewBinder<OrderProductBean, OrderTwoAdapter.OrderTwoViewHolder> {

    /**
     * Used to load the thumbnail and to format the goods number label.
     */
    private Context context;
    /**
     * May be null; both click handlers check it before calling.
     */
    private ProductListener listener;

    /**
     * onCopyCode gets the raw goods number, not the formatted label shown in the row.
     */
    public interface ProductListener {
        void onCopyCode(String code);
        void onProductClick(OrderProductBean item);
    }

    public OrderTwoAdapter(Context context, ProductListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public OrderTwoViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.adapter_order_all_two, parent, false);
        return new OrderTwoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderTwoViewHolder holder, OrderProductBean item) {
        bindProduct(holder, item);
    }

    public void bindProduct(OrderTwoViewHolder holder, OrderProductBean item) {
        // Every bind sets the image again, so a recycled row never keeps the previous product's
        // picture.
        AppUtils.loadImage(OrderTwoViewHolder.getThumbView(holder), context, item.getPic_url());
        OrderTwoViewHolder.getTitleView(holder).setText(item.getProductTitle());
        OrderTwoViewHolder.getCodeView(holder).setText(context.getString(R.string.order_two_goods_no, item.getGoods_no()));

        // Only the first size entry decides the status text, while the whole list goes to the item
        // layout. When statuses are null or empty, both views are cleared by this bind.
        if (item.getStatuses() != null && !item.getStatuses().isEmpty()) {
            OrderSizeBean size = item.getStatuses().get(0);
            int status = size.getStatus();
            int subStatus = size.getSubStatus();
            // The status and subStatus of the first entry go to the mapper together to choose the
            // text.
            OrderTwoViewHolder.getStatusView(holder).setText(GoodsTypeMapper.helper.getStatusText(status, subStatus));
            OrderTwoViewHolder.getItemLayout(holder).setData(item.getStatuses());
        } else {
            OrderTwoViewHolder.getStatusView(holder).setText("");
            // Setting a fresh empty list, instead of leaving the old one, keeps a recycled row
            // from showing an earlier product's sizes.
            OrderTwoViewHolder.getItemLayout(holder).setData(new ArrayList<>());
        }

        // Clicks are replaced on every bind so they capture this bind's item. Debouncing drops
        // rapid repeat taps.
        ClickUtils.applySingleDebouncing(OrderTwoViewHolder.getRootView(holder), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onProductClick(item);
            }
        });

        ClickUtils.applySingleDebouncing(OrderTwoViewHolder.getCopyView(holder), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the unformatted goods number rather than the label text shown in the code
                // view.
                if (listener != null) listener.onCopyCode(item.getGoods_no());
            }
        });
    }


    public static class OrderTwoViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ImageFilterView thumbView;
        private TextView titleView;
        private TextView codeView;
        private TextView statusView;
        private TextView copyView;
        private ItemLinearLayout itemLayout;

        public OrderTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            // The item view itself is kept as the target for product clicks.
            rootView = itemView;
            thumbView = itemView.findViewById(R.id.adapter_order_two_thumb);
            statusView = itemView.findViewById(R.id.adapter_order_two_status);
            titleView = itemView.findViewById(R.id.adapter_order_two_title);
            codeView = itemView.findViewById(R.id.adapter_order_two_code);
            copyView = itemView.findViewById(R.id.adapter_order_two_copy);
            itemLayout = itemView.findViewById(R.id.adapter_order_two_ill);
        }

        public static ImageFilterView getThumbView(OrderTwoViewHolder holder) {
            return holder.thumbView;
        }

        public static TextView getTitleView(OrderTwoViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getCodeView(OrderTwoViewHolder holder) {
            return holder.codeView;
        }

        public static TextView getStatusView(OrderTwoViewHolder holder) {
            return holder.statusView;
        }

        public static ItemLinearLayout getItemLayout(OrderTwoViewHolder holder) {
            return holder.itemLayout;
        }

        public static View getRootView(OrderTwoViewHolder holder) {
            return holder.rootView;
        }

        public static TextView getCopyView(OrderTwoViewHolder holder) {
            return holder.copyView;
        }
    }
}
