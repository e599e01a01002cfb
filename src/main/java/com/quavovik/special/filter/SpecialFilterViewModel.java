/*
 * Holds the state of a filterable goods list screen and loads its data through two signed POST
 * requests: one returns filter groups (brand, category, sex, season, color, size), the other
 * returns pages of goods narrowed by the selected options, sort, price and discount bounds. Both
 * build a JSON payload under "data", add userId and timestamp, sign the map, and deliver results
 * on the main thread through LiveData, or through errorLiveData with code 2 for filters and 1 for
 * goods. The filter lists filled by the category response are the same lists the screen toggles
 * and loadGoods reads, so selections only reach the server after that response. Paging state is
 * set before each goods request and overwritten from each response. Analytics helpers report
 * exposures and clicks from the page and entrance fields kept here.
 */
package com.quavovik.special.filter;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.therouter.TheRouter;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.ParseEntranceBean;
import com.quavovik.special.bean.SpecialCateBean;
import com.quavovik.special.bean.SpecialFilterItemBean;
import com.quavovik.special.bean.SpecialFilterPramsBean;
import com.quavovik.special.bean.SpecialGoodsBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import app.session.PushRouter;
import app.session.UserSession;

import app.analytics.AnalyticsHelper;

import app.storage2.KvStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewmodel.BaseViewModel;

public class SpecialFilterViewModel extends BaseViewModel {

    /**
     * Filter groups for the screen, posted once per successful category response.
     */
    public MutableLiveData<SpecialFilterPramsBean> filterLiveData;    //分类品牌等筛选数据
    /**
     * Goods of the most recently loaded page, posted once per successful goods response.
     */
    public MutableLiveData<List<SpecialGoodsBean>> goodsLiveData;    //商品


//-----------------------------------分页使用参数----------------------------------------//

    public int currentPage = 1;
    /**
     * Sent together with currentPage as the "page" object of every goods request.
     */
    public int pageSize = 20;
    /**
     * Set after each goods response: true once currentPage reaches totalPage or a page arrives
     * empty.
     */
    public boolean noMoreData = false;

    //-----------------------------------筛选使用参数----------------------------------------//

    public List<SpecialFilterItemBean> brandFilters = new ArrayList<>();
    /**
     * Each list holds the options of one filter group as filled by handleCateResponse; the
     * isSelect flag of each item decides whether its key is sent by loadGoods.
     */
    public List<SpecialFilterItemBean> categoryFilters = new ArrayList<>();
    public List<SpecialFilterItemBean> sexFilters = new ArrayList<>();
    public List<SpecialFilterItemBean> seasonFilters = new ArrayList<>();
    public List<SpecialFilterItemBean> colorFilters = new ArrayList<>();
    public List<SpecialFilterItemBean> sizeFilters = new ArrayList<>();
    /**
     * Sort field and direction, sent as sortName and sort; replaced together through
     * setSortParams.
     */
    public String sortName = "synthesizeSort";
    public String sortOrder = "asc";
    /**
     * Price and discount bounds go to the server as strings exactly as set, empty when no bound is
     * chosen.
     */
    public String priceMin = "";
    public String priceMax = "";
    public String discountMin = "";
    public String discountMax = "";
    /**
     * Required for goods loads: loadGoods posts an error and sends nothing while it is empty;
     * plateId is optional and sent as "" when null or empty.
     */
    public String flagId = "";
    public String plateId = "";

    //-----------------------------------页面使用参数----------------------------------------//

    public String pageUrl = "";
    /**
     * Copied into the click context saved by openGoodsDetail, together with pageType and btnId.
     */
    public String pageName = "";
    public String btnId = "";   //记录点击哪个功能入口进入的页面，用于上报事件
    /**
     * Selects analytics behaviour: 6 makes every loaded page report exposures through
     * reportExposure, reportExposureByType reports only for 5 or 6, and the value is sent as
     * "type" on goods clicks.
     */
    public int pageType = 0;

    /**
     * Taken once when the model is built; when non-empty it keys both the entrance lookup in
     * loadEntranceParams and the log in saveEntranceParams.
     */
    public String cacheKey = AnalyticsHelper.INSTANCE.consumeAppKeyEntrance();
    /**
     * Value logged against the entrance key by saveEntranceParams.
     */
    public String cacheValue = "";

    public String homeSubpageTitle = "";
    public String recommendName = "";
    public String channelName = "";
    public String smsSendId = "";
    //推荐
    public String lookUpSource = "";
    /**
     * Filled by loadEntranceParams; the pageType 5 exposure report sends secondGradeIndent,
     * thereGradeIndent, fourGradeIndent, lookUpSource and smsSendId.
     */
    public String secondGradeIndent = "";
    public String thereGradeIndent = "";
    public String fourGradeIndent = "";
    public String fiveGradeIndent = "";
    /**
     * Start as null and are not assigned in this class, so the fixed-value exposure reports send
     * them as "" unless they are set from outside.
     */
    public String fourGradeFallback = null;
    public String thereGradeFallback = null;

    public void loadEntranceParams() {
        // With a null or empty cacheKey nothing is parsed and every entrance field keeps its
        // current value.
        if (!TextUtils.isEmpty(cacheKey)) {
            ParseEntranceBean entrance = PushRouter.INSTANCE.parseEntrance(cacheKey);
            lookUpSource = entrance.getLook_up_source();
            secondGradeIndent = entrance.getSecondary_grade_indent();
            thereGradeIndent = entrance.getThere_grade_indent();
            fourGradeIndent = entrance.getFour_grade_indent();
            fiveGradeIndent = entrance.getFive_grade_indent();
            homeSubpageTitle = entrance.getHome_subpage_title();
            recommendName = entrance.getRecommend_name();
            channelName = entrance.getChannel_name();
            smsSendId = entrance.getSmsSendId();
        }
    }

    public void saveEntranceParams() {
        // Logs cacheValue under cacheKey, or under a fixed key when cacheKey is empty.
        if (!TextUtils.isEmpty(cacheKey)) {
            PushRouter.INSTANCE.logEntrance(cacheKey, cacheValue);
        } else {
            PushRouter.INSTANCE.logEntrance("专题,${topicBean?.topicName}", cacheValue);
        }
    }

    private String nullToEmpty(String s) {
        // Keeps analytics parameter maps free of null values.
        return s == null ? "" : s;
    }

    @Override
    public void initApi() {
        // loadCategories and loadGoods cast api back to SpecialFilterApi, so another API type here
        // would make those casts throw.
        api = new SpecialFilterApi();
    }

    @Override
    public void onCleared() {
        // Empties and then drops every filter list, so nothing may read them once the model is
        // cleared; loadGoods, handleCateResponse and the getters all dereference them.
        super.onCleared();
        brandFilters.clear();
        brandFilters = null;
        categoryFilters.clear();
        categoryFilters = null;
        sexFilters.clear();
        sexFilters = null;
        seasonFilters.clear();
        seasonFilters = null;
        colorFilters.clear();
        colorFilters = null;
        sizeFilters.clear();
        sizeFilters = null;
    }

    //设置页面主要状态
    public void setTabState(int type, int state) {
        // Types other than 1, 2 and 3 are ignored.
        if (type == 1) {
            firstTabState = state;
        } else if (type == 2) {
            secondTabState = state;
        } else if (type == 3) {
            thirdTabState = state;
        }
    }

    //重置页面主要状态
    public void resetTabStates(int type1State, int type3State, int type2State) {
        // Mind the parameter order: the second argument sets the third tab and the third sets the
        // second. Paging also restarts at page 1, but no request is sent.
        this.firstTabState = type1State;
        this.thirdTabState = type3State;
        this.secondTabState = type2State;
        this.currentPage = 1;
    }

    //设置页面索引参数
    public void setPageParams(String flagId, String plateId, String pageUrl, String pageName, String btnId) {
        // Values are stored as given, null included; a null or empty flagId makes later goods
        // loads stop before sending.
        this.flagId = flagId;
        this.plateId = plateId;
        this.pageUrl = pageUrl;
        this.pageName = pageName;
        this.btnId = btnId;
    }

    //设置排序参数
    public void setSortParams(String sortName, String sortOrder) {
        this.sortName = sortName;
        this.sortOrder = sortOrder;
    }

    //设置价格折扣参数
    public void setPriceAndDiscount(String priceMin, String priceMax, String discountMin, String discountMax) {
        // Values are not checked; they reach the server as strings on the next loadGoods.
        this.priceMin = priceMin;
        this.priceMax = priceMax;
        this.discountMin = discountMin;
        this.discountMax = discountMax;
    }

    //拉取分类品牌等筛选数据
    public void loadCategories() {
        // Returns silently when canRequest refuses; otherwise state becomes 1 even if the network
        // check below then fails.
        if (!canRequest()) {
            return;
        }
        state = 1;
        if (isNetworkUnavailable()) {
            // Offline, a blank error is posted and no request is made.
            errorLiveData.postValue(new MvvmErrorBean());
            return;
        }
        final HashMap<String, String> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("flagId", flagId);
            // TextUtils.isEmpty treats null as empty, so a null plateId is sent as "".
            jsonObject.put("plate_id", TextUtils.isEmpty(plateId) ? "" : plateId);
        } catch (Exception e) {
            // A JSON failure is only printed; the request still goes out with the fields added so
            // far.
            e.printStackTrace();
        }
        // userId falls back to "" when no user id is stored.
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        map.put("data", jsonObject.toString());
        map.put("userId", userId);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature covers data, userId and timestamp only, because it is computed before
        // "sign" is added; any parameter added after this line would be unsigned.
        String sign = SignUtils.getInstance().sign(map);
        map.put("sign", sign);
        ((ObservableSubscribeProxy) ((SpecialFilterApi) api).postRequest("appapinew/clientProductCateList.do", map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((SpecialFilterActivity) getOwner()).bindAutoDispose()))
                .subscribe(new io.reactivex.functions.Consumer<ResponseBody>() {
                    // Runs on the main thread because of observeOn; the subscription is bound
                    // through AutoDispose to the owning SpecialFilterActivity, so getOwner must
                    // return that activity or the cast throws.
                    @Override
                    public void accept(ResponseBody responseBody) {
                        handleCateResponse(responseBody);
                    }
                }, (io.reactivex.functions.Consumer<Throwable>) throwable -> onRequestError(2, throwable));
    }

    //为true时只记录状态，否则拉取专题商品数据
    public void requestGoods(int type, boolean stateOnly) {
        // With stateOnly set, only records type as the state and sends nothing; otherwise defers
        // to loadGoods and drops its result.
        if (stateOnly) {
            state = type;
            return;
        }
        loadGoods(type);
    }

    //拉取专题商品数据
    public boolean loadGoods(int type) {
        // Returns true only when a request is sent, and state always takes type first. Types 1 and
        // 2 restart at page 1, 3 advances a page or reports the end with state 4 and an error, 5
        // advances without a network check or error, and any other type keeps the current page.
        state = type;
        switch (type) {
            case 1:
            case 2:
                // The offline check comes before currentPage resets, so a failed refresh leaves
                // paging as it was.
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(new MvvmErrorBean());
                    return false;
                }
                currentPage = 1;
                break;
            case 3:
                // Example: after a response with currentPage 4 and totalPage 4, a type 3 call
                // stops here; before any response totalPage is 0, so types 3 and 5 stop at once.
                if (currentPage >= totalPage) {
                    state = 4;
                    errorLiveData.postValue(new MvvmErrorBean());
                    return false;
                }
                // The end check runs first, so an exhausted list reports state 4 even when
                // offline.
                if (isNetworkUnavailable()) {
                    errorLiveData.postValue(new MvvmErrorBean());
                    return false;
                }
                currentPage++;
                break;
            case 5:
                if (currentPage >= totalPage) {
                    return false;
                }
                currentPage++;
                break;
        }
        // Checked after paging has been updated above; an empty flagId posts error code 0 and
        // sends nothing.
        if (TextUtils.isEmpty(flagId)) {
            errorLiveData.postValue(new MvvmErrorBean(0, "flagId不能为空"));
            return false;
        }
        final JSONObject reqJson = new JSONObject();
        try {
            // Body holds the page object, sort, price and discount bounds, flagId, plate_id and
            // productCateDtoList.
            JSONObject pageJson = new JSONObject();
            pageJson.put("page", currentPage);
            pageJson.put("size", pageSize);
            reqJson.put("page", pageJson);
            reqJson.put("sortName", sortName);
            reqJson.put("sort", sortOrder);
            reqJson.put("priceMin", priceMin);
            reqJson.put("priceMax", priceMax);
            reqJson.put("discountMin", discountMin);
            reqJson.put("discountMax", discountMax);
            reqJson.put("flagId", flagId);
            reqJson.put("plate_id", TextUtils.isEmpty(plateId) ? "" : plateId);
            // Each non-empty filter list adds one entry with its keyName and the keys of its
            // selected items; a list with options but nothing selected still adds an entry with an
            // empty keys array. Example: brand options with keys A, B and C where only B is
            // selected give {"keyName":"bid","keys":["B"]}.
            JSONArray jsonArray = new JSONArray();
            if (brandFilters.size() > 0) {
                JSONObject bjb = new JSONObject();
                bjb.put("keyName", "bid");
                JSONArray arr = new JSONArray();
                for (int i = 0; i < brandFilters.size(); i++) {
                    if (brandFilters.get(i).isSelect()) {
                        arr.put(brandFilters.get(i).getKey());
                    }
                }
                bjb.put("keys", arr);
                jsonArray.put(bjb);
            }
            if (categoryFilters.size() > 0) {
                JSONObject bjb = new JSONObject();
                bjb.put("keyName", "cid");
                JSONArray arr = new JSONArray();
                for (int i = 0; i < categoryFilters.size(); i++) {
                    if (categoryFilters.get(i).isSelect()) {
                        arr.put(categoryFilters.get(i).getKey());
                    }
                }
                bjb.put("keys", arr);
                // Only the category entry also repeats the same selected keys under keyslast.
                bjb.put("keyslast", arr);
                jsonArray.put(bjb);
            }
            if (sexFilters.size() > 0) {
                JSONObject bjb = new JSONObject();
                bjb.put("keyName", "sex");
                JSONArray arr = new JSONArray();
                for (int i = 0; i < sexFilters.size(); i++) {
                    if (sexFilters.get(i).isSelect()) {
                        arr.put(sexFilters.get(i).getKey());
                    }
                }
                bjb.put("keys", arr);
                jsonArray.put(bjb);
            }
            if (seasonFilters.size() > 0) {
                JSONObject bjb = new JSONObject();
                bjb.put("keyName", "season");
                JSONArray arr = new JSONArray();
                for (int i = 0; i < seasonFilters.size(); i++) {
                    if (seasonFilters.get(i).isSelect()) {
                        arr.put(seasonFilters.get(i).getKey());
                    }
                }
                bjb.put("keys", arr);
                jsonArray.put(bjb);
            }
            if (colorFilters.size() > 0) {
                JSONObject bjb = new JSONObject();
                bjb.put("keyName", "color");
                JSONArray arr = new JSONArray();
                for (int i = 0; i < colorFilters.size(); i++) {
                    if (colorFilters.get(i).isSelect()) {
                        arr.put(colorFilters.get(i).getKey());
                    }
                }
                bjb.put("keys", arr);
                jsonArray.put(bjb);
            }
            if (sizeFilters.size() > 0) {
                JSONObject bjb = new JSONObject();
                bjb.put("keyName", "size");
                JSONArray arr = new JSONArray();
                for (int i = 0; i < sizeFilters.size(); i++) {
                    if (sizeFilters.get(i).isSelect()) {
                        arr.put(sizeFilters.get(i).getKey());
                    }
                }
                bjb.put("keys", arr);
                jsonArray.put(bjb);
            }
            reqJson.put("productCateDtoList", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        final HashMap<String, String> map = new HashMap<>();
        map.put("data", reqJson.toString());
        map.put("userId", userId);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.getInstance().sign(map);
        // Signed the same way as in loadCategories, over data, userId and timestamp.
        map.put("sign", sign);
        ((ObservableSubscribeProxy) ((SpecialFilterApi) api).postRequest("appapinew/clientProductList.do", map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((SpecialFilterActivity) getOwner()).bindAutoDispose()))
                .subscribe(new io.reactivex.functions.Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) {
                        handleGoodsResponse(responseBody);
                    }
                }, (io.reactivex.functions.Consumer<Throwable>) throwable -> onRequestError(1, throwable));
        // True means a request was sent, not that it succeeded; goods or an error with code 1
        // arrive later through LiveData.
        return true;
    }

    /**
     * Total pages from the last goods response; 0 until one arrives.
     */
    public int totalPage;

    private String formatCount(long count) {
        // Rounds order counts down to a coarse label: 150 gives "100+", 2345 gives "2000+", 56789
        // gives "5万+"; below 100 and from 100000000 up, negatives included, the plain number is
        // returned.
        if (count >= 100 && count < 1000) {
            return count / 100 + "00+";
        } else if (count >= 1000 && count < 10000) {
            return count / 1000 + "000+";
        } else if (count >= (10000) && count < (100000000)) {
            return count / 10000 + "万+";
        } else {
            return String.valueOf(count);
        }
    }

    private void handleGoodsResponse(ResponseBody responseBody) {
        // Reads the body once and needs success true plus a non-null data object; any parse
        // failure, such as a missing rows array, lands in the catch and posts error code 1 with
        // the exception message.
        try {
            JSONObject root = new JSONObject(responseBody.string());
            boolean success = root.getBoolean("success");
            if (success) {
                if (!root.has("data") || root.get("data") == JSONObject.NULL) {
                    errorLiveData.postValue(new MvvmErrorBean(1, "data字段不存在"));
                    return;
                }
                JSONObject data = root.getJSONObject("data");
                totalPage = data.getInt("totalPage");
                // The server's page replaces the one chosen in loadGoods, so later paging
                // continues from what was actually returned.
                currentPage = data.getInt("currentPage");

                JSONArray dataList = data.getJSONArray("rows");

                List<SpecialGoodsBean> goodsList = new ArrayList<>();
                for (int i = 0; i < dataList.length(); i++) {
                    // Rows that JsonUtils cannot turn into a bean are dropped rather than failing
                    // the page.
                    SpecialGoodsBean bean = JsonUtils.fromJson(dataList.getString(i), SpecialGoodsBean.class);
                    if (bean != null) {
                        bean.setMonthOrderNumStr(formatCount(bean.getMonthOrderNum()));
                        goodsList.add(bean);
                    }
                }
                // Example: currentPage 2 and totalPage 5 with 20 rows gives false; an empty page
                // gives true even when more pages are reported.
                noMoreData = currentPage >= totalPage || goodsList.isEmpty();
                // Posts only this page's goods, not an accumulated list; goodsLiveData must have
                // been created by getGoodsLiveData before a response arrives.
                goodsLiveData.postValue(goodsList);

                // For pageType 6 each row is reported as seen as soon as its page arrives.
                if (pageType == 6) {
                    for (SpecialGoodsBean goods : goodsList) {
                        reportExposure(goods);
                    }
                }
            } else {
                // An unsuccessful response posts the server's msg with code 1; a missing msg
                // throws and the catch posts the exception message instead.
                errorLiveData.postValue(new MvvmErrorBean(1, root.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(1, e.getMessage()));
        }
    }

    /**
     * 上报专题商品曝光埋点
     *
     * @param goodsBean 商品bean对象，用于获取商品详细信息
     */
    public final void reportExposure(SpecialGoodsBean goodsBean) {
        // Most values are fixed; only the goods fields and the two fallback indents vary, and null
        // goods fields become "". Sent as exposure_recommend, while the pageType 6 branch of
        // reportExposureByType sends the same fields as zx_exposure_recommend.
        Map<String, String> params = new HashMap<>();
        params.put("item_no", nullToEmpty(goodsBean.getGoodsNo())); //货号
        params.put("brand", nullToEmpty(goodsBean.getBrandName())); //品牌名称
        params.put("commodity_broad_heading", nullToEmpty(goodsBean.getCnameOne())); //商品大类
        params.put("classify", nullToEmpty(goodsBean.getCnameTwo())); //一级分类名称
        params.put("secondary_classification", nullToEmpty(goodsBean.getCnameThree())); //二级分类名称
        params.put("goods_season", nullToEmpty(goodsBean.getSeason())); //商品季节
        params.put("proxy_price_low", "0"); //代理价最低价格
        params.put("source_of_goods", ""); //货源
        params.put("sex", nullToEmpty(goodsBean.getSex())); //性别
        params.put("trade_name", nullToEmpty(goodsBean.getProductName())); //商品名称
        // 是 when a picture path is present, 否 when it is null or empty.
        params.put("if_pic", TextUtils.isEmpty(goodsBean.getPicPath()) ? "否" : "是"); //是否有图
        params.put("if_label", "否"); //是否带标签
        params.put("label_classify", ""); //标签类别
        params.put("billboard_name", ""); //榜单名称
        params.put("look_up_source", "推荐词营销");
        params.put("secondary_grade_indent", "平台热搜"); //二级索引
        params.put("there_grade_indent", nullToEmpty(thereGradeFallback)); //三级索引
        params.put("four_grade_indent", nullToEmpty(fourGradeFallback)); //四级索引
        AnalyticsHelper.INSTANCE.track("exposure_recommend", params);
    }

    public void openGoodsDetail(SpecialGoodsBean bean) {
        JSONObject ruJson = new JSONObject();
        try {
            // The click context is saved under PointDataReportCacheKey before navigating, so it is
            // already stored when the detail page opens; the detail route comes from UserSession
            // and receives goods_no and flag_id as json_params plus btnid.
            JSONObject pointJson = new JSONObject();
            pointJson.put("type", pageType);
            pointJson.put("pageUrl", pageUrl);
            pointJson.put("pageName", pageName);
            pointJson.put("btnid", btnId);

            KvStore.getInstance().getStore().putString("PointDataReportCacheKey", pointJson.toString());
            reportPointData(pointJson);
            ruJson.put("goods_no", bean.getGoodsNo());
            ruJson.put("flag_id", flagId);
            TheRouter.build(UserSession.getInstance().getGoodsRoute())
                    .withString("json_params", ruJson.toString())
                    .withString("btnid", btnId)
                    .navigation();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void handleCateResponse(ResponseBody responseBody) {
        // Needs success true and a non-null data array; each entry's label picks the filter group
        // its options join. Options are appended without clearing, so a repeated load keeps the
        // earlier options as well. Only brand, category and sex go into the posted bean; season,
        // color and size live only in their lists.
        try {
            JSONObject root = new JSONObject(responseBody.string());
            boolean success = root.getBoolean("success");
            if (success) {
                if (!root.has("data") || root.get("data") == JSONObject.NULL) {
                    errorLiveData.postValue(new MvvmErrorBean(2, "data字段不存在"));
                    return;
                }
                JSONArray data = root.getJSONArray("data");
                SpecialFilterPramsBean pramsBean = new SpecialFilterPramsBean();
                for (int i = 0; i < data.length(); i++) {
                    SpecialCateBean bean = JsonUtils.fromJson(data.getString(i), SpecialCateBean.class);
                    if (bean != null) {
                        String label = bean.getLabel();
                        // An unknown label is skipped; a null label makes the string switch throw,
                        // and the catch turns that into error code 2.
                        switch (label) {
                            case "品牌":
                                pramsBean.setBnameList(bean.getOptions());
                                brandFilters.addAll(bean.getOptions());
                                break;
                            case "分类":
                                pramsBean.setCnameList(bean.getOptions());
                                categoryFilters.addAll(bean.getOptions());
                                break;
                            case "性别":
                                pramsBean.setSexList(bean.getOptions());
                                sexFilters.addAll(bean.getOptions());
                                break;
                            case "季节":
                                seasonFilters.addAll(bean.getOptions());
                                break;
                            case "颜色":
                                colorFilters.addAll(bean.getOptions());
                                break;
                            case "尺码":
                                sizeFilters.addAll(bean.getOptions());
                                break;
                        }
                    }
                }
                // filterLiveData must have been created by getFilterLiveData before this runs.
                filterLiveData.postValue(pramsBean);
            } else {
                // An unsuccessful response posts the server's msg with code 2.
                errorLiveData.postValue(new MvvmErrorBean(2, root.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(2, e.getMessage()));
        }
    }

    /**
     * These getters return the live lists, so toggling isSelect on an item changes what the next
     * loadGoods sends.
     */
    public List<SpecialFilterItemBean> getBrandFilters() {
        return brandFilters;
    }

    public List<SpecialFilterItemBean> getCategoryFilters() {
        return categoryFilters;
    }

    public List<SpecialFilterItemBean> getSexFilters() {
        return sexFilters;
    }

    public List<SpecialFilterItemBean> getSeasonFilters() {
        return seasonFilters;
    }

    public List<SpecialFilterItemBean> getColorFilters() {
        return colorFilters;
    }

    public List<SpecialFilterItemBean> getSizeFilters() {
        return sizeFilters;
    }

    public int getFirstTabState() {
        return firstTabState;
    }

    public int getSecondTabState() {
        return secondTabState;
    }

    public int getThirdTabState() {
        return thirdTabState;
    }

    /**
     * Unknown types read as 0, the default tab state.
     */
    public int getTabState(int type) {
        if (type == 1) {
            return firstTabState;
        } else if (type == 2) {
            return secondTabState;
        } else if (type == 3) {
            return thirdTabState;
        } else {
            return 0;
        }
    }

    public List<SpecialFilterItemBean> getFilterList(int type) {
        // Maps type 1 to sex, 2 to category and 3 to brand; other types get a new empty list, so
        // changes made to it reach no filter state.
        if (type == 1) {
            return sexFilters;
        } else if (type == 2) {
            return categoryFilters;
        } else if (type == 3) {
            return brandFilters;
        } else {
            return new ArrayList<>();
        }
    }

    public MutableLiveData<List<SpecialGoodsBean>> getGoodsLiveData() {
        // Created on first call; handleGoodsResponse posts to the field directly and needs it to
        // exist by then.
        if (goodsLiveData == null) {
            goodsLiveData = new MutableLiveData<>();
        }
        return goodsLiveData;
    }

    public MutableLiveData<SpecialFilterPramsBean> getFilterLiveData() {
        // Created on first call; handleCateResponse posts to the field directly and needs it to
        // exist by then.
        if (filterLiveData == null) {
            filterLiveData = new MutableLiveData<>();
        }
        return filterLiveData;
    }

    /**
     * Per-tab state values, 0 until set by setTabState or resetTabStates.
     */
    public int firstTabState;
    public int secondTabState;
    public int thirdTabState;

    public boolean isFirstIn = true;

    public void reportLookOver(String lookOver) {
        // Sends the given value as look_over in a single analytics event.
        Map<String, String> params = new HashMap<>();
        params.put("look_over", lookOver);
        AnalyticsHelper.INSTANCE.track("autarky_merchandise_of_superior_quality", params);
    }

    /**
     * 根据pageType区分统计字段
     *
     * @param goodsBean
     */
    public void reportExposureByType(SpecialGoodsBean goodsBean) {
        // Only pageType 5 and 6 report. Type 5 sends the entrance fields filled by
        // loadEntranceParams plus smssendid; type 6 sends the fixed values reportExposure uses.
        // Both use the zx_exposure_recommend event, and other page types send nothing.
        if (pageType == 5) {
            Map<String, String> params = new HashMap<>();
            params.put("item_no", nullToEmpty(goodsBean.getGoodsNo())); //货号
            params.put("brand", nullToEmpty(goodsBean.getBrandName())); //品牌名称
            params.put("commodity_broad_heading", nullToEmpty(goodsBean.getCnameOne())); //商品大类
            params.put("classify", nullToEmpty(goodsBean.getCnameTwo())); //一级分类名称
            params.put("secondary_classification", nullToEmpty(goodsBean.getCnameThree())); //二级分类名称
            params.put("goods_season", nullToEmpty(goodsBean.getSeason())); //商品季节
            params.put("sex", nullToEmpty(goodsBean.getSex())); //性别
            params.put("trade_name", nullToEmpty(goodsBean.getProductName())); //商品名称
            params.put("smssendid", nullToEmpty(smsSendId));
            params.put("look_up_source", nullToEmpty(lookUpSource));
            params.put("secondary_grade_indent", nullToEmpty(secondGradeIndent));
            params.put("there_grade_indent", nullToEmpty(thereGradeIndent));
            params.put("four_grade_indent", nullToEmpty(fourGradeIndent));
            AnalyticsHelper.INSTANCE.track("zx_exposure_recommend", params);
        } else if (pageType == 6) {
            Map<String, String> params = new HashMap<>();
            params.put("item_no", nullToEmpty(goodsBean.getGoodsNo())); //货号
            params.put("brand", nullToEmpty(goodsBean.getBrandName())); //品牌名称
            params.put("commodity_broad_heading", nullToEmpty(goodsBean.getCnameOne())); //商品大类
            params.put("classify", nullToEmpty(goodsBean.getCnameTwo())); //一级分类名称
            params.put("secondary_classification", nullToEmpty(goodsBean.getCnameThree())); //二级分类名称
            params.put("goods_season", nullToEmpty(goodsBean.getSeason())); //商品季节
            params.put("proxy_price_low", "0"); //代理价最低价格
            params.put("source_of_goods", ""); //货源
            params.put("sex", nullToEmpty(goodsBean.getSex())); //性别
            params.put("trade_name", nullToEmpty(goodsBean.getProductName())); //商品名称
            params.put("if_pic", TextUtils.isEmpty(goodsBean.getPicPath()) ? "否" : "是"); //是否有图
            params.put("if_label", "否"); //是否带标签
            params.put("label_classify", ""); //标签类别
            params.put("billboard_name", ""); //榜单名称
            params.put("look_up_source", "推荐词营销");
            params.put("secondary_grade_indent", "平台热搜"); //二级索引
            params.put("there_grade_indent", nullToEmpty(thereGradeFallback)); //三级索引
            params.put("four_grade_indent", nullToEmpty(fourGradeFallback)); //四级索引
            AnalyticsHelper.INSTANCE.track("zx_exposure_recommend", params);
        }
    }

    //只组装日志数据，结果未被使用
    public void reportPointData(JSONObject data) {
        try {
            JSONObject jsonObject = new JSONObject();
            // createtime is the current time in milliseconds since the epoch.
            jsonObject.put("createtime", System.currentTimeMillis());
            jsonObject.put("operationtype", 0);
            jsonObject.put("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
