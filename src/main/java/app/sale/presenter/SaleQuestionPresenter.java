/*
 * Drives after-sale screens: each public request method sends its params to one server endpoint
 * through apiClient, runs the call on the io scheduler, delivers the result on the Android main
 * thread and passes the raw body to a matching handler. Handlers parse the JSON and call back into
 * the view cast to SaleView, tagging every success or error with a fixed action number (1 remark
 * update, 2 abrogate, 3 confirm receipt, 4 after-sale query, 5 user info, 6 sale questions, 7
 * replies) so the view can tell which request finished. Network failures go through reportError
 * with the same numbers. Reply rows become records through parseSaleRecord, which sorts
 * attachments into images, other files and media entries.
 */
package app.sale.presenter;

import android.text.TextUtils;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.common.bean.MediaBean;
import com.quavovik.saled.bean.SaledBean;
import com.quavovik.saled.bean.SaledRecordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;
import upload.api.DefaultRequestProvider;
import upload.api.RequestProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 售后问题相关的presenter类
 */
public class SaleQuestionPresenter extends BasePresenter {
    /**
     * Public and non-final, so another RequestProvider can be assigned before requests are made;
     * every request method in this class reads it at call time.
     */
    public RequestProvider apiClient = new DefaultRequestProvider();

    /**
     * 获取售后单或者退货单
     *
     * @param params 参数
     */
    public void queryAfterSale(HashMap params) {
        // Without an attached view no request is sent, so no handler runs and nothing is shown.
        if (!isViewAttached()) return;
        // The params map is sent unchanged. subscribeOn keeps the network work on the io
        // scheduler, observeOn moves the result to the main thread so the handler can update the
        // view, and as() converts the stream with the view's scope provider before subscribing.
        // The success path goes to handleUserNameInfo, which reports under action 4.
        apiClient.getRequest("chat/appnew/queryAfterSale.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((SaleView) view).getScopeProvider())
                .subscribe(responseBody -> handleUserNameInfo((ResponseBody) responseBody),
                        throwable -> onAfterSaleError((Throwable) throwable));
    }

    /**
     * 查询用户信息
     *
     * @param params 参数
     */
    public void queryUserInfo(HashMap params) {
        if (!isViewAttached()) return;
        // Same pipeline as queryAfterSale; a success shows the login name and token, and every
        // failure is reported under action 5.
        apiClient.getRequest("chat/appnew/queryUserInfo.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((SaleView) view).getScopeProvider())
                .subscribe(responseBody -> handleUserToken((ResponseBody) responseBody),
                        throwable -> onUserInfoError((Throwable) throwable));
    }

    /**
     * 查询用户回复消息list消息
     *
     * @param params 参数
     */
    public void getReply(HashMap params) {
        if (!isViewAttached()) return;
        // The only request here sent with postRequest; the others use getRequest.
        apiClient.postRequest("appapinew/getReply.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((SaleView) view).getScopeProvider())
                .subscribe(responseBody -> handleReplyList((ResponseBody) responseBody),
                        throwable -> onReplyError((Throwable) throwable));
    }

    /**
     * 查询售后信息
     *
     * @param params 参数
     */
    public void getSaleQuestions(HashMap params) {
        if (!isViewAttached()) return;
        // Results go to handleSaleQuestions, which maps the data object into a SaledBean; failures
        // use action 6.
        apiClient.getRequest("appapinew/getSaleQuestions.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((SaleView) view).getScopeProvider())
                .subscribe(responseBody -> handleSaleQuestions((ResponseBody) responseBody),
                        throwable -> onSaleQuestionsError((Throwable) throwable));
    }

    /**
     * 撤销售后单、退货单
     *
     * @param params 参数
     */
    public void abrogateQuestion(HashMap params) {
        if (!isViewAttached()) return;
        apiClient.getRequest("appapinew/abrogateQuestion.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((SaleView) view).getScopeProvider())
                .subscribe(responseBody -> handleAbrogateResult((ResponseBody) responseBody),
                        throwable -> onAbrogateError((Throwable) throwable));
    }

    /**
     * 按id更新备注
     *
     * @param params 参数
     */
    public void updateRemarkById(HashMap params) {
        if (!isViewAttached()) return;
        // Success here is judged by a numeric code field rather than the success flag used by most
        // other handlers.
        apiClient.getRequest("appnew/saleQuestion/updateRemarkById.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((SaleView) view).getScopeProvider())
                .subscribe(responseBody -> handleCodeResponse((ResponseBody) responseBody),
                        throwable -> onUpdateRemarkError((Throwable) throwable));
    }

    /**
     * 确认收货接口
     * @param params 参数
     */
    public void confirmReceiptById(HashMap params) {
        if (!isViewAttached()) return;
        apiClient.getRequest("appnew/saleQuestion/confirmReceiptById.do", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((SaleView) view).getScopeProvider())
                .subscribe(responseBody -> handleConfirmResult((ResponseBody) responseBody),
                        throwable -> onConfirmError((Throwable) throwable));
    }

    /*----------------------------------异常返回处理----------------------------------*/

    /**
     * 回复消息错误返回
     *
     * @param throwable 错误值
     */
    public final void onReplyError(Throwable throwable) {
        // Uses 7, the same number handleReplyList uses, so the view sees one action for both
        // network and parse failures of the reply query.
        reportError(throwable, 7);
    }

    /**
     * 查询所有售后单信息错误返回
     *
     * @param throwable 错误值
     */
    public final void onSaleQuestionsError(Throwable throwable) {
        reportError(throwable, 6);
    }

    /**
     * 查询售后单与退货单错误返回
     *
     * @param throwable 错误值
     */
    public final void onAfterSaleError(Throwable throwable) {
        reportError(throwable, 4);
    }

    /**
     * 查询用户信息错误返回
     *
     * @param throwable 错误值
     */
    public final void onUserInfoError(Throwable throwable) {
        reportError(throwable, 5);
    }

    /**
     * 撤销售后单、退货单错误返回
     *
     * @param throwable 错误值
     */
    public final void onAbrogateError(Throwable throwable) {
        reportError(throwable, 2);
    }

    /**
     * 更新备注错误返回
     *
     * @param throwable 错误值
     */
    public final void onUpdateRemarkError(Throwable throwable) {
        reportError(throwable, 1);
    }

    /**
     * 确认收货的错误返回
     * @param throwable 错误值
     */
    public final void onConfirmError(Throwable throwable) {
        reportError(throwable, 3);
    }

    /**
     * 将异常返回
     *
     * @param throwable 错误值
     * @param action    请求码
     */
    private void reportError(Throwable throwable, int action) {
        // Every path, including a failure inside this method, ends in exactly one showError call
        // when a view is present.
        try {
            if (throwable instanceof HttpException) {
                // For an HTTP error status the server's own error body is read, so the view can
                // show the server's msg text instead of the generic HTTP status message.
                ResponseBody body = ((HttpException) throwable).response().errorBody();
                // If the error body cannot be read, is not JSON or has no msg field, the exception
                // lands in the catch below.
                JSONObject jsonObject = new JSONObject(body.string());
                if (view != null)
                    ((SaleView) view).showError(action, jsonObject.getString("msg"));
            } else {
                if (view != null)
                    ((SaleView) view).showError(action, throwable.getMessage());
            }
        } catch (Exception e) {
            // Falls back to the original throwable's message, so the user still gets an error
            // under the same action number.
            e.printStackTrace();
            if (view != null)
                ((SaleView) view).showError(action, throwable.getMessage());
        }
    }

    /*----------------------------------正常返回处理----------------------------------*/
    /**
     * 处理售后单、退货单的请求返回
     *
     * @param body 返回值
     */
    private void handleUserNameInfo(ResponseBody body) {
        // Handles the queryAfterSale response; it expects success, msg and a data object with
        // loginname and showname fields.
        try {
            JSONObject jo = new JSONObject(body.string());
            if (jo.getBoolean("success")) {
                // success true with missing or JSON null data is still treated as an error,
                // showing the server's msg under action 4.
                if (!jo.has("data") || jo.get("data") == JSONObject.NULL) {
                    if (view != null)
                        ((SaleView) view).showError(4,
                                jo.getString("msg"));
                    return;
                }
                // A missing loginname or showname throws a JSONException, which the catch turns
                // into an action 4 error with the exception text.
                JSONObject subJo = jo.getJSONObject("data");
                if (view != null)
                    ((SaleView) view).showUserName(
                            subJo.getString("loginname"),
                            subJo.getString("showname"));
            } else {
                if (view != null)
                    ((SaleView) view).showError(4,
                            jo.getString("msg"));
            }

        } catch (Exception e) {
            // Malformed JSON, a missing success flag or any other parse failure ends here, so the
            // view always gets a result.
            e.printStackTrace();
            if (view != null)
                ((SaleView) view).showError(4,
                        e.getMessage());
        }
    }

    /**
     * 处理查询用户信息的请求返回
     *
     * @param body 返回值
     */
    private void handleUserToken(ResponseBody body) {
        try {
            JSONObject jo = new JSONObject(body.string());
            if (jo.getBoolean("success")) {
                // Same shape as handleUserNameInfo, but data must carry loginname and token.
                if (!jo.has("data") || jo.get("data") == JSONObject.NULL) {
                    if (view != null)
                        ((SaleView) view).showError(5, jo.getString("msg"));
                    return;
                }
                JSONObject subJo = jo.getJSONObject("data");
                if (view != null)
                    ((SaleView) view).showUserToken(subJo.getString("loginname"), subJo.getString("token"));
            } else {
                if (view != null)
                    ((SaleView) view).showError(5, jo.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null)
                ((SaleView) view).showError(5, e.getMessage());
        }
    }

    /**
     * 处理更新备注的请求返回
     *
     * @param body 返回值
     */
    private void handleCodeResponse(ResponseBody body) {
        try {
            JSONObject jo = new JSONObject(body.string());
            // getInt throws when code is absent, which the catch reports as an action 1 error.
            int code = jo.getInt("code");
            // Only 20000 counts as success; any other code, for example 40001, shows the server's
            // msg under action 1.
            if (code == 20000) {
                if (view != null)
                    ((SaleView) view).showSuccess(1);
            } else {
                if (view != null)
                    ((SaleView) view).showError(1,
                            jo.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null)
                ((SaleView) view).showError(1,
                        e.getMessage());
        }
    }

    /**
     * 处理撤销售后单、退货单的请求返回
     *
     * @param body 返回值
     */
    public final void handleAbrogateResult(ResponseBody body) {
        try {
            // Unlike handleCodeResponse, success here is the boolean success field; a missing
            // field throws and is reported under action 2.
            JSONObject jo = new JSONObject(body.string());
            if (jo.getBoolean("success")) {
                if (view != null)
                    ((SaleView) view).showSuccess(2);
            } else {
                if (view != null)
                    ((SaleView) view).showError(2,
                            jo.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null)
                ((SaleView) view).showError(2,
                        e.getMessage());
        }
    }

    /**
     * 处理确认收货的请求返回
     * @param body 返回值
     */
    public final void handleConfirmResult(ResponseBody body) {
        try {
            JSONObject jo = new JSONObject(body.string());
            int code = jo.getInt("code");
            // Same 20000 rule as handleCodeResponse, reported under action 3.
            if (code == 20000) {
                if (view != null)
                    ((SaleView) view).showSuccess(3);
            } else {
                if (view != null)
                    ((SaleView) view).showError(3,
                            jo.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null)
                ((SaleView) view).showError(3,
                        e.getMessage());
        }
    }

    /**
     * 处理回复消息的请求返回
     *
     * @param body 返回值
     */
    public final void handleReplyList(ResponseBody body) {
        try {
            JSONObject jo = new JSONObject(body.string());
            if (jo.getBoolean("success")) {
                // With no rows the view still gets the server's total, an empty list and an unread
                // count forced to 0, because noReadCount is not read on this path.
                if (!jo.has("rows") || jo.get("rows") == JSONObject.NULL) {
                    if (view != null)
                        ((SaleView) view)
                                .showSaleRecords(jo.getInt("total"), new ArrayList<>(), 0);
                    return;
                }
                JSONArray subJa = jo.getJSONArray("rows");
                List<Object> list = new ArrayList<>();
                // Only the first two rows are parsed, as a preview; with five rows the list holds
                // two records while total still reports the server's full count.
                if (subJa.length() >= 2) {
                    list.add(parseSaleRecord(subJa.getString(0)));
                    list.add(parseSaleRecord(subJa.getString(1)));
                } else if (subJa.length() == 1) {
                    list.add(parseSaleRecord(subJa.getString(0)));
                }
                // noReadCount must be present here; if it is missing the JSONException goes to the
                // catch and the view receives an action 7 error instead of the records.
                if (view != null)
                    ((SaleView) view)
                            .showSaleRecords(jo.getInt("total"), list,
                                    jo.getInt("noReadCount"));
            } else {
                if (view != null)
                    ((SaleView) view).showError(7,
                            jo.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null)
                ((SaleView) view).showError(7,
                        e.getMessage());
        }
    }

    /**
     * 处理所有售后信息的请求返回
     *
     * @param body 返回值
     */
    public final void handleSaleQuestions(ResponseBody body) {
        try {
            JSONObject jo = new JSONObject(body.string());
            if (jo.getBoolean("success")) {
                // A missing data object reports the fixed no-data text rather than the server's
                // msg.
                if (!jo.has("data") || jo.get("data") == JSONObject.NULL) {
                    if (view != null)
                        ((SaleView) view).showError(6,
                                "没有数据");
                    return;
                }
                // The data object is turned back into a JSON string and mapped by JsonUtils onto
                // SaledBean.
                SaledBean bean = JsonUtils.fromJson(jo.getString("data"),
                        SaledBean.class);
                if (view != null)
                    ((SaleView) view).showSaleQuestion(bean);
            } else {
                if (view != null)
                    ((SaleView) view).showError(6,
                            jo.getString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null)
                ((SaleView) view).showError(6,
                        e.getMessage());
        }
    }

    /**
     * 解析单条记录，并把附件拆分为图片、其他文件和视频封面
     *
     * @param str 记录的json
     * @return 解析后的记录
     */
    public final SaledRecordBean parseSaleRecord(String str) {
        // Maps one reply row onto SaledRecordBean, then derives the attachment lists from img_path
        // and the video fields.
        SaledRecordBean b = JsonUtils.fromJson(str, SaledRecordBean.class);
        List<MediaBean> mediaBeans = new ArrayList<>();
        List<String> imageList = new ArrayList<>();
        List<String> otherFileList = new ArrayList<>();
        // img_path holds comma-separated paths; when it is empty the loop is skipped and both
        // lists stay empty.
        if (!TextUtils.isEmpty(b.getImg_path())) {
            String[] temp = b.getImg_path().split(",");
            // Only the exact-case extensions JPEG, jpeg, JPG, jpg, png and PNG count as images;
            // "a/b.jpg" becomes an image, while "a/b.Jpg" or "a/b.gif" goes to the other-file
            // list.
            Pattern imagePat = Pattern.compile(".+(.JPEG|.jpeg|.JPG|.jpg|.png|.PNG)$");
            for (String s : temp) {
                // Each image is recorded twice: as a plain path and as a MediaBean of type 1, so
                // both lists keep the order of img_path.
                if (imagePat.matcher(s).find()) {
                    imageList.add(s);
                    mediaBeans.add(new MediaBean(s, 1));
                } else otherFileList.add(s);
            }
        }
        // Both lists are always set, possibly empty, so readers of the bean never see them unset
        // by this method.
        b.setImageList(imageList);
        b.setOtherFileList(otherFileList);
        // The type 2 entry uses the cover URL, not the video path, and is appended after all
        // images, so a record with two images and a video yields media types 1, 1, 2.
        if (!TextUtils.isEmpty(b.getVideoPath())) {
            mediaBeans.add(new MediaBean(b.getVideoCoverUrl(), 2));
        }
        b.setMediaBeans(mediaBeans);
        return b;
    }
}
