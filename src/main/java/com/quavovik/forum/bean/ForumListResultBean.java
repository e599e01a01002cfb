/*
 * A plain Serializable holder for one page of the post list, read and written through its getters
 * and setters. currPage and totalPage default to 0, and list stays null until it is set.
 */
package com.quavovik.forum.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子列表 result bean: one page of posts (ForumPostImageBean or ForumPostVideoBean), with the page numbers.
 */
public class ForumListResultBean implements Serializable {

    private int currPage;
    private int totalPage;
    /**
     * Elements are typed Object, so readers must check each one's type before casting it.
     */
    private List<Object> list;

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

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
