/*
 * Serializable holder for a payment result, with messages and amounts as strings, two long ids,
 * and type and success flags exposed through is-style getters. Nothing here checks or computes
 * values.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

public class ActionPayResultBean implements Serializable {

    private String account, account2, msg, totalPostage, totalPrice;
    /**
     * Both ids are longs and default to 0 when never set.
     */
    private long tradeId, xiaobao;
    private boolean type, success;

    public String getAccount() {
        return account;
    }

    public String getAccount2() {
        return account2;
    }

    public String getMsg() {
        return msg;
    }

    public String getTotalPostage() {
        return totalPostage;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public long getTradeId() {
        return tradeId;
    }

    public long getXiaobao() {
        return xiaobao;
    }

    /**
     * Boolean getters use the is prefix, so success is read with isSuccess().
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * The flag named type is read with isType() and set with setType(boolean).
     */
    public boolean isType() {
        return type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccount2(String account2) {
        this.account2 = account2;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotalPostage(String totalPostage) {
        this.totalPostage = totalPostage;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    public void setXiaobao(long xiaobao) {
        this.xiaobao = xiaobao;
    }
}
