package upload.api;

import java.util.List;

import mvp.BaseView;

/**
 * Callbacks UploadPresenter delivers on the main thread; it passes error codes 1, 2 and 6.
 */
public interface UploadView extends BaseView {

  /**
   * 获取到签名后的回调
   * @param sign 签名
   */
  void onSignatureReceived(String sign);

  /**
   * 接口调用成功
   */
  void onSuccess();

  /**
   * 接口调用失败
   * @param code 错误码
   * @param msg 错误消息
   */
  void onError(int code, String msg);

  /**
   * 文件上传成功
   * @param message 消息
   * @param imageList 文件列表
   */
  void showUploadedList(String message, List imageList);
}
