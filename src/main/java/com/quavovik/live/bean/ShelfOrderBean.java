package com.quavovik.live.bean;

import java.io.Serializable;

/**
 * One request of the live-stream shelf list (shelve or restock): the goods it is for, when it was made
 * and handled, its state and the remark and reply that go with it.
 */
public class ShelfOrderBean implements Serializable {

    private long id;
    private int status;
    private String statusName;
    private String typeName;
    private String goodsNo;
    private String picUrl;
    private String createTime;
    private String handleTime;
    private String remark;
    private String reply;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReply() {
        return reply;
    }
}
