/*
 * Mutable message that asks the page identified by tag to refresh, optionally with search
 * conditions.
 */
package com.quavovik.order.event;

import com.quavovik.order.bean.OrderSearchPramsBean;

/**
 * 订单搜索页面点击回车键通知订单页面刷新广播
 */
public class OrderRefreshEvent {
    /**
     * 用来标记哪一个页面
     */
    private long tag;
    /**
     * 查询条件
     */
    private OrderSearchPramsBean pramsBean;

    /**
     * Leaves pramsBean null; receivers must handle a refresh with no query conditions.
     */
    public OrderRefreshEvent(long tag) {
        this.tag = tag;
    }

    public OrderSearchPramsBean getPramsBean() {
        return pramsBean;
    }

    public long getTag() {
        return tag;
    }

    public void setPramsBean(OrderSearchPramsBean pramsBean) {
        this.pramsBean = pramsBean;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

    /**
     * Use this overload when the search page has conditions to pass along.
     */
    public OrderRefreshEvent(long tag, OrderSearchPramsBean pramsBean) {
        this.tag = tag;
        this.pramsBean = pramsBean;
    }
}
