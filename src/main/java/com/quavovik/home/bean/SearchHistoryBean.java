/*
 * Wraps a list of SearchKeywordBean entries as one serializable object; the list is null until
 * setKeywordBeanList stores a caller's list, which getKeywordBeanList returns as is.
 */
package com.quavovik.home.bean;

import java.io.Serializable;
import java.util.List;

public class SearchHistoryBean implements Serializable {

    private List<SearchKeywordBean> keywordBeanList;

    public SearchHistoryBean() {

    }

    public List<SearchKeywordBean> getKeywordBeanList() {
        return keywordBeanList;
    }

    public void setKeywordBeanList(List<SearchKeywordBean> keywordBeanList) {
        this.keywordBeanList = keywordBeanList;
    }
}
