/*
 * Holds one channel goods entry: a picture path, a goods number, a discount kept as text and a
 * market price kept as a double. Setters store whatever they are given with no checks, so the
 * strings may be null and the price may be zero or negative.
 */
package com.quavovik.common.bean;

import java.io.Serializable;

public class ChannelGoodsBean implements Serializable {
    private String picPath;
    private String discount;
    private double marketPrice;
    private String goodsNo;

    public String getDiscount() {
        return discount;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
