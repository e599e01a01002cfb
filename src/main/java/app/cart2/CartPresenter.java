/*
 * Drives the cart part of a product screen by sending add-to-cart and cart-count requests on the
 * IO scheduler and parsing each JSON reply on the main thread. Results reach the attached CartView
 * through showCount or showError, tagged with a request type: 1 for the count after adding, 3 for
 * the over-limit amount and for add failures, and 2 for the cart total. It also writes a
 * one-product cart snapshot to the key-value store and sends one analytics event per selected
 * size. The tracking fields come from the entrance key taken in the constructor, so
 * loadEntranceInfo must run before trackAddToCart if events are to carry entrance values.
 */
package app.cart2;

import android.text.TextUtils;

import app.analytics.AnalyticsHelper;
import app.common.util.NumberCalc;
import io.reactivex.schedulers.Schedulers;
import app.session.PushRouter;
import app.session.UserSession;
import app.storage2.KvStore;

import com.blankj.utilcode.util.GsonUtils;
import com.quavovik.common.bean.ParseEntranceBean;
import com.quavovik.goods.bean.CartGoodsBean;
import com.quavovik.goods.bean.CartSizeBean;
import com.quavovik.goods.bean.CartStorageBean;
import com.quavovik.goods.bean.GoodsDetailBean;
import com.quavovik.goods.bean.GoodsSizeBean;
import com.quavovik.goods.bean.GoodsStorageBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;

public class CartPresenter extends BasePresenter {

    /**
     * Only the value 7 makes trackAddToCart add the look-up source and the grade indents to each
     * event.
     */
    public int sourceType;
    /**
     * Starts empty and is replaced by loadEntranceInfo; it is sent as look_up_source only when
     * sourceType is 7.
     */
    public String lookUpSource;
    /**
     * Each of the three indents starts as an empty string and is sent only when non-empty, so an
     * entrance without them adds no keys to the event.
     */
    public String secondaryGradeIndent;
    public String thereGradeIndent;
    public String fourGradeIndent;
    /**
     * These three start as null because the constructor does not set them; only loadEntranceInfo
     * fills them.
     */
    public String homeSubpageTitle;
    public String recommendName;
    public String channelName;
    /**
     * Taken from the user session once, in the constructor, and parsed later by loadEntranceInfo.
     */
    public String entranceKey;

    /**
     * Public and non-final, so a different network layer can be assigned before any request is
     * made.
     */
    public CartApi api = new CartApiImpl();

    public CartPresenter() {
        this.sourceType = 0;
        this.lookUpSource = "";
        this.secondaryGradeIndent = "";
        this.thereGradeIndent = "";
        this.fourGradeIndent = "";
        this.entranceKey = UserSession.getInstance().popLookUpSource();
    }

    /**
     * Posts the add request and returns at once, with no callback, when no view is attached. The
     * reply is parsed on the main thread, and the subscription is bound to the view's auto-dispose
     * scope so that it ends with that scope. Transport failures reach showError with type 3.
     */
    public void addToCart(HashMap<String, String> params) {
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy) api.postRequest("appapinew/addCar.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((CartView) view).bindAutoDispose()))
                .subscribe(
                        body -> parseAddResult((ResponseBody) body),
                        error -> showError((Throwable) error, 3)
                );
    }

    /**
     * Runs the same pipeline as addToCart, but as a GET for the cart total; both replies and
     * failures are reported with request type 2.
     */
    public void loadProductCount(HashMap<String, String> params) {
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy) api.getRequest("appapinew/getProductByCar.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(((CartView) view).bindAutoDispose()))
                .subscribe(
                        body -> parseProductTotal((ResponseBody) body),
                        error -> showError((Throwable) error, 2)
                );
    }

    /**
     * 保存购物车数据到本地
     */
    public void saveCartLocally(GoodsDetailBean goodsDetail, GoodsStorageBean storage) {
        // Builds one cart entry for this product and a single warehouse, marked with isInvalid 1,
        // and stores it under the goods key as a one-element JSON array string. That write
        // replaces whatever was stored there before. Because the write is the last step, any
        // exception is printed and leaves the store unchanged.
        try {
            JSONArray cartArray = new JSONArray();
            CartGoodsBean cartGoodsBean = new CartGoodsBean();
            cartGoodsBean.setIsInvalid(1);
            cartGoodsBean.setPicIUrl(goodsDetail.getPic_url());
            cartGoodsBean.setProductId(goodsDetail.getProduct_id());
            cartGoodsBean.setWeight(goodsDetail.getWeight());
            // The goods bean takes the numeric id and the storage bean takes the string id, read
            // from two different store keys; each falls back to its default when absent.
            cartGoodsBean.setUserId(KvStore.getInstance().getStore().getLong("user_long_id", 0L));
            cartGoodsBean.setProductNo(goodsDetail.getGoods_no());
            cartGoodsBean.setProductName(goodsDetail.getName());
            cartGoodsBean.setMarketPrice(goodsDetail.getMarket_price());
            List<CartStorageBean> cartStorageBeans = new ArrayList<>();
            CartStorageBean cartStorageBean = new CartStorageBean();
            cartStorageBean.setProductId(goodsDetail.getProduct_id());
            cartStorageBean.setProductName(goodsDetail.getName());
            cartStorageBean.setWeight(goodsDetail.getWeight());
            cartStorageBean.setSourceDescList(storage.getSourceDescList());
            cartStorageBean.setUserId(KvStore.getInstance().getStore().getString("user_id", ""));
            cartStorageBean.setWareHouseId(storage.getId());
            cartStorageBean.setPreTip(storage.getPreTip());
            cartStorageBean.setWareHouseName(storage.getWareHouseName());
            cartStorageBean.setWarehouseMark(storage.getWarehouse_mark());
            cartStorageBean.setReturnDesc(storage.getReturn_desc());
            cartStorageBean.setMini_desc(storage.getMini_desc());
            cartStorageBean.setFlag_dewu(storage.getFlag_dewu());
            cartStorageBean.setFlag_jb(storage.getFlag_jb());
            cartStorageBean.setFlag_ls(storage.getFlag_ls());
            cartStorageBean.setFlag_qh(storage.getFlag_qh());
            cartStorageBean.setFlag_th(storage.getFlag_th());
            cartStorageBean.setFlag_yn(storage.getFlag_yn());
            cartStorageBean.setFlag_ys(storage.getFlag_ys());
            cartStorageBean.setJbValue(storage.getJbValue());
            cartStorageBean.setLsValue(storage.getLsValue());
            cartStorageBean.setDewuValue(storage.getDewuValue());
            cartStorageBean.setWareHouseFlag(storage.getWareHouseFlag());
            cartStorageBean.setNoReturnsDeadline(storage.getNoReturnsDeadline());
            List<CartSizeBean> cartSizeBeans = new ArrayList<>();
            // Copying the recommended inventory keeps the later addAll from changing the storage
            // bean's own list. A null inventory list throws here, and the save is skipped.
            List<GoodsSizeBean> inventoryList = new ArrayList<>(storage.getInventorys());
            // Non-recommended sizes are appended after the recommended ones, so they follow them
            // in the saved list.
            if (storage.getNoRecommendInventorys() != null && !storage.getNoRecommendInventorys().isEmpty()) {
                inventoryList.addAll(storage.getNoRecommendInventorys());
            }
            for (GoodsSizeBean sizeBean : inventoryList) {
                // Sizes with a buy count of zero are left out; if no size is selected, the storage
                // entry is saved with an empty size list.
                if (sizeBean.getBuySize() == 0) continue;
                CartSizeBean cartSizeBean = new CartSizeBean();
                cartSizeBean.setNumber(sizeBean.getBuySize());
                cartSizeBean.setWareHouseId(sizeBean.getWarehouse_id());
                cartSizeBean.setProductId(goodsDetail.getProduct_id());
                cartSizeBean.setDiscount(sizeBean.getDiscount());
                cartSizeBean.setMarketPrice(sizeBean.getMarketprice());
                // The size fields shift by one between the beans: size takes size1, and size1
                // takes size2.
                cartSizeBean.setSize(sizeBean.getSize1());
                cartSizeBean.setSize1(sizeBean.getSize2());
                cartSizeBean.setSkuId(sizeBean.getSku_id());
                cartSizeBean.setStockId(sizeBean.getId());
                cartSizeBean.setStockNum(sizeBean.getNum2());
                // The unit price is derived from the market price and the discount, as shown in
                // calcPrice.
                cartSizeBean.setPrice(calcPrice(sizeBean));
                cartSizeBeans.add(cartSizeBean);
            }

            cartStorageBean.setProduDtos(cartSizeBeans);
            cartStorageBeans.add(cartStorageBean);
            cartGoodsBean.setProductList(cartStorageBeans);
            // Gson first turns the bean into a string, so the array holds a JSON string rather
            // than a nested object.
            cartArray.put(GsonUtils.toJson(cartGoodsBean));
            KvStore.getInstance().getStore().putString("goods", cartArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a locally stored flag and returns false when the flag was never written.
     */
    public boolean hasPayPassword() {
        return KvStore.getInstance().getStore().getBoolean("payPwdFlag", false);
    }

    /**
     * Sends one add_shopping_cart event for each size with a positive buy count, taking the main
     * list first and then the recommended list. Every event carries the goods fields, the given
     * brand name as source_of_goods, and the quantity. The size is the two size parts joined by a
     * slash, so size1 42 and size2 27 give 42/27.
     */
    public void trackAddToCart(GoodsDetailBean goods, String brandName,
                               List<GoodsSizeBean> sizes, List<GoodsSizeBean> recommendSizes) {
        // sizes must not be null, whereas recommendSizes may be null or empty.
        for (GoodsSizeBean size : sizes) {
            if (size.getBuySize() > 0) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("item_no", goods.getGoods_no());
                map.put("brand", goods.getBname());
                map.put("classify", goods.getCname());
                map.put("goods_season", goods.getSeason());
                map.put("sex", goods.getSex());
                map.put("source_of_goods", brandName);
                map.put("size", size.getSize1() + "/" + size.getSize2());
                map.put("quantity", size.getBuySize());
                map.put("shopping_cart_pattern", "普通商品");
                // Entrance fields are added only for source type 7: look_up_source is always sent
                // then, even when empty, while each indent is sent only when it has text.
                if (sourceType == 7) {
                    map.put("look_up_source", lookUpSource);
                    if (!TextUtils.isEmpty(secondaryGradeIndent)) {
                        map.put("secondary_grade_indent", secondaryGradeIndent);
                    }
                    if (!TextUtils.isEmpty(thereGradeIndent)) {
                        map.put("there_grade_indent", thereGradeIndent);
                    }
                    if (!TextUtils.isEmpty(fourGradeIndent)) {
                        map.put("four_grade_indent", fourGradeIndent);
                    }
                }
                AnalyticsHelper.INSTANCE.track("add_shopping_cart", map);
            }
        }
        // Each recommended size builds the same event map as the loop above.
        if (recommendSizes != null && !recommendSizes.isEmpty()) {
            for (GoodsSizeBean size : recommendSizes) {
                if (size.getBuySize() > 0) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("item_no", goods.getGoods_no());
                    map.put("brand", goods.getBname());
                    map.put("classify", goods.getCname());
                    map.put("goods_season", goods.getSeason());
                    map.put("sex", goods.getSex());
                    map.put("source_of_goods", brandName);
                    map.put("size", size.getSize1() + "/" + size.getSize2());
                    map.put("quantity", size.getBuySize());
                    map.put("shopping_cart_pattern", "普通商品");
                    if (sourceType == 7) {
                        map.put("look_up_source", lookUpSource);
                        if (!TextUtils.isEmpty(secondaryGradeIndent)) {
                            map.put("secondary_grade_indent", secondaryGradeIndent);
                        }
                        if (!TextUtils.isEmpty(thereGradeIndent)) {
                            map.put("there_grade_indent", thereGradeIndent);
                        }
                        if (!TextUtils.isEmpty(fourGradeIndent)) {
                            map.put("four_grade_indent", fourGradeIndent);
                        }
                    }
                    AnalyticsHelper.INSTANCE.track("add_shopping_cart", map);
                }
            }
        }
    }

    /**
     * Multiplies the market price by the discount at scale 2, then divides by 10 at scale 2, so
     * the discount is read in tenths. For example, a market price of 200 with discount 8 gives
     * 1600, then 160.
     */
    private double calcPrice(GoodsSizeBean sizeBean) {
        return NumberCalc.divide2(
                NumberCalc.multiplyScaled(sizeBean.getMarketprice(), sizeBean.getDiscount(), 2),
                10.0, 2);
    }

    /**
     * Turns a failed request into a view message under the caller's request type. For an HTTP
     * error it reads the error body as JSON and shows its msg field. For any other error, or when
     * that body cannot be read or parsed, it shows the throwable's own message instead. Every view
     * call is guarded against a null view.
     */
    private void showError(Throwable error, int requestType) {
        try {
            if (error instanceof HttpException) {
                // A null error body throws here and lands in the catch, which falls back to the
                // throwable's message.
                ResponseBody respBody = ((HttpException) error).response().errorBody();
                JSONObject obj = new JSONObject(respBody.string());
                if (view != null) {
                    ((CartView) view).showError(requestType, obj.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((CartView) view).showError(requestType, error.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((CartView) view).showError(requestType, error.getMessage());
            }
        }
    }

    /**
     * Parses the add reply. On success, data that is an object with overLimit true reports
     * limitNum with type 3; in other cases data is read as an integer cart count and reported with
     * type 1. For example, {success:true,data:5} gives showCount(1,5), while
     * {success:true,data:{overLimit:true,limitNum:10}} gives showCount(3,10). A false success flag
     * shows the server msg with type 3, and any JSON error shows the exception message with type
     * 3.
     */
    private void parseAddResult(ResponseBody respBody) {
        try {
            // string() consumes the response body, so the body is read exactly once per reply.
            JSONObject response = new JSONObject(respBody.string());
            if (response.getBoolean("success")) {
                // Integer data skips the object checks and goes straight to the count branch.
                if (response.has("data") && !(response.get("data") instanceof Integer)) {
                    if (response.getJSONObject("data").has("overLimit")) {
                        if (response.getJSONObject("data").getBoolean("overLimit")) {
                            if (view != null) {
                                ((CartView) view).showCount(3, response.getJSONObject("data").getInt("limitNum"));
                            }
                        } else {
                            int count = response.getInt("data");
                            if (view != null) {
                                ((CartView) view).showCount(1, count);
                            }
                        }
                    } else {
                        int count = response.getInt("data");
                        if (view != null) {
                            ((CartView) view).showCount(1, count);
                        }
                    }
                } else {
                    int count = response.getInt("data");
                    if (view != null) {
                        ((CartView) view).showCount(1, count);
                    }
                }
            } else {
                if (view != null) {
                    ((CartView) view).showError(3, response.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((CartView) view).showError(3, e.getMessage());
            }
        }
    }

    /**
     * Reads data.productTotal and reports it with type 2, so {success:true,data:{productTotal:4}}
     * gives showCount(2,4). A missing or null data field, or a false success flag, shows the
     * server msg instead; JSON errors show the exception message.
     */
    private void parseProductTotal(ResponseBody respBody) {
        try {
            JSONObject response = new JSONObject(respBody.string());
            if (response.getBoolean("success")) {
                // A JSON null counts as present for has() but is not an object, so it is checked
                // explicitly before getJSONObject.
                if (response.has("data") && response.get("data") != JSONObject.NULL) {
                    JSONObject data2 = response.getJSONObject("data");
                    int count = data2.getInt("productTotal");
                    if (view != null) {
                        ((CartView) view).showCount(2, count);
                    }
                } else {
                    if (view != null) {
                        ((CartView) view).showError(2, response.getString("msg"));
                    }
                }
            } else {
                if (view != null) {
                    ((CartView) view).showError(2, response.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((CartView) view).showError(2, e.getMessage());
            }
        }
    }

    /**
     * Copies the entrance fields parsed from entranceKey into this presenter. When the analytics
     * filter matches the key, nothing is copied and the current values are kept.
     */
    public void loadEntranceInfo() {
        if (!AnalyticsHelper.INSTANCE.matchesSecondFilter(entranceKey)) {
            ParseEntranceBean entranceBean = PushRouter.INSTANCE.parseEntrance(entranceKey);
            lookUpSource = entranceBean.getLook_up_source();
            secondaryGradeIndent = entranceBean.getSecondary_grade_indent();
            thereGradeIndent = entranceBean.getThere_grade_indent();
            fourGradeIndent = entranceBean.getFour_grade_indent();
            homeSubpageTitle = entranceBean.getHome_subpage_title();
            recommendName = entranceBean.getRecommend_name();
            channelName = entranceBean.getChannel_name();
        }
    }
}
