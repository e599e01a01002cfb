/*
 * Callbacks through which the presenter delivers history, reply confirmations and coded errors.
 */
package app.message;

import com.quavovik.message.bean.MessageHistoryResultBean;

import mvp.BaseView;

public interface MessageView extends BaseView {
    void onHistoryLoaded(MessageHistoryResultBean bean , int totalUnread);
    void onReplySuccess(String msg);

    void onError(int what,String msg);
}
