/*
 * Loads pages of videos and reports play events for an attached VideoView, and sends a
 * video-center analytics event. queryVideos and saveShow post a parameter map through api on an IO
 * thread, observe on the main thread, bind with the view's bindAutoDispose and pass the raw body
 * to a parser. Success is read from a boolean success field; errors reach showError with id 1 for
 * the list and 2 for play reports, via reportError for transport failures.
 */
package video;

import app.analytics.AnalyticsHelper;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.base.utils.SignUtils;
import com.quavovik.common.bean.VideoCenterBean;
import com.quavovik.home.bean.VideoResultBean;
import com.quavovik.home.event.VideoPlayEvent;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mvp.BasePresenter;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import app.storage2.KvStore;

/**
 * Handles the video list and play reports. The attached view must implement VideoView, because
 * every callback casts to it.
 */
public class VideoPresenter extends BasePresenter {
    public VideoApi api;

    public VideoPresenter() {
        api = new VideoApiImpl();
    }

    /**
     * Shows an HTTP error's msg from its JSON error body; for other throwables, or if that body
     * can't be read or parsed, shows the throwable's own message.
     */
    private void reportError(Throwable ex, int requestId) {
        try {
            if (ex instanceof HttpException) {
                ResponseBody body = ((HttpException) ex).response().errorBody();
                JSONObject object = new JSONObject(body.string());
                if (this.view != null) {
                    ((VideoView) this.view).showError(requestId, object.getString("msg"));
                }
            } else {
                if (this.view != null) {
                    ((VideoView) this.view).showError(requestId, ex.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.view != null) {
                ((VideoView) this.view).showError(requestId, ex.getMessage());
            }
        }
    }

    public void queryVideos(HashMap map) {
        if (!this.isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.requestData("appapinew/queryVideo.do", map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((VideoView) this.view).bindAutoDispose()))
                .subscribe(result -> parseVideoListResponse((ResponseBody) result), ex -> {
                    reportError((Throwable) ex, 1);
                });
    }

    /**
     * The report is built and signed before the attachment check, but nothing is sent when no view
     * is attached; with no stored user id, userId is empty.
     */
    public void saveShow(long videoId, VideoPlayEvent event) {
        HashMap params = new HashMap();
        params.put("videoId", String.valueOf(videoId));
        String userId = KvStore.getInstance().getPreferences().getString("user_id", "");
        params.put("userId", userId);
        params.put("platFormType", "APP-ANDROID");
        params.put("type", String.valueOf(event.getType()));
        // Millisecond values become whole seconds by integer division, e.g. 65432 ms gives "65";
        // second comes from getDuration and duration from getProcess.
        params.put("second", String.valueOf(event.getDuration() / 1000L));
        params.put("duration", String.valueOf(event.getProcess() / 1000L));
        // The timestamp is added before signing so it is part of the map that sign receives.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // The signature is computed over the map before the sign key itself is put in.
        String sign = SignUtils.getInstance().sign(params);
        params.put("sign", sign);
        if (!this.isViewAttached()) {
            return;
        }
        ((ObservableSubscribeProxy) api.requestData("appapinew/video/saveShow.do", params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((VideoView) this.view).bindAutoDispose()))
                .subscribe(result -> parseSaveShowResponse((ResponseBody) result), ex -> {
                    reportError((Throwable) ex, 2);
                });
    }

    public final void parseSaveShowResponse(ResponseBody body) {
        try {
            JSONObject obj = new JSONObject(body.string());

            // A true success field needs no view update; false shows msg under id 2, and a missing
            // success field throws into the catch.
            if (obj.getBoolean("success")) {
                //上传成功
            } else {
                if (this.view != null) {
                    ((VideoView) this.view).showError(2, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.view != null) {
                ((VideoView) this.view).showError(2, e.getMessage());
            }
        }
    }

    /**
     * Parses one page: success must be true and data present, then data.rows and data.totalPage
     * fill a VideoResultBean, e.g. 3 rows with totalPage 5 give a 3-item list and a page count of
     * 5.
     */
    public final void parseVideoListResponse(ResponseBody body) {
        try {
            JSONObject obj = new JSONObject(body.string());

            if (obj.getBoolean("success")) {
                if (obj.has("data") && obj.get("data") != JSONObject.NULL) {
                    JSONObject data = obj.getJSONObject("data");
                    JSONArray rows = data.getJSONArray("rows");
                    // An empty page is shown as an error rather than an empty list, so
                    // showVideoList never receives zero videos from here.
                    if (rows.length() == 0) {
                        if (this.view != null) {
                            ((VideoView) this.view).showError(1, "没有视频数据");
                        }
                        return;
                    }

                    VideoResultBean result = new VideoResultBean();
                    int totalPage = data.getInt("totalPage");

                    result.setTotalPage(totalPage);
                    List<VideoCenterBean> beanList = new ArrayList<>();
                    for (int i = 0; i < rows.length(); i++) {
                        // Each row is read as a string and mapped to VideoCenterBean, keeping the
                        // server's row order.
                        String bean = rows.getString(i);
                        VideoCenterBean bannerBean = JsonUtils.fromJson(bean, VideoCenterBean.class);
                        beanList.add(bannerBean);
                    }

                    result.setVideoCenterBeanList(beanList);
                    if (this.view != null) {
                        ((VideoView) this.view).showVideoList(result);
                    }
                } else {
                    // Success with missing or null data falls back to showing the server's msg as
                    // an error.
                    if (this.view != null) {
                        ((VideoView) this.view).showError(1, obj.getString("msg"));
                    }
                }
            } else {
                if (this.view != null) {
                    ((VideoView) this.view).showError(1, obj.getString("msg"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.view != null) {
                ((VideoView) this.view).showError(1, e.getMessage());
            }
        }
    }

    /**
     * Sends the video_center analytics event with no properties; it makes no request through api
     * and needs no view.
     */
    public void trackVideoCenter() {
        HashMap map = new HashMap<>();
        AnalyticsHelper.INSTANCE.track("video_center", map);
    }
}
