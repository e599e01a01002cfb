/*
 * Holds one product entry: a discount, goods number, market price and picture path, each set and
 * read through plain accessors. HomeChannelBean keeps a list of these.
 */
package com.quavovik.home.bean;

import java.io.Serializable;

public class ChannelGoodsBean implements Serializable {
    private String discount;
    private String goodsNo;
    /**
     * Unlike discount, which is kept as text, this is a double, and it reads as 0.0 when it was
     * never set.
     */
    private double marketPrice;
    private String picPath;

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
