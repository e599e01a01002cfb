/*
 * Holds notification switches for one proxyId and userId pair as plain serializable fields. The
 * three switches are ints rather than booleans, and the setters accept any value, so what each
 * number means is left to callers.
 */
package com.quavovik.message.bean;

import java.io.Serializable;

public class MessageSettingBean implements Serializable {

    /**
     * isNoticeOrder : 未接入通知
     * isNoticeSold : 邀约通知
     * isNoticeSystem : 系统消息通知
     */

    private int isNoticeOrder;
    private int isNoticeSold;
    private int isNoticeSystem;
    /**
     * Both ids are longs that read as 0 until set; nothing here ties them together.
     */
    private long proxyId;
    private long userId;

    public int getIsNoticeOrder() {
        return isNoticeOrder;
    }

    public int getIsNoticeSold() {
        return isNoticeSold;
    }

    public int getIsNoticeSystem() {
        return isNoticeSystem;
    }

    public long getProxyId() {
        return proxyId;
    }

    public long getUserId() {
        return userId;
    }

    public void setIsNoticeOrder(int isNoticeOrder) {
        this.isNoticeOrder = isNoticeOrder;
    }

    public void setIsNoticeSold(int isNoticeSold) {
        this.isNoticeSold = isNoticeSold;
    }

    public void setIsNoticeSystem(int isNoticeSystem) {
        this.isNoticeSystem = isNoticeSystem;
    }

    public void setProxyId(long proxyId) {
        this.proxyId = proxyId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
