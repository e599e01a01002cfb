/*
 * Drives a category screen by loading a first-level category tree and a group-filter dataset
 * through two signed POST requests. Each JSON reply is parsed on the main thread into LiveData
 * that the fragment observes. requestShopCategory fills categoryList and childList, and
 * selectCategoryOne later rebuilds childList from the stored categoryList. requestGroupFilter
 * fills searchData, cateKeyList and itemList, which selectBigCate, applySelection and
 * getSearchCateArray then read. The three LiveData fields are created only by their getters, so
 * those getters must run before any response is parsed. Failures reach errorLiveData tagged 1 for
 * the category request and 2 for the filter request.
 */
package app.look.category;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsHelper;
import app.storage2.KvStore;
import com.blankj.utilcode.util.AppUtils;
import com.quavovik.base.mvvm.bean.MvvmErrorBean;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.look.bean.LookCategoryOneBean;
import com.quavovik.look.bean.LookCategoryThreeBean;
import com.quavovik.look.bean.LookCategoryTwoBean;
import com.quavovik.look.bean.LookSearchCateBean;
import com.quavovik.look.bean.LookSearchDataBean;
import com.quavovik.look.bean.LookSearchItemBean;
import com.quavovik.look.bean.SearchCateArrayBean;
import com.quavovik.look.bean.SearchRightPramsBean;
import com.quavovik.look.index.category.LookCategoryFragment;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import http.HttpApi;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import viewmodel.BaseViewModel;

public class CategoryViewModel extends BaseViewModel {

    /**
     * When non-empty, the next category parse preselects the first entry with exactly this name
     * and then clears it, so a later reload falls back to selecting index 0.
     */
    public String initialCateName="";
    /**
     * Sent as cateModuleId only when greater than zero, so the default -1 leaves the parameter
     * out.
     */
    public long cateModuleId=-1L;
    /**
     * Items of the currently chosen big category from the filter data. selectBigCate replaces its
     * contents in place, so anyone holding this list sees the change.
     */
    public List<LookSearchItemBean> itemList = new ArrayList<>();
    /**
     * Index into searchData's cateArray, read by applySelection and getSearchCateArray.
     */
    public int selectedBigCateIndex;
    /**
     * Holds one entry per cateArray key, in cateArray order, with the first marked selected after
     * a parse.
     */
    public List<LookSearchItemBean> cateKeyList = new ArrayList<>();
    /*自定义右边按钮参数*/
    public SearchRightPramsBean searchParams = new SearchRightPramsBean();
    public String  cateName="", cateValue="", cateLabel="", cateSign="", cateTitle="", cateTag="", cateHint="", cateExtra="", cateNote="";
    /**
     * Created lazily by getCategoryList, while parseShopCategory, selectCategoryOne and
     * checkLastCategory read the field directly.
     */
    public MutableLiveData<List<LookCategoryOneBean>> categoryList;
    /**
     * A flat list for the selected first-level category: each second-level entry as a title row,
     * followed by that entry's own children.
     */
    public MutableLiveData<List<LookCategoryThreeBean>> childList;
    /**
     * Position in categoryList's list of the first-level category whose children fill childList.
     */
    public int selectedIndex;
    public MutableLiveData<LookSearchDataBean> searchData;
    public boolean loading;
    /**
     * True after checkLastCategory is given the position of the final entry, which
     * parseShopCategory always appends.
     */
    public boolean lastSelected;

    /**
     * Per-level btnids that trackFindGoods puts into its path string. Choosing a first-level
     * category resets levels two and three to 0.
     */
    public long oneLevelBtnid;
    public long twoLevelBtnid;
    public long threeLevelBtnid;


    /**
     * Turns a second-level entry into a title row (setTitle(true)) for the flat child list. It
     * copies the type, id, check state, parent id, name, value and highlight flag.
     */
    public static LookCategoryThreeBean toThreeBean(LookCategoryTwoBean one) {
        LookCategoryThreeBean threeBean = new LookCategoryThreeBean();
        threeBean.setCate_type(one.getCate_type());
        threeBean.setTitle(true);

        threeBean.setCate_type(one.getCate_type());
        threeBean.setBtnid(one.getBtnid());
        threeBean.setChecked(one.isChecked());
        threeBean.setPid(one.getPid());
        threeBean.setName(one.getName());
        threeBean.setValue(one.getValue());
        threeBean.setHigh_light_flag(one.getHigh_light_flag());
        return threeBean;
    }

    @Override
    public void initApi() {
        // api is the field shared with BaseViewModel, and both request methods cast it back to
        // HttpApi.
        api = new HttpApi();
    }
    public List getCateKeyList() {
        return cateKeyList;
    }


    /**
     * Pairs the chosen big-category index with the whole cateArray. The list is left unset while
     * no filter data, or no cateArray, has arrived.
     */
    public SearchCateArrayBean getSearchCateArray() {
        SearchCateArrayBean searchCateArrayBean = new SearchCateArrayBean();
        searchCateArrayBean.setBigCateIndex(selectedBigCateIndex);

        if(searchData.getValue()!=null && searchData.getValue().getCateArray()!=null){
            searchCateArrayBean.setCateBeanList(searchData.getValue().getCateArray());
        }
        return searchCateArrayBean;
    }


    public void requestShopCategory() {
        // The subscription below is bound to the view's lifecycle through bindAutoDispose, so
        // without an attached view nothing is sent.
        if (!isViewAttached()) return;
        requestType = 1;
        // When offline, a default error bean is posted and no request is made.
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(new MvvmErrorBean());
            return;
        }

        // Falls back to an empty user id when none is stored.
        String userId = KvStore.getInstance().getStore().getString("user_id","");

        HashMap<String, String> params = new HashMap<>();
        params.put("userId", userId);
        if (cateModuleId>0){
            params.put("cateModuleId",cateModuleId+"");
        }
        params.put("version", AppUtils.getAppVersionName());
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature covers only the parameters put before it, so any new parameter must be
        // added above this line.
        params.put("sign", SignUtils.getInstance().sign(params));

        ((ObservableSubscribeProxy) ((HttpApi) api).fetchPost("appnew/new/getShopCategory.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((LookCategoryFragment) getView()).bindAutoDispose()))
                .subscribe(responseBody -> {
                    // Runs on the main thread because of observeOn above. Disposal comes from the
                    // fragment binding.
                    parseShopCategory((ResponseBody) responseBody);
                }, throwable -> {
                    onShopCategoryError((Throwable) throwable);
                });
    }



    public void requestGroupFilter() {
        if (!isViewAttached()) return;
        requestType = 1;
        if (isNetworkUnavailable()) {
            errorLiveData.postValue(new MvvmErrorBean());
            return;
        }

        String userId = KvStore.getInstance().getStore().getString("user_id", "");

        HashMap<String, String> params = new HashMap<>();
        params.put("userid", userId);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));

        ((ObservableSubscribeProxy) ((HttpApi) api).fetchPost("appapinew/groupFilterData.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((LookCategoryFragment) getView()).bindAutoDispose()))
                .subscribe(responseBody -> {
                    parseGroupFilter((ResponseBody) responseBody);
                }, throwable -> {
                    onGroupFilterError((Throwable) throwable);
                });
    }


    /**
     * Error code 1 matches the code parseShopCategory posts, and 2 matches parseGroupFilter.
     */
    public final void onShopCategoryError(Throwable throwable) {
        handleError(1, throwable);
    }

    public final void onGroupFilterError(Throwable throwable) {
        handleError(2, throwable);
    }

    public final void parseShopCategory(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            // A reply with no success key throws here and ends up in the catch, posting code 1.
            if (jsonObject.getBoolean("success")) {
                if (!jsonObject.has("data") || jsonObject.get("data") == JSONObject.NULL) {
                    MvvmErrorBean mError = new MvvmErrorBean(1, "data字段不存在");
                    errorLiveData.postValue(mError);
                    return;
                }
                JSONArray dataArray = jsonObject.getJSONArray("data");
                // An empty array posts code 1 with no message and leaves categoryList and
                // childList untouched.
                if (dataArray.length() == 0) {
                    errorLiveData.postValue(new MvvmErrorBean(1));
                    return;
                }
                List<LookCategoryOneBean> oneBeanList = new ArrayList<>();
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject oneJsonObject = dataArray.getJSONObject(i);
                    // The whole element is parsed into the first-level bean, then its children are
                    // parsed one by one so that any child fromJson returns as null is dropped.
                    LookCategoryOneBean oneBean = JsonUtils.fromJson(oneJsonObject.toString(), LookCategoryOneBean.class);
                    List<LookCategoryTwoBean> childrenList = new ArrayList<>();
                    if (oneJsonObject.has("children") && oneJsonObject.get("children") != JSONObject.NULL) {
                        JSONArray childrenArray = oneJsonObject.getJSONArray("children");
                        for (int j = 0; j < childrenArray.length(); j++) {
                            String jsonString = childrenArray.getString(j);
                            LookCategoryTwoBean twoBean = JsonUtils.fromJson(jsonString, LookCategoryTwoBean.class);
                            if (twoBean != null) childrenList.add(twoBean);
                        }
                    }
                    // An element with no children key, or a null one, gets an empty list rather
                    // than null.
                    oneBean.setChildren(childrenList);
                    oneBeanList.add(oneBean);
                }

                // Example: with names [A, B, C] and initialCateName "B", selectedIndex becomes 1
                // and the name is cleared, so a later duplicate "B" is not marked. With no match,
                // selectedIndex keeps its previous value and nothing is marked.
                if (!TextUtils.isEmpty(initialCateName)){
                    for (int i=0;i<oneBeanList.size();i++){
                        LookCategoryOneBean value=oneBeanList.get(i);
                        if (initialCateName.equals(value.getName())){
                            initialCateName="";
                            selectedIndex=i;
                            value.setSelect(true);
                        }
                    }
                }else {
                    selectedIndex = 0;
                    // Index 0 exists here because the empty-array case returned above.
                    oneBeanList.get(0).setSelect(true);
                }

                //手动添加一个，处理逻辑
                LookCategoryOneBean oneBean=new LookCategoryOneBean();
                oneBean.setName("团购查询");
                oneBeanList.add(oneBean);

                // Posted before childList, so observers of categoryList see the new list first.
                categoryList.postValue(oneBeanList);
                if (!oneBeanList.isEmpty()) {
                    List<LookCategoryThreeBean> threeBeanList = new ArrayList<>();
                    List<LookCategoryTwoBean> childrenList = oneBeanList.get(selectedIndex).getChildren();
                    if (childrenList == null || childrenList.isEmpty()) {
                        childList.postValue(threeBeanList);
                        return;
                    }

                    // Example: children X (x1, x2) and Y (y1) flatten to [X title, x1, x2, Y
                    // title, y1].
                    for (LookCategoryTwoBean twoBean : childrenList) {
                        threeBeanList.add(toThreeBean(twoBean));
                        threeBeanList.addAll(twoBean.getChildren());
                    }
                    childList.postValue(threeBeanList);
                }
            } else {
                errorLiveData.postValue(new MvvmErrorBean(1, jsonObject.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(1, e.getMessage()));
        }
    }

    public final void parseGroupFilter(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            if (jsonObject.getBoolean("success")) {
                if (!jsonObject.has("data") || jsonObject.get("data") == JSONObject.NULL) {
                    // Reports the server's msg. If msg is also absent, getString throws and the
                    // catch reports the exception message instead.
                    MvvmErrorBean mError = new MvvmErrorBean(2, jsonObject.getString("msg"));
                    errorLiveData.postValue(mError);
                    return;
                }

                LookSearchDataBean searchDataBean = JsonUtils.fromJson(jsonObject.getString("data"), LookSearchDataBean.class);
                if (searchDataBean != null) {
                    // Example: cateArray [{K1: [a, b]}, {K2: [c]}] gives cateKeyList [K1, K2] with
                    // K1 selected, and itemList [a, b]. Each key's strings become item beans
                    // stored back on that cate bean.
                    if (searchDataBean.getCateArray() != null && !searchDataBean.getCateArray().isEmpty()) {
                        for (LookSearchCateBean bean : searchDataBean.getCateArray()) {
                            LookSearchItemBean itemBean = new LookSearchItemBean();
                            itemBean.setValue(bean.getKey());
                            // Entries are appended, so keys from an earlier successful parse stay
                            // ahead of these.
                            cateKeyList.add(itemBean);

                            List<LookSearchItemBean> itemBeanList = new ArrayList<>();
                            for (String str : bean.getValue()) {
                                LookSearchItemBean searchItemBean = new LookSearchItemBean();
                                searchItemBean.setValue(str);
                                itemBeanList.add(searchItemBean);
                            }
                            bean.setItemBeanList(itemBeanList);
                        }
                        cateKeyList.get(0).setSelect(true);
                        // These are the same item objects held by the first cate bean, so select
                        // flags set through itemList also show in cateArray.
                        itemList.addAll(searchDataBean.getCateArray().get(0).getItemBeanList());
                    }
                    // Posted even when cateArray is null or empty, in which case cateKeyList and
                    // itemList get nothing.
                    searchData.postValue(searchDataBean);
                } else {
                    errorLiveData.postValue(new MvvmErrorBean(2, jsonObject.getString("msg")));
                }
            } else {
                errorLiveData.postValue(new MvvmErrorBean(2, jsonObject.getString("msg")));
            }
        } catch (Exception e) {
            e.printStackTrace();
            errorLiveData.postValue(new MvvmErrorBean(2, e.getMessage()));
        }
    }


    /**
     * selectedIndex is updated before the empty-list check. Without categories the method returns
     * without posting or tracking.
     */
    public void selectCategoryOne(int lastIndex) {
        selectedIndex = lastIndex;

        twoLevelBtnid = 0;
        threeLevelBtnid = 0;

        List<LookCategoryThreeBean> dataList = new ArrayList<>();
        List<LookCategoryOneBean> oneBeanList = categoryList.getValue();
        if (oneBeanList == null || oneBeanList.isEmpty()) return;

        // lastIndex must be a valid position in the list. The appended final entry has no
        // children, so choosing it posts an empty childList.
        oneLevelBtnid = oneBeanList.get(lastIndex).getBtnid();
        List<LookCategoryTwoBean> childrenList = oneBeanList.get(lastIndex).getChildren();
        if (childrenList != null && !childrenList.isEmpty()) {
            for (LookCategoryTwoBean twoBean : childrenList) {
                dataList.add(toThreeBean(twoBean));
                dataList.addAll(twoBean.getChildren());
            }
        }
        // Built with the same flattening as parseShopCategory, so both paths give the same row
        // order.
        childList.postValue(dataList);

        trackFindGoods(1);
        trackCategoryClick(oneBeanList.get(lastIndex).getName());
    }

    /**
     * Records the level-two btnid, sends the find-goods and classify events, then stores the
     * category screen as the look-up source.
     */
    public void selectSecondLevel(long btnid, LookCategoryThreeBean dataBean){
        twoLevelBtnid=btnid;
        trackFindGoods(2);
        trackClassify(2,dataBean);

        KvStore.getInstance()
                .getStore()
                .putString("umeng/look_up_source", "分类");
    }

    /**
     * Follows the same steps as selectSecondLevel, at level three.
     */
    public void selectThirdLevel(long btnid, LookCategoryThreeBean dataBean){
        threeLevelBtnid=btnid;
        trackFindGoods(3);
        trackClassify(3,dataBean);


        KvStore.getInstance()
                .getStore()
                .putString("umeng/look_up_source", "分类");

    }





    public List getItemList() {
        return itemList;
    }


    public SearchRightPramsBean getSearchParams() {
        return searchParams;
    }

    public MutableLiveData<List<LookCategoryOneBean>> getCategoryList() {
        if (categoryList == null) {
            categoryList = new MutableLiveData<>();
        }
        return categoryList;
    }

    public MutableLiveData<List<LookCategoryThreeBean>> getChildList() {
        if (childList == null) {
            childList = new MutableLiveData<>();
        }
        return childList;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Example: four real categories plus the appended entry give size 5, so position 4 returns
     * true. With no list loaded, the result is false while selectedIndex is still updated.
     */
    public boolean checkLastCategory(int position) {
        boolean isLastCategory = false;
        selectedIndex = position;
        List<LookCategoryOneBean> oneBeanList = categoryList.getValue();
        if (oneBeanList != null) {
            isLastCategory = oneBeanList.size() - 1 == position;
        }
        lastSelected = isLastCategory;
        return lastSelected;
    }

    public boolean isLastSelected() {
        return lastSelected;
    }

    public MutableLiveData<LookSearchDataBean> getSearchData() {
        if (searchData == null) {
            searchData = new MutableLiveData<>();
        }
        return searchData;
    }

    /**
     * Clearing the flags first also deselects the matching beans inside cateArray, because the
     * objects are shared. If no filter data exists, itemList stays empty and selectedBigCateIndex
     * is unchanged.
     */
    public List selectBigCate(int position) {
        for (LookSearchItemBean bean : itemList) {
            if (bean.isSelect()) bean.setSelect(false);
        }
        itemList.clear();
        // Resets the small-category count because the previous selection has just been cleared.
        searchParams.setSmallCateCount(0);

        LookSearchDataBean searchDataBean = searchData.getValue();
        if (searchDataBean != null) {
            selectedBigCateIndex = position;
            List<LookSearchCateBean> cateBeans = searchDataBean.getCateArray();
            List<LookSearchItemBean> newsList = cateBeans.get(position).getItemBeanList();
            itemList.addAll(newsList);
        }
        return itemList;
    }

    public void updateBrandCount(boolean selected) {
        // Adds one on select and subtracts one on deselect, with no floor at zero. The caller must
        // pair each deselect with an earlier select for the count to match the real selections.
        int count = searchParams.getBrandSelectCount();
        if (selected) {
            count++;
        } else {
            count--;
        }
        searchParams.setBrandSelectCount(count);
    }

    public void updateSexCount(boolean selected) {
        // Uses the same plus-or-minus-one rule as updateBrandCount, for sexes.
        int count = searchParams.getSexSelectCount();
        if (selected) {
            count++;
        } else {
            count--;
        }
        searchParams.setSexSelectCount(count);
    }


    public void updateSeasonCount(boolean selected) {
        // Uses the same plus-or-minus-one rule, for seasons.
        int count = searchParams.getSeasonSelectCount();
        if (selected) {
            count++;
        } else {
            count--;
        }
        searchParams.setSeasonSelectCount(count);
    }

    public void updateSmallCateCount(boolean selected) {
        // Uses the same plus-or-minus-one rule, for small categories. selectBigCate sets it back
        // to 0.
        int count = searchParams.getSmallCateCount();
        if (selected) {
            count++;
        } else {
            count--;
        }
        searchParams.setSmallCateCount(count);
    }

    /**
     * Keys are item positions within the selected big category. A null value counts as false, and
     * items not named in the map keep their flags.
     */
    public void applySelection(HashMap<Integer, Boolean> mSelections) {
        if (searchData.getValue()!=null && searchData.getValue().getCateArray()!=null) {
            List<LookSearchItemBean> beanList = searchData.getValue().getCateArray().get(selectedBigCateIndex).getItemBeanList();
            for (Integer index : mSelections.keySet()) {
                beanList.get(index).setSelect(Boolean.TRUE.equals(mSelections.get(index)));
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing before nulling also empties any list instance already handed out by
        // getItemList, getCateKeyList or selectBigCate.
        itemList.clear();
        cateKeyList.clear();
        itemList = null;
        cateKeyList = null;
        searchParams = null;
    }



    public void trackGoodsIndex(LookCategoryThreeBean threeBean) {
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("type", "");
            dataJson.put("pageUrl", "/look/GoodsIndex");
            dataJson.put("pageName", "find_goods");
            dataJson.put("btnid",threeBean.getBtnid());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("createtime", System.currentTimeMillis());
            jsonObject.put("operationtype", 0);
            jsonObject.put("data", dataJson);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void trackFindGoods(int level) {
        String btnIds="";
        if (level==1){
            // Builds a comma path of ids. Example: level 1 with oneLevelBtnid 12 gives "540,12",
            // level 2 with twoLevelBtnid 7 gives "540,541,7", and any other level uses
            // threeLevelBtnid.
            btnIds="540"+","+oneLevelBtnid;
        }else if (level==2){
            btnIds="540"+","+541+","+twoLevelBtnid;
        }else {
            btnIds="540"+","+541+","+threeLevelBtnid;
        }
        try {
            JSONObject dataJson = new JSONObject();
            dataJson.put("type", "");
            dataJson.put("pageUrl", "/look/GoodsIndex");
            dataJson.put("pageName", "find_goods");
            dataJson.put("btnid",btnIds);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("createtime", System.currentTimeMillis());
            jsonObject.put("operationtype", 0);
            jsonObject.put("data", dataJson);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*一级分类点击统计*/
    public void trackCategoryClick(String classifyName) {
        // The level label is fixed at first level and label_classify is sent empty, under the
        // shared find_product event.
        HashMap<String, String> params = new HashMap<>();
        params.put("classify_level", "一级");
        params.put("classify_name", classifyName);
        params.put("label_classify", "");
        AnalyticsHelper.INSTANCE.track("find_product", params);
    }

    /*品牌列表点击统计*/
    public void trackBrandClick(LookCategoryThreeBean threeBean) {
        // Stores the category screen as the look-up source before the event is sent.
        KvStore
                .getInstance()
                .getStore()
                .putString("umeng/look_up_source", "分类");

        HashMap<String, String> params = new HashMap<>();
        params.put("brand_name", threeBean.getName());
        String hotSaleOrSearch = "";
        // Codes 1 and 2 select the two labels. Code 0, or any other value, leaves the label empty.
        switch (threeBean.getHotSaleOrSearch()) {
            case 1:
                hotSaleOrSearch = "热销";
                break;
            case 2:
                hotSaleOrSearch = "热搜";
                break;
            case 0:
                break;
        }
        params.put("label_classify", hotSaleOrSearch);
        AnalyticsHelper.INSTANCE.track("find_product", params);
    }

    /*品牌、小类统计点击*/
    public void trackClassify(int level, LookCategoryThreeBean threeBean) {
        HashMap<String, String> params = new HashMap<>();
        String leveled = "";
        // Levels 1 and 2 get their own labels. Any other number, not just 3, gets the third-level
        // label.
        if (level == 1) {
            leveled = "一级";
        } else if (level == 2) {
            leveled = "二级";
        } else {
            leveled = "三级";
        }
        String hotSaleOrSearch = "";
        switch (threeBean.getHotSaleOrSearch()) {
            case 1:
                hotSaleOrSearch = "热销";
                break;
            case 2:
                hotSaleOrSearch = "热搜";
                break;
            case 0:
                break;
        }
        params.put("classify_level", leveled);
        params.put("classify_name", threeBean.getName());
        params.put("label_classify", hotSaleOrSearch);
        AnalyticsHelper.INSTANCE.track("find_product", params);
    }

}
