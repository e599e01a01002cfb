/*
 * Serializable wrapper around a list of LiveFilterItemBean, given at construction and replaceable
 * through setList. The list reference is stored without copying or a null check.
 */
package com.quavovik.live.bean;

import java.io.Serializable;
import java.util.List;

public class LiveFilterListBean implements Serializable {
    private List<LiveFilterItemBean> list;

    public LiveFilterListBean(List<LiveFilterItemBean> list) {
        this.list = list;
    }

    public List<LiveFilterItemBean> getList() {
        return list;
    }

    public void setList(List<LiveFilterItemBean> list) {
        this.list = list;
    }
}
