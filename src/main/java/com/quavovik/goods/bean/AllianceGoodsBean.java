/*
 * Carries one product line as a serializable holder: entrance, id, picture, code, market price and
 * its list of OrderSizeBean entries. Other code fills and reads it, and nothing is computed here.
 */
package com.quavovik.goods.bean;

import com.quavovik.common.bean.OrderSizeBean;

import java.io.Serializable;
import java.util.List;

public class AllianceGoodsBean implements Serializable {

    private String entrance;//入口
    private long productId;//商品id
    private String picIUrl;//图片
    private String productNo;//商品编码
    private double marketPrice;//市场价
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * a change made to the list through either side shows in this bean. It is null until set.
     */
    private List<OrderSizeBean> sizeBeanList;

    public String getEntrance() {
        return entrance;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getPicIUrl() {
        return picIUrl;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductNo() {
        return productNo;
    }

    public List<OrderSizeBean> getSizeBeanList() {
        return sizeBeanList;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPicIUrl(String picIUrl) {
        this.picIUrl = picIUrl;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setSizeBeanList(List<OrderSizeBean> sizeBeanList) {
        this.sizeBeanList = sizeBeanList;
    }
}
