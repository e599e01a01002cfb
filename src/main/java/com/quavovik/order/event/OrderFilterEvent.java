/*
 * Mutable message pairing a page tag with the height of the filter box.
 */
package com.quavovik.order.event;

/**
 * 订单虚拟件过滤广播
 */
public class OrderFilterEvent {
    /**
     * 用来标记哪一个页面
     */
    private long tag;

    /**
     * 虚拟件过滤框的高度,如果是0说明不显示过滤框，否则显示
     */
    private int gap;

    /**
     * Passing gap 0 tells receivers to hide the filter box; any other value shows it.
     */
    public OrderFilterEvent(long tag, int gap) {
        this.tag = tag;
        this.gap = gap;
    }

    public int getGap() {
        return gap;
    }

    public long getTag() {
        return tag;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }
}
