/*
 * Drives address operations for an AddressView. Each public action checks that the view is
 * attached, runs the API call on the IO scheduler, delivers the result on the Android main thread,
 * and ties the subscription to the view's auto-dispose scope. Successful responses go to a
 * matching parse method that reads the JSON body and calls the view, and failures go to
 * reportError. Problems are reported through showError with a fixed code per operation: 1 for the
 * default-address call that yields the list, 2 for delete and 3 for update-default.
 */
package app.address;

import com.quavovik.base.utils.JsonUtils;
import com.quavovik.common.bean.AddressBean;
import com.uber.autodispose.ObservableSubscribeProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.HttpException;

import mvp.BasePresenter;

public class AddressPresenter extends BasePresenter {
  /**
   * Public and non-final, so it can be replaced before an action runs.
   */
  public AddressApi api = new AddressApiImpl();

  public void setDefaultAddress(HashMap map) {
    // Without an attached view there is no scope to bind the subscription to, so no request is
    // sent.
    if (!isViewAttached()) {
      return;
    }

    ((ObservableSubscribeProxy) api.setDefaultAddress(map)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(((AddressView) view).bindAutoDispose()))
        .subscribe(response -> parseAddressList((ResponseBody) response),
            throwable -> reportError((Throwable) throwable, 1));
  }

  /**
   * Expects a body like {"total":2,"list":[{...},{...}]}. Each list element is re-serialized and
   * mapped to an AddressBean, and the view then receives total 2 and both beans.
   */
  public final void parseAddressList(ResponseBody result) {
    try {
      // string() reads the whole response body, which can be consumed only once.
      JSONObject resultJson = new JSONObject(result.string());
      // A missing or null list counts as failure, and the server's msg is shown. If msg is also
      // missing, get throws and the catch reports the exception text.
      if (!resultJson.isNull("list")) {
        JSONArray addressArray = resultJson.getJSONArray("list");

        List<AddressBean> addressList = new ArrayList<>();
        for (int i = 0; i < addressArray.length(); i++) {
          JSONObject itemObj = addressArray.getJSONObject(i);
          AddressBean address = (AddressBean) JsonUtils.fromJson(itemObj.toString(), AddressBean.class);
          addressList.add(address);
        }
        if (view != null)
          ((AddressView) view).showAddressList(resultJson.getInt("total"), addressList);
      } else {
        if (view != null)
          ((AddressView) view).showError(1, resultJson.get("msg").toString());
      }
    } catch (Exception e) {
      // Any parse or I/O error ends here, including a missing total, and is reported under code 1.
      e.printStackTrace();
      if (view != null)
        ((AddressView) view).showError(1, e.getMessage());
    }
  }

  public void updateDefaultAddress(HashMap map) {
    if (!isViewAttached()) {
      return;
    }

    ((ObservableSubscribeProxy) api.updateDefaultAddress(map)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(((AddressView) view).bindAutoDispose()))
        .subscribe(response -> parseUpdateResult((ResponseBody) response),
            throwable -> reportError((Throwable) throwable, 3));
  }

  /**
   * If success is true, showUpdateSuccess is called. If it is false or absent, msg is shown under
   * code 3, and a missing msg falls through to the catch.
   */
  public final void parseUpdateResult(ResponseBody responseBody) {
    try {
      JSONObject resultJson = new JSONObject(responseBody.string());
      if (!resultJson.isNull("success")) {
        if (resultJson.getBoolean("success")) {
          if (view != null)
            ((AddressView) view).showUpdateSuccess();
        } else {
          if (view != null)
            ((AddressView) view).showError(3, resultJson.getString("msg"));
        }
      } else {
        if (view != null)
          ((AddressView) view).showError(3, resultJson.getString("msg"));
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (view != null)
        ((AddressView) view).showError(3, e.getMessage());
    }
  }

  /**
   * Turns a failed call into showError with the given operation code. For an HTTP error status,
   * the error body is parsed as JSON and its msg is shown; any other throwable shows its own
   * message. If the error body is not JSON or lacks msg, the catch falls back to the throwable's
   * message.
   */
  private void reportError(Throwable th, int what) {
    try {
      if (th instanceof HttpException) {
        ResponseBody responseBody = ((HttpException) th).response().errorBody();
        JSONObject resultJson = new JSONObject(responseBody.string());
        if (view != null)
          ((AddressView) view).showError(what, resultJson.getString("msg"));
      } else {
        if (view != null)
          ((AddressView) view).showError(what, th.getMessage());
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (view != null)
        ((AddressView) view).showError(what, th.getMessage());
    }
  }

  public void deleteAddress(HashMap map) {
    if (!isViewAttached()) {
      return;
    }

    ((ObservableSubscribeProxy) api.deleteAddress(map)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .as(((AddressView) view).bindAutoDispose()))
        .subscribe(response -> parseDeleteResult((ResponseBody) response),
            throwable -> reportError((Throwable) throwable, 2));
  }

  /**
   * Follows the same rules as parseUpdateResult, but calls showDeleteSuccess and reports errors
   * under code 2.
   */
  public final void parseDeleteResult(ResponseBody responseBody) {
    try {
      JSONObject resultJson = new JSONObject(responseBody.string());
      if (!resultJson.isNull("success")) {
        if (resultJson.getBoolean("success")) {
          if (view != null)
            ((AddressView) view).showDeleteSuccess();
        } else {
          if (view != null)
            ((AddressView) view).showError(2, resultJson.getString("msg"));
        }
      } else {
        if (view != null)
          ((AddressView) view).showError(2, resultJson.getString("msg"));
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (view != null)
        ((AddressView) view).showError(2, e.getMessage());
    }
  }
}
