/*
 * Carries the outcome of a payment: a success flag, the account, total price and postage as text,
 * and either a single tid or a list of AllianceNoThresholdBean entries. It has plain accessors
 * only.
 */
package com.quavovik.goods.bean;

import com.quavovik.common.bean.AllianceNoThresholdBean;

import java.io.Serializable;
import java.util.List;

public class AlliancePayResultBean implements Serializable {
    private String account;
    /**
     * Defaults to false, so a bean never marked successful reads as failed.
     */
    private boolean success;
    /**
     * totalPrice and postage are strings, so any arithmetic on them needs parsing by the caller.
     * Both are null when unset.
     */
    private String totalPrice;
    private List<AllianceNoThresholdBean> tidList;
    private String tid;
    private String postage;//运费


    public String getAccount() {
        return account;
    }

    public String getPostage() {
        return postage;
    }

    public String getTid() {
        return tid;
    }

    public List<AllianceNoThresholdBean> getTidList() {
        return tidList;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTidList(List<AllianceNoThresholdBean> tidList) {
        this.tidList = tidList;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
