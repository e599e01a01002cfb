/*
 * Describes one product inside a CommonStoreBean goodsBeanList: descriptive strings, prices,
 * weight, identifiers and display flags, plus an ArrayList of OrderSizeBean sizes imported from
 * the common bean package. All members are plain stored fields with getter and setter pairs and no
 * derived values, and clone produces a shallow copy.
 */
package com.quavovik.goods.bean;

import com.quavovik.common.bean.OrderSizeBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Until set, numeric fields are 0, booleans false and references null, so a new bean reads
 * productType 0 and has a null sizeBeanList rather than an empty one.
 */
public class CommonGoodsBean implements Serializable, Cloneable {
    private boolean isSelect; // 是否选择
    private boolean isMultiAddress; // 是否多地址
    private boolean isShowEdit; // 是否显示编辑
    private int productType; // 商品类型(0普通 1直邮 2尼日利亚直邮)
    private String bname; // 品牌
    private String cname; // 商品名
    private String entrance; // 入口(少数民族地区)
    private String picIUrl; // 图标地址
    private String sex; // 性别
    private String season; // 季节
    private String productNo; // 商品货号
    private String productName; // 商品名
    /**
     * Stored as given; nothing here ties it to the length or contents of sizeBeanList.
     */
    private int buySize; // 采购型号
    private String wareHouseName; // 仓库名
    /**
     * Declared as ArrayList rather than List, so setSizeBeanList accepts only ArrayList instances.
     * The getter hands back the stored list itself, which lets callers mutate it in place.
     */
    private ArrayList<OrderSizeBean> sizeBeanList;
    /**
     * The three prices are independent doubles; no method compares them or derives one from
     * another.
     */
    private double marketPrice; // 原价
    private double price; // 现价
    private double proxyPrice; // 代理价格
    private double weight; // 重量
    private long wareHouseId;
    private long productId;
    private long flagId;
    /**
     * A long here, while CartSizeBean and CartStorageBean keep addressId as an int.
     */
    private long addressId;

    /**
     * Boolean fields named with an is prefix surface through JavaBeans accessors as properties
     * without it, for example multiAddress, showEdit and select.
     */
    public boolean isMultiAddress() {
        return isMultiAddress;
    }

    public void setMultiAddress(boolean multiAddress) {
        isMultiAddress = multiAddress;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getFlagId() {
        return flagId;
    }

    public void setFlagId(long flagId) {
        this.flagId = flagId;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public String getPicIUrl() {
        return picIUrl;
    }

    public void setPicIUrl(String picIUrl) {
        this.picIUrl = picIUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getBuySize() {
        return buySize;
    }

    public void setBuySize(int buySize) {
        this.buySize = buySize;
    }

    public String getWareHouseName() {
        return wareHouseName;
    }

    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }

    public ArrayList<OrderSizeBean> getSizeBeanList() {
        return sizeBeanList;
    }

    public void setSizeBeanList(ArrayList<OrderSizeBean> sizeBeanList) {
        this.sizeBeanList = sizeBeanList;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getProxyPrice() {
        return proxyPrice;
    }

    public void setProxyPrice(double proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    public long getWareHouseId() {
        return wareHouseId;
    }

    public void setWareHouseId(long wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    public boolean isShowEdit() {
        return isShowEdit;
    }

    public void setShowEdit(boolean showEdit) {
        isShowEdit = showEdit;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    /**
     * Object.clone copies field values only, so the copy shares the same sizeBeanList and its
     * OrderSizeBean entries with the original. The declared CloneNotSupportedException does not
     * occur because the class implements Cloneable.
     */
    @Override
    public CommonGoodsBean clone() throws CloneNotSupportedException {
        return (CommonGoodsBean) super.clone();
    }
}
