/*
 * Callbacks the address presenter drives: a recognition result, the default address (null when the
 * reply has no data), or an error with a type code.
 */
package address;

import com.quavovik.common.bean.AddressBean;
import com.quavovik.goods.bean.AddressRecongBean;

import mvp.BaseView;

public interface AddressView extends BaseView {

    void onRecognized(AddressRecongBean data);

    void showError(int type, String msg);

    void onDefaultAddress(AddressBean bean);
}
