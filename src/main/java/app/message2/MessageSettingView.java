/*
 * Callbacks through which a view receives message-setting results, each tagged with the request
 * type that produced it.
 */
package app.message2;

import com.quavovik.message.bean.MessageSettingBean;

import mvp.BaseView;

public interface MessageSettingView extends BaseView {

    void onUserInfoLoaded(int requestType, MessageSettingBean userInfo);

    void onNoticeSwitchSuccess(int requestType, String message);

    void onError(int requestType, String message);
}
