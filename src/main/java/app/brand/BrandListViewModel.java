/*
 * Loads the brand lists for LookBrandFragment and exposes them through LiveData. loadBrandList
 * pages through all brands and loadSelectionBrands fetches the selection list. Both requests sign
 * their query with the stored user id and a timestamp, run the GET on the io scheduler, return to
 * the main thread bound to the fragment's auto-dispose, and hand the ResponseBody to a parser
 * through a static forwarder. The parsers post the decoded beans to brandData or selectionData, or
 * post an MvvmErrorBean coded 2 for the full list and 1 for the selection.
 */
package app.brand;

import androidx.lifecycle.MutableLiveData;

import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.look.bean.LookBrandBean;
import com.quavovik.look.index.brand.LookBrandFragment;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import http.HttpApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.storage2.KvStore;
import app.analytics.AnalyticsHelper;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import viewmodel.BaseViewModel;

public class BrandListViewModel extends BaseViewModel {
    /**
     * The page the next list request asks for. A load-more increments it before sending, and a
     * successful reply overwrites it with the server's currentPage.
     */
    public int currentPage = 1;
    public int pageSize = 150;
    /**
     * Stays 0 until the first list reply arrives, so a type 3 load-more before then always ends
     * the list, because 1 >= 0.
     */
    public int totalPage;
    public MutableLiveData<List<LookBrandBean>> selectionData;

    /**
     * These static forwarders let the anonymous consumers reach the parsers and the error handler.
     * The error forwarders pass 2 for the full list and 1 for the selection, the same codes the
     * parsers use.
     */
    public static void onSelectionSuccess(BrandListViewModel vm, ResponseBody result) {
        vm.parseSelectionList(result);
    }

    public static void onSelectionError(BrandListViewModel vm, int mode, Throwable error) {
        vm.onRequestError(mode, error);
    }

    public static void onListSuccess(BrandListViewModel vm, ResponseBody result) {
        vm.parseBrandList(result);
    }

    public static void onListError(BrandListViewModel vm, int mode, Throwable error) {
        vm.onRequestError(mode, error);
    }

    @Override
    public void initApi() {
        // loadBrandList and loadSelectionBrands cast api to HttpApi, so they depend on the object
        // set here.
        api = new HttpApi();
    }

    public MutableLiveData<List<LookBrandBean>> brandData;

    /**
     * Creates the LiveData on the first call. parseBrandList reads the field directly, so this
     * must run before a list reply arrives; otherwise postValue throws a NullPointerException,
     * which the catch reports as an error coded 2.
     */
    public MutableLiveData<List<LookBrandBean>> getBrandData() {
        if (brandData == null) {
            brandData = new MutableLiveData<>();
        }
        return brandData;
    }

    /**
     * Type 1 or 2 reloads from page 1, type 3 loads the next page, and any other type requests
     * currentPage unchanged. For example, with currentPage 2 and totalPage 3, type 3 requests page
     * 3 and the reply sets currentPage to 3. The next type 3 then finds 3 >= 3, switches
     * requestType to 4 and posts an error instead of sending a request.
     */
    public void loadBrandList(int type) {
        if (!isViewAttached()) {
            return;
        }
        requestType = type;
        if (type == 1 || type == 2) {
            if (isNetworkUnavailable()) {
                errorData.postValue(new MvvmErrorBean());
                return;
            }
            currentPage = 1;
        } else if (type == 3) {
            if (currentPage >= totalPage) {
                requestType = 4;
                errorData.postValue(new MvvmErrorBean());
                return;
            } else if (isNetworkUnavailable()) {
                errorData.postValue(new MvvmErrorBean());
                return;
            }
            currentPage++;
        }

        KvStore kvStore = KvStore.getInstance();
        String user_id = kvStore.getStore().getString("user_id", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("flag", "1");
        params.put("page", String.valueOf(currentPage));
        params.put("rows", String.valueOf(pageSize));
        params.put("userId", user_id);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed before sign itself is put in the map, so it covers flag, page,
        // rows, userId and timestamp, but not sign.
        params.put("sign", SignUtils.getInstance().sign(params));

        ((ObservableSubscribeProxy) ((HttpApi) api).fetchGet("appapinew/brandWall/dataList.do", params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .as(((LookBrandFragment) getView()).bindAutoDispose())).subscribe(new Consumer() {
            public void handle(Object response) {
                onListSuccess(BrandListViewModel.this, (ResponseBody) response);
            }

            @Override
            public void accept(Object response) {
                handle(response);
            }
        }, new Consumer() {
            @Override
            public void accept(Object throwable) {
                onListError(BrandListViewModel.this, 2, (Throwable) throwable);
            }
        });
    }

    /**
     * Fetches the selection list, which has no paging. Without a network connection, an error is
     * posted and no request is sent.
     */
    public void loadSelectionBrands(int mode) {
        if (!isViewAttached()) {
            return;
        }
        this.requestType = mode;
        if (isNetworkUnavailable()) {
            this.errorData.postValue(new MvvmErrorBean());
            return;
        }

        KvStore kvStore = KvStore.getInstance();
        String user_id = kvStore.getStore().getString("user_id", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));

        ((ObservableSubscribeProxy) ((HttpApi) api).fetchGet("appapinew/brandWall/selection.do", params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .as(((LookBrandFragment) getView()).bindAutoDispose())).subscribe(new Consumer() {

            public void handle(Object response) {
                onSelectionSuccess(BrandListViewModel.this, (ResponseBody) response);
            }

            @Override
            public void accept(Object response) {
                handle(response);
            }
        }, new Consumer() {
            @Override
            public void accept(Object throwable) {
                onSelectionError(BrandListViewModel.this, 1, (Throwable) throwable);
            }
        });
    }

    public MutableLiveData<List<LookBrandBean>> getSelectionData() {
        if (selectionData == null) {
            selectionData = new MutableLiveData<>();
        }
        return selectionData;
    }

    /**
     * responseBody.string() consumes the body, so it can be parsed only once. A missing success
     * key or rows array throws a JSONException, which the catch handles. Each row is decoded on
     * its own, and rows that decode to null are dropped, so the posted list can be shorter than
     * the page.
     */
    public final void parseBrandList(ResponseBody responseBody) {
        //全部品牌列表数据处理
        try {
            JSONObject object = new JSONObject(responseBody.string());
            if(object.getBoolean("success")){
                if(!object.has("data") || object.get("data") == JSONObject.NULL) { //没有数据
                    errorData.postValue(new MvvmErrorBean(2, "全部品牌data字段不存在"));
                    return;
                }
                JSONObject dataObject = object.getJSONObject("data");
                currentPage = dataObject.getInt("currentPage");
                totalPage = dataObject.getInt("totalPage");
                //解析列表数据
                JSONArray listArray = dataObject.getJSONArray("rows");
                List<LookBrandBean> popularBrands = new ArrayList<>();
                for (int i = 0; i < listArray.length(); i++) {
                    LookBrandBean bean = JsonUtils.fromJson(listArray.getString(i), LookBrandBean.class);
                    if (bean != null) {
                        popularBrands.add(bean);
                    }
                }
                // The posted list holds only this page and replaces the previous value rather than
                // adding to it. If several posts happen before the main thread dispatches,
                // observers see only the last one.
                brandData.postValue(popularBrands);
            } else {
                //返回错误信息
                errorData.postValue(new MvvmErrorBean(2, object.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorData.postValue(new MvvmErrorBean(2, e.getMessage()));
        }
    }

    /**
     * Works like parseBrandList, except that data is itself the array and has no page fields, and
     * failures are coded 1.
     */
    public final void parseSelectionList(ResponseBody responseBody) {
        //精选品牌数据处理
        try {
            JSONObject object = new JSONObject(responseBody.string());
            if(object.getBoolean("success")){
                if(!object.has("data")|| object.get("data") == JSONObject.NULL) {
                    errorData.postValue(new MvvmErrorBean(1, "甄选品牌data字段不存在"));
                    return;
                }
                //解析列表数据
                JSONArray listArray = object.getJSONArray("data");
                List<LookBrandBean> popularBrands = new ArrayList<>();
                for (int i = 0; i < listArray.length(); i++) {
                    LookBrandBean bean = JsonUtils.fromJson(listArray.getString(i), LookBrandBean.class);
                    if (bean != null) {
                        popularBrands.add(bean);
                    }
                }
                selectionData.postValue(popularBrands);
            } else {
                //返回错误信息
                errorData.postValue(new MvvmErrorBean(1, object.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorData.postValue(new MvvmErrorBean(1, e.getMessage()));
        }
    }

    /**
     * Looks up the btnid of the tapped item in the chosen list. An empty or unset list leaves
     * btnid empty, and a position past the end throws an IndexOutOfBoundsException, which the
     * catch swallows.
     */
    public void reportBrandClick(boolean isBrandList, int position) {
        try {
            String btnid = "";
            if (isBrandList) {
                if (brandData.getValue() != null && brandData.getValue().size() > 0) {
                    btnid = brandData.getValue().get(position).getBtnid() + "";
                }
            } else {
                if (selectionData.getValue() != null && selectionData.getValue().size() > 0) {
                    btnid = selectionData.getValue().get(position).getBtnid() + "";
                }
            }

            // The event payload is built here but not sent anywhere.
            JSONObject dataObj = new JSONObject();
            dataObj.put("type", "");
            dataObj.put("pageUrl", "/look/GoodsIndex");
            dataObj.put("pageName", "find_goods");
            dataObj.put("btnid", btnid);

            JSONObject params = new JSONObject();
            params.put("createtime", System.currentTimeMillis());
            params.put("operationtype", 0);
            params.put("data", dataObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the search source in the key-value store before sending the find_product event with
     * the brand name.
     */
    public void trackBrandSearch(String brandName) {
        KvStore kvStore = KvStore.getInstance();
        kvStore.getStore().putString("umeng/look_up_source", "品牌馆");

        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("brand_name", brandName);
        AnalyticsHelper.INSTANCE.track("find_product", eventParams);
    }
}
