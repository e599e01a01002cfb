/*
 * Mutable message carrying a favourite state and a page tag; its fields are set by the constructor
 * and can be changed later through setters.
 */
package com.quavovik.order.event;

/**
 * 订单收藏状态变更消息
 */
public class OrderCollectEvent {
    /**
     * 用户是否点击了收藏
     */
    private boolean isCollect;
    /**
     * 用来实现订单信息部分修改的标识
     */
    private long tag;

    /**
     * Both values are required here; there is no constructor that leaves them at defaults.
     */
    public OrderCollectEvent(boolean isCollect, long tag) {
        this.isCollect = isCollect;
        this.tag = tag;
    }

    public long getTag() {
        return tag;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }
}
