/*
 * Carries the result of a bulk merge as plain serializable state: a success flag with a message, a
 * bulk identifier, the trade ids joined in one string, and money amounts. Nothing is checked or
 * derived here; each setter stores its argument as given and each getter returns it unchanged.
 */
package com.quavovik.order.bean;

import java.io.Serializable;

public class BulkMergeResultBean implements Serializable {

    /**
     * Held as a double while postage and totalPrice are strings, so callers have to read these
     * amounts in different ways.
     */
    private double balance;
    private String bulkId;
    private String msg;
    private String postage;
    private boolean success;
    private String tids;
    private String totalPrice;

    public double getBalance() {
        return this.balance;
    }

    public String getBulkId() {
        return this.bulkId;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getPostage() {
        return this.postage;
    }

    public String getTids() {
        return this.tids;
    }

    public String getTotalPrice() {
        return this.totalPrice;
    }

    public boolean isSuccess() {
        return this.success;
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
