/*
 * Mutable message that tells order screens what to refresh. It carries a status code, two opt-out
 * flags, a count to subtract and optional search conditions. Each constructor sets only some
 * fields and leaves the rest at Java defaults.
 */
package com.quavovik.order.event;

import com.quavovik.order.bean.OrderSearchPramsBean;

/**
 * 订单详情页面刷新广播
 */
public class OrderTabRefreshEvent {
    /**
     * 待发件=0
     * 待领件=1
     * 已发件=2
     * 已领件=3
     * 已取消=4
     * 全部订单=5
     * 回 收 站=6
     * 已作废=7
     * 已拒绝=8
     * 已完成=11
     * <p>
     * 订单状态变更广播
     */
    private int goodsType;
    /**
     * 是否不刷新订单列表
     */
    private boolean isNotRefreshOrder;

    /**
     * 是否不刷新tab
     */
    private boolean isNotRefreshTab;

    /**
     * 需要扣减的数量
     */
    private int reduceNum;

    /**
     * 查询条件
     */
    private OrderSearchPramsBean pramsBean;

    public int getGoodsType() {
        return goodsType;
    }

    public OrderSearchPramsBean getPramsBean() {
        return pramsBean;
    }

    public int getReduceNum() {
        return reduceNum;
    }

    /**
     * Flags are negative: a default false means the order list is refreshed.
     */
    public boolean isNotRefreshOrder() {
        return isNotRefreshOrder;
    }

    public boolean isNotRefreshTab() {
        return isNotRefreshTab;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setNotRefreshOrder(boolean notRefreshOrder) {
        isNotRefreshOrder = notRefreshOrder;
    }

    public void setNotRefreshTab(boolean notRefreshTab) {
        isNotRefreshTab = notRefreshTab;
    }

    public void setPramsBean(OrderSearchPramsBean pramsBean) {
        this.pramsBean = pramsBean;
    }

    public void setReduceNum(int reduceNum) {
        this.reduceNum = reduceNum;
    }

    /**
     * All fields stay at defaults: goodsType 0, which matches the first listed status code, both
     * flags false, reduceNum 0, pramsBean null.
     */
    public OrderTabRefreshEvent() {

    }

    public OrderTabRefreshEvent(OrderSearchPramsBean pramsBean) {
        this.pramsBean = pramsBean;
    }

    /**
     * Example: new OrderTabRefreshEvent(4) targets the cancelled status and keeps both flags
     * false, so list and tab both refresh.
     */
    public OrderTabRefreshEvent(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * This overload sets the order-list flag, while the three-argument one sets the tab flag.
     */
    public OrderTabRefreshEvent(int goodsType, boolean isNotRefreshOrder) {
        this.goodsType = goodsType;
        this.isNotRefreshOrder = isNotRefreshOrder;
    }

    /**
     * reduceNum is set only here or through setReduceNum; every other constructor leaves it 0.
     */
    public OrderTabRefreshEvent(int goodsType, boolean isNotRefreshTab, int reduceNum) {
        this.goodsType = goodsType;
        this.isNotRefreshTab = isNotRefreshTab;
        this.reduceNum = reduceNum;
    }


}
