/*
 * Callbacks a wallet screen implements to receive parsed results; onError's errorType is the
 * presenter's code, 1 to 4, naming which request failed.
 */
package wallet.mvp;

import com.quavovik.wallet.bean.WalletAccountBean;
import com.quavovik.wallet.bean.WalletAmountBean;
import com.quavovik.wallet.bean.WeChatPayOrderBean;

import mvp.BaseView;

public interface WalletView extends BaseView {
    void onWeChatOrder(WeChatPayOrderBean weChatPayOrderBean);

    void onPaymentInfo(WalletAmountBean walletAmountBean);

    void onAccountInfo(WalletAccountBean walletAccountBean);

    void onAccountStatus(String status, double account);

    void onError(int errorType, String msg);
}
