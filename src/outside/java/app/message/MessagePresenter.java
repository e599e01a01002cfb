package app.message;

import android.text.TextUtils;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.common.bean.MediaBean;
import com.quavovik.message.bean.MessageHistoryBean;
import com.quavovik.message.bean.MessageHistoryResultBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;

public class MessagePresenter extends BasePresenter {

    /**
     * Public and non-final, so another ApiCaller can be assigned before requests are made.
     */
    public ApiCaller api =new DefaultApiCaller();




    /**
     * The what value is passed straight to MessageView.onError: 1 for history, 2 for reply. For an
     * HttpException the server's JSON "msg" is shown. If the body is absent, isn't JSON or lacks
     * "msg", the catch falls back to the exception's own message.
     */
    private void handleError(Throwable error,int what){
        try {

            if (error  instanceof HttpException) {
                ResponseBody errorBody = ((HttpException)error).response().errorBody();
                JSONObject json = new JSONObject(errorBody.string());
               // The view may have detached while the request ran, so every callback checks it for
               // null.
               if(null != this.view)((MessageView)this.view).onError(what,json.getString("msg"));
            }else{
                if(null != this.view)((MessageView)this.view).onError(what,error.getMessage());
            }
        }catch (Exception e){
            e.printStackTrace();
            if(null != this.view)((MessageView)this.view).onError(what,error.getMessage());
        }

    }


    /**
     * Runs the request on the IO scheduler and delivers on the UI scheduler, bound through the
     * view's bindAutoDispose. Results go to onHistoryResponse or onHistoryError.
     */
    public  void loadHistory(HashMap params){
        // With no view attached, nothing is sent and nothing is reported.
        if(!this.isViewAttached()){
            return;
        }

         ((ObservableSubscribeProxy) api.get("appapinew/getReply.do", params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((MessageView)this.view).bindAutoDispose())).subscribe(response -> onHistoryResponse((ResponseBody)response), error -> onHistoryError((Throwable)error));

    }

    public final void onHistoryError(Throwable error) {
        handleError(error,1);
    }

    public final void onReplyError(Throwable error) {
        handleError( error,2);
    }

    /**
     * Any missing key or unparseable row throws into the catch. One bad row fails the whole page
     * with code 1, and no partial result reaches the view.
     */
    public final void onHistoryResponse(ResponseBody response){
        try {
            JSONObject json = new JSONObject(response.string());
            boolean success = json.getBoolean("success");
            if(success){
                JSONArray rows = json.getJSONArray("rows");
                List<MessageHistoryBean> messageInfoList = new ArrayList<>();
                MessageHistoryResultBean result =new MessageHistoryResultBean();
                result.setTotalPage(json.getInt("totalPage"));
                for(int i=0;i<rows.length();i++){
                    messageInfoList.add(parseMessage(rows.getString(i)));
                }
                result.setRows(messageInfoList);

                // noReadCount is read last; if it is absent, the already parsed rows are discarded
                // too.
                if(null != this.view)((MessageView)this.view).onHistoryLoaded( result, json.getInt("noReadCount"));
            }else {
                String msg = json.getString("msg");
                if(null != this.view)((MessageView)this.view).onError(1,msg);
            }
        }catch (Exception e){
            e.printStackTrace();
            if(null != this.view)((MessageView)this.view).onError(1,e.getMessage());
        }
    }

    /**
     * img_path is a comma-separated list. Both file lists are always set non-null. mediaBeans
     * holds images (type 1) in path order, then at most one video entry (type 2) last.
     */
    public final MessageHistoryBean parseMessage(String row) {
        MessageHistoryBean bean = (MessageHistoryBean) JsonUtils.fromJson(row, MessageHistoryBean.class);
        List<MediaBean> mediaBeans = new ArrayList<>();


        if(!TextUtils.isEmpty(bean.getImg_path())){
            String[] img = bean.getImg_path().split(",");

            List<String> imageList = new ArrayList<>();
            List<String> otherFileList =new ArrayList<>();
            // Only all-lower or all-upper jpg/jpeg/png endings count as images, so "a.Jpg" lands
            // in otherFileList. The dot before each extension matches any character. Empty entries
            // from ",," also go to otherFileList.
            Pattern pattern =Pattern.compile(".+(.JPEG|.jpeg|.JPG|.jpg|.png|.PNG)$");
            for(String item :img){
                Matcher matcher = pattern.matcher(item);
                if(matcher.find()){
                    imageList.add(item);
                    mediaBeans.add(new MediaBean(item,1));
                }else{
                    otherFileList.add(item);
                }
            }
            bean.setImageList(imageList);
            bean.setOtherFileList(otherFileList);
        }else{
            bean.setImageList(new ArrayList<>());
            bean.setOtherFileList(new ArrayList<>());
        }

        if(!TextUtils.isEmpty(bean.getVideoPath())){
            // This entry uses the cover URL rather than the video path, and is added even when the
            // cover is empty.
            mediaBeans.add(new MediaBean(bean.getVideoCoverUrl(),2));
        }

        bean.setMediaBeans(mediaBeans);
        return bean;
    }

    /**
     * Both outcomes need a "msg" key; without it, even a success is reported as error code 2.
     */
    public final void onReplyResponse(ResponseBody response){
        try {
            JSONObject json = new JSONObject(response.string());
            boolean success = json.getBoolean("success");
            if(success){
                String msg = json.getString("msg");
                if(null != this.view)((MessageView)this.view).onReplySuccess(msg);
            }else {
                String msg = json.getString("msg");
                if(null != this.view)((MessageView)this.view).onError(2,msg);
            }
        }catch (Exception e){
            e.printStackTrace();
            if(null != this.view)((MessageView)this.view).onError(2,e.getMessage());
        }

    }

    /**
     * Same flow as loadHistory against addReply.do, with errors reported as code 2.
     */
    public void addReply( HashMap params) {

        if(!this.isViewAttached()){
            return;
        }

        ((ObservableSubscribeProxy) api.post("appapinew/addReply.do", params).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).as(((MessageView)this.view).bindAutoDispose())).subscribe(response -> onReplyResponse((ResponseBody)response), error -> onReplyError((Throwable)error));


    }
}
