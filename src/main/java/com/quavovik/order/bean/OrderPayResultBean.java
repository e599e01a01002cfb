/*
 * Reports the outcome of paying for orders: a success flag and message, an account string, the id
 * string, postage and total as text, and a boolean type flag. Because the amounts are kept as
 * strings, any arithmetic on them needs parsing by the caller.
 */
package com.quavovik.order.bean;

import java.io.Serializable;

public class OrderPayResultBean implements Serializable {

    private String account;
    private String idStr;
    private String msg;
    private String postage;
    private boolean success;
    private String totalPrice;
    /**
     * A boolean, so its getter is isType() and the property can take only two values.
     */
    private boolean type;

    public String getAccount() {
        return this.account;
    }

    public String getIdStr() {
        return this.idStr;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getPostage() {
        return this.postage;
    }

    public String getTotalPrice() {
        return this.totalPrice;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public boolean isType() {
        return this.type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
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

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
