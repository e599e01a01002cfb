/*
 * Carries a title and message text, several int codes (appPushType, templateType, saleId, orderId)
 * and a list of SaledSupplementListBean entries, all set and read through plain accessors with no
 * checks.
 */
package com.quavovik.common.bean;

import java.io.Serializable;
import java.util.List;

public class SaledSupplementBean implements Serializable {

    private int appPushType;
    private String msg;
    /**
     * Stored as int, while each payList entry keeps its orderId as long, so an id above
     * Integer.MAX_VALUE fits there but not here.
     */
    private int orderId;
    /**
     * Null until setPayList; the getter returns the stored list itself.
     */
    private List<SaledSupplementListBean>payList;
    private int saleId;
    private int templateType;
    private String title;

    public int getAppPushType() {
        return appPushType;
    }

    public String getMsg() {
        return msg;
    }

    public int getOrderId() {
        return orderId;
    }

    public List<SaledSupplementListBean> getPayList() {
        return payList;
    }

    public int getSaleId() {
        return saleId;
    }

    public int getTemplateType() {
        return templateType;
    }

    public String getTitle() {
        return title;
    }

    public void setAppPushType(int appPushType) {
        this.appPushType = appPushType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPayList(List<SaledSupplementListBean> payList) {
        this.payList = payList;
    }

    public void setSaleId(int saleId) {
        this.saleId = saleId;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
