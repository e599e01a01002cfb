/*
 * Searches the signed-in user's orders by keyword, shows matching suggestions while the user
 * types, and lets them act on each result row. Typing calls requestSearchSuggestions, and
 * showSuggestions swaps in the suggestion list; picking a suggestion or pressing the search button
 * calls loadOrderList, and onOrdersLoaded swaps the result list back in. Row actions record
 * selectedPosition first, then open a dialog or send a request through the presenter, and
 * onResult, onPaymentResult or onError reacts to the reply. Each request map gets userid,
 * timestamp and sign, and sign is added last so SignHelper sees every other parameter. The shared
 * loadType field tells the response callbacks which loading indicator to close.
 */
package com.quavovik.order.search;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.KeywordAdapter;
import adapter.OrderAdapter;

import app.storage2.KvStore;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.common.bean.OrderListBean;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.order.R;
import com.quavovik.order.address.OrderAddressActivity;
import com.quavovik.order.bean.OrderMergeBean;
import com.quavovik.order.bean.OrderPayResultBean;
import com.quavovik.order.bean.OrderResultBean;
import com.quavovik.order.detail.OrderDetailActivity;
import com.quavovik.order.express.OrderExpressActivity;

import databinding.OrderActivitySearchBinding;

import app.order.dialog.ApplyCauseSheet;
import dialog.PaymentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ordersearch.OrderSearchPresenter;
import ordersearch.OrderSearchView;

import org.json.JSONArray;
import org.json.JSONObject;

import sign.SignHelper;

import widget.ConfirmDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The presenter is created and attached in initView, so no presenter call may run before initView.
 */
public class OrderSearchActivity extends BaseMvpActivity<OrderActivitySearchBinding, OrderSearchPresenter> implements OrderSearchView, View.OnClickListener {

    /**
     * 请求的页码
     */
    private int page = 1;
    /**
     * Stays 0 until the first order response arrives, so a pull-up before then fails page <
     * totalPage (1 < 0) and shows no-more-data.
     */
    private int totalPage;
    /**
     * Sent as the rows parameter of every order query.
     */
    private int pageSize = 20;
    /**
     * 0:首次加载, 1:下拉刷新, 2:上拉加载更多, 3:列表自动加载更多
     */
    private int loadType;
    /**
     * Only the first suggestion tap hides the soft keyboard; after that the flag stays false for
     * the life of the page.
     */
    private boolean searchPending = true;
    /**
     * This field is not used by any shown method.
     */
    private String statusFilter = "0";
    /**
     * Holds the term last sent by loadOrderList; paging and refresh reuse it, so the search box
     * can change without changing the paged results.
     */
    private String keyword = "";
    /**
     * Cleared and refilled in place rather than replaced, so the same list object stays with
     * orderAdapter; row positions from adapter callbacks index straight into it.
     */
    private List<OrderListBean> orders = new ArrayList<>();
    /**
     * Set by each row action before any dialog opens, and read later by cancelOrder, submitRemark,
     * showPaymentDialog, openAfterSaleService, the balance dialog and onResult.
     */
    private int selectedPosition;
    // 取消订单的方式，1:按 order_id 提交，其它:按 orderIdStr 提交
    private int actionType;
    /**
     * Suggestion terms, cleared and refilled in place and then signalled to keywordAdapter.
     */
    private List<String> keywords = new ArrayList<>();
    private KeywordAdapter keywordAdapter;
    private OrderAdapter orderAdapter;

    // 操作订单
    /**
     * 当前操作订单的 order_id
     */
    private String orderId;
    /**
     * 当前操作订单的 tid
     */
    private String tradeId;
    /**
     * 取消订单弹窗
     */
    private ConfirmDialog cancelDialog;
    /**
     * 支付订单弹窗
     */
    private PaymentDialog paymentDialog;
    /**
     * Built once and reused; its message is rebuilt from payResult each time it is shown.
     */
    private ConfirmDialog balanceDialog;
    /**
     * Last balance-shortfall reply, kept so showBalanceDialog can build its message from it.
     */
    private OrderPayResultBean payResult;
    /**
     * 备注弹窗
     */
    private PopupWindow remarkPopup;
    /**
     * Created lazily with remarkSheet, so it is null until the first remark sheet opens; the
     * keyboard listener checks for that.
     */
    private EditText remarkEdit;
    private BottomSheetDialog remarkSheet;
    private TextView remarkCount;
    /**
     * 售后原因
     */
    private BottomSheetDialog reasonSheet;

    /**
     * Runs from the cancel dialog's confirm button and uses the order at selectedPosition. The
     * order_id and orderIdStr variants both send that order's id but call different presenter
     * methods.
     */
    private void cancelOrder() {
        if (isBusy()) {
            return;
        }
        showProgress();
        // Setting 0 makes finishRefreshLoad hide the progress dialog instead of a refresh header
        // or footer.
        loadType = 0;

        HashMap<String, String> map = new HashMap<>();
        map.put("userid", KvStore.getInstance().getStorage().getString("user_id", ""));
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        if (actionType == 1) {
            map.put("order_id", String.valueOf(orders.get(selectedPosition).getOrder_id()));
            map.put("sign", SignHelper.getInstance().sign(map));
            presenter.cancelOrderById(map);
        } else {
            map.put("orderIdStr", String.valueOf(orders.get(selectedPosition).getOrder_id()));
            map.put("sign", SignHelper.getInstance().sign(map));
            presenter.cancelOrderByIds(map);
        }
    }

    /**
     * Closes whichever indicator the current loadType opened. Type 3 (adapter-driven paging) is
     * not handled here; onOrdersLoaded and onError clear the adapter's loading-more flag for it.
     */
    private void finishRefreshLoad() {
        if (loadType == 0) {
            hideProgress();
        } else if (loadType == 1) {
            binding.refreshLayout.finishRefresh();
        } else if (loadType == 2) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void setupRecyclerViews() {
        // Sets up the suggestion list and the order list, the pull-to-refresh callbacks, and every
        // row action of the order list.
        binding.suggestRecycler.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.suggestRecycler.setLayoutManager(llm);
        binding.suggestRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        keywordAdapter = new KeywordAdapter(keywords, new KeywordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A suggestion tap starts a fresh search from page 1 with the tapped term,
                // replacing the current results.
                if (isBusy()) {
                    return;
                }
                if (searchPending) {
                    searchPending = false;
                    KeyboardUtils.hideSoftInput(binding.searchEdit);
                }
                showProgress();
                loadType = 0;
                page = 1;
                keyword = keywords.get(position);
                loadOrderList();
            }
        });
        binding.suggestRecycler.setAdapter(keywordAdapter);

        binding.orderRecycler.setHasFixedSize(true);
        LinearLayoutManager llm1 = new LinearLayoutManager(this);
        binding.orderRecycler.setLayoutManager(llm1);
        binding.orderRecycler.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The order adapter reports row actions by position, and every handler below reads orders
        // at that position.
        orderAdapter = new OrderAdapter(this, orders, 10, new OrderAdapter.OnOrderActionListener() {
            @Override
            public void onLoadMore() {
                // Adapter-driven paging goes to the next page without the page < totalPage check
                // used by the pull-up listener. The adapter's loading flag is raised after the
                // request is issued.
                loadType = 3;
                page++;
                loadOrderList();
                orderAdapter.setLoadingMore(true);
            }

            @Override
            public void onItemClick(int position) {
                // The detail page receives the order through KvStore under the "OrderListBean"
                // key, not through the Intent.
                KvStore.getInstance().putObject("OrderListBean", orders.get(position));
                startActivity(new Intent(OrderSearchActivity.this, OrderDetailActivity.class));
            }

            @Override
            public void onCancelClick(int position, int actionType) {
                selectedPosition = position;
                OrderSearchActivity.this.actionType = actionType;
                showCancelDialog();
            }

            // The bulk-order shop name picks the bulk goods route and adds bulkId. Any JSON or
            // routing exception is printed and the tap does nothing more.
            @Override
            public void onBuyAgainClick(int position, String shop) {
                presenter.reportAction(2, shop);
                KvStore.getInstance().getStorage().putString("umeng/look_up_source", "再次购买");
                try {
                    // 跳转至商品详情
                    JSONObject jsonObject = new JSONObject();
                    OrderListBean bean = orders.get(position);
                    jsonObject.put("goods_no", bean.getGoods_no());
                    // 判断是否大宗订单
                    boolean isBulkOrder = "大宗订单".equals(bean.getShop());
                    if (isBulkOrder) {
                        jsonObject.put("bulkId", String.valueOf(bean.getBulkId()));
                    }
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build(isBulkOrder ? "/goods/bulkDetail" : "/goods/index")
                            .withString("json_params", jsonObject.toString()).navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // tradeId and orderId are cached here because onPaymentResult later copies them into
            // the merged payment data. changeOrderItem then sends the status-change request.
            @Override
            public void onPayClick(int position) {
                selectedPosition = position;
                OrderListBean bean = orders.get(position);
                KvStore.getInstance().getStorage().putString("umeng/look_up_source", "大宗订单".equals(bean.getShop()) ? "大宗待支付订单" : "普通待支付订单");
                presenter.reportAction(1, "");
                tradeId = String.valueOf(bean.getTid());
                orderId = String.valueOf(bean.getOrder_id());
                changeOrderItem(orderId, tradeId);
            }

            // An order with isSaleType true opens its existing after-sale record. Otherwise a bulk
            // order goes straight to the service page with a fixed cause, and other orders first
            // pick a cause in the reason sheet.
            @Override
            public void onAfterSaleClick(int position) {
                selectedPosition = position;
                // 售后
                if (orders.get(position).isSaleType()) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/saled/Detail").withString("orderID",
                            String.valueOf(orders.get(position).getOrder_id())).navigation();
                } else {
                    // 申请售后
                    if ("大宗订单".equals(orders.get(position).getShop())) {
                        openAfterSaleService("质量问题退货", true);
                    } else {
                        showReasonDialog();
                    }
                }
            }

            @Override
            public void onRemarkClick(TextView v, int position) {
                selectedPosition = position;
                showRemarkPopup(v);
            }

            // selectedPosition is stored even when a busy state returns early, so later actions
            // still see this row.
            @Override
            public void onOrderRequestClick(int position) {
                selectedPosition = position;
                if (isBusy()) {
                    return;
                }
                showProgress();
                presenter.requestOrder(String.valueOf(orders.get(position).getOrder_id()));
            }

            // Without a delivery number the tracking page is not opened and a toast is shown
            // instead.
            @Override
            public void onExpressClick(int position) {
                String pDeliveryNo = orders.get(position).getP_delivery_no();
                if (TextUtils.isEmpty(pDeliveryNo)) {
                    showToast("物流信息不存在");
                    return;
                }
                Intent intent = new Intent(OrderSearchActivity.this, OrderExpressActivity.class);
                intent.putExtra("expressName", orders.get(position).getP_delivery());
                intent.putExtra("expressNo", orders.get(position).getP_delivery_no());
                intent.putExtra("orderId", String.valueOf(orders.get(position).getOrder_id()));
                intent.putExtra("createTime", orders.get(position).getCreated());
                startActivity(intent);
            }

            // The address page gets the order's tid and current address fields as Intent extras.
            @Override
            public void onAddressClick(int position) {
                OrderListBean bean = orders.get(position);
                Intent intent = new Intent(OrderSearchActivity.this, OrderAddressActivity.class);
                intent.putExtra("tid", String.valueOf(bean.getTid()));
                intent.putExtra("name", bean.getName());
                intent.putExtra("province", bean.getProvince());
                intent.putExtra("city", bean.getCity());
                intent.putExtra("area", bean.getArea());
                intent.putExtra("zip_code", bean.getZip_code());
                intent.putExtra("address", bean.getAddress());
                intent.putExtra("phone", bean.getMobile());
                startActivity(intent);
            }
        });
        binding.orderRecycler.setAdapter(orderAdapter);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // When a request is already in flight, the pull-down is closed at once so the header does
        // not keep spinning.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (isBusy()) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                loadType = 1;
                page = 1;
                loadOrderList();
            }
        });
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Loads the next page only while page < totalPage. For example, with page 2 and totalPage
        // 3 it asks for page 3; with page 3 it shows no-more-data.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page < totalPage) {
                    if (isBusy()) {
                        binding.refreshLayout.finishLoadMore();
                        return;
                    }
                    // loadType is set before the isLoadingMore check, so a pull-up during adapter
                    // paging still marks the request as type 2 and onError can match it.
                    loadType = 2;
                    if (orderAdapter.isLoadingMore()) {
                        return;
                    }
                    page++;
                    loadOrderList();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * 请求搜索提示词
     */
    private void requestSearchSuggestions(String keyword) {
        // Skipped while busy, so keystrokes made during a request get no suggestions; the next
        // keystroke asks again.
        if (isBusy()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", KvStore.getInstance().getStorage().getString("user_id", ""));
        map.put("keyword", keyword);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sign", SignHelper.getInstance().sign(map));
        presenter.searchKeywords(map);
    }

    /**
     * 查询订单列表
     */
    private void loadOrderList() {
        // Reads keyword and page from fields, so callers set both first. Success goes to
        // onOrdersLoaded and failure to onError.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", KvStore.getInstance().getStorage().getString("user_id", ""));
        map.put("keyword", keyword);
        map.put("page", String.valueOf(page));
        map.put("rows", String.valueOf(pageSize));
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sign", SignHelper.getInstance().sign(map));
        presenter.searchOrders(map);
    }

    /**
     * Every order field the after-sale service page needs comes from the order at
     * selectedPosition, with the chosen cause and the bulk flag.
     */
    private void openAfterSaleService(String text, boolean isBulkOrder) {
        OrderListBean bean = orders.get(selectedPosition);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/saled/Service")
                .withString("causeStr", text).withBoolean("isBulkOrder", isBulkOrder)
                .withString("imageUrl", bean.getPic_url()).withString("productName", bean.getProduct_name())
                .withString("size", bean.getSize1()).withString("goods_no", bean.getGoods_no())
                .withString("orderId", String.valueOf(bean.getOrder_id()))
                .withString("wareHouseName", bean.getM_warehouse_name())
                .withString("warehouseID", String.valueOf(bean.getM_warehouse_id()))
                .withString("marketPrice", String.valueOf(bean.getMarket_price()))
                .withString("discount", String.valueOf(bean.getDiscount()))
                .withString("delivery", bean.getM_delivery()).navigation();
    }

    /**
     * 改变订单状态
     *
     * @param orderId 订单的 order_id
     * @param tid     订单的 tid
     */
    private void changeOrderItem(String orderId, String tid) {
        // Sends orderIDs as a one-element JSON array whose object maps tid to order_id; for
        // example tid "T1" with order 55 gives [{"T1":"55"}]. JSONObject.put throws a checked
        // exception, and the catch prints it.
        if (isBusy()) {
            return;
        }
        showProgress();
        loadType = 0;

        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(tid, orderId);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            map.put("orderIDs", jsonArray.toString());
            map.put("type", "change");
            map.put("userid", KvStore.getInstance().getStorage().getString("user_id", ""));
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("sign", SignHelper.getInstance().sign(map));
            presenter.changeOrder(map);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCancelDialog() {
        // Created on first use and reused, so the listener and texts are set only once.
        if (cancelDialog == null) {
            cancelDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    cancelOrder();
                }
            });
            cancelDialog.setTitleText("确定要取消订单？");
            cancelDialog.setContent("我们会尽力服务好每个顾客，很抱歉未能让您满意", "确认取消", "关闭");
        }
        cancelDialog.show();
    }

    private void showRemarkPopup(TextView view) {
        // The popup and its click handler are built once; later calls only reposition it. A tap on
        // its content closes it and opens the remark sheet.
        if (remarkPopup == null) {
            remarkPopup = new PopupWindow(this);
            remarkPopup.setWidth(ConvertUtils.dp2px(62.0F));
            remarkPopup.setHeight(ConvertUtils.dp2px(42.0F));

            View popView = LayoutInflater.from(this).inflate(R.layout.pop_info_layout, null);
            // 备注按钮
            TextView eTv = popView.findViewById(R.id.info_pop_button_tv);
            eTv.setText("备注");
            popView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    remarkPopup.dismiss();
                    showRemarkSheet();
                }
            });

            remarkPopup.setContentView(popView);
            // A background drawable is set so that setOutsideTouchable lets a tap outside close
            // the popup.
            remarkPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            remarkPopup.setOutsideTouchable(true);
        }
        // Offsets the popup 8dp left of and 32dp above the tapped view's top-left on screen. At
        // density 3 with the view at (300, 900) px, it shows at (276, 804) px.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        remarkPopup.showAtLocation(view, Gravity.NO_GRAVITY,
                location[0] - ConvertUtils.dp2px(8.0F), location[1] - ConvertUtils.dp2px(32.0F));
    }

    private void showBalanceDialog() {
        // Confirming opens the recharge page, telling it whether the selected order is a bulk
        // order.
        if (balanceDialog == null) {
            balanceDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/wallet/Recharge")
                            .withBoolean("isShowContinue", true)
                            .withBoolean("isBulkOrder", "大宗订单".equals(orders.get(selectedPosition).getShop()))
                            .navigation();
                }
            });
        }

        // The text comes from the latest payResult, so onPaymentResult must store that first; the
        // amounts are shown as strings with the yuan unit added.
        String totalPrice = payResult.getTotalPrice();
        String postage = payResult.getPostage();
        String account = payResult.getAccount();
        balanceDialog.setMessage("【总支付金额】:" + totalPrice + "元\n【邮费总计】:" + postage + "元\n"
                + "【当前余额】:" + account + "元\n余额不足，请先充值！");
        balanceDialog.show();
    }

    @Override
    public void showSuggestions(List<String> keywords) {
        // Switches to the suggestion list only if it is hidden, and replaces the terms whether or
        // not the switch happened.
        if (!binding.suggestLayout.isShown()) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.suggestLayout.setVisibility(View.VISIBLE);
        }
        this.keywords.clear();
        this.keywords.addAll(keywords);
        keywordAdapter.notifyDataSetChanged();
    }

    private void showRemarkSheet() {
        // The sheet, its text watcher and its button listeners are created once; the two buttons
        // route to onClick.
        if (remarkSheet == null) {
            remarkSheet = new BottomSheetDialog(this);
            View remarkView = LayoutInflater.from(this).inflate(R.layout.sheet_remark_layout, null);
            remarkEdit = remarkView.findViewById(R.id.sheet_remark_et);
            remarkCount = remarkView.findViewById(R.id.sheet_remark_count);
            remarkEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Refreshes the character counter on every edit. The toast fires only when the
                    // length is exactly 50.
                    remarkCount.setText(getString(R.string.order_index_remark_count, editable.length()));
                    if (editable.length() == 50) {
                        showToast("最多输入50字");
                    }
                }
            });
            remarkView.findViewById(R.id.sheet_remark_close).setOnClickListener(this);
            remarkView.findViewById(R.id.sheet_remark_bt).setOnClickListener(this);
            remarkSheet.setContentView(remarkView);
            // 去除BottomSheetDialog背景
            remarkSheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        // Loads the selected order's saved remark each time the sheet opens and puts the cursor at
        // its end; a null remark puts it at 0.
        remarkEdit.setText(orders.get(selectedPosition).getRemark());
        remarkEdit.setSelection(orders.get(selectedPosition).getRemark() == null ? 0 : orders.get(selectedPosition).getRemark().length());
        remarkSheet.show();
    }

    private void showReasonDialog() {
        // The reason sheet is reused. Choosing an empty cause only shows a toast, and a valid
        // cause closes the sheet and opens the service page as a non-bulk order.
        if (reasonSheet == null) {
            reasonSheet = new ApplyCauseSheet(this, new ApplyCauseSheet.CauseListener() {
                @Override
                public void onCauseSelected(String text) {
                    if (TextUtils.isEmpty(text)) {
                        showToast("请选择售后原因");
                        return;
                    }
                    reasonSheet.dismiss();
                    openAfterSaleService(text, false);
                }
            });
        }
        reasonSheet.show();
    }

    private void showPaymentDialog() {
        if (paymentDialog == null) {
            // The dialog builds the pay body itself; this listener only guards against a second
            // request and shows progress.
            paymentDialog = new PaymentDialog(this, new PaymentDialog.OnPayListener() {
                @Override
                public void onPay(HashMap<String, String> payBody) {
                    if (isBusy()) {
                        return;
                    }
                    showProgress();
                    presenter.payOrder(payBody);
                }
            });
        }
        // The selected order is passed after show(), each time, so a reused dialog shows the
        // current order.
        paymentDialog.show();
        paymentDialog.setOrder(orders.get(selectedPosition));
    }

    private void submitRemark() {
        // An empty remark is rejected before the busy check, so the toast appears even while
        // another request runs.
        if (TextUtils.isEmpty(remarkEdit.getText().toString())) {
            showToast("订单备注不能为空");
            return;
        }
        if (isBusy()) {
            return;
        }
        showProgress();
        loadType = 0;

        HashMap<String, String> map = new HashMap<>();
        OrderListBean bean = orders.get(selectedPosition);
        map.put("userId", KvStore.getInstance().getStorage().getString("user_id", ""));
        map.put("tradeOrderId", String.valueOf(bean.getOrder_id()));
        map.put("remark", remarkEdit.getText().toString());
        // status 为 0 的大宗订单需附带 orderType
        boolean isShopOrder = bean.getStatus() == 0 && "大宗订单".equals(orders.get(selectedPosition).getShop());
        if (isShopOrder) {
            map.put("orderType", "2");
        }
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sign", SignHelper.getInstance().sign(map));

        presenter.updateRemark(map);
    }

    /**
     * Handles successful action replies by code: 1 saves the remark locally, 2 to 4 remove the
     * cancelled row, 8 opens the payment dialog, 9 shows a submitted message. Other codes only
     * hide progress.
     */
    @Override
    public void onResult(int resultFrom) {
        hideProgress();
        if (resultFrom == 1) {
            showToast("备注提交成功");
            // The local copy is updated from the edit box so the row shows the new remark without
            // a reload.
            orders.get(selectedPosition).setRemark(remarkEdit.getText().toString());
            remarkSheet.dismiss();

        } else if (resultFrom == 2 || resultFrom == 3 || resultFrom == 4) {
            showToast("订单取消成功");
            // Removes the row, then rebinds the rows from that index on so later rows report their
            // new positions. Setting isRefresh makes onRestart reload the list when the page comes
            // back.
            orders.remove(selectedPosition);
            orderAdapter.notifyItemRemoved(selectedPosition);
            orderAdapter.notifyItemRangeChanged(selectedPosition, orders.size());
            KvStore.getInstance().getStorage().putBoolean("isRefresh", true);

        } else if (resultFrom == 8) {
            showPaymentDialog();

        } else if (resultFrom == 9) {
            showToast("申请提交成功");
        }
    }

    @Override
    public void onPaymentResult(OrderMergeBean mergeBean, OrderPayResultBean payResult) {
        finishRefreshLoad();
        if (mergeBean != null) {
            if (TextUtils.isEmpty(mergeBean.getIdStr())) {
                showToast("订单id不能为空");
                return;
            }
            // 合并支付数据
            WalletMergeBean walletMergeBean = new WalletMergeBean();
            walletMergeBean.setBalance(mergeBean.getBalance());
            // The single-order payment data uses fromType 11 and the tradeId and orderId cached in
            // onPayClick.
            walletMergeBean.setFromType(11);
            walletMergeBean.setIdStr(mergeBean.getIdStr());
            walletMergeBean.setTotalPrice(mergeBean.getTotalPrice());
            walletMergeBean.setPostage(mergeBean.getPostage());
            walletMergeBean.setTreadId(tradeId);
            walletMergeBean.setOrderId(orderId);
            walletMergeBean.setSingle(true);
            // 跳转支付
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goods/PassWord").withSerializable("WalletMergeBean", walletMergeBean).navigation();
            // Passing 0 for both animations switches off the transition to the password page.
            overridePendingTransition(0, 0);

        } else if (payResult != null) {
            this.payResult = payResult;
            showBalanceDialog();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_title_back) {
            finish();
        } else if (v.getId() == R.id.order_search_filter) {
            // The trimmed box text becomes the active keyword before validation, and a search from
            // here always restarts at page 1.
            keyword = binding.searchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                showToast("关键字不能为空");
                return;
            }
            if (isBusy()) {
                return;
            }
            showProgress();
            loadType = 0;
            page = 1;
            loadOrderList();
        } else if (v.getId() == R.id.order_search_clear) {
            binding.searchEdit.setText("");
        } else if (v.getId() == R.id.sheet_remark_close) {
            // Focus is cleared before dismissing so the keyboard-hidden callback does not act on a
            // stale focus.
            remarkEdit.clearFocus();
            remarkSheet.dismiss();
        } else if (v.getId() == R.id.sheet_remark_bt) {
            submitRemark();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the keyboard listener registered in initView, then dismisses each dialog or
        // popup that was created; the payment dialog is released before it is dismissed.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        orders.clear();
        orders = null;
        keywords.clear();
        keywords = null;
        if (paymentDialog != null) {
            paymentDialog.release();
            paymentDialog.dismiss();
            paymentDialog = null;
        }
        if (remarkPopup != null) {
            remarkPopup.dismiss();
            remarkPopup = null;
        }
        if (reasonSheet != null) {
            reasonSheet.dismiss();
            reasonSheet = null;
        }
        if (remarkSheet != null) {
            remarkSheet.dismiss();
            remarkSheet = null;
        }
        if (cancelDialog != null) {
            cancelDialog.dismiss();
            cancelDialog = null;
        }
        if (balanceDialog != null) {
            balanceDialog.dismiss();
            balanceDialog = null;
        }
        super.onDestroy();

        LogUtils.i("订单搜索页面-销毁");
    }

    @Override
    public void onError(int type, String msg) {
        // Undoes the page increment of a failed pagination request, for example page 3 back to 2,
        // so the next attempt asks for the same page. It first checks that the matching indicator
        // is still active.
        hideProgress();
        if (loadType == 1 && binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else if ((loadType == 2 && binding.refreshLayout.isLoading())
                || (loadType == 3 && orderAdapter.isLoadingMore())) {
            page--;
            orderAdapter.setLoadingMore(false);
            binding.refreshLayout.finishLoadMore();
        }
        showToast(msg);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads page 1 when the isRefresh flag is set, for example after a cancellation or on
        // return from another screen.
        if (KvStore.getInstance().getStorage().getBoolean("isRefresh", false)) {
            if (isBusy()) {
                return;
            }
            showProgress();
            loadType = 0;
            page = 1;
            loadOrderList();
        }
    }

    @Override
    public void onOrdersLoaded(OrderResultBean orderResultBean) {
        // totalPage from each reply controls the pull-up check in the load-more listener.
        finishRefreshLoad();
        totalPage = orderResultBean.getTotalPage();

        // Any reply switches the view from suggestions back to results.
        if (!binding.refreshLayout.isShown()) {
            binding.suggestLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        }
        // First loads and refreshes replace the list and show the empty view only when zero rows
        // come back. Paging appends instead: with 20 rows held and 20 received, it inserts at
        // index 20 for 20 items.
        if (loadType == 0 || loadType == 1) {
            binding.emptyView.setVisibility(orderResultBean.getRows().size() == 0 ? View.VISIBLE : View.INVISIBLE);
            this.orders.clear();
            this.orders.addAll(orderResultBean.getRows());
            orderAdapter.notifyDataSetChanged();
            binding.orderRecycler.scheduleLayoutAnimation();
        } else if (loadType == 2 || loadType == 3) {
            orderAdapter.setLoadingMore(false);
            int oldSize = orderResultBean.getRows().size();
            this.orders.addAll(orderResultBean.getRows());
            orderAdapter.notifyItemRangeInserted(this.orders.size() - oldSize, oldSize);
        }

    }

    @Override
    public int getLayoutId() {
        // Layout that the base class inflates into binding.
        return R.layout.order_activity_search;
    }

    @Override
    public void initView() {
        // Dark status-bar icons and a white navigation bar for this page.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();

        presenter = new OrderSearchPresenter();
        presenter.attachView(this);
        // Debounced clicks on the search, back and clear views all go to onClick.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{binding.filterView, binding.backView, binding.clearView}, this);
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of 0 means the keyboard closed. Clearing focus then lets the search
                // box's focus listener switch back to the results.
                if (height == 0) {
                    if (binding.searchEdit.hasFocus()) {
                        binding.searchEdit.clearFocus();
                    } else if (remarkEdit != null && remarkEdit.hasFocus()) {
                        remarkEdit.clearFocus();
                    }
                }
            }
        });
        // 输入关键字改变事件
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text shows the clear button and asks for suggestions on each change.
                // Empty text hides the button and clears old suggestions.
                if (editable.length() > 0) {
                    if (!binding.clearView.isShown()) {
                        binding.clearView.setVisibility(View.VISIBLE);
                    }
                    requestSearchSuggestions(editable.toString());

                } else {
                    if (binding.clearView.isShown()) {
                        binding.clearView.setVisibility(View.INVISIBLE);
                    }
                    if (keywords != null && keywords.size() > 0) {
                        keywords.clear();
                        keywordAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // 输入关键字焦点改变事件
        binding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus shows suggestions. Losing it restores the results only when there
                // are orders to show, so an empty search keeps the suggestion list up.
                if (hasFocus) {
                    if (!binding.suggestLayout.isShown()) {
                        binding.refreshLayout.setVisibility(View.GONE);
                        binding.suggestLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (keywords != null && orders.size() > 0) {
                        binding.suggestLayout.setVisibility(View.GONE);
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        setupRecyclerViews();
        // The keyboard opens after a 300 ms delay once the views are set up.
        binding.searchEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(binding.searchEdit);
            }
        }, 300);
    }
}
