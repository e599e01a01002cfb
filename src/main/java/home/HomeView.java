/*
 * Receives parsed home page data, or an error message tagged with a flag.
 */
package home;

import com.quavovik.home.bean.HomeIndexBean;

import mvp.BaseView;

public interface HomeView extends BaseView {

    void showHomeData(HomeIndexBean result);

    void showError(int flag, String msg);
}
