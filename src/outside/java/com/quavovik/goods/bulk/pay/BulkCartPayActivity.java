/*
 * Runs the checkout page for a bulk cart: it lists cart rows, shows the delivery address, lets the
 * user pick express options and submits payment. initViews registers one row binder per bean type
 * on a MultiTypeAdapter that shares the view model's item list, then asks the view model to load
 * the cart. observeData turns view model events into UI updates: success events branch on an
 * index, express lists open a picker, and the pay result either confirms payment or offers a
 * recharge. Address changes made on other screens come back through KvStore entries read in
 * onRestart, while batch express choices come back through an activity result launcher. Lazily
 * built pickers, dialogs and popups are kept in fields and released in onDestroy.
 */
package com.quavovik.goods.bulk.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.analysys.AnalysysAgent;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvvm.MvvmBaseActivity;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.mvvm.bean.MvvmSuccessBean;
import com.quavovik.base.widget.datapicker.DataPicker;
import com.quavovik.goods.R;
import com.quavovik.goods.address.list.AddressActivity;
import com.quavovik.goods.bean.BradaViaResultBean;
import com.quavovik.goods.bean.CartAddressBean;
import com.quavovik.goods.bean.CartEmptyBean;
import com.quavovik.goods.bean.CartGoodsBean;
import com.quavovik.goods.bean.CartMarkBean;
import com.quavovik.goods.bean.CartSizeBean;
import com.quavovik.goods.bean.CartStorageBean;
import com.quavovik.goods.bean.ExpressBean;
import com.quavovik.goods.bean.UpdateAddressBean;
import com.quavovik.goods.bulk.batch.BatchExpressActivity;
import com.quavovik.goods.bulk.pay.binder.BradaViaGoodsBinder;
import com.quavovik.goods.bulk.views.ChooseAddressPop;
import com.quavovik.goods.bulk.views.UpdateAddressPop;

import viewmodel.BulkCartPayViewModel;
import binder.CartAddressBinder;
import binder.CartEmptyBinder;
import binder.CartMarkBinder;
import binder.CartStorageBinder;
import router.RouterHelper;
import app.storage2.KvStore;
import dialog.ConfirmDialog;
import databinding.BulkCartPayBinding;
import com.drakeet.multitype.MultiTypeAdapter;
import contract.IntentStartContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 散单购物车支付页
 */

@SuppressLint("NotifyDataSetChanged")
@Route(path = "/goods/BulkCartPay")
public class BulkCartPayActivity extends MvvmBaseActivity<BulkCartPayBinding, BulkCartPayViewModel> implements View.OnClickListener {

    /**
     * Holds the same list object returned by viewModel.getItems(), so the view model edits rows in
     * place and this class only calls notifyDataSetChanged.
     */
    public MultiTypeAdapter adapter;
    /**
     * Built from one express list and reused; any code that replaces that list must destroy and
     * null it, or the picker keeps showing the old options.
     */
    public DataPicker dataPicker;
    public ConfirmDialog confirmDialog;
    /**
     * The confirm dialog's listener is created once and reads this field at click time; 1 is used
     * for the low-balance prompt and 2 for the missing-default-address prompt.
     */
    private int confirmDialogType;

    /**
     * Created on first use and released in onDestroy.
     */
    public ChooseAddressPop chooseAddressPop;
    public UpdateAddressPop updateAddressPop;

    @Override
    public int getLayoutId() {
        return R.layout.bulk_activity_cart_pay;
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        // All six views share this class's onClick, and rapid repeat taps are debounced, so a
        // quick double tap on pay does not submit twice.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{binding.topTitleBack, binding.payButton, binding.addressNull,
                binding.addressDefault, binding.addAddress, binding.batchExpress}, this);

        //监听键盘变化
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of 0 means the soft keyboard has closed, so input focus is dropped and
                // an open address popup is told about it.
                if (height == 0){
                    clearInputFocus();
                    if (chooseAddressPop != null && chooseAddressPop.isShowing()){
                        chooseAddressPop.onKeyboardHidden();
                    }
                }
            }
        });

        // The adapter is built before the cart is requested, so it exists when cart results arrive
        // and call notifyDataSetChanged.
        initAdapter();

        // A missing extra counts as false.
        viewModel.setSingleStore(getIntent().getBooleanExtra("isSingleStore", false));
        viewModel.loadCart();

        AnalysysAgent.pageView(this, "商品支付费用");
    }

    public final void initAdapter() {
        adapter = new MultiTypeAdapter();
        adapter.register(CartAddressBean.class, new CartAddressBinder(new CartAddressBinder.CartAddressListener() {
            @Override
            public void onAddressSelected(int addressId, CartAddressBean addressBean) {
                // The tapped address is passed to the view model first, and then the address list
                // opens in non-editable mode.
                viewModel.selectAddress(addressId, true);
                openAddressList(true);
            }
        }));
        adapter.register(CartGoodsBean.class, new BradaViaGoodsBinder(this));
        adapter.register(CartStorageBean.class, new CartStorageBinder(this, new CartStorageBinder.CartStorageListener() {
            @Override
            public void onStorageError(String msg) {
                showToast(msg);
            }

            @Override
            public void onAmountChanged(int addedAmount, double totalAmount, double totalGrossWeight) {
                // Guards against amount callbacks arriving when no view model is attached.
                if (viewModel == null) return;
                viewModel.updateAmount(totalGrossWeight, totalAmount);
                refreshTotals();
            }

            @Override
            public void onRemove(int position) {
                viewModel.removeItem(position, adapter);
                refreshTotals();
            }

            @Override
            public void onExpressSelected(int position, CartStorageBean storageBean) {
                // A row with no cached express options triggers a request; a row that has them
                // opens the picker directly.
                List<ExpressBean> expressBeanList = storageBean.getExpressBeanList();
                //无物流选项
                if (expressBeanList == null || expressBeanList.size() == 0) {
                    // The row position is stored first so the later selection in the picker is
                    // applied to this row.
                    viewModel.setExpressPosition(position);
                    if (dataPicker != null) {
                        dataPicker.destroy();
                        dataPicker = null;
                    }
                    //获取物流选择方式
                    viewModel.loadExpressList(((CartSizeBean) storageBean.getProduDtos().get(0)).getStockId(),
                            storageBean.getAddressId(), storageBean.getWeight());
                } else {
                    // A different row than the one the cached picker was built for means the
                    // picker holds stale options, so it is dropped and the row's list is posted to
                    // the shared express LiveData.
                    if (viewModel.getExpressPosition() != position) {
                        //点击物流item，需要更新数据
                        if (dataPicker != null) {
                            dataPicker.destroy();
                            dataPicker = null;
                        }
                        viewModel.getExpressList().postValue(storageBean.getExpressBeanList());
                        viewModel.setExpressPosition(position);
                    }
                    //物流方式选择器
                    showExpressListDialog(storageBean.getExpressBeanList());
                }
            }

            @Override
            public void onQuantityChanged(int position, int quantity) {
                viewModel.updateQuantity(position, quantity);
            }
        }));
        adapter.register(CartMarkBean.class, new CartMarkBinder(new CartMarkBinder.CartMarkListener() {
            @Override
            public void onMarkError(String msg) {
                showToast(msg);
            }

            @Override
            public void onMarkChanged(CartMarkBean markBean) {
                if (viewModel != null) {
                    viewModel.updateMark(markBean);
                }
            }
        }));
        //空界面
        adapter.register(CartEmptyBean.class, new CartEmptyBinder());

        // Passing the view model's list by reference is what lets in-place edits show up after a
        // notify.
        adapter.setItems(viewModel.getItems());

        binding.goodsList.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.goodsList.setLayoutManager(manager);
        binding.goodsList.setAdapter(adapter);
    }

    /*
     监听 ViewModel 数据变化
     */
    @Override
    public void observeData() {
        // Success events branch on getIndex(); an optional message is shown as a toast in every
        // case.
        viewModel.getSuccessEvent().observe(this, new Observer<MvvmSuccessBean>() {
            @Override
            public void onChanged(MvvmSuccessBean bean) {
                dismissLoading();
                if (!TextUtils.isEmpty(bean.getMsg())) showToast(bean.getMsg());
                if (bean.getIndex() == 1) {
                    // A cart reload refreshes totals and rows; if the view model reports that
                    // express options are stale, loading is shown until the next event dismisses
                    // it.
                    refreshTotals();
                    adapter.notifyDataSetChanged();
                    if (viewModel.isExpressRefreshNeeded()) {
                        showLoading();
                        viewModel.refreshExpress();
                    }
                }
                //刷新地址数据
                else if (bean.getIndex() == 4) {
                    bindAddressInfo();
                }

                //刷新物流数据
                else if (bean.getIndex() == 7) {
                    // Index 7 applies the first express option (position 0) to the current row.
                    viewModel.selectExpress(0, adapter);
                }
            }
        });

        viewModel.getErrorEvent().observe(this, new Observer<MvvmErrorBean>() {
            @Override
            public void onChanged(MvvmErrorBean bean) {
                dismissLoading();
                // Error index 4 opens a single-button dialog whose confirm opens the address list.
                if (bean.getIndex() == 4) {
                    showConfirmDialog(2, "请先设置默认收货地址！");
                } else {
                    // Error index 6 empties the address popup's list so it does not keep showing
                    // old entries.
                    if (bean.getIndex() == 6 && chooseAddressPop != null) {
                        chooseAddressPop.setAddressList(null);
                    }
                    if (!TextUtils.isEmpty(bean.getErrorText())) showToast(bean.getErrorText());
                }
            }
        });

        /*
          地址摘要请求成功，更新UI
         */
        viewModel.getUpdateAddressList().observe(this, new Observer<List<UpdateAddressBean>>() {
            @Override
            public void onChanged(List<UpdateAddressBean> list) {
                // Loading is dismissed only for request index 1, which is the index onRestart
                // passes when it shows loading before reloading addresses.
                if (viewModel.getRequestIndex() == 1) {
                    dismissLoading();
                }
                if (chooseAddressPop != null) {
                    chooseAddressPop.setAddressList(list);
                }
            }
        });

        //物流列表数据，显示和选择更新共同使用
        viewModel.getExpressList().observe(this, new Observer<List<ExpressBean>>() {
            @Override
            public void onChanged(List<ExpressBean> expressBeanList) {
                dismissLoading();
                // A null value, posted by onRestart when the address is cleared, only hides
                // loading; an empty list means no express option fits the address and warehouse.
                if (expressBeanList == null) return;
                if (expressBeanList.size() == 0) {
                    showToast("收货地址与当前商品下单仓不匹配！");
                } else {
                    viewModel.setExpressList(expressBeanList);
                    showExpressListDialog(expressBeanList);
                }
            }
        });


        /*
         结算信息，余额不足时提示充值
         */
        viewModel.getPayResult().observe(this, new Observer<BradaViaResultBean>() {
            @Override
            public void onChanged(BradaViaResultBean payResultBean) {
                dismissLoading();
                if (payResultBean == null) return;
                // The total arrives as a string and is parsed, so a non-numeric value throws
                // NumberFormatException; for example, a total of "120.50" with a balance of 100.0
                // gives 120.5 > 100, so the recharge dialog opens, while a balance of 150.0 leads
                // straight to confirmPay.
                if (Double.parseDouble(payResultBean.getTotalPrice()) > payResultBean.getBalance()) {
                    String totalPrice = payResultBean.getTotalPrice();
                    String postage = payResultBean.getPostage();
                    double balance = payResultBean.getBalance();
                    showConfirmDialog(1, "【总支付金额】:" + totalPrice + "元\n"
                            + "【邮费总计】:" + postage + "元\n"
                            + "【当前余额】:" + balance + "元\n  余额不足，请先充值！");
                } else {
                    viewModel.confirmPay(payResultBean);
                }
            }
        });
    }

    public final void bindAddressInfo() {
        // The placeholder is swapped for the address card only when the card is not already shown.
        if (!binding.addressDefault.isShown()) {
            binding.addressNull.setVisibility(View.GONE);
            binding.addressDefault.setVisibility(View.VISIBLE);
        }

        CartAddressBean cartAddressBean = viewModel.getAddressBean();
        if (cartAddressBean != null) {
            // INVISIBLE keeps the tag's space, so the layout does not shift between default and
            // non-default addresses.
            binding.defaultTag.setVisibility(cartAddressBean.getType() == 1 ? View.VISIBLE : View.INVISIBLE);
            String address = cartAddressBean.getRecv_province() + cartAddressBean.getRecv_city()
                    + cartAddressBean.getRecv_area();
            binding.addressRegion.setText(address);
            binding.addressDetail.setText(cartAddressBean.getRecv_adress());
            binding.receiverName.setText(cartAddressBean.getName());
            binding.receiverPhone.setText(cartAddressBean.getPhone());
        }

        //使用购物车列表进行判断
        if (viewModel.getItems().size() == 0) {
            if (viewModel.getAddressMode() == 1) {
                binding.batchExpress.setVisibility(View.GONE);
                binding.addAddress.setBackgroundResource(R.drawable.shape_10dp_white);
                binding.headerLayout.setLayoutParams(new AppBarLayout.LayoutParams(-1, ConvertUtils.dp2px(50f)));
            }
        } else {
            refreshAfterAddressChange();
        }
    }

    /*
       地址改变后操作
     */
    public final void refreshAfterAddressChange() {
        //存在改变的数据源，进行更新
        if (viewModel.updateChangedItems() > 0) {
            refreshTotals();
            adapter.notifyDataSetChanged();
            showToast("地址改变后，请重新选择快递");
        }
    }

    /**
     * The address screen does not return a result here; its choice is stored in KvStore and read
     * in onRestart.
     */
    public final void openAddressList(boolean isCannotEdit) {
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra("isReturnAddress", true);
        intent.putExtra("isCannotEdit", isCannotEdit);
        intent.putExtra("addressId", viewModel.getAddressId());
        startActivity(intent);
    }

    @Override
    public BulkCartPayViewModel createViewModel() {
        return new BulkCartPayViewModel();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_title_back) {
            finish();
        } else if (v.getId() == R.id.bulk_cart_pay_bt) {
            // Loading stays on until a success, error or pay result observer dismisses it.
            showLoading();
            viewModel.submitOrder();
        } else if (v.getId() == R.id.bulk_cart_pay_batch_express) {
            //获取收货地址、物流方式
            String addressListData = viewModel.getAddressListData();
            Intent intent = new Intent(this, BatchExpressActivity.class);
            intent.putExtra("AddressListData", addressListData);
            batchExpressLauncher.launch(intent);
            /*
              打开批量物流界面
             */
        } else if (v.getId() == R.id.bulk_cart_pay_add_address) {
            /*
            打开地址修改弹窗
             */
            showUpdateAddress();
        } else if (v.getId() == R.id.bulk_cart_pay_address_null || v.getId() == R.id.bulk_cart_pay_address_default) {
            openAddressList(false);
        }
    }

    /*
     用于完成批量物流的选择
     */
    public ActivityResultLauncher<Intent> batchExpressLauncher = registerForActivityResult(new IntentStartContract(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getData() == null) return;
                    // Only this exact result code with non-null data is applied; rows are redrawn
                    // only when applyStoreExpress reports a change.
                    if (result.getResultCode() == 33696039) {
                        String storeExpressData = result.getData().getStringExtra("StoreExpressData");
                        if (viewModel.applyStoreExpress(storeExpressData)) {
                            binding.goodsList.scrollToPosition(0);
                            adapter.notifyDataSetChanged();
                            refreshTotals();
                        }
                    }
                }
            });

    public final void showExpressListDialog(List<ExpressBean> expressBeanList) {
        // The option texts are captured once when the picker is built, so onSelected's position
        // indexes into that original list, which is why callers null the picker when the list
        // changes.
        if (dataPicker == null) {
            List<String> expressList = new ArrayList<>();
            for (ExpressBean expressBean : expressBeanList) {
                expressList.add(expressBean.getText());
            }
            dataPicker = new DataPicker(this, new DataPicker.DataPickerListener() {
                @Override
                public void onSelected(String selected, int position) {
                    viewModel.selectExpress(position, adapter);
                }
            }, expressList);
            dataPicker.setTitle("物流选择");
        }
        dataPicker.show();
    }

    public final void showConfirmDialog(int type, String message) {
        // The type is set before showing, because the shared listener reads it when a button is
        // tapped.
        confirmDialogType = type;
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    if (confirmDialogType == 1) {
                        RouterHelper.getInstance().build("/wallet/Recharge")
                                .withBoolean("isShowContinue", true)
                                .withInt("optionType", 1)
                                .withBoolean("isBulkOrder", true)
                                .navigation();
                    } else if (confirmDialogType == 2) {
                        openAddressList(false);
                    }
                }

                @Override
                public void onCancel() {
                    // Cancelling the low-balance prompt opens the bulk order list at position 1
                    // and closes this page.
                    if (confirmDialogType == 1) {
                        RouterHelper.getInstance().build("/order/Activity")
                                .withInt("position", 1)
                                .withBoolean("isBulkOrder", true)
                                .navigation();
                        finish();
                    }
                }
            });
        }

        // Type 1 gets two buttons, type 2 a single button; any other type shows the dialog with
        // whatever content it had before.
        if (type == 1) {
            confirmDialog.setButtons("前往充值", "取消");
            confirmDialog.setMessage(message);
        } else if (type == 2) {
            confirmDialog.setSingleButtonMessage(message, "确定");
        }
        confirmDialog.show();
    }

    /*
     地址选择界面
     */
    public final void showChooseAddress() {
        if (chooseAddressPop == null) {
            chooseAddressPop = new ChooseAddressPop(this, viewModel, new ChooseAddressPop.OnAddressChooseListener() {
                @Override
                public void onConfirm() {
                    // Confirming a choice in this popup makes the update-address popup reload its
                    // data.
                    if(updateAddressPop != null){
                        updateAddressPop.refreshData();
                    }
                }

                @Override
                public void onDismiss() {
                    // Loading shown here is cleared by a later view model event, such as the
                    // address-list update.
                    showLoading();
                }
            });
        }
        chooseAddressPop.showPopupWindow();
    }

    public final void showUpdateAddress() {
        if (updateAddressPop == null) {
            updateAddressPop = new UpdateAddressPop(this, viewModel, new UpdateAddressPop.OnAddressUpdateListener() {
                @Override
                public void onConfirm() {
                    // After an address edit the default card is hidden, and rows are redrawn from
                    // the top so the user picks express again.
                    binding.addressDefault.setVisibility(View.GONE);
                    refreshTotals();
                    //在修改过收货地址的情况下，重新选择物流
                    binding.goodsList.scrollToPosition(0);
                    adapter.notifyDataSetChanged();
                    showToast("地址改变后，请重新选择快递");
                }

                @Override
                public void onDismiss() {
                    // Closing the update popup always opens the choose-address popup.
                    showChooseAddress();
                }
            });
        }
        updateAddressPop.showPopupWindow();
    }

    @Override
    public void onDestroy() {
        // Listeners and popups are released before super.onDestroy so none of them outlive the
        // window.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());

        if (dataPicker != null) {
            dataPicker.destroy();
            dataPicker = null;
        }

        if (confirmDialog != null) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }

        if (chooseAddressPop != null) {
            chooseAddressPop.release();
            chooseAddressPop = null;
        }

        if (updateAddressPop != null) {
            updateAddressPop.release();
            updateAddressPop = null;
        }

        super.onDestroy();
        LogUtils.i("购物车支付页-销毁");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        //地址修改消息
        CartAddressBean cartAddressBean = KvStore.getInstance().getObject("AddressBean", CartAddressBean.class);

        if (cartAddressBean != null) {
            KvStore.getInstance().remove("AddressBean");
            // Id -1 clears the address: posting null makes the express observer only dismiss
            // loading, and the placeholder replaces the address card.
            if (cartAddressBean.getId() == -1) {
                viewModel.getExpressList().postValue(null);

                binding.addressDefault.setVisibility(View.GONE);
                binding.addressNull.setVisibility(View.VISIBLE);
            }
            //地址刷新
            else if (viewModel.updateAddress(cartAddressBean)) {
                // A stored default-address id is consumed whether or not it is used; 0, the
                // fallback, means none was set.
                int index = KvStore.getInstance().getStorage().getInt("DefaultAddressId", 0);
                KvStore.getInstance().getStorage().remove("DefaultAddressId");
                if (index > 0) {
                    viewModel.setDefaultAddress(index);
                }
                binding.goodsList.scrollToPosition(0);
                refreshAfterAddressChange();
            } else {
                bindAddressInfo();
            }
        }

        boolean isRefresh = KvStore.getInstance().getStorage().getBoolean("isRefresh", false);
        if (isRefresh) {
            //刷地址列表操作
            if (chooseAddressPop != null && chooseAddressPop.isShowing()) {
                KvStore.getInstance().getStorage().remove("isRefresh");
                showLoading();
                viewModel.loadAddressList(1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void refreshTotals() {
        // Every total is read again from the view model, so this is called after any change to
        // amounts, rows or express choices.
        binding.orderTotal.setText(getString(R.string.goods_order_total_double, viewModel.getOrderTotal()));
        binding.payTotal.setText(getString(R.string.goods_order_total_double, viewModel.getPayTotal()));
        binding.amountTotal.setText(getString(R.string.goods_total_unsign_double, viewModel.getAmountTotal()));
    }
}
