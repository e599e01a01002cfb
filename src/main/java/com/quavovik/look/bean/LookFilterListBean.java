/*
 * Wraps a single list of LookFilterItemBean so the whole list can travel as one Serializable
 * object.
 */
package com.quavovik.look.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: Look筛选项集合
 */

public class LookFilterListBean implements Serializable {

    private List<LookFilterItemBean> list;

    public List<LookFilterItemBean> getList() {
        return list;
    }

    /**
     * Assigns the given list directly, with no copy and no null check.
     */
    public LookFilterListBean(List<LookFilterItemBean> list) {
        this.list = list;
    }

    public void setList(List<LookFilterItemBean> list) {
        this.list = list;
    }
}
