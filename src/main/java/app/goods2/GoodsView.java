/*
 * Receives either a parsed product page or an error message tagged with an integer mode.
 */
package app.goods2;

import com.quavovik.home.bean.GoodsResultBean;

import mvp.BaseView;

public interface GoodsView extends BaseView {
    void showGoods(GoodsResultBean bean);

    void showError(int mode, String message);
}
