/*
 * Wraps one list of LookSearchItemBean as a single Serializable object; the constructor stores the
 * given list by reference, without copying it or checking for null.
 */
package com.quavovik.look.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: Look搜索结果展开list bean
 */

public class LookSearchListBean implements Serializable {

    private List<LookSearchItemBean> list;

    public LookSearchListBean(List<LookSearchItemBean> list) {
        this.list = list;
    }

    public List<LookSearchItemBean> getList() {
        return list;
    }

    public void setList(List<LookSearchItemBean> list) {
        this.list = list;
    }
}
