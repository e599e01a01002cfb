/*
 * Carries one forum system notice for MessageForumResultBean's sysList: the notice text and its
 * creation time, both kept as the strings received.
 */
package com.quavovik.message.bean;

import java.io.Serializable;

/**
 * 论坛系统消息: the notice text and when it was sent.
 */
public class MessageForumSystemBean implements Serializable {

    private String msg;
    /**
     * Kept as received text; nothing here parses it.
     */
    private String createTime;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
