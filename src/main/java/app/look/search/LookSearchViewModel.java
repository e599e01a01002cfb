/*
 * Holds the filter state for a product search screen and turns it into signed, paged requests
 * whose results are posted to LiveData. The filter state covers option lists with select flags,
 * select counts, and price, discount and size bounds. loadPage uses a state code to decide whether
 * to restart at page 1, advance a page or stop, then buildSearchParams joins the selected options
 * into comma-separated parameters. parseSearchResponse turns replies into SearchGoodsBean items
 * with a formatted sales label, and failures go to errorData. searchResult and searchParams exist
 * only after their getters run, so those getters must come before initFilters and before the first
 * reply.
 */
package app.look.search;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;
import com.therouter.TheRouter;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.look.bean.LookSearchCateBean;
import com.quavovik.look.bean.LookSearchItemBean;
import com.quavovik.look.bean.LookSearchPramsBean;
import com.quavovik.look.bean.SearchCateArrayBean;
import com.quavovik.look.bean.SearchGoodsBean;
import com.quavovik.look.bean.SearchRightPramsBean;
import com.quavovik.look.search.LookSearchActivity;

import app.analytics.AnalyticsHelper;
import app.session.UserSession;
import app.storage2.KvStore;

import http.HttpApi;

import java.util.ArrayList;
import com.uber.autodispose.ObservableSubscribeProxy;
import java.util.HashMap;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewmodel.BaseViewModel;

public class LookSearchViewModel extends BaseViewModel {


    /**
     * Brand, season, big-category, small-category and sex option lists hold LookSearchItemBean
     * items, and their select flags are what buildSearchParams reads.
     */
    public List brandList = new ArrayList<>();
    public List seasonList = new ArrayList<>();
    /**
     * Only the first selected entry here is sent, as division; its index also picks the matching
     * entry in cateList.
     */
    public List bigCateList = new ArrayList<>();
    /**
     * loadSmallCates and initFilters refill this list in place, so a caller holding the reference
     * sees the new contents.
     */
    public List smallCateList = new ArrayList<>();
    public List sexList = new ArrayList<>();
    /**
     * Holds LookSearchCateBean entries indexed in step with bigCateList; each entry carries its
     * own sub-category items.
     */
    public List cateList = new ArrayList<>();


    /**
     * Both stay null until getSearchResult or getSearchParams creates them.
     */
    public MutableLiveData searchResult;
    public MutableLiveData searchParams;
    /**
     * Select counts are kept for the UI only; buildSearchParams uses the items' select flags
     * instead.
     */
    public int brandSelectCount;
    public int smallCateSelectCount;
    public int sexSelectCount;
    /**
     * An empty string means no bound, yet each bound is still sent as a parameter.
     */
    public String minPrice = "";
    public String maxPrice = "";
    public String minDiscount = "";
    public String maxDiscount = "";
    public String sizeValue = "";

    /**
     * totalPages and currentPage are overwritten by each successful reply, and pageSize is sent as
     * rows.
     */
    public int totalPages;
    public int currentPage = 1;
    public int pageSize = 20;

    /**
     * JSON of the parameters from the last group query, also saved by openGroupQuery.
     */
    public String lastSearchJson = "";

    public static void onSearchSuccess(LookSearchViewModel viewModel, ResponseBody responseBody) {
        viewModel.parseSearchResponse(responseBody);
    }

    public static void onSearchError(LookSearchViewModel viewModel, int i, Throwable throwable) {
        viewModel.handleError(i, throwable);
    }

    /**
     * Rounds down to a coarse label. For example, 250 gives 2 and then "200+", 4500 gives "4000+",
     * and 123456 gives 12 and then "12万+". Values under 100, at or above 100000000, or negative
     * are printed as plain numbers.
     */
    private String formatSalesCount(long count) {
        if (count >= 100 && count < 1000) {
            return count / 100 + "00+";
        } else if (count >= 1000 && count < 10000) {
            return count / 1000 + "000+";
        } else if (count >= 10000 && count < 100000000) {
            return count / 10000 + "万+";
        } else {
            return String.valueOf(count);
        }
    }

    /**
     * Unlike the goods list reply, the paging fields sit at the top level and data is the array
     * itself. totalPage and currentPage are read before the data check, so paging updates even
     * when data is missing, and a reply that lacks either field falls to the catch. Items that
     * JsonUtils returns as null are dropped. An empty array posts an empty list, not an error.
     */
    private void parseSearchResponse(ResponseBody responseBody) {
        try {
            JSONObject jo = new JSONObject(responseBody.string());
            if (jo.getBoolean("success")) {
                totalPages = jo.getInt("totalPage");
                currentPage = jo.getInt("currentPage");
                if (!jo.has("data") || jo.get("data") == JSONObject.NULL) {
                    errorData.postValue(new MvvmErrorBean(1, jo.getString("msg")));
                    return;
                }

                JSONArray array = jo.getJSONArray("data");
                List goodsList = new ArrayList<>();
                SearchGoodsBean itemBean;
                for (int i = 0; i < array.length(); i++) {
                    itemBean = (SearchGoodsBean) JsonUtils.parseObject(array.getString(i), SearchGoodsBean.class);
                    if (itemBean != null) {
                        itemBean.setAppSales30Str(formatSalesCount(itemBean.getAppSales30()));
                        goodsList.add(itemBean);
                    }

                }

                searchResult.postValue(goodsList);
            } else {
                errorData.postValue(new MvvmErrorBean(1, jo.getString("msg")));
            }


        } catch (Exception e) {
            e.printStackTrace();
            errorData.postValue(new MvvmErrorBean(1, e.getMessage()));
        }
    }

    /**
     * Supplies the HttpApi that loadPage casts api to.
     */
    @Override
    public void initApi() {
        api = new HttpApi();
    }

    public List getBigCateList() {
        return bigCateList;
    }

    public List getBrandList() {
        return brandList;
    }


    public String getMaxDiscount() {
        return maxDiscount;
    }

    public String getMinDiscount() {
        return minDiscount;
    }


    /**
     * With hasWhere true, only records the state code and sends nothing; otherwise it behaves like
     * loadPage.
     */
    public void loadPageWithFlag(int i, boolean hasWhere) {
        if (hasWhere) {
            this.state = i;
        } else {
            loadPage(i);
        }
    }

    /**
     * State 1 or 2 restarts at page 1, state 3 advances one page, and state 5 advances without any
     * check for a network connection. For example, with currentPage 3 and totalPages 3, state 3
     * becomes 4, posts an empty error and returns false, while state 5 just returns false. Any
     * other code resends the current page. The method returns true once a request is issued.
     */
    public boolean loadPage(int i) {
        state = i;
        if (state == 1 || state == 2) {
            // A true isNetworkUnavailable() skips the request and posts an empty error bean.
            if (isNetworkUnavailable()) {
                errorData.postValue(new MvvmErrorBean());
                return false;
            }

            // The reset comes after the network check, so an offline refresh keeps the old page
            // number.
            currentPage = 1;
        } else if (state == 3) {
            if (currentPage >= totalPages) {
                state = 4;

                errorData.postValue(new MvvmErrorBean());

                return false;
            }
            if (isNetworkUnavailable()) {
                errorData.postValue(new MvvmErrorBean());
                return false;
            }
            // currentPage is advanced before sending; a successful reply then replaces it with the
            // server's currentPage.
            currentPage++;
        } else if (i == 5) {
            if (currentPage >= totalPages) {
                return false;
            } else {
                currentPage++;
            }
        }

        // timestamp goes in before generateSign receives the map, so the map it signs already
        // holds the timestamp; sign is added afterwards.
        HashMap<String, String> params = buildSearchParams();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().generateSign(params));
        ((ObservableSubscribeProxy<ResponseBody>) ((HttpApi) api)
                .fetchPost("appapinew/Inventory/groupListNew.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((LookSearchActivity) getView()).bindAutoDispose()))
                .subscribe(responseBody -> {
                    // Tracking runs before parsing, so the success label means the call itself
                    // succeeded, not that the reply had success set to true.
                    trackSearch(params, true);
                    onSearchSuccess(LookSearchViewModel.this, responseBody);
                }, throwable -> {
                    trackSearch(params, false);
                    onSearchError(LookSearchViewModel.this, 1, throwable);
                });
        return true;
    }

    /**
     * Created on first call, because parseSearchResponse posts straight to the field.
     */
    public MutableLiveData getSearchResult() {
        if (searchResult == null) {
            searchResult = new MutableLiveData();
        }
        return searchResult;
    }

    public MutableLiveData getSearchParams() {
        if (searchParams == null) {
            searchParams = new MutableLiveData();
        }
        return searchParams;
    }

    /**
     * Builds a fresh map on each call from the stored user id and the current filter state. For
     * each multi-select list, the selected values are joined with commas, so picking A and C gives
     * "A,C". A list with nothing selected leaves its key out, but division and the price, discount
     * and size bounds are always present, possibly empty.
     */
    public final HashMap<String, String> buildSearchParams() {
        MMKV kv = KvStore.getInstance().getStore();
        // If no user id is stored, it is sent as an empty string.
        String userId = kv.getString("user_id", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("appProductListFlag", "1");
        params.put("platFormType", "APP-ANDROID");
        params.put("page", String.valueOf(currentPage));
        params.put("rows", String.valueOf(pageSize));

        params.put("minMarketprice", minPrice);
        params.put("maxMarketprice", maxPrice);
        params.put("minDis", minDiscount);
        params.put("maxDis", maxDiscount);
        params.put("size1", sizeValue);

        String cate = "";
        // Only the first selected top category counts; if none is selected, division is "".
        for (LookSearchItemBean cb : (List<LookSearchItemBean>) bigCateList) {
            if (cb.isSelect()) {
                cate = cb.getValue();
                break;
            }
        }
        params.put("division", cate);

        StringBuilder sb = new StringBuilder();
        for (LookSearchItemBean sb2 : (List<LookSearchItemBean>) sexList) {
            if (sb2.isSelect()) {
                // Each value gets a leading comma, and deleteCharAt(0) later strips the first one,
                // so picks x and y build ",x,y" and send "x,y".
                sb.append(",");
                sb.append(sb2.getValue());
            }
        }
        if (sb.length() > 0) {
            params.put("sexArrStr", sb.deleteCharAt(0).toString());
        }

        sb = new StringBuilder();
        for (LookSearchItemBean sb2 : (List<LookSearchItemBean>) smallCateList) {
            if (sb2.isSelect()) {
                sb.append(",");
                sb.append(sb2.getValue());
            }
        }
        if (sb.length() > 0) {
            params.put("cateArrStr", sb.deleteCharAt(0).toString());
        }

        sb = new StringBuilder();
        for (LookSearchItemBean sb2 : (List<LookSearchItemBean>) brandList) {
            if (sb2.isSelect()) {
                sb.append(",");
                sb.append(sb2.getValue());
            }
        }
        if (sb.length() > 0) {
            params.put("brandArrStr", sb.deleteCharAt(0).toString());
        }

        sb = new StringBuilder();
        for (LookSearchItemBean sb2 : (List<LookSearchItemBean>) seasonList) {
            if (sb2.isSelect()) {
                sb.append(",");
                sb.append(sb2.getValue());
            }
        }
        if (sb.length() > 0) {
            params.put("seasonArrStr", sb.deleteCharAt(0).toString());
        }

        return params;
    }

    /**
     * Loads the sub-categories of the first selected top category, which also clears their select
     * flags. If none is selected, it returns a new empty list and leaves smallCateList untouched.
     */
    public List getSelectedCateList() {
        for (int i = 0; i < bigCateList.size(); i++) {
            if (((LookSearchItemBean) bigCateList.get(i)).isSelect()) {
                return loadSmallCates(i);
            }
        }
        return new ArrayList<>();
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public List getSeasonList() {
        return seasonList;
    }

    public List getSexList() {
        return sexList;
    }

    /**
     * Type codes are shared with setSelectCount and getSelectCount: 1 is sex, 2 is small category
     * and 3 is brand. Any other code gets a new empty list, not a stored one.
     */
    public List getListByType(int listType) {
        if (listType == 1) {
            return sexList;
        } else if (listType == 2) {
            return smallCateList;
        } else if (listType == 3) {
            return brandList;
        }
        return new ArrayList<>();
    }


    public String getSizeValue() {
        return sizeValue;
    }

    public int getSexSelectCount() {
        return sexSelectCount;
    }

    public int getSmallCateSelectCount() {
        return smallCateSelectCount;
    }


    /**
     * Also resets currentPage to 1 without sending a request.
     */
    public void setSelectCounts(int sexSelectCount, int brandSelectCount, int smallCateSelectCount) {
        this.sexSelectCount = sexSelectCount;
        this.brandSelectCount = brandSelectCount;
        this.smallCateSelectCount = smallCateSelectCount;

        currentPage = 1;
    }

    public List getSmallCateList() {
        return smallCateList;
    }

    /**
     * Clears every select flag in the chosen category's items, then copies those same item objects
     * into smallCateList. Because the items are shared with cateList, the flag reset shows there
     * too. An index outside cateList throws.
     */
    public List loadSmallCates(int index) {
        List<LookSearchItemBean> smallCates = ((LookSearchCateBean) cateList.get(index)).getItemBeanList();
        for (LookSearchItemBean itemBean : smallCates) {
            if (itemBean.isSelect()) {
                itemBean.setSelect(false);
            }
        }
        smallCateList.clear();
        smallCateList.addAll(smallCates);

        return smallCateList;
    }

    public void setSelectCount(int listType, int selectCount) {
        if (listType == 1) {
            sexSelectCount = selectCount;
        } else if (listType == 2) {
            smallCateSelectCount = selectCount;
        } else if (listType == 3) {
            brandSelectCount = selectCount;
        }
    }

    /**
     * Saves the current filters plus goods_no, with appProductListFlag 0 and without page or rows,
     * both in lastSearchJson and under LookSearchPrams. It then navigates to the goods route
     * carrying only the goods number and type 8. It also records an entrance label first.
     */
    public void openGroupQuery(String goodsNo) {
        try {
            AnalyticsHelper.INSTANCE.saveAppKeyEntrance("团购查询");
            JSONObject jo = new JSONObject();
            jo.put("goods_no", goodsNo);
            jo.put("type", 8);
            HashMap<String, String> params = buildSearchParams();
            params.put("goods_no", goodsNo);
            params.put("appProductListFlag", "0");
            params.remove("page");
            params.remove("rows");
            lastSearchJson = JsonUtils.toJsonString(params);
            KvStore.getInstance().getStore().putString("LookSearchPrams", lastSearchJson);
            TheRouter.build(UserSession.getInstance().getGoodsRoute()).withString("json_params", jo.toString()).navigation();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds to every list except smallCateList, which is replaced. A null category bean, or a null
     * item list, is skipped, but initSearchParams itself must not be null. Season has no select
     * count.
     */
    public void initFilters(SearchCateArrayBean initCateBean, SearchRightPramsBean initSearchParams) {
        if (initCateBean != null && initCateBean.getCateBeanList() != null) {
            cateList.addAll(initCateBean.getCateBeanList());
            // The first sub-categories shown are those at the bean's big-category index, without
            // the select-flag reset that loadSmallCates performs.
            List<LookSearchItemBean> smallCates = ((LookSearchCateBean) initCateBean.getCateBeanList()
                    .get(initCateBean.getBigCateIndex())).getItemBeanList();
            smallCateList.clear();
            smallCateList.addAll(smallCates);
        }

        LookSearchPramsBean searchPramsBean = new LookSearchPramsBean();

        if (initSearchParams.getSexItemList() != null) {
            sexSelectCount = initSearchParams.getSexSelectCount();
            sexList.addAll(initSearchParams.getSexItemList());

            searchPramsBean.setSexListSize(initSearchParams.getSexItemList().size());
        }

        if (initSearchParams.getBrandItemList() != null) {
            brandSelectCount = initSearchParams.getBrandSelectCount();
            brandList.addAll(initSearchParams.getBrandItemList());

            searchPramsBean.setBrandListSize(initSearchParams.getBrandItemList().size());
        }

        if (initSearchParams.getSeasonItemList() != null) {
            seasonList.addAll(initSearchParams.getSeasonItemList());
        }

        if (initSearchParams.getBigCateItemList() != null) {
            smallCateSelectCount = initSearchParams.getSmallCateCount();
            bigCateList.addAll(initSearchParams.getBigCateItemList());

            // The size posted is that of smallCateList, filled from the category bean above, not
            // that of the big-category list.
            searchPramsBean.setSmallListSize(smallCateList.size());
        }

        sizeValue = initSearchParams.getSizeValue();
        minPrice = initSearchParams.getMinPrice();
        maxPrice = initSearchParams.getMaxPrice();
        minDiscount = initSearchParams.getMinDiscount();
        maxDiscount = initSearchParams.getMaxDiscount();


        if (initSearchParams.getBrandItemList() != null) {
            searchPramsBean.setBrandListSize(initSearchParams.getBrandItemList().size());
        }
        searchPramsBean.setSexSelectCount(initSearchParams.getSexSelectCount());
        searchPramsBean.setBrandSelectCount(initSearchParams.getBrandSelectCount());
        searchPramsBean.setSmallSelectCount(initSearchParams.getSmallCateCount());
        // postValue hands the bean to the main thread later; searchParams must already exist
        // through getSearchParams.
        searchParams.postValue(searchPramsBean);
    }

    /**
     * Replaces the bounds without resetting the page or sending a request.
     */
    public void setPriceAndDiscount(String minPrice, String maxPrice, String minDiscount, String maxDiscount, String sizeValue) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.minDiscount = minDiscount;
        this.maxDiscount = maxDiscount;
        this.sizeValue = sizeValue;
    }

    /**
     * A multi-select key that is absent because nothing was selected is reported as an empty
     * string. The bounds and size come from the current fields, not from params, so they reflect
     * the state when the reply arrives.
     */
    public void trackSearch(HashMap<String, String> params, boolean success) {
        if (params == null) {
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("brand", params.containsKey("brandArrStr") ? params.get("brandArrStr") : "");
        data.put("sex", params.containsKey("sexArrStr") ? params.get("sexArrStr") : "");
        data.put("discount_low", minDiscount);
        data.put("discount_high", maxDiscount);
        data.put("proxy_price_low", minPrice);
        data.put("proxy_price_high", maxPrice);
        data.put("minidivision", params.containsKey("cateArrStr") ? params.get("cateArrStr") : "");
        data.put("commodity_broad_heading", params.containsKey("division") ? params.get("division") : "");
        data.put("size", sizeValue);
        data.put("search_result", success ? "搜索成功" : "搜索失败");
        AnalyticsHelper.INSTANCE.track("group_purchase_query", data);
    }

    public int getBrandSelectCount() {
        return brandSelectCount;
    }

    /**
     * Uses the same type codes as getListByType; an unknown type gives 0.
     */
    public int getSelectCount(int type) {
        if (type == 1) {
            return sexSelectCount;
        } else if (type == 2) {
            return smallCateSelectCount;
        } else if (type == 3) {
            return brandSelectCount;
        }
        return 0;
    }

    /**
     * Each list is cleared and then set to null, so no list-using method may run afterwards.
     * Clearing also empties any list reference the UI still holds.
     */
    @Override
    public void onCleared() {
        brandList.clear();
        brandList = null;
        seasonList.clear();
        seasonList = null;
        bigCateList.clear();
        bigCateList = null;
        smallCateList.clear();
        smallCateList = null;
        sexList.clear();
        sexList = null;
        cateList.clear();
        cateList = null;
        super.onCleared();
    }
}
