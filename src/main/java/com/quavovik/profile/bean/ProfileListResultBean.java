/*
 * Carries one page of profile items as a plain Serializable holder, with a getter and setter for
 * each field.
 */
package com.quavovik.profile.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人主页的帖子、收藏或足迹: one page (ProfilePostBean, ProfilePostImageBean or ProfilePostVideoBean), with the page numbers.
 */
public class ProfileListResultBean implements Serializable {

    private int currPage;
    private int totalPage;
    /**
     * Typed as Object because the items are of more than one bean type, so readers must check each
     * item's class.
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
