/*
 * Carries six separate LookFilterItemBean lists, one per filter dimension named by its field, as a
 * single Serializable object. Each list is independent, stored by reference and null until its own
 * setter runs. No code here merges, filters or counts them.
 */
package com.quavovik.look.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 筛选展开后传递参数bean
 */

public class LookFilterPramsBean implements Serializable {

    /**
     * All six lists share the same element type, so the compiler does not stop a list from being
     * passed to the wrong setter; only the setter name tells them apart.
     */
    private List<LookFilterItemBean> bnameList;
    private List<LookFilterItemBean> cnameList;
    private List<LookFilterItemBean> colorList;
    private List<LookFilterItemBean> seasonList;
    private List<LookFilterItemBean> sexList;
    private List<LookFilterItemBean> sizeList;

    public List<LookFilterItemBean> getBnameList() {
        return bnameList;
    }

    public List<LookFilterItemBean> getCnameList() {
        return cnameList;
    }

    public List<LookFilterItemBean> getColorList() {
        return colorList;
    }

    public List<LookFilterItemBean> getSeasonList() {
        return seasonList;
    }

    public List<LookFilterItemBean> getSexList() {
        return sexList;
    }

    public List<LookFilterItemBean> getSizeList() {
        return sizeList;
    }

    public void setBnameList(List<LookFilterItemBean> bnameList) {
        this.bnameList = bnameList;
    }

    public void setCnameList(List<LookFilterItemBean> cnameList) {
        this.cnameList = cnameList;
    }

    public void setColorList(List<LookFilterItemBean> colorList) {
        this.colorList = colorList;
    }

    public void setSeasonList(List<LookFilterItemBean> seasonList) {
        this.seasonList = seasonList;
    }

    public void setSexList(List<LookFilterItemBean> sexList) {
        this.sexList = sexList;
    }

    public void setSizeList(List<LookFilterItemBean> sizeList) {
        this.sizeList = sizeList;
    }
}
