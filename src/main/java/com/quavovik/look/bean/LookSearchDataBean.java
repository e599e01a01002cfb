/*
 * Top-level container of search filter data. Brand, season and sex groups are lists of
 * LookSearchItemBean, while categories are a list of LookSearchCateBean, which nests its own item
 * lists. The class only holds these lists by reference and does no work on them.
 */
package com.quavovik.look.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: Look搜索bean
 */

public class LookSearchDataBean implements Serializable {

    private List<LookSearchItemBean> brandArray;
    /**
     * Only cateArray uses the nested LookSearchCateBean type; the other three are flat lists of
     * key-value items.
     */
    private List<LookSearchCateBean> cateArray;
    private List<LookSearchItemBean> seasonArray;
    private List<LookSearchItemBean> sexArray;

    public List<LookSearchItemBean> getBrandArray() {
        return brandArray;
    }

    public List<LookSearchCateBean> getCateArray() {
        return cateArray;
    }

    public List<LookSearchItemBean> getSeasonArray() {
        return seasonArray;
    }

    public List<LookSearchItemBean> getSexArray() {
        return sexArray;
    }

    public void setBrandArray(List<LookSearchItemBean> brandArray) {
        this.brandArray = brandArray;
    }

    public void setCateArray(List<LookSearchCateBean> cateArray) {
        this.cateArray = cateArray;
    }

    public void setSeasonArray(List<LookSearchItemBean> seasonArray) {
        this.seasonArray = seasonArray;
    }

    public void setSexArray(List<LookSearchItemBean> sexArray) {
        this.sexArray = sexArray;
    }
}
