/*
 * Declares the Retrofit service for the home page, warehouse subscription, ranking, search,
 * authentication, purchasing-case and new-user endpoints. Each method takes a Kotlin Continuation
 * and returns Object, which is how a Kotlin suspend function looks from Java, so callers invoke
 * these from coroutines and receive the decoded response when the coroutine resumes. Methods
 * marked @FormUrlEncoded send a map as form fields, and the others send a RequestBody the caller
 * has already built. Most results arrive wrapped in AacResultBean, while a few come back as a raw
 * ResponseBody or a bare bean that the caller decodes itself.
 */
package app.api;

import com.quavovik.base.aac.bean.AacResultBean;
import com.quavovik.common.bean.MainUIBean;
import com.quavovik.home.bean.CertContactBean;
import com.quavovik.home.bean.CertDetailBean;
import com.quavovik.home.bean.CertFormBean;
import com.quavovik.home.bean.CertSceneBean;
import com.quavovik.home.bean.GoodsListResultBean;
import com.quavovik.home.bean.GoodsRankDetailBean;
import com.quavovik.home.bean.GoodsRankSecondCateBean;
import com.quavovik.home.bean.HomeBannerStateBean;
import com.quavovik.home.bean.HomeMessageBean;
import com.quavovik.home.bean.HomePageBean;
import com.quavovik.home.bean.HomeRankListBean;
import com.quavovik.home.bean.HomeRankPageBean;
import com.quavovik.home.bean.HomeRankPramsBean;
import com.quavovik.home.bean.HomeSugBean;
import com.quavovik.home.bean.HomeTabResultBean;
import com.quavovik.home.bean.HomeWealthCodeResultBean;
import com.quavovik.home.bean.NewCustomerListResultBean;
import com.quavovik.home.bean.NewCustomerTabItemBean;
import com.quavovik.home.bean.PurchasingCaseResultBean;
import com.quavovik.home.bean.PurchasingLabelBean;
import com.quavovik.home.bean.PurchasingListBean;
import com.quavovik.home.bean.RewordForFxBean;
import com.quavovik.home.bean.SearchAreaKeysBean;
import com.quavovik.home.bean.SearchPlatListBean;
import com.quavovik.home.bean.SearchStoreBean;
import com.quavovik.home.bean.StoreRankDetailBean;
import com.quavovik.home.bean.SubscribeCollectBean;
import com.quavovik.home.bean.SubscribeDetailBean;
import com.quavovik.home.bean.SubscribeResultBean;
import com.quavovik.home.bean.SubscribeSearchBean;
import com.quavovik.home.bean.SubscribeStoreBean;
import com.quavovik.home.bean.SubscribeStoreListBean;
import com.quavovik.home.bean.SubscribeStoreListResultBean;
import com.quavovik.network.coroutines.HttpApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The methods hold no shared state, so they can be called in any order. Two methods post to
 * querySubWareHouseByPage.do and differ only in how the same reply is decoded, one as a paged
 * result bean and one as a bare list, so the caller must pick the method whose type matches what
 * the server sends.
 */
public interface HomeApi extends HttpApi {

    @POST("appapinew/homePage.do")
    @FormUrlEncoded
    Object getHomePage(@FieldMap HashMap<String, String> map, Continuation<? super AacResultBean<HomePageBean>> continuation);

    //我的消息
    @POST("appapinew/my.do")
    @FormUrlEncoded
    Object getMyMessages(@FieldMap HashMap<String,Object> params, Continuation<? super AacResultBean<HomeMessageBean>> continuation);

    //首页楼层后台模块配置
    @POST("appapinew/homedecoration/queryHomeIndexBackList.do")
    Object queryHomeIndexBackList(Continuation<? super AacResultBean<MainUIBean>> continuation);

    //首页楼层接口
    @POST("appapinew/homedecoration/queryHomeIndexContent.do")
    Object queryHomeIndexContent(@Body RequestBody body, Continuation<? super ResponseBody> continuation);

    /**
     * The result is the raw ResponseBody rather than a decoded bean, as with queryHomeIndexContent
     * above, so the caller must read it itself, and it can be read only once.
     */
    @POST("appapinew/homedecoration/addBtnAndCheck.do")
    Object addBtnAndCheck(@Body RequestBody body, Continuation<? super ResponseBody> continuation);

    //商家送仓列表
    @POST("appapinew/subscribe/querySubWareHouseByPage.do")
    @FormUrlEncoded
    Object querySubWarehouseStoreList(@FieldMap HashMap<String,Object> params, Continuation<? super AacResultBean<SubscribeStoreListResultBean>> continuation);

    //商家送仓列表
    @POST("appapinew/subscribe/querySubWareHouseByPage.do")
    @FormUrlEncoded
    Object querySubWarehouseStores(@FieldMap HashMap<String,Object> params, Continuation<? super AacResultBean<ArrayList<SubscribeStoreListBean>>> continuation);

    /**
     * The map is HashMap<String, Object>, so Retrofit turns each value into text with its string
     * converter, which is toString for plain objects. The data part of the reply is decoded as a
     * list of subscribed-shop beans.
     */
    @POST("appapinew/subscribe/getUserSubscribeShops.do")
    @FormUrlEncoded
    Object getUserSubscribeShops(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<ArrayList<SubscribeCollectBean>>> continuation);

    //送仓商家信息
    @POST("appapinew/subscribe/getShopInfo.do")
    @FormUrlEncoded
    Object getShopInfo(@FieldMap HashMap<String,Object> params, Continuation<? super AacResultBean<SubscribeDetailBean>> continuation);

    // 根据userId获取屏蔽词
    @POST("appapinew/shadedWords/queryListByUser.do")
    Object queryShadedWordsByUser(@Body RequestBody body, Continuation<? super AacResultBean<List<String>>> continuation);

    //送仓排行榜分类
    @POST("appapinew/subscribeShopRank/getCate.do")
    @FormUrlEncoded
    Object getSubscribeRankCates(@FieldMap HashMap<String,Object> params, Continuation<? super AacResultBean<HomeRankPramsBean>> continuation);

    //送仓排行榜第二级
    @POST("appapinew/subscribeShopRank/getSecondRankByType.do")
    @FormUrlEncoded
    Object getSecondRankByType(@FieldMap HashMap<String,Object> params, Continuation<? super AacResultBean<HomeRankPageBean<StoreRankDetailBean>>> continuation);

    //送仓商家新品
    @POST("appapinew/subscribe/getShopNewProductByShop.do")
    @FormUrlEncoded
    Object getShopNewProductsByShop(@FieldMap HashMap<String,Object> params, Continuation<? super AacResultBean<ArrayList<SubscribeResultBean>>> continuation);

    //送仓能下单的新品
    @POST("appapinew/subscribe/getShopNewProductByUser.do")
    @FormUrlEncoded
    Object getShopNewProductsByUser(@FieldMap HashMap<String,Object> params, Continuation<? super AacResultBean<ArrayList<SubscribeStoreBean>>> continuation);

    //送仓低价商家列表
    @POST("appapinew/subscribe/queryLowPriceWareHouseByPage.do")
    @FormUrlEncoded
    Object queryLowPriceWarehouseStores(@FieldMap HashMap<String,Object> params, Continuation<? super AacResultBean<ArrayList<SubscribeStoreBean>>> continuation);

    //送仓按商家名查找
    @POST("appapinew/es/wareHouseQueryList.do")
    @FormUrlEncoded
    Object queryWarehouseList(@FieldMap HashMap<String,Object> params, Continuation<? super AacResultBean<ArrayList<SearchStoreBean>>> continuation);

    //送仓商家排行接口
    @POST("appapinew/subscribeShopRank/getGoodsSecondRankInfoByType.do")
    @FormUrlEncoded
    Object getGoodsSecondRankInfoByType(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<HomeRankPageBean<GoodsRankDetailBean>>> continuation);

    //送仓商家排行接口
    @POST("appapinew/subscribeShopRank/getGoodsSecondRankNameAndType.do")
    @FormUrlEncoded
    Object getGoodsSecondRankNameAndType(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<GoodsRankSecondCateBean>> continuation);

    //送仓按商家查找送仓商家下商品
    @POST("appapinew/es/productListByWarehouseId.do")
    @FormUrlEncoded
    Object queryProductsByWarehouse(@FieldMap HashMap<String,Object> params, Continuation<? super SubscribeSearchBean> continuation);

    //热搜商家/平台词列表
    @POST("appapinew/searchrecommend/hotSearch.do")
    @FormUrlEncoded
    Object getHotSearchList(@FieldMap HashMap<String, Object> map, Continuation<? super AacResultBean<ArrayList<SearchPlatListBean>>> continuation);

    //搜索最近热点
    @POST("appapinew/searchrecommend/getRecentHotProductCate.do")
    @FormUrlEncoded
    Object getRecentHotProductCates(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<SearchAreaKeysBean>> continuation);

    //搜索联想词
    @POST("appapinew/searchmind/searchMindActive.do")
    @FormUrlEncoded
    Object searchMindActive(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<ArrayList<String>>> continuation);

    //搜索猜你想搜
    @POST("appapinew/searchsug/querySugGuessList.do")
    Object querySugGuessList(@Body RequestBody requestBody, Continuation<? super AacResultBean<HomeSugBean>> continuation);

    /**
     * This method sends a caller-built RequestBody, so the caller chooses both the content and its
     * media type, and no form encoding is applied.
     */
    @POST("appapinew/sysSpecialManage/checkAdStatus.do")
    Object checkAdStatus(@Body RequestBody requestBody,Continuation<? super AacResultBean<HomeBannerStateBean>> continuation);

    //频道tab列表
    @POST("appapinew/homedecoration/queryHomeTebList.do")
    Object queryHomeTabList(@Body RequestBody requestBody, Continuation<? super AacResultBean<HomeTabResultBean>> continuation);

    /**
     * This method and the next two all post caller-built bodies to UnifiedLogin paths, and each
     * decodes a different bean: a form here, then a detail, then a contact.
     */
    @POST("appapinew/UnifiedLogin/find/authenticationList.do")
    Object queryAuthenticationList(@Body RequestBody requestBody, Continuation<? super AacResultBean<CertFormBean>> continuation);

    /**
     * Reads the current proxy authentication record and decodes it as a CertDetailBean.
     */
    @POST("appapinew/UnifiedLogin/queryProxyAuthentication.do")
    Object queryProxyAuthentication(@Body RequestBody requestBody, Continuation<? super AacResultBean<CertDetailBean>> continuation);

    /**
     * Submits proxy authentication changes. The reply is decoded as a CertContactBean, which is a
     * different type from the CertDetailBean that queryProxyAuthentication returns.
     */
    @POST("appapinew/UnifiedLogin/updateProxyAuthentication.do")
    Object updateProxyAuthentication(@Body RequestBody requestBody, Continuation<? super AacResultBean<CertContactBean>> continuation);

    //采购案例商品搜索
    @POST("appapinew/purchaseCaseProductInfo/productSearch.do")
    Object searchPurchasingProducts(@Body RequestBody requestBody, Continuation<? super PurchasingCaseResultBean> continuation);

    //采购案例tab标题列表
    @POST("appapinew/purchaseCase/queryAppListCate.do")
    Object queryPurchasingLabels(@Body RequestBody requestBody, Continuation<? super AacResultBean<ArrayList<PurchasingLabelBean>>> continuation);

    //采购案例列表
    @POST("appapinew/purchaseCase/queryAppList.do")
    Object queryPurchasingList(@Body RequestBody requestBody, Continuation<? super AacResultBean<ArrayList<PurchasingListBean>>> continuation);

    //问题申诉商品列表
    @POST("appapinew/searchnegativefeedbackapply/queryApplyByPage.do")
    Object queryNegativeFeedbackApplies(@Body RequestBody requestBody, Continuation<? super AacResultBean<GoodsListResultBean>> continuation);

    //货源认证引入场景接口
    @POST("appapinew/UnifiedLogin/querySalesScenario.do")
    Object querySalesScenarios(@Body RequestBody requestBody, Continuation<? super AacResultBean<ArrayList<CertSceneBean>>> continuation);

    @POST("appapinew/participleAttributeRewriteWord/queryRewordForFx.do")
    Object queryRewordForFx(@Body RequestBody requestBody, Continuation<? super AacResultBean<RewordForFxBean>> continuation);

    /**
     * Shares the generic HomeRankPageBean wrapper with getSecondRankByType and
     * getGoodsSecondRankInfoByType, and only the element type differs, here HomeRankListBean.
     * Retrofit takes the response type from the Continuation's type argument, so the full generic
     * type must stay declared there for the elements to decode.
     */
    @POST("appapinew/subscribeShopRank/getHotSaleRankByCate.do")
    @FormUrlEncoded
    Object getHotSaleRankByCate(@FieldMap HashMap<String, Object> params, Continuation<? super AacResultBean<HomeRankPageBean<HomeRankListBean>>> continuation);

    //福利码
    @POST("appapinew/wealthcode/queryWealthCodeByPage.do")
    @FormUrlEncoded
    Object queryWealthCodeByPage(@FieldMap HashMap<String,Object> params, Continuation<? super AacResultBean<HomeWealthCodeResultBean>> continuation);


    //新手采销
    @POST("appapinew/newpeople/getCateTopTen.do")
    @FormUrlEncoded
    Object getCateTopTen(@FieldMap HashMap<String,Object> params, Continuation<? super AacResultBean<ArrayList<NewCustomerTabItemBean>>> continuation);

    //新手采销列表
    @POST("appapinew/newpeople/queryNewPeopleByPage.do")
    Object queryNewPeopleByPage(@Body RequestBody requestBody, Continuation<? super AacResultBean<NewCustomerListResultBean>> continuation);


}
