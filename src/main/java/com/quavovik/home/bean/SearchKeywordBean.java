/*
 * Pairs a keyword string with a long creation time; they start as null and 0, and only their
 * setters change them.
 */
package com.quavovik.home.bean;

import java.io.Serializable;

public class SearchKeywordBean implements Serializable {
    private String keyword;
    private long createTime;

    public SearchKeywordBean() {
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
