/*
 * Presenter that asks for an upload signature, posts a reply and uploads image lists, reporting
 * every outcome to an attached UploadView. Each request method returns early without a view,
 * subscribes on the io scheduler, delivers on the main thread and is bound to the view's scope
 * provider. JSON results are parsed in the handle methods, and failures go through reportError.
 * The error code is 6 for the signature, 1 for the reply and 2 for uploads.
 */
package upload.api;

import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import app.oss.upload.OssUploader;
import io.reactivex.android.schedulers.AndroidSchedulers;
import reactive.ObservableCall;
import io.reactivex.schedulers.Schedulers;
import mvp.BasePresenter;

public class UploadPresenter extends BasePresenter {

  /**
   * It is public and not final, so another RequestProvider can replace it before requests are
   * made.
   */
  public RequestProvider requestProvider = new DefaultRequestProvider();

  /**
   * 获取上传签名
   *
   * @param params 参数
   */
  public void requestUploadSignature(HashMap params) {
    if (!isViewAttached()) return;

    // The as call hands the chain to the view's scope provider, which controls when the
    // subscription is disposed.
    ObservableCall call = requestProvider.getRequest("appapinew/video/get_upload_signature.do", params);
    ((ObservableSubscribeProxy) call.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(((UploadView) view).getScopeProvider()))
        .subscribe(body -> handleSignatureResult((ResponseBody) body), error -> handleSignatureError((Throwable) error));
  }

  /**
   * 调用接口回复键
   *
   * @param params 参数
   */
  public void addReply(HashMap params) {
    if (!isViewAttached()) return;

    ObservableCall call = requestProvider.postRequest("appapinew/addReply.do", params);
    ((ObservableSubscribeProxy) call.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(((UploadView) view).getScopeProvider()))
        .subscribe(body -> handleReplyResult((ResponseBody) body), error -> handleReplyError((Throwable) error));
  }

  /**
   * 异步上传多个文件
   *
   * @param imageList 文件列表
   */
  public void submitUploads(List imageList) {
    if (!isViewAttached()) return;
    ((ObservableSubscribeProxy) OssUploader.getInstance().uploadImagesAsync(imageList).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .as(((UploadView) view).getScopeProvider()))
        .subscribe(images -> notifyUploaded((List) images), error -> handleUploadError((Throwable) error));
  }

  /**
   * 通知上传完成
   *
   * @param imageList 文件列表
   */
  public final void notifyUploaded(List imageList) {
    // The message is always passed as null; only the list is forwarded.
    if (view != null) {
      ((UploadView) view).showUploadedList(null, imageList);
    }
  }

  /**
   * 异常处理
   *
   * @param throwable 异常信息
   */
  public final void handleUploadError(Throwable throwable) {
    reportError(throwable, 2);
  }

  /**
   * 获取上传签名成功回调
   *
   * @param responseBody 返回内容
   */
  public final void handleSignatureResult(ResponseBody responseBody) {
    try {
      // A body that is not JSON, or that lacks success or data, throws and ends in onError(6,
      // exception message).
      JSONObject json = new JSONObject(responseBody.string());
      // For example, {"success":false,"msg":"m"} yields onError(6, "m").
      if (json.getBoolean("success")) {
        if (view != null) {
          ((UploadView) view).onSignatureReceived(json.getString("data"));
        }
      } else {
        if (view != null) {
          ((UploadView) view).onError(6, json.getString("msg"));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (view != null) {
        ((UploadView) view).onError(6, e.getMessage());
      }
    }
  }

  public final void handleSignatureError(Throwable throwable) {
    reportError(throwable, 6);
  }

  /**
   * 回复键调用完成回调
   *
   * @param responseBody 返回内容
   */
  public final void handleReplyResult(ResponseBody responseBody) {
    try {
      // Parsing works as in the signature result, but success calls onSuccess and failures use
      // code 1.
      JSONObject json = new JSONObject(responseBody.string());
      if (json.getBoolean("success")) {
        if (view != null) {
          ((UploadView) view).onSuccess();
        }
      } else {
        if (view != null) {
          ((UploadView) view).onError(1, json.getString("msg"));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (view != null) {
        ((UploadView) view).onError(1, e.getMessage());
      }
    }
  }

  public final void handleReplyError(Throwable throwable) {
    reportError(throwable, 1);
  }

  private void reportError(Throwable throwable, int errorCode) {
    try {
      // For an HttpException the server's error body is parsed and its msg is shown; any other
      // throwable reports its own message.
      if (throwable instanceof HttpException) {
        HttpException he = (HttpException) throwable;
        ResponseBody errorBody = he.response().errorBody();
        JSONObject result = new JSONObject(errorBody.string());
        if (view != null) {
          ((UploadView) view).onError(errorCode, result.getString("msg"));
        }
      } else {
        if (view != null) {
          ((UploadView) view).onError(errorCode, throwable.getMessage());
        }
      }
    } catch (Exception e) {
      // If the error body is missing or not JSON, the throwable's own message is used instead,
      // keeping the same code.
      e.printStackTrace();
      if (view != null) {
        ((UploadView) view).onError(errorCode, throwable.getMessage());
      }
    }
  }
}
