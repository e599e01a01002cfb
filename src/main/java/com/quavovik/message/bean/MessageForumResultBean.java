/*
 * Holds one page of forum messages: list carries comment or like entries, sysList carries system
 * notices, and two numbers give the current page and the page count. MessageForumLoader builds it
 * with Gson from the data object of the system-notice reply.
 */
package com.quavovik.message.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 论坛消息 result bean: one page of comment/like messages (list) or of system notices (sysList), with the page numbers.
 */
public class MessageForumResultBean implements Serializable {

    private int currPage;
    private int totalPage;
    /**
     * Either list stays null when the reply leaves it out, because neither field has a default.
     */
    private List<MessageForumBean> list;
    private List<MessageForumSystemBean> sysList;

    public int getCurrPage() {
        return currPage;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<MessageForumBean> getList() {
        return list;
    }

    public void setList(List<MessageForumBean> list) {
        this.list = list;
    }

    public List<MessageForumSystemBean> getSysList() {
        return sysList;
    }

    public void setSysList(List<MessageForumSystemBean> sysList) {
        this.sysList = sysList;
    }
}
