/*
 * Drives the goods detail page by sending cart, express, user-info and pre-sale requests through a
 * RequestGateway and turning each JSON reply into GoodsView callbacks tagged with an int code.
 * Each query method returns early when no view is attached, runs the call on the io scheduler,
 * observes on the main thread and hands the body to a matching handle method, or the failure to
 * handleError. The customer-service flow is chained: queryUserInfo stores loginName and token,
 * then starts queryPreSale, whose reply builds a chat URL from those fields and navigates to it.
 * saveGoodsToCart makes no request and writes the chosen sizes to the key-value store.
 */
package app.goods;

import com.blankj.utilcode.util.GsonUtils;
import com.therouter.TheRouter;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.goods.bean.ActionDetailBean;
import com.quavovik.goods.bean.ActionStorageBean;
import com.quavovik.goods.bean.CartGoodsBean;
import com.quavovik.goods.bean.CartSizeBean;
import com.quavovik.goods.bean.CartStorageBean;
import com.quavovik.goods.bean.ExpressBean;
import com.quavovik.goods.bean.GoodsSizeBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import app.common.util.NumberCalc;
import app.session.UserSession;
import app.storage2.KvStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mvp.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Presenter for the goods detail page: cart, express and customer-service requests.
 */
public class GoodsPresenter extends BasePresenter {
  
  /**
   * Codes passed as the what argument of GoodsView callbacks, so the view can tell which request a
   * showError call belongs to.
   */
  private static final int QUERY_USERINFO = 0x04;
  private static final int QUERY_CART = 0x05;
  private static final int QUERY_EXPRESS = 0x01;
  
  /**
   * Result codes for setCount; RESULT_GOODS_LIMIT also tags add-to-cart failures sent to
   * showError.
   */
  private static final int RESULT_SIZE = 0x01;
  private static final int RESULT_CART_TOTAL = 0x02;
  private static final int RESULT_GOODS_LIMIT = 0x03;
  
  /**
   * Set by handleUserInfoResponse and read when handleCustomerServiceResponse builds the chat URL,
   * so they stay empty until a user-info reply succeeds.
   */
  public String loginName = "";
  public String token = "";
  public String lookupName = UserSession.getInstance().popLookUpSource();
  
  /**
   * A public field, so code holding the presenter can replace the transport before any query runs.
   */
  public RequestGateway gateway = new RetrofitRequestGateway();
  
  /**
   * When data is an object whose overLimit is true, the view gets RESULT_GOODS_LIMIT with
   * limitNum; otherwise data must be a plain integer and is sent as RESULT_SIZE. The instanceof
   * check keeps getJSONObject from being called on an integer data field.
   */
  private void handleLimitResponse(ResponseBody body) {
    try {
      // string() drains the body, so each handler reads it once and parses from that text.
      JSONObject object = new JSONObject(body.string());
      if (object.getBoolean("success")) {
        if (object.has("data") && !(object.get("data") instanceof Integer)
            && object.getJSONObject("data").has("overLimit") && object.getJSONObject("data").getBoolean("overLimit")) {
          if (view != null) ((GoodsView) view).setCount(RESULT_GOODS_LIMIT, object.getJSONObject("data").getInt("limitNum"));
        } else {
          // If data is missing, or is an object without overLimit or with overLimit false, getInt
          // throws and the catch reports the exception message under RESULT_GOODS_LIMIT.
          int data = object.getInt("data");
          if (view != null) ((GoodsView) view).setCount(RESULT_SIZE, data);
        }
      } else {
        if (view != null) ((GoodsView) view).showError(RESULT_GOODS_LIMIT, object.getString("msg"));
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (view != null) ((GoodsView) view).showError(RESULT_GOODS_LIMIT, e.getMessage());
    }
  }
  
  /**
   * A success reply with null or missing data counts as an error and shows the backend msg under
   * RESULT_CART_TOTAL.
   */
  private void handleProductTotalResponse(ResponseBody body) {
    try {
      JSONObject object = new JSONObject(body.string());
      if (object.getBoolean("success")) {
        if (object.has("data") && object.get("data") != JSONObject.NULL) {
          int data = object.getJSONObject("data").getInt("productTotal");
          if (view != null) ((GoodsView) view).setCount(RESULT_CART_TOTAL, data);
        } else {
          if (view != null) ((GoodsView) view).showError(RESULT_CART_TOTAL, object.getString("msg"));
        }
      } else {
        if (view != null) ((GoodsView) view).showError(RESULT_CART_TOTAL, object.getString("msg"));
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (view != null) ((GoodsView) view).showError(RESULT_CART_TOTAL, e.getMessage());
    }
  }
  
  /**
   * A data array holding exactly one element with msgType is a notice, not an express entry: the
   * view gets showMessage with that type and the top-level msg. Any other array, including an
   * empty one, is mapped element by element to ExpressBean and shown as a list.
   */
  private void handleExpressResponse(ResponseBody body) {
    try {
      JSONObject object = new JSONObject(body.string());
      if (object.getBoolean("success")) {
        if (object.has("data") && object.get("data") != JSONObject.NULL) {
          JSONArray array = object.getJSONArray("data");
          if (array.length() == 1) {
            JSONObject o = array.getJSONObject(0);
            if (o.has("msgType")) {
              // The early return sits inside the view check, so with no view the code falls
              // through to parsing, which then also finds no view to show to.
              if (view != null) {
                ((GoodsView) view).showMessage(o.getInt("msgType"), object.getString("msg"));
                return;
              }
            }
          }
          List result = new ArrayList<>();
          for (int i = 0; i < array.length(); i++) {
            ExpressBean model = (ExpressBean) JsonUtils.fromJson(array.getString(i), ExpressBean.class);
            result.add(model);
          }
          if (view != null) ((GoodsView) view).showExpressList(result);
        } else {
          if (view != null) ((GoodsView) view).showError(QUERY_EXPRESS, object.getString("msg"));
        }
      } else {
        if (view != null) ((GoodsView) view).showError(QUERY_EXPRESS, object.getString("msg"));
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (view != null) ((GoodsView) view).showError(QUERY_EXPRESS, e.getMessage());
    }
  }
  
  /**
   * Second step of the customer-service chain: the agent's loginname and showname from data are
   * joined with the stored loginName and token onto the getLoginKey base as query parameters. With
   * base b, loginName u1, agent a9, token t and showname S the URL is
   * b?fromUser=u1&toUser=a9&token=t&showname=S. Failures are reported under QUERY_CART.
   */
  private void handleCustomerServiceResponse(ResponseBody body) {
    try {
      JSONObject object = new JSONObject(body.string());
      if (object.getBoolean("success")) {
        if (object.has("data") && object.get("data") != JSONObject.NULL) {
          JSONObject jb = object.getJSONObject("data");
          String url = UserSession.getInstance().getLoginKey() + "?fromUser="
            + loginName + "&toUser=" + jb.getString("loginname") + "&token=" + token + "&showname=" + jb.getString("showname");
          TheRouter
                  .build("/shop/KeFuH5")
                  .withInt("addNavBar", 1)
                  .withString("navTitle", "星河助手")
                  .withString("url", url)
                  .navigation();
        } else {
          if (view != null) ((GoodsView) view).showError(QUERY_CART, object.getString("msg"));
        }
      } else {
        if (view != null) ((GoodsView) view).showError(QUERY_CART, object.getString("msg"));
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (view != null) ((GoodsView) view).showError(QUERY_CART, e.getMessage());
    }
  }
  
  /**
   * First step of that chain: loginName and token must be stored before queryPreSale is called,
   * because its reply reads them; any failure stops the chain.
   */
  private void handleUserInfoResponse(ResponseBody body) {
    try {
      JSONObject object = new JSONObject(body.string());
      if (object.getBoolean("success")) {
        if (object.has("data") && object.get("data") != JSONObject.NULL) {
          JSONObject jb = object.getJSONObject("data");
          loginName = jb.getString("loginname");
          token = jb.getString("token");
          queryPreSale();
        } else {
          if (view != null) ((GoodsView) view).showError(QUERY_USERINFO, object.getString("msg"));
        }
      } else {
        if (view != null) ((GoodsView) view).showError(QUERY_USERINFO, object.getString("msg"));
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (view != null) ((GoodsView) view).showError(QUERY_USERINFO, e.getMessage());
    }
  }
  
  /**
   * Multiplies market price by discount at two decimals and divides by 10 at two decimals, so
   * market price 200 with discount 8.5 gives 1700 / 10 = 170.00.
   */
  private double calcPrice(GoodsSizeBean sizeModel) {
    return NumberCalc.divide2(NumberCalc.multiplyScaled(sizeModel.getMarketprice(), sizeModel.getDiscount(), 2), 10d, 2);
  }
  
  // Reports a failed request; uses the backend "msg" of an HTTP error body when it can be read.
  private void handleError(Throwable e, int mode) {
    try {
      if (e instanceof HttpException) {
        // If the error body is missing or is not JSON with msg, the catch falls back to the
        // exception's own message.
        ResponseBody body = ((HttpException) e).response().errorBody();
        JSONObject object = new JSONObject(body.string());
        if (view != null) ((GoodsView) view).showError(mode, object.getString("msg"));
      } else {
        if (view != null) ((GoodsView) view).showError(mode, e.getMessage());
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      if (view != null) ((GoodsView) view).showError(mode, e.getMessage());
    }
  }
  
  private void onExpressError(Throwable e) {
    handleError(e, QUERY_EXPRESS);
  }
  
  public final void onAddCartError(Throwable e) {
    handleError(e, RESULT_GOODS_LIMIT);
  }
  
  public final void onCartError(Throwable e) {
    handleError(e, RESULT_CART_TOTAL);
  }
  
  public final void onPreSaleError(Throwable e) {
    handleError(e, QUERY_USERINFO);
  }
  
  public final void onUserInfoError(Throwable e) {
    handleError(e, RESULT_GOODS_LIMIT);
  }
  
  /**
   * Builds a one-item cart snapshot from the detail and warehouse beans and writes it under goods,
   * replacing any earlier value. The goods bean's Gson text is put into the JSONArray as a string,
   * so the stored array holds one JSON string, not a nested object. Any exception is printed and
   * swallowed before putString runs, so nothing is stored.
   */
  public void saveGoodsToCart(ActionDetailBean ab, ActionStorageBean as) {
    try {
      JSONArray array = new JSONArray();
      CartGoodsBean currentGoods = new CartGoodsBean();
      currentGoods.setIsInvalid(1);
      currentGoods.setPicIUrl(ab.getPic_url());
      currentGoods.setProductId(ab.getProduct_id());
      currentGoods.setWeight(ab.getWeight());
      // The goods bean takes the numeric user_long_id while the storage bean takes the string
      // user_id; absent values become 0 or empty.
      currentGoods.setUserId(KvStore.getInstance().getStore().getLong("user_long_id", 0L));
      currentGoods.setProductNo(ab.getGoods_no());
      currentGoods.setProductName(ab.getName());
      currentGoods.setMarketPrice(ab.getMarket_price());
      List<CartStorageBean> productList = new ArrayList<>();
      CartStorageBean storageModel = new CartStorageBean();
      storageModel.setProductId(ab.getProduct_id());
      storageModel.setProductName(ab.getName());
      storageModel.setWeight(ab.getWeight());
      storageModel.setSourceDescList(as.getSourceDescList());
      storageModel.setUserId(KvStore.getInstance().getStore().getString("user_id", ""));
      storageModel.setWareHouseId(as.getId());
      storageModel.setWareHouseName(as.getWareHouseName());
      storageModel.setWarehouseMark(as.getRemark());
      storageModel.setReturnDesc(as.getReturn_desc());
      storageModel.setMini_desc(as.getMini_desc());
      storageModel.setFlag_dewu(as.getFlag_dewu());
      storageModel.setFlag_jb(as.getFlag_jb());
      storageModel.setFlag_ls(as.getFlag_ls());
      storageModel.setFlag_qh(as.getFlag_qh());
      storageModel.setFlag_th(as.getFlag_th());
      storageModel.setFlag_yn(as.getFlag_yn());
      storageModel.setFlag_ys(as.getFlag_ys());
      storageModel.setJbValue(as.getJbValue());
      storageModel.setLsValue(as.getLsValue());
      storageModel.setDewuValue(as.getDewuValue());
      storageModel.setWareHouseFlag(as.getWareHouseFlag());
      storageModel.setNoReturnsDeadline(as.getNoReturnsDeadline());
      List<CartSizeBean> productDtos = new ArrayList<>();
      // Iterates over a copy of the inventory list; a null list throws here and aborts the save.
      List<GoodsSizeBean> sizes = new ArrayList<>(as.getInventorys());
      for (GoodsSizeBean sizeModel : sizes) {
        // Sizes not picked have buySize 0 and are left out, so with nothing picked the storage
        // bean carries an empty list.
        if (sizeModel.getBuySize() == 0) continue;
        CartSizeBean sizeBean = new CartSizeBean();
        sizeBean.setNumber(sizeModel.getBuySize());
        sizeBean.setWareHouseId(sizeModel.getWarehouse_id());
        sizeBean.setProductId(ab.getProduct_id());
        sizeBean.setDiscount(sizeModel.getDiscount());
        sizeBean.setMarketPrice(sizeModel.getMarketprice());
        sizeBean.setSize(sizeModel.getSize1());
        sizeBean.setSize1(sizeModel.getSize2());
        sizeBean.setSkuId(sizeModel.getSku_id());
        sizeBean.setStockId(sizeModel.getId());
        sizeBean.setStockNum(sizeModel.getNum2());
        double price = calcPrice(sizeModel);
        sizeBean.setPrice(price);
        productDtos.add(sizeBean);
      }
      storageModel.setProduDtos(productDtos);
      productList.add(storageModel);
      currentGoods.setProductList(productList);
      array.put(GsonUtils.toJson(currentGoods));
      KvStore.getInstance().getStore().putString("goods", array.toString());

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public boolean hasPayPassword() {
    return KvStore.getInstance().getStore().getBoolean("payPwdFlag", false);
  }
  
  /**
   * Its reply goes to handleCustomerServiceResponse, which opens the chat page.
   */
  public void queryPreSale() {
    String userid = KvStore.getInstance().getStore().getString("user_id", "");
    HashMap params = new HashMap<>();
    params.put("excerpt", "");
    params.put("userId", userid);
    params.put("timestamp", String.valueOf(System.currentTimeMillis()));
    // sign receives the map before its own entry is added, so only excerpt, userId and timestamp
    // are passed to it; a field put after this line would not be.
    params.put("sign", SignUtils.getInstance().sign(params));

    // Parameters are built and signed even when the view is gone; nothing is sent then, because
    // subscribing needs the view's bindAutoDispose.
    if (!isViewAttached()) {
      return;
    }
    ((ObservableSubscribeProxy) gateway.postRequest("appnew/chat/queryPreSale.do", params)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(((GoodsView) view).bindAutoDispose()))
        .subscribe(response -> {
          handleCustomerServiceResponse((ResponseBody) response);
        },
        throwable -> {
          onPreSaleError((Throwable) throwable);
        });
  }
  
  /**
   * Entry point of the customer-service chain; it signs the lower-case userid key, unlike userId
   * in queryPreSale.
   */
  public void queryUserInfo() {
    String userid = KvStore.getInstance().getStore().getString("user_id", "");
    HashMap params = new HashMap<>();
    params.put("userid", userid);
    params.put("timestamp", String.valueOf(System.currentTimeMillis()));
    params.put("sign", SignUtils.getInstance().sign(params));
    
    if (!isViewAttached()) {
      return;
    }
    ((ObservableSubscribeProxy) gateway.postRequest("chat/appnew/queryUserInfo.do", params)
    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    .as(((GoodsView) view).bindAutoDispose()))
    .subscribe(response -> {
          handleUserInfoResponse((ResponseBody) response);
    },
    throwable -> {
          onUserInfoError((Throwable) throwable);
    });
  }
  
  /**
   * Sends the caller's params as given, adding no timestamp or signature here.
   */
  public void addToCart(HashMap params) {
    if (!isViewAttached()) {
      return;
    }
    ((ObservableSubscribeProxy) gateway.postRequest("appapinew/addCar.do", params)
    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    .as(((GoodsView) view).bindAutoDispose()))
    .subscribe(response -> {
          handleLimitResponse((ResponseBody) response);
    },
    throwable -> {
          onAddCartError((Throwable) throwable);
    });
  }
  
  public void getProductByCar(HashMap params) {
		if (!isViewAttached()) {
      return;
    }
    ((ObservableSubscribeProxy) gateway.getRequest("appapinew/getProductByCar.do", params)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(((GoodsView) view).bindAutoDispose()))
        .subscribe(response -> {
              handleProductTotalResponse((ResponseBody) response);
            },
            throwable -> {
              onCartError((Throwable) throwable);
            });
  }
  
  /**
   * The reply may be a single notice or a list, as split in handleExpressResponse.
   */
  public void queryExpress(HashMap params) {
    if (!isViewAttached()) {
      return;
    }
    ((ObservableSubscribeProxy) gateway.postRequest("appapinew/express.do", params)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .as(((GoodsView) view).bindAutoDispose()))
            .subscribe(response -> {
                      handleExpressResponse((ResponseBody) response);
                    },
                    throwable -> {
                      onExpressError((Throwable) throwable);
                    });
  }
}
