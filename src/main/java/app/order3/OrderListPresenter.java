package app.order3;

import android.text.TextUtils;

import com.therouter.TheRouter;
import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.OrderListBean;
import com.quavovik.common.bean.WalletMergeBean;
import com.quavovik.inventory.bean.InventoryGoodsBean;
import com.quavovik.inventory.bean.InventoryProductBean;
import com.quavovik.inventory.bean.InventorySizeBean;
import com.quavovik.inventory.bean.InventorySizesBean;
import com.quavovik.inventory.bean.InventoryStoreBean;
import com.quavovik.order.bean.OrderMergeBean;
import com.quavovik.order.bean.OrderPayResultBean;
import com.quavovik.order.bean.OrderPresalePayResultBean;
import com.quavovik.order.bean.OrderSearchPramsBean;
import com.quavovik.order.bean.PresaleMergeResultBean;
import com.quavovik.order.bean.PresaleTailMergeResultBean;

import app.analytics.AnalyticsHelper;
import mvp.BasePresenter;
import app.common.util.ListJoiner;
import app.config.SessionConfig;
import app.inventory.SelectionListener;
import app.session.UserSession;
import app.storage2.KvStore;
import mapper.GoodsTypeMapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a SelectionListener it exposes inventoryProducts through getItems and answers showMessage,
 * setRefreshing and onFinished. Those overrides send analytics and network requests for the
 * collect-then-delete sequence rather than doing UI work.
 */
public class OrderListPresenter extends BasePresenter
    implements SelectionListener {

    /**
     * Read once from KvStore in the constructor, defaulting to "" when nothing is stored.
     * modifyRemark, remarkReceiveStatus, mergePostage, onFinished and setRefreshing use this copy,
     * while the other requests re-read user_id each time, so a change to the stored id after
     * construction reaches only the re-reading methods.
     */
    public final String userId;
    /**
     * Chooses the branches: 1 goes through mergePostage in payOrder, 3 through the presale
     * requests, and 2 selects the bulkDetail route in reBuy, the extra orderType key in
     * modifyRemark and the isBulkOrder flag in goToFastPay. It is also sent as text by loadOrders
     * and deleteSelected.
     */
    public int orderType;
    /**
     * Sent as tid by loadOrders, used as the JSON key in mergePostage, parsed as a long by
     * endPriceInfo and copied into every wallet bean.
     */
    public String tradeId;
    public String singleOrderId;
    public String defaultStatus = "0";
    /**
     * Sent as the page parameter. loadOrders never changes it, so callers advance it between
     * calls.
     */
    public int page = 1;
    /**
     * Set by onOrderListResponse: true when a successful page decodes to no orders.
     */
    public boolean noMoreData = false;
    /**
     * The list that selectedPosition indexes and that the batch loops scan for isSelect.
     * onOrderListResponse does not fill it, so the caller keeps it in step with what the view
     * shows.
     */
    public List<OrderListBean> orderList = new ArrayList<>();
    public String token;
    public OrderApi apiService;
    public String searchKey = "";
    /**
     * -1 marks no selection. reBuy, deleteSelected and goToSaleService return early on -1 or on an
     * index past the end of orderList.
     */
    public int selectedPosition;
    public boolean singleSelected;
    public boolean pendingState;
    public boolean walletFlow;
    public boolean editable;
    public boolean singleMode;
    /**
     * A raw list of Long order ids that payOrder fills for orderType 3. mergePreSaleDeposit sends
     * it comma-joined, endPriceInfo sends it as a JSON array, and both presale wallet methods pass
     * it on.
     */
    public List selectedOrderIds = new ArrayList<>();
    public int requestCounter;
    public boolean enabled = true;
    public String totalPrice;
    /**
     * Only the value 1 adds orderTrackFlag to loadOrders.
     */
    public int trackFlag = 0;
    /**
     * The constructor sets -1, which leaves status out of loadOrders altogether.
     */
    public int statusFilter;
    /**
     * Sent by loadOrders only when non-empty.
     */
    public String levelStatus;
    /**
     * Filled by fillCollectProducts and passed into the wallet bean by goToWalletPay when
     * non-empty.
     */
    public String collectOrderIdStr;
    /**
     * Rebuilt by buildInventoryProducts. setRefreshing, trackCollectedProducts, onFinished and
     * getItems read it.
     */
    public ArrayList inventoryProducts;
    public int pageCount;
    /**
     * When null, loadOrders sends no search keys.
     */
    public OrderSearchPramsBean searchParams;

    public OrderListPresenter() {
        levelStatus = "";
        statusFilter = -1;
        inventoryProducts = new ArrayList();
        KvStore store = KvStore.getInstance();
        userId = store.getStorage().getString("user_id", "");
        collectOrderIdStr = "";
        apiService = new OrderApiImpl();
    }

    /**
     * Returns the text before the first comma, or the whole string when there is no comma. Null or
     * blank input gives "". Example: "home,banner" gives "home", and ",x" gives "" because split
     * keeps the leading empty part.
     */
    private String firstPart(String s) {
        if (s != null && !s.trim().isEmpty()) {
            String[] parts = s.split(",");
            return parts[0];
        }
        return "";
    }

    /**
     * Reads the boolean data field of the check reply. false is reported as code 7 through
     * onFailure with empty text, and true as code 7 through onError with a fixed message, so the
     * view tells the two apart by which callback fires. A missing data field or an unreadable body
     * goes to the catch, which also calls onError.
     */
    public final void onHasAlterOrderResult(ResponseBody response) {
        try {
            JSONObject obj = new JSONObject(response.string());
            if (!obj.getBoolean("data")) {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onFailure(7, "");
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(7, "订单已提交申请，不能重复提交");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(7, e.getMessage());
            }
        }
    }

    /**
     * Handles the reply to queryUserInfo, the first half of the chain openAfterSale starts. It
     * stores loginname in SessionConfig.apiKey and token on this presenter, and only then calls
     * queryAfterSale, whose chat URL needs both values.
     */
    private void handleLoginResponse(ResponseBody response) {
        try {
            String json = response.string();
            JSONObject obj = new JSONObject(json);
            if (obj.getBoolean("success")) {
                // The has check together with the NULL comparison treats a missing data key and an
                // explicit JSON null the same way: both report msg under code 8 of this chain,
                // which is code 9.
                JSONObject data = obj.has("data") && obj.get("data")!=JSONObject.NULL ? obj.getJSONObject("data") : null;
                if (data != null) {
                    SessionConfig.apiKey = data.getString("loginname");
                    token = data.getString("token");
                    queryAfterSale();
                } else {
                    OrderView orderView = (OrderView) view;
                    if (orderView != null) {
                        orderView.onError(9, obj.getString("msg"));
                    }
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(9, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(9, e.getMessage());
            }
        }
    }

    /**
     * A success flag of true is reported through onFailure with code 8 and empty text. false
     * passes the server msg to onError.
     */
    public final void onAlterOrderResult(ResponseBody response) {
        try {
            JSONObject obj = new JSONObject(response.string());
            if (obj.getBoolean("success")) {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onFailure(8, "");
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(8, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(8, e.getMessage());
            }
        }
    }

    /**
     * Handles the queryAfterSale reply under code 10. On success the view hears onFailure(10)
     * before any navigation happens.
     */
    public final void onAfterSaleResponse(ResponseBody response) {
        try {
            String json = response.string();
            JSONObject obj = new JSONObject(json);
            if (obj.getBoolean("success")) {
                JSONObject data = obj.has("data") && obj.get("data")!=JSONObject.NULL ? obj.getJSONObject("data") : null;
                if (data != null) {
                    OrderView orderView = (OrderView) view;
                    if (orderView != null) {
                        orderView.onFailure(10, "");
                    }
                    // The chat URL is built and opened only when data carries both loginname and
                    // showname. Otherwise the view has already been told of success but no page
                    // opens.
                    if (data.has("loginname") && data.has("showname")) {
                        UserSession session = UserSession.getInstance();
                        String chatUrl = session.getLoginKey();
                        // The URL is stored in SessionConfig.accessToken rather than a local
                        // variable so that openAfterSale can reopen it directly when the same
                        // order id is chosen again. It joins the base from getLoginKey with
                        // fromUser set to the apiKey saved by handleLoginResponse, toUser and
                        // showname from this reply, id set to sessionId and this presenter's
                        // token.
                        SessionConfig.accessToken = chatUrl + "?fromUser=" + SessionConfig.apiKey
                            + "&toUser=" + data.getString("loginname")
                            + "&id=" + SessionConfig.sessionId
                            + "&token=" + this.token
                            + "&showname=" + data.getString("showname");

                        TheRouter.build("/shop/KeFuH5")
                            .withInt("addNavBar", 1)
                            .withString("navTitle", "星河助手")
                            .withString("url", SessionConfig.accessToken)
                            .withBoolean("isAfterSale", true)
                            .navigation();
                    }
                } else {
                    OrderView orderView = (OrderView) view;
                    if (orderView != null) {
                        orderView.onError(10, obj.getString("msg"));
                    }
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(10, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(10, e.getMessage());
            }
        }
    }

    /**
     * Reports code 2. A failed reply gives onError a fixed message instead of the server msg,
     * unlike most handlers here.
     */
    public final void onDeleteTradeResult(ResponseBody response) {
        try {
            JSONObject obj = new JSONObject(response.string());
            if (obj.getBoolean("success")) {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onFailure(2, "");
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(2, "取消订单失败");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(2, e.getMessage());
            }
        }
    }

    /**
     * Reply to cancelOrder. Success goes through onFailure(3) and failure shows the server msg.
     */
    public final void onCancelOrderResult(ResponseBody response) {
        try {
            JSONObject obj = new JSONObject(response.string());
            if (obj.getBoolean("success")) {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onFailure(3, "");
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(3, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(3, e.getMessage());
            }
        }
    }

    /**
     * Judges success by code == 20000 rather than by a success flag. A reply without code throws,
     * and the exception message is reported under code 1.
     */
    public final void onRemarkResult(ResponseBody response) {
        try {
            JSONObject obj = new JSONObject(response.string());
            if (obj.getInt("code") == 20000) {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onFailure(1, "");
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(1, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(1, e.getMessage());
            }
        }
    }

    /**
     * Both outcomes carry the server msg, and success goes through onFailure with code 15. A reply
     * without msg throws and reports the exception text instead.
     */
    public final void onReceiveStatusResult(ResponseBody response) {
        try {
            JSONObject obj = new JSONObject(response.string());
            if (obj.getBoolean("success")) {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onFailure(15, obj.getString("msg"));
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(15, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(15, e.getMessage());
            }
        }
    }

    /**
     * Decodes each element of rows on its own with JsonUtils, skips elements that decode to null,
     * and stamps every kept order with the current editable flag so loaded rows follow the
     * presenter's edit mode. The list is handed to the view as it is, and orderList is not touched
     * here.
     */
    public final void onOrderListResponse(ResponseBody response) {
        try {
            String json = response.string();
            JSONObject obj = new JSONObject(json);
            if (obj.getBoolean("success")) {
                JSONArray rows = obj.has("rows") && obj.get("rows")!=JSONObject.NULL ? obj.getJSONArray("rows") : null;
                ArrayList list = new ArrayList();
                if (rows != null) {
                    for (int i = 0; i < rows.length(); i++) {
                        String rowJson = rows.getString(i);
                        OrderListBean order = (OrderListBean) JsonUtils.fromJson(rowJson, OrderListBean.class);
                        if (order != null) {
                            order.setEdit(editable);
                            list.add(order);
                        }
                    }
                    // Only an empty decoded page marks the end. A short page that is not empty
                    // leaves noMoreData false. Example: three rows that all decode to null also
                    // set it to true.
                    noMoreData = list.isEmpty();
                    OrderView orderView = (OrderView) view;
                    if (orderView != null) {
                        orderView.onListLoaded(list);
                    }
                } else {
                    // rows that are absent or JSON null are reported as code 5 with a fixed
                    // message. An empty array is different: it reaches onListLoaded with an empty
                    // list.
                    OrderView orderView = (OrderView) view;
                    if (orderView != null) {
                        orderView.onError(5, "没有数据");
                    }
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(5, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(5, e.getMessage());
            }
        }
    }

    /**
     * For an HttpException the error body is parsed as JSON and its msg is shown under the given
     * code. When there is no body, when it is not JSON, or when it lacks msg, the exception is
     * caught and the throwable's own message is used. Any other throwable goes straight to its
     * message.
     */
    public final void handleError(Throwable throwable, int errorCode) {
        try {
            if (throwable instanceof HttpException) {
                ResponseBody responseBody = ((HttpException) throwable).response().errorBody();
                String bodyString = responseBody.string();
                JSONObject jsonObject = new JSONObject(bodyString);
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(errorCode, jsonObject.getString("msg"));
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(errorCode, throwable.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(errorCode, throwable.getMessage());
            }
        }
    }

    /**
     * Uses code 5, the same code onOrderListResponse reports, so transport and reply failures of a
     * list load reach the view alike.
     */
    public final void handleLoadError(Throwable throwable) {
        handleError(throwable, 5);
    }

    /**
     * Sends the order id that openAfterSale left in SessionConfig.sessionId. The reply goes to
     * onAfterSaleResponse, and failures go to handleError with code 10.
     */
    public void queryAfterSale() {
        HashMap<String, String> params = new HashMap();
        params.put("orderid", SessionConfig.sessionId);
        params.put("userid", KvStore.getInstance().getStorage().getString("user_id", ""));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // sign is computed over the map as built so far and added last, so every earlier key is
        // covered by it. A key put after this line would fall outside the signature, and the same
        // order is kept in every request here.
        params.put("sign", SignUtils.getInstance().sign(params));

        if (isViewAttached()) {
            // The call runs on an IO thread and results arrive on the main thread, so the handlers
            // can touch the view. Passing the view's scope provider to as ties the subscription to
            // that scope. When the view is detached, nothing is sent.
            apiService.postData("chat/appnew/queryAfterSale.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as((((OrderView) ((OrderView) view)).getScopeProvider()))
                .subscribe(
                    res -> this.onAfterSaleResponse(res),
                    err -> this.handleError(err, 10)
                );
        }
    }

    /**
     * Starts the after-sale chain when this presenter holds no token. Its reply, through
     * handleLoginResponse, saves the token and then calls queryAfterSale itself.
     */
    public void queryUserInfo() {
        HashMap<String, String> params = new HashMap();
        params.put("userid", KvStore.getInstance().getStorage().getString("user_id", ""));
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));

        apiService.postData("chat/appnew/queryUserInfo.do", params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as((((OrderView) ((OrderView) view)).getScopeProvider()))
            .subscribe(
                res -> this.handleLoginResponse(res),
                err -> this.handleError(err, 9)
            );
    }


    /**
     * userid, timestamp and sign are written into the caller's own map. Calling again with the
     * same map would sign a map that already holds the previous sign key.
     */
    public void alterOrder(HashMap payload) {
        KvStore store = KvStore.getInstance();
        payload.put("userid", store.getStorage().getString("user_id", ""));
        payload.put("timestamp", String.valueOf(System.currentTimeMillis()));
        payload.put("sign", SignUtils.getInstance().sign(payload));
        // When the view is detached, nothing is sent and no loading state is shown. The same guard
        // appears in the other requests that show loading.
        if (isViewAttached()) {
            ((OrderView) view).onLoading(true);
            apiService.postData("appapinew/appAlterOrder.do", payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as((((OrderView) ((OrderView) view)).getScopeProvider()))
                .subscribe(
                    res -> this.onAlterOrderResult(res),
                    err -> this.handleError(err, 8)
                );
        }
    }


    /**
     * Sends orderId to the hasAppAlterOrder endpoint. onHasAlterOrderResult turns its boolean data
     * into the view callback under code 7.
     */
    public void checkAlterOrder(String orderId) {
        HashMap<String, String> payload = new HashMap<>();
        payload.put("orderId", orderId);
        payload.put("userid", KvStore.getInstance().getStorage().getString("user_id", ""));
        payload.put("timestamp", String.valueOf(System.currentTimeMillis()));
        payload.put("sign", SignUtils.getInstance().sign(payload));
        if (isViewAttached()) {
            ((OrderView) view).onLoading(true);
            apiService.postData("appapinew/hasAppAlterOrder.do", payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as((((OrderView) ((OrderView) view)).getScopeProvider()))
                .subscribe(
                    res -> this.onHasAlterOrderResult(res),
                    err -> this.handleError(err, 7)
                );
        }
    }


    /**
     * Works on the order at selectedPosition, which selectOrder sets. An index of -1 or past the
     * end of the list returns without doing anything. Any exception, whether from building the
     * JSON or from routing, is printed and dropped.
     */
    public void reBuy(String orderStatus) {
        try {
            if (selectedPosition >= orderList.size() || selectedPosition == -1) {
                return;
            }
            OrderListBean order = (OrderListBean) orderList.get(selectedPosition);
            trackPayClick(2, orderStatus);
            // Writes a fixed look-up source label to KvStore. payOrder writes the same key with a
            // value from GoodsTypeMapper.
            KvStore.getInstance().getStorage().putString("umeng/look_up_source", "再次购买");
            // Only the first comma-separated entrance is kept. Example: the entrance "home,banner"
            // saves the analytics entrance as the fixed label plus ",home" and sends
            // goodsFirstEntrance "home". A blank entrance saves the label alone and sends "".
            String entrance = firstPart(order.getEntrance());
            if (TextUtils.isEmpty(entrance)) {
                AnalyticsHelper.INSTANCE.saveAppKeyEntrance("订单中心");
            } else {
                AnalyticsHelper.INSTANCE.saveAppKeyEntrance("订单中心," + entrance);
            }
            JSONObject params = new JSONObject();
            params.put("goods_no", order.getGoods_no());
            params.put("goodsFirstEntrance", entrance);
            // bulkId is added only for orderType 2, which also picks the bulkDetail route below.
            // Other types go to the session's goods route without it.
            if (orderType == 2) {
                params.put("bulkId", String.valueOf(order.getBulkId()));
            }

            String route = orderType == 2 ? "/goods/bulkDetail" : UserSession.getInstance().getGoodsRoute();
            TheRouter.build(route)
                .withString("json_params", params.toString())
                .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called directly, or from deleteSelected for single orders whose status is 10, 20, 30 or 40.
     * The reply goes to onCancelOrderResult with code 3.
     */
    public void cancelOrder(String xOrderId) {
        HashMap<String, String> payload = new HashMap<>();
        payload.put("userid", KvStore.getInstance().getStorage().getString("user_id", ""));
        payload.put("order_id", xOrderId);
        payload.put("timestamp", String.valueOf(System.currentTimeMillis()));
        payload.put("sign", SignUtils.getInstance().sign(payload));
        if (isViewAttached()) {
            ((OrderView) view).onLoading(true);
            apiService.postData("appapinew/order_cancle.do", payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as((((OrderView) ((OrderView) view)).getScopeProvider()))
                .subscribe(
                    res -> this.onCancelOrderResult(res),
                    err -> this.handleError(err, 3)
                );
        }
    }


    /**
     * orderIds is a comma-separated list of ids, and an empty string is still sent. The reply goes
     * to onDeleteTradeResult with code 2.
     */
    public void deleteTrade(String orderTypeStr, String orderIds) {
        HashMap<String, String> payload = new HashMap<>();
        payload.put("userid", KvStore.getInstance().getStorage().getString("user_id", ""));
        payload.put("orderType", orderTypeStr);
        payload.put("orderIdStr", orderIds);
        payload.put("timestamp", String.valueOf(System.currentTimeMillis()));
        payload.put("sign", SignUtils.getInstance().sign(payload));
        if (isViewAttached()) {
            ((OrderView) view).onLoading(true);
            apiService.postData("appapinew/deleteTrade.do", payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as((((OrderView) ((OrderView) view)).getScopeProvider()))
                .subscribe(
                    res -> this.onDeleteTradeResult(res),
                    err -> this.handleError(err, 2)
                );
        }
    }


    /**
     * In singleMode only the order at selectedPosition is acted on, and statuses 10, 20, 30 and 40
     * are cancelled rather than deleted. Batch mode deletes every order flagged with isSelect.
     */
    public void deleteSelected() {
        requestCounter = 0;
        String orderIds;
        if (singleMode) {
            if (selectedPosition >= orderList.size() || selectedPosition == -1) {
                return;
            }
            OrderListBean order = (OrderListBean) orderList.get(selectedPosition);
            if (order.getStatus() == 10 || order.getStatus() == 20 || order.getStatus() == 30 || order.getStatus() == 40) {
                cancelOrder(String.valueOf(order.getOrder_id()));
                return;
            }
            orderIds = "" + ((OrderListBean) orderList.get(selectedPosition)).getOrder_id();
        } else {
            // Example: selected ids 11 and 12 build "11,12,", and the trailing comma is then
            // removed to give "11,12". With nothing selected the string stays empty, and
            // deleteTrade is still called with it.
            StringBuilder orderIdBuilder = new StringBuilder();
            for (int i = 0; i < orderList.size(); i++) {
                OrderListBean order = (OrderListBean) orderList.get(i);
                if (order.isSelect()) {
                    orderIdBuilder.append(order.getOrder_id()).append(",");
                }
            }
            if (orderIdBuilder.length() > 0) {
                orderIdBuilder.delete(orderIdBuilder.length() - 1, orderIdBuilder.length());
            }
            orderIds = orderIdBuilder.toString();
        }
        // The presenter's whole orderType goes as text; for example 3 becomes "3".
        deleteTrade(String.valueOf(orderType), orderIds);
    }


    /**
     * Requests one page of orders for tradeId with the current filters. The reply goes to
     * onOrderListResponse and failures to handleLoadError, both under code 5.
     */
    public void loadOrders() {
        HashMap params = new HashMap();
        KvStore store = KvStore.getInstance();
        String userId = store.getStorage().getString("user_id", "");
        params.put("tid", tradeId);
        params.put("userid", userId);
        params.put("orderType", String.valueOf(orderType));
        params.put("page", String.valueOf(page));
        // Presale statuses 200-202 are requested as status 0
        if (statusFilter == 200 || statusFilter == 201 || statusFilter == 202) {
            params.put("status", "0");
        } else if (statusFilter > -1) {
            params.put("status", String.valueOf(statusFilter));
        }
        if (!TextUtils.isEmpty(levelStatus)) {
            params.put("levelStatus", levelStatus);
        }
        if (trackFlag == 1) {
            params.put("orderTrackFlag", "1");
        }
        // Every search getter's value is put even when empty or null, and all of them fall inside
        // the signature computed below.
        if (searchParams != null) {
            params.put("timeType", searchParams.getTimeType());
            params.put("sTime", searchParams.getBookingStartDate());
            params.put("eTime", searchParams.getBookingEndDate());
            params.put("m_warehouse_name", searchParams.getBookingStore());
            params.put("p_warehouse", searchParams.getAllocStore());
            params.put("buyerNick", searchParams.getWangName());
            params.put("brand_name", searchParams.getGoodsBrand());
            params.put("startFeedBackTime", searchParams.getFeedbackStartDate());
            params.put("endsFeedBackTime", searchParams.getFeedbackEndDate());
            params.put("check_findStatus_app", searchParams.getErrorState());
            params.put("shop", searchParams.getOrderType());
            params.put("child_name", searchParams.getChildAccount());
            params.put("is_comment_app", searchParams.isRestartBooking());
            params.put("proxyShopIds", searchParams.getShopName());
            params.put("isLinkPlanApp", searchParams.isRelateAllocPlan());
            params.put("matchStatusApp", searchParams.getAllocPlanState());
            params.put("goods_no", searchParams.getGoodsNoKeyword());
            params.put("size1", searchParams.getSizeKeyword());
            params.put("name", searchParams.getConsigneeName());
            params.put("mobile", searchParams.getConsigneePhone());
            params.put("orderKeyWord", searchParams.getOrderKeyword());
        }
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("sign", SignUtils.getInstance().sign(params));
        if (isViewAttached()) {
            apiService.postData("appapinew/ordersByTid.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as((((OrderView) ((OrderView) view)).getScopeProvider()))
                .subscribe(
                    res -> this.onOrderListResponse(res),
                    err -> this.handleLoadError(err)
                );
        }

    }


    /**
     * Expects selectedPosition to point into orderList, as selectOrder sets it. This is the only
     * request here sent with getData, and onRemarkResult judges its reply by code 20000.
     */
    public void modifyRemark(String remark) {
        if (!isViewAttached()) {
            return;
        }
        ((OrderView) view).onLoading(true);
        requestCounter = 0;
        HashMap<String, String> payload = new HashMap<>();
        OrderListBean order = (OrderListBean) orderList.get(selectedPosition);
        payload.put("userId", userId);
        payload.put("tradeOrderId", String.valueOf(order.getOrder_id()));
        payload.put("remark", remark);
        // The key orderType "2" goes with the remark only when the order's status is 0 and the
        // presenter's orderType is 2. Otherwise the key is absent.
        if (order.getStatus() == 0 && orderType == 2) {
            payload.put("orderType", "2");
        }
        payload.put("timestamp", String.valueOf(System.currentTimeMillis()));
        payload.put("sign", SignUtils.getInstance().sign(payload));
        
        apiService.getData("appapinew/modifyTradeOrderRemark.do", payload)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as((((OrderView) ((OrderView) view)).getScopeProvider()))
            .subscribe(
                res -> this.onRemarkResult(res),
                err -> this.handleError(err, 1)
            );
    }
    /**
     * Sends a JSON body rather than form fields. orderIds is a one-element JSONArray and type is
     * the integer 1, so the map is signed with signNested instead of sign and then serialised
     * through new JSONObject(payload).
     */
    public void remarkReceiveStatus(long orderId) {
        try {
            JSONArray orderIds = new JSONArray();
            orderIds.put(orderId);
            HashMap<String, Object> payload = new HashMap<>();
            payload.put("orderIds", orderIds);
            payload.put("userid", userId);
            payload.put("type", 1);
            payload.put("timestamp", String.valueOf(System.currentTimeMillis()));
            payload.put("sign", SignUtils.getInstance().signNested(payload));
            OrderView orderView = (OrderView) view;
            orderView.onLoading(true);
            apiService.postString("appapinew/tradeOrders/remarkAPPReceiveStatus.do", 
                (new JSONObject(payload)).toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as((((OrderView) ((OrderView) view)).getScopeProvider()))
                .subscribe(
                    res -> this.onReceiveStatusResult(res),
                    err -> this.handleError(err, 15)
                );
        } catch (Exception e) {
            e.printStackTrace();
            ((OrderView) view).onLoading(false);
        }
    }
    /**
     * Sends orderIDs as a one-element JSON array whose single object maps tradeId to the
     * comma-joined ids. Example: tradeId "500" with orderIDs "11,12" gives [{"500":"11,12"}]. The
     * type "change" goes with it, and the reply reaches handleInventoryResponse under code 6.
     */
    public void mergePostage(String orderIDs) {
        HashMap<String, String> payload = new HashMap<>();
        try {
            JSONObject json = new JSONObject();
            json.put(tradeId, orderIDs);
            JSONArray orderIDsArr = new JSONArray();
            orderIDsArr.put(json);
            payload.put("orderIDs", orderIDsArr.toString());
            payload.put("type", "change");
            payload.put("userid", userId);
            payload.put("timestamp", String.valueOf(System.currentTimeMillis()));
            payload.put("sign", SignUtils.getInstance().sign(payload));
            if (isViewAttached()) {
                ((OrderView) view).onLoading(true);
                apiService.postData("appapinew/mergePostage.do", payload)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as((((OrderView) ((OrderView) view)).getScopeProvider()))
                    .subscribe(
                        res -> this.handleInventoryResponse(res),
                        err -> this.handleError(err, 6)
                    );
            }
        } catch (Exception e) {
            ((OrderView) view).onLoading(false);
            e.printStackTrace();
        }
    }

    /**
     * Sends the message as the clickarea of a tracked analytics event. Its only caller here is
     * onCollectResponse.
     */
    @Override
    public void showMessage(String message) {
        HashMap<String, String> params = new HashMap<>();
        params.put("clickarea", message);
        AnalyticsHelper.INSTANCE.track("seller_pay_page_out_of_stock", params);
    }
    /**
     * Flattens the shortage reply. Each store with products yields one InventoryProductBean per
     * product, carrying that store's warehouse name and id; stores without products add nothing.
     * inventoryProducts is cleared first so it holds only the latest reply. When done, onError
     * with code 61 and empty text is sent to the view.
     */
    public final void buildInventoryProducts(List items) {
        inventoryProducts.clear();
        for (int i=0; i<items.size(); i++) {
            InventoryStoreBean item = (InventoryStoreBean)items.get(i);
            if (item.getProducts() != null && item.getProducts().size() > 0) {
                for (int j=0; j<item.getProducts().size(); j++) {
                    InventoryGoodsBean goods = (InventoryGoodsBean)item.getProducts().get(j);
                    InventoryProductBean productItem = new InventoryProductBean();
                    productItem.setWareHouseName(item.getWareHouseName());
                    productItem.setWareHouseId(item.getWareHouseId());
                    productItem.setBname(goods.getBname());
                    productItem.setCname(goods.getCname());
                    productItem.setPicIUrl(goods.getPicUrl());
                    productItem.setProductNo(goods.getGoodsNo());
                    productItem.setSeason(goods.getSeason());
                    productItem.setProductId(goods.getProductId());
                    productItem.setEntrance(goods.getEntrance());
                    productItem.setOrderIdStr(goods.getOrderIdStr());
                    productItem.setSex(goods.getSex());
                    ArrayList<InventorySizesBean> sizeItems = new ArrayList<>();
                    // buySize is the sum of the size counts. Example: sizes with num 2 and 3 give
                    // buySize 5 and two InventorySizesBean entries. A product with null or empty
                    // sizes gets buySize 0 and an empty list.
                    int productNum = 0;
                    if (goods.getSizes() != null && goods.getSizes().size() > 0) {
                        sizeItems = new ArrayList<>();
                        for (InventorySizeBean sizeItem :goods.getSizes()) {
                            InventorySizesBean sizes = new InventorySizesBean();
                            sizes.setSize1(sizeItem.getSize());
                            sizes.setSize2(sizeItem.getSize2());
                            sizes.setSkuId(sizeItem.getSkuId());
                            sizes.setNum(sizeItem.getNum());
                            productNum += sizeItem.getNum();
                            sizeItems.add(sizes);
                        }
                    }
                    productItem.setBuySize(productNum);
                    productItem.setPrice(goods.getPrice());
                    productItem.setSizeBeanList(sizeItems);
                    inventoryProducts.add(productItem);
                }
            }
        }
        OrderView orderView = (OrderView) view;
        if (orderView != null) {
            orderView.onError(61, "");
        }
    }
    public void setPendingState(boolean b) {
        pendingState = b;
    }
    public void setWalletFlow(boolean b) {
        walletFlow = b;
    }
    /**
     * Records a single-order choice. The order id is stored as text in singleOrderId, which
     * goToWalletPay and the presale wallet methods copy. A position outside orderList makes
     * List.get throw IndexOutOfBoundsException.
     */
    public final OrderListBean selectOrder(int position) {
        selectedPosition = position;
        singleSelected = true;
        OrderListBean order = (OrderListBean) orderList.get(position);
        singleOrderId = String.valueOf(order.getOrder_id());
        return order;
    }
    /**
     * Has three outcomes under code 11. Success decodes the whole reply as
     * PresaleTailMergeResultBean and passes it as the first argument. A failed reply with
     * canUseBalance true is turned into an OrderPayResultBean passed as the second argument.
     * Anything else shows msg.
     */
    public final void onPresaleTailPayResponse(ResponseBody response) {
        try {
            JSONObject obj = new JSONObject(response.string());
            if (obj.getBoolean("success")) {
                PresaleTailMergeResultBean result = (PresaleTailMergeResultBean) JsonUtils.fromJson(obj.toString(), PresaleTailMergeResultBean.class);
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onPresaleTailMerged(result, null);
                }
            } else if (obj.has("canUseBalance") && obj.getBoolean("canUseBalance")) {
                OrderPresalePayResultBean presaleResult = (OrderPresalePayResultBean) JsonUtils.fromJson(obj.toString(), OrderPresalePayResultBean.class);
                if (presaleResult != null) {
                    // The fields come from the presale bean, with postage fixed at "0" and balance
                    // and total converted with String.valueOf. If decoding gives null, the view
                    // hears nothing for this reply.
                    OrderPayResultBean presaleTailMergePayResultBean = new OrderPayResultBean();
                    presaleTailMergePayResultBean.setAccount(String.valueOf(presaleResult.getBalance()));
                    presaleTailMergePayResultBean.setMsg(presaleResult.getMsg());
                    presaleTailMergePayResultBean.setPostage("0");
                    presaleTailMergePayResultBean.setTotalPrice(String.valueOf(presaleResult.getTotalPrice()));
                    OrderView orderView = (OrderView) view;
                    if (orderView != null) {
                        orderView.onPresaleTailMerged(null, presaleTailMergePayResultBean);
                    }
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(11, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(11, e.getMessage());
            }
        }
    }
    /**
     * Sends tradeId as a one-element array of longs, so "500" becomes [500], together with
     * selectedOrderIds as a JSON array, signed with signNested and posted as a JSON body.
     * Long.parseLong throws for a null or non-numeric tradeId. That exception is caught and
     * loading is cleared, so no request goes out.
     */
    public void endPriceInfo() {
        try {
            HashMap<String, Object> params = new HashMap<>();
            KvStore store = KvStore.getInstance();
            String userId = store.getStorage().getString("user_id", "");
            JSONArray selectedTrades = new JSONArray();
            selectedTrades.put(Long.parseLong(tradeId));
            JSONArray selectedPayOrderIds = new JSONArray(selectedOrderIds);
            params.put("selected", selectedTrades);
            params.put("selectedPayOrderIds", selectedPayOrderIds);
            params.put("userId", userId);
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("sign", SignUtils.getInstance().signNested(params));
            if (isViewAttached()) {
                ((OrderView) view).onLoading(true);
                apiService.postString("appapinew/preSale/endPriceInfo.do", new JSONObject(params).toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as((((OrderView) ((OrderView) view)).getScopeProvider()))
                    .subscribe(
                        res -> this.onPresaleTailPayResponse(res),
                        err -> this.handleError(err, 11)
                    );
            }
        } catch (Exception e) {
            ((OrderView) view).onLoading(false);
            e.printStackTrace();
        }
    }
    /**
     * Opens the after-sale service page for the order at selectedPosition and passes its picture,
     * name, size, goods number, ids, warehouse, prices and delivery as route extras. Numeric
     * fields are turned into text, and canModifySize travels under the isBulkOrder key.
     */
    public void goToSaleService(String exceptionType, boolean canModifySize) {
        if (selectedPosition >= orderList.size() || selectedPosition == -1) {
            return;
        }
        OrderListBean order = (OrderListBean) orderList.get(selectedPosition);
        TheRouter.build("/saled/Service")
            .withString("causeStr", exceptionType)
            .withBoolean("isBulkOrder", canModifySize)
            .withString("imageUrl", order.getPic_url())
            .withString("productName", order.getProduct_name())
            .withString("size", order.getSize1())
            .withString("goods_no", order.getGoods_no())
            .withString("orderId", String.valueOf(order.getOrder_id()))
            .withString("wareHouseName", order.getM_warehouse_name())
            .withString("warehouseID", String.valueOf(order.getM_warehouse_id()))
            .withString("marketPrice", String.valueOf(order.getMarket_price()))
            .withString("discount", String.valueOf(order.getDiscount()))
            .withString("delivery", order.getM_delivery())
            .withBoolean("itIsAddr", order.isItIsAddr())
            .navigation();
    }
    /**
     * Reuses the chat URL cached in SessionConfig.accessToken only when this order id matches the
     * one that produced it. Otherwise the new id is recorded in SessionConfig.sessionId before the
     * request chain that rebuilds the URL starts.
     */
    public void openAfterSale(OrderListBean order) {
        String randomId = String.valueOf(order.getOrder_id());
        if (randomId.equals(SessionConfig.sessionId) && !TextUtils.isEmpty(SessionConfig.accessToken)) {
            TheRouter.build("/shop/KeFuH5")
                .withInt("addNavBar", 1)
                .withString("navTitle", "星河助手")
                .withString("url", SessionConfig.accessToken)
                .withBoolean("isAfterSale", true)
                .navigation();
        } else {
            // An empty token means this presenter has not fetched the login name and token yet
            // (apiKey may come from another instance). queryUserInfo stores both and then calls
            // queryAfterSale itself, so both paths end in queryAfterSale.
            if (TextUtils.isEmpty(token)) {
                SessionConfig.sessionId = randomId;
                queryUserInfo();
            } else {
                SessionConfig.sessionId = randomId;
                queryAfterSale();
            }
        }
    }
    /**
     * Follows onPresaleTailPayResponse for the deposit reply, under code 14. The difference is
     * that the balance path is chosen by a true type field rather than by canUseBalance.
     */
    public final void onPresalePayResult(ResponseBody response) {
        try {
            JSONObject obj = new JSONObject(response.string());
            if (obj.getBoolean("success")) {
                PresaleMergeResultBean result = (PresaleMergeResultBean) JsonUtils.fromJson(obj.toString(), PresaleMergeResultBean.class);
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onPresaleMerged(result, null);
                }
            } else if (obj.has("type") && obj.getBoolean("type")) {
                OrderPresalePayResultBean presaleResult = (OrderPresalePayResultBean) JsonUtils.fromJson(obj.toString(), OrderPresalePayResultBean.class);
                if (presaleResult != null) {
                    OrderPayResultBean paySuccessResult = new OrderPayResultBean();
                    paySuccessResult.setAccount(String.valueOf(presaleResult.getBalance()));
                    paySuccessResult.setMsg(presaleResult.getMsg());
                    paySuccessResult.setPostage("0");
                    paySuccessResult.setTotalPrice(String.valueOf(presaleResult.getTotalPrice()));
                    OrderView orderView = (OrderView) view;
                    if (orderView != null) {
                        orderView.onPresaleMerged(null, paySuccessResult);
                    }
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(14, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(14, e.getMessage());
            }
        }
    }
    /**
     * Sets walletFlow before routing so that isWalletFlow reports it afterwards. This bean differs
     * from the one goToPresaleWallet builds by using fromSource 5 instead of 4 and by carrying
     * postage. Both pass selectedOrderIds, and both add the single order id only when
     * singleSelected is true.
     */
    public void goToPresaleTailWallet(PresaleTailMergeResultBean result) {
        walletFlow = true;
        WalletMergeBean bean = new WalletMergeBean();
        bean.setBalance(result.getBalance());
        bean.setFromType(11);
        bean.setFromSource(5);
        bean.setTotalPrice(result.getTotalPrice());
        bean.setPostage(result.getPostage());
        bean.setTreadId(tradeId);
        if (singleSelected) {
            bean.setOrderId(singleOrderId);
            bean.setSingle(true);
        }
        bean.setOrderList(selectedOrderIds);
        TheRouter.build("/goods/PassWord")
            .withSerializable("WalletMergeBean", bean)
            .navigation();
    }
    public void goToPresaleWallet(PresaleMergeResultBean result) {
        walletFlow = true;
        WalletMergeBean bean = new WalletMergeBean();
        bean.setBalance(result.getBalance());
        bean.setFromType(11);
        bean.setFromSource(4);
        bean.setTotalPrice(result.getTotalPrice());
        bean.setTreadId(tradeId);
        if (singleSelected) {
            bean.setOrderId(singleOrderId);
            bean.setSingle(true);
        }
        bean.setOrderList(selectedOrderIds);
        TheRouter.build("/goods/PassWord")
            .withSerializable("WalletMergeBean", bean)
            .navigation();
    }
    /**
     * The entry point for paying. It tracks the click, writes the look-up source for orderType,
     * and then branches: 1 merges postage and 3 takes the presale path. Other types send nothing.
     */
    public void payOrder(int position, boolean singleMode) {
        trackPayClick(1, "");
        KvStore.getInstance().getStorage().putString("umeng/look_up_source", GoodsTypeMapper.INSTANCE.toLookUpSource(orderType));
        boolean singleSelection = false;
        requestCounter = 0;
        if (orderType == 1) {
            StringBuilder orderIdBuilder;
            // singleMode here is the parameter, which hides the field of the same name.
            if (singleMode) {
                selectOrder(position);
                mergePostage(singleOrderId);
                return;
            }
            // Example: selected ids 11 and 42 give "11,42" and set singleSelected to false. Only
            // 42 selected gives "42", with singleSelected true and singleOrderId "42". With
            // nothing selected, an empty string is sent and singleSelected keeps its earlier
            // value.
            orderIdBuilder = new StringBuilder();
            int selectCount = 0;
            for (int i = 0; i < orderList.size(); i++) {
                OrderListBean order = (OrderListBean) orderList.get(i);
                if (order.isSelect()) {
                    orderIdBuilder.append(order.getOrder_id()).append(",");
                    selectCount++;
                }
            }
            if (selectCount > 0) {
                singleSelected = selectCount == 1;
                orderIdBuilder = orderIdBuilder.deleteCharAt(orderIdBuilder.length() - 1);
                if (singleSelected) singleOrderId = orderIdBuilder.toString();
            }
            mergePostage(orderIdBuilder.toString());
        } else if (orderType == 3) {
            // selectedOrderIds is rebuilt from scratch on each call, so ids from an earlier
            // payment attempt are not carried into this one.
            selectedOrderIds.clear();
            int status;
            int selectCount;
            if (singleMode) {
                OrderListBean order = selectOrder(position);
                selectedOrderIds.add(Long.valueOf(order.getOrder_id()));
                status = order.getStatus();
                // In single mode, status 200 calls mergePreSaleDeposit and 202 calls endPriceInfo.
                // Any other status returns after recording the selection, without a request.
                if (status == 200) {
                    mergePreSaleDeposit();
                    return;
                } else if (status == 202) {
                    endPriceInfo();
                    return;
                } else {
                    return;
                }
            }
            // In batch mode, status ends as the status of the last selected order in list order,
            // and that value alone picks the request. Example: selected orders with statuses 200
            // and then 202 call endPriceInfo with both ids. No selection leaves status at -1 and
            // sends nothing.
            status = -1;
            selectCount = 0;
            for (int i = 0; i < orderList.size(); i++) {
                OrderListBean order = (OrderListBean) orderList.get(i);
                if (order.isSelect()) {
                    status = order.getStatus();
                    selectedOrderIds.add(Long.valueOf(order.getOrder_id()));
                    selectCount++;
                }
            }
            if (selectCount == 1) {
                singleSelection = true;
                singleOrderId = String.valueOf(selectedOrderIds.get(0));
            }
            // Unlike the orderType 1 branch, singleSelected is always overwritten here, so zero
            // selections, or two or more, make it false.
            singleSelected = singleSelection;
            if (status == 200) {
                mergePreSaleDeposit();
            } else if (status == 202) {
                endPriceInfo();
            }
        }
    }
    /**
     * Sends selectedOrderIds joined with commas as selectOrderIDs, along with an empty orderIDs
     * and tradeOrderPayFlag "1". The reply goes to onPresalePayResult under code 14.
     */
    public void mergePreSaleDeposit() {
        String tid = "";
        try {
            HashMap<String, String> params = new HashMap<>();
            KvStore store = KvStore.getInstance();
            String userId = store.getStorage().getString("user_id", "");
            params.put("orderIDs", "");
            params.put("selectOrderIDs", ListJoiner.join(selectedOrderIds, ","));
            params.put("tradeOrderPayFlag", "1");
            
            // A null or empty tradeId falls back to the empty tid, so the tradeId key is always
            // present and always signed.
            params.put("tradeId", !TextUtils.isEmpty(tradeId) ? tradeId : tid);
            params.put("userid", userId);
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            
            params.put("sign", SignUtils.getInstance().sign(params));
            if (isViewAttached()) {
                ((OrderView) view).onLoading(true);
                apiService.postData("appapinew/preSale/mergePreSaleDeposit.do", params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as((((OrderView) ((OrderView) view)).getScopeProvider()))
                    .subscribe(
                        res -> this.onPresalePayResult(res),
                        err -> this.handleError(err, 14)
                    );
            }
        } catch (Exception e) {
            ((OrderView) view).onLoading(false);
            e.printStackTrace();
        }
    }

    /**
     * Success means code 20000. It then runs, in this order, an analytics event with a fixed
     * label, one pay_and_collect event per product, and onFinished, which deletes the orders of
     * those products. Tracking before onFinished means inventoryProducts is read before any later
     * change.
     */
    public final void onCollectResponse(ResponseBody response) {
        try {
            JSONObject obj = new JSONObject(response.string());
            // Because of the has check, a reply without code takes the else branch. There a
            // missing msg throws, and the exception text is reported under code 12.
            if (obj.has("code") && obj.getInt("code") == 20000) {
                showMessage("继续支付并收藏");
                trackCollectedProducts();
                onFinished(true, "商品已移入收藏");
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(12, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(12, e.getMessage());
            }
        }
    }
    /**
     * Handles the reply to the delete that onFinished starts. Success reports code 12 through
     * onFailure with the text onFinished was given, and failure shows msg.
     */
    public final void handleCollectResult(ResponseBody response, String message) {
        try {
            JSONObject data = new JSONObject(response.string());
            if (data.getBoolean("success")) {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onFailure(12, message);
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(12, data.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(12, e.getMessage());
            }
        }
    }
    /**
     * Adds one JSON entry per size of each product, holding the product's id, orderIdStr,
     * warehouse id, that size, sourceType 1 and entrance. The product's id is appended once per
     * size. Example: orderIdStr "9" with two sizes adds two entries and sets collectOrderIdStr to
     * "9,9". Products with a null size list add nothing. An exception is printed and leaves
     * collectOrderIdStr unchanged.
     */
    private void fillCollectProducts(ArrayList items, JSONArray productItems) {
        try {
            StringBuilder orderIds = new StringBuilder();
            for (int i=0; i<items.size(); i++) {
                InventoryProductBean productItem = (InventoryProductBean)items.get(i);
                if (productItem != null && productItem.getSizeBeanList() != null) {
                    for (InventorySizesBean sizeBean : productItem.getSizeBeanList()) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("productId", productItem.getProductId());
                        jsonObject.put("orderIdStr", productItem.getOrderIdStr());
                        jsonObject.put("wareHouseId", productItem.getWareHouseId());
                        jsonObject.put("size", sizeBean.getSize1());
                        jsonObject.put("sourceType", 1);
                        jsonObject.put("entranceStr", productItem.getEntrance());
                        productItems.put(jsonObject);
                        orderIds.append(productItem.getOrderIdStr()).append(",");
                    }
                }
            }
            
            collectOrderIdStr = orderIds.length() > 0 ? orderIds.deleteCharAt(orderIds.length() - 1).toString() : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Handles the mergePostage reply under code 6. A successful reply whose raw text contains
     * noInventories anywhere counts as a stock shortage and is decoded from data.noInventories for
     * buildInventoryProducts; if that array is absent or null, msg is shown instead. Other
     * successful replies decode as OrderMergeBean and go to onOrderMerged as the first argument.
     */
    public final void handleInventoryResponse(ResponseBody raw) {
        try {
            String json = raw.string();
            JSONObject data = new JSONObject(json);
            if (data.getBoolean("success")) {
                if (json.contains("noInventories")) {
                    JSONObject dataObj = data.has("data") && data.get("data")!=JSONObject.NULL ? data.getJSONObject("data") : null;
                    if (dataObj != null && dataObj.has("noInventories") && dataObj.get("noInventories")!=JSONObject.NULL) {
                        JSONArray jsonArray = dataObj.getJSONArray("noInventories");
                        List rowBeans = new ArrayList();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String jsonString = jsonArray.getString(i);
                            rowBeans.add((InventoryStoreBean) JsonUtils.fromJson(jsonString, InventoryStoreBean.class));
                        }
                        buildInventoryProducts(rowBeans);
                    } else {
                        OrderView orderView = (OrderView) view;
                        if (orderView != null) {
                            orderView.onError(6, data.getString("msg"));
                        }
                    }
                } else {
                    OrderMergeBean result = (OrderMergeBean)JsonUtils.fromJson(data.toString(), OrderMergeBean.class);
                    OrderView orderView = (OrderView) view;
                    if (orderView != null) {
                        orderView.onOrderMerged(result, null);
                    }
                }
            } else if (data.has("type") && data.getBoolean("type")) {
                OrderPayResultBean result = (OrderPayResultBean)JsonUtils.fromJson(data.toString(), OrderPayResultBean.class);
                if (result != null && result.isType()) {
                    OrderView orderView = (OrderView) view;
                    if (orderView != null) {
                        orderView.onOrderMerged(null, result);
                    }
                }
            } else {
                OrderView orderView = (OrderView) view;
                if (orderView != null) {
                    orderView.onError(6, data.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            OrderView orderView = (OrderView) view;
            if (orderView != null) {
                orderView.onError(6, e.getMessage());
            }
        }
    }
    /**
     * totalPrice and account must be numeric text, such as "12.50", because both go through
     * Double.parseDouble; a null or non-numeric value throws here. walletFlow is set only for
     * orderType 3, and totalPrice is kept on the presenter.
     */
    public void goToFastPay(OrderPayResultBean result) {
        if (orderType == 3) {
            walletFlow = true;
        }
        totalPrice = result.getTotalPrice();
        TheRouter.build("/wallet/Fast")
            .withDouble("needAmount", Double.parseDouble(totalPrice))
            .withDouble("leftAmount", Double.parseDouble(result.getAccount()))
            .withBoolean("isShowContinue", true)
            .withBoolean("isBulkOrder", orderType == 2)
            .withString("idStr", result.getIdStr())
            .navigation();
    }
    /**
     * Builds the password-page bean from a merge result. The single order id is added only when
     * singleSelected is true, and the collect order ids only when fillCollectProducts has produced
     * a non-empty string.
     */
    public void goToWalletPay(OrderMergeBean order) {
        WalletMergeBean data = new WalletMergeBean();
        data.setBalance(order.getBalance());
        data.setFromType(11);
        data.setIdStr(order.getIdStr());
        data.setTotalPrice(order.getTotalPrice());
        data.setPostage(order.getPostage());
        data.setTreadId(tradeId);
        if (singleSelected) {
            data.setOrderId(singleOrderId);
            data.setSingle(true);
        }
        if (!TextUtils.isEmpty(collectOrderIdStr)) {
            data.setCollectOrderIdStr(collectOrderIdStr);
        }
        TheRouter.build("/goods/PassWord")
            .withSerializable("WalletMergeBean", data)
            .navigation();
    }

    public boolean isPendingState() {
        return pendingState;
    }
    public boolean isWalletFlow() {
        return walletFlow;
    }
    /**
     * Source 1 records a pay click with a fixed clickarea, and source 2 records a buy-again event
     * with the given status. Any other value records nothing.
     */
    public void trackPayClick(int source, String orderStatus) {
        if (source == 1) {
            HashMap<String, String> params = new HashMap<>();
            params.put("clickarea", "去支付");
            AnalyticsHelper.INSTANCE.track("order_for_goods", params);
        } else if (source == 2) {
            HashMap<String, String> params = new HashMap<>();
            params.put("order_status", orderStatus);
            AnalyticsHelper.INSTANCE.track("once_more_pay", params);
        }
    }
    /**
     * Sends one pay_and_collect event per product, with its number, brand, category, season and
     * sex.
     */
    public void trackCollectedProducts() {
        for (int i=0; i<inventoryProducts.size(); i++) {
            InventoryProductBean item = (InventoryProductBean)inventoryProducts.get(i);
            HashMap<String, String> params = new HashMap<>();
            params.put("item_no", item.getProductNo());
            params.put("brand", item.getBname());
            params.put("classify", item.getCname());
            params.put("goods_season", item.getSeason());
            params.put("sex", item.getSex());
            AnalyticsHelper.INSTANCE.track("pay_and_collect", params);
        }
    }

    /**
     * Ignores success. Joins the orderIdStr of every product in inventoryProducts with commas and
     * posts them to deleteTrade.do, without the orderType key that deleteTrade sends. Example:
     * products with "9" and "10" give "9,10". The reply goes to handleCollectResult along with
     * text.
     */
    @Override
    public void onFinished(boolean success, String text) {
        ArrayList orderIds = new ArrayList();
        for (int i=0; i<inventoryProducts.size(); i++) {
            InventoryProductBean item = (InventoryProductBean)inventoryProducts.get(i);
            orderIds.add(item.getOrderIdStr());
        }
        try {
            requestCounter = 0;
            HashMap<String, String> params = new HashMap<>();
            
            params.put("userid", userId);
            
            params.put("orderIdStr", String.join(",", orderIds));
            
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            
            params.put("sign", SignUtils.getInstance().sign(params));
            
            apiService.postData("appapinew/deleteTrade.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as((((OrderView) ((OrderView) view)).getScopeProvider()))
                .subscribe(
                    res -> this.handleCollectResult(res, text),
                    err -> this.handleError(err, 12)
                );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The flag is not used. Returns early when inventoryProducts is empty. Otherwise
     * fillCollectProducts builds productIds and sets collectOrderIdStr, and the reply to the
     * toggle request goes to onCollectResponse.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        try {
            if (inventoryProducts.isEmpty()) {
                return;
            }
            requestCounter = 0;
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", userId);
            JSONArray productParams = new JSONArray();
            fillCollectProducts(inventoryProducts, productParams);
            params.put("productIds", productParams.toString());
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("sign", SignUtils.getInstance().sign(params));
            apiService.postData("appnew/productCollection/toggleCollectProduct.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as((((OrderView) ((OrderView) view)).getScopeProvider()))
                .subscribe(
                    res -> this.onCollectResponse(res),
                    err -> this.handleError(err, 12)
                );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the live list itself, so the caller's changes show up in later collect and delete
     * requests.
     */
    @Override
    public ArrayList getItems() {
        return inventoryProducts;
    }
    /**
     * Clears both lists and then sets them to null. After this, any method that reads orderList or
     * inventoryProducts would throw, so it belongs at the end of the presenter's use.
     */
    public void release() {
        orderList.clear();
        orderList = null;
        inventoryProducts.clear();
        inventoryProducts = null;
    }
}
