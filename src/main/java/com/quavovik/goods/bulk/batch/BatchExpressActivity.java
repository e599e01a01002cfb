/*
 * Lets the user choose a courier option for each store entry in a batch of addresses, then returns
 * the choices to the caller. The JSON string extra AddressListData goes to the view model, which
 * parses it into a mixed list of address and store items shown through a MultiTypeAdapter. Tapping
 * a store either asks the view model to fetch fees, when that store has no cached options, or
 * reuses its cached list. Loaded lists reach onExpressListLoaded through the express-list
 * LiveData, which stores them as the current options and opens a picker. The OK button serializes
 * the state through toAddressJson and finishes with a result.
 */
package com.quavovik.goods.bulk.batch;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import goods.express.BatchExpressAddressBinder;
import goods.express.BatchExpressStoreBinder;

import app.binding.AbstractBatchExpressBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvvm.MvvmBaseActivity;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.mvvm.bean.MvvmSuccessBean;
import com.quavovik.base.widget.datapicker.DataPickerDialog;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.BatchExpressAddressBean;
import com.quavovik.goods.bean.BatchExpressStoreBean;
import com.quavovik.goods.bean.ExpressBean;

import dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import goods.batch.express.BatchExpressViewModel;

public class BatchExpressActivity extends MvvmBaseActivity<AbstractBatchExpressBinding, BatchExpressViewModel>
        implements View.OnClickListener {

    public MultiTypeAdapter adapter;

    /**
     * Built for one store's options and kept while that same store is tapped again. It is
     * dismissed and nulled whenever another store is chosen or fees are fetched again, so a picker
     * built for one store's list is not reused for another's.
     */
    public DataPickerDialog expressPicker;
    public ConfirmDialog tipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.bulk_activity_batch_express;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        // Single debouncing ignores rapid repeat taps on the back and OK views, so OK cannot set
        // the result twice.
        ClickUtils.applySingleDebouncing(new View[]{binding.topBack, binding.okButton}, this);

        initRecyclerView();

        Intent intent = getIntent();
        // If the extra is missing, null is handed to parseAddressList as is.
        String jsonStr = intent.getStringExtra("AddressListData");
        viewModel.parseAddressList(jsonStr);
    }

    @Override
    public void initData() {
        viewModel.addressData.observe(this, mvvmSuccessBean -> {
            onSuccess(mvvmSuccessBean);
        });
        viewModel.errorData.observe(this, mvvmErrorBean -> {
            onError(mvvmErrorBean);
        });
        viewModel.getExpressListData().observe(this, list -> {
            onExpressListLoaded(list);
        });
        viewModel.getSuccessData().observe(this, mvvmSuccessBean -> {
            onSuccessAction(mvvmSuccessBean);
        });
    }

    @Override
    public BatchExpressViewModel createViewModel() {
        return new BatchExpressViewModel();
    }

    private void initRecyclerView() {
        adapter = new MultiTypeAdapter();

        adapter.register(BatchExpressAddressBean.class, new BatchExpressAddressBinder());
        adapter.register(BatchExpressStoreBean.class, new BatchExpressStoreBinder((position, batchExpressStoreBean) -> {
            onStoreSelected(position, batchExpressStoreBean);
        }));

        // No new list is set later. Refreshes only call notifyDataSetChanged (index 2 in
        // onSuccess), so the view model must change this list's contents rather than replace it.
        adapter.setItems(viewModel.getItemList());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void onSuccess(MvvmSuccessBean mvvmSuccessBean) {
        dismissLoading();
        if (!TextUtils.isEmpty(mvvmSuccessBean.getMsg()))
            showToast(mvvmSuccessBean.getMsg());

        // Only index 2 triggers a refresh. Other indices just dismiss loading and show any
        // message.
        switch (mvvmSuccessBean.getIndex()) {
            case 2:
                adapter.notifyDataSetChanged();
                break;
        }
    }

    public final void onError(MvvmErrorBean mvvmErrorBean) {
        dismissLoading();

        if (!TextUtils.isEmpty(mvvmErrorBean.getErrorText())) {
            showToast(mvvmErrorBean.getErrorText());
        }
    }

    //快递费用接口请求回调
    public final void onExpressListLoaded(List<ExpressBean> list) {
        dismissLoading();

        // A null list ends quietly after dismissing loading. An empty one shows a toast saying the
        // delivery address does not match the order's warehouse.
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            showToast("收货地址与当前商品下单仓不匹配！");
            return;
        }

        // Stored before the picker is built, so the picker's row positions match this list's
        // order.
        viewModel.setExpressOptions(list);
        showExpressPicker(list);
    }

    public final void onSuccessAction(MvvmSuccessBean mvvmSuccessBean) {
        if (mvvmSuccessBean.getIndex() == 1) {
            showTip(2, mvvmSuccessBean.getMsg());
        }
    }

    /**
     * The label is ignored. position indexes the picker's strings, which were built in the order
     * of the ExpressBean list, so it maps straight to that list's entry.
     */
    public final void onExpressSelected(String selectStr, int position) {
        viewModel.updateExpressOption(position, adapter);
    }

    public final void onStoreSelected(int position, BatchExpressStoreBean batchExpressStoreBean) {

        // No cached options: remember which store was tapped and drop any open picker so a fresh
        // one is built. Then fetch fees by the store's stock and address ids; the result comes
        // back through onExpressListLoaded.
        if (batchExpressStoreBean.getExpressBeanList() == null || batchExpressStoreBean.getExpressBeanList().size() == 0) {
            viewModel.setSelectedPosition(position);

            if (expressPicker != null) {
                expressPicker.dismissPicker();
                expressPicker = null;
            }
            viewModel.loadExpressFees(batchExpressStoreBean.getStockId(), batchExpressStoreBean.getAddressId());
            return;
        }

        // Example: store 3 tapped after store 1. The old picker is dropped, and the cached list is
        // posted through the LiveData so its observer also stores it as the current options.
        // Tapping store 3 again skips this block and reopens the existing picker.
        if (viewModel.getSelectedPosition() != position) {
            if (expressPicker != null) {
                expressPicker.dismissPicker();
                expressPicker = null;
            }
            viewModel.getExpressListData().postValue(batchExpressStoreBean.getExpressBeanList());
            viewModel.setSelectedPosition(position);
        }
        showExpressPicker(batchExpressStoreBean.getExpressBeanList());
    }

    private void showExpressPicker(List<ExpressBean> expressBeanList) {
        // Built only when absent, with labels taken from getText in list order. An existing picker
        // is shown again as it is.
        if (expressPicker == null) {
            List<String> stringList = new ArrayList<>();

            for (ExpressBean expressBean : expressBeanList) {
                stringList.add(expressBean.getText());
            }

            expressPicker = new DataPickerDialog(this, (selectStr, position) -> {
                onExpressSelected(selectStr, position);
            }, stringList);

            expressPicker.setPickerTitle("物流选择");
        }
        expressPicker.showPicker();
    }

    public final void showTip(int type, String msg) {
        // Set before the dialog is shown because the single listener, created once and reused,
        // reads status at confirm time. Only status 2 acts on confirm, by requesting user info.
        // Cancel finishes the screen for either type.
        viewModel.status = type;
        if (tipDialog == null) {
            tipDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    switch (viewModel.status) {
                        case 2:
                            viewModel.requestUserInfo();
                            break;
                    }
                }

                @Override
                public void onCancel() {
                    BatchExpressActivity.this.finish();
                }
            });
        }

        //取消确定
        //联系客户经理 关闭
        switch (type) {
            case 1:
                tipDialog.titleView().setVisibility(View.GONE);
                tipDialog.setContent(msg, "取消", "确定");
                break;
            case 2:
                tipDialog.setTitleText("快递异常");
                tipDialog.setContent(msg, "联系客户经理", "关闭");
                break;
        }
        tipDialog.show();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving goes through the dialog's cancel path, which finishes
        // the activity. The message warns that closing clears the chosen couriers.
        showTip(1, "关闭后您选择的快递将被清空");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.batch_express_top_back) {
            onBackPressed();

        } else if (v.getId() == R.id.batch_express_ok) {
            String jsonStr = viewModel.toAddressJson();

            Intent intent = new Intent();
            intent.putExtra("StoreExpressData", jsonStr);
            // The caller must match this exact result code to read StoreExpressData.
            setResult(33696039, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Both dialogs are dismissed before super.onDestroy so no window stays attached to the
        // destroyed activity.
        if (expressPicker != null) {
            expressPicker.dismissPicker();
            expressPicker = null;
        }

        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        super.onDestroy();

        LogUtils.i("批量选择快递页面-销毁");
    }
}
