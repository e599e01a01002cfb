/*
 * Carries the outcome of a payment step as a message, an account, a success flag, postage, a total
 * and a type flag, all behind plain accessors.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

public class GoodsPayResultBean implements Serializable{

    /** 提示信息 */
    private String msg;
    /** 支付项 */
    private String account;
    /** 是否成功 */
    private boolean success;
    /** 邮费 */
    private String postage;
    /** 总金额 */
    private String totalPrice;
    /**
     * type has no comment; like success it defaults to false, and its JavaBeans getter is isType
     * rather than getType.
     */
    private boolean type;

    public String getAccount() {
        return account;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Postage and total are Strings here, unlike the doubles in GoodsMergeBean, so callers must
     * parse them and handle null or non-numeric text.
     */
    public String getPostage() {
        return postage;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isType() {
        return type;
    }

    public void setAccount(String account) {
        this.account = account;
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
