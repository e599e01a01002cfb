/*
 * Shows the user's saved addresses in a paged, pull-to-refresh list and lets the user set a
 * default, delete, edit, copy or pick an address. Each request is a string map that gets a
 * timestamp, and a sign computed by SignUtils over the entries put before it, and is then handed
 * to the presenter. loadMode records which kind of request is in flight, so the AddressView
 * callbacks close the matching indicator and either replace or append list data. selectedPosition
 * keeps the row a default or delete request is about, for the success callbacks to read back.
 * Results leave through KvStore keys "AddressBean" and "DefaultAddressId", and an "isRefresh" flag
 * read in onRestart forces a reload.
 */
package com.quavovik.goods.address.list;

import app.binding.AddressBinding;
import app.address.AddressPresenter;
import app.address.AddressView;
import app.address2.AddressAdapter;
import dialog.ConfirmDialog;
import app.storage2.KvStore;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.AddressBean;
import com.quavovik.goods.R;
import com.quavovik.goods.address.add.NewAddressActivity;
import com.quavovik.goods.update.UpdateAddressActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressActivity extends BaseMvpActivity<AddressBinding, AddressPresenter> implements AddressView, View.OnClickListener {

    /**
     * Extra keys used both when reading this screen's intent and when forwarding to
     * UpdateAddressActivity; note the TRADE_TYPE key's value is "orderType".
     */
    public static final String TRADE_ID = "tradeId";
    public static final String TRADE_TYPE = "orderType";

    public AddressAdapter addressAdapter;
    /**
     * selectedPosition is the row of the last child click; loadMode follows the 0/1/2 scheme above
     * finishRefreshing; pageNumber is 1-based; totalPages is only set in showAddressList, so it is
     * 0 before the first result.
     */
    public int selectedPosition = 0, loadMode, pageNumber = 1, pageSize = 10, totalPages, orderType, addressId;
    public long tradeId;
    /**
     * returnAddress makes a row tap store the picked address and close the screen; cannotEdit
     * blocks delete and edit and makes a default change also store DefaultAddressId.
     */
    public boolean returnAddress = false, cannotEdit, showSaveButton;
    public ConfirmDialog deleteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.address_activity;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();

        // The presenter must be attached before loadAddressList runs, because every request is
        // sent through it.
        presenter = new AddressPresenter();
        presenter.attachView(this);
        // Debouncing ignores rapid repeat taps on the add and back buttons, so one tap opens one
        // editor.
        ClickUtils.applySingleDebouncing(new View[]{binding.addAddressBt, binding.topBack}, this);
        // Extras are read first because the adapter is built from tradeId in
        // initRecyclerAndRefresh.
        readIntentExtras();
        initRecyclerAndRefresh();

        // With no network the list stays empty and no loading dialog is shown; a pull to refresh
        // retries.
        if (hasNoNetwork()) {
            return;
        }

        showLoading();
        loadAddressList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_address_bt) {
            Intent intent = new Intent(this, NewAddressActivity.class);
            intent.putExtra("isAdd", true);
            intent.putExtra("isShowSaveBtn", showSaveButton);
            startActivity(intent);
        } else if (v.getId() == R.id.address_top_back) {
            finish();
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        this.returnAddress = intent.getBooleanExtra("isReturnAddress", false);
        this.cannotEdit = intent.getBooleanExtra("isCannotEdit", false);
        this.showSaveButton = intent.getBooleanExtra("isShowSaveBtn", false);
        // Absent extras default to 0, and a tradeId or orderType of 0 is left out of the list
        // request.
        this.addressId = intent.getIntExtra("addressId", 0);
        this.tradeId = intent.getLongExtra(TRADE_ID, 0);
        this.orderType = intent.getIntExtra(TRADE_TYPE, 0);

        if (this.tradeId > 0)
            binding.titleTv.setText("修改地址");
    }

    private void initRecyclerAndRefresh() {
        binding.addressRv.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.addressRv.setLayoutManager(manager);
        addressAdapter = new AddressAdapter(tradeId);
        binding.addressRv.setAdapter(addressAdapter);

        // Only child views registered here dispatch to onItemChildClick; a new clickable view in
        // the row layout must be added to this list.
        addressAdapter.addChildClickViewIds(R.id.adapter_address_def_tv, R.id.adapter_address_delete_tv, R.id.adapter_address_edit, R.id.adapter_address_content_cl, R.id.adapter_address_copy);
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(view, position));

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    public final void loadAddressList() {
        // Parameters must all be put before getSign runs, since the sign is computed over the map
        // as it stands and only then added under "sign".
        Map<String, String> map = new HashMap<>();
        // An empty string is sent as userid when no user id is stored.
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        map.put("userid", userId);
        if (tradeId > 0)
            map.put("tradeId", String.valueOf(tradeId));
        if (orderType > 0)
            map.put("orderType", String.valueOf(orderType));
        map.put("page", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.getInstance().getSign(map);
        map.put("sign", sign);
        // The raw HashMap cast matches the presenter's parameter type.
        presenter.setDefaultAddress((HashMap) map);
    }

    public final void requestDeleteAddress(String addressId) {
        if (hasNoNetwork()) return;
        showLoading();
        // Mode 0 makes showError dismiss the loading dialog shown just above.
        loadMode = 0;
        Map<String, String> map = new HashMap<>();
        map.put("id", addressId);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.getInstance().getSign(map);
        map.put("sign", sign);
        presenter.deleteAddress((HashMap) map);
    }

    public final void showDeleteConfirm(String addressId) {
        deleteDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                requestDeleteAddress(addressId);
            }

            @Override
            public void onCancel() {
                // Cancel only dismisses the dialog; confirm goes straight to the delete request.
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setContent("删除该地址？", "删除", "取消");
        deleteDialog.show();
    }

    public final void setDefaultAddress(int aid) {
        if (hasNoNetwork()) return;
        showLoading();
        loadMode = 0;
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        Map<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("aid", String.valueOf(aid));
        map.put("type", String.valueOf(1));
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.getInstance().getSign(map);
        map.put("sign", sign);
        presenter.updateDefaultAddress((HashMap) map);
    }

    public final void onItemChildClick(View view, int position) {
        List<AddressBean> addressList = (List) addressAdapter.getData();
        // An empty adapter returns before any get(position) call.
        if (addressList.size() == 0) return;
        // Saved before any request so showUpdateSuccess and showDeleteSuccess can find the row
        // afterwards.
        selectedPosition = position;

        if (view.getId() == R.id.adapter_address_def_tv) {
            // Type 1 marks the current default, as showUpdateSuccess sets it, so tapping that row
            // again sends nothing.
            if (addressList.get(position).getType() == 1) {
                return;
            }
            setDefaultAddress(addressList.get(position).getId());
        } else if (view.getId() == R.id.adapter_address_delete_tv) {
            if (cannotEdit) {
                showToast("不能删除地址");
                return;
            }
            showDeleteConfirm(String.valueOf(addressList.get(position).getId()));
        } else if (view.getId() == R.id.adapter_address_edit) {
            if (cannotEdit) {
                showToast("不能编辑地址");
                return;
            }

            Intent intent = new Intent(this, NewAddressActivity.class);
            intent.putExtra("name", addressList.get(position).getName());
            intent.putExtra("phone", addressList.get(position).getPhone());
            // Province, city and area are joined with single spaces, for example "P C A".
            intent.putExtra("area", addressList.get(position).getRecv_province() + " " + addressList.get(position).getRecv_city() + " " + addressList.get(position).getRecv_area());
            intent.putExtra("address", addressList.get(position).getRecv_adress());
            intent.putExtra("aid", String.valueOf(addressList.get(position).getId()));
            intent.putExtra("type", String.valueOf(addressList.get(position).getType()));
            // isCurrent is true only for the row whose id equals the addressId passed to this
            // screen.
            intent.putExtra("isCurrent", addressList.get(position).getId() == addressId);
            startActivity(intent);
        } else if (view.getId() == R.id.adapter_address_content_cl) {
            // With a trade, tapping any row after the first opens UpdateAddressActivity and closes
            // this list; row 0 falls through to the returnAddress branch.
            if (tradeId > 0 && position > 0) {
                Intent intent = new Intent(this, UpdateAddressActivity.class);
                intent.putExtra(TRADE_ID, tradeId);
                intent.putExtra(TRADE_TYPE, orderType);
                intent.putExtra("addressBean", (Serializable) addressList.get(position));
                startActivity(intent);
                finish();
            } else if (returnAddress) {
                // The picked bean is stored under "AddressBean" before finishing, so it is in
                // place when this screen closes.
                KvStore.getInstance().putObject("AddressBean", addressList.get(position));
                finish();
            }
        } else if (view.getId() == R.id.adapter_address_copy) {
            // Copies four labelled lines joined by newlines: name, phone, area and detailed
            // address.
            ClipboardUtils.copyText("收货人：" + addressList.get(position).getName() + "\n" +
                    "联系方式：" + addressList.get(position).getPhone() + "\n" +
                    "地区：" + addressList.get(position).getRecv_province() + " " + addressList.get(position).getRecv_city() + " " + addressList.get(position).getRecv_area() + "\n" +
                    "详细地址：" + addressList.get(position).getRecv_adress());
            showToast("复制成功");
        }
    }

    // loadMode: 0 = loading dialog, 1 = pull to refresh, 2 = load more
    private void finishRefreshing() {
        // Any other loadMode value closes nothing.
        if (loadMode == 0) {
            dismissLoading();
        } else if (loadMode == 1) {
            binding.refreshLayout.finishRefresh();
        } else if (loadMode == 2) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        addressAdapter = null;
        LogUtils.i("地址管理列表页面-销毁");
    }

    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Closing the header at once keeps the pull spinner from staying up when no request is
        // sent.
        if (hasNoNetwork()) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        loadMode = 1;
        // A refresh restarts at page 1, and loadMode 1 makes showAddressList replace the list
        // rather than append.
        pageNumber = 1;
        loadAddressList();
    }

    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // For example, count 23 with pageSize 10 gives totalPages 3: pages 2 and 3 load, then the
        // footer reports no more data. Before the first result totalPages is 0, so load-more
        // reports no more data at once.
        if (pageNumber < totalPages) {
            if (hasNoNetwork()) {
                binding.refreshLayout.finishLoadMore();
                return;
            }
            loadMode = 2;
            pageNumber++;
            loadAddressList();
        } else
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // The flag is removed with commit before the reload, so one set flag causes one reload
        // from page 1 with the loading dialog.
        if (KvStore.getInstance().getStore().getBoolean("isRefresh", false)) {
            KvStore.getInstance().getStore().remove("isRefresh").commit();
            if (hasNoNetwork()) return;
            loadMode = 0;
            pageNumber = 1;
            showLoading();
            loadAddressList();
        }
    }

    @Override
    public void showError(int code, String msg) {
        // finishRefreshing reads loadMode to close the indicator of the request that failed.
        finishRefreshing();
        showToast(msg);
    }

    @Override
    public void showAddressList(int count, List<AddressBean> addressBeans) {
        finishRefreshing();
        // Float division then ceiling: count 0 gives 0 pages, 10 gives 1, 11 gives 2.
        totalPages = (int) Math.ceil((count * 1.0f) / pageSize);
        for (AddressBean addressBean : addressBeans) {
            // Marks as chosen the row whose id equals the addressId passed in.
            if (addressBean.getId() == addressId)
                addressBean.setChoose(true);
        }

        // Modes 0 and 1 replace the list and show the empty placeholder only when this page is
        // empty; mode 2 appends and leaves the placeholder alone.
        if (loadMode == 0 || loadMode == 1) {
            binding.addressListNull.setVisibility(addressBeans.size() == 0 ? View.VISIBLE : View.INVISIBLE);
            addressAdapter.setList(addressBeans);
            binding.addressRv.scheduleLayoutAnimation();
        } else {
            addressAdapter.addData(addressBeans);
        }
    }

    @Override
    public void showUpdateSuccess() {
        dismissLoading();
        // Clears the old default first: the loop resets the first row of type 1 to 0 and stops,
        // then the tapped row becomes type 1.
        List<AddressBean> addressBeanList = (List) addressAdapter.getData();
        for (AddressBean addressBean : addressBeanList) {
            if (addressBean.getType() == 1) {
                addressBean.setType(0);
                int i = addressBeanList.indexOf(addressBean);
                addressAdapter.notifyItemChanged(i);
                break;
            }
        }
        addressBeanList.get(selectedPosition).setType(1);
        addressAdapter.notifyItemChanged(selectedPosition);

        // returnAddress also stores the new default as the picked address, and cannotEdit stores
        // its id under DefaultAddressId.
        if (returnAddress)
            KvStore.getInstance().putObject("AddressBean", addressBeanList.get(selectedPosition));
        if (cannotEdit)
            KvStore.getInstance().getStore().putInt("DefaultAddressId", addressBeanList.get(selectedPosition).getId());

        showToast("成功设置默认地址");
    }

    @Override
    public void showDeleteSuccess() {
        dismissLoading();
        List<AddressBean> addressBeanList = (List) addressAdapter.getData();
        // If the deleted row is the address passed in, a bean with id -1 is stored under
        // AddressBean in its place.
        if (returnAddress && addressId == addressBeanList.get(selectedPosition).getId()) {
            AddressBean addressBean = new AddressBean();
            addressBean.setId(-1);
            KvStore.getInstance().putObject("AddressBean", addressBean);
        }
        // The row at selectedPosition is removed, and the placeholder is shown when the list read
        // from the adapter is empty.
        addressAdapter.removeAt(selectedPosition);
        if (addressBeanList.size() == 0)
            binding.addressListNull.setVisibility(View.VISIBLE);
        showToast("删除成功");
    }
}
