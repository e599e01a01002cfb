/*
 * Receives presenter results: the address list with its total, delete and update confirmations,
 * and coded errors.
 */
package app.address;

import com.quavovik.common.bean.AddressBean;

import java.util.List;

import mvp.BaseView;

public interface AddressView extends BaseView {
  void showError(int what, String error);

  void showUpdateSuccess();

  void showAddressList(int total, List<AddressBean> list);

  void showDeleteSuccess();
}
