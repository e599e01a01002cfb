/*
 * Carries one page of the fans list as a plain Serializable holder, with a getter and setter for
 * each field.
 */
package com.quavovik.profile.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的粉丝: one page (ProfileFansBean), with the page numbers.
 */
public class ProfileFansResultBean implements Serializable {

    /**
     * The current page and the page count sent with this list; list stays null until set.
     */
    private int currPage;
    private int totalPage;
    private List<ProfileFansBean> list;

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

    public List<ProfileFansBean> getList() {
        return list;
    }

    public void setList(List<ProfileFansBean> list) {
        this.list = list;
    }
}
