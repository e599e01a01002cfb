package app.goods;

import java.util.List;

import mvp.BaseView;

/**
 * UI callbacks emitted by {@link GoodsPresenter}.
 */
public interface GoodsView extends BaseView {
  /**
   * @param what message type returned by the backend
   * @param message message for display
   */
  void showMessage(int what, String message);

  /**
   * Display a successful count.
   *
   * @param what result type
   * @param data count or limit returned by the backend
   */
  void setCount(int what, int data);

  /**
   * @param what type of the failed request
   * @param message error message for display
   */
  void showError(int what, String message);

  /**
   * Present the parsed express entries to the user.
   *
   * @param data parsed express entries
   */
  void showExpressList(List data);
}
