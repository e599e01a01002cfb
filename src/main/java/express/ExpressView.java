package express;

import mvp.BaseView;

/** The after-sale return-shipment screen as ExpressPresenter reports to it. */
public interface ExpressView extends BaseView {

    /** code 1 the submission, 2 the courier look-up. */
    void onError(int code, String msg);

    /** The tracking number and courier were saved on the after-sale record. */
    void onSuccess();

    /** The courier the back end found for the typed tracking number. */
    void setExpressName(String name);
}
