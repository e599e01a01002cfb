package presenter;

import com.quavovik.goods.bean.GoodsDetailBean;

import mvp.BaseView;

/**
 * What the legacy goods detail ({@code GoodsActivity}) shows for {@link GoodsPresenter}.
 */
public interface GoodsView extends BaseView {

    /** The goods detail with its warehouses; null when the answer held no goods. */
    void onGoodsDetailLoaded(GoodsDetailBean detail);

    /** The chat account of the signed-in user (first step of the customer-service chain). */
    void onKefuUserLoaded(String fromUser, String token);

    /** The collect state of the goods was toggled. */
    void onCollectChanged();

    /** The customer-service account to talk to (second step of the chain). */
    void onKefuServiceLoaded(String serviceid, String showname);

    /**
     * @param resId which request failed ({@link GoodsPresenter}'s REQUEST_* codes)
     * @param msg   message for display
     */
    void onError(int resId, String msg);
}
