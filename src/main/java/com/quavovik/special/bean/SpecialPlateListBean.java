/*
 * Describes one plate in a Serializable bean with plain accessors: its ids, name and sort key,
 * plus the SpecialProductListBean items it holds.
 */
package com.quavovik.special.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialPlateListBean implements Serializable {

    private String flagId;
    private String id;
    private String plateName;
    /**
     * Stored and returned by reference and null until set; serializing the plate also serializes
     * each SpecialProductListBean in it.
     */
    private List<SpecialProductListBean> productList;
    /**
     * Set independently of productList, so it can differ from productList.size(); for example, a
     * productNum of 8 with a list of 3 items is kept as given.
     */
    private int productNum;
    /**
     * A String, so sorting plates by it is lexical: "10" comes before "9".
     */
    private String sortId;
    private String topicId;

    public String getFlagId() {
        return flagId;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public List<SpecialProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<SpecialProductListBean> productList) {
        this.productList = productList;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
