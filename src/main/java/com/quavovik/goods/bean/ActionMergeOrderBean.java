package com.quavovik.goods.bean;

import java.io.Serializable;

/** One order of a merged activity order (ActionMergeBean.allOrders). */
public class ActionMergeOrderBean implements Serializable {
    private long order_id;

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }
}
