/*
 * Carries one page of message-history records together with a total page count; both are stored as
 * given, and nothing checks that rows fits totalPage.
 */
package com.quavovik.message.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 历史消息 result bean
 */
public class MessageHistoryResultBean implements Serializable {

    private List<MessageHistoryBean> rows;
    private int totalPage;

    public List<MessageHistoryBean> getRows() {
        return rows;
    }
    public int getTotalPage() {
        return totalPage;
    }
    public void setRows(List<MessageHistoryBean> rows) {
        this.rows = rows;
    }
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
