/*
 * Carries one product record in a Serializable bean: ids, prices, category text, an order count,
 * and stock and sort values, each private field with one plain getter and setter. Values are
 * stored and returned unchanged; int and double fields default to 0 and strings to null. Several
 * quantities are text, including productId, realPrice, timeStock and stockNum, so any numeric use
 * needs parsing by the caller.
 */
package com.quavovik.special.bean;

import java.io.Serializable;

public class SpecialMoreBean implements Serializable {
    private String addTime;
    /**
     * Held as an int, unlike the long ids in SpecialGoodsBean, so a caller casting a long id above
     * 2147483647 down to int gets a wrapped, different value.
     */
    private int brandId;
    private String brandName;
    private int cid;
    private String colorDesc;
    private double discount;
    private int flagId;
    private String goodsNo;
    private double marketPrice;
    private int monthOrderNum;
    private String picPath;
    /**
     * A String here even though brandId, cid and flagId are ints; any text is accepted as is,
     * numeric or not.
     */
    private String productId;
    private String productName;
    private double proxyPrice;
    /**
     * Text stored next to the double marketPrice and proxyPrice; nothing links them, so no setter
     * recomputes one from another.
     */
    private String realPrice;
    private String season;
    private String sex;
    private String subCate;
    private String title;
    private String topCate;

    /**
     * timeStock and stockNum are strings, so comparing them directly is lexical: "9" sorts after
     * "10" unless the caller parses them first.
     */
    private String timeStock;
    private String stockNum;
    /**
     * An int here, while SpecialPlateListBean and SpecialProductListBean hold sortId as a String,
     * so ordering these beans together needs one side converted.
     */
    private int sortId;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getColorDesc() {
        return colorDesc;
    }

    public void setColorDesc(String colorDesc) {
        this.colorDesc = colorDesc;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public int getFlagId() {
        return flagId;
    }

    public void setFlagId(int flagId) {
        this.flagId = flagId;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getMonthOrderNum() {
        return monthOrderNum;
    }

    public void setMonthOrderNum(int monthOrderNum) {
        this.monthOrderNum = monthOrderNum;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getProxyPrice() {
        return proxyPrice;
    }

    public void setProxyPrice(double proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSubCate() {
        return subCate;
    }

    public void setSubCate(String subCate) {
        this.subCate = subCate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopCate() {
        return topCate;
    }

    public void setTopCate(String topCate) {
        this.topCate = topCate;
    }

    public String getTimeStock() {
        return timeStock;
    }

    public void setTimeStock(String timeStock) {
        this.timeStock = timeStock;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }
}
