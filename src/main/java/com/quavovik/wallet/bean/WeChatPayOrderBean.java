/*
 * Holds one order for a WeChat payment: a bill number, item name and detail, and two long ids.
 * Each has a plain getter and setter with no checks, and the class is Serializable.
 */
package com.quavovik.wallet.bean;

import java.io.Serializable;

public class WeChatPayOrderBean implements Serializable {
    /**
     * billNo is only a String here, and the class does nothing to ensure the uniqueness its
     * comment mentions; whoever fills it must supply a unique value.
     */
    private String billNo;                      //商户订单号，唯一
    private String merDetail;                   //商品详情
    private String merName;                     //商品名称
    private long taskId;                        //任务id
    private long taskShopId;                    //商家id

    public String getBillNo() {
        return billNo;
    }

    public String getMerDetail() {
        return merDetail;
    }

    public String getMerName() {
        return merName;
    }

    public long getTaskId() {
        return taskId;
    }

    public long getTaskShopId() {
        return taskShopId;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setMerDetail(String merDetail) {
        this.merDetail = merDetail;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskShopId(long taskShopId) {
        this.taskShopId = taskShopId;
    }
}
