/*
 * A plain Serializable holder for one page of post search results. It has the same currPage,
 * totalPage and list shape as the post list result, but its list is typed.
 */
package com.quavovik.forum.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 圈子搜索帖子 result bean: one page of posts, with the page numbers.
 */
public class ForumSearchResultBean implements Serializable {

    private int currPage;
    private int totalPage;
    /**
     * Null until setList is called.
     */
    private List<ForumPostBean> list;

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

    public List<ForumPostBean> getList() {
        return list;
    }

    public void setList(List<ForumPostBean> list) {
        this.list = list;
    }
}
