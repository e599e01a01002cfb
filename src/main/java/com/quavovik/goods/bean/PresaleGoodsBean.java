/*
 * Holds one presale product's price, image, id, number, weight and list of OrderSizeBean sizes,
 * with plain accessors and no logic.
 */
package com.quavovik.goods.bean;

import com.quavovik.common.bean.OrderSizeBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean also writes each OrderSizeBean in sizeBeanList, so that element
 * type must be serializable for it to succeed.
 */
public class PresaleGoodsBean implements Serializable{

    /** 市场价格 */
    private double marketPrice;
    /** 商品图片 */
    private String picIUrl;
    /** 商品id */
    private long productId;
    /** 商品编号 */
    private String productNo;
    /** 产品尺码 */
    private List<OrderSizeBean> sizeBeanList;
    /** 重量 */
    private double weight;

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

    /**
     * Returns the stored list itself, which is null until setSizeBeanList is called, so callers
     * that iterate it must check for null first.
     */
    public List<OrderSizeBean> getSizeBeanList() {
        return sizeBeanList;
    }

    public double getWeight() {
        return weight;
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

    /**
     * weight and marketPrice are doubles accepted without validation, so negative or NaN values
     * are stored as given.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }
}
