/*
 * Runs a filtered, paged goods listing. loadFilterItems fetches sex, category and brand option
 * names and appends them to three shared lists whose items carry select flags. loadGoods turns the
 * selected names, sort fields and range strings into a JSON "data" field, signs the request map,
 * and posts the parsed goods of one page to liveGoods. currentPage is moved before a request, set
 * back on any failure and replaced by the server's value on success; totalPage comes only from
 * responses. Both loaders post to LiveData that getLiveGoods and getFilterParams create lazily,
 * and both bind to an owner that must be a LiveFilterActivity.
 */
package app.live.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsHelper;
import viewmodel.BaseViewModel;
import app.request.ApiRequest;
import app.storage2.KvStore;

import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.live.bean.LiveFilterItemBean;
import com.quavovik.live.bean.LiveFilterPramsBean;
import com.quavovik.live.bean.LiveGoodsBean;
import com.quavovik.live.filter.LiveFilterActivity;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 直播商品ViewModel，负责加载筛选项（品牌、分类、性别）和分页加载商品列表
 */
public class LiveGoodsViewModel extends BaseViewModel {
    // 分页相关
    public int currentPage = 1;
    /**
     * Starts at 0, so a load-more before any successful load takes the no-more-pages branch:
     * currentPage 1 < 0 is false.
     */
    public int totalPage;
    /**
     * Sent as page.size in every goods request.
     */
    public int pageSize = 10;
    
    // 筛选条件
    public List brandList = new ArrayList();
    /**
     * The category and sex lists below work like brandList: each item's select flag decides
     * whether its name goes into the next goods request.
     */
    public List categoryList = new ArrayList();
    public List sexList = new ArrayList();
    /**
     * Together with sortOrder, sent as "sortName" and "sort" exactly as stored; resetFilters
     * restores these two defaults.
     */
    public String sortName = "sort";
    public String sortOrder = "asc";
    /**
     * All six range values are sent as raw strings with no parsing or checks; an empty string is
     * the unset default.
     */
    public String priceStart = "";
    public String priceEnd = "";
    public String brokerageStart = "";
    public String brokerageEnd = "";
    public String brokerageScaleStart = "";
    public String brokerageScaleEnd = "";
    
    // 数据存储
    public String compositeQuery = "";
    /**
     * Null until getLiveGoods runs. If a goods response arrives first, posting to it throws inside
     * the try, which rolls back the page and reports an error.
     */
    public MutableLiveData liveGoods;
    /**
     * Null until getFilterParams runs. A filter response arriving first throws at the post, after
     * the three lists have already been appended to.
     */
    public MutableLiveData liveFilterParams;
    
    // UI状态
    public int firstIndex;
    /**
     * None of the three indices enter the request built by loadGoods; they are only stored and
     * read back through the setters and getters here.
     */
    public int thirdIndex;
    public int secondIndex;

    @Override
    public void initApi() {
        // Both loaders cast api to ApiRequest, so this must stay an ApiRequest.
        this.api = new ApiRequest();
    }


    /**
     * 获取品牌列表
     */
    public List getBrandList() {
        return this.brandList;
    }
    
    /**
     * 获取分类列表
     */
    public List getCategoryList() {
        return this.categoryList;
    }

    /**
     * loadType 1 or 2 restarts at page 1, 3 asks for the next page, and any other value reuses
     * currentPage unchanged. For example, with currentPage 2 and totalPage 5, type 3 requests page
     * 3. With currentPage 5 and totalPage 5 it sets state 4, posts an error and sends nothing.
     */
    public void loadGoods(int loadType) {
        if (!this.canRequest()){
            return;
        } else {
            // state records the kind of load before any early return; only the end-of-list case
            // overrides it, to 4.
            this.state = loadType;
            if (loadType != 1 && loadType != 2){
                if (loadType == 3){
                    if (this.currentPage < this.totalPage){
                        // The network check comes before the increment, so a failed check leaves
                        // currentPage untouched.
                        if (this.isNetworkUnavailable()){
                            this.errorLiveData.postValue(new MvvmErrorBean());
                            return;
                        }
                        // The page is advanced before the request is sent; rollbackPage below
                        // restores it if the request fails.
                        ++this.currentPage;
                    } else {
                        this.state = 4;
                        this.errorLiveData.postValue(new MvvmErrorBean());
                        return;
                    }
                }
            } else {
                if (this.isNetworkUnavailable()){
                    this.errorLiveData.postValue(new MvvmErrorBean());
                    return;
                }
                // The network is checked before the reset, so an offline refresh keeps the current
                // page.
                this.currentPage = 1;
            }

            JSONObject params = new JSONObject();
            // A JSON exception here is printed and swallowed, and the request still goes out with
            // whatever params holds at that point.
            try {
                JSONObject pageInfo = new JSONObject();
                // Page number and size travel as a nested object under "page".
                pageInfo.put("page", this.currentPage);  //页码
                pageInfo.put("size", this.pageSize); //每页规模
                params.put("page", pageInfo);
                
                // 添加排序参数
                params.put("sortName", sortName); // 默认按照排序值进行排序
                params.put("sort", sortOrder);
                
                // 添加价格/佣金范围参数

                params.put("liveStreamPriceStart", priceStart); // 价格范围最小值
                params.put("liveStreamPriceEnd", priceEnd); // 价格范围最大值
                params.put("brokerageStart", brokerageStart);
                params.put("brokerageEnd", brokerageEnd);

                params.put("brokerageScaleStart" , brokerageScaleStart); // 佣金比例范围最小值
                params.put("brokerageScaleEnd", brokerageScaleEnd); // 佣金比例范围最大值


                // 构建productCateDtoList参数
                JSONArray categoryLeves = new JSONArray();
                
                // 品牌筛选
                if (this.brandList.size() > 0) {
                    // A group is added whenever its list is non-empty, even if nothing is
                    // selected. In that case its keys array is empty.
                    JSONObject brandCategory = new JSONObject();
                    brandCategory.put("keyName", "品牌");
                    JSONArray brandKeys = new JSONArray();
                    
                    // Selected names are collected in list order. The category and sex loops below
                    // do the same for their own lists.
                    for (int i = 0; i < this.brandList.size(); i++) {
                        if (((LiveFilterItemBean) this.brandList.get(i)).isSelect()) {
                            brandKeys.put(((LiveFilterItemBean) this.brandList.get(i)).getName());
                        }
                    }
                    
                    brandCategory.put("keys", brandKeys);
                    categoryLeves.put(brandCategory);
                }
                
                // 分类筛选
                if (this.categoryList.size() > 0) {
                    JSONObject categoryCategory = new JSONObject();
                    categoryCategory.put("keyName", "分类");
                    JSONArray categoryKeys = new JSONArray();
                    
                    for (int i = 0; i < this.categoryList.size(); i++) {
                        if (((LiveFilterItemBean) this.categoryList.get(i)).isSelect()) {
                            categoryKeys.put(((LiveFilterItemBean) this.categoryList.get(i)).getName());
                        }
                    }
                    
                    categoryCategory.put("keys", categoryKeys);
                    categoryLeves.put(categoryCategory);
                }
                
                // 性别筛选
                if (this.sexList.size() > 0) {
                    JSONObject sexCategory = new JSONObject();
                    sexCategory.put("keyName", "性别");
                    JSONArray sexKeys = new JSONArray();
                    
                    for (int i = 0; i < this.sexList.size(); i++) {
                        if (((LiveFilterItemBean) this.sexList.get(i)).isSelect()) {
                            sexKeys.put(((LiveFilterItemBean) this.sexList.get(i)).getName());
                        }
                    }
                    
                    sexCategory.put("keys", sexKeys);
                    categoryLeves.put(sexCategory);
                }
                
                // Holds up to three groups, in the order brand, category, sex. For example, brands
                // [A selected, B not] with empty category and sex lists give one group with keys
                // [A].
                params.put("productCateDtoList", categoryLeves);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 构建请求参数
            String userId = KvStore.getInstance().getStore().getString("user_id" , "");
            HashMap requestMap = new HashMap<>();
            requestMap.put("compositeQuery", this.compositeQuery);
            // The whole filter object goes in as one string field, not as separate form fields.
            requestMap.put("data", params.toString());
            requestMap.put("userId", userId);
            requestMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
            // The signature is computed before "sign" is put into the map. It covers
            // compositeQuery, data, userId and timestamp only.
            String sign = SignUtils.getInstance().sign(requestMap);
            requestMap.put("sign", sign);
            // For a next-page load, the value to restore is the page before the increment, e.g. 3
            // rolls back to 2. For other types, currentPage is already 1 or unchanged.
            final int rollbackPage = loadType == 3 ? this.currentPage - 1 : this.currentPage;
            ((ObservableSubscribeProxy) ((ApiRequest) this.api).request("appapinew/liveStreamPool/datalist.do", requestMap).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as( ((LiveFilterActivity)this.getOwner()).bindAutoDispose())).subscribe(new Consumer<ResponseBody>() {
                // The request runs on the io scheduler, callbacks run on the main thread, and the
                // subscription is disposed through the owner's bindAutoDispose.
                @Override
                public void accept(ResponseBody responseBody) {
                    try {
                        JSONObject json = new JSONObject(responseBody.string());
                        // A false "success" rolls the page back and forwards the server's "msg" as
                        // the error text.
                        if (json.getBoolean("success")) {
                            // These server values replace local paging state and drive the next
                            // load-more comparison.
                            totalPage = json.getInt("totalPage");
                            currentPage = json.getInt("currentPage");

                            JSONArray dataArr = json.getJSONArray("data");
                            List goodsList = new ArrayList();
                            
                            for(int i = 0; i < dataArr.length(); ++i) {
                                String itemJson = dataArr.getString(i);
                                // Items that JsonUtils returns as null are skipped rather than
                                // failing the whole page.
                                LiveGoodsBean goods = (LiveGoodsBean) JsonUtils.fromJson(itemJson, LiveGoodsBean.class);
                                if (goods != null) {
                                    // 处理销量字段
                                    long sales = goods.getSales30();
                                    // formatSalesCount turns the raw 30-day count into the display
                                    // string stored on the bean.
                                    String formattedSales = formatSalesCount(sales);
                                    goods.setSales30Str(formattedSales);
                                    goodsList.add(goods);
                                }
                            }
                            
                            // Posts only this page's goods, not a list accumulated across pages.
                            liveGoods.postValue(goodsList);
                        } else {
                            currentPage = rollbackPage;
                            errorLiveData.postValue(new MvvmErrorBean(1, json.getString("msg")));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Covers unreadable bodies, missing keys and a null liveGoods, and rolls
                        // back exactly as the failure branch does.
                        currentPage = rollbackPage;
                        errorLiveData.postValue(new MvvmErrorBean(1, e.getMessage()));
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    // Transport errors also roll back, and go through handleError with code 1.
                    currentPage = rollbackPage;
                    handleError(1, throwable);
                }
            });
        }
    }

    // 获取直播商品数据的LiveData
    public MutableLiveData getLiveGoods() {
        // Created on first call, and the same instance is returned afterwards.
        if (this.liveGoods == null) {
            this.liveGoods = new MutableLiveData();
        }
        return this.liveGoods;
    }

    // 获取筛选参数的LiveData
    public MutableLiveData getFilterParams() {
        if (this.liveFilterParams == null) {
            this.liveFilterParams = new MutableLiveData();
        }
        return this.liveFilterParams;
    }

    /**
     * 加载筛选项目（品牌、分类、性别等）
     */
    public void loadFilterItems() {
        if (!this.canRequest()){
            return;
        }else {
            // Filter loading always records state 1, whatever the goods load last set.
            this.state = 1;
            if (this.isNetworkUnavailable()){
                this.errorLiveData.postValue(new MvvmErrorBean());
                return;
            } else {
                String userId = KvStore.getInstance().getStore().getString("user_id" , "");
                HashMap requestMap = new HashMap<>();
                requestMap.put("userId", userId);
                requestMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                String sign = SignUtils.getInstance().sign(requestMap);
                requestMap.put("sign", sign);
                ((ObservableSubscribeProxy) ((ApiRequest) this.api).request("appapinew/liveStreamPool/productFilterItem.do", requestMap).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as( ((LiveFilterActivity)this.getOwner()).bindAutoDispose())).subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) {
                        parseFilterResponse(responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Transport errors here use code 2, while loadGoods uses 1.
                        handleError(2, throwable);
                    }
                });
            }
        }
    }

    /**
     * 解析筛选项目响应
     */
    private void parseFilterResponse(ResponseBody responseBody) {
        // A list key that is missing or JSON null gives an empty option list. For example, data
        // {sexList: null, cnameList: [x], bnameList: []} yields 0 sex, 1 category and 0 brand
        // items.
        try {
            JSONObject json = new JSONObject(responseBody.string());
            if (json.getBoolean("success")) {
                boolean hasData = true;
                JSONObject dataObj = json.getJSONObject("data");
                List sexItems = new ArrayList();
                List categoryItems = new ArrayList<>();
                List brandItems = new ArrayList<>();

                int i;
                if (!dataObj.has("sexList") || dataObj.get("sexList") == JSONObject.NULL) {
                    hasData = false;
                }

                // The same variable is reused for the category and brand arrays below.
                JSONArray sexArr;
                if (hasData) {
                    sexArr = dataObj.getJSONArray("sexList");
                    for(i = 0; i < sexArr.length(); ++i) {
                        sexItems.add(new LiveFilterItemBean(sexArr.getString(i)));
                    }
                }

                // hasData is reset before each key, so one missing list does not hide the next.
                hasData = true;
                if (!dataObj.has("cnameList") || dataObj.get("cnameList") == JSONObject.NULL) {
                    hasData = false;
                }

                if (hasData) {
                    sexArr = dataObj.getJSONArray("cnameList");
                    for(i = 0; i < sexArr.length(); ++i) {
                        categoryItems.add(new LiveFilterItemBean(sexArr.getString(i)));
                    }
                }

                hasData = true;
                if (!dataObj.has("bnameList") || dataObj.get("bnameList") == JSONObject.NULL) {
                    hasData = false;
                }

                if (hasData) {
                    sexArr = dataObj.getJSONArray("bnameList");
                    for(i = 0; i < sexArr.length(); ++i) {
                        brandItems.add(new LiveFilterItemBean(sexArr.getString(i)));
                    }
                }

                // Appends to the shared lists rather than replacing them, so each successful call
                // adds the names again.
                this.sexList.addAll(sexItems);
                this.categoryList.addAll(categoryItems);
                this.brandList.addAll(brandItems);
                // The bean holds the same item objects that were added to the shared lists, so a
                // select flag changed through either is seen by loadGoods.
                LiveFilterPramsBean filterParams = new LiveFilterPramsBean();
                filterParams.setSexList(sexItems);
                filterParams.setCnameList(categoryItems);
                filterParams.setBnameList(brandItems);
                this.liveFilterParams.postValue(filterParams);
            } else {
                this.errorLiveData.postValue(new MvvmErrorBean(1, json.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.errorLiveData.postValue(new MvvmErrorBean(1, e.getMessage()));
        }

    }
    /**
     * 获取性别列表
     */
    public List getSexList() {
        return this.sexList;
    }

    // 选择直播商品埋点
    public void trackSelectGoods() {
        HashMap<String, String> props = new HashMap<>();
        // The event is sent with an empty property map.
        AnalyticsHelper.INSTANCE.track("live_telecast_select_goods", props);
    }


    /**
     * 设置复合查询条件
     * @param query 查询条件
     */
    public void setCompositeQuery(String query) {
        this.compositeQuery = query;
    }

    
    /**
     * 重置所有筛选条件
     * @param newQuery 新的查询条件
     */
    public void resetFilters(String newQuery) {
        // Restores sort, range and index defaults but leaves currentPage and the option lists'
        // contents alone.
        this.compositeQuery = newQuery;
        this.sortName = "sort";
        this.sortOrder = "asc";
        this.priceStart = "";
        this.priceEnd = "";
        this.brokerageStart = "";
        this.brokerageEnd = "";
        this.brokerageScaleStart = "";
        this.brokerageScaleEnd = "";
        this.firstIndex = 0;
        this.secondIndex = 0;
        this.thirdIndex = 0;
        
        // 重置所有筛选项的选中状态
        for (int i = 0; i < this.sexList.size(); i++) {
            if (((LiveFilterItemBean) this.sexList.get(i)).isSelect()) {
                ((LiveFilterItemBean) this.sexList.get(i)).setSelect(false);
            }
        }
        
        for (int i = 0; i < this.categoryList.size(); i++) {
            if (((LiveFilterItemBean) this.categoryList.get(i)).isSelect()) {
                ((LiveFilterItemBean) this.categoryList.get(i)).setSelect(false);
            }
        }
        
        for (int i = 0; i < this.brandList.size(); i++) {
            if (((LiveFilterItemBean) this.brandList.get(i)).isSelect()) {
                ((LiveFilterItemBean) this.brandList.get(i)).setSelect(false);
            }
        }
    }

    /**
     * 设置价格、佣金、佣金比例范围筛选条件
     * @param priceStart 价格范围最小值
     * @param priceEnd 价格范围最大值
     * @param brokerageStart 佣金范围最小值
     * @param brokerageEnd 佣金范围最大值
     * @param brokerageScaleStart 佣金比例范围最小值
     * @param brokerageScaleEnd 佣金比例范围最大值
     */
    public void setRangeFilters(String priceStart, String priceEnd, 
                               String brokerageStart, String brokerageEnd,
                               String brokerageScaleStart, String brokerageScaleEnd) {
        // Values are stored as given and take effect at the next loadGoods.
        this.priceStart = priceStart;
        this.priceEnd = priceEnd;
        this.brokerageStart = brokerageStart;
        this.brokerageEnd = brokerageEnd;
        this.brokerageScaleStart = brokerageScaleStart;
        this.brokerageScaleEnd = brokerageScaleEnd;
    }

    /**
     * 根据类型获取筛选项列表
     * @param type 筛选类型：1-性别，2-分类，3-品牌
     * @return 对应类型的筛选项列表
     */
    public List getItemsByType(int type) {
        // Returns the live shared lists, so callers that flip select flags change the next
        // request. An unknown type gets a fresh empty list that nothing else sees.
        switch (type) {
            case 1: // 性别
                return this.sexList;
            case 2: // 分类
                return this.categoryList;
            case 3: // 品牌
                return this.brandList;
            default:
                return new ArrayList();
        }
    }

    /**
     * 设置排序方式
     * @param sortName 排序字段名称
     * @param sortOrder 排序方式，默认 asc
     */
    public void setSort(String sortName, String sortOrder) {
        // Stored verbatim and sent as "sortName" and "sort" by the next goods load.
        this.sortName = sortName;
        this.sortOrder = sortOrder;
    }

    public int getFirstIndex() {
        return this.firstIndex;
    }





    /**
     * 设置选中的索引
     * @param firstIndex 第一级分类索引
     * @param thirdIndex 第三级分类索引
     * @param secondIndex 第二级分类索引
     */
    public void setSelectedIndexes(int firstIndex, int thirdIndex, int secondIndex) {
        // The parameter order is first, third, second. The page is reset to 1 here without
        // loading.
        this.firstIndex = firstIndex;
        this.thirdIndex = thirdIndex;
        this.secondIndex = secondIndex;
        // 重置分类时，需要重置页码为第一页
        this.currentPage = 1;
    }
    
    /**
     * 设置选中的索引
     */
    public void setSelectedIndex(int leve, int index) {
        // Unlike setSelectedIndexes, this leaves currentPage alone; levels outside 1–3 are
        // ignored.
        if (leve == 1){
            this.firstIndex = index;
        } else if (leve == 2) {
            this.secondIndex = index;
        }  else if (leve == 3) {
            this.thirdIndex = index;
        }
    }

    public int getSecondIndex() {
        return this.secondIndex;
    }




    public int getThirdIndex() {
        return this.thirdIndex;
    }


    /**
     * Any other level reads as 0, the same as an unset index.
     */
    public int getSelectedIndex(int level) {
        if (level == 1) {
            return this.firstIndex;
        } else if (level == 2) {
            return this.secondIndex;
        } else if (level == 3) {
            return this.thirdIndex;
        } else {
            return 0;
        }
    }

    
    /**
     * 格式化销量显示
     */
    private String formatSalesCount(long count) {
        // Integer division floors within each band: 150 → "100+", 2500 → "2000+", 123456 → "12万+".
        // Counts below 100, from 100000000 up, or negative are shown as plain digits.
        if (count >= 100 && count < 1000) {
            return (count / 100) + "00+";
        } else if (count >= 1000 && count < 10000) {
            // 1000-9999转为1000+的形式，向下取整
            return (count / 1000) + "000+";
        } else if (count >= 10000 && count < 100000000) {
            // 直接使用万为单位显示
            return (count / 10000) + "万+";
        }
        return String.valueOf(count);
    }

    /**
     * 清理资源
     */
    @Override
    public void onCleared() {
        // Clears the shared option lists before the base class tears down.
        this.brandList.clear();
        this.categoryList.clear();
        this.sexList.clear();
        super.onCleared();
    }
}
