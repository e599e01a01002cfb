/*
 * Groups six lists of SpecialFilterItemBean, one per kind of filter option, in a Serializable
 * holder. Each list is stored and returned by reference, so changes a caller makes to a returned
 * list also show up in this bean.
 */
package com.quavovik.special.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object writes all six lists, which works only if each list and all
 * its elements are serializable.
 */
public class SpecialFilterPramsBean implements Serializable {
    /**
     * Every list field starts as null, not empty, so readers must null-check before iterating; the
     * six lists are independent and nothing keeps their sizes or contents in step.
     */
    private List<SpecialFilterItemBean> bnameList;
    private List<SpecialFilterItemBean> cnameList;
    private List<SpecialFilterItemBean> colorList;
    private List<SpecialFilterItemBean> seasonList;
    private List<SpecialFilterItemBean> sexList;
    private List<SpecialFilterItemBean> sizeList;

    public List<SpecialFilterItemBean> getBnameList() {
        return bnameList;
    }

    public void setBnameList(List<SpecialFilterItemBean> bnameList) {
        this.bnameList = bnameList;
    }

    public List<SpecialFilterItemBean> getCnameList() {
        return cnameList;
    }

    public void setCnameList(List<SpecialFilterItemBean> cnameList) {
        this.cnameList = cnameList;
    }

    public List<SpecialFilterItemBean> getColorList() {
        return colorList;
    }

    public void setColorList(List<SpecialFilterItemBean> colorList) {
        this.colorList = colorList;
    }

    public List<SpecialFilterItemBean> getSeasonList() {
        return seasonList;
    }

    public void setSeasonList(List<SpecialFilterItemBean> seasonList) {
        this.seasonList = seasonList;
    }

    public List<SpecialFilterItemBean> getSexList() {
        return sexList;
    }

    public void setSexList(List<SpecialFilterItemBean> sexList) {
        this.sexList = sexList;
    }

    public List<SpecialFilterItemBean> getSizeList() {
        return sizeList;
    }

    public void setSizeList(List<SpecialFilterItemBean> sizeList) {
        this.sizeList = sizeList;
    }
}
