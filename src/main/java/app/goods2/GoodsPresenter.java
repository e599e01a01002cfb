/*
 * Fetches a product list for an attached view and turns the JSON reply into either a result bean
 * or an error message shown on that view. loadProductList subscribes on an IO thread, delivers on
 * the main thread and scopes the subscription with the view's bindAutoDispose. Success goes to
 * parseGoodsResponse and failure goes to handleError, both through static forwarders. Errors on
 * this load path carry mode 2. A separate method stores a fixed report record in the key-value
 * store.
 */
package app.goods2;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.common.bean.VideoGoodsBean;
import com.quavovik.home.bean.GoodsResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.storage2.KvStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;

public class GoodsPresenter extends BasePresenter {
    /**
     * Requests go through this field, so any GoodsApi placed here is what loadProductList calls.
     */
    public GoodsApi api = new GoodsApiImpl();

    /**
     * 请求列表
     */
    public void loadProductList(HashMap<String, String> params) {
        // Returns before any request when no view is attached, because the chain below casts view
        // to GoodsView to bind the subscription.
        if (!isViewAttached()) {
            return;
        }
        api.fetchProductList("appapinew/getProductList.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((GoodsView) view).bindAutoDispose())
                .subscribe(responseBody -> onGoodsSuccess(GoodsPresenter.this, responseBody),
                        throwable -> onGoodsError(GoodsPresenter.this, throwable, 2));
    }

    /**
     * Static forwarder used by the subscribe lambda; it only passes the body on to
     * parseGoodsResponse.
     */
    public static void onGoodsSuccess(GoodsPresenter presenter, ResponseBody responseBody) {
        presenter.parseGoodsResponse(responseBody);
    }

    public static void onGoodsError(GoodsPresenter presenter, Throwable throwable, int i) {
        presenter.handleError(throwable, i);
    }

    /**
     * For an HttpException, reads the error body as JSON and shows its msg field. For any other
     * throwable, shows the throwable's own message. If the error body is null, is not JSON or
     * lacks msg, the catch falls back to the throwable's message.
     */
    private void handleError(Throwable throwable, int i) {
        try {
            if (throwable instanceof HttpException) {
                ResponseBody rb = ((HttpException) throwable).response().errorBody();
                JSONObject jsonObject = new JSONObject(rb.string());
                if (view != null) {
                    ((GoodsView) view).showError(i, jsonObject.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((GoodsView) view).showError(i, throwable.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((GoodsView) view).showError(i, throwable.getMessage());
            }
        }
    }

    /**
     * Expects success, msg and data, where data holds rows and totalPage. A false success, a
     * missing or null data, or an empty rows array each ends in showError(2, ...) with no
     * showGoods. Otherwise every row is mapped to a VideoGoodsBean and delivered once, together
     * with totalPage.
     */
    public final void parseGoodsResponse(ResponseBody responseBody) {
        try {

            // OkHttp's string() reads the body to the end and closes it, so the body can be read
            // only once.
            JSONObject json = new JSONObject(responseBody.string());
            if (json.getBoolean("success")) {
                // A data key holding JSON null counts as missing; has() alone would accept it, and
                // getJSONObject would then throw.
                if (!json.has("data") || json.get("data") == JSONObject.NULL) {
                    if (view != null) {
                        ((GoodsView) view).showError(2, json.getString("msg"));
                    }
                    return;
                }
                JSONObject data = json.getJSONObject("data");
                JSONArray array = data.getJSONArray("rows");
                // An empty page is reported as an error with a fixed message instead of as an
                // empty result.
                if (array.length() == 0) {
                    if (view != null) {
                        ((GoodsView) view).showError(2, "没有商品数据");
                    }
                    return;
                }


                GoodsResultBean resultBean = new GoodsResultBean();
                // totalPage is read only after rows is known to be non-empty. If totalPage is
                // missing, getInt throws and the catch shows the exception message.
                resultBean.setTotalPage(data.getInt("totalPage"));

                List<VideoGoodsBean> goodsList = new ArrayList<>();
                VideoGoodsBean itemBean;
                for (int i = 0; i < array.length(); i++) {
                    // getString on an array element that is an object returns its JSON text, which
                    // JsonUtils then maps to the bean class.
                    itemBean = (VideoGoodsBean) JsonUtils.parseObject(array.getString(i), VideoGoodsBean.class);
                    goodsList.add(itemBean);
                }
                resultBean.setVideoGoodsBeanList(goodsList);
                if (view != null) {
                    ((GoodsView) view).showGoods(resultBean);
                }
            } else {
                if (view != null) {
                    ((GoodsView) view).showError(2, json.getString("msg"));
                }
            }

        } catch (Exception e) {
            // Reaches here on JSON errors, I/O errors from string(), or a bad cast. The exception
            // message is shown with mode 2.
            e.printStackTrace();
            if (view != null) {
                ((GoodsView) view).showError(2, e.getMessage());
            }
        }

    }

    /**
     * Writes a fixed page-report record (empty type, page URL, page name and button id) as a JSON
     * string under PointDataReportCacheKey. It sends no request itself.
     */
    public void cacheReportData() {
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("type", "");
            jsonObject.put("pageUrl", "/goods/GoodsListActivity");
            jsonObject.put("pageName", "video_center");
            jsonObject.put("btnid", "660");
            KvStore.getInstance().getStore().putString("PointDataReportCacheKey", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
