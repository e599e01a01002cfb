/*
 * Loads paged shelf requirement orders for a ShelfListFragment, and deletes or edits the remark of
 * one selected requirement. Each request reads the stored user_id and builds a map with a
 * timestamp and a sign entry. It then calls an endpoint through ApiRequest on the io scheduler and
 * handles the body on the main thread through a static dispatch method and a parse method. Results
 * go out through LiveData: pages through orderList, and success or error beans tagged 1 for the
 * list, 2 for a remark edit and 3 for a delete. List responses overwrite currentPage and totalPage
 * with the server's values, and reloads of type 1 or 2 reset currentPage to 1.
 */
package app.shelf;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.request.ApiRequest;
import app.storage2.KvStore;

import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.mvvm.bean.MvvmSuccessBean;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.live.bean.ShelfOrderBean;
import com.quavovik.live.shelf.list.ShelfListFragment;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import viewmodel.BaseViewModel;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class ShelfOrderViewModel extends BaseViewModel {
    /**
     * parseOrderList posts here directly, so getOrderList must have created it before a list
     * response arrives.
     */
    public MutableLiveData<List<ShelfOrderBean>> orderList;
    /**
     * totalPage starts at 0, so a type 3 load before any successful list response finds no more
     * pages.
     */
    public int currentPage = 1;
    public int pageSize = 10;
    public int totalPage = 0;

    /**
     * deleteRequirement and modifyRemark send this id, so setRequirement must run first; otherwise
     * "0" is sent.
     */
    public long requirementId;
    /**
     * No request uses this value; it is only read back through getItemPosition.
     */
    public int itemPosition;

    @Override
    public void initApi() {
        api = new ApiRequest();
    }

    public MutableLiveData<List<ShelfOrderBean>> getOrderList() {
        if (orderList == null) {
            orderList = new MutableLiveData<>();
        }
        return orderList;
    }

    public void setRequirement(long id, int position) {
        this.requirementId = id;
        this.itemPosition = position;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    /**
     * Type 1 or 2 reloads from page 1, and type 3 fetches the next page. Any other value requests
     * currentPage again without a network check.
     */
    public void loadOrderList(int type, int statusTabPos, String goodsNo) {
        if (!isViewAttached()) return;
        requestType = type;
        // This offset is added to currentPage only for the request; currentPage itself changes
        // only when a response sets it.
        int pageOffset = 0;

        switch (type) {
            case 1:
            case 2:
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(new MvvmErrorBean());
                    return;
                }
                // The reset happens after the network check, so an offline reload leaves the old
                // page number in place.
                currentPage = 1;
                break;

            case 3:
                // No more pages to load
                if (currentPage >= totalPage) {
                    // The end-of-list error is posted with requestType 4, while an offline
                    // next-page load below keeps type 3. For example, currentPage 5 of totalPage 5
                    // stops here.
                    requestType = 4;
                    errorLiveData.postValue(new MvvmErrorBean());
                    return;
                }
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(new MvvmErrorBean());
                    return;
                }
                // With currentPage 2 and totalPage 5, this sends page 3.
                pageOffset = 1;
                break;
            default:
                break;
        }

        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap params = new HashMap();
        params.put("userid", userId);
        params.put("page", String.valueOf(currentPage + pageOffset));
        params.put("rows", String.valueOf(pageSize));
        params.put("type", "");
        params.put("order", "desc");
        params.put("sort", "create_time");
        // A null or empty goodsNo is sent as an empty string, so the key is present on every
        // request.
        params.put("goodsNo", TextUtils.isEmpty(goodsNo) ? "" : goodsNo);
        params.put("status", mapStatusToType(statusTabPos));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // sign is put last, so every other entry, including timestamp, is already in the map when
        // generateSign reads it.
        params.put("sign", SignUtils.getInstance().generateSign(params));
        ((ObservableSubscribeProxy) ((ApiRequest) this.api).request("appapinew/lsRequirement/datalist.do", params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((ShelfListFragment) this.getView()).bindAutoDispose())).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                this.onResponse((ResponseBody) value);
            }

            public void onResponse(ResponseBody responseBody) {
                ShelfOrderViewModel.dispatchOrderListResponse(ShelfOrderViewModel.this, responseBody);
            }
        }, new Consumer() {
            @Override
            public void accept(Object value) {
                this.onError((Throwable) value);
            }

            public void onError(Throwable throwable) {
                // Failures are tagged 1 whichever load type started the call.
                ShelfOrderViewModel.dispatchOrderListError(ShelfOrderViewModel.this, 1, throwable);
            }
        });
    }

    /**
     * Deletes the requirement chosen by setRequirement, and both outcomes come back tagged 3.
     */
    public void deleteRequirement(int requestType) {
        if (!isViewAttached()) {
            return;
        }
        // Stored before the network check, so requestType holds the caller's value even when the
        // call ends offline.
        this.requestType = requestType;
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(new MvvmErrorBean());
            return;
        }
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap params = new HashMap();
        params.put("id", String.valueOf(requirementId));
        params.put("userId", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().generateSign(params));
        ((ObservableSubscribeProxy) ((ApiRequest) this.api).request("appapinew/lsRequirement/delete.do", params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((ShelfListFragment) this.getView()).bindAutoDispose())).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                this.onResponse((ResponseBody) value);
            }

            public void onResponse(ResponseBody responseBody) {
                ShelfOrderViewModel.dispatchDeleteResponse(ShelfOrderViewModel.this, responseBody);
            }
        }, new Consumer() {
            @Override
            public void accept(Object value) {
                this.onError((Throwable) value);
            }

            public void onError(Throwable throwable) {
                ShelfOrderViewModel.dispatchDeleteError(ShelfOrderViewModel.this, 3, throwable);
            }
        });
    }

    /**
     * Sends remark for the selected requirementId, and the outcome is tagged 2.
     */
    public void modifyRemark(int requestType, String remark) {
        if (!isViewAttached()) {
            return;
        }
        this.requestType = requestType;
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(new MvvmErrorBean());
            return;
        }
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        HashMap params = new HashMap();
        params.put("id", String.valueOf(requirementId));
        params.put("remark", remark);
        params.put("userId", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().generateSign(params));
        ((ObservableSubscribeProxy) ((ApiRequest) this.api).request("appapinew/lsRequirement/modify.do", params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((ShelfListFragment) this.getView()).bindAutoDispose())).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                this.onResponse((ResponseBody) value);
            }

            public void onResponse(ResponseBody responseBody) {
                ShelfOrderViewModel.dispatchModifyResponse(ShelfOrderViewModel.this, responseBody);
            }
        }, new Consumer() {
            @Override
            public void accept(Object value) {
                this.onError((Throwable) value);
            }

            public void onError(Throwable throwable) {
                ShelfOrderViewModel.dispatchModifyError(ShelfOrderViewModel.this, 2, throwable);
            }
        });
    }

    /**
     * On success, only this page's items are posted. Each data element is read as a string and
     * mapped to ShelfOrderBean.
     */
    private void parseOrderList(ResponseBody responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody.string());
            if (json.getBoolean("success")) {
                currentPage = json.getInt("currentPage");
                totalPage = json.getInt("totalPage");
                JSONArray data = json.getJSONArray("data");
                List<ShelfOrderBean> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    list.add((ShelfOrderBean) JsonUtils.fromJson(data.getString(i), ShelfOrderBean.class));
                }
                orderList.postValue(list);
            } else {
                // A false success flag posts the server's msg as a type 1 error. A missing success
                // or msg key throws into the catch instead.
                errorLiveData.postValue(new MvvmErrorBean(1, json.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(1, e.getMessage()));
        }
    }

    public final void parseDeleteResult(ResponseBody responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody.string());
            // Both outcomes carry the server's msg tagged 3, and a malformed body reports the
            // parse exception's message.
            if (json.getBoolean("success")) {
                successLiveData.postValue(new MvvmSuccessBean(3, json.getString("msg")));
            } else {
                errorLiveData.postValue(new MvvmErrorBean(3, json.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(3, e.getMessage()));
        }
    }

    public final void parseModifyResult(ResponseBody responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody.string());
            // Works like parseDeleteResult, but tags its outcomes 2.
            if (json.getBoolean("success")) {
                successLiveData.postValue(new MvvmSuccessBean(2, json.getString("msg")));
            } else {
                errorLiveData.postValue(new MvvmErrorBean(2, json.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(2, e.getMessage()));
        }
    }

    // Maps the status tab position to the status code the server expects
    public final String mapStatusToType(int statusTabPos) {
        // Tab 2 sends "3" and tab 3 sends "2". Tab 0 or any unlisted position sends an empty
        // status.
        switch (statusTabPos) {
            case 1:
                return "1";
            case 2:
                return "3";
            case 3:
                return "2";
            default:
                return "";
        }
    }

    /**
     * These static forwards are used by the anonymous consumers, and each only calls the matching
     * instance method.
     */
    public static void dispatchOrderListResponse(ShelfOrderViewModel viewModel, ResponseBody responseBody) {
        viewModel.parseOrderList(responseBody);
    }

    /**
     * All three error forwards end in handleError with the tag the caller passed.
     */
    public static void dispatchOrderListError(ShelfOrderViewModel viewModel, int requestType, Throwable throwable) {
        viewModel.handleError(requestType, throwable);
    }

    public static void dispatchDeleteResponse(ShelfOrderViewModel viewModel, ResponseBody responseBody) {
        viewModel.parseDeleteResult(responseBody);
    }

    public static void dispatchDeleteError(ShelfOrderViewModel viewModel, int requestType, Throwable throwable) {
        viewModel.handleError(requestType, throwable);
    }

    public static void dispatchModifyResponse(ShelfOrderViewModel viewModel, ResponseBody responseBody) {
        viewModel.parseModifyResult(responseBody);
    }

    public static void dispatchModifyError(ShelfOrderViewModel viewModel, int requestType, Throwable throwable) {
        viewModel.handleError(requestType, throwable);
    }
}
