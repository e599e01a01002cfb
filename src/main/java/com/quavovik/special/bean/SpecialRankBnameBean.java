/*
 * Holds one ranking row in a Serializable bean with plain accessors: a brand name, a time, an
 * order count, a price, a selection flag and a nested list of SpecialRankTwoBean.
 */
package com.quavovik.special.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialRankBnameBean implements Serializable {
    private String brandName;
    private String createTime;
    private String orderCount;
    /**
     * A boxed Double that stays null until set, so unboxing getPrice() into a double throws
     * NullPointerException.
     */
    private Double price;
    /**
     * Exposed through isSelect and setSelect as a property named select; it defaults to false, so
     * a new row starts unselected.
     */
    private boolean isSelect;

    private String goodsList;

    /**
     * Null until set; serializing the row requires the list and each SpecialRankTwoBean in it to
     * be serializable.
     */
    private List<SpecialRankTwoBean> twoBeanList;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<SpecialRankTwoBean> getTwoBeanList() {
        return twoBeanList;
    }

    public void setTwoBeanList(List<SpecialRankTwoBean> twoBeanList) {
        this.twoBeanList = twoBeanList;
    }
}
