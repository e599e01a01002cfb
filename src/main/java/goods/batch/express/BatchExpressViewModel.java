/*
 * Backs a batch shipping screen that builds a list of delivery addresses and their stores and
 * fetches shipping fees. parseAddressList turns a JSON array of cart addresses into address beans,
 * each holding store beans merged per warehouse, then flattens them into itemList for a
 * MultiTypeAdapter. loadExpressFees and requestUserInfo send signed requests through
 * GoodsRepository, and the user-info result triggers the pre-sale query. Responses arrive on the
 * main thread in the handle*Response methods, which publish to LiveData. Failures go to the
 * inherited errorData with code 1 for express, 2 for user info or address parsing, and 3 for the
 * chat lookup or a missing address. Selecting an express option needs this call order:
 * setSelectedPosition picks a row, setExpressOptions attaches the fetched options to that store
 * row, and updateExpressOption copies one option's fees onto it.
 */
package goods.batch.express;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.drakeet.multitype.MultiTypeAdapter;
import com.therouter.TheRouter;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.mvvm.bean.MvvmSuccessBean;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.goods.bean.BatchExpressAddressBean;
import com.quavovik.goods.bean.BatchExpressStoreBean;
import com.quavovik.goods.bean.CartAddressBean;
import com.quavovik.goods.bean.CommonStoreBean;
import com.quavovik.goods.bean.ExpressBean;
import com.quavovik.goods.bulk.batch.BatchExpressActivity;
import com.quavovik.goods.repository.GoodsRepository;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import mvvm.BaseViewModel2;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.session.UserSession;
import app.storage2.KvStore;

public class BatchExpressViewModel extends BaseViewModel2 {
    /**
     * Holds BatchExpressAddressBean entries built by parseAddressList; findAddressById and
     * toAddressJson read it.
     */
    public List addressList = new ArrayList();
    /**
     * Mixed rows for the adapter: each address bean is followed by its store beans, so positions
     * here are adapter positions.
     */
    public List itemList = new ArrayList();
    /**
     * Created lazily by getSuccessData, which must be called before a one-entry msgType response
     * is handled.
     */
    public MutableLiveData<MvvmSuccessBean> successData;
    /** Index 2 once the address list and itemList are ready. */
    public MutableLiveData<MvvmSuccessBean> addressData = new MutableLiveData<>();
    /**
     * Adapter position of the row being edited; setExpressOptions and updateExpressOption act only
     * when it points at a store row.
     */
    public int selectedPosition = -1;
    /**
     * Filled by handleUserInfoResponse and later URL-encoded as fromUser in the chat link.
     */
    public String userLoginName = "";
    public String userToken = "";
    /**
     * Created lazily by getExpressListData; receives the parsed express options from
     * handleExpressResponse.
     */
    public MutableLiveData<List<ExpressBean>> expressListData;
    public int status = 0;

    /**
     * Parses the express-fee response and reports either a status message, a list of options, or
     * an error with code 1.
     */
    private void handleExpressResponse(ResponseBody body) {
        try {
            // Any parse failure, including a missing "success" or "msg" key, falls into the catch
            // and posts the exception message.
            JSONObject json = new JSONObject(body.string());
            if (json.getBoolean("success")) {
                if (json.has("data") && json.get("data") != JSONObject.NULL) {
                    JSONArray expressArray = json.getJSONArray("data");
                    // A single entry carrying msgType is a status message, not an express option
                    if (expressArray.length() == 1) {
                        JSONObject statusObj = expressArray.getJSONObject(0);
                        if (statusObj.has("msgType")) {
                            successData.postValue(new MvvmSuccessBean(
                                    statusObj.getInt("msgType"),
                                    json.getString("msg")));
                            return;
                        }
                    }
                    List<ExpressBean> loadList = new ArrayList();
                    for (int i = 0; i < expressArray.length(); i++) {
                        // getString on an object element returns its JSON text, which JsonUtils
                        // then maps onto ExpressBean.
                        String itemStr = expressArray.getString(i);
                        loadList.add((ExpressBean) JsonUtils.fromJson(itemStr, ExpressBean.class));
                    }
                    // An empty data array still posts an empty list here rather than an error.
                    expressListData.postValue(loadList);
                    return;
                }
                // success is true but data is missing or JSON null.
                errorData.postValue(new MvvmErrorBean(1, json.getString("msg")));
                return;
            }
            errorData.postValue(new MvvmErrorBean(1, json.getString("msg")));
        } catch (Exception e) {
            e.printStackTrace();
            errorData.postValue(new MvvmErrorBean(1, e.getMessage()));
        }
    }

    /**
     * Reads the support contact from data and opens the in-app chat page; any missing field or
     * parse error posts code 3.
     */
    private void handleServiceChatResponse(ResponseBody body) {
        try {
            JSONObject json = new JSONObject(body.string());
            if (json.getBoolean("success")) {
                if (json.has("data") && json.get("data") != JSONObject.NULL) {
                    JSONObject json1 = json.getJSONObject("data");
                    // Appends fromUser, toUser, token and showname to the base address from
                    // UserSession, each passed through Uri.encode so spaces or '&' in names cannot
                    // break the query. userLoginName and userToken must already be set by
                    // handleUserInfoResponse.
                    String url = UserSession.getInstance().getLoginKey() + "?fromUser=" + Uri.encode(userLoginName) + "&toUser=" + Uri.encode(json1.getString("loginname")) + "&token=" + Uri.encode(userToken) + "&showname=" + Uri.encode(json1.getString("showname"));
                    TheRouter.build("/shop/KeFuH5")
                            .withInt("addNavBar", 1)
                            .withString("navTitle", "星帆助手")
                            .withString("url", url)
                            .navigation();
                    return;
                } else {
                    errorData.postValue(new MvvmErrorBean(3, json.getString("msg")));
                    return;
                }
            }
            errorData.postValue(new MvvmErrorBean(3, json.getString("msg")));
        } catch (Exception e) {
            e.printStackTrace();
            errorData.postValue(new MvvmErrorBean(3, e.getMessage()));
        }
    }

    /**
     * First step of the chat chain: stores the login name and token, then starts the pre-sale
     * query that needs them.
     */
    private void handleUserInfoResponse(ResponseBody body) {
        try {
            JSONObject json = new JSONObject(body.string());
            if (json.getBoolean("success")) {
                if (json.has("data") && json.get("data") != JSONObject.NULL) {
                    JSONObject dataObj = json.getJSONObject("data");
                    userLoginName = dataObj.getString("loginname");
                    userToken = dataObj.getString("token");
                    // Called only after both fields are assigned, so the chat URL built later sees
                    // the fresh values.
                    requestPreSaleInfo();
                    return;
                }
                errorData.postValue(new MvvmErrorBean(2, json.getString("msg")));
                return;
            }
            errorData.postValue(new MvvmErrorBean(2, json.getString("msg")));
        } catch (Exception e) {
            e.printStackTrace();
            errorData.postValue(new MvvmErrorBean(2, e.getMessage()));
        }
    }

    /**
     * Second step of the chat chain; its result goes to handleServiceChatResponse, and a network
     * error goes to handlePreSaleError with code 3.
     */
    private void requestPreSaleInfo() {
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap params = new HashMap();
        params.put("excerpt", "");
        params.put("userId", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // sign() runs before "sign" is inserted, so the signature covers only excerpt, userId and
        // timestamp.
        params.put("sign", SignUtils.getInstance().sign(params));
        if (isNetworkUnavailable()) {
            errorData.postValue(new MvvmErrorBean(3));
        } else {
            // Work runs on the IO scheduler and results on the main thread; the view must be a
            // BatchExpressActivity, whose auto-dispose binding ends the subscription with the
            // screen's lifecycle.
            ObservableSubscribeProxy responseObservable = (ObservableSubscribeProxy) ((GoodsRepository) repository).getRequest("appnew/chat/queryPreSale.do", params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .as(((BatchExpressActivity) getView()).bindAutoDispose());
            responseObservable.subscribe(body -> {
                handleServiceChatResponse((ResponseBody) body);
            }, error -> {
                handlePreSaleError((Throwable) error);
            });
        }
    }

    @Override
    public void initRepository() {
        repository = new GoodsRepository();
    }

    /**
     * Serializes each address bean to a JSON string and stores it as a string element, so the
     * result is an array of strings, for example ["{...}","{...}"], not nested objects. Returns ""
     * if serialization throws.
     */
    public String toAddressJson() {
        try {
            JSONArray stockArray = new JSONArray();
            Iterator iterator = addressList.iterator();
            while (iterator.hasNext()) {
                BatchExpressAddressBean bean = (BatchExpressAddressBean) iterator.next();
                String str = JsonUtils.toJson(bean);
                stockArray.put(str);
            }
            return stockArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Copies a cart store into a batch store bean; the address id is narrowed to int by the cast.
     */
    public final BatchExpressStoreBean toStoreBean(CommonStoreBean bean) {
        BatchExpressStoreBean storeBean = new BatchExpressStoreBean();
        storeBean.setAddressId((int) bean.getAddressId());
        storeBean.setExpressName(bean.getExpressName());
        storeBean.setWareHouseId(bean.getWareHouseId());
        storeBean.setWareHouseName(bean.getWareHouseName());
        storeBean.setWeight(bean.getWeight());
        storeBean.setStockId(bean.getStockId());
        storeBean.setFirst(bean.getFirst());
        storeBean.setFirstFee(bean.getFirstFee());
        storeBean.setContinueCount(bean.getContinueCount());
        storeBean.setContinueFee(bean.getContinueFee());
        storeBean.setPostageType(bean.getPostageType());
        storeBean.setSpecialFlag(bean.getSpecialFlag());
        return storeBean;
    }

    // Returns true if a store of the same warehouse is already in the list; clears its express name when the two differ
    public final boolean mergeExpressStore(List list, CommonStoreBean cartStoreBean) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            BatchExpressStoreBean storeBean = (BatchExpressStoreBean) iterator.next();
            // Warehouse ids are compared with ==, so matching depends on their numeric value.
            // Express names are compared only up to the first '(': "A(3kg)" and "A(5kg)" both
            // reduce to "A" and keep the stored name.
            if (storeBean.getWareHouseId() == cartStoreBean.getWareHouseId()) {
                if (TextUtils.isEmpty(cartStoreBean.getExpressName())) {
                    storeBean.setExpressName("");
                } else if (!TextUtils.isEmpty(storeBean.getExpressName()) && !storeBean.getExpressName().split("\\(")[0].equals(cartStoreBean.getExpressName().split("\\(")[0])) {
                    storeBean.setExpressName("");
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field-by-field copy of a cart address; the store list is set separately by parseAddressList.
     */
    public final BatchExpressAddressBean toAddressBean(CartAddressBean bean) {
        BatchExpressAddressBean addrBean = new BatchExpressAddressBean();
        addrBean.setName(bean.getName());
        addrBean.setId(bean.getId());
        addrBean.setPhone(bean.getPhone());
        addrBean.setRecv_adress(bean.getRecv_adress());
        addrBean.setRecv_area(bean.getRecv_area());
        addrBean.setRecv_city(bean.getRecv_city());
        addrBean.setRecv_province(bean.getRecv_province());
        addrBean.setType(bean.getType());
        return addrBean;
    }

    /**
     * Linear search over addressList; returns null when no address has this id, which
     * loadExpressFees treats as "no address chosen".
     */
    public BatchExpressAddressBean findAddressById(int addrId) {
        Iterator iterator = addressList.iterator();
        while (iterator.hasNext()) {
            BatchExpressAddressBean found = (BatchExpressAddressBean) iterator.next();
            if (found.getId() == addrId) {
                return found;
            }
        }
        return null;
    }

    public MutableLiveData<MvvmSuccessBean> getSuccessData() {
        if (successData == null) {
            successData = new MutableLiveData<>();
        }
        return successData;
    }

    public MutableLiveData<List<ExpressBean>> getExpressListData() {
        if (expressListData == null) {
            expressListData = new MutableLiveData<>();
        }
        return expressListData;
    }

    public List getItemList() {
        return itemList;
    }

    /**
     * Requests fee options for one stock shipped to the given address; the result flows through
     * handleExpressResponse to expressListData or successData.
     */
    public void loadExpressFees(long stockId, int addrId) {
        // requestType is set before the checks, so it stays 1 even when the address or network check
        // fails.
        requestType = 1;
        BatchExpressAddressBean addressBean = findAddressById(addrId);
        // An unknown id or an address with an empty street line skips the request and posts code 3
        // with the prompt to pick an address.
        if (addressBean != null && !TextUtils.isEmpty(addressBean.getRecv_adress())) {
            if (isNetworkUnavailable()) {
                errorData.postValue(new MvvmErrorBean(3));
                return;
            }
            String userId = KvStore.getInstance().getStore().getString("user_id", "");
            HashMap params = new HashMap();
            params.put("province", addressBean.getRecv_province());
            params.put("city", addressBean.getRecv_city());
            params.put("area", addressBean.getRecv_area());
            params.put("stockid", String.valueOf(stockId));
            params.put("userid", userId);
            params.put("type", "1");
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // The signature is computed over the eight fields above, before "sign" itself is
            // added.
            params.put("sign", SignUtils.getInstance().sign(params));
            ObservableSubscribeProxy responseObservable = (ObservableSubscribeProxy) ((GoodsRepository) repository).getRequest("appapinew/express.do", params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .as(((BatchExpressActivity) getView()).bindAutoDispose());
            responseObservable.subscribe(body -> {
                handleExpressResponse((ResponseBody) body);
            }, error -> {
                handleExpressError((Throwable) error);
            });
        } else {
            errorData.postValue(new MvvmErrorBean(3, "请选择收货地址"));
        }
    }

    /**
     * Passes code 1 to the inherited handleError so express failures share the code used by
     * handleExpressResponse.
     */
    public final void handleExpressError(Throwable error) {
        handleError(1, error);
    }

    /**
     * Uses code 3, the same code handleServiceChatResponse posts.
     */
    public final void handlePreSaleError(Throwable error) {
        handleError(3, error);
    }

    /**
     * Applies the option at expressIndex to the selected store row. It does nothing when the row
     * is out of range, is not a store, or has no options, or when the index is out of range; for
     * example, with three options an index of 3 returns early.
     */
    public void updateExpressOption(int expressIndex, MultiTypeAdapter adapter) {
        if (selectedPosition >= itemList.size()) {
            return;
        }
        if (itemList.get(selectedPosition) instanceof BatchExpressStoreBean) {
            BatchExpressStoreBean storeBean = (BatchExpressStoreBean) itemList.get(selectedPosition);
            List options = storeBean.getExpressBeanList();
            if (options == null) {
                return;
            }
            if (options.isEmpty()) {
                return;
            }
            if (expressIndex >= options.size()) {
                return;
            }
            ExpressBean expressBean = (ExpressBean) options.get(expressIndex);
            storeBean.setExpressName(expressBean.getText());
            storeBean.setFirst(expressBean.getFirst());
            storeBean.setFirstFee(expressBean.getFirstFee());
            storeBean.setContinueCount(expressBean.getContinueCount());
            storeBean.setContinueFee(expressBean.getContinueFee());
            storeBean.setPostageType(expressBean.getPostageType());
            storeBean.setSpecialFlag(expressBean.getSpecialFlag());
            // The payload 1 lets the adapter rebind this row partially instead of fully redrawing
            // it.
            adapter.notifyItemChanged(selectedPosition, 1);
        }
    }

    /**
     * Uses code 2, matching handleUserInfoResponse and the no-network case in requestUserInfo.
     */
    public final void handleUserInfoError(Throwable error) {
        handleError(2, error);
    }

    /**
     * Rebuilds addressList and itemList from a JSON array of cart addresses, then posts code 2 on
     * addressData. Empty input posts error 2 and leaves both lists unchanged.
     */
    public void parseAddressList(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // Cleared before parsing, so a failure part-way leaves only the addresses parsed
                // so far.
                addressList.clear();
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    CartAddressBean beanSrc = (CartAddressBean) JsonUtils.fromJson(jsonArray.getString(i), CartAddressBean.class);
                    if (beanSrc != null) {
                        BatchExpressAddressBean bean = toAddressBean(beanSrc);
                        List newStoreList = new ArrayList();
                        // Each cart store is either merged into an earlier store of the same
                        // warehouse or added as a new bean, so one bean remains per warehouse. For
                        // example, stores from warehouses 5, 5 and 7 yield two beans.
                        Iterator iterator = beanSrc.getCommonStoreBeans().iterator();
                        while (iterator.hasNext()) {
                            CommonStoreBean storeBeanSrc = (CommonStoreBean) iterator.next();
                            if (!mergeExpressStore(newStoreList, storeBeanSrc)) {
                                newStoreList.add(toStoreBean(storeBeanSrc));
                            }
                        }
                        ((BatchExpressStoreBean) newStoreList.get(newStoreList.size() - 1)).setTail(true);
                        bean.setStoreBeanList(newStoreList);
                        addressList.add(bean);
                    }
                }
                // Flatten each address followed by its stores into one list for the adapter
                itemList.clear();
                Iterator iterator = addressList.iterator();
                while (iterator.hasNext()) {
                    BatchExpressAddressBean bean = (BatchExpressAddressBean) iterator.next();
                    itemList.add(bean);
                    itemList.addAll(bean.getStoreBeanList());
                }
                addressData.postValue(new MvvmSuccessBean(2));
            } catch (Exception e) {
                e.printStackTrace();
                errorData.postValue(new MvvmErrorBean(2, e.getMessage()));
            }
        } else {
            errorData.postValue(new MvvmErrorBean(2, "没有数据"));
        }
    }

    /**
     * Entry point of the chat chain; on success handleUserInfoResponse continues with
     * requestPreSaleInfo.
     */
    public void requestUserInfo() {
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap params = new HashMap();
        params.put("userid", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));
        if (isNetworkUnavailable()) {
            errorData.postValue(new MvvmErrorBean(2));
        } else {
            ObservableSubscribeProxy responseObservable = (ObservableSubscribeProxy) ((GoodsRepository) repository).getRequest("chat/appnew/queryUserInfo.do", params)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .as(((BatchExpressActivity) getView()).bindAutoDispose());
            responseObservable.subscribe(body -> {
                handleUserInfoResponse((ResponseBody) body);
            }, error -> {
                handleUserInfoError((Throwable) error);
            });
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Must be called before setExpressOptions and updateExpressOption, which both read this index.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Stores the fetched options on the selected store row so updateExpressOption can later pick
     * one by index. Non-store rows and out-of-range positions are ignored.
     */
    public void setExpressOptions(List options) {
        if (selectedPosition >= itemList.size()) {
            return;
        }
        if (itemList.get(selectedPosition) instanceof BatchExpressStoreBean) {
            BatchExpressStoreBean beanSrc = (BatchExpressStoreBean) itemList.get(selectedPosition);
            beanSrc.setExpressBeanList(options);
        }
    }

    /**
     * Empties and drops both lists before the base class clears itself, so nothing may touch
     * addressList or itemList after this point.
     */
    @Override
    public void onCleared() {
        addressList.clear();
        addressList = null;
        itemList.clear();
        itemList = null;
        super.onCleared();
    }
}
