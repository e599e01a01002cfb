/*
 * Screen for creating or editing a shipping address, driven by intent extras and an
 * AddressPresenter. Clicks are debounced and routed by view id. The save button validates four
 * fields, then either submits a new address or updates the one named by the aid extra. The area
 * row opens a province-city-district picker fed from AreaRepository, and the commit button sends
 * free text for recognition that fills the form. Both save paths build a signed parameter map for
 * requestAddDefault, whose answer arrives in onDefaultAddress or showError.
 */
package com.quavovik.goods.address.add;

import app.binding.AbstractAddressEditBinding;
import app.common.util.DashNumberFilter;
import app.storage2.KvStore;

import address.AddressPresenter;
import address.AddressView;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.citymanager.AreaRepository;
import com.quavovik.common.bean.AddressBean;
import com.quavovik.goods.R;
import com.quavovik.goods.bean.AddressRecongBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

public class NewAddressActivity extends BaseMvpActivity<AbstractAddressEditBinding, AddressPresenter> implements AddressView, View.OnClickListener {

    /**
     * Created lazily by initCityPicker and released in onDestroy; callbacks that may arrive later
     * check it for null.
     */
    public com.lljjcoder.style.citypickerview.CityPickerView cityPicker;
    /**
     * Id of the address being edited, read from the aid extra and sent by updateAddress.
     */
    public String addressId;
    /**
     * Chooses between submitNewAddress and updateAddress in saveAddress, and picks the success
     * toast.
     */
    public boolean addMode;
    /**
     * When set in add mode, a saved address is stored in KvStore under AddressBean.
     */
    public boolean returnAfterSave;
    /**
     * Read from the isCurrent extra in edit mode only.
     */
    public boolean isCurrentAddress;
    /**
     * In add mode it makes phoneLayout visible; it also makes isSave follow autoSwitch and changes
     * how onDefaultAddress leaves the screen.
     */
    public boolean showSaveButton;
    /**
     * Last picked or recognized area parts; the save paths send the text shown in submitText, not
     * these fields.
     */
    public String province, city, district;


    @Override
    public int getLayoutId() {
        return R.layout.address_activity_add_new;
    }

    @Override
    public void onRecognized(AddressRecongBean data) {
        // Loading is dismissed first, so a null result still clears the spinner.
        dismissLoading();
        if (data == null) {
            return;
        }
        binding.detailInput.setText(data.getPer());
        binding.zipInput.setText(data.getTel());
        province = data.getProv();
        city = data.getCity();
        district = data.getDistrict();
        // Fills gaps before display: with prov P, city empty and district D, submitText shows P D
        // followed by the fixed district label; with only the district empty, the label takes the
        // district slot.
        if (TextUtils.isEmpty(city)) {
            city = district;
            district = "市辖区";
        } else if (TextUtils.isEmpty(district)) {
            district = "市辖区";
        }
        binding.submitText.setText(province + " " + city + " " + district);
        binding.phoneInput.setText(data.getAddr_info());
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
        presenter = new AddressPresenter();
        presenter.attachView(this);
        // One debounced listener serves all six views; onClick tells them apart by id.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(new View[]{
                binding.tagLayout,
                binding.saveButton,
                binding.detailLayout,
                binding.bottomLayout,
                binding.deleteButton,
                binding.deleteText
        }, this);
        // The field that recognition fills with the phone value is filtered by DashNumberFilter
        // with a limit of 20.
        binding.zipInput.setFilters(new InputFilter[]{new DashNumberFilter(20)});
        initCityPicker();
        // Registered here and unregistered in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), this::onKeyboardVisibilityChanged);
        // Runs after the presenter and views are set up because it writes into the binding.
        initIntentData();
    }

    private void initIntentData() {
        addressId = getIntent().getStringExtra("aid");
        addMode = getIntent().getBooleanExtra("isAdd", false);
        returnAfterSave = getIntent().getBooleanExtra("isNeedReturn", false);
        showSaveButton = getIntent().getBooleanExtra("isShowSaveBtn", false);
        // Edit mode prefills every field from extras; add mode starts empty and only reveals
        // phoneLayout when showSaveButton is set.
        if (!addMode) {
            binding.tipText.setText("编辑地址");
            // A type extra of 1 turns on the default switch, matching the type value the save
            // paths send.
            if (Objects.equals(getIntent().getStringExtra("type"), "1")) {
                binding.defaultSwitch.setChecked(true);
            }
            binding.detailInput.setText(getIntent().getStringExtra("name"));
            binding.zipInput.setText(getIntent().getStringExtra("phone"));
            binding.submitText.setText(getIntent().getStringExtra("area"));
            binding.phoneInput.setText(getIntent().getStringExtra("address"));
            isCurrentAddress = getIntent().getBooleanExtra("isCurrent", false);
        } else if (showSaveButton) {
            binding.phoneLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        dismissLoading();
        showToast(errorMsg);
    }

    /**
     * Add path: unlike updateAddress it returns early when offline and sends isSave instead of
     * aid.
     */
    public final void submitNewAddress() {
        if (hasNoNetwork())
            return;
        // An empty user id is sent if none is stored.
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        String phone = binding.zipInput.getText().toString();
        String address = binding.phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("电话号码不能为空！");
            return;
        }
        showLoading();
        Map<String, String> param = new HashMap<>();
        // The address is one comma-joined string: with detailInput A, phone 138, area P C D and
        // phoneInput X it becomes A,138,P C D X,000000.
        param.put("address", binding.detailInput.getText() + "," + phone + "," + binding.submitText.getText() + " " + address + ",000000");
        param.put("userid", userId);
        param.put("type", binding.defaultSwitch.isChecked() ? "1" : "0");
        // Without the save option the address is always sent with isSave 1.
        if (showSaveButton)
            param.put("isSave", binding.autoSwitch.isChecked() ? "1" : "0");
        else
            param.put("isSave", "1");
        param.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Signed after every other entry, timestamp included, is in the map; the sign entry itself
        // is added afterwards.
        param.put("sign", SignUtils.getInstance().sign(param));
        // The same presenter call serves adding and updating; only the parameters differ.
        presenter.requestAddDefault((HashMap) param);
    }

    public final void initCityPicker() {
        // Repeated calls from showCityPicker reuse one picker and its listener.
        if (cityPicker == null) {
            cityPicker = new com.lljjcoder.style.citypickerview.CityPickerView();
            com.lljjcoder.citywheel.CityConfig config = new com.lljjcoder.citywheel.CityConfig.Builder()
                    .titleTextSize(16)
                    .confirTextColor("#F65730")
                    .confirmTextSize(14)
                    .cancelTextSize(14)
                    .showBackground(true)
                    .visibleItemsNumber(5)
                    .provinceCyclic(false)
                    .cancelTextColor("#F65730")
                    .cityCyclic(false)
                    .districtCyclic(false)
                    .drawShadows(true)
                    .setLineHeigh(2)
                    .setShowGAT(true)
                    .setLineColor("#F2F0F0")
                    .setCustomItemLayout(R.layout.dialog_city_item)
                    .setCustomItemTextViewId(R.id.item_city_name_tv)
                    .build();

            cityPicker.setConfig(config);


            cityPicker.setOnCityItemClickListener(new com.lljjcoder.Interface.OnCityItemClickListener() {
                @Override
                public void onCancel() {
                    cityPicker.hide();
                }

                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    NewAddressActivity.this.province = province.getName();
                    NewAddressActivity.this.city = city.getName();
                    // When district is null, the area text ends with a trailing space.
                    NewAddressActivity.this.district = (district == null) ? "" : district.getName();
                    binding.submitText.setText(NewAddressActivity.this.province + " " + NewAddressActivity.this.city + " " + NewAddressActivity.this.district);
                }
            });
        }
    }

    /**
     * Edit path: same address string and signing as submitNewAddress, plus aid, with no isSave
     * entry and no network check.
     */
    public final void updateAddress() {
        String phone = binding.zipInput.getText().toString();
        String address = binding.phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("电话号码不能为空！");
            return;
        }
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        Map<String, String> param = new HashMap<>();
        param.put("address", binding.detailInput.getText() + "," + phone + "," + binding.submitText.getText() + " " + address + ",000000");
        param.put("userid", userId);
        param.put("aid", addressId);
        param.put("type", binding.defaultSwitch.isChecked() ? "1" : "0");
        param.put("timestamp", String.valueOf(System.currentTimeMillis()));
        param.put("sign", SignUtils.getInstance().sign(param));
        // Loading is shown only after the phone check passes, so a failed check leaves no spinner.
        showLoading();
        presenter.requestAddDefault((HashMap) param);
    }

    public final void showCityPicker() {
        initCityPicker();
        // Offline, the picker is shown after init(this) with no loaded list; online, areas load
        // asynchronously and one of the two callbacks shows it.
        if (hasNoNetwork()) {
            cityPicker.init(this);
            cityPicker.showCityPicker();
            return;
        }
        showLoading();
        AreaRepository.INSTANCE.loadAreas(this::onCityListLoaded,
                this::onCityListError);
    }

    @Override
    public void onDefaultAddress(AddressBean addressBean) {
        dismissLoading();
        // Sets isRefresh in KvStore each time this runs, before any branch.
        KvStore.getInstance().getStore().putBoolean("isRefresh", true);
        // With the save option, neither the add nor the edit toast is shown. If autoSwitch is off,
        // the result is stored and earlier activities are finished. If it is on, this screen is
        // finished.
        if (showSaveButton) {
            if (!binding.autoSwitch.isChecked()) {
                KvStore.getInstance().putObject("AddressBean", addressBean);
                List<Activity> activityList = com.blankj.utilcode.util.ActivityUtils.getActivityList();
                // Finishes the first two entries returned by ActivityUtils.getActivityList(); this needs at least two
                // activities, otherwise get throws IndexOutOfBoundsException.
                activityList.get(0).finish();
                activityList.get(1).finish();
            } else {
                // A flag value of 1 adds a toast before closing.
                if (addressBean.getVirtual_number_flag() == 1) {
                    showToast("您的手机号为虚拟号，已为您自动转换地址格式");
                }
                finish();
            }
            return;
        }
        // Only an add with returnAfterSave and a non-null result stores it; edits just show their
        // toast and finish.
        if (addMode && addressBean != null && returnAfterSave)
            KvStore.getInstance().putObject("AddressBean", addressBean);
        showToast(addMode ? "添加地址成功" : "修改地址成功");
        finish();
    }

    /**
     * Kotlin callback for AreaRepository that returns null as its Unit value. Nothing happens if
     * the list is null or the picker was released in onDestroy.
     */
    public final Unit onCityListLoaded(List<ProvinceBean> provinceBeans) {
        if (provinceBeans != null && cityPicker != null) {
            cityPicker.init(this, provinceBeans);
            cityPicker.showCityPicker();
            dismissLoading();
        }
        return null;
    }

    /**
     * Falls back to the picker's own data, as in the offline path.
     */
    public final Unit onCityListError() {
        if (cityPicker == null)
            return null;
        cityPicker.init(this);
        cityPicker.showCityPicker();
        dismissLoading();
        return null;
    }

    /**
     * A height of 0 is taken as the soft keyboard having closed.
     */
    public final void onKeyboardVisibilityChanged(int keyboardHeight) {
        if (keyboardHeight == 0) {
            hideKeyboard();
        }
    }

    /**
     * Sends the free text from nameInput for recognition; the reply comes back through
     * onRecognized or showError.
     */
    public final void recognizeAddress(String addressText) {
        if (TextUtils.isEmpty(addressText)) {
            showToast("地址不能为空");
            return;
        }
        if (hasNoNetwork())
            return;
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("address", addressText);
        presenter.requestRecognize((HashMap) param);
    }

    /**
     * Checks fields in order and stops at the first empty one, showing its own toast.
     */
    public final void saveAddress() {
        if (TextUtils.isEmpty(binding.detailInput.getText())) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.zipInput.getText())) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.submitText.getText())) {
            showToast("请输入省市区");
            return;
        }
        if (TextUtils.isEmpty(binding.phoneInput.getText())) {
            showToast("请输入详细地址");
            return;
        }
        if (addMode) submitNewAddress();
        else updateAddress();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.address_top_back) finish();
        else if (v.getId() == R.id.save_address_bt) saveAddress();
        else if (v.getId() == R.id.address_add_cl_3) {
            // Hides the soft keyboard before opening the picker.
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
            showCityPicker();
        } else if (v.getId() == R.id.edit_copy_cl) KeyboardUtils.showSoftInput(binding.nameInput);
        else if (v.getId() == R.id.commit_bt)
            recognizeAddress(binding.nameInput.getText().toString());
        else if (v.getId() == R.id.clear_tv) binding.nameInput.setText("");
    }

    @Override
    public void onDestroy() {
        // getWindow may be null here; the listener and picker are released before super.onDestroy.
        if (getWindow() != null) KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        if (cityPicker != null) {
            cityPicker.hide();
            cityPicker = null;
        }
        super.onDestroy();
        LogUtils.i("收货地址编辑页面-销毁");
    }

}
