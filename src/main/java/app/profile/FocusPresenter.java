/*
 * Fetches a paged list and sends delete requests for an id, then reports the results to an
 * attached FocusView. Both loadFocusList and deleteFocus post the id through FocusApi to an
 * endpoint under ApiConfig.baseUrl. They run on the IO scheduler and deliver on the main thread
 * through the view's bindAutoDispose converter. Successful bodies go to parseFocusList or
 * parseDeleteResult, which both treat code 20000 as success, and failures go to handleError. Load
 * problems use state 1 and delete problems use state 3, so the view can tell which action failed.
 */
package app.profile;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.profile.bean.ProfileFocusBean;
import com.quavovik.profile.bean.ProfileFocusResultBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import config.ApiConfig;
import mvp.BasePresenter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FocusPresenter extends BasePresenter {
    public FocusApi api = new FocusApiImpl();

    public void loadFocusList(String id) {
        // Skips the request when no view is attached, since the chain casts view to FocusView for
        // bindAutoDispose.
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.post(ApiConfig.baseUrl+"/forum/userCenter/getConcerns", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((FocusView) view).bindAutoDispose()))
                .subscribe(new Consumer() {
                    public void onSuccess(ResponseBody responseBody) {
                        parseFocusList(responseBody);
                    }

                    // accept gets a raw Object, so it casts to ResponseBody before parsing.
                    @Override
                    public void accept(Object o) {
                        onSuccess((ResponseBody) o);
                    }
                }, new Consumer() {
                    public void onError(Throwable e) {
                        // State 1 marks a load failure, the same state parseFocusList uses for its
                        // own errors.
                        handleError(e, 1);
                    }

                    @Override
                    public void accept(Object o) {
                        onError((Throwable) o);
                    }
                });
    }
    /**
     * Expects a JSON object with a code field and, when the code is 20000, a data object holding
     * totalPage, currPage and a list array. Each list element becomes one ProfileFocusBean, in
     * array order.
     */
    public final void parseFocusList(ResponseBody body) {
        try {
            JSONObject json = new JSONObject(body.string());
            int code = json.getInt("code");
            // Only code 20000 counts as success; any other code shows the response's msg with
            // state 1.
            if (code == 20000) {
                JSONObject data = json.getJSONObject("data");
                ProfileFocusResultBean bean = new ProfileFocusResultBean();
                bean.setTotalPage(data.getInt("totalPage"));
                bean.setCurrPage(data.getInt("currPage"));
                // An empty list array yields an empty list rather than null, so the view still
                // receives a bean with its page numbers.
                List<ProfileFocusBean> list = new ArrayList<>();
                JSONArray array = data.getJSONArray("list");
                for (int i=0; i<array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    // Each element is turned back into a JSON string so that JsonUtils can map it
                    // to ProfileFocusBean.
                    ProfileFocusBean b = JsonUtils.fromJson(object.toString(), ProfileFocusBean.class);
                    list.add(b);
                }
                bean.setList(list);
                if (view != null) {
                    ((FocusView) view).showFocusList(bean);
                }

            } else {
                if (view != null) {
                    ((FocusView) view).showError(1, json.getString("msg"));
                }
            }
        } catch (Exception e) {
            // Catches an unreadable body, a missing key or a wrong type, and shows the exception
            // message with state 1.
            e.printStackTrace();
            if (view != null) {
                ((FocusView) view).showError(1, e.getMessage());
            }
        }
    }

    /**
     * Same flow as loadFocusList against the delete endpoint; transport failures are tagged with
     * state 3.
     */
    public void deleteFocus(String id) {
        if (!isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.post(ApiConfig.baseUrl+"/forum/userCenter/deleteConcerns", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(((FocusView) view).bindAutoDispose()))
                .subscribe(new Consumer() {
                    public void onSuccess(ResponseBody responseBody) {
                        parseDeleteResult(responseBody);
                    }

                    @Override
                    public void accept(Object o) {
                        onSuccess((ResponseBody) o);
                    }
                }, new Consumer() {
                    public void onError(Throwable e) {
                        handleError(e, 3);
                    }

                    @Override
                    public void accept(Object o) {
                        onError((Throwable) o);
                    }
                });
    }

    private void parseDeleteResult(ResponseBody body) {
        try {
            JSONObject json = new JSONObject(body.string());
            int code = json.getInt("code");
            // A successful delete carries no data that is read here; the view only gets
            // showSuccess.
            if (code == 20000) {
                if (view != null) {
                    ((FocusView) view).showSuccess();
                }
            } else {
                if (view != null) {
                    ((FocusView) view).showError(3, json.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                ((FocusView) view).showError(3, e.getMessage());
            }
        }
    }

    /**
     * Takes the msg field from an HTTP error's JSON body. For other throwables, or when that body
     * cannot be read or parsed, it shows the throwable's message under the caller's state, which
     * is 1 for loading and 3 for deleting.
     */
    private void handleError(Throwable e, int state) {
        try {
            if (e instanceof HttpException) {
                ResponseBody errorBody = ((HttpException) e).response().errorBody();
                JSONObject json = new JSONObject(errorBody.string());
                if (view != null) {
                    ((FocusView) view).showError(state, json.getString("msg"));
                }
            } else {
                if (view != null) {
                    ((FocusView) view).showError(state, e.getMessage());
                }
            }
        } catch (Exception ex) {
            // Reports e rather than ex, so the message shown is from the original failure.
            ex.printStackTrace();
            if (view != null) {
                ((FocusView) view).showError(state, e.getMessage());
            }
        }
    }
}
