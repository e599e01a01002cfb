package com.quavovik.goods.bean;

import java.io.Serializable;

/**
 * Cart checkout: the header row of one goods (number, name, picture), followed by its warehouse rows.
 */
public class CartPayOneBean implements Serializable {
    private String goodsNo;
    private String goodsName;
    private String imageUrl;

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
