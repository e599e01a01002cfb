/*
 * Holds a SearchListItemBean list passed to its sole constructor; with no no-argument constructor,
 * every instance starts with the caller's list, possibly null.
 */
package com.quavovik.home.bean;

import java.io.Serializable;
import java.util.List;

public class SearchListBean implements Serializable {

    private List<SearchListItemBean> list;

    public SearchListBean(List<SearchListItemBean> list) {
        this.list = list;
    }

    public List<SearchListItemBean> getList() {
        return list;
    }

    public void setList(List<SearchListItemBean> list) {
        this.list = list;
    }
}
