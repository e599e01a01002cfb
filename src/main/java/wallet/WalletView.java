/*
 * Receives pay data from three wallet calls, a pay status string, or a tagged error.
 */
package wallet;

import com.quavovik.wallet.bean.WalletAmountBean;

import mvp.BaseView;

public interface WalletView extends BaseView {

    void showPayInfo(WalletAmountBean data);

    void showPayStatus(String status);

    void showError(int tag, String msg);
}
