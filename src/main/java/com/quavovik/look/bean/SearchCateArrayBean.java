/*
 * Bundles an int index with a list of LookSearchCateBean.
 */
package com.quavovik.look.bean;

import java.io.Serializable;
import java.util.List;

public class SearchCateArrayBean implements Serializable {

    /**
     * Starts at 0 and is never checked against the size of cateBeanList.
     */
    private int bigCateIndex;
    /**
     * Package-private, unlike the other field, so classes in this package can read or replace the
     * list without going through the accessors.
     */
    List<LookSearchCateBean> cateBeanList;

    public int getBigCateIndex() {
        return bigCateIndex;
    }

    public List<LookSearchCateBean> getCateBeanList() {
        return cateBeanList;
    }

    public void setBigCateIndex(int bigCateIndex) {
        this.bigCateIndex = bigCateIndex;
    }

    public void setCateBeanList(List<LookSearchCateBean> cateBeanList) {
        this.cateBeanList = cateBeanList;
    }
}
