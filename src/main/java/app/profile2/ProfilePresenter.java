package app.profile2;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.profile.bean.ProfileMsgCountBean;
import com.quavovik.profile.bean.ProfileUserInfoBean;

import config.ApiConfig;
import io.reactivex.functions.Consumer;
import mvp.BasePresenter;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Type codes passed to the view are 1 for user info, 2 for addConcerns, 3 for deleteConcerns and 4
 * for the unread count. A response counts as success only when its code is 20000.
 */
public class ProfilePresenter extends BasePresenter {

    public ProfileRequests api = new ProfileRequestsImpl();

    /**
     * For an HttpException the error body is read as JSON and its msg is shown. Any other
     * throwable shows its own message, which may be null. If the body is not JSON or has no msg,
     * the exception is only printed and the view gets nothing.
     */
    private void handleError(Throwable throwable, int type) {
        try {
            if (throwable instanceof HttpException) {
                ResponseBody body = ((HttpException)throwable).response().errorBody();
                JSONObject jsonObject = new JSONObject(body.string());
                // The view can detach while a request is in flight, so every callback checks it
                // again.
                if (view != null) {
                    ((ProfileView)view).showError(type, jsonObject.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((ProfileView)view).showError(type, throwable.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseDeleteConcerns(ResponseBody response) {
        try {
            // string() consumes the body, so it is read once here.
            JSONObject jsonObject = new JSONObject(response.string());
            if (jsonObject.getInt("code") == 20000) {
                if (view != null) {
                    ((ProfileView)view).onDeleteConcernsResult(true);
                }
            } else {
                if (view != null) {
                    ((ProfileView)view).showError(3, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            // A non-JSON body or a missing code or msg lands here and is shown under type 3.
            e.printStackTrace();
            if (view != null) {
                ((ProfileView)view).showError(3, e.getMessage());
            }
        }
    }

    private void parseAddConcerns(ResponseBody response) {
        try {
            JSONObject jsonObject = new JSONObject(response.string());
            if (jsonObject.getInt("code") == 20000) {
                if (view != null) {
                    ((ProfileView)view).onAddConcernsResult(true);
                }
            } else {
                if (view != null) {
                    ((ProfileView)view).showError(2, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((ProfileView)view).showError(2, e.getMessage());
            }
        }
    }

    private void parseUserInfo(ResponseBody response) {
        try {
            JSONObject jsonObject = new JSONObject(response.string());
            // If code is absent or JSON null, neither user info nor an error reaches the view.
            if(jsonObject.has("code")){
                if(!(jsonObject.get("code") == JSONObject.NULL)){
                    if (jsonObject.getInt("code") == 20000) {
                        // Only the data object is mapped into the bean. A missing data key goes to
                        // the catch and is reported as type 1.
                        ProfileUserInfoBean bean = JsonUtils.fromJson(jsonObject.getJSONObject("data").toString(), ProfileUserInfoBean.class);
                        if (view != null) {
                            ((ProfileView)view).showUserInfo(bean);
                        }
                    } else {
                        if (view != null) {
                            ((ProfileView)view).showError(1, jsonObject.getString("msg"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((ProfileView)view).showError(1, e.getMessage());
            }
        }
    }

    /**
     * 取消关注
     * @param userId 用户id
     */
    public void deleteConcerns(String userId) {
        // The chain below casts view, so nothing is sent without an attached view.
        if (!isViewAttached()) {
            return;
        }

        // The request runs on the IO scheduler and its results arrive on the main thread, where
        // the view is touched. bindAutoDispose ties the subscription to the view.
        api.postJsonBody(ApiConfig.BASE_URL + "/forum/userCenter/deleteConcerns", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((ProfileView)view).bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody)  {
                        parseDeleteConcerns(responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable, 3);
                    }
                });
    }

    /**
     * 添加关注
     * @param userId 用户id
     */
    public void addConcerns(String userId) {
        if (!isViewAttached()) {
            return;
        }

        // This is the same chain as deleteConcerns, with results and failures reported as type 2.
        api.postJsonBody(ApiConfig.BASE_URL + "/forum/userCenter/addConcerns", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((ProfileView)view).bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) {
                        parseAddConcerns(responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable, 2);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(HashMap params) {
        if (!isViewAttached()) {
            return;
        }

        // params are passed unchanged to ProfileRequests.post, and failures are reported as type
        // 1.
        api.post(ApiConfig.BASE_URL + "/forum/userCenter/getDetailedByUserId", params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((ProfileView)view).bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) {
                        parseUserInfo(responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable, 1);
                    }
                });
    }

    /**
     * Both the count and any error are reported as type 4.
     */
    public final void parseMsgCount(ResponseBody response) {
        try {
            JSONObject jsonObject = new JSONObject(response.string());
            if (jsonObject.getInt("code") == 20000) {
                ProfileMsgCountBean bean = JsonUtils.fromJson(jsonObject.getJSONObject("data").toString(), ProfileMsgCountBean.class);
                if (view != null) {
                    ((ProfileView)view).showMsgCount(4, bean);
                }
            } else {
                if (view != null) {
                    ((ProfileView)view).showError(4, jsonObject.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((ProfileView)view).showError(4, e.getMessage());
            }
        }
    }

    /**
     * 获取未读消息数量
     * @param userId 用户id
     */
    public void getUnreadCount(String userId) {
        if (!isViewAttached()) {
            return;
        }

        // userId is sent as the JSON body, as in the concerns calls, and results are reported as
        // type 4.
        api.postJsonBody(ApiConfig.BASE_URL + "/forum/message/getUnreadKudosAndCommnets", userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((ProfileView)view).bindAutoDispose())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) {
                        parseMsgCount(responseBody);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable, 4);
                    }
                });
    }
}
