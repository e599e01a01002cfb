/*
 * Groups a brand name with the list of HomeGoodsBean entries under it. HomeIndexBean holds a list
 * of these.
 */
package com.quavovik.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBrandBean implements Serializable {
    private String brandName;
    private List<HomeGoodsBean> goodsList;

    public String getBrandName() {
        return brandName;
    }

    /**
     * Returns the held list reference directly, or null if setGoodsList was never called.
     */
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
