/*
 * Binds a list of OrderListBean rows into a RecyclerView and reports each user action to an
 * OrderListListener. A full bind goes through bindItem: it may request a preload, fills the common
 * product fields and the select checkbox, then picks one of four state binders by the status
 * category from GoodsTypeMapper. Bind calls that carry an integer payload update only the
 * checkbox, the invoice label, or the receipt button and status text. The adapter sets preloading
 * when it asks for more data, and the owner must clear it through setPreloading(false), or no
 * further load requests are made. currentType is written by bindItem and read by the state
 * binders, which capture it into their click handlers.
 */
package com.quavovik.order.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.quavovik.common.bean.OrderDeliveryBean;
import com.quavovik.common.bean.OrderListBean;
import com.quavovik.order.R;

import java.util.List;

import mapper.GoodsTypeMapper;
import app.common.util.AppUtils;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    public Context context;
    public List<OrderListBean> orders;
    public OrderListListener listener;
    /**
     * Distance from the end of the list at which onLoadMore fires: with 20 orders and a threshold
     * of 7, the request is made when position 13 binds.
     */
    public int preloadThreshold = 7;
    /**
     * True from the moment a load is requested until the owner resets it, which blocks repeat
     * requests while a load is in flight.
     */
    public boolean preloading;
    /**
     * Status category of the row bound most recently, or -1 before any bind; each full bind
     * overwrites it.
     */
    public int currentType = -1;
    /**
     * When 2, the select checkbox is shown only for beans in edit state; any other value shows it
     * for every eligible status.
     */
    public int mode;

    public OrderListAdapter(Context context, List<OrderListBean> orders, int mode, OrderListListener listener) {
        this.context = context;
        // The list is held by reference, so any change the owner makes to it is what getItemCount
        // and every binder read afterwards.
        this.orders = orders;
        this.mode = mode;
        this.listener = listener;
    }

    //根据滚动位置触发预加载
    private void maybeLoadMore(int position) {
        if (listener != null) {
            // An exact match on one position, not a range, so the request fires only when that row
            // binds, and lists of 7 or fewer orders never trigger it.
            if (getItemCount() > preloadThreshold && !preloading && position == getItemCount() - preloadThreshold) {
                this.preloading = true;
                listener.onLoadMore();
            }
        }
    }

    public boolean isPreloading() {
        return preloading;
    }

    public void setPreloading(boolean preloading) {
        this.preloading = preloading;
    }

    public void bindItem(OrderViewHolder holder, int position) {
        //判断是否触发预加载，如果到达预加载的阈值，则开始加载数据
        maybeLoadMore(holder.getLayoutPosition());
        // The bean is read at the holder's layout position, not at the position argument, the same
        // index that maybeLoadMore used.
        OrderListBean bean = orders.get(holder.getLayoutPosition());
        holder.statusTv.setText(GoodsTypeMapper.INSTANCE.getStatusText(bean.getStatus(), bean.getSubStatus()));
        AppUtils.loadImage(holder.thumb, context, bean.getPic_url());
        holder.goodsNameTv.setText(bean.getProductTitle());
        StringBuilder sb = new StringBuilder();
        // Shows the warehouse name with a prefix, or a fixed placeholder when the name is null or
        // empty.
        if (!TextUtils.isEmpty(bean.getM_warehouse_name())) {
            sb.append("下单");
            sb.append(bean.getM_warehouse_name());
        } else sb.append("暂无下单货源名称");

        holder.storageNameTv.setText(sb.toString());
        holder.typeTv.setText(bean.getShop());
        holder.sizeInfoTv.setText(context.getString(R.string.order_index_size_info, bean.getGoods_no(), bean.getSize1()));
        holder.discountTv.setText(bean.getDiscount() + "折");
        holder.moneyTv.setText(context.getString(R.string.order_money_double, bean.getPay_price()));
        holder.postFeeTv.setText(context.getString(R.string.order_detail_post_fee, bean.getPost_fee()));
        // holder.itemView is the child view found by the item id in OrderViewHolder, so the goods
        // click is attached to that view. The bean passed on is the one captured at bind time.
        ClickUtils.applySingleDebouncing(holder.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onGoodsClick(holder.getLayoutPosition(), bean);
            }
        });
        // The checkbox needs both conditions: the bean is in edit state or the mode is not 2, and
        // the status is 0, 200 or 202.
        if (bean.isEdit() || mode != 2) {
            if (bean.getStatus() == 0 || bean.getStatus() == 200 || bean.getStatus() == 202) {
                holder.selectIcon.setVisibility(View.VISIBLE);
                holder.selectIcon.setImageResource(orders.get(holder.getLayoutPosition()).isSelect() ?
                        R.mipmap.select_icon : R.mipmap.null_check_icon);
                ClickUtils.applySingleDebouncing(holder.selectIcon, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is toggled first so that later binds show the new state. Then
                        // the icon is updated and the listener gets the new value.
                        boolean select = !bean.isSelect();
                        bean.setSelect(select);
                        holder.selectIcon.setImageResource(select ? R.mipmap.select_icon :
                                R.mipmap.null_check_icon);
                        if (listener != null) {
                            listener.onSelectClick(holder.getLayoutPosition(), select);
                        }
                    }
                });
            } else {
                holder.selectIcon.setVisibility(View.GONE);
                // Clearing the handler keeps a recycled view from carrying the select action of a
                // row it showed before.
                holder.selectIcon.setOnClickListener(null);
            }
        } else {
            holder.selectIcon.setVisibility(View.GONE);
            holder.selectIcon.setOnClickListener(null);
        }
        // A category outside 0–3 matches no case, so no state binder runs and the button views
        // keep the state they already have.
        currentType = GoodsTypeMapper.INSTANCE.getStatusCategory(bean.getStatus());
        switch (currentType) {
            case 0:
                bindUnpaidState(holder);
                break;
            case 1:
                bindCancellableState(holder);
                break;
            case 2:
                bindShippedState(holder);
                break;
            case 3:
                bindCompletedState(holder);
                break;
        }
    }

    /**
     * An empty payload list means a full bind. Otherwise only the first payload is read, as an
     * Integer code: 1 refreshes the checkbox, 2 the invoice label, and 3 the receipt button and
     * status text. Any other code changes nothing.
     */
    public void bindPayload(OrderViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            bindItem(holder, position);
        } else {
            int type = (int) payloads.get(0);
            OrderListBean bean = orders.get(position);
            if (type == 1) {
                holder.selectIcon.setImageResource(bean.isSelect() ? R.mipmap.select_icon :
                        R.mipmap.null_check_icon);
                // Visibility is recomputed only in mode 2. In other modes the checkbox keeps the
                // visibility set by the last full bind.
                if (mode == 2)
                    holder.selectIcon.setVisibility(bean.isEdit() ? View.VISIBLE : View.GONE);
            } else if (type == 2) {
                // Invoice status 1 gives the apply label and any other value the view label. The
                // button's visibility is left as it is.
                holder.applyInvoiceTv.setText(bean.getInvoiceStatus() == 1 ? "申请发票" : "查看发票");
            } else if (type == 3) {
                // Here only a sub-status of 1 hides the button. A full bind in bindShippedState
                // shows it only when the sub-status is 0.
                holder.confirmReceivedTv.setVisibility(bean.getSubStatus() == 1 ? View.GONE : View.VISIBLE);
                holder.statusTv.setText(GoodsTypeMapper.INSTANCE.getStatusText(bean.getStatus(), bean.getSubStatus()));
            }
        }
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order_list_item, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView calls this overload when a change carries payloads. It delegates to
        // bindPayload, which falls back to bindItem when the payload list is empty.
        bindPayload(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    /**
     * The layout position is -1 while the holder is not laid out, so the bounds check prevents a
     * list lookup with a stale index. Only the contact-service button of completed rows uses this
     * method.
     */
    public final void onItemClick(OrderViewHolder holder, View view) {
        int position = holder.getLayoutPosition();
        if (listener != null && position > -1 && position < orders.size()) {
            listener.onOrderInfoClick(holder.getLayoutPosition(), orders.get(position));
        }
    }

    /**
     * Completed category: every action button is hidden except buy-again. Contact service is also
     * shown when the shop maps to type 3.
     */
    public final void bindCompletedState(OrderViewHolder holder) {
        holder.cancelOrderTv.setVisibility(View.GONE);
        holder.confirmReceivedTv.setVisibility(View.GONE);
        holder.goPayTv.setVisibility(View.GONE);
        holder.applySaledTv.setVisibility(View.GONE);
        holder.moreTv.setVisibility(View.GONE);
        holder.infoLayout.setVisibility(View.GONE);
        holder.deleteOrderTv.setVisibility(View.GONE);
        holder.againBuyTv.setVisibility(View.VISIBLE);
        ClickUtils.applySingleDebouncing(holder.againBuyTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onStatusClick(holder.getLayoutPosition(), holder.statusTv.getText().toString());
            }
        });
        int shopType = GoodsTypeMapper.INSTANCE.getShopType(orders.get(holder.getLayoutPosition()).getShop());
        if (shopType == 3) {
            holder.contactServiceTv.setVisibility(View.VISIBLE);
            ClickUtils.applySingleDebouncing(holder.contactServiceTv, view -> onItemClick(holder, view));
        } else {
            holder.contactServiceTv.setVisibility(View.GONE);
        }
    }

    /**
     * Unpaid category: "more" reports a delete request; pay is hidden for shop type 2 or status
     * 201; cancel is hidden for status 201 or 202.
     */
    public final void bindUnpaidState(OrderViewHolder holder) {
        holder.againBuyTv.setVisibility(View.GONE);
        holder.confirmReceivedTv.setVisibility(View.GONE);
        holder.applySaledTv.setVisibility(View.GONE);
        holder.deleteOrderTv.setVisibility(View.GONE);
        holder.infoLayout.setVisibility(View.GONE);
        holder.moreTv.setVisibility(View.VISIBLE);
        ClickUtils.applySingleDebouncing(holder.moreTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onDeleteClick(holder.moreTv, holder.getLayoutPosition());
            }
        });
        OrderListBean bean = orders.get(holder.getLayoutPosition());
        // A null or empty shop is passed to the lookup as an empty string.
        int shopType = GoodsTypeMapper.INSTANCE.getShopType(TextUtils.isEmpty(bean.getShop()) ? "" : bean.getShop());
        if (shopType == 2 || orders.get(holder.getLayoutPosition()).getStatus() == 201) {
            holder.goPayTv.setVisibility(View.GONE);
            holder.goPayTv.setOnClickListener(null);
        } else {
            holder.goPayTv.setVisibility(View.VISIBLE);
            ClickUtils.applySingleDebouncing(holder.goPayTv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onPayClick(holder.getLayoutPosition());
                }
            });
        }

        if (orders.get(holder.getLayoutPosition()).getStatus() == 201 || orders.get(holder.getLayoutPosition()).getStatus() == 202) {
            holder.cancelOrderTv.setVisibility(View.GONE);
            holder.cancelOrderTv.setOnClickListener(null);
        } else {
            holder.cancelOrderTv.setText("取消订单");
            holder.cancelOrderTv.setVisibility(View.VISIBLE);
            // When called from bindItem, currentType here equals 0, the category that selected
            // this binder.
            final int type = currentType;
            ClickUtils.applySingleDebouncing(holder.cancelOrderTv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type is the one taken when the row was bound.
                    if (listener != null)
                        listener.onApplyChangeClick(holder.getLayoutPosition(), type);
                }
            });
        }
    }

    /**
     * Cancellable category: status 60 shows only buy-again. Any other status shows "more" plus one
     * button that acts as either an edit request or a cancel.
     */
    public final void bindCancellableState(OrderViewHolder holder) {
        holder.applySaledTv.setVisibility(View.GONE);
        holder.confirmReceivedTv.setVisibility(View.GONE);
        holder.deleteOrderTv.setVisibility(View.GONE);
        holder.goPayTv.setVisibility(View.GONE);
        holder.infoLayout.setVisibility(View.GONE);
        OrderListBean bean = orders.get(holder.getLayoutPosition());
        if (bean.getStatus() == 60) {
            holder.cancelOrderTv.setVisibility(View.GONE);
            holder.cancelOrderTv.setOnClickListener(null);
            holder.moreTv.setVisibility(View.GONE);
            holder.moreTv.setOnClickListener(null);
            holder.againBuyTv.setVisibility(View.VISIBLE);
            ClickUtils.applySingleDebouncing(holder.againBuyTv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onStatusClick(holder.getLayoutPosition(), holder.statusTv.getText().toString());
                }
            });
        } else {
            holder.againBuyTv.setOnClickListener(null);
            holder.againBuyTv.setVisibility(View.GONE);
            holder.moreTv.setVisibility(View.VISIBLE);
            ClickUtils.applySingleDebouncing(holder.moreTv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onDeleteClick(holder.moreTv, holder.getLayoutPosition());
                }
            });
            // Statuses 30 and 40 relabel the button as an edit request, hidden for shop type 3.
            // Other statuses keep the cancel label, hidden when isCancelDisabled returns true for
            // the shop.
            if (bean.getStatus() == 30 || bean.getStatus() == 40) {
                holder.cancelOrderTv.setText("申请修改");
                int shopType = GoodsTypeMapper.INSTANCE.getShopType(orders.get(holder.getLayoutPosition()).getShop());
                holder.cancelOrderTv.setVisibility(shopType != 3 ? View.VISIBLE : View.GONE);
            } else {
                holder.cancelOrderTv.setText("取消订单");
                boolean b = GoodsTypeMapper.INSTANCE.isCancelDisabled(orders.get(holder.getLayoutPosition()).getShop());
                holder.cancelOrderTv.setVisibility(!b ? View.VISIBLE : View.GONE);
            }

            // When called from bindItem, this captured value is 1, the category that selected this
            // binder.
            final int type = currentType;
            ClickUtils.applySingleDebouncing(holder.cancelOrderTv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    if (listener != null && position != -1) {
                        if (position < orders.size()) {
                            // The status is read again from the list at click time to choose
                            // between an edit request for 30 or 40 and an apply-change request
                            // with the captured type.
                            int status = orders.get(position).getStatus();
                            if (status == 30 || status == 40) {
                                listener.onEditClick(position, orders.get(position));
                            } else {
                                listener.onApplyChangeClick(position, type);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Shipped category: it shows delivery info, invoice, after-sale, buy-again and, while the
     * sub-status is 0, confirm receipt.
     */
    public final void bindShippedState(OrderViewHolder holder) {
        holder.cancelOrderTv.setVisibility(View.GONE);
        holder.deleteOrderTv.setVisibility(View.GONE);
        holder.moreTv.setVisibility(View.GONE);

        holder.goPayTv.setVisibility(View.GONE);
        holder.infoLayout.setVisibility(View.VISIBLE);
        OrderListBean bean = orders.get(holder.getLayoutPosition());
        OrderDeliveryBean delivery = bean.getDeliveryVo();
        StringBuilder sb = new StringBuilder();
        // With an accept station, the info text joins the station, the tracking number (empty if
        // null) and the warehouse name, and the tracking row is hidden. Otherwise a fixed tip is
        // shown, with a copyable tracking row only when a tracking number exists.
        if (delivery != null && !TextUtils.isEmpty(delivery.getAccept_station())) {
            sb.append("已发货:").append(delivery.getAccept_station()).append(",").append("货运单号:")
                    .append(bean.getP_delivery_no() == null ? "" : bean.getP_delivery_no())
                    .append(",").append(bean.getM_warehouse_name());
            holder.expressNoLayout.setVisibility(View.GONE);
        } else {
            sb.append(context.getString(R.string.order_detail_sended_tip));
            if (!TextUtils.isEmpty(bean.getP_delivery_no())) {
                holder.expressNoLayout.setVisibility(View.VISIBLE);
                holder.expressNameTv.setVisibility(TextUtils.isEmpty(bean.getP_delivery()) ? View.GONE : View.VISIBLE);
                holder.expressNameTv.setText(bean.getP_delivery());
                // The number is followed by two spaces and a bar, which separates it from the copy
                // button.
                holder.expressCodeTv.setText(bean.getP_delivery_no() + "  |");
                ClickUtils.applySingleDebouncing(holder.expressCopyTv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        if (listener != null && position > -1) {
                            if (position < orders.size())
                                listener.onTrackDeliveryClick(holder.getLayoutPosition(), orders.get(position));
                        }
                    }
                });
            } else {
                holder.expressNoLayout.setVisibility(View.GONE);
                holder.expressCopyTv.setOnClickListener(null);
            }
        }
        holder.infoTv.setText(sb.toString());
        // The red dot appears only when noReadSH equals 1.
        holder.redDotTv.setVisibility(bean.getNoReadSH() == 1 ? View.VISIBLE : View.GONE);
        // The button is shown for any invoice status above 0. Status 1 gets the apply label and
        // higher values the view label, the same rule the payload-2 refresh uses.
        holder.applyInvoiceTv.setVisibility(bean.getInvoiceStatus() > 0 ? View.VISIBLE : View.GONE);
        holder.applyInvoiceTv.setText(bean.getInvoiceStatus() == 1 ? "申请发票" : "查看发票");
        ClickUtils.applySingleDebouncing(holder.applyInvoiceTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (listener != null && position > -1) {
                    if (position < orders.size())
                        listener.onInvoiceClick(holder.getLayoutPosition(), orders.get(position));
                }
            }
        });
        ClickUtils.applySingleDebouncing(holder.infoLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (listener != null && position > -1) {
                    if (position < orders.size()) {
                        // delivery is the object captured at bind time, so clicking the info area
                        // does something only if the row was bound with an accept station.
                        if (delivery != null && !TextUtils.isEmpty(delivery.getAccept_station())) {
                            listener.onDeliveryInfoClick(position, orders.get(position));
                        }
                    }
                }
            }
        });
        holder.applySaledTv.setVisibility(View.VISIBLE);
        // isSaleType chooses between the view label and the apply label for after-sale.
        holder.applySaledTv.setText(bean.isSaleType() ? "查看售后" : "申请售后");
        ClickUtils.applySingleDebouncing(holder.applySaledTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getLayoutPosition();
                if (listener != null && pos > -1 && pos < orders.size()) {
                    listener.onAfterSaleClick(pos, orders.get(pos));
                }
            }
        });
        holder.againBuyTv.setVisibility(View.VISIBLE);
        ClickUtils.applySingleDebouncing(holder.againBuyTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onStatusClick(holder.getLayoutPosition(), "已发货");
            }
        });
        // The order id comes from the bean captured at bind time, not from a fresh list lookup.
        if (bean.getSubStatus() == 0) {
            holder.confirmReceivedTv.setVisibility(View.VISIBLE);
            ClickUtils.applySingleDebouncing(holder.confirmReceivedTv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onConfirmReceiptClick(holder.getLayoutPosition(), bean.getOrder_id());
                }
            });
        } else {
            holder.confirmReceivedTv.setVisibility(View.GONE);
            holder.confirmReceivedTv.setOnClickListener(null);
        }
    }


    /**
     * Looks up every row view once by id, so binding does not search the layout again. The
     * itemView field hides ViewHolder's own itemView and refers to a child found by id.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public final ImageView selectIcon;
        public final ImageFilterView thumb;
        public final LinearLayout infoLayout;
        public LinearLayout buttonLayout;
        public TextView redDotTv, applyInvoiceTv, contactServiceTv, statusTv, goPayTv, postFeeTv;
        public TextView goodsNameTv, storageNameTv, typeTv, sizeInfoTv, discountTv, moneyTv,
                deleteOrderTv, applySaledTv, cancelOrderTv, updateAddressTv, confirmReceivedTv, againBuyTv, moreTv;
        public TextView expressNameTv, expressCodeTv, expressCopyTv, infoTv;
        /**
         * 物流单号布局
         */
        public ConstraintLayout expressNoLayout;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            confirmReceivedTv = itemView.findViewById(R.id.adapter_order_list_confirm_received);
            expressNoLayout = itemView.findViewById(R.id.adapter_order_list_express_no_cl);
            expressNameTv = itemView.findViewById(R.id.adapter_order_list_express_name);
            expressCopyTv = itemView.findViewById(R.id.adapter_order_list_express_copy);
            expressCodeTv = itemView.findViewById(R.id.adapter_order_list_express_code);
            applyInvoiceTv = itemView.findViewById(R.id.adapter_order_list_apply_invoice);
            contactServiceTv = itemView.findViewById(R.id.adapter_order_list_contact_service);
            infoTv = itemView.findViewById(R.id.adapter_order_list_info_tv);
            storageNameTv = itemView.findViewById(R.id.adapter_order_list_storage_name);
            statusTv = itemView.findViewById(R.id.adapter_order_list_status_tv);
            goodsNameTv = itemView.findViewById(R.id.adapter_order_list_goods_name);
            typeTv = itemView.findViewById(R.id.adapter_order_list_type_tv);
            sizeInfoTv = itemView.findViewById(R.id.adapter_order_list_size_info);
            moneyTv = itemView.findViewById(R.id.adapter_order_list_money);
            discountTv = itemView.findViewById(R.id.adapter_order_list_discount);
            deleteOrderTv = itemView.findViewById(R.id.adapter_order_list_delete_order);
            applySaledTv = itemView.findViewById(R.id.adapter_order_list_apply_saled);
            cancelOrderTv = itemView.findViewById(R.id.adapter_order_list_cancel_order);
            updateAddressTv = itemView.findViewById(R.id.adapter_order_list_update_address);
            goPayTv = itemView.findViewById(R.id.adapter_order_list_go_pay);
            againBuyTv = itemView.findViewById(R.id.adapter_order_list_again_buy);
            moreTv = itemView.findViewById(R.id.adapter_order_list_more);
            thumb = itemView.findViewById(R.id.adapter_order_list_thumb);
            infoLayout = itemView.findViewById(R.id.adapter_order_list_info_ll);
            buttonLayout = itemView.findViewById(R.id.adapter_order_list_button_ll);
            postFeeTv = itemView.findViewById(R.id.adapter_order_list_postfee);
            selectIcon = itemView.findViewById(R.id.adapter_order_list_select);
            this.itemView = itemView.findViewById(R.id.adapter_order_list_item);
            redDotTv = itemView.findViewById(R.id.adapter_order_list_red_dot);
        }
    }

    public interface OrderListListener {
        /**
         * Called once each time the preload position binds while preloading is false. The
         * implementer must call setPreloading(false) after loading, or no further calls arrive.
         */
        void onLoadMore();

        /**
         * 点击修改订单 或者取消订单
         *
         * @param position
         */
        void onApplyChangeClick(int position, int type);

        /**
         * @param position
         */
        void onAfterSaleClick(int position, OrderListBean bean);


        /**
         * 点击商品 item
         *
         * @param position
         */
        void onGoodsClick(int position, OrderListBean bean);

        /**
         * 点击物流状态
         *
         * @param position
         */
        void onDeliveryInfoClick(int position, OrderListBean bean);

        /**
         * 申请发票/查看发票
         *
         * @param position
         */
        void onInvoiceClick(int position, OrderListBean bean);

        /**
         * 申请修改
         *
         * @param position
         */
        void onEditClick(int position, OrderListBean bean);


        /**
         * 点击确认收货
         */
        void onConfirmReceiptClick(int position, long order_id);

        /**
         * 点击再次购买
         *
         * @param position
         */
        void onStatusClick(int position, String status);

        /**
         * 选择订单
         *
         * @param position
         */
        void onSelectClick(int position, boolean selected);

        /**
         * 去支付
         *
         * @param position
         */
        void onPayClick(int position);


        /**
         * 删除订单
         *
         * @param deleteOrderTv
         * @param position
         */
        void onDeleteClick(TextView deleteOrderTv, int position);

        /**
         * 点击订单信息
         *
         * @param position
         */
        void onOrderInfoClick(int position, OrderListBean bean);


        /**
         * 点击快递复制
         *
         * @param position
         */
        void onTrackDeliveryClick(int position, OrderListBean bean);
    }
}
