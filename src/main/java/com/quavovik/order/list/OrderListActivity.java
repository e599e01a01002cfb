/*
 * Shows a paged, pull-to-refresh list of orders, turns taps on rows, the title bar and the bottom
 * bar into presenter calls, and applies the presenter's callbacks back to the views. The list
 * state lives on the presenter: orderList, page, requestCounter, selectedPosition, pageCount,
 * singleMode, editable and enabled. The adapter is built over that same orderList, so changes made
 * here to the list reach the screen through adapter notify calls. A load sets requestCounter and
 * page and calls presenter.loadOrders, and onListLoaded then replaces the list for counters 0 and
 * 1 or appends for 2 and 3. Dialogs and popups are built on first use and reused, and flags in
 * KvStore and on the presenter trigger reloads in onRestart and onResume.
 */
package com.quavovik.order.list;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.therouter.TheRouter;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.common.bean.OrderListBean;
import com.quavovik.order.R;
import com.quavovik.order.bean.OrderMergeBean;
import com.quavovik.order.bean.OrderPayResultBean;
import com.quavovik.order.bean.PresaleMergeResultBean;
import com.quavovik.order.bean.PresaleTailMergeResultBean;
import com.quavovik.order.detail.OrderDetailActivity;
import com.quavovik.order.express.OrderExpressActivity;

import app.order.databinding.OrderListBinding;
import app.order.dialog.ApplyCauseSheet;
import app.order.dialog.UpdateOrderDialog;
import app.order3.OrderListPresenter;
import app.order3.OrderView;
import app.inventory.InventoryFilterStorePopup;
import app.storage2.KvStore;
import dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderListActivity extends BaseMvpActivity<OrderListBinding, OrderListPresenter> implements OrderView, View.OnClickListener {


    /**
     * Built in initRecyclerView over presenter.orderList and the order type. It must exist before
     * loadOrderList runs, because showSkeletonScreen binds the skeleton to it.
     */
    public OrderListAdapter adapter;

    @Override
    public void onLoading(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * Set on each showSkeletonScreen call. stopLoading hides it when neither a refresh nor a
     * load-more is running.
     */
    public SkeletonScreen skeletonScreen;

    @Override
    public int getLayoutId() {
        return R.layout.order_activity_list;
    }

    @Override
    public void initView() {

        //沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();

        // The presenter is created and attached here. readIntentExtras and the init steps below
        // read or write its fields, so it must come first.
        presenter = new OrderListPresenter();
        presenter.attachView(this);

        // The intent values must be on the presenter before initBottomBar and initRecyclerView
        // run, because those read orderType, statusFilter and trackFlag.
        readIntentExtras();

        // Only these three buttons get debounced clicks. The edit button and the remark sheet
        // buttons register this listener directly.
        ClickUtils.applySingleDebouncing(new View[]{binding.backLayout, binding.deleteButton, binding.payButton}, this);

        initBottomBar();

        initRecyclerView();

        // Runs last because it needs the adapter for the skeleton and the views set up above.
        loadOrderList();
    }

    //读取Intent传递的参数
    private void readIntentExtras() {
        Intent intent = getIntent();
        // Defaults are goodsType 1, fromType 0 and status -1. With status -1 and fromType 0,
        // initBottomBar hides both the edit text and the bottom bar.
        presenter.orderType = intent.getIntExtra("goodsType", 1);
        presenter.trackFlag = intent.getIntExtra("fromType", 0);
        presenter.tradeId = intent.getStringExtra("tid");
        presenter.statusFilter = intent.getIntExtra("status", -1);
        presenter.levelStatus = intent.getStringExtra("levelStatus");
        presenter.searchParams = intent.getParcelableExtra("pramsBean");
        String title = intent.getStringExtra("title");
        binding.centerTitle.setText(title + "订单列表");
    }

    /**
     * Created on first use in showDeleteConfirmDialog and shared by the single-order cancel and
     * the multi-order delete.
     */
    public ConfirmDialog confirmDialog;

    //确认取消/删除订单弹框
    private void showDeleteConfirmDialog() {
        // The dialog is built once. Its title and buttons are set from the current singleMode on
        // every call.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    // Without network the confirm is dropped and no request starts.
                    if (hasNoNetwork()) {
                        return;
                    }
                    presenter.deleteSelected();
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // The caller sets singleMode just before this call: true from a row's cancel button, false
        // from the bottom delete button.
        confirmDialog.setTitle(presenter.singleMode ? "确定要取消订单？"
                : "确认删除当前选择的订单？");
        if (presenter.singleMode) {
            confirmDialog.setContent("我们会尽力服务好每个顾客，很抱歉未能让您满意",
                    "确认取消", "关闭");
        } else {
            confirmDialog.setContent("", "确认",
                    "取消");
        }
        confirmDialog.show();
    }

    /**
     * Created once with the presenter and then reused. Its pay callback only turns on the loading
     * indicator.
     */
    public InventoryFilterStorePopup tipDialog;

    //错误码61对应的弹框
    private void showTipDialog() {
        // Reached from onError when the code is 61.
        if (tipDialog == null) {
            tipDialog = new InventoryFilterStorePopup(this, presenter,
                    new InventoryFilterStorePopup.OnPayListener() {
                        @Override
                        public void onPay() {
                            showLoading();
                        }
                    });
        }
        tipDialog.showPopupWindow();
    }

    /**
     * Views of the remark bottom sheet. They are created together the first time showRemarkSheet
     * runs, and submitRemark and onFailure flag 1 read them.
     */
    public EditText remarkEdit;
    public TextView remarkCountView;
    public BottomSheetDialog remarkSheet;

    //订单备注
    private void showRemarkSheet() {
        // The sheet and its text watcher are built once. Later calls only refill the text.
        if (null == remarkSheet) {
            remarkSheet = new BottomSheetDialog(this);
            View contentView = LayoutInflater.from(this).inflate(R.layout.sheet_remark_layout, null);
            remarkEdit = contentView.findViewById(R.id.sheet_remark_et);
            remarkCountView = contentView.findViewById(R.id.sheet_remark_count);
            remarkEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The counter updates on every edit. The toast fires only when the length is
                    // exactly 50, so typing the 50th character shows it and 49 characters do not.
                    remarkCountView.setText(getString(R.string.order_index_remark_count, s.length()));
                    if (s.length() == 50) {
                        showToast("最多输入50字");
                    }
                }
            });
            contentView.findViewById(R.id.sheet_remark_close).setOnClickListener(this);
            contentView.findViewById(R.id.sheet_remark_bt).setOnClickListener(this);
            remarkSheet.setContentView(contentView);
            // The sheet's own container is made transparent, so only the inflated layout's
            // background shows.
            View view = remarkSheet.getWindow().findViewById(R.id.design_bottom_sheet);
            view.setBackgroundResource(android.R.color.transparent);
        }
        String showRemark = "";
        // The bounds check stops a read past the end of a list that has since shrunk. In that case
        // the field starts empty.
        if (presenter.selectedPosition < presenter.orderList.size()) {
            String remark = presenter.orderList.get(presenter.selectedPosition).getRemark();
            showRemark = TextUtils.isEmpty(remark) ? showRemark : remark;
            // A stored remark longer than 50 characters is cut to its first 50. For example, a
            // 60-character remark shows characters 0 to 49.
            if (showRemark.length() > 50) {
                showRemark = showRemark.substring(0, 50);
            }
        }
        remarkEdit.setText(showRemark);
        // Puts the cursor at the end of the prefilled text.
        remarkEdit.setSelection(showRemark.length());
        remarkSheet.show();
    }

    /**
     * Holds an ApplyCauseSheet, which the field's type requires to be a BottomSheetDialog subtype.
     */
    public BottomSheetDialog cancelDialog;

    //售后原因弹框
    private void showCancelReasonDialog() {
        if (null == cancelDialog) {
            cancelDialog = new ApplyCauseSheet(this, new ApplyCauseSheet.CauseListener() {
                @Override
                public void onCauseSelected(String reason) {
                    // An empty reason keeps the sheet open with a prompt. Only a chosen reason
                    // closes it and starts the after-sale request with the false flag, unlike the
                    // true flag used with the fixed quality-return reason in onAfterSaleClick.
                    if (TextUtils.isEmpty(reason)) {
                        showToast("请选择售后原因");
                        return;
                    }
                    cancelDialog.dismiss();
                    presenter.goToSaleService(reason, false);
                }
            });
        }
        cancelDialog.show();
    }

    //骨架图
    private void showSkeletonScreen() {
        // Skeleton.bind swaps the list's adapter for a placeholder that shows four shimmering
        // copies of the skeleton row. stopLoading detects this by comparing the list's adapter
        // with adapter.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
                .adapter(adapter)
                .count(4)
                .shimmer(true)
                .duration(20)
                .color(R.color.white)
                .load(R.layout.adapter_order_list_skeleton)
                .show();
    }

    /**
     * The order-change dialog, opened from onFailure flag 7.
     */
    public UpdateOrderDialog afterSaleDialog;

    private void showAfterSaleDialog() {
        if (afterSaleDialog == null) {
            afterSaleDialog = new UpdateOrderDialog(this, new UpdateOrderDialog.OrderUpdateListener() {
                @Override
                public void onOrderUpdated(HashMap modifyMap) {
                    if (hasNoNetwork()) {
                        return;
                    }
                    // The dialog's map of changed fields goes straight to the presenter. Without
                    // network nothing is sent.
                    presenter.alterOrder(modifyMap);
                }
            });
        }
        // The dialog is shown first and only then given the order at selectedPosition, which
        // onEditClick set.
        afterSaleDialog.show();
        afterSaleDialog.bindOrder(presenter.orderList.get(presenter.selectedPosition));
    }

    private void submitRemark() {
        // Blank text is rejected before the network check, so no request is made for it. After a
        // successful save, onFailure flag 1 copies this text into the row.
        if (TextUtils.isEmpty(remarkEdit.getText().toString())) {
            showToast("订单备注不能为空");
            return;
        }
        if (hasNoNetwork()) {
            return;
        }
        presenter.modifyRemark(remarkEdit.getText().toString());
    }

    //预售合并支付
    @Override
    public void onPresaleMerged(PresaleMergeResultBean val, OrderPayResultBean payBean) {
        // stopLoading runs before either branch, so the indicator ends even when both beans are
        // null and nothing else happens.
        stopLoading();
        // A merge result goes to the presale wallet. Otherwise a direct pay result goes to fast
        // pay.
        if (val != null) {
            presenter.goToPresaleWallet(val);
        } else if (payBean != null) {
            presenter.goToFastPay(payBean);
        }
    }

    //标题编辑
    public final void toggleEditMode() {
        // onClick has already flipped editable before this runs. For orderType 2, edit mode marks
        // every loaded row editable and redraws it with payload 1. For other types it swaps the
        // pay button for the delete button.
        if (presenter.editable) {
            binding.editText.setText("完成编辑");
            if (this.presenter.orderType == 2) {
                binding.deleteButton.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                //编辑可选
                for (int i = 0; i < presenter.orderList.size(); i++) {
                    OrderListBean bean = presenter.orderList.get(i);
                    bean.setEdit(true);
                    adapter.notifyItemChanged(i, 1);
                }
            } else {
                binding.payButton.setVisibility(View.GONE);
                binding.deleteButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Leaving edit mode for orderType 2 also clears each row's selection.
            // updateSelectAllState then resets the selected count to 0 so the label and the
            // select-all box match.
            binding.editText.setText("编辑");
            binding.deleteButton.setVisibility(View.GONE);
            if (this.presenter.orderType == 2) {
                binding.bottomLayout.setVisibility(View.GONE);
                //取消编辑和选择
                for (int i = 0; i < presenter.orderList.size(); i++) {
                    OrderListBean bean = presenter.orderList.get(i);
                    bean.setEdit(false);
                    bean.setSelect(false);
                    adapter.notifyItemChanged(i, 1);
                }
                updateSelectAllState();
            } else {
                binding.payButton.setVisibility(View.VISIBLE);
            }
        }
    }

    //遇到错误时弹出提示
    @Override
    public void onError(int code, String msg) {
        // Clearing the adapter's preloading flag matters because the footer's load-more skips its
        // request while that flag is set.
        stopLoading();
        adapter.setPreloading(false);
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        // Code 3 clears singleMode and code 61 opens the tip popup. Other codes only show the
        // message, if there is one.
        if (code == 3) {
            presenter.singleMode = false;
        } else if (code == 61) {
            showTipDialog();
        }
    }

    //尾款支付
    @Override
    public void onPresaleTailMerged(PresaleTailMergeResultBean val, OrderPayResultBean payBean) {
        stopLoading();
        if (val != null) {
            presenter.goToPresaleTailWallet(val);
        } else if (payBean != null) {
            presenter.goToFastPay(payBean);
        }
    }

    //订单列表适配器及刷新
    public void initRecyclerView() {
        // The adapter shares presenter.orderList, so the list changes made in this class are what
        // it draws.
        adapter = new OrderListAdapter(this, presenter.orderList, presenter.orderType,
                new OrderListAdapter.OrderListListener() {
                    //预加载更多
                    @Override
                    public void onLoadMore() {
                        // Preload path. Counter 3 tells onListLoaded to append, and preloading is
                        // set on the adapter. While that flag is set the footer's load-more skips
                        // its own page++, so the page does not advance twice.
                        presenter.requestCounter = 3;
                        presenter.page++;
                        presenter.loadOrders();
                        adapter.setPreloading(true);
                    }

                    //取消订单按钮
                    @Override
                    public void onApplyChangeClick(int position, int status) {
                        // selectedPosition and singleMode are set before the dialog opens. The
                        // dialog text and onFailure both read singleMode to treat this as a
                        // one-order cancel.
                        presenter.selectedPosition = position;
                        presenter.singleMode = true;
                        showDeleteConfirmDialog();
                    }

                    //售后按钮
                    @Override
                    public void onAfterSaleClick(int position, OrderListBean orderListBean) {
                        presenter.selectedPosition = position;
                        // There are three routes. An order already in after-sale opens its
                        // after-sale detail by id. For orderType 2 a quality-return request starts
                        // at once without the reason sheet. Otherwise the user picks a reason
                        // first.
                        if (orderListBean.isSaleType()) {
                            TheRouter.build("/saled/Detail")
                                    .withString("orderID", String.valueOf(orderListBean.getOrder_id()))
                                    .navigation();
                        } else if (presenter.orderType == 2) {
                            //质量问题退货
                            presenter.goToSaleService("质量问题退货", true);
                        } else {
                            showCancelReasonDialog();
                        }
                    }

                    //点击跳转订单详情
                    @Override
                    public void onGoodsClick(int position, OrderListBean bean) {
                        //点击商品时，传递当前的订单列表数据
                        KvStore.getInstance().putObject("OrderListBean", bean);
                        // The detail screen gets the order through KvStore under the key
                        // OrderListBean rather than through the intent, so the put must happen
                        // before startActivity.
                        startActivity(new Intent(OrderListActivity.this, OrderDetailActivity.class));
                    }

                    //点击查看物流跳转物流详情
                    @Override
                    public void onDeliveryInfoClick(int position, OrderListBean bean) {
                        // Rows without a delivery number stop with a toast. Otherwise the express
                        // screen gets the name, number, order id and creation time as extras.
                        if (TextUtils.isEmpty(bean.getP_delivery_no())) {
                            showToast("物流信息不存在");
                            return;
                        }
                        Intent intent = new Intent(OrderListActivity.this, OrderExpressActivity.class);
                        intent.putExtra("expressName", bean.getP_delivery());
                        intent.putExtra("expressNo", bean.getP_delivery_no());
                        intent.putExtra("orderId", String.valueOf(bean.getOrder_id()));
                        intent.putExtra("createTime", bean.getCreated());
                        startActivity(intent);
                    }

                    //申请-开发票
                    @Override
                    public void onInvoiceClick(int position, OrderListBean bean) {
                        presenter.selectedPosition = position;
                        // Invoice status 1 opens the apply form with the whole order. Any other
                        // status opens the invoice detail by id. onRestart later sets status 2 on
                        // the row at selectedPosition, which is why the position is stored here.
                        if (bean.getInvoiceStatus() == 1) {
                            TheRouter.build("/Invoice/Apply").withSerializable("orderBean",bean).navigation();
                        } else {
                            TheRouter.build("/Invoice/Detail").withLong("orderId",bean.getOrder_id()).navigation();
                        }
                    }

                    //点击修改信息按钮
                    @Override
                    public void onEditClick(int position, OrderListBean bean) {
                        // The position is stored before the network check, and requestCounter is
                        // reset to 0 before the check request. onFailure flag 7 opens the change
                        // dialog for the order at selectedPosition.
                        presenter.selectedPosition = position;
                        if (hasNoNetwork()) {
                            return;
                        }
                        presenter.requestCounter = 0;
                        presenter.checkAlterOrder(String.valueOf(bean.getOrder_id()));
                    }

                    //确认收货
                    @Override
                    public void onConfirmReceiptClick(int position, long orderId) {
                        // Stores the position because onFailure flag 15 updates the row at
                        // selectedPosition.
                        presenter.selectedPosition = position;
                        presenter.remarkReceiveStatus(orderId);
                    }

                    //再次购买
                    @Override
                    public void onStatusClick(int position, String status) {
                        presenter.reBuy(status);
                    }

                    //勾选/取消勾选订单
                    @Override
                    public void onSelectClick(int position, boolean isSelect) {
                        // The count tracks selected rows one click at a time. The select-all box
                        // is checked only when every selectable loaded order is selected.
                        if (isSelect) {
                            // Example: with 3 selectable rows and 2 selected, checking the third
                            // makes pageCount 3, which equals countSelectable, so the box becomes
                            // checked. Unchecking one then drops the count to 2 and clears the
                            // box.
                            presenter.pageCount++;
                        } else {
                            presenter.pageCount--;
                        }
                        binding.selectAllLabel.setText(getString(R.string.order_list_all_select_tv, presenter.pageCount));
                        // enabled is cleared around setChecked so the checkbox listener in
                        // initBottomBar does not run selectAll and overwrite the per-row choices.
                        presenter.enabled = false;
                        binding.selectAllCheck.setChecked(presenter.pageCount == countSelectable());
                        presenter.enabled = true;
                    }

                    //支付按钮-支付
                    @Override
                    public void onPayClick(int position) {
                        if (hasNoNetwork()) {
                            return;
                        }
                        // Pays one order by its position with true. The bottom pay button calls
                        // the same method with -1 and false.
                        presenter.payOrder(position, true);
                    }

                    //弹出备注按钮
                    @Override
                    public void onDeleteClick(TextView view, int position) {
                        // Records the row, then opens the small remark popup anchored to the
                        // tapped view.
                        presenter.selectedPosition = position;
                        showRemarkPopupWindow(view);
                    }

                    //售后信息跳转
                    @Override
                    public void onOrderInfoClick(int position, OrderListBean bean) {
                        presenter.openAfterSale(bean);
                    }

                    //订单信息-物流单号复制
                    @Override
                    public void onTrackDeliveryClick(int position, OrderListBean bean) {
                        ClipboardUtils.copyText(String.valueOf(bean.getP_delivery_no()));
                        showToast("已经复制货运单号到剪贴板");
                    }
                });
        binding.recyclerView.setAdapter(adapter);
        //下拉刷新
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Without network, pull-to-refresh closes the header at once. Otherwise it reloads
                // from page 1 with counter 1, which onListLoaded treats as a replace.
                if (hasNoNetwork()) {
                    binding.refreshLayout.finishRefresh();
                    return;
                }
                presenter.requestCounter = 1;
                presenter.page = 1;
                presenter.loadOrders();
            }
        });
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without network the footer closes at once. The counter is set to 2 before the
                // preloading check, so while a preload is pending the counter changes from 3 to 2
                // and the pending result still appends.
                if (hasNoNetwork()) {
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                presenter.requestCounter = 2;
                if (adapter.isPreloading()) {
                    return;
                }
                presenter.page++;
                presenter.loadOrders();
            }
        });
    }

    @Override
    public void onListLoaded(ArrayList data) {
        // stopLoading closes whichever indicator is active before the list is touched.
        stopLoading();
        // Counters 0 (first load, reload or edit check) and 1 (pull refresh) replace the list and
        // show the empty view when no rows came back. The selection count is reset because the old
        // rows are gone.
        if (presenter.requestCounter == 0 || presenter.requestCounter == 1) {
            binding.nullLayout.setVisibility(data.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            presenter.orderList.clear();
            presenter.orderList.addAll(data);
            adapter.notifyDataSetChanged();
            updateSelectAllState();
        } else if (presenter.requestCounter == 2 || presenter.requestCounter == 3) {
            adapter.setPreloading(false);
            int startIndex = data.size();
            presenter.orderList.addAll(data);
            adapter.notifyItemRangeInserted(presenter.orderList.size() - startIndex,
                    startIndex);
            // enabled is cleared so this programmatic setChecked does not trigger selectAll.
            presenter.enabled = false;
            binding.selectAllCheck.setChecked(presenter.pageCount == presenter.orderList.size());
            presenter.enabled = true;
        }
    }

    /**
     * Sets the bar once from the intent values. For example, orderType 1 with status 202 shows the
     * bottom bar and pay button but hides the edit text, because edit needs status 0 or 200 or
     * fromType 2.
     */
    public final void initBottomBar() {
        //编辑按钮显示/隐藏
        boolean showEdit = presenter.statusFilter == 0 || presenter.statusFilter == 200 || presenter.trackFlag == 2;
        binding.editText.setVisibility(showEdit ? View.VISIBLE : View.GONE);
        binding.editButton.setOnClickListener(this);
        //底部bar显示/隐藏
        boolean showPreSale = this.presenter.orderType == 1 || this.presenter.orderType == 3;
        boolean showBottom = this.presenter.statusFilter == 0 || this.presenter.statusFilter == 200 || this.presenter.statusFilter == 202 || this.presenter.trackFlag == 2;
        binding.bottomLayout.setVisibility(showPreSale && showBottom ? View.VISIBLE : View.GONE);
        binding.payButton.setVisibility(showPreSale ? View.VISIBLE : View.GONE);
        //控制全选CheckBox
        binding.selectAllCheck.setChecked(false);
        binding.selectAllCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // enabled is cleared around the programmatic setChecked calls in this class, so
                // those calls do not reach selectAll.
                if (presenter.enabled) {
                    selectAll(isChecked);
                }
            }
        });

    }

    //订单列表加载数据
    public final void loadOrderList() {
        // Without network nothing happens, not even the skeleton, and the list keeps what it had.
        if (hasNoNetwork()) {
            return;
        }
        //拉取订单列表数据
        presenter.requestCounter = 0;
        // Counter 0 and page 1 make onListLoaded replace the list with the first page. The loading
        // indicator and the skeleton are both shown, and the last branch of stopLoading closes
        // them.
        presenter.page = 1;
        showLoading();
        showSkeletonScreen();
        presenter.loadOrders();
    }

    /**
     * Resets the selected count to 0 and updates the label. With pageCount 0 the box ends up
     * checked only when the list is empty: 0 rows gives checked, 3 rows gives unchecked.
     */
    public final void updateSelectAllState() {
        presenter.pageCount = 0;
        binding.selectAllLabel.setText(getString(R.string.order_list_all_select_tv, presenter.pageCount));
        presenter.enabled = false;
        binding.selectAllCheck.setChecked(presenter.pageCount == presenter.orderList.size());
        presenter.enabled = true;
    }

    public PopupWindow infoPopup;

    //弹出备注按钮
    public final void showRemarkPopupWindow(TextView anchorView) {
        // Built once at a fixed 62 by 42 dp. Because it has a background drawable and outside
        // touches are enabled, a touch outside it closes it.
        if (infoPopup == null) {
            infoPopup = new PopupWindow(this);
            infoPopup.setWidth(ConvertUtils.dp2px(62.0F));
            infoPopup.setHeight(ConvertUtils.dp2px(42.0F));
            View view1 = LayoutInflater.from(this).inflate(R.layout.pop_info_layout, null);
            TextView remarkText = view1.findViewById(R.id.info_pop_button_tv);
            remarkText.setText("备注");
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup closes before the sheet opens. The sheet then reads the row at
                    // selectedPosition, which onDeleteClick set.
                    infoPopup.dismiss();
                    //备注按钮
                    showRemarkSheet();
                }
            });
            infoPopup.setContentView(view1);
            infoPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            infoPopup.setOutsideTouchable(true);
        }
        // Placed 8 dp left of and 32 dp above the anchor's top-left corner in screen coordinates,
        // so it floats over the tapped view.
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        infoPopup.showAtLocation(
                anchorView,
                Gravity.NO_GRAVITY,
                location[0] - ConvertUtils.dp2px(8.0F),
                location[1] - ConvertUtils.dp2px(32.0F)
        );
    }

    /**
     * Counts loaded orders with status 0, 200 or 202, the same statuses selectAll touches. For
     * example, statuses 0, 5 and 202 give 2.
     */
    private int countSelectable() {
        int count = 0;
        for (int i = 0; i < presenter.orderList.size(); i++) {
            int status = presenter.orderList.get(i).getStatus();
            if (status == 0 || status == 200 || status == 202) {
                count++;
            }
        }
        return count;
    }

    private void selectAll(boolean selected) {
        // pageCount counts each selectable row while marking it, then becomes 0 when deselecting.
        // For example, 4 rows with 3 selectable give 3 when checking and 0 when unchecking. Rows
        // with other statuses keep their selection.
        presenter.pageCount = 0;
        for (int i = 0; i < presenter.orderList.size(); i++) {
            OrderListBean orderListBean = presenter.orderList.get(i);
            if (orderListBean.getStatus() == 0
                    || orderListBean.getStatus() == 200
                    || orderListBean.getStatus() == 202) {
                presenter.pageCount++;
                orderListBean.setSelect(selected);
                adapter.notifyItemChanged(i, 1);
            }
        }
        presenter.pageCount = selected ? presenter.pageCount : 0;
        binding.selectAllLabel.setText(getString(R.string.order_list_all_select_tv, presenter.pageCount));
    }

    private void stopLoading() {
        // Only one indicator is closed per call: an active refresh, else an active load-more, else
        // the first-load indicator and the skeleton.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else if (binding.refreshLayout.isLoading()) {
            // The presenter's noMoreData decides whether the footer shows its no-more-data state.
            if (presenter.noMoreData) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        } else {
            // While the skeleton is up, the list's adapter is its placeholder. A mismatch
            // therefore means the skeleton is still showing and must be hidden so adapter is
            // restored.
            if (binding.recyclerView.getAdapter() != adapter) {
                skeletonScreen.hide();
            }
            dismissLoading();
        }
    }

    @Override
    public void onFailure(int flag, String errorInfo) {
        // Dispatches on flag, including actions that succeeded: 1 saves the remark, 2 to 4 cancel
        // orders, 7 opens the change dialog, 8 confirms an application, 12 reloads, and 15 updates
        // a row. Any other flag only closes the loading indicator.
        dismissLoading();
        switch (flag) {
            //订单修改备注
            case 1:
                showToast("备注提交成功");
                // The saved text is copied into the row without an adapter notify.
                // setPendingState(true) makes onBackPressed set the refresh flag.
                presenter.orderList.get(presenter.selectedPosition).setRemark(remarkEdit.getText().toString());
                remarkSheet.dismiss();
                presenter.setPendingState(true);
                break;
            case 2:
                showToast("订单取消成功");
                // A single cancel clears singleMode, then removes just that row and redraws the
                // rows after it. For example, removing position 2 from 5 rows leaves 4, and rows
                // from position 2 onward are redrawn.
                if (presenter.singleMode) {
                    presenter.singleMode = false;
                    presenter.orderList.remove(presenter.selectedPosition);
                    adapter.notifyItemRemoved(presenter.selectedPosition);
                    adapter.notifyItemRangeChanged(presenter.selectedPosition, presenter.orderList.size());
                    if (presenter.orderList.size() == 0) binding.nullLayout.setVisibility(View.VISIBLE);
                } else {
                    // A batch cancel resets the selection count and label, then reloads the whole
                    // list from page 1.
                    presenter.pageCount = 0;
                    binding.selectAllLabel.setText(getString(R.string.order_list_all_select_tv, presenter.pageCount));
                    presenter.enabled = false;
                    binding.selectAllCheck.setChecked(presenter.pageCount == presenter.orderList.size());
                    presenter.enabled = true;
                    loadOrderList();
                }
                presenter.setPendingState(true);
                break;
            case 3:
            // Flags 3 and 4 take the same steps as flag 2.
            case 4:
                showToast("订单取消成功");
                if (presenter.singleMode) {
                    presenter.singleMode = false;
                    presenter.orderList.remove(presenter.selectedPosition);
                    adapter.notifyItemRemoved(presenter.selectedPosition);
                    adapter.notifyItemRangeChanged(presenter.selectedPosition, presenter.orderList.size());
                    if (presenter.orderList.size() == 0) binding.nullLayout.setVisibility(View.VISIBLE);
                } else {
                    presenter.pageCount = 0;
                    binding.selectAllLabel.setText(getString(R.string.order_list_all_select_tv, presenter.pageCount));
                    presenter.enabled = false;
                    binding.selectAllCheck.setChecked(presenter.pageCount == presenter.orderList.size());
                    presenter.enabled = true;
                    loadOrderList();
                }
                presenter.setPendingState(true);
                break;
            case 7:
                //改单
                showAfterSaleDialog();
                break;
            case 8:
                showToast("申请提交成功");
                break;
            case 12:
                // Flag 12 marks the state pending, shows the server message and reloads from page
                // 1.
                presenter.setPendingState(true);
                showToast(errorInfo);
                loadOrderList();
                break;
            case 15:
                presenter.setPendingState(true);
                showToast(errorInfo);
                // Flag 15 sets sub-status 1 on the row at selectedPosition and redraws it with
                // payload 3.
                presenter.orderList.get(presenter.selectedPosition).setSubStatus(1);
                adapter.notifyItemChanged(presenter.selectedPosition, 3);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The pending state is handed on through KvStore as isRefresh, which onRestart reads to
        // reload the list.
        if (presenter.isPendingState()) {
            KvStore.getInstance().getStore().putBoolean("isRefresh", true);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_title_back) {
            //返回
            onBackPressed();
        } else if (id == R.id.order_list_edit_btn) {
            //编辑
            presenter.editable = !presenter.editable;
            // onClick flips editable first, and toggleEditMode reads the new value.
            toggleEditMode();
        } else if (id == R.id.order_list_delete) {
            //删除
            if (presenter.pageCount == 0) {
                // The bottom delete button needs at least one selected order by pageCount. It sets
                // singleMode to false so the dialog asks about the selection.
                showToast("至少选择一个订单");
            } else {
                presenter.singleMode = false;
                showDeleteConfirmDialog();
            }
        } else if (id == R.id.order_list_pay) {
            if (presenter.pageCount == 0) {
                showToast("至少选择一个订单");
                return;
            }
            // Like delete, pay needs pageCount above 0. It then calls the presenter with -1 and
            // false instead of a row position.
            presenter.payOrder(-1, false);
        } else if (id == R.id.sheet_remark_close) {
            remarkEdit.clearFocus();
            remarkSheet.dismiss();
        } else if (id == R.id.sheet_remark_bt) {
            //提交订单备注
            submitRemark();
        }
    }

    @Override
    public void onDestroy() {
        // Each of these lazily built views is dismissed and dropped before super.onDestroy. The
        // change dialog also clears its views first.
        if (afterSaleDialog != null) {
            afterSaleDialog.clearViews();
            afterSaleDialog.dismiss();
            afterSaleDialog = null;
        }
        if (null != infoPopup) {
            infoPopup.dismiss();
            infoPopup = null;
        }
        if (null != cancelDialog) {
            cancelDialog.dismiss();
            cancelDialog = null;
        }
        if (null != remarkSheet) {
            remarkSheet.dismiss();
            remarkSheet = null;
        }
        if (null != confirmDialog) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        super.onDestroy();
        LogUtils.i("订单详情列表页面-销毁");
    }

    //根据刷新标记更新订单列表
    @Override
    public void onRestart() {
        super.onRestart();
        // The flag is removed after reading so that one set flag causes one reload. The pending
        // state is set so that leaving this screen passes the refresh on.
        if (KvStore.getInstance().getStore().getBoolean("isRefresh", false)) {
            presenter.setPendingState(true);
            KvStore.getInstance().getStore().remove("isRefresh");
            loadOrderList();
        }
        //开发票成功后更新发票状态
        if (KvStore.getInstance().getStore().getBoolean("isInvoiceSuccess", false)) {
            KvStore.getInstance().getStore().remove("isInvoiceSuccess");
            // Updates the row at selectedPosition, the row stored by onInvoiceClick, to invoice
            // status 2 and redraws it with payload 2.
            presenter.orderList.get(presenter.selectedPosition).setInvoiceStatus(2);
            adapter.notifyItemChanged(presenter.selectedPosition, 2);
        }
    }

    //钱包支付流程返回后刷新列表
    @Override
    public void onResume() {
        super.onResume();
        // The wallet-flow flag is cleared before the reload, so each return from a wallet payment
        // reloads once and marks the state pending.
        if (presenter.isWalletFlow()) {
            presenter.setWalletFlow(false);
            presenter.setPendingState(true);
            loadOrderList();
        }
    }

    //订单合并支付
    @Override
    public void onOrderMerged(OrderMergeBean val, OrderPayResultBean payBean) {
        stopLoading();
        // A merged order without an id string stops with a toast. Otherwise it goes to wallet pay,
        // and a direct pay result goes to fast pay.
        if (val != null) {
            //合并订单成功
            if (TextUtils.isEmpty(val.getIdStr())) {
                showToast("订单id不能为空");
                return;
            }
            presenter.goToWalletPay(val);
        } else if (payBean != null) {
            presenter.goToFastPay(payBean);
        }
    }
}
