package com.quavovik.message.bean;

import java.io.Serializable;

/**
 * One after-sale conversation in the after-sale message list: its application (id), its order,
 * the last message and the count of messages the user has not read yet.
 */
public class MessageSaledBean implements Serializable {
    private long id;
    private long orderId;
    private String title;
    private String content;
    private String addTimeStr;
    private String img_path;
    private int noReadNum;

    public long getId() {
        return id;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public String getImg_path() {
        return img_path;
    }

    public int getNoReadNum() {
        return noReadNum;
    }

    public void setNoReadNum(int noReadNum) {
        this.noReadNum = noReadNum;
    }
}
