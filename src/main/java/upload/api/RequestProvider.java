package upload.api;

import okhttp3.ResponseBody;
import reactive.ObservableCall;

import java.util.HashMap;

/**
 * Builds requests for UploadPresenter, which can be given another implementation.
 */
public interface RequestProvider {

  /**
   * 构建一个 POST 请求
   * @param url 请求地址
   * @param params 请求参数
   * @return ObservableCall
   */
  ObservableCall<ResponseBody> postRequest(String url, HashMap params);

  /**
   * 创建一个 GET 请求
   * @param url 请求地址
   * @param params 请求参数
   * @return ObservableCall
   */
  ObservableCall<ResponseBody> getRequest(String url, HashMap params);
}
