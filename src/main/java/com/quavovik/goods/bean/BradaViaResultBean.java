/*
 * Holds a result returned for an order: a success flag and message, bulkId, the tids as one
 * String, total price and postage as text, and a numeric balance.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

public class BradaViaResultBean implements Serializable {
    private String bulkId;
    private String msg;
    /**
     * Defaults to false, so an unset bean reads as failed. msg stays null unless set.
     */
    private boolean success;
    private String totalPrice;
    private String tids;
    private String postage;
    /**
     * balance is the only numeric amount here; totalPrice and postage stay text.
     */
    private double balance;

    public double getBalance() {
        return balance;
    }

    public String getBulkId() {
        return bulkId;
    }

    public String getMsg() {
        return msg;
    }

    public String getPostage() {
        return postage;
    }

    public String getTids() {
        return tids;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBulkId(String bulkId) {
        this.bulkId = bulkId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTids(String tids) {
        this.tids = tids;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
