/*
 * Groups six SearchListItemBean lists, one each for sex, size, color, season, cname and bname.
 * Each list is null until its setter runs, and getters return the stored reference, so callers
 * must check for null, and any change they make is shared.
 */
package com.quavovik.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one.
 */
public class SearchListPramsBean implements Serializable {
    private List<SearchListItemBean> sexList;
    private List<SearchListItemBean> sizeList;
    private List<SearchListItemBean> colorList;
    private List<SearchListItemBean> seasonList;
    private List<SearchListItemBean> cnameList;
    private List<SearchListItemBean> bnameList;

    public List<SearchListItemBean> getBnameList() {
        return bnameList;
    }

    public List<SearchListItemBean> getCnameList() {
        return cnameList;
    }

    public List<SearchListItemBean> getColorList() {
        return colorList;
    }

    public List<SearchListItemBean> getSeasonList() {
        return seasonList;
    }

    public List<SearchListItemBean> getSexList() {
        return sexList;
    }

    public List<SearchListItemBean> getSizeList() {
        return sizeList;
    }

    /**
     * Each setter replaces the whole list reference; it neither merges with nor copies the
     * previous list.
     */
    public void setBnameList(List<SearchListItemBean> bnameList) {
        this.bnameList = bnameList;
    }

    public void setCnameList(List<SearchListItemBean> cnameList) {
        this.cnameList = cnameList;
    }

    public void setColorList(List<SearchListItemBean> colorList) {
        this.colorList = colorList;
    }

    public void setSeasonList(List<SearchListItemBean> seasonList) {
        this.seasonList = seasonList;
    }

    public void setSexList(List<SearchListItemBean> sexList) {
        this.sexList = sexList;
    }

    public void setSizeList(List<SearchListItemBean> sizeList) {
        this.sizeList = sizeList;
    }
}
