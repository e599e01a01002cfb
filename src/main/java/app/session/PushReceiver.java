package app.session;

import com.quavovik.jpush.MessageCallback;

import java.util.HashMap;

import org.json.JSONException;

import tracker.AppTracker;

/**
 * 极光推送消息接收器实现，用于接收推送消息并进行路由处理。
 */

public class PushReceiver implements MessageCallback {

    /**
     * 接收推送数据并进行路由处理。
     *
     * @param data     推送消息的数据内容
     * @param isCustom 是否为自定义消息
     * @throws JSONException 解析 JSON 时的异常
     */
    @Override
    public void onDataReceived(HashMap data, boolean isCustom) throws JSONException {
        // 记录推送事件
        AppTracker.getInstance().recordPush(1);
        // The push is counted before routing. isCustom selects CustomMessage, otherwise
        // PushMessage.
        PushRouter.INSTANCE.route(data, isCustom ? MessageType.CustomMessage : MessageType.PushMessage);
    }
}
