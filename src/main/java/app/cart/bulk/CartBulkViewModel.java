/*
 * Backs a bulk-goods cart screen: it fetches cart entries page by page from the server, flattens
 * each header with its stores, sizes and a tail marker into the single items list a
 * MultiTypeAdapter shows, keeps header, store and size selection flags consistent, and holds the
 * selected total price and count in LiveData. Parsed pages leave through bulkList, and
 * initCartItem turns such a list into rows. buildSelectedOrder or buildSingleOrder fill
 * selectedList, which deleteSelected, checkout, goToPay and removeSoldOutItems read. Network calls
 * run on the io scheduler, deliver on the main thread and are bound to the CartBulkFragment's
 * auto-dispose.
 */
package app.cart.bulk;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.drakeet.multitype.MultiTypeAdapter;
import com.therouter.TheRouter;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.mvvm.bean.MvvmSuccessBean;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.goods.bean.CartBinderEmptyBean;
import com.quavovik.goods.bean.CartBinderHeaderBean;
import com.quavovik.goods.bean.CartBinderStoreBean;
import com.quavovik.goods.bean.CartBinderTailBean;
import com.quavovik.goods.bean.CartSizeBean;
import com.quavovik.goods.cart.bulk.CartBulkFragment;
import com.quavovik.goods.repository.GoodsRepository;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import app.analytics.AnalyticsHelper;
import app.common.util.NumberCalc;
import app.storage2.KvStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import mvvm.BaseViewModel2;

/**
 * @description: 大宗购物车ViewModel
 */
public class CartBulkViewModel extends BaseViewModel2 {
    /**
     * Headers currently in the cart, in the same order as their blocks in items; findHeader
     * searches it by product id and refreshSelectAll and refreshSelection walk it.
     */
    public List<CartBinderHeaderBean> cartHeaders;//数据源
    /**
     * Sum of the selected sizes' line totals at two decimals; updatePrices never posts it below
     * zero.
     */
    public MutableLiveData<Double> totalPrice;//总价格
    public MutableLiveData<Integer> totalCount;//总数量
    /**
     * Row index in items of the size being changed, set with changeCount and changePrice by
     * setPosition or setChangeState; decreaseNumber and updateSelectPrice read all three,
     * toggleItemSelect reads changePrice.
     */
    public int position;//改变的位置
    public int changeCount;
    public int pendingCount = 0;
    public double changePrice;
    /**
     * Created lazily by getSelectAll; resetTotals, refreshSelectAll and removeSoldOutItems post to
     * it directly, so getSelectAll must have run before them.
     */
    public MutableLiveData<Boolean> selectAll;//是否选中全部
    /**
     * When true, out-of-stock sizes and headers whose getIsInvalid() is not 1 can be selected as
     * well; the selection and total logic branches on this flag throughout.
     */
    public boolean editMode;
    /**
     * Set from the last parsed page; when that page held no entries, the next load-more call is
     * refused with requestType 4.
     */
    public boolean isEmptyList;
    /**
     * Blocks overlapping list requests; set just before the request and cleared in both the
     * success parser and the error consumer.
     */
    public boolean loading;//是否在加载中
    /**
     * Flat row list for the adapter: per header, the header, then each store followed by its
     * sizes, then a CartBinderTailBean; or a lone CartBinderEmptyBean when the cart is empty.
     * Adapter positions are indices into this list.
     */
    public List<Object> items;//数据集合

    //最终要提交的选中项
    public List<CartBinderHeaderBean> selectedList = new ArrayList<>();

    /**
     * 1-based page sent as "page"; reset to 1 for init and refresh, incremented for load-more, and
     * stepped back whenever a page request fails so a retry asks for the same page again.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Optional filter, sent as screenCname only when non-empty.
     */
    public String screenName = "";
    /**
     * Created lazily by getBulkList; handleListResponse posts each parsed page here, so
     * getBulkList must have been called before a response arrives.
     */
    public MutableLiveData<List<CartBinderHeaderBean>> bulkList;

    /**
     * totalPrice and totalCount start without values; updatePrices unboxes their current values,
     * so they need one first, for example from refreshSelection, which sets both synchronously.
     */
    public CartBulkViewModel() {
        cartHeaders = new ArrayList<>();
        items = new ArrayList<>();
        totalPrice = new MutableLiveData<>();
        totalCount = new MutableLiveData<>();
    }

    @Override
    public void initRepository() {
        // The request methods cast repository to GoodsRepository, so it must stay that type.
        repository = new GoodsRepository();
    }

    /**
     * Only flips the flag; refreshEditMode must run afterwards to reconcile selections, totals and
     * the rows' edit state.
     */
    public void setEditMode(boolean edit) {
        editMode = edit;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * 加载数据
     *
     * @param type 1 初始化 2下拉刷新 3上拉加载
     */
    public void loadProducts(int type) {
        // A second list request is refused while one is in flight and reported with code 1, the
        // same code as other list failures.
        if (loading) {
            errorLiveData.postValue(new MvvmErrorBean(1));
            return;
        }
        // Recorded before any early return so a posted error can be matched to the load type; the
        // load-more branch overrides it with 4 when no next page exists.
        requestType = type;
        if (type == 1 || type == 2) {
            if (isNetworkUnavailable()) {
                errorLiveData.postValue(new MvvmErrorBean(1));
                return;
            }
            // Initial load and pull-to-refresh always restart from the first page.
            page = 1;
        } else if (type == 3) {//加载更多
            //代表没有下一页
            if (isEmptyList) {
                // The previous page came back empty, so no request is made and requestType 4 marks
                // the end of the list.
                requestType = 4;
                errorLiveData.postValue(new MvvmErrorBean(1));
                return;
            }
            if (isNetworkUnavailable()) {
                errorLiveData.postValue(new MvvmErrorBean(1));
                return;
            }
            // page advances before the request is sent; every failure path below steps it back.
            page++;
        }
        loading = true;
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        param.put("isNewDataSource", "true");
        param.put("type", "6");
        if (!TextUtils.isEmpty(screenName)) {
            param.put("screenCname", screenName);
        }
        param.put("page", String.valueOf(page));
        param.put("rows", String.valueOf(pageSize));
        param.put("version", AppUtils.getAppVersionName());
        param.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature covers every entry put so far, so it has to be the last parameter added;
        // anything put after it would go unsigned.
        param.put("sign", SignUtils.getInstance().sign(param));
        ((ObservableSubscribeProxy) ((GoodsRepository) repository).postRequest("appapinew/getProductByCar.do", param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((CartBulkFragment) getView()).bindAutoDispose()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Runs on the main thread because of observeOn, so parsing and posting
                        // happen there too.
                        handleListResponse((ResponseBody) o);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Clears the guard and undoes the load-more increment so a retry asks for
                        // the same page; page never drops below 1.
                        loading = false;
                        if (page > 1) {
                            page--;
                        }
                        handleError(1, (Throwable) o);
                    }
                });
    }

    /**
     * 处理列表数据响应
     */
    public final void handleListResponse(ResponseBody responseBody) {
        try {
            loading = false;
            // string() reads the whole body once; a body that is not valid JSON ends up in the
            // catch below.
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean b = jsonObject.getBoolean("success");
            if (b) {
                JSONObject data = jsonObject.getJSONObject("data");
                final List<CartBinderHeaderBean> binderHeaderBeans = new ArrayList<>();
                // A missing or JSON-null list is posted as an empty page, returning before
                // isEmptyList is updated.
                if (!data.has("list") || data.get("list") == JSONObject.NULL) {
                    bulkList.postValue(binderHeaderBeans);
                    return;
                }
                JSONArray arr = data.getJSONArray("list");
                for (int j = 0; j < arr.length(); j++) {
                    // Entries that JsonUtils cannot turn into a header are dropped rather than
                    // failing the page.
                    CartBinderHeaderBean bean = (CartBinderHeaderBean) JsonUtils.fromJson(arr.getString(j), CartBinderHeaderBean.class);
                    if (bean != null) {
                        // isOutOfStock counts stores whose sizes all have stock at or below zero;
                        // inStock, despite its name, counts the out-of-stock sizes within one
                        // store. Example: sizes with stock 0 and 5 give inStock 1 of 2, so that
                        // store isn't counted; the header is marked out of stock only if every
                        // store is counted. A store with no sizes, and a header with no stores,
                        // both count as out of stock since 0 equals 0.
                        int isOutOfStock = 0;
                        for (CartBinderStoreBean binderStoreBean : bean.getProductList()) {
                            int inStock = 0;
                            for (CartSizeBean sizeBean : binderStoreBean.getProduDtos()) {
                                if (sizeBean.getStockNum() <= 0) {
                                    inStock++;
                                    sizeBean.setOutOfStock(true);
                                }
                            }
                            if (inStock == binderStoreBean.getProduDtos().size()) {
                                isOutOfStock++;
                            }
                        }
                        if (isOutOfStock == bean.getProductList().size()) {
                            bean.setOutOfStock(true);
                        }
                        binderHeaderBeans.add(bean);
                    }
                }
                // Only a page with no entries sets the end-of-list flag; a short but non-empty
                // page does not.
                isEmptyList = binderHeaderBeans.isEmpty();
                bulkList.postValue(binderHeaderBeans);
            } else {
                // A server-side failure also rolls back the page increment and reports the
                // server's msg as the error text.
                if (page > 1) {
                    page--;
                }
                errorLiveData.postValue(new MvvmErrorBean(1, jsonObject.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse and IO errors take the same rollback path, with the exception message as text.
            if (page > 1) {
                page--;
            }
            errorLiveData.postValue(new MvvmErrorBean(1, e.getMessage()));
        }
    }

    /**
     * 初始化数据
     *
     * @return 新增的条目数
     */
    public int initCartItem(boolean isClearAll, List binderHeaderBeans) {
        // When clearing, both lists are emptied first; a null or empty input then leaves only the
        // empty-state row and returns 1.
        if (isClearAll) {//清空所有项
            cartHeaders.clear();
            items.clear();
            if (binderHeaderBeans == null || binderHeaderBeans.isEmpty()) {//购物车列表为空
                items.add(new CartBinderEmptyBean());
                return 1;
            }
        }

        // The return value is the number of rows appended after this index. Example: one header
        // with two stores holding two and one sizes adds 1 + 2 + 3 + 1 = 7 rows.
        int changePositionStart = items.size();
        if (binderHeaderBeans.isEmpty()) {
            return 0;
        }
        cartHeaders.addAll(binderHeaderBeans);
        for (CartBinderHeaderBean binderHeaderBean : (List<CartBinderHeaderBean>) binderHeaderBeans) {
            // New rows take the current edit mode so a page loaded while editing matches the rows
            // already shown.
            binderHeaderBean.setEdit(editMode);
            items.add(binderHeaderBean);
            List<CartBinderStoreBean> binderStoreBeans = binderHeaderBean.getProductList();
            for (int i = 0; i < binderStoreBeans.size(); i++) {
                CartBinderStoreBean storeBean = binderStoreBeans.get(i);
                items.add(storeBean);
                //商品
                for (CartSizeBean sizeBean : storeBean.getProduDtos()) {
                    // Each size copies its store's warehouse id and its header's invalid flag;
                    // toggleItemSelect, modifyCount and refreshEditMode rely on these copies
                    // instead of walking back up the tree.
                    sizeBean.setWareHouseId(storeBean.getWareHouseId());
                    sizeBean.setIsInvalid(binderHeaderBean.getIsInvalid());
                    sizeBean.setEdit(editMode);
                    items.add(sizeBean);
                }
            }
            // Every header block ends with a tail row, which removeSoldOutItems removes by
            // position once the header empties.
            items.add(new CartBinderTailBean());
        }
        return items.size() - changePositionStart;
    }

    /**
     * 计算单个商品总价 = 市场价 × 折扣/10 × 数量
     */
    private double calcItemTotal(CartSizeBean sizeBean) {
        // Discount is in tenths: market price 200 with discount 8 gives 200 × 8 = 1600, then 1600
        // / 10 = 160 per unit, and 3 units give 480; every step rounds to two decimals through
        // NumberCalc.
        double price = NumberCalc.multiplyScaled(sizeBean.getMarketPrice(), sizeBean.getDiscount(), 2);
        price = NumberCalc.divide2(price, 10d, 2);
        return NumberCalc.multiplyScaled(sizeBean.getNumber() * 1d, price, 2);
    }

    /**
     * 每家店下的商品选择完后设置是否选中店铺
     */
    public void updateStoreSelect(CartBinderStoreBean storeBean) {
        //店铺内所有商品选中
        for (CartSizeBean sizeBean : storeBean.getProduDtos()) {
            // Outside edit mode out-of-stock sizes can't be selected, so they neither block nor
            // count; a store whose sizes are all out of stock therefore ends up selected.
            if (!editMode && sizeBean.isOutOfStock()) {
                continue;
            }
            // The first unselected counted size decides the result and ends the scan.
            if (!sizeBean.isSelect()) {
                storeBean.setSelect(false);
                return;
            }
        }
        storeBean.setSelect(true);
    }

    /**
     * 商铺选完后判断是否所有商铺都选中了，如果是设置头部为选中状态
     */
    public void updateHeaderSelect(CartBinderHeaderBean headerBean) {
        for (CartBinderStoreBean storeBean : headerBean.getProductList()) {
            // Same rule one level up: outside edit mode a store whose sizes are all out of stock,
            // or that has no sizes, is skipped; a header with no stores, or only such stores,
            // becomes selected.
            if (!editMode && storeBean.getProduDtos().stream().allMatch(CartSizeBean::isOutOfStock)) {
                continue;
            }
            if (!storeBean.isSelect()) {
                headerBean.setSelect(false);
                return;
            }
        }
        headerBean.setSelect(true);
    }

    /**
     * 设置全部新的价格，总价和数量
     */
    private void updatePrices(boolean isSelect, double price, int count) {
        // Adds the delta when selecting and subtracts it when deselecting, starting from the
        // current LiveData values, which must already be set. Results are clamped at zero: a total
        // of 50 minus 80 posts 0.
        if (isSelect) {
            price = NumberCalc.addScaled((Double) totalPrice.getValue(), price, 2);
            totalPrice.postValue(Math.max(price, 0));

            count = ((Integer) totalCount.getValue()) + count;
            totalCount.postValue(Math.max(count, 0));
        } else {
            price = NumberCalc.subtractScaled((Double) totalPrice.getValue(), price, 2);
            totalPrice.postValue(Math.max(price, 0));

            count = ((Integer) totalCount.getValue()) - count;
            totalCount.postValue(Math.max(count, 0));
        }
    }

    /**
     * 更新选中商品的总价
     */
    public void updateSelectPrice() {
        // Adds the pending changePrice to the total only when the changed row is a size that is
        // currently selected; other rows leave the total as it is.
        if (position < items.size() && items.get(position) instanceof CartSizeBean) {
            CartSizeBean sizeBean = (CartSizeBean) items.get(position);
            if (sizeBean.isSelect()) {
                double newPrice = NumberCalc.addScaled((Double) totalPrice.getValue(), changePrice, 2);
                totalPrice.postValue(newPrice);
            }
        }
    }

    /**
     * 清空全选状态、总价和数量
     */
    public void resetTotals() {
        // postValue hands the values over asynchronously, so getValue returns them only after
        // main-thread dispatch.
        selectAll.postValue(false);
        totalPrice.postValue(0.0);
        totalCount.postValue(0);
    }

    public MutableLiveData getTotalPrice() {
        return totalPrice;
    }

    public MutableLiveData getTotalCount() {
        return totalCount;
    }

    public MutableLiveData getSelectAll() {
        // Lazily created, so every call returns the same instance.
        if (selectAll == null) {
            selectAll = new MutableLiveData<>();
        }
        return selectAll;
    }

    public List getItems() {
        return items;
    }

    /**
     * 设置单个商品的状态
     */
    public void toggleItemSelect(int position, boolean isSelected, MultiTypeAdapter adapter) {
        // Positions past the end and rows that are not sizes, such as headers, stores, tails or
        // the empty-state row, are ignored.
        if (position >= items.size() || !(items.get(position) instanceof CartSizeBean)) {
            return;
        }
        CartSizeBean sizeBean = (CartSizeBean) items.get(position);
        sizeBean.setSelect(isSelected);

        // The parents are found through the ids copied onto the size in initCartItem; if either is
        // missing the size keeps its new flag but nothing else is updated.
        CartBinderHeaderBean headerBean = findHeader(sizeBean.getProductId());
        if (headerBean == null) {
            return;
        }
        CartBinderStoreBean storeBean = findStore(headerBean, sizeBean.getWareHouseId());
        if (storeBean == null) {
            return;
        }
        // Store first, then header, because updateHeaderSelect reads the store flags
        // updateStoreSelect has just written.
        this.updateStoreSelect(storeBean);
        this.updateHeaderSelect(headerBean);
        // Only the header row is redrawn here; payload 1 requests a partial rebind.
        adapter.notifyItemChanged(items.indexOf(headerBean), 1);
        this.refreshSelectAll();
        // changePrice must already hold this size's line total, set through setChangeState; it is
        // zeroed afterwards so a later toggle doesn't apply it again. The count moves by one per
        // size whatever its quantity.
        this.updatePrices(isSelected, changePrice, 1);
        changePrice = 0;
    }

    /**
     * Selects or clears a whole header: its own flag, every store and every eligible size.
     * Positions are counted from headerPosition along the initCartItem layout: with the header at
     * row 10, its first store is row 11 and that store's two sizes are rows 12 and 13.
     */
    public void toggleStoreSelect(boolean isSelected, int headerPosition, CartBinderHeaderBean headerBean, MultiTypeAdapter adapter) {
        headerBean.setSelect(isSelected);
        int changePosition = 0;
        double price = 0;
        int count = 0;
        for (CartBinderStoreBean storeBean : headerBean.getProductList()) {
            storeBean.setSelect(isSelected);
            // Each store row takes one position even though store rows are not notified.
            changePosition++;
            for (CartSizeBean sizeBean : storeBean.getProduDtos()) {
                // Eligible sizes are all sizes in edit mode, otherwise only in-stock ones. When
                // selecting, already selected sizes are skipped so their price and count aren't
                // added twice; when clearing, every eligible size is counted and subtracted.
                if (this.editMode || !sizeBean.isOutOfStock()) {
                    if (!isSelected || !sizeBean.isSelect()) {
                        count++;
                        sizeBean.setSelect(isSelected);
                        changePosition++;
                        adapter.notifyItemChanged(headerPosition + changePosition, 1);
                        double itemPrice = calcItemTotal(sizeBean);
                        price = NumberCalc.addScaled(price, itemPrice, 2);
                    } else {
                        changePosition++;
                    }
                } else {
                    changePosition++;
                }
            }
        }

        //更新全部选中状态
        this.refreshSelectAll();
        // price and count cover only the sizes this call touched, so updatePrices applies them as
        // a delta to the existing totals.
        this.updatePrices(isSelected, price, count);

    }

    /**
     * 刷新全部选中状态
     */
    public void refreshSelectAll() {
        // Outside edit mode, headers whose getIsInvalid() is 0 or that are out of stock are
        // treated as unselectable and added to the selected count. Example: three headers, one
        // with getIsInvalid() 0 and the other two selected, gives 2 + 1 = 3, so selectAll becomes
        // true; in edit mode all three would have to be selected.
        int headerSelectCount = 0;
        int size = 0;
        for (CartBinderHeaderBean headerBean : cartHeaders) {
            if (headerBean.isSelect()) {
                headerSelectCount++;
            }
            if (headerBean.getIsInvalid() == 0 || headerBean.isOutOfStock()) {
                size++;
            }
        }
        selectAll.postValue(editMode ? cartHeaders.size() == headerSelectCount : cartHeaders.size() == headerSelectCount + size);
    }

    /**
     * 精确定位商品
     */
    private CartBinderHeaderBean findHeader(long productId) {
        // Linear search returning the first header with this product id, or null; a later header
        // sharing the id is never reached.
        for (CartBinderHeaderBean headerBean : cartHeaders) {
            if (headerBean.getProductId() == productId) {
                return headerBean;
            }
        }
        return null;
    }

    /**
     * First store under the header with this warehouse id, or null.
     */
    private CartBinderStoreBean findStore(CartBinderHeaderBean headerBean, long wareHouseId) {
        for (CartBinderStoreBean storeBean : headerBean.getProductList()) {
            if (storeBean.getWareHouseId() == wareHouseId) {
                return storeBean;
            }
        }
        return null;
    }

    /**
     * Marks a row with no pending change: both deltas are zeroed.
     */
    public void setPosition(int position) {
        this.position = position;
        this.changeCount = 0;
        this.changePrice = 0;
    }

    /**
     * Records a pending change for the row at position; decreaseNumber subtracts changeCount from
     * its quantity, and updateSelectPrice or toggleItemSelect apply changePrice to the total.
     */
    public void setChangeState(int position, int changeCount, double changePrice) {
        this.position = position;
        this.changeCount = changeCount;
        this.changePrice = changePrice;
    }

    public void decreaseNumber(MultiTypeAdapter adapter) {
        if (this.position < items.size() && items.get(this.position) instanceof CartSizeBean) {
            CartSizeBean sizeBean = (CartSizeBean) items.get(this.position);
            // A positive changeCount lowers the quantity and a negative one raises it; only the
            // row itself is redrawn.
            sizeBean.setNumber(sizeBean.getNumber() - this.changeCount);
            adapter.notifyItemChanged(this.position, 1);
        }
    }

    /**
     * 删除购物车内商品
     */
    public void deleteSelected() {
        // The click is tracked even when the call returns early below.
        trackClick("删除");
        // selectedList must be filled beforehand by buildSelectedOrder or buildSingleOrder; an
        // empty one posts an error bean with default fields.
        if (selectedList == null || selectedList.size() == 0) {
            errorLiveData.postValue(new MvvmErrorBean());
            return;
        }
        requestType = 1;
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(new MvvmErrorBean());
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        try {
            // The payload mirrors the cart tree: one object per header holding a productList of
            // stores, each with a produDtos array of its sizes.
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject1 = null;
            for (CartBinderHeaderBean storePojo : selectedList) {
                jsonObject1 = new JSONObject();
                jsonObject1.put("userId", String.valueOf(storePojo.getUserId()));
                jsonObject1.put("productId", String.valueOf(storePojo.getProductId()));
                jsonObject1.put("productName", storePojo.getProductName());
                JSONArray jsonArray1 = new JSONArray();
                JSONObject jsonObject2 = null;
                for (CartBinderStoreBean bean : storePojo.getProductList()) {
                    jsonObject2 = new JSONObject();
                    jsonObject2.put("wareHouseId", String.valueOf(bean.getWareHouseId()));
                    jsonObject2.put("wareHouseName", bean.getWareHouseName());
                    jsonObject2.put("itemNo", bean.getItemNo());
                    jsonObject2.put("productId", bean.getProductId());
                    jsonObject2.put("expressMoney", bean.getExpressMoney());
                    jsonObject2.put("userId", bean.getUserId());
                    jsonObject2.put("productName", bean.getProductName());
                    jsonObject2.put("expressName", bean.getExpressName());
                    JSONArray jsonArray2 = new JSONArray();
                    JSONObject jsonObject3 = null;
                    for (CartSizeBean productItem : bean.getProduDtos()) {
                        jsonObject3 = new JSONObject();
                        jsonObject3.put("size", productItem.getSize());
                        jsonObject3.put("skuId", productItem.getSkuId());
                        jsonObject3.put("stockNum", productItem.getStockNum());
                        jsonObject3.put("number", productItem.getNumber());
                        jsonObject3.put("price", productItem.getPrice());
                        jsonArray2.put(jsonObject3);
                    }
                    jsonObject2.put("produDtos", jsonArray2);
                    jsonArray1.put(jsonObject2);

                }
                jsonObject1.put("productList", jsonArray1);
                jsonArray.put(jsonObject1);
            }
            // The whole tree travels as one JSON string parameter and is signed together with the
            // other entries, sign last.
            param.put("list", String.valueOf(jsonArray.toString()));
            param.put("isNewDataSource", "true");
            param.put("liveStreamFlag", "2");
            param.put("timestamp", String.valueOf(System.currentTimeMillis()));
            param.put("sign", SignUtils.getInstance().sign(param));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((ObservableSubscribeProxy) ((GoodsRepository) repository).getRequest("appapinew/deleteProductByCar.do", param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((CartBulkFragment) getView()).bindAutoDispose()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        handleDeleteResponse((ResponseBody) o);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        // Code 3 matches handleDeleteResponse, so observers can tell delete
                        // outcomes apart from list (1), modify (2) and pay-check (4) outcomes.
                        handleError(3, (Throwable) o);
                    }
                });
    }

    /**
     * Both outcomes carry the server's msg; code 3 marks them as delete results.
     */
    private void handleDeleteResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean b = jsonObject.getBoolean("success");
            if (b) {
                successLiveData.postValue(new MvvmSuccessBean(3, jsonObject.getString("msg")));
            } else {
                errorLiveData.postValue(new MvvmErrorBean(3, jsonObject.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(3, e.getMessage()));
        }
    }

    /**
     * 修改购物车内数量
     */
    public void modifyCount(CartSizeBean item) {
        // Sends only this one size, nested under copies of its header and store fields, with
        // item.getNumber() as the quantity, so the new quantity must already be set on item.
        requestType = 1;
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(new MvvmErrorBean());
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        try {
            // Header and store are looked up from the ids copied onto the size in initCartItem.
            CartBinderHeaderBean headerBean = findHeader(item.getProductId());
            CartBinderStoreBean storeBean = findStore(headerBean, item.getWareHouseId());
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("userId", String.valueOf(headerBean.getUserId()));
            jsonObject1.put("productId", String.valueOf(headerBean.getProductId()));
            jsonObject1.put("productName", headerBean.getProductName());
            JSONArray jsonArray1 = new JSONArray();
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("wareHouseId", String.valueOf(storeBean.getWareHouseId()));
            jsonObject2.put("wareHouseName", storeBean.getWareHouseName());
            jsonObject2.put("itemNo", storeBean.getItemNo());
            jsonObject2.put("productId", storeBean.getProductId());
            jsonObject2.put("expressMoney", storeBean.getExpressMoney());
            jsonObject2.put("userId", storeBean.getUserId());
            jsonObject2.put("productName", storeBean.getProductName());
            jsonObject2.put("expressName", storeBean.getExpressName());
            JSONArray jsonArray2 = new JSONArray();
            JSONObject jsonObject3 = new JSONObject();
            jsonObject3.put("size", item.getSize());
            jsonObject3.put("skuId", item.getSkuId());
            jsonObject3.put("stockId", item.getStockId());
            jsonObject3.put("stockNum", item.getStockNum());
            jsonObject3.put("number", item.getNumber());
            jsonObject3.put("price", item.getPrice());
            jsonObject3.put("productId", item.getProductId());
            jsonObject3.put("marketPrice", item.getMarketPrice());
            jsonObject3.put("discount", item.getDiscount());
            jsonObject3.put("returnDesc", item.getReturnDesc());
            jsonObject3.put("warehouseMark", item.getWarehouseMark());
            jsonObject3.put("createTime", item.getCreateTime());
            jsonObject3.put("size1", item.getSize1());
            jsonArray2.put(jsonObject3);

            jsonObject2.put("produDtos", jsonArray2);
            jsonArray1.put(jsonObject2);

            jsonObject1.put("productList", jsonArray1);
            jsonArray.put(jsonObject1);

            param.put("list", String.valueOf(jsonArray.toString()));
            param.put("isNewDataSource", "true");
            param.put("liveStreamFlag", "2");
            param.put("timestamp", String.valueOf(System.currentTimeMillis()));
            param.put("sign", SignUtils.getInstance().sign(param));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((ObservableSubscribeProxy) ((GoodsRepository) repository).getRequest("appapinew/modifyCar.do", param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((CartBulkFragment) getView()).bindAutoDispose()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        handleModifyResponse((ResponseBody) o);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        handleError(2, (Throwable) o);
                    }
                });
    }

    /**
     * 修改购物车数量响应
     */
    private void handleModifyResponse(ResponseBody responseBody) {
        // Code 2 identifies the modify-quantity result for success and failure alike.
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean b = jsonObject.getBoolean("success");
            if (b) {
                successLiveData.postValue(new MvvmSuccessBean(2, jsonObject.getString("msg")));
            } else {
                errorLiveData.postValue(new MvvmErrorBean(2, jsonObject.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(2, e.getMessage()));
        }
    }

    /**
     * Removes from the cart every size listed in selectedList, pruning stores and headers left
     * empty, then clears selection and totals through refreshSelection and redraws the whole list.
     * Returns whether the cart became empty, in which case the empty-state row is added.
     */
    public boolean removeSoldOutItems(MultiTypeAdapter adapter) {
        for (CartBinderHeaderBean sourceHeader : selectedList) {
            // selectedList holds clone() copies, so the live header and store are looked up by id;
            // the sizes inside those copies are the cart's own size objects, which is why remove
            // finds them in items and in the store's list.
            CartBinderHeaderBean headerBean = findHeader(sourceHeader.getProductId());
            if (headerBean == null) {
                continue;
            }
            for (CartBinderStoreBean sourceStore : sourceHeader.getProductList()) {
                CartBinderStoreBean storeBean = findStore(headerBean, sourceStore.getWareHouseId());
                if (storeBean == null) {
                    continue;
                }
                for (CartSizeBean itemBean : sourceStore.getProduDtos()) {
                    items.remove(itemBean);
                    storeBean.getProduDtos().remove(itemBean);
                }
                if (storeBean.getProduDtos().size() == 0) {
                    items.remove(storeBean);
                    headerBean.getProductList().remove(storeBean);
                }

            }
            if (headerBean.getProductList().size() == 0) {
                // With no stores left, the header's only remaining rows are itself and its tail
                // directly after it, so headerPosition + 1 is removed before the header; removing
                // the header first would shift that index onto the next block.
                int headerPosition = items.indexOf(headerBean);
                items.remove(headerPosition + 1);
                items.remove(headerBean);
                cartHeaders.remove(headerBean);
            }
        }
        // The tails of removed headers are gone too, so an empty items list means nothing remains
        // in the cart.
        boolean isEmpty = items.size() == 0;
        if (isEmpty) {
            items.add(new CartBinderEmptyBean());
        }
        // Clears the selectable flags and brings both totals to zero.
        refreshSelection(false, adapter);
        selectAll.postValue(false);
        adapter.notifyDataSetChanged();
        return isEmpty;
    }


    /**
     * 是否全选
     */
    public void refreshSelection(boolean isSelect, MultiTypeAdapter adapter) {
        // Selects or clears everything selectable and rebuilds totals from scratch. changePosition
        // walks items assuming cartHeaders begins at row 0 in the initCartItem layout; a header
        // with one store of two sizes fills rows 0 to 4, so the next header sits at row 5.
        double price = 0;
        int count = 0;
        int changePosition = 0;
        for (CartBinderHeaderBean binderHeaderBean : cartHeaders) {
            // Reads as editMode, or a header whose getIsInvalid() is 1 and that is not out of
            // stock.
            if (this.editMode || binderHeaderBean.getIsInvalid() == 1 && !binderHeaderBean.isOutOfStock()) {
                binderHeaderBean.setSelect(isSelect);//设置选中状态
                adapter.notifyItemChanged(changePosition, 1);
                changePosition++;
            } else {
                changePosition++;
            }
            //商铺
            for (CartBinderStoreBean storeBean : binderHeaderBean.getProductList()) {
                // Store flags check only the header's invalid flag, not stock, and store rows are
                // not notified.
                if (this.editMode || binderHeaderBean.getIsInvalid() == 1) {
                    storeBean.setSelect(isSelect);
                    changePosition++;
                } else {
                    changePosition++;
                }
                //商品
                for (CartSizeBean sizeBean : storeBean.getProduDtos()) {
                    // Sizes follow the header rule but check their own stock; price and count
                    // gather every eligible size, selected before or not, because the totals are
                    // rebuilt below.
                    if (this.editMode || binderHeaderBean.getIsInvalid() == 1 && !sizeBean.isOutOfStock()) {
                        count++;
                        double itemPrice = calcItemTotal(sizeBean);
                        price = NumberCalc.addScaled(price, itemPrice, 2);
                        sizeBean.setSelect(isSelect);
                        adapter.notifyItemChanged(changePosition, 1);
                        changePosition++;
                    } else {
                        changePosition++;
                    }
                }
            }
            // Steps over the header's tail row.
            changePosition++;
        }

        // setValue, unlike postValue, updates the value at once, so updatePrices reads zero and
        // the totals become price and count alone, or zero when clearing; setValue has to run on
        // the main thread.
        totalCount.setValue(0);
        totalPrice.setValue(0.0);
        updatePrices(isSelect, price, count);
    }

    /**
     * 切换编辑状态后重新计算选中项、总价和数量，并刷新列表的编辑状态
     */
    public void refreshEditMode(MultiTypeAdapter adapter) {
        // Reconciles selection after editMode changes. Leaving edit mode keeps only sizes that
        // were selected, belong to a header whose getIsInvalid() is 1 and are in stock, and sums
        // their line totals; in edit mode selected sizes are only counted, so the posted price is
        // 0.
        double price = 0;
        int count = 0;
        for (CartBinderHeaderBean headerBean : cartHeaders) {
            for (CartBinderStoreBean storeBean : headerBean.getProductList()) {
                for (CartSizeBean sizeBean : storeBean.getProduDtos()) {
                    if (!editMode) {
                        //非编辑状态下只保留有效且有库存的选中商品
                        if (!sizeBean.isSelect() || headerBean.getIsInvalid() != 1 || sizeBean.isOutOfStock()) {
                            sizeBean.setSelect(false);
                            continue;
                        }
                        price = NumberCalc.addScaled(price, calcItemTotal(sizeBean), 2);
                    } else if (!sizeBean.isSelect()) {
                        continue;
                    }
                    count++;
                }
                // Store flags are rebuilt from their sizes, then header flags from their stores,
                // bottom-up.
                updateStoreSelect(storeBean);
            }
            updateHeaderSelect(headerBean);
        }
        // Second pass pushes the mode onto header and size rows and notifies each with editMode as
        // payload; outside edit mode it also clears header flags that updateHeaderSelect may have
        // set on unselectable headers, such as one whose stores are all out of stock.
        for (Object item : items) {
            if (item instanceof CartBinderHeaderBean) {
                int index = items.indexOf(item);
                CartBinderHeaderBean headerBean = (CartBinderHeaderBean) item;
                if ((headerBean.getIsInvalid() == 0 || headerBean.isOutOfStock()) && !editMode) {
                    headerBean.setSelect(false);
                }
                headerBean.setEdit(editMode);
                adapter.notifyItemChanged(index, editMode);
            }
            if (item instanceof CartSizeBean) {
                int index = items.indexOf(item);
                CartSizeBean sizeBean = (CartSizeBean) item;
                // Uses the invalid flag copied onto the size in initCartItem.
                if ((sizeBean.getIsInvalid() == 0 || sizeBean.isOutOfStock()) && !editMode) {
                    sizeBean.setSelect(false);
                }
                sizeBean.setEdit(editMode);
                adapter.notifyItemChanged(index, editMode);
            }
        }
        // Totals are posted outright rather than applied as a delta, then selectAll is recomputed
        // from the new header flags.
        totalCount.postValue(count);
        totalPrice.postValue(price);
        refreshSelectAll();
    }

    public void goToPay() {
        // The source key is written and the click tracked before the empty check, so both happen
        // even when nothing is selected.
        KvStore.getInstance().getStore().putString("umeng/look_up_source", "大宗商品购物车");

        trackClick("去支付");
        if (selectedList == null || selectedList.size() == 0) {
            return;
        }
        //传值页面
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < selectedList.size(); i++) {
            jsonArray.put(JsonUtils.toJson(selectedList.get(i)));
        }
        // The selection reaches the pay screen through the key-value store under "bulkGoods", not
        // as a route extra.
        KvStore.getInstance().getStore().putString("bulkGoods", String.valueOf(jsonArray.toString()));
        TheRouter.build("/goods/BulkCartPay").withBoolean("isFromCart", true).navigation();
    }

    /**
     * Replaces selectedList with a one-item order for the size at singlePosition: clones of its
     * header and store, each narrowed to that single child. Returns 1 on success and 0 when the
     * row is not a size, a parent is missing or cloning throws; selectedList is cleared in every
     * case.
     */
    public int buildSingleOrder(int singlePosition) {
        try {
            selectedList.clear();
            if (singlePosition < items.size() && items.get(singlePosition) instanceof CartSizeBean) {
                CartSizeBean sizeBean = (CartSizeBean) items.get(singlePosition);
                CartBinderHeaderBean headerBean = findHeader(sizeBean.getProductId());
                if (headerBean == null) {
                    return 0;
                }
                CartBinderStoreBean storeBean = findStore(headerBean, sizeBean.getWareHouseId());
                if (storeBean == null) {
                    return 0;
                }
                List<CartSizeBean> sizeBeans = new ArrayList<>();
                sizeBeans.add(sizeBean);
                CartBinderStoreBean newStoreBean = storeBean.clone();
                newStoreBean.setProduDtos(sizeBeans);
                List<CartBinderStoreBean> storeBeans = new ArrayList<>();
                storeBeans.add(newStoreBean);
                CartBinderHeaderBean newHeaderBean = headerBean.clone();
                newHeaderBean.setProductList(storeBeans);
                selectedList.add(newHeaderBean);
                return selectedList.size();
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Rebuilds selectedList from the selected sizes: each store with at least one selected size is
     * cloned with only those sizes, and each header with at least one such store is cloned with
     * only those stores, leaving the cart's own lists unchanged. Returns the header count, or 0
     * for an empty cart or an exception.
     */
    public int buildSelectedOrder() {
        selectedList.clear();
        if (cartHeaders == null || cartHeaders.isEmpty()) {
            return 0;
        }
        List sizeBeans;
        List storeBeans;
        try {
            for (CartBinderHeaderBean headerBean : cartHeaders) {
                storeBeans = new ArrayList();
                for (CartBinderStoreBean storeBean : headerBean.getProductList()) {
                    sizeBeans = new ArrayList();
                    for (CartSizeBean sizeBean : storeBean.getProduDtos()) {
                        if (!sizeBean.isSelect()) {
                            continue;
                        }
                        sizeBeans.add(sizeBean);
                    }
                    if (sizeBeans.isEmpty()) {
                        continue;
                    }
                    CartBinderStoreBean newStoreBean = storeBean.clone();
                    newStoreBean.setProduDtos(sizeBeans);
                    storeBeans.add(newStoreBean);
                }
                if (storeBeans.isEmpty()) {
                    continue;
                }
                CartBinderHeaderBean newHeaderBean = headerBean.clone();
                newHeaderBean.setProductList(storeBeans);
                selectedList.add(newHeaderBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return selectedList.size();
    }

    public MutableLiveData<List<CartBinderHeaderBean>> getBulkList() {
        // Lazily created, so every call returns the same instance.
        if (bulkList == null) {
            bulkList = new MutableLiveData<>();
        }
        return bulkList;
    }

    /**
     * 跳转商品详情
     */
    public void openDetail(CartBinderHeaderBean itemBean) {
        // Records the analytics source and the first entrance, then opens the bulk detail route
        // with goods_no and bulkId packed into one JSON string extra.
        try {
            String source = "大宗购物车商品详情页";
            KvStore.getInstance().getStore().putString("umeng/look_up_source", source);
            recordEntrance(itemBean.getEntrance());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("goods_no", itemBean.getProductNo());
            jsonObject.put("bulkId", String.valueOf(itemBean.getBulkId()));

            TheRouter.build("/goods/bulkDetail")
                    .withString("json_params", jsonObject.toString())
                    .navigation();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录入口，多个入口以逗号分隔时取第一个
     */
    private void recordEntrance(String entrance) {
        // Example: "home,banner" saves "home"; null or blank input saves nothing.
        if (entrance != null && !entrance.trim().isEmpty()) {
            String[] entrances = entrance.split(",");
            AnalyticsHelper.INSTANCE.saveEntrance(entrances[0]);
        }
    }

    /**
     * Asks the server to validate the selection before paying; selectedList must be filled first,
     * and an empty one posts code 4 with a prompt text.
     */
    public void checkout() {
        if (selectedList == null || selectedList.size() == 0) {
            errorLiveData.postValue(new MvvmErrorBean(4, "请选择商品"));
            return;
        }
        requestType = 1;
        HashMap<String, String> param = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        try {
            for (CartBinderHeaderBean bean : selectedList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("goodsNo", bean.getProductNo());
                jsonObject.put("productId", bean.getProductId());
                JSONArray arr = new JSONArray();
                for (CartBinderStoreBean storeBean : bean.getProductList()) {
                    for (CartSizeBean sizeBean : storeBean.getProduDtos()) {
                        JSONObject sizeJson = new JSONObject();
                        sizeJson.put("size", sizeBean.getSize());
                        sizeJson.put("num", sizeBean.getNumber());
                        // Unit price only, market price × discount / 10, since quantity travels
                        // separately as num; 200 and 8 give 160.
                        double itemPrice = NumberCalc.multiplyScaled(sizeBean.getMarketPrice(), sizeBean.getDiscount(), 2);
                        itemPrice = NumberCalc.divide2(itemPrice, 10d, 2);
                        sizeJson.put("price", itemPrice);
                        arr.put(sizeJson);
                    }
                }
                jsonObject.put("sizeInfo", arr);
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // bulkId is taken from the first selected header only.
        param.put("bulkId", String.valueOf(selectedList.get(0).getBulkId()));
        param.put("productJsonStr", jsonArray.toString());
        param.put("userId", KvStore.getInstance().getStore().getString("user_id", ""));
        param.put("timestamp", String.valueOf(System.currentTimeMillis()));
        param.put("sign", SignUtils.getInstance().sign(param));

        ((ObservableSubscribeProxy) ((GoodsRepository) repository).getRequest("appapinew/bulkCarToPayCheck.do", param)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((CartBulkFragment) getView()).bindAutoDispose()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        handleBulkCheckResponse((ResponseBody) o);
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        handleError(4, (Throwable) o);
                    }
                });
    }

    /**
     * Code 4 marks the pay-check outcome; both branches carry the server's msg.
     */
    private void handleBulkCheckResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            boolean b = jsonObject.getBoolean("success");
            if (b) {
                successLiveData.postValue(new MvvmSuccessBean(4, jsonObject.getString("msg")));
            } else {
                errorLiveData.postValue(new MvvmErrorBean(4, jsonObject.getString("msg")));
            }

        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(4, e.getMessage()));
        }
    }

    /**
     * Sends one shopping_cart event labelled with the clicked area.
     */
    public void trackClick(String clickarea) {
        HashMap<String, String> param = new HashMap<>();
        param.put("clickarea", clickarea);
        AnalyticsHelper.INSTANCE.track("shopping_cart", param);
    }

    @Override
    public void onCleared() {
        // The lists are emptied and set to null before the base cleanup, so none of the methods
        // that use them may run after the ViewModel is cleared.
        cartHeaders.clear();
        cartHeaders = null;
        items.clear();
        items = null;
        selectedList.clear();
        selectedList = null;
        super.onCleared();
    }
}
