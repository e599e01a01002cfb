/*
 * Pairs a brand name with its HomeGoodsBean list; the getter returns the stored list reference, so
 * edits through it change this bean.
 */
package com.quavovik.common.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBrandBean implements Serializable {

    private String brandName;
    private List<HomeGoodsBean> goodsList;

    public String getBrandName() {
        return brandName;
    }

    public List<HomeGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setGoodsList(List<HomeGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

}
