/*
 * Builds the cart checkout screen. Cart goods loaded by the presenter are flattened into one list
 * of header, warehouse and remark rows, shown through a multi-type RecyclerView adapter with
 * running goods and postage totals. Warehouse-row callbacks adjust those totals, delete rows, and
 * fetch or show express choices, which depend on the chosen delivery address. Submitting signs a
 * parameter map holding the address and one JSON entry per ordered size; the returned order codes
 * lead to a pay-info request whose result opens either the password payment page or a recharge
 * prompt. The presenter must be attached and the adapter built before any data request, since
 * their callbacks use both.
 */
package com.quavovik.goods.cart.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.analysys.AnalysysAgent;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quavovik.base.mvp.BaseMvpActivity;
import com.quavovik.base.widget.datapicker.DataPicker;
import com.quavovik.common.bean.AddressBean;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.goods.R;
import com.quavovik.goods.address.list.AddressActivity;
import com.quavovik.goods.bean.CartGoodsBean;
import com.quavovik.goods.bean.CartPayOneBean;
import com.quavovik.goods.bean.CartPayThreeBean;
import com.quavovik.goods.bean.CartPayTwoBean;
import com.quavovik.goods.bean.CartSizeBean;
import com.quavovik.goods.bean.CartStorageBean;
import com.quavovik.goods.bean.ExpressBean;
import com.quavovik.goods.bean.GoodsMergeBean;
import com.quavovik.goods.bean.GoodsPayResultBean;
import com.quavovik.goods.cart.pay.adapter.CartPayOneBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binder.CartPayThreeBinder;
import binder.CartPayTwoBinder;
import app.storage2.KvStore;
import cartpay.CartPayPresenter;
import cartpay.CartPayView;
import dialog.ConfirmDialog;
import com.therouter.TheRouter;

import org.json.JSONArray;
import org.json.JSONObject;

import app.binding.CartPayBinding;

import com.drakeet.multitype.MultiTypeAdapter;

import com.quavovik.base.utils.SignUtils;

/**
 * 购物车-商品支付费用
 */

@Route(path = "/goods/CartPay")
public class CartPayActivity extends BaseMvpActivity<CartPayBinding, CartPayPresenter> implements CartPayView, View.OnClickListener {
    /**
     * True when the last submitted order held a total quantity of exactly one piece; it is passed
     * on to the payment page.
     */
    private boolean single;
    private MultiTypeAdapter adapter;
    /**
     * Flat adapter list: for each cart product, one CartPayOneBean header, then one CartPayTwoBean
     * per warehouse, then one CartPayThreeBean remark row. Positions in it are adapter positions,
     * so selectedIndex and the delete callback index straight into it.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Filled by the remark binder and read in submitOrder by each warehouse row's group index; a
     * missing key sends an empty remark.
     */
    private HashMap<Integer, String> remarks = new HashMap<>();//key分组位置，value备注
    /**
     * Keyed by the group index i from onCartGoodsLoaded; it drops by one on each warehouse delete,
     * and at 1 the remaining row's delete button is hidden.
     */
    private HashMap<Integer, Integer> goodsCounts = new HashMap<>();//key集合位置，value仓库数量

    /**
     * Running sums shown by updateTotals; built in onCartGoodsLoaded, then moved by the deltas
     * that the count and delete callbacks report.
     */
    private double goodsTotal;
    private double postageTotal;

    /**
     * Adapter position of the warehouse row whose express is being chosen; -1 until a row's
     * express is clicked. Both the fetched options and the picker selection apply to this row.
     */
    private int selectedIndex = -1;
    /**
     * Captures its option texts when built, so it is destroyed whenever the row or option list
     * changes and is rebuilt on next show.
     */
    private DataPicker expressPicker;
    /**
     * Options behind the current picker; picker position p maps to expressList.get(p).
     */
    private List<ExpressBean> expressList = new ArrayList<>();
    private AddressBean addressBean;

    /**
     * Pay result kept when no payable merge bean came back; read by showRechargeDialog for its
     * amounts.
     */
    private GoodsPayResultBean payResult;

    private ConfirmDialog rechargeDialog;
    /**
     * Trade id from order submission; used as the JSON key for the order codes and forwarded to
     * the payment page.
     */
    private String treadId;
    //订单id，只有一个订单时有值
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.cart_activity_pay;
    }

    /**
     * Order matters: the presenter is attached before setupAdapter and the requests, and the
     * adapter is set before loadPresenterData because onCartGoodsLoaded notifies it.
     */
    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        presenter = new CartPayPresenter();
        presenter.attachView(this);
        View[] views = {binding.linearBox, binding.actionButton, binding.bottomLayout, binding.topLayout};
        // The four views share this activity as listener with single-click debouncing, so a quick
        // double tap on submit does not fire submitOrder twice.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(views, this);
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Only the hide transition, reported as height 0, is handled.
                if (height == 0) {//键盘隐藏
                    hideKeyboard();
                }
            }
        });
        setupAdapter();
        requestUserInfo();
        loadPresenterData();

        AnalysysAgent.pageView(this, "商品支付费用");
    }

    /**
     * 重置快递
     */
    private void resetExpress() {
        // Runs before a new address is applied: express fees depend on the address, so postage
        // drops to 0 and every warehouse row loses its express name, fees and cached options. A
        // null option list makes the next express click fetch options for the new address. Goods
        // totals stay as they are.
        postageTotal = 0D;
        updateTotals();
        for (Object item : items) {
            if (item instanceof CartPayTwoBean) {
                CartPayTwoBean payTwo = (CartPayTwoBean) item;
                payTwo.setFirstFree(0D);
                payTwo.setExpressMoney(0D);
                payTwo.setExpressName("请选择");
                payTwo.setExpressBeanList(null);
            }
        }
        adapter.notifyDataSetChanged();
        showToast("地址改变后，请重新选择快递");
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // Checks the goods total in cents to absorb floating error: 0.004 rounds to 0 and counts
        // as nothing selected.
        if (Math.round(goodsTotal * 100) == 0) {
            showToast("至少选择一件商品");
            return;
        }
        if (addressBean == null || TextUtils.isEmpty(addressBean.getRecv_adress())) {
            showToast("请选择收货地址");
            return;
        }
        if (hasNoNetwork()) {
            return;
        }
        // The loading shown here must be dismissed on any later early return, as the
        // missing-express check below does.
        showLoading();

        String userId = KvStore.getInstance().getPreferences().getString("user_id", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("recv_name", addressBean.getName());
        map.put("recv_mobile", addressBean.getPhone());
        map.put("recv_tel", addressBean.getPhone());
        map.put("zipcode", addressBean.getZipcode());
        map.put("recv_address", addressBean.getRecv_adress());
        map.put("province", addressBean.getRecv_province());
        map.put("city", addressBean.getRecv_city());
        map.put("area", addressBean.getRecv_area());
        map.put("province_id", String.valueOf(addressBean.getRecv_provinceid()));
        map.put("city_id", String.valueOf(addressBean.getRecv_cityid()));
        map.put("area_id", String.valueOf(addressBean.getRecv_areaid()));
        map.put("address_type", String.valueOf(addressBean.getType()));
        map.put("default_address", addressBean.getStr());
        map.put("userid", userId);
        map.put("plat_type", "dl");
        map.put("is_cart", "1");

        try {
            String message;
            CartPayTwoBean cartPayTwo;
            JSONObject jsonObject;
            JSONArray jsonArray = new JSONArray();
            // Sums ordered quantities, not warehouses: sizes with quantities 1 and 2 give 3, so
            // single ends up false.
            int storageCount = 0;
            for (Object item : items) {
                if (item instanceof CartPayTwoBean) {
                    cartPayTwo = (CartPayTwoBean) item;
                    message = remarks.get(cartPayTwo.getIndex());
                    for (CartSizeBean sizeBean : ((CartPayTwoBean) item).getSizeBeanList()) {
                        // Only sizes with a positive quantity become order lines; a warehouse
                        // whose sizes are all 0 is skipped and needs no express choice.
                        if (sizeBean.getNumber() > 0) {
                            storageCount += sizeBean.getNumber();
                            jsonObject = new JSONObject();
                            jsonObject.put("wareHouseName", cartPayTwo.getStorageName());
                            jsonObject.put("size", sizeBean.getSize());
                            jsonObject.put("articleno", cartPayTwo.getItemNo());

                            // "请选择" is the placeholder that resetExpress writes; it or an empty
                            // name stops submission with a toast naming the warehouse.
                            if ("请选择".equals(cartPayTwo.getExpressName())
                                    || TextUtils.isEmpty(cartPayTwo.getExpressName())) {
                                dismissLoading();
                                showToast("请为[" + cartPayTwo.getStorageName() + "]选择快递");
                                return;
                            }
                            jsonObject.put("express", cartPayTwo.getExpressName());
                            jsonObject.put("orderCount", sizeBean.getNumber());
                            jsonObject.put("productID", sizeBean.getProductId());
                            //二次配，固定为1
                            jsonObject.put("ercipei", 1);
                            jsonObject.put("size1", sizeBean.getSize1());
                            //盒子，固定为1
                            jsonObject.put("hezi", 1);
                            jsonObject.put("wareHouseID", cartPayTwo.getWareHouseId());
                            jsonObject.put("sku_id", sizeBean.getSkuId());
                            jsonObject.put("articleno_old", cartPayTwo.getItemNo());
                            jsonObject.put("remark", message == null ? "" : message);
                            jsonArray.put(jsonObject);
                        }
                    }
                }
            }
            single = storageCount == 1;
            map.put("jsonStr", jsonArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The timestamp goes in before signing, so the sign covers it along with every other
        // field; the sign itself is added last.
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sign", SignUtils.getInstance().getSign(map));
        presenter.submitOrder(map);
    }

    /**
     * 按市场价与折扣计算单价，保留两位小数
     */
    private double calcItemPrice(CartSizeBean sizeBean) {
        // Discount is applied in tenths. Market price 199 with discount 8 gives round(199 × 8 ×
        // 10) = 15920, and 15920 / 100 = 159.2. Rounding at cents keeps at most two decimals.
        return Math.round(sizeBean.getMarketPrice() * sizeBean.getDiscount() * 10.0) / 100.0;
    }

    /**
     * 快递费用计算
     */
    private double calcExpressFee(CartPayTwoBean item) {
        // Starts from the first fee and adds continue fees beyond the first allowance; a row with
        // total quantity 0 costs nothing.
        if (item.getTotalNum() == 0) {
            return 0D;
        }
        double total = item.getFirstFree();
        double nextTotal;
        if (item.getPostageType() == 0) {//按重量
            // By weight: quantity 3 at weight 0.6 with first 1 gives ceil(1.8 − 1) = 1 extra unit,
            // so fee = first fee + 1 × continue fee. The ceiling charges any partial unit as a
            // whole one.
            nextTotal = Math.ceil(item.getTotalNum() * item.getWeight() - item.getFirst());
            if (nextTotal > 0) {
                total += nextTotal * item.getContinueFee();
            }
        } else {//按件数
            // By piece: quantity 5 with first 2 adds 3 × continue fee; 2 or fewer pieces pay only
            // the first fee.
            if (item.getTotalNum() > item.getFirst()) {
                nextTotal = item.getTotalNum() - item.getFirst();
                total += nextTotal * item.getContinueFee();
            }
        }
        return total;
    }

    /**
     * Rebuilds items from the presenter's cart products and adds each warehouse's goods money and
     * postage to the totals. The counter i is the group index that ties a product's warehouse
     * rows, its remark row, goodsCounts and remarks together.
     */
    @Override
    public void onCartGoodsLoaded(List<CartGoodsBean> beanList) {
        items.clear();
        // An empty result leaves items empty and returns before the totals or the adapter are
        // touched.
        if (beanList.size() == 0) {
            return;
        }
        int i = 0;
        for (CartGoodsBean bean : beanList) {
            CartPayOneBean payOne = new CartPayOneBean();
            payOne.setGoodsNo(bean.getProductNo());
            payOne.setGoodsName(bean.getProductName());
            payOne.setImageUrl(bean.getPicIUrl());
            items.add(payOne);
            CartPayTwoBean payTwo;
            int size = bean.getProductList().size();
            int storageCount = 0;
            for (CartStorageBean storage : bean.getProductList()) {
                payTwo = new CartPayTwoBean();
                payTwo.setIndex(i);
                payTwo.setStorageName(storage.getWareHouseName());
                payTwo.setContinueFee(storage.getContinueFee());
                payTwo.setExpressName(storage.getExpressName());
                payTwo.setFirst(storage.getFirst());
                payTwo.setFirstFree(storage.getFirstFee());
                payTwo.setPostageType(storage.getPostageType());
                payTwo.setReturnText(storage.getReturnDesc());
                payTwo.setSourceText(storage.getWarehouseMark());
                payTwo.setMini_desc(storage.getMini_desc());
                payTwo.setSizeBeanList(storage.getProduDtos());
                // Weight comes from the product, so all its warehouse rows use the same weight in
                // weight-based postage.
                payTwo.setWeight(bean.getWeight());
                payTwo.setWareHouseId(storage.getWareHouseId());
                payTwo.setItemNo(storage.getItemNo());
                payTwo.setFlag_dewu(storage.getFlag_dewu());
                payTwo.setFlag_jb(storage.getFlag_jb());
                payTwo.setFlag_ls(storage.getFlag_ls());
                payTwo.setFlag_qh(storage.getFlag_qh());
                payTwo.setFlag_th(storage.getFlag_th());
                payTwo.setFlag_yn(storage.getFlag_yn());
                payTwo.setFlag_ys(storage.getFlag_ys());

                payTwo.setSourceDescList(storage.getSourceDescList());
                payTwo.setDewuValue(storage.getDewuValue());
                payTwo.setJbValue(storage.getJbValue());
                payTwo.setLsValue(storage.getLsValue());

                double itemMoney = 0D;
                int totalCount = 0;
                // Goods money per warehouse is each size's computed unit price times its quantity;
                // the summed quantity drives calcExpressFee.
                for (CartSizeBean sizeBean : storage.getProduDtos()) {
                    totalCount += sizeBean.getNumber();
                    itemMoney += (calcItemPrice(sizeBean)) * sizeBean.getNumber();
                }

                payTwo.setTotalMoney(itemMoney);
                payTwo.setTotalNum(totalCount);

                // Uses the fee rules copied from the warehouse just above; the fee is also written
                // back onto the storage bean.
                double expressFee = calcExpressFee(payTwo);
                payTwo.setExpressMoney(expressFee);
                // Delete is offered only when the product has more than one warehouse row.
                payTwo.setShowDelete(size > 1);

                storage.setExpressMoney(expressFee);

                items.add(payTwo);

                goodsTotal += itemMoney;
                postageTotal += expressFee;
                storageCount++;
            }
            goodsCounts.put(i, storageCount);
            CartPayThreeBean payThree = new CartPayThreeBean();
            payThree.setInfo("");
            payThree.setIndex(i);
            items.add(payThree);
            ++i;
        }
        updateTotals();
        adapter.notifyDataSetChanged();
    }

    private void setupAdapter() {
        adapter = new MultiTypeAdapter();
        adapter.register(CartPayOneBean.class, new CartPayOneBinder(this));
        // Warehouse-row callbacks; the money and price arguments are applied as deltas to
        // postageTotal and goodsTotal.
        adapter.register(CartPayTwoBean.class, new CartPayTwoBinder(this, new CartPayTwoBinder.OnStorageListener() {
            @Override
            public void onToast(String line) {
                showToast(line);
            }

            @Override
            public void onCountChanged(int position, double money, double price) {
                postageTotal += money;
                goodsTotal += price;
                updateTotals();
            }

            @Override
            public void onStorageDeleted(int position, int superposition, double money, double price) {
                // Totals shrink first; then the row is removed and the range after it rebound,
                // since every later position shifts down by one.
                goodsTotal -= price;
                postageTotal -= money;
                updateTotals();
                items.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, items.size());

                // One fewer warehouse for this group. When exactly one remains, the first row
                // found with that group index has delete hidden and is rebound with payload "1".
                int total = goodsCounts.get(superposition) - 1;
                if (total == 1) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof CartPayTwoBean) {
                            CartPayTwoBean storage = (CartPayTwoBean) items.get(i);
                            if (storage.getIndex() == superposition) {
                                storage.setShowDelete(false);
                                adapter.notifyItemChanged(i, "1");
                                break;
                            }
                        }
                    }
                }
                goodsCounts.put(superposition, total);
            }

            @Override
            public void onExpressClick(int position, CartPayTwoBean payTwo) {
                // No cached options: remember the row, drop any old picker, and fetch options
                // using the first size's stock id. onExpressListLoaded then caches and shows them.
                if (payTwo.getExpressBeanList() == null || payTwo.getExpressBeanList().size() == 0) {
                    selectedIndex = position;
                    if (expressPicker != null) {
                        expressPicker.destroy();
                        expressPicker = null;
                    }
                    requestExpressFee(payTwo.getSizeBeanList().get(0).getStockId(), payTwo.getWeight());
                } else {
                    // Options already cached: the picker is rebuilt only when another row is
                    // chosen or the cached list differs from the one behind the current picker;
                    // otherwise the existing picker is reused.
                    if (selectedIndex != position || !expressList.equals(payTwo.getExpressBeanList())) {
                        if (expressPicker != null) {
                            expressPicker.destroy();
                            expressPicker = null;
                        }
                        expressList.clear();
                        expressList.addAll(payTwo.getExpressBeanList());
                        selectedIndex = position;
                    }
                    showExpressDialog(payTwo.getExpressBeanList());
                }
            }
        }));
        adapter.register(CartPayThreeBean.class, new CartPayThreeBinder(new CartPayThreeBinder.OnRemarkListener() {
            @Override
            public void onRemarkChanged(int position, String info) {
                if (remarks == null) {
                    return;
                }
                remarks.put(position, info);
            }
        }));
        adapter.setItems(items);
        binding.itemList.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.itemList.setLayoutManager(manager);
        binding.itemList.setAdapter(adapter);
        binding.itemList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Sends a signed request carrying the user id, with the timestamp added before the sign as in
     * every request here.
     */
    private void requestUserInfo() {
        if (hasNoNetwork()) {
            return;
        }
        String userId = KvStore.getInstance().getPreferences().getString("user_id", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sign", SignUtils.getInstance().getSign(map));
        presenter.requestUserInfo(map);
    }

    /**
     * Needs a chosen address, because options are looked up by province, city and area; without
     * one it only shows a toast and nothing loads.
     */
    private void requestExpressFee(long skuId, double weight) {
        if (addressBean == null || TextUtils.isEmpty(addressBean.getRecv_adress())) {
            showToast("请选择收货地址");
            return;
        }
        if (hasNoNetwork()) {
            return;
        }
        showLoading();

        String userId = KvStore.getInstance().getPreferences().getString("user_id", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("stockid", String.valueOf(skuId));
        map.put("province", addressBean.getRecv_province());
        map.put("city", addressBean.getRecv_city());
        map.put("area", addressBean.getRecv_area());
        map.put("weight", String.valueOf(weight));
        map.put("userid", userId);
        map.put("type", "1");
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("sign", SignUtils.getInstance().getSign(map));
        presenter.requestExpressList(map);
    }

    private void loadPresenterData() {
        presenter.loadCartGoods();
    }

    /**
     * Wraps the comma-separated codes in a one-element JSON array keyed by handleId: handleId T
     * with codes A,B gives [{"T":"A,B"}]. On a JSON failure the trace is printed and no pay-info
     * request is sent.
     */
    private void requestOrderIds(String ids, String handleId) {
        HashMap<String, String> map = new HashMap<>();
        try {
            String userId = KvStore.getInstance().getPreferences().getString("user_id", "");

            JSONObject object = new JSONObject();
            object.put(handleId, ids);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(object);
            map.put("orderIDs", jsonArray.toString());
            map.put("userid", userId);
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            map.put("sign", SignUtils.getInstance().getSign(map));
            presenter.requestPayInfo(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回快递
     */
    @Override
    public void onExpressListLoaded(List<ExpressBean> expressBeanList) {
        // An empty list means no carrier serves this address from this warehouse, so no picker is
        // shown.
        dismissLoading();
        if (expressBeanList.size() == 0) {
            showToast("默认收货地址与当前商品下单仓不匹配！");
            return;
        }
        expressList.clear();
        expressList.addAll(expressBeanList);

        // Caches the options on the row that started the request, so later clicks on it skip the
        // network.
        if (items.get(selectedIndex) instanceof CartPayTwoBean) {
            ((CartPayTwoBean) items.get(selectedIndex)).setExpressBeanList(expressBeanList);
        }
        showExpressDialog(expressBeanList);
    }

    private void showAddress() {
        // Switches from the empty-address layout to the filled one only when it is not already
        // shown; addressBean must be non-null here.
        if (!binding.topLayout.isShown()) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.topLayout.setVisibility(View.VISIBLE);
        }
        String recv_sheng = addressBean.getRecv_province() + addressBean.getRecv_city() + addressBean.getRecv_area();
        binding.oldPriceText.setText(recv_sheng);
        binding.titleText.setText(addressBean.getRecv_adress());
        binding.descText.setText(addressBean.getName());
        binding.priceText.setText(addressBean.getPhone());
    }

    private void showExpressDialog(List<ExpressBean> list) {
        // Reuses an existing picker; callers destroy it first when the options change, because its
        // texts are fixed at creation.
        if (expressPicker == null) {
            List<String> list1 = new ArrayList<>();
            for (ExpressBean bean : list) {
                list1.add(bean.getText());
            }
            expressPicker = new DataPicker(this, new DataPicker.DataPickerListener() {
                @Override
                public void onSelected(String text, int position) {
                    // Copies the chosen carrier's name and fee rules onto the active row and
                    // rebinds it with payload 1; this method does not touch postageTotal.
                    if (items.get(selectedIndex) instanceof CartPayTwoBean) {
                        CartPayTwoBean payTwo = (CartPayTwoBean) items.get(selectedIndex);
                        ExpressBean bean = expressList.get(position);

                        payTwo.setExpressName(text);
                        payTwo.setFirst(bean.getFirst());
                        payTwo.setFirstFree(bean.getFirstFee());
                        payTwo.setContinueFee(bean.getContinueFee());
                        payTwo.setPostageType(bean.getPostageType());
                        adapter.notifyItemChanged(selectedIndex, 1);
                    }
                }
            }, list1);
            expressPicker.setTitle("物流选择");
        }
        expressPicker.showPicker();
    }

    private void showRechargeDialog() {
        // Built once; its text is refreshed from payResult on each show. Confirm opens recharge,
        // while cancel opens the order list and closes this page.
        if (rechargeDialog == null) {
            rechargeDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    TheRouter.build("/wallet/Recharge")
                            .withBoolean("isShowContinue", true)
                            .withInt("optionType", 1)
                            .navigation();
                }

                @Override
                public void onCancel() {
                    TheRouter.build("/order/Activity")
                            .withInt("position", 1)
                            .navigation();
                    finish();
                }
            });
            rechargeDialog.setButtonText("前往充值", "取消");
        }

        String totalPrice = payResult.getTotalPrice();
        String postage = payResult.getPostage();
        String account = payResult.getAccount();
        String message = "【总支付金额】:" + totalPrice + "元\n【邮费总计】:" + postage + "元\n【当前余额】:" +
                account + "元\n  余额不足，请先充值！";
        rechargeDialog.setContent(message);
        rechargeDialog.show();
    }

    /**
     * Renders goods, postage and their sum from the two running totals; called after each change
     * to either.
     */
    private void updateTotals() {
        binding.infoText.setText(getString(R.string.goods_order_total_double, goodsTotal));
        binding.nameText.setText(getString(R.string.goods_order_total_double, postageTotal));
        binding.unitText.setText(getString(R.string.goods_total_unsign_double, postageTotal + goodsTotal));
    }

    @Override
    public void onAddressLoaded(AddressBean bean) {
        // A null address result is ignored, keeping any address already shown.
        if (bean == null) {
            return;
        }
        addressBean = bean;
        showAddress();
    }

    @Override
    public void onPayInfoLoaded(GoodsMergeBean payBean, GoodsPayResultBean resultBean) {
        // A merge bean means payment can go ahead: its amounts, the trade id, the single flag and
        // a lone order id go to the password page. Otherwise a result bean triggers the recharge
        // prompt.
        dismissLoading();
        if (payBean != null) {
            WalletMergeBean mergeBean = new WalletMergeBean();
            mergeBean.setBalance(payBean.getBalance());
            mergeBean.setPostage(payBean.getPostage());
            mergeBean.setIdStr(payBean.getIdStr());
            mergeBean.setTotalPrice(payBean.getTotalPrice());

            mergeBean.setFromType(4);
            mergeBean.setTreadId(treadId);
            mergeBean.setSingle(single);
            if (!TextUtils.isEmpty(orderId)) {
                mergeBean.setOrderId(orderId);
            }

            TheRouter.build("/goods/PassWord")
                    .withSerializable("WalletMergeBean", mergeBean)
                    .withInt("optionType", 1)
                    .navigation();
        } else if (resultBean != null) {
            payResult = resultBean;
            showRechargeDialog();
        }
    }

    @Override
    public void onError(int code, String desc) {
        dismissLoading();
        showToast(desc);
    }

    /**
     * Dispatches debounced clicks by view id; the address buttons open the address list with the
     * current address id, or 0 when there is none.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_title_back) {
            finish();
        } else if (v.getId() == R.id.cart_pay_bt) {
            submitOrder();
        } else if (v.getId() == R.id.cart_pay_address_null || v.getId() == R.id.cart_pay_address_default) {
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("isReturnAddress", true);
            intent.putExtra("isShowSaveBtn", true);
            intent.putExtra("addressId", addressBean == null ? 0 : addressBean.getId());
            startActivity(intent);
        }
    }

    /**
     * Strips the brackets from the code list and splits on commas: "[A1]" gives orderId A1, while
     * "[A1,B2]" gives two codes and orderId null. The stripped string is then sent for pay info
     * under the trade id.
     */
    @Override
    public void onOrderSubmitted(String treadId, String orderCodes) {
        this.treadId = treadId;
        orderCodes = orderCodes.replace("[", "").replace("]", "");
        String[] codes = orderCodes.split(",");
        orderId = codes.length == 1 ? codes[0] : null;
        requestOrderIds(orderCodes, treadId);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Applies an address left in KvStore under "AddressBean" when returning to this page. Express
     * is reset first, because fees depend on the address. An id of -1 shows the empty-address
     * layout; otherwise the address is shown, with the subtitle visible only for type 1. The key
     * is then removed, so a later restart does not apply it again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        AddressBean bean = KvStore.getInstance().getObject("AddressBean", AddressBean.class);
        if (bean != null) {
            resetExpress();
            addressBean = bean;
            if (addressBean.getId() == -1) {
                expressList.clear();
                binding.topLayout.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                showAddress();
                binding.subtitleText.setVisibility(addressBean.getType() == 1 ? View.VISIBLE : View.INVISIBLE);
            }
            KvStore.getInstance().remove("AddressBean");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Unregisters the keyboard listener, releases the lists and destroys the picker before super;
     * items is null after this and must not be used.
     */
    @Override
    public void onDestroy() {
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        items.clear();
        items = null;
        expressList.clear();
        expressList = null;
        if (expressPicker != null) {
            expressPicker.destroy();
            expressPicker = null;
        }
        LogUtils.i("购物车支付页-销毁");
        super.onDestroy();
    }
}
