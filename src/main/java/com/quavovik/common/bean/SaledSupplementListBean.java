/*
 * One payList entry: an amount as double, an order id as long and a reason string, with no
 * validation in the accessors.
 */
package com.quavovik.common.bean;

import java.io.Serializable;

public class SaledSupplementListBean implements Serializable {
    /**
     * An unset amount reads 0.0 and an unset reason reads null.
     */
    private double money;
    private long orderId;
    private String reason;

    public double getMoney() {
        return money;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getReason() {
        return reason;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
