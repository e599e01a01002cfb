/*
 * Carries one page of the followed-users list as a plain Serializable holder, with a getter and
 * setter for each field.
 */
package com.quavovik.profile.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的关注: one page (ProfileFocusBean), with the page numbers.
 */
public class ProfileFocusResultBean implements Serializable {

    /**
     * The current page and the page count sent with this list; list stays null until set.
     */
    private int currPage;
    private int totalPage;
    private List<ProfileFocusBean> list;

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

    public List<ProfileFocusBean> getList() {
        return list;
    }

    public void setList(List<ProfileFocusBean> list) {
        this.list = list;
    }
}
