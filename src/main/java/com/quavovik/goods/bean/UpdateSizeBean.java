/*
 * Holds one purchasable line item as a serializable record: image URL, product number, two size
 * strings, warehouse name, quantity, price and SKU id. It also keeps references to an
 * OrderSizeBean, a CommonGoodsBean and a CommonStoreBean, plus an address id. Accessors only read
 * and write fields, with no validation. Java serialization also writes the three old*Bean
 * references, so each of those types must be serializable whenever its field is non-null.
 */
package com.quavovik.goods.bean;

import com.quavovik.common.bean.OrderSizeBean;

import java.io.Serializable;

public class UpdateSizeBean implements Serializable {
    private String picIUrl;//商品图片
    private String productNo;//商品货号
    private String size;
    private String size1;
    private String wareHouseName;//仓库
    /**
     * setNumber accepts any int, including zero or negative values, without a check.
     */
    private int number;//选购数量
    private double price;//金额
    private long skuId;

    /**
     * Held by reference. The getters return these same objects, so a change made through one shows
     * up wherever that object is shared.
     */
    private OrderSizeBean oldSizeBean;
    private CommonGoodsBean oldGoodsBean;
    private CommonStoreBean oldStoreBean;

    private int addressId;

    public int getAddressId() {
        return addressId;
    }

    public int getNumber() {
        return number;
    }

    public CommonGoodsBean getOldGoodsBean() {
        return oldGoodsBean;
    }

    public OrderSizeBean getOldSizeBean() {
        return oldSizeBean;
    }

    public CommonStoreBean getOldStoreBean() {
        return oldStoreBean;
    }

    public String getPicIUrl() {
        return picIUrl;
    }

    public double getPrice() {
        return price;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getSize() {
        return size;
    }

    public String getSize1() {
        return size1;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getWareHouseName() {
        return wareHouseName;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOldGoodsBean(CommonGoodsBean oldGoodsBean) {
        this.oldGoodsBean = oldGoodsBean;
    }

    public void setOldSizeBean(OrderSizeBean oldSizeBean) {
        this.oldSizeBean = oldSizeBean;
    }

    public void setOldStoreBean(CommonStoreBean oldStoreBean) {
        this.oldStoreBean = oldStoreBean;
    }

    public void setPicIUrl(String picIUrl) {
        this.picIUrl = picIUrl;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSize1(String size1) {
        this.size1 = size1;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }
}
