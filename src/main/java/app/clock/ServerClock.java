/*
 * Estimates server time from the stored difference between a reported server timestamp and the
 * device clock. It also holds one Context, set by the first init call that supplies a non-null
 * one.
 */
package app.clock;

import android.content.Context;

/**
 * 同步服务器时钟
 */
public class ServerClock {

    public Context context = null;

    public long offsetMillis = 0l;

    public static final ServerClock INSTANCE = new ServerClock();

    public static ServerClock getInstance() {
        return INSTANCE;
    }

    /**
     * 获取服务器拟时间
     */
    public long getServerTime() {
        return System.currentTimeMillis() + offsetMillis;
    }

    /**
     * 获取服务器时间的字符串
     */
    public String getServerTimeString() {
        return getServerTime()+"";
    }

    /**
     * 设置服务器时间
     * @param serverTime
     */
    public void setServerTime(long serverTime) {
        // For example, server 1,000,500 and device 1,000,000 give an offset of 500. getServerTime
        // then returns device time plus 500 until the next call.
        offsetMillis = serverTime - System.currentTimeMillis();
    }


    /**
     * Only the first non-null context is kept, and its application context is preferred when
     * present; later calls and null arguments change nothing.
     */
    public synchronized void init(Context context) {
        if(this.context == null) {
            if (context == null) {
                return;
            } else if (context.getApplicationContext() != null) {
                this.context = context.getApplicationContext();

            } else {
                this.context = context;
            }
        }
    }


    /**
     * 获取上下文
     */
    public Context getContext() {
        return context;
    }


}
