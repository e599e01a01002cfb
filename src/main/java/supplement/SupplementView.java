/*
 * Callbacks through which SupplementPresenter reports the pay order, the payment result and errors
 * tagged 1 or 2.
 */
package supplement;

import com.quavovik.saled.bean.SaledSuppementOrderBean;

import mvp.BaseView;

public interface SupplementView extends BaseView {

    void onOrderLoaded(SaledSuppementOrderBean result);

    void onSubmitResult(boolean isSucceed, String message);

    void showError(int code, String result);
}
