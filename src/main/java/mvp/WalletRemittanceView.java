package mvp;

import com.quavovik.wallet.bean.WalletAccountListBean;

/** The bank-transfer recharge page as WalletRemittancePresenter reports to it. */
public interface WalletRemittanceView extends BaseView {
    void onAccountListLoaded(WalletAccountListBean walletAccountListBean);

    void onUploadSuccess(String imgUrl);

    /** The transfer was recorded. */
    void onSuccess();

    /** type 1 account list, 2 image upload, 3 transfer submit. */
    void onRequestError(int type, String errorMsg);
}
