/*
 * A plain Serializable holder for one page of first-level comments. currPage and totalPage default
 * to 0, and list stays null until setList is called.
 */
package com.quavovik.forum.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子评论 result bean: one page of first-level comments, with the page numbers.
 */
public class PostCommentResultBean implements Serializable {

    private int currPage;
    private int totalPage;
    /**
     * Typed as PostCommentOneBean, so entries can be read without a cast.
     */
    private List<PostCommentOneBean> list;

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

    public List<PostCommentOneBean> getList() {
        return list;
    }

    public void setList(List<PostCommentOneBean> list) {
        this.list = list;
    }
}
