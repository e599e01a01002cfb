/*
 * Checkout screen for buying chosen sizes of one goods item from one warehouse. initView attaches
 * the presenter, wires clicks and the remark field, then initData fills the views from the intent
 * extras before a wallet request is sent. Presenter callbacks drive the flow: onAddressLoaded asks
 * for freight, onExpressListLoaded builds the courier picker and selects the first courier, and
 * refreshFreight prices shipping from that courier's tariff and the piece count. Submitting sends
 * a signed order map; onOrderIdsReceived then asks for the orders to be merged, and onOrderMerged
 * opens the password screen or a recharge dialog. An address chosen elsewhere comes back through
 * KvStore in onRestart, which clears the courier choice and asks for freight again.
 */
package com.quavovik.goods.common.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.analysys.AnalysysAgent;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.widget.datapicker.DataPicker;
import com.quavovik.common.bean.AddressBean;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.goods.R;
import com.quavovik.goods.address.list.AddressActivity;
import com.quavovik.goods.bean.ExpressBean;
import com.quavovik.goods.bean.GoodsBuyBean;
import com.quavovik.goods.bean.GoodsDetailBean;
import com.quavovik.goods.bean.GoodsMergeBean;
import com.quavovik.goods.bean.GoodsPayResultBean;
import com.quavovik.goods.bean.GoodsSizeBean;
import com.quavovik.goods.bean.GoodsStorageBean;
import com.quavovik.goods.source.GoodsSourceActivity;
import com.quavovik.goods.views.SizeListLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.storage2.KvStore;

import app.binding.GoodsPayBinding;

import dialog.ConfirmDialog;

import goodspay.GoodsPayView;
import goodspay.GoodsPayPresenter;

import com.therouter.TheRouter;

import com.quavovik.base.utils.SignUtils;

public class GoodsPayActivity extends BaseMvpActivity<GoodsPayBinding, GoodsPayPresenter>
        implements GoodsPayView, View.OnClickListener {

    /**
     * Pieces across all sizes. It starts from the intent extra and moves by each size-change
     * delta; zero blocks submitOrder and makes refreshFreight charge no freight.
     */
    private int totalNum;
    /**
     * Goods subtotal without shipping; the total shown is shippingFee plus this.
     */
    private double totalMoney;
    /**
     * Weight of one piece from the goods detail; refreshFreight multiplies it by totalNum when the
     * courier charges by weight.
     */
    private double weight;
    /**
     * Last freight computed by refreshFreight, or 0 after resetAddressState.
     */
    private double shippingFee;
    /**
     * Sizes from the GoodsBuyBean, shared with SizeListLayout. The size listener changes their
     * buySize in place, and onDestroy sets the list to null, which is why that listener checks for
     * null.
     */
    private List<GoodsSizeBean> goodsSizes = new ArrayList<>();
    /**
     * Passed through unchanged as "btnid" in the order map.
     */
    private String btnId;
    /**
     * 计费方式：0 按重量，其他按数量
     */
    private int postageType;
    /**
     * 首重(首件数量)
     */
    private double firstCount;
    /**
     * 首重费用
     */
    private double firstFee;
    /**
     * 续重费用
     */
    private double continueFee;
    /**
     * 物流
     */
    private String expressText = "请选择";
    /**
     * Copied into the WalletMergeBean only when it is not empty.
     */
    private String liveStreamFlag;
    private AddressBean address;
    private GoodsDetailBean goodsDetail;
    private GoodsStorageBean storage;
    private DataPicker expressPicker;
    private List<ExpressBean> expressList = new ArrayList<>();
    /**
     * Set by onOrderIdsReceived and forwarded to the password screen in onOrderMerged.
     */
    private String treadId;
    /**
     * Holds the order id only when exactly one order came back; otherwise null and not passed on.
     */
    private String orderId;
    /**
     * Set as a side effect of buildGoodsJson: true when the pieces in the order add up to exactly
     * one.
     */
    private boolean singleItem;
    /**
     * Built once on first use and reused; only its content text changes between shows.
     */
    private ConfirmDialog walletDialog;
    /**
     * Read by showRechargeDialog, so it must be assigned before that dialog is shown.
     */
    private GoodsPayResultBean goodsPayResult;

    /**
     * Result of the merge request. The loading view is dismissed and the presenter reset first. A
     * merge bean goes on to the password screen, a pay result with no merge bean opens the
     * recharge dialog, and when both are null nothing more happens.
     */
    @Override
    public void onOrderMerged(GoodsMergeBean mergeBean, GoodsPayResultBean payResultBean) {
        dismissLoading();
        presenter.reset();
        if (mergeBean != null) {
            WalletMergeBean mb = new WalletMergeBean();
            mb.setTotalPrice(mergeBean.getTotalPrice());
            mb.setFromType(3);
            if (!TextUtils.isEmpty(liveStreamFlag)) {
                mb.setLiveStreamFlag(liveStreamFlag);
            }
            mb.setPostage(mergeBean.getPostage());
            mb.setBalance(mergeBean.getBalance());
            mb.setIdStr(mergeBean.getIdStr());
            // Null here if onOrderIdsReceived has not run.
            mb.setTreadId(treadId);
            //是否单件商品
            mb.setSingle(singleItem);
            //当有且只有一个订单
            if (!TextUtils.isEmpty(orderId)) {
                mb.setOrderId(orderId);
            }
            TheRouter.build("/goods/PassWord")
                    .withSerializable("WalletMergeBean", mb)
                    .withInt("optionType", 1)
                    .navigation();
        } else if (payResultBean != null) {
            // Stored before the dialog call because showRechargeDialog reads the field, not a
            // parameter.
            goodsPayResult = payResultBean;
            showRechargeDialog();
        }
    }

    @Override
    public void onExpressListLoaded(List<ExpressBean> data) {
        dismissLoading();
        // An empty list clears the previous couriers and picker, and nothing gets selected.
        if (data.size() == 0) {
            expressList.clear();
            if (expressPicker != null) {
                expressPicker.destroy();
                expressPicker = null;
            }
            showToast("默认收货地址与当前商品下单仓不匹配！");
            return;
        }
        // The list is replaced, not appended to, so picker positions stay equal to indices in
        // expressList.
        expressList.clear();
        expressList.addAll(data);
        // selectExpressAt reads expressList, so the list has to be filled before the default
        // choice below.
        showExpressPicker(data);
        //默认选中为第一个选项
        selectExpressAt(0);
    }

    /**
     * Any old picker is destroyed first. Texts are added in the same order as data, so the
     * position passed to onSelected indexes expressList directly.
     */
    private void showExpressPicker(List<ExpressBean> data) {
        if (expressPicker != null) {
            expressPicker.destroy();
            expressPicker = null;
        }
        List<String> texts = new ArrayList<>();
        for (ExpressBean bean : data) {
            texts.add(bean.getText());
        }
        expressPicker = new DataPicker(this,
                new DataPicker.DataPickerListener() {
                    @Override
                    public void onSelected(String text, int position) {
                        selectExpressAt(position);
                    }
                }, texts);
        expressPicker.setTitle("物流选择");
    }

    @Override
    public void onAddressLoaded(AddressBean ab) {
        // A null address leaves the screen as it is and sends no freight request.
        if (ab == null) {
            return;
        }
        address = ab;
        showAddress();
        // Runs after the field is set, because requestStockFreight reads the address for region
        // and guard checks.
        requestStockFreight();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        dismissLoading();
        showToast(errorMessage);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_title_back) {
            finish();
        } else if (v.getId() == R.id.goods_pay_bt) {
            submitOrder();
        } else if (v.getId() == R.id.goods_pay_address_null
                || v.getId() == R.id.goods_pay_address_default) {
            Intent i = new Intent(this, AddressActivity.class);
            //返回地址
            i.putExtra("isReturnAddress", true);
            i.putExtra("isShowSaveBtn", true);
            // Sends 0 when no address is held yet. The chosen address is not returned here;
            // onRestart reads it from the KvStore key "AddressBean".
            i.putExtra("addressId", address == null ? 0 : address.getId());
            startActivity(i);
        } else if (v.getId() == R.id.goods_pay_goods_logistics) {
            // The picker exists only after a non-empty courier list has been loaded.
            if (expressPicker != null) {
                expressPicker.show();
            }
        } else if (v.getId() == R.id.goods_pay_storage_view) {
            Intent intent = new Intent(this, GoodsSourceActivity.class);
            intent.putExtra("beanType", 1);
            intent.putExtra("StorageBean", storage);
            startActivity(intent);
        }
    }

    /**
     * 最终提交并合并订单
     */
    private void submitOrder() {
        // A zero piece count is taken to mean no piece is selected.
        if (totalNum == 0) {
            showToast("至少选择一件商品");
            return;
        }
        if (address == null || TextUtils.isEmpty(address.getRecv_adress())) {
            showToast("请选择收货地址");
            return;
        }
        // "请选择" is the placeholder text set at start and by resetAddressState, so it means no
        // courier has been picked for the current address.
        if ("请选择".equals(expressText)) {
            dismissLoading();
            // The warehouse name in the message is taken from the first size only.
            String warehouseName = goodsSizes.get(0).getWarehouse_name();
            showToast("请为[" + warehouseName + "]选择快递");
            return;
        }
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        String userid = KvStore.getInstance().getPreferences().getString("user_id", "");
        Map<String, String> headMap = new HashMap<>();
        headMap.put("recv_name", address.getName());
        headMap.put("recv_mobile", address.getPhone());
        headMap.put("recv_tel", address.getPhone());
        headMap.put("zipcode", address.getZipcode());
        headMap.put("recv_address", address.getRecv_adress());
        headMap.put("province", address.getRecv_province());
        headMap.put("city", address.getRecv_city());
        headMap.put("area", address.getRecv_area());
        headMap.put("province_id", String.valueOf(address.getRecv_provinceid()));
        headMap.put("city_id", String.valueOf(address.getRecv_cityid()));
        headMap.put("area_id", String.valueOf(address.getRecv_areaid()));
        headMap.put("address_type", String.valueOf(address.getType()));
        headMap.put("default_address", address.getStr());
        headMap.put("userid", userid);
        headMap.put("plat_type", "dl");
        headMap.put("is_cart", "0");
        headMap.put("btnid", btnId);
        headMap.put("platFormType", "APP-ANDROID");
        // buildGoodsJson also updates singleItem, which onOrderMerged later reads.
        headMap.put("jsonStr", buildGoodsJson());
        headMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed over every entry put so far, including timestamp and jsonStr,
        // so it must stay the last entry added.
        headMap.put("sign", SignUtils.getInstance().getSign(headMap));
        presenter.createOrder(headMap);
    }

    /**
     * Writes one JSON object per size with a positive buySize; sizes at zero are skipped. Each
     * object carries the same courier text, product id and remark. Example: buySize 1 and 0 give
     * an array of one object and a count of 1, so singleItem becomes true. If building fails, ""
     * is returned and singleItem keeps its old value.
     */
    private String buildGoodsJson() {
        try {
            JSONArray array = new JSONArray();
            boolean isSingleGoods = false;
            int totalCount = 0;
            for (GoodsSizeBean bean : goodsSizes) {
                if (bean.getBuySize() <= 0) {
                    continue;
                }
                totalCount += bean.getBuySize();
                JSONObject object = new JSONObject();
                object.put("wareHouseName", bean.getWarehouse_name());
                object.put("size", bean.getSize1());
                object.put("articleno", bean.getGoods_no());
                object.put("express", expressText);
                object.put("orderCount", bean.getBuySize());
                object.put("productID", goodsDetail.getProduct_id());
                object.put("ercipei", 1);
                object.put("size1", bean.getSize1());
                object.put("hezi", 1);
                object.put("wareHouseID", bean.getWarehouse_id());
                object.put("sku_id", bean.getSku_id());
                object.put("articleno_old", bean.getGoods_no());
                object.put("remark", binding.infoEditText.getText().toString());
                array.put(object);
            }
            isSingleGoods = (totalCount == 1);
            singleItem = isSingleGoods;
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 库存接口获取运费
     */
    private void requestStockFreight() {
        if (address == null || TextUtils.isEmpty(address.getRecv_adress())) {
            showToast("请选择收货地址");
            return;
        }
        if (hasNoNetwork()) {
            return;
        }
        showLoading();
        String userid = KvStore.getInstance().getPreferences().getString("user_id", "");
        Map<String, String> headMap = new HashMap<>();
        // The stock id comes from the first size only.
        headMap.put("stockid", String.valueOf(goodsSizes.get(0).getId()));
        headMap.put("province", address.getRecv_province());
        headMap.put("city", address.getRecv_city());
        headMap.put("area", address.getRecv_area());
        // This is the weight of one piece, not totalNum times weight.
        headMap.put("weight", String.valueOf(weight));
        headMap.put("userid", userid);
        headMap.put("type", "1");
        headMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Signed last, over all the entries above.
        headMap.put("sign", SignUtils.getInstance().getSign(headMap));
        presenter.loadFreight(headMap);
    }

    @Override
    public void onDestroy() {
        // The keyboard listener registered in initView is removed before views and data are
        // released.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        address = null;
        goodsDetail = null;
        storage = null;
        goodsSizes.clear();
        // Setting the list to null makes later size-change callbacks return early.
        goodsSizes = null;
        expressList.clear();
        expressList = null;
        if (walletDialog != null) {
            walletDialog.dismiss();
            walletDialog = null;
        }
        if (expressPicker != null) {
            expressPicker.destroy();
            expressPicker = null;
        }
        LogUtils.i("sportlog", "支付页-销毁");
        // The superclass teardown runs after this page's own cleanup.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_activity_pay;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarColor(R.color.white).init();
        // The presenter must be attached here, before initData and requestWalletInfo, because the
        // request methods call it.
        presenter = new GoodsPayPresenter();
        presenter.attachView(this);

        // Single debouncing on these views limits repeated taps, such as a double tap on the pay
        // button sending two orders.
        ClickUtils.applySingleDebouncing(
                new View[]{
                        binding.topBackLayout,
                        binding.payButton,
                        binding.goodsLogisticsDivider,
                        binding.addressDefaultLayout,
                        binding.addressNullLayout,
                        binding.storageView},
                this);

        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Height 0 is reported when the soft keyboard closes; hideKeyboard is then called.
                if (height == 0) {
                    hideKeyboard();
                }
            }
        });
        binding.infoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The toast fires only when the length is exactly 50, not for any longer text.
                if (s.length() == 50) {
                    showToast("最多输入50字");
                }
            }
        });

        // initData must run first so the fields and views are set before the wallet request.
        initData();
        requestWalletInfo();

        AnalysysAgent.pageView(this, "商品支付费用");
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // Index into the goods detail's warehouse list; defaults to the first warehouse.
        int position = getIntent().getIntExtra("position", 0);
        totalNum = getIntent().getIntExtra("totalNum", 0);
        totalMoney = getIntent().getDoubleExtra("totalMoney", 0);
        btnId = getIntent().getStringExtra("btnid");
        liveStreamFlag = getIntent().getStringExtra("liveStreamFlag");
        goodsDetail = (GoodsDetailBean) getIntent().getSerializableExtra("goodsDetailBean");
        GoodsBuyBean buyBean = (GoodsBuyBean) getIntent().getSerializableExtra("GoodsBuyBean");
        if (!TextUtils.isEmpty(goodsDetail.getPic_url())) {
            Glide.with(this).load(goodsDetail.getPic_url())
                    .skipMemoryCache(true)
                    .error(R.mipmap.goods_fail_squre)
                    .into(binding.goodsThumbImage);
        }
        weight = goodsDetail.getWeight();
        if (!TextUtils.isEmpty(goodsDetail.getName())) {
            binding.goodsTitleText.setText(goodsDetail.getName());
        } else {
            binding.goodsTitleText.setText("暂无名称");
        }
        binding.goodsNoText.setText("货号：" + goodsDetail.getGoods_no());

        // The selected warehouse supplies the title, warning text and the service icons below.
        storage = goodsDetail.getWareHouses().get(position);
        binding.storageTitleText.setText(storage.getWareHouseName());
        binding.storageWarnText.setText(storage.getWarehouse_mark());

        //初始化支付金额
        binding.logisticsMoneyText.setText(getString(R.string.goods_order_total_double, shippingFee));
        binding.goodsMoneyText.setText(getString(R.string.goods_total_unsign_double, totalMoney));
        binding.priceText.setText(getString(R.string.goods_order_total_double, totalMoney));
        binding.totalMoneyText.setText(getString(R.string.goods_total_unsign_double, (shippingFee + totalMoney)));
        binding.ownIcon.setVisibility(storage.getWareHouseFlag() == 1 ? View.VISIBLE : View.GONE);

        // Each service icon is hidden when its value text is empty. Otherwise its flag picks the
        // image: for returns 1 and 2 select two images and any other flag the third.
        if (TextUtils.isEmpty(storage.getLsValue())) {
            binding.returnIcon.setVisibility(View.GONE);
        } else {
            int resId = R.mipmap.goods_un_return;
            if (storage.getFlag_ls() == 1) {
                resId = R.mipmap.goods_return;
            } else if (storage.getFlag_ls() == 2) {
                resId = R.mipmap.goods_part_return;
            }
            binding.returnIcon.setImageResource(resId);
        }

        if (TextUtils.isEmpty(storage.getDewuValue())) {
            binding.dewuIcon.setVisibility(View.GONE);
        } else {
            binding.dewuIcon.setImageResource(storage.getFlag_dewu() == 1 ? R.mipmap.goods_dewu : R.mipmap.goods_un_dewu);
        }

        if (TextUtils.isEmpty(storage.getJbValue())) {
            binding.clipIcon.setVisibility(View.GONE);
        } else {
            binding.clipIcon.setImageResource(storage.getFlag_jb() == 1 ? R.mipmap.goods_clip : R.mipmap.goods_un_clip);
        }
        if (TextUtils.isEmpty(storage.getMini_desc())) {
            binding.sourceText.setVisibility(View.GONE);
        } else {
            binding.sourceText.setVisibility(View.VISIBLE);
            binding.sourceText.setText(storage.getMini_desc());
        }
        // The sizes are added before bindSizes so the layout and this list share the same items.
        goodsSizes.addAll(buyBean.getGoodsSizeBeans());
        // The layout reports changes as deltas. Example: one more piece at 199.0 raises totalNum
        // from 2 to 3 and totalMoney by 199.0, and adds 1 to that size's buySize.
        SizeListLayout.SizeChangeListener listener = new SizeListLayout.SizeChangeListener() {
            @Override
            public void onSizeChanged(int adapterPosition, int changeNum, double changePrice) {
                if (goodsSizes == null) {
                    return;
                }
                totalNum += changeNum;
                totalMoney += changePrice;
                int currentBuySize = goodsSizes.get(adapterPosition).getBuySize();
                goodsSizes.get(adapterPosition).setBuySize(currentBuySize + changeNum);
                binding.goodsMoneyText.setText(getString(R.string.goods_total_unsign_double, totalMoney));
                binding.priceText.setText(getString(R.string.goods_order_total_double, totalMoney));
                // The "请选择" placeholder is not empty either, so freight is recomputed after each
                // change.
                if (!TextUtils.isEmpty(expressText)) {
                    refreshFreight();
                }
            }

            @Override
            public void onMessage(String message) {
                showToast(message);
            }
        };
        binding.sizeListLayout.bindSizes(goodsSizes, listener, true);
    }

    private void refreshFreight() {
        //未选商品或首重费用不存在，运费为0
        if (totalNum == 0 || firstFee < 0) {
            // A negative firstFee is the -1 that resetAddressState sets when no courier has been
            // chosen for the current address.
            shippingFee = 0d;
            binding.logisticTotalText.setText(getString(R.string.goods_order_total_double, 0d));
            binding.logisticsMoneyText.setText(getString(R.string.goods_order_total_double, 0d));
            binding.totalMoneyText.setText(getString(R.string.goods_total_unsign_double, (shippingFee + totalMoney)));
            return;
        }
        shippingFee = firstFee;
        //根据计费方式 判断是以重量还是以数量
        if (postageType == 0) {
            // Weight example: weight 0.6 and 3 pieces give 1.8; with firstCount 1, firstFee 10 and
            // continueFee 5, the extra 0.8 rounds up to 1, so the fee is 15.
            double canBuyWeight = (totalNum * weight);
            //要购买的重量超过了首重的重量
            if (canBuyWeight > firstCount) {
                // Math.ceil charges any part of an extra unit as a whole unit.
                shippingFee += continueFee * Math.ceil(canBuyWeight - firstCount);
            }
        } else {
            //超过了首重数量
            if (totalNum > firstCount) {
                // Count example: firstCount 2, firstFee 10, continueFee 5 and 5 pieces give 10 + 5
                // × 3 = 25.
                shippingFee += continueFee * (totalNum - firstCount);
            }
        }
        binding.logisticTotalText.setText(getString(R.string.goods_order_total_double, shippingFee));
        binding.logisticsMoneyText.setText(getString(R.string.goods_order_total_double, shippingFee));
        binding.totalMoneyText.setText(getString(R.string.goods_total_unsign_double, (shippingFee + totalMoney)));
    }


    /**
     * Copies the chosen courier's name and tariff into the fields that refreshFreight reads, then
     * reprices. The position must be a valid index of expressList.
     */
    private void selectExpressAt(int position) {
        expressText = expressList.get(position).getText();
        postageType = expressList.get(position).getPostageType();
        firstCount = expressList.get(position).getFirst();
        firstFee = expressList.get(position).getFirstFee();
        continueFee = expressList.get(position).getContinueFee();
        binding.logisticNameText.setText(expressText);
        refreshFreight();
    }

    private void showAddress() {
        // The layouts are swapped only when the filled-address layout is not already shown.
        if (!binding.addressDefaultLayout.isShown()) {
            binding.addressNullLayout.setVisibility(View.GONE);
            binding.addressDefaultLayout.setVisibility(View.VISIBLE);
        }
        // Province, city and area are joined with no separator.
        String addressLocal = address.getRecv_province() +
                address.getRecv_city() +
                address.getRecv_area();
        binding.addressRegionText.setText(addressLocal);
        binding.addressContentText.setText(address.getRecv_adress());
        binding.addressMasterText.setText(address.getName());
        binding.addressPhoneText.setText(address.getPhone());
    }

    /**
     * Tariffs depend on the address, so the old courier choice is dropped. The placeholder blocks
     * submitOrder until a courier is picked again, and the -1 fee keeps freight at zero.
     */
    private void resetAddressState() {
        firstFee = -1;
        expressText = "请选择";
        binding.logisticNameText.setText("请选择");
        binding.logisticTotalText.setText(getString(R.string.goods_order_total_double, 0d));
        shippingFee = 0d;
        binding.logisticsMoneyText.setText(getString(R.string.goods_order_total_double, 0d));
        binding.totalMoneyText.setText(getString(R.string.goods_total_unsign_double, (shippingFee + totalMoney)));
        showToast("地址改变后，请重新选择快递");
    }

    /**
     * Picks up an address saved under "AddressBean" by the address screen, once per save.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        AddressBean ab;
        if ((ab = KvStore.getInstance().getObject("AddressBean", AddressBean.class)) != null) {
            resetAddressState();
            address = ab;
            // An id of -1 stands for having no address: the couriers and picker are cleared and
            // the empty-address layout is shown.
            boolean isNoAddress = (ab.getId() == -1);
            if (isNoAddress) {
                expressList.clear();
                if (expressPicker != null) {
                    expressPicker.destroy();
                    expressPicker = null;
                }
                binding.addressDefaultLayout.setVisibility(View.GONE);
                binding.addressNullLayout.setVisibility(View.VISIBLE);
            } else {
                showAddress();
                // The flag is visible only for address type 1; INVISIBLE keeps its space in the
                // layout.
                binding.addressFlagText.setVisibility(ab.getType() == 1 ? View.VISIBLE : View.INVISIBLE);
                requestStockFreight();
            }
            // The key is removed so later restarts do not apply the same address again.
            KvStore.getInstance().remove("AddressBean");
        }
    }


    /**
     * 请求钱包
     */
    private void requestWalletInfo() {
        // Unlike the other requests, this one shows no loading view, and its map uses "userId"
        // instead of "userid".
        if (hasNoNetwork()) {
            return;
        }
        String userid = KvStore.getInstance().getPreferences().getString("user_id", "");
        Map<String, String> headMap = new HashMap<>();
        headMap.put("userId", userid);
        headMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        headMap.put("sign", SignUtils.getInstance().getSign(headMap));
        presenter.loadWalletInfo(headMap);
    }

    /**
     * The dialog and its listener are created on the first call only; the amounts are refreshed
     * from goodsPayResult on every show.
     */
    private void showRechargeDialog() {
        if (walletDialog == null) {
            ConfirmDialog.ConfirmDialogListener listener = new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    // Confirm opens recharge and leaves this page open so the purchase can
                    // continue.
                    TheRouter.build("/wallet/Recharge")
                            .withBoolean("isShowContinue", true)
                            .withInt("optionType", 1)
                            .navigation();
                }

                @Override
                public void onCancel() {
                    // Cancel opens the order list at position 1 and closes this page.
                    TheRouter.build("/order/Activity")
                            .withInt("position", 1)
                            .navigation();
                    finish();
                }
            };
            walletDialog = new ConfirmDialog(this, listener);
            walletDialog.setButtonText("前往充值", "取消");
        }
        String sumPrice = goodsPayResult.getTotalPrice();
        String postagePrice = goodsPayResult.getPostage();
        String walletMoney = goodsPayResult.getAccount();
        walletDialog.setContent("【总支付金额】:" + sumPrice + "元\n"
                + "【邮费总计】:" + postagePrice + "元\n"
                + "【当前余额】:" + walletMoney + "元\n"
                + "  余额不足，请先充值！");
        walletDialog.show();
    }

    /**
     * @param treadId 订单Id
     * @param detail  订单id列表，可能是多个
     */
    @Override
    public void onOrderIdsReceived(String treadId, String detail) {
        // Stored for onOrderMerged, which forwards it to the password screen.
        this.treadId = treadId;
        // The id list arrives as bracketed, comma-separated text. Example: "[101,102]" becomes
        // "101,102" and splits into 2 parts, so orderId is null; "[101]" sets orderId to "101".
        String replace = detail.replace("[", "").replace("]", "");
        String[] split = replace.split(",");
        //只有一个订单时，保存单订单号
        orderId = split.length == 1 ? split[0] : null;
        // Passes on the comma list without brackets, keyed by treadId.
        requestOrderDetail(replace, treadId);
    }


    /**
     * Builds orderIDs as a one-element JSON array whose object maps the key to the comma list, for
     * example [{"key":"101,102"}]. If JSON building throws, the trace is printed and no merge
     * request is sent.
     */
    private void requestOrderDetail(String detailId, String key) {
        Map<String, String> headMap = new HashMap<>();
        try {
            String userid = KvStore.getInstance().getPreferences().getString("user_id", "");
            JSONObject splitParams = new JSONObject();
            splitParams.put(key, detailId);
            JSONArray paramsArray = new JSONArray();
            paramsArray.put(splitParams);

            headMap.put("orderIDs", paramsArray.toString());
            headMap.put("userid", userid);
            headMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // Signed after every other entry, like the other requests.
            headMap.put("sign", SignUtils.getInstance().getSign(headMap));
            presenter.mergeOrders(headMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
