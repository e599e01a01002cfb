/*
 * Lets the user change the shipping address of an order and then submits a signed update. The user
 * either edits the receiver, phone, area and detail fields or picks one of their saved addresses
 * from a bottom sheet. Text watchers, the area picker callback and fillFromAddress keep the String
 * fields current, and submitAddress reads only those fields. Saved addresses are fetched on first
 * request and come back through the presenter to onAddressList; the sheet's selection state lives
 * in the items' choose flags and the presenter's selectedIndex. On success, the new address is
 * either returned to the caller or a refresh flag is stored.
 */
package com.quavovik.order.address;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.citymanager.AreaRepository;
import com.quavovik.common.bean.AddressBean;
import com.quavovik.order.R;
import com.quavovik.order.bean.UpdateAddressBean;

import app.order.databinding.OrderAddressBaseBinding;
import app.common.util.DashNumberFilter;

import kotlin.Unit;

import orderaddress.AddressPresenter;
import orderaddress.AddressView;
import picker.AreaPicker;
import app.city.AreaPickerConfig;
import region.picker.AddressPickerCallback;
import app.storage2.KvStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 修改收货地址
 */
public class OrderAddressActivity extends BaseMvpActivity<OrderAddressBaseBinding, AddressPresenter> implements AddressView, View.OnClickListener {

    /**
     * The adapter shares this list by reference, so it is cleared and refilled in place rather
     * than replaced; onDestroy sets it to null.
     */
    public List addressList = new ArrayList<AddressBean>();
    public AddressAdapter adapter;
    /**
     * Built on the first address-list result and reused afterwards.
     */
    public BottomSheetDialog bottomSheet;

    /**
     * showAreaPicker creates and configures a new one if this has been set to null, as onDestroy
     * does.
     */
    public AreaPicker areaPicker = new AreaPicker();

    //交易单ID
    public String tradeId;
    //收货人姓名
    public String receiverName;
    /**
     * Current form values; the watchers, the picker callback, fillFromAddress and loadIntentExtras
     * write them, and submitAddress reads them.
     */
    public String province;
    public String city;
    public String area;
    public String zipCode;
    public String detailAddress;
    public String phone;
    /**
     * When true, the updated address goes back as the activity result instead of setting the
     * refresh flag.
     */
    public boolean isNeedReturn;
    public int goodsType;
    /**
     * Read from the "status" extra and -1 when absent; together with goodsType it decides the
     * orderType that submitAddress sends.
     */
    public int status;

    @Override
    public int getLayoutId() {
        return R.layout.order_activity_address;
    }

    @Override
    public void initView() {
        //状态栏黑色字体
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        // The presenter is attached before any click handler can start a request.
        presenter = new AddressPresenter();
        presenter.attachView(this);
        // Debouncing lets quick repeat taps on these views reach onClick only once per debounce
        // window.
        ClickUtils.applySingleDebouncing(new View[]{binding.backLayout, binding.chooseOtherText,
                binding.okButton, binding.areaView}, this);
        binding.contactEdit.setFilters(new InputFilter[]{new DashNumberFilter(20)});
        initCityPicker();
        // When the soft keyboard closes (reported height 0), the focused view loses focus.
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            //键盘回调
            @Override
            public void onSoftInputChanged(int height) {
                //根据height是否为0来判断键盘是否显示，不为0表示键盘显示，反之键盘消失
                if (height == 0) {
                    View view = getCurrentFocus();
                    //清除编辑框焦点
                    if (view != null) {
                        view.clearFocus();
                    }
                }
            }
        });
        // These three watchers copy text into receiverName, phone and detailAddress on every
        // change, including changes made by refreshViews.
        binding.receiverEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                receiverName = s.toString();
            }
        });
        binding.contactEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
            }
        });
        binding.detailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                detailAddress = s.toString();
            }
        });
        // Runs last, so the watchers are in place when refreshViews fills the edit texts.
        loadIntentExtras();
    }

    /**
     * Applies the picker's look, then registers the selection callback that writes province, city
     * and area and shows them separated by spaces.
     */
    private void initCityPicker() {
        AreaPickerConfig areaPickerConfig = new AreaPickerConfig.AreaPickerConfigBuilder()
                .setTextSize(16)
                .setTextColor("#F65730")
                .setTitleSize(14)
                .setCancelTextSize(14)
                .setShowTitle(true)
                .setVisibleItems(5)
                .setCyclic(false)
                .setTitleTextColor("#F65730")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setShowBottomLine(true)
                .setDividerHeight(2)
                .setDividerColor("#F2F0F0")
                .setShowDivider(true)
                .setItemLayout(R.layout.dialog_city_item)
                .setItemNameId(R.id.item_city_name_tv)
                .build();

        // 使用自定义配置
        areaPicker.setConfig(areaPickerConfig);

        areaPicker.setOnCityItemClickListener(new AddressPickerCallback() {
            @Override
            public void onAddressSelected(ProvinceBean provinceBean, CityBean cityBean, DistrictBean districtBean) {
                province = provinceBean.getName();
                city = cityBean.getName();
                // A selection without a district leaves area as an empty string, which
                // submitAddress rejects as a missing region.
                area = districtBean == null ? "" : districtBean.getName();
                binding.areaText.setText(province + " " + city + " " + area);
            }

            @Override
            public void onCancel() {
                areaPicker.dismiss();
            }
        });
        initData();
    }

    @Override
    public void onError(int type, String msg) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void onAddressList(List data) {
        dismissLoading();
        // Keeps split from being called on null and leaves at least one token to compare.
        if (detailAddress == null) {
            detailAddress = "";
        }
        String[] split = detailAddress.split(" ");
        int length = split.length;
        int index = 0;
        for (Object datum : data) {
            if (split[length-1].equals(((AddressBean)datum).getRecv_adress())) {
                ((AddressPresenter)presenter).selectedIndex = index;
                ((AddressBean)datum).setChoose(true);
                // Only the first match is marked and recorded as the presenter's selectedIndex.
                break;
            }
            index++;
        }
        // The list is refilled in place, so the adapter keeps pointing at the same instance.
        addressList.clear();
        addressList.addAll(data);
        showAddressSheet();
    }

    @Override
    public void onUpdateSuccess(UpdateAddressBean bean) {
        dismissLoading();
        showToast("地址修改成功");
        if (isNeedReturn) {
            // The extras use the same keys that loadIntentExtras reads, so a caller can pass them
            // straight back in.
            Intent intent = new Intent();
            intent.putExtra("address", bean.getRecv_address());
            intent.putExtra("name", bean.getRecv_name());
            intent.putExtra("province", bean.getProvince());
            intent.putExtra("city", bean.getCity());
            intent.putExtra("area", bean.getArea());
            intent.putExtra("zip_code", bean.getZipcode());
            intent.putExtra("phone", bean.getRecv_mobile());
            // The caller receives these extras with result code 258.
            setResult(258, intent);
        } else {
            //更新标志位
            KvStore.getInstance().getStore().putBoolean("isRefresh", true);
        }
        finish();
    }

    /**
     * Moves the chosen mark: the previous item (selectedIndex above -1) is unmarked and the new
     * one marked, and both are notified with payload 1 so the adapter only swaps their icons.
     * Going from row 2 to row 5 notifies rows 2 and 5 and leaves selectedIndex at 5.
     */
    public final void selectAddressAt(int position) {
        if (((AddressPresenter)presenter).selectedIndex > -1) {
            ((AddressBean)addressList.get(((AddressPresenter)presenter).selectedIndex)).setChoose(false);
            adapter.notifyItemChanged(((AddressPresenter)presenter).selectedIndex, 1);
        }
        ((AddressBean)addressList.get(position)).setChoose(true);
        adapter.notifyItemChanged(position, 1);
        ((AddressPresenter)presenter).selectedIndex = position;
    }

    /**
     * Each setText fires the matching watcher, so receiverName, phone and detailAddress are then
     * rewritten from the edit texts' contents.
     */
    public final void refreshViews() {
        binding.receiverEdit.setText(receiverName);
        binding.contactEdit.setText(phone);
        binding.areaText.setText(province + " " + city + " " + area);
        binding.detailEdit.setText(detailAddress);
    }

    /**
     * Inflates the sheet, its list and the adapter only on the first call; later calls just show
     * the existing sheet.
     */
    public final void showAddressSheet() {
        if (bottomSheet == null) {
            bottomSheet = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.sheet_address_layout, null);
            view.findViewById(R.id.sheet_address_close).setOnClickListener(this);
            RecyclerView rlv = view.findViewById(R.id.sheet_address_rlv);
            rlv.setHasFixedSize(true);
            rlv.setLayoutManager(new LinearLayoutManager(this));
            adapter = new AddressAdapter(addressList, new AddressAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position) {
                    // Order matters: the selection is moved, then the fields are copied from the
                    // item, then the views are refreshed from those fields.
                    bottomSheet.dismiss();
                    selectAddressAt(position);
                    fillFromAddress(position);
                    refreshViews();
                }
            });
            rlv.setAdapter(adapter);
            bottomSheet.setContentView(view);
            // Makes the standard bottom-sheet container transparent so the inflated layout's own
            // background shows.
            bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        bottomSheet.show();
    }

    /**
     * detailAddress is built as region plus street joined by spaces, which lets onAddressList find
     * the same item again by its last token; zipCode is set only here and from the intent.
     */
    public final void fillFromAddress(int position) {
        receiverName = ((AddressBean)addressList.get(position)).getName();
        province = ((AddressBean)addressList.get(position)).getRecv_province();
        city = ((AddressBean)addressList.get(position)).getRecv_city();
        area = ((AddressBean)addressList.get(position)).getRecv_area();
        zipCode = ((AddressBean)addressList.get(position)).getZipcode();
        detailAddress = province + " " + city + " " + area + " " +
                ((AddressBean)addressList.get(position)).getRecv_adress();
        phone = ((AddressBean)addressList.get(position)).getPhone();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_title_back) {
            finish();
        } else if (v.getId() == R.id.order_address_choose_other) {
            // The first tap loads the saved addresses, and the sheet is created when they arrive;
            // later taps reuse the sheet and its list without a new request.
            if (bottomSheet == null) {
                requestAddresses();
            } else {
                bottomSheet.show();
            }
        } else if (v.getId() == R.id.order_address_ok) {
            submitAddress();
        } else if (v.getId() == R.id.sheet_address_close) {
            bottomSheet.dismiss();
        } else if (v.getId() == R.id.order_address_area_view) {
            showAreaPicker();
        }
    }

    private void showAreaPicker() {
        if (areaPicker == null) {
            areaPicker = new AreaPicker();
            initCityPicker();
        }
        // When hasNoNetwork() is true, the picker is attached and shown at once without loading
        // data; otherwise AreaRepository loads the area list and calls handleCityData on success
        // or loadCityFallback otherwise.
        if (hasNoNetwork()) {
            areaPicker.attach(this);
            areaPicker.show();
        } else {
            showLoading();
            AreaRepository.INSTANCE.loadAreas(this::handleCityData, this::loadCityFallback);
        }
    }

    /**
     * The Unit return type lets this method be passed as a callback to AreaRepository.loadAreas;
     * null is the value returned.
     */
    public final Unit handleCityData(List cityList) {
        // The data is set, the picker shown and loading hidden only when both the list and the
        // picker exist.
        if (cityList != null && areaPicker != null) {
            areaPicker.setData(this, cityList);
            areaPicker.show();
            dismissLoading();
        }
        return null;
    }

    public final Unit loadCityFallback() {
        // Does nothing once the picker has been released; otherwise it shows the picker without
        // new data.
        if (areaPicker == null) {
            return null;
        }
        areaPicker.attach(this);
        areaPicker.show();
        dismissLoading();
        return null;
    }

    @Override
    public void onDestroy() {
        // Removes the keyboard listener registered in initView, releases the list and picker, then
        // lets the base class finish destruction.
        if (getWindow() != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        }
        if (addressList != null) {
            addressList.clear();
            addressList = null;
        }
        if (areaPicker != null) {
            areaPicker.dismiss();
            areaPicker = null;
        }
        super.onDestroy();
        LogUtils.i("修改地址页面-销毁");
    }

    public final void loadIntentExtras() {
        // Missing string extras leave the fields null; status falls back to -1, goodsType to 0 and
        // isNeedReturn to false.
        status = getIntent().getIntExtra("status", -1);
        tradeId = getIntent().getStringExtra("tid");
        receiverName = getIntent().getStringExtra("name");
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        area = getIntent().getStringExtra("area");
        zipCode = getIntent().getStringExtra("zip_code");
        detailAddress = getIntent().getStringExtra("address");
        phone = getIntent().getStringExtra("phone");
        isNeedReturn = getIntent().getBooleanExtra("isNeedReturn", false);
        goodsType = getIntent().getIntExtra("goodsType", 0);
        refreshViews();
    }

    private void requestAddresses() {
        // Returns without a request or message when hasNoNetwork() is true; otherwise asks for the
        // first page of up to 100 saved addresses.
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        KvStore kvStore = KvStore.getInstance();
        String userId = kvStore.getStore().getString("user_id", "");
        Map<String, String> body = new HashMap<>();
        body.put("userid", userId);
        body.put("page", "1");
        body.put("pageSize", "100");
        body.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The sign covers every other field, including the timestamp, and is added last so it is
        // not part of its own input.
        String sign = SignUtils.getInstance().sign(body);
        body.put("sign", sign);
        ((AddressPresenter)presenter).loadAddresses(body);
    }

    public final void submitAddress() {
        // Checks the receiver, detail, all three region parts and the phone in that order, shows
        // only the first failure, and sends nothing if any is empty.
        if (TextUtils.isEmpty(receiverName)) {
            showToast("收货人不能为空");
        } else if (TextUtils.isEmpty(detailAddress)) {
            showToast("收货地址不能为空");
        } else if (TextUtils.isEmpty(province) ||
                TextUtils.isEmpty(city) || TextUtils.isEmpty(area)) {
            showToast("收货地区不能为空");
        } else if (TextUtils.isEmpty(phone)) {
            showToast("电话号码不能为空");
        } else {
            if (hasNoNetwork()) {
                return;
            }
            showLoading();
            KvStore kvStore = KvStore.getInstance();
            String userId = kvStore.getStore().getString("user_id", "");
            Map<String, String> body = new HashMap<>();
            body.put("trade_id", tradeId);
            body.put("province", province);
            body.put("city",  city);
            body.put("area", area);
            // An empty zip code is sent as "000000".
            body.put("zipcode", TextUtils.isEmpty(zipCode) ? "000000" : zipCode);
            body.put("recv_name", receiverName);
            body.put("recv_address", detailAddress);
            body.put("recv_mobile", phone);
            body.put("userid", userId);
            // Status 0 or 200 sends goodsType as orderType; any other status, including -1 from a
            // missing extra, sends "1".
            if (status == 0 || status == 200) {
                body.put("orderType", String.valueOf(goodsType));
            } else {
                body.put("orderType", "1");
            }
            // As in requestAddresses, the timestamp is put before signing and the sign after it.
            body.put("timestamp", String.valueOf(System.currentTimeMillis()));
            String sign = SignUtils.getInstance().sign(body);
            body.put("sign", sign);
            ((AddressPresenter)presenter).updateAddress(body);
        }
    }
}
