/*
 * Holds one process-wide MessageCallback. PushMessageService reads it to forward push payloads.
 * setListener replaces any earlier callback, and after clearListener payloads are dropped.
 */
package com.quavovik.jpush;

public class ListenerHolder {
    public static ListenerHolder instance;
    public MessageCallback listener;

    /**
     * The instance is created lazily; the second null check under the class lock stops two racing
     * threads from each building one.
     */
    public static ListenerHolder getInstance() {
        if (null == instance) {
            synchronized (ListenerHolder.class) {
                if (null == instance) {
                    instance = new ListenerHolder();
                }
            }
        }
        return instance;
    }

    public MessageCallback getListener() {
        return listener;
    }

    public void clearListener() {
        listener = null;
    }

    public void setListener(MessageCallback listener) {
        this.listener = listener;
    }
}
