package look;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.therouter.TheRouter;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.look.bean.LookCateBean;
import com.quavovik.look.bean.LookFilterItemBean;
import com.quavovik.look.bean.LookFilterPramsBean;
import com.quavovik.look.bean.LookGoodsBean;
import com.quavovik.look.filter.LookFilterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.AnalyticsHelper;
import app.session.UserSession;
import app.storage2.KvStore;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import http.HttpApi;

import viewmodel.BaseViewModel;

/**
 * Screen state for the filtered goods list. It holds paging, sort, price/discount bounds and the
 * selectable filter options, and builds signed requests from them. The owner must be a
 * LookFilterActivity, because both requests cast getOwner() to it to bind auto-dispose.
 */
public class LookFilterViewModel extends BaseViewModel {
    public int pageNo = 1;
    public int pageSize = 20;
    public List<LookFilterItemBean> brandItems = new ArrayList<>();
    public List<LookFilterItemBean> categoryItems = new ArrayList<>();
    public List<LookFilterItemBean> genderItems = new ArrayList<>();
    public List<LookFilterItemBean> seasonItems = new ArrayList<>();

    public List<LookFilterItemBean> colorItems = new ArrayList<>();
    public List<LookFilterItemBean> sizeItems = new ArrayList<>();

    public MutableLiveData<List<LookGoodsBean>> goodsData;
    public MutableLiveData<LookFilterPramsBean> filterData;
    public int filterType;
    public int firstCount, secondCount, thirdCount;
    public int totalPage;
    public String brandIds;
    public long btnId;
    public String sortName = "season.keyword";
    public String sortOrder = "desc"; // 排序
    public boolean filterLoaded;
    public String priceMin = "", priceMax = "", discountMin = "", discountMax = "";
    public String keyword = "", cateParam = "";

    @Override
    public void initApi() {
        this.api = new HttpApi();
    }

    public List<LookFilterItemBean> getBrandItems() {
        return brandItems;
    }

    public String getBrandIds() {
        return brandIds;
    }

    public List<LookFilterItemBean> getCategoryItems() {
        return categoryItems;
    }

    public List<LookFilterItemBean> getColorItems() {
        return colorItems;
    }

    /**
     * With now set, this only records the status and sends no request.
     */
    public void switchPage(int type, boolean now) {
        if (now) {
            this.state = type;
        } else {
            requestPage(type);
        }
    }

    /**
     * type 1 or 2 restarts at page 1 and type 3 loads the next page. type 5 also loads the next
     * page, but with no network check and no error when the last page is reached. Any other type
     * keeps pageNo and resends the current page. Returns true only when a request was sent.
     */
    public boolean requestPage(int type) {
        this.state = type;
        switch (type) {
            case 1:
            case 2:
                if (isNetworkUnavailable()) {
                    this.errorData.postValue(new MvvmErrorBean());
                    return false;
                }
                pageNo = 1;
                break;

            case 3:
                // already on the last page
                if (pageNo >= totalPage) {
                    // Status 4 replaces the type set above, so observers can tell the end of the
                    // list apart from a network failure.
                    state = 4;
                    this.errorData.postValue(new MvvmErrorBean());
                    return false;
                }
                if (isNetworkUnavailable()) {
                    this.errorData.postValue(new MvvmErrorBean());
                    return false;
                }
                pageNo++;
                break;

            case 5:

                // pageNo and totalPage both come from the last parsed response, so before any
                // response 1 >= 0 and nothing is fetched.
                if (pageNo >= totalPage) {
                    return false;
                }

                pageNo++;
                break;

        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", pageNo);
            jsonObject.put("size", pageSize);
            jsonObject.put("sortName", sortName);
            jsonObject.put("sort", sortOrder);
            jsonObject.put("priceMin", priceMin);
            jsonObject.put("priceMax", priceMax);
            jsonObject.put("discountMin", discountMin);
            jsonObject.put("discountMax", discountMax);
            jsonObject.put("platFormType", "APP-ANDROID");
            jsonObject.put("pageSource", 1);
            if (!TextUtils.isEmpty(keyword)) {
                jsonObject.put("keyword", keyword);
            }

            jsonObject.put("cate", cateParam);
            JSONArray filterArrays = new JSONArray();
            if (filterType == 1 || filterType == 2) {
                if (!brandItems.isEmpty()) {
                    JSONObject brandObject = new JSONObject();
                    brandObject.put("keyName", "品牌");
                    JSONArray brands = new JSONArray();
                    for (int i = 0; i < brandItems.size(); i++) {
                        if (brandItems.get(i).isSelect()) {
                            brands.put(brandItems.get(i).getName());
                        }
                    }
                    if (brands.length() > 0) {
                        brandObject.put("keys", brands);
                        filterArrays.put(brandObject);
                    }
                }
            } else {
                // For filter types other than 1 and 2, brand selections are ignored. Only the
                // first comma-separated entry of brandIds is sent as the brand key.
                JSONObject brandObject = new JSONObject();
                brandObject.put("keyName", "品牌");
                JSONArray brands = new JSONArray();
                brands.put(brandIds.split(",")[0]);
                brandObject.put("keys", brands);
                filterArrays.put(brandObject);
            }

            // These key names must match the ones parseFilters switches on. A group with no
            // selected option is left out of the array entirely.
            if (!categoryItems.isEmpty()) {
                JSONObject cateObject = new JSONObject();
                cateObject.put("keyName", "分类");
                JSONArray cates = new JSONArray();
                for (int i = 0; i < categoryItems.size(); i++) {
                    if (categoryItems.get(i).isSelect()) {
                        cates.put(categoryItems.get(i).getName());
                    }
                }
                if (cates.length() > 0) {
                    cateObject.put("keys", cates);
                    filterArrays.put(cateObject);
                }
            }

            if (!genderItems.isEmpty()) {
                JSONObject genderObject = new JSONObject();
                genderObject.put("keyName", "性别");
                JSONArray genders = new JSONArray();
                for (int i = 0; i < genderItems.size(); i++) {
                    if (genderItems.get(i).isSelect()) {
                        genders.put(genderItems.get(i).getName());
                    }
                }
                if (genders.length() > 0) {
                    genderObject.put("keys", genders);
                    filterArrays.put(genderObject);
                }
            }

            if (!seasonItems.isEmpty()) {
                JSONObject seasonObject = new JSONObject();
                seasonObject.put("keyName", "季节");
                JSONArray seasons = new JSONArray();
                for (int i = 0; i < seasonItems.size(); i++) {
                    if (seasonItems.get(i).isSelect()) {
                        seasons.put(seasonItems.get(i).getName());
                    }
                }
                if (seasons.length() > 0) {
                    seasonObject.put("keys", seasons);
                    filterArrays.put(seasonObject);
                }
            }
            if (!colorItems.isEmpty()) {
                JSONObject colorObject = new JSONObject();
                colorObject.put("keyName", "颜色");
                JSONArray colors = new JSONArray();
                for (int i = 0; i < colorItems.size(); i++) {
                    if (colorItems.get(i).isSelect()) {
                        colors.put(colorItems.get(i).getName());
                    }
                }
                if (colors.length() > 0) {
                    colorObject.put("keys", colors);
                    filterArrays.put(colorObject);
                }
            }

            if (!sizeItems.isEmpty()) {
                JSONObject sizeObject = new JSONObject();
                sizeObject.put("keyName", "尺码");
                JSONArray sizes = new JSONArray();
                for (int i = 0; i < sizeItems.size(); i++) {
                    if (sizeItems.get(i).isSelect()) {
                        sizes.put(sizeItems.get(i).getName());
                    }
                }
                if (sizes.length() > 0) {
                    sizeObject.put("keys", sizes);
                    filterArrays.put(sizeObject);
                }
            }
            jsonObject.put("productCateDtoList", filterArrays);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        Map<String, String> parms = new HashMap<>();
        parms.put("data", jsonObject.toString());
        parms.put("userId", userId);
        parms.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String version = AppUtils.getAppVersionName();
        parms.put("versioin", version);
        //签名
        String sign = SignUtils.getInstance().sign(parms);
        // The signature covers every parameter put before this line. Anything added after it would
        // not be signed.
        parms.put("sign", sign);
        ((HttpApi) api).fetchPost("appapinew/es/productList.do", parms)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((LookFilterActivity) getOwner()).bindAutoDispose())
                .subscribe(
                        body -> handleFilterResponse(body)
                        , error -> onListError(error));
        return true;
    }

    public MutableLiveData<List<LookGoodsBean>> getGoodsData() {
        if (goodsData == null) {
            goodsData = new MutableLiveData<>();
        }
        return goodsData;
    }

    public MutableLiveData<LookFilterPramsBean> getFilterData() {
        if (filterData == null) {
            filterData = new MutableLiveData<>();
        }
        return filterData;
    }

    public List<LookFilterItemBean> getSeasonItems() {
        return seasonItems;
    }

    public List<LookFilterItemBean> getGenderItems() {
        return genderItems;
    }

    public List<LookFilterItemBean> getSizeItems() {
        return sizeItems;
    }

    public void openGoodsDetail(String goodsNo) {
        try {
            AnalyticsHelper.INSTANCE.trackEvent("商品分类(APP的找货)");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("goods_no", goodsNo);
            TheRouter.build(UserSession.getInstance().getGoodsRoute()).withString("json_params", jsonObject.toString())
                    .withString("btnid", String.valueOf(btnId))
                    .navigation();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the option lists from the "cate" array. The lists are appended to, not replaced, so
     * this must run once per ViewModel; handleFilterResponse enforces that. filterData must
     * already exist through getFilterData() before this runs.
     */
    private void parseFilters(JSONObject jsonObject) {
        try {
            if (!jsonObject.has("cate") || jsonObject.get("cate") == JSONObject.NULL) {
                // Uses error code 0, unlike the code 1 used by the other parse failures.
                // filterData is not posted in this case.
                this.errorData.postValue(new MvvmErrorBean(0, "cate字段不存在"));
                return;
            }
            JSONArray jsonArray = jsonObject.getJSONArray("cate");
            LookFilterPramsBean bean = new LookFilterPramsBean();
            for (int i = 0; i < jsonArray.length(); i++) {
                LookCateBean cateBean = JsonUtils.fromJson(jsonArray.getString(i), LookCateBean.class);
                if (cateBean != null) {
                    switch (cateBean.getKeyName()) {
                        case "品牌":
                            bean.setBnameList(cateBean.getOptions());
                            brandItems.addAll(cateBean.getOptions());
                            break;
                        case "分类":
                            bean.setCnameList(cateBean.getOptions());
                            categoryItems.addAll(cateBean.getOptions());
                            break;
                        case "性别":
                            bean.setSexList(cateBean.getOptions());
                            genderItems.addAll(cateBean.getOptions());
                            break;
                        // Season, colour and size options only fill the local lists. The posted
                        // bean carries just brand, category and gender. Key names not listed here
                        // are ignored.
                        case "季节":
                            seasonItems.addAll(cateBean.getOptions());
                            break;
                        case "颜色":
                            colorItems.addAll(cateBean.getOptions());
                            break;
                        case "尺码":
                            sizeItems.addAll(cateBean.getOptions());
                            break;
                    }
                }
            }
            filterData.postValue(bean);
        } catch (Exception e) {
            e.printStackTrace();
            this.errorData.postValue(new MvvmErrorBean(1, e.getMessage()));
        }
    }

    /**
     * Index 1 is gender, 2 is category and 3 is brand. This is the same numbering as
     * getCountByIndex and setCount.
     */
    public List<LookFilterItemBean> getItemsByType(int index) {
        if (index == 1) {
            return genderItems;
        } else if (index == 2) {
            return categoryItems;
        } else if (index == 3) {
            return brandItems;
        }
        // Any other index gets a new empty list that is not kept. Items added to it are lost.
        return new ArrayList<>();
    }

    private void handleFilterResponse(ResponseBody body) {
        try {
            JSONObject object = new JSONObject(body.string());
            if (object.getBoolean("success")) {
                // the filter options are parsed from the first successful response only
                if (!filterLoaded) {
                    // The flag is set before parsing, so if parsing fails the filters are not
                    // parsed again on later responses. Products are still parsed on every
                    // successful response.
                    filterLoaded = true;
                    parseFilters(object);
                }
                parseProducts(object);
            } else {
                String errorMessage = object.getString("msg");
                errorData.postValue(new MvvmErrorBean(1, errorMessage));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorData.postValue(new MvvmErrorBean(1, e.getMessage()));
        }
    }

    public final void onListError(Throwable error) {
        handleError(1, error);
    }

    public int getFirstCount() {
        return firstCount;
    }

    public void setCounts(int f, int s, int t) {
        this.firstCount = f;
        this.thirdCount = s;
        this.secondCount = t;
        pageNo = 1;
    }

    public final void onSearchError(Throwable throwable) {
        handleError(2, throwable);

    }

    public void setCount(int index, int count) {
        if (index == 1) {
            this.firstCount = count;
        } else if (index == 2) {
            this.secondCount = count;
        } else if (index == 3) {
            this.thirdCount = count;
        }
    }

    /**
     * goodsData must already exist through getGoodsData() before a response arrives.
     */
    public final void parseProducts(JSONObject jsonObject) {
        try {
            if (!jsonObject.has("product") || jsonObject.get("product") == JSONObject.NULL) {
                this.errorData.postValue(new MvvmErrorBean(1, "product字段不存在"));
                return;
            }
            JSONObject productresp = jsonObject.getJSONObject("product");
            totalPage = productresp.getInt("totalPage");
            // The server's currentPage overwrites the local counter, so the next-page checks in
            // requestPage follow the server and not the local increments.
            pageNo = productresp.getInt("currentPage");
            JSONArray rows = productresp.getJSONArray("rows");
            List<LookGoodsBean> beanList = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                String itemString = rows.getString(i);
                LookGoodsBean bean = JsonUtils.fromJson(itemString, LookGoodsBean.class);
                // Rows whose eisFlag is not 0 are dropped, so a page can hold fewer than pageSize
                // items.
                if (bean != null && bean.getEisFlag() == 0) {
                    bean.setMonthOrderNumStr(formatCount(bean.getMonthOrderNum()));
                    beanList.add(bean);
                }
            }
            goodsData.postValue(beanList);
        } catch (Exception e) {
            e.printStackTrace();
            this.errorData.postValue(new MvvmErrorBean(1, e.getMessage()));

        }
    }

    /**
     * Rounds a monthly order count down to a short label. For example 250 gives "200+", 4500 gives
     * "4000+" and 123456 gives "12万+". Values under 100, at or above 100000000, or negative come
     * back as plain digits.
     */
    private String formatCount(long count) {
        if (count >= 100 && count < 1000) {
            return count / 100 + "00+";
        } else if (count >= 1000 && count < 10000) {
            return count / 1000 + "000+";
        } else if (count >= 10000 && count < 100000000) {
            // Dividing by 10 and then by 1000 is the same as dividing by 10000, so 99999999 gives
            // "9999万+".
            return count / 10 / 1000 + "万+";
        }
        return String.valueOf(count);
    }

    public int getSecondCount() {
        return secondCount;
    }

    /**
     * Only the first id in brandIds is sent to matchSearchWord, with source "11". An empty or null
     * brandIds skips that call.
     */
    public void setBrandSource(int type, long btnId, String brandIds) {
        this.filterType = type;
        this.btnId = btnId;
        this.brandIds = brandIds;
        if (!TextUtils.isEmpty(brandIds)) {
            String[] idArrays = brandIds.split(",");
            if (idArrays != null && idArrays.length > 0) {
                matchSearchWord(true, idArrays[0]);
            }
        }
    }

    public void setCateSource(int type, long btnId, String cate) {
        this.filterType = type;
        this.btnId = btnId;
        this.cateParam = cate;
        matchSearchWord(false, cate);
    }

    public void setSort(String name, String order) {
        this.sortName = name;
        this.sortOrder = order;
    }

    /**
     * Sends the brand or category value as a search-word match and discards the reply. source is
     * "11" for a brand and "10" for a category. Network and request failures report error code 2,
     * which keeps them apart from the list's code 1.
     */
    public void matchSearchWord(boolean fromBrand, String value) {
        state = 1;
        if (isNetworkUnavailable()) {
            this.errorData.postValue(new MvvmErrorBean(2));
            return;
        }
        String userId = KvStore.getInstance().getStore().getString("user_id", "");
        Map<String, String> parms = new HashMap<>();
        // The same stored user_id is sent here under "encryptUserId", while the product list sends
        // it as "userId".
        parms.put("encryptUserId", userId);
        parms.put("source", fromBrand ? "11" : "10");
        parms.put("keyword", value);
        parms.put("timestamp", String.valueOf(System.currentTimeMillis()));
        String sign = SignUtils.getInstance().sign(parms);
        parms.put("sign", sign);
        // Unlike the product list, which posts a form map, this request sends the signed map as a
        // JSON body.
        String params = JsonUtils.toJson(parms);
        ((HttpApi) api).fetchBody("appapinew/searchwordrecord/matchAttribute.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((LookFilterActivity) getOwner()).bindAutoDispose())
                .subscribe(
                        body -> ignoreResponse(body)
                        , error -> onSearchError(error));
    }

    public static void ignoreResponse(ResponseBody body) {

    }

    public int getThirdCount() {
        return thirdCount;
    }

    public int getCountByIndex(int index) {
        if (index == 1) {
            return firstCount;
        } else if (index == 2) {
            return secondCount;
        } else if (index == 3) {
            return thirdCount;
        }
        return 0;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The lists are nulled after clearing, so any request or getter used after onCleared
        // throws a NullPointerException.
        brandItems.clear();
        brandItems = null;
        categoryItems.clear();
        categoryItems = null;
        genderItems.clear();
        genderItems = null;
        seasonItems.clear();
        seasonItems = null;
        colorItems.clear();
        colorItems = null;
        sizeItems.clear();
        sizeItems = null;
    }

    public void setPriceAndDiscount(String priceMin, String priceMax, String discountMin, String discountMax) {
        this.priceMin = priceMin;
        this.priceMax = priceMax;
        this.discountMin = discountMin;
        this.discountMax = discountMax;
    }
}
