/*
 * Issues three token-carrying POSTs: fetch concerns, add a concern and delete one. Each runs on
 * the io scheduler, is observed on the main thread and is bound to the view's autodispose scope,
 * so the attached view must implement FansView. A JSON response counts as success only when "code"
 * is 20000. Other codes, parse failures and transport errors all reach FansView.onError with
 * request code 1 for fetch, 2 for add and 3 for delete. HttpException bodies are read through
 * handleError, which forwards the server's "msg".
 */
package app.fans;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.profile.bean.ProfileFansBean;
import com.quavovik.profile.bean.ProfileFansResultBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import config.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FansPresenter extends BasePresenter {

    /**
     * Public and non-final, so another FansApi can be assigned before any request is made.
     */
    public FansApi api;

    public FansPresenter() {
        this.api = new FansApiImpl();
    }

    public void fetchConcerns(String userId) {
        // With no attached view the method returns and sends nothing. The userId becomes the
        // request body.
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy) api.postWithToken(ApiConfig.BASE_URL + "/forum/userCenter/getConcerns", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((FansView) view).bindAutoDispose()))
                .subscribe(body -> onFansResult((ResponseBody) body), error -> onRequestError((Throwable) error, 1));
    }

    public void addConcern(String concernId) {
        // Failures from this request are reported with request code 2.
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy) api.postWithToken(ApiConfig.BASE_URL + "/forum/userCenter/addConcerns", concernId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((FansView) view).bindAutoDispose()))
                .subscribe(body -> onAddResult((ResponseBody) body), error -> onRequestError((Throwable) error, 2));
    }

    public void deleteConcern(String concernId) {
        // Failures from this request are reported with request code 3.
        if (!isViewAttached()) return;
        ((ObservableSubscribeProxy) api.postWithToken(ApiConfig.BASE_URL + "/forum/userCenter/deleteConcerns", concernId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((FansView) view).bindAutoDispose()))
                .subscribe(body -> onDeleteResult((ResponseBody) body), error -> onRequestError((Throwable) error, 3));
    }


    private void onFansResult(ResponseBody responseBody) {
        handleFansResponse(responseBody);
    }

    private void onRequestError(Throwable error, int requestCode) {
        handleError(error, requestCode);
    }

    private void onAddResult(ResponseBody responseBody) {
        handleAddResponse(responseBody);
    }

    private void onDeleteResult(ResponseBody responseBody) {
        handleDeleteResponse(responseBody);
    }

    /**
     * Reads data.totalPage, data.currPage and data.list. Each list element is turned back into a
     * string and parsed into a ProfileFansBean. Any missing key throws, and the catch reports it
     * as onError(1, message).
     */
    public final void handleFansResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            int code = jsonObject.getInt("code");
            // For example, {"code":20000,"data":{"totalPage":3,"currPage":1,"list":[{...},{...}]}}
            // yields a bean for page 1 of 3 holding two fans.
            if (code == 20000) {
                JSONObject data = jsonObject.getJSONObject("data");
                ProfileFansResultBean bean = new ProfileFansResultBean();
                bean.setTotalPage(data.getInt("totalPage"));
                bean.setCurrPage(data.getInt("currPage"));
                List<ProfileFansBean> beans = new ArrayList<>();
                JSONArray array = data.getJSONArray("list");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    ProfileFansBean fans = JsonUtils.fromJson(object.toString(), ProfileFansBean.class);
                    beans.add(fans);
                }
                bean.setList(beans);
                // The view is checked again at delivery time, and a null view drops the result
                // without error.
                if (view != null) {
                    ((FansView) view).showFans(bean);
                }
            } else {
                // A non-success body must carry "msg". Without it, getString throws and the catch
                // reports the exception text instead.
                if (view != null) {
                    ((FansView) view).onError(1, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((FansView) view).onError(1, e.getMessage());
            }
        }
    }

    /**
     * Only the code is inspected: 20000 triggers onAddSuccess, any other code reports "msg" with
     * request code 2.
     */
    private void handleAddResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            int code = jsonObject.getInt("code");
            if (code == 20000) {
                if (view != null) {
                    ((FansView) view).onAddSuccess();
                }
            } else {
                if (view != null) {
                    ((FansView) view).onError(2, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((FansView) view).onError(2, e.getMessage());
            }
        }
    }

    /**
     * Mirrors the add handler but calls onDeleteSuccess and uses request code 3.
     */
    private void handleDeleteResponse(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            int code = jsonObject.getInt("code");
            if (code == 20000) {
                if (view != null) {
                    ((FansView) view).onDeleteSuccess();
                }
            } else {
                if (view != null) {
                    ((FansView) view).onError(3, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((FansView) view).onError(3, e.getMessage());
            }
        }
    }

    /**
     * For an HttpException, the error body is parsed as JSON and its "msg" is forwarded. Any other
     * throwable forwards getMessage(), which may be null.
     */
    private void handleError(Throwable e, int type) {
        try {
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                ResponseBody responseBody;
                responseBody = httpException.response().errorBody();
                JSONObject jsonObject = new JSONObject(responseBody.string());
                if (view != null) {
                    ((FansView) view).onError(type, jsonObject.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((FansView) view).onError(type, e.getMessage());
                }
            }
        } catch (Exception error) {
            // If the error body is absent or not JSON, the view gets the original throwable's
            // message, not the parse failure's.
            error.printStackTrace();
            if (view != null) {
                ((FansView) view).onError(type, e.getMessage());
            }
        }
    }

}
