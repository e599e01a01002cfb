/*
 * Holds the data of one payment: a pay request payload, two order numbers, the paid amount, and
 * two long ids. Getters and setters are plain and unchecked, and the class is Serializable.
 */
package com.quavovik.wallet.bean;

import java.io.Serializable;

/**
 * appPayRequest is an opaque string stored exactly as given; this class never parses or builds it.
 */
public class WalletAmountBean implements Serializable {
    /**
     * 支付参数
     */
    private String appPayRequest;
    /**
     * 支付订单号
     */
    private String merOrderId;
    /**
     * 商户订单号
     */
    private String outId;
    /**
     * 价格
     */
    private double paidAmount;
    /**
     * 用户id
     */
    private long shop_id;
    /**
     * 任务id
     */
    private long task_id;

    public String getAppPayRequest() {
        return appPayRequest;
    }

    public String getMerOrderId() {
        return merOrderId;
    }

    public String getOutId() {
        return outId;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    /**
     * shop_id and task_id default to 0 when never set, so 0 reads the same as a missing id.
     */
    public long getShop_id() {
        return shop_id;
    }

    public long getTask_id() {
        return task_id;
    }

    public void setAppPayRequest(String appPayRequest) {
        this.appPayRequest = appPayRequest;
    }

    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
    }

    public void setOutId(String outId) {
        this.outId = outId;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
    }

    public void setTask_id(long task_id) {
        this.task_id = task_id;
    }
}
