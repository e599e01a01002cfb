/*
 * Carries one product record in a Serializable bean: identifiers, category names, prices, order
 * counts and display text, plus a display flag and two extra prices. Each private field has one
 * getter and one setter, and no accessor validates or converts anything. Numbers default to 0 and
 * strings to null. Where a value exists both as a number and as text, such as monthOrderNum and
 * monthOrderNumStr, the setters do not keep the two in step.
 */
package com.quavovik.special.bean;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java derives one from the class structure; adding, removing or
 * retyping a field changes it, and instances serialized before the change can no longer be read.
 */
public class SpecialGoodsBean implements Serializable {
    private String addTime;
    /**
     * Ids here are long, while SpecialMoreBean keeps brandId, cid and flagId as int and
     * SpecialProductListBean keeps them as String, so copying values between these beans needs an
     * explicit conversion.
     */
    private long brandId;
    private String brandName;
    private long cid;
    private String cnameOne;
    private String cnameThree;
    private String cnameTwo;
    private String colorDesc;
    /**
     * Stored exactly as given with no range check; like proxyPrice and marketPrice it is a double,
     * so decimal amounts can carry binary rounding error when summed or compared.
     */
    private double discount;
    private long flagId;
    private String goodsNo;
    private String modified;
    /**
     * Nothing derives monthOrderNumStr from this count; each setter updates only its own field, so
     * callers that show both must set both.
     */
    private long monthOrderNum;
    private String monthOrderNumStr;
    private String picPath;
    private long productId;
    private String productName;
    private double proxyPrice;
    private String season;
    /**
     * The underscore carries into the accessor names getSeason_text and setSeason_text; renaming
     * the field without its accessors, or the reverse, splits the names that field-based and
     * accessor-based tools see.
     */
    private String season_text;
    private String sex;
    private String subCate;
    private String title;
    private String topCate;

    /**
     * The field is named isAlreadyShow, but its accessors isAlreadyShow and setAlreadyShow expose
     * it as a property called alreadyShow, so field-based and accessor-based tools see different
     * names; it defaults to false.
     */
    private boolean isAlreadyShow;
    private double groupDiscount;
    private double marketPrice;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public long getBrandId() {
        return brandId;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getCnameOne() {
        return cnameOne;
    }

    public void setCnameOne(String cnameOne) {
        this.cnameOne = cnameOne;
    }

    public String getCnameThree() {
        return cnameThree;
    }

    public void setCnameThree(String cnameThree) {
        this.cnameThree = cnameThree;
    }

    public String getCnameTwo() {
        return cnameTwo;
    }

    public void setCnameTwo(String cnameTwo) {
        this.cnameTwo = cnameTwo;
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

    public long getFlagId() {
        return flagId;
    }

    public void setFlagId(long flagId) {
        this.flagId = flagId;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public long getMonthOrderNum() {
        return monthOrderNum;
    }

    public void setMonthOrderNum(long monthOrderNum) {
        this.monthOrderNum = monthOrderNum;
    }

    public String getMonthOrderNumStr() {
        return monthOrderNumStr;
    }

    public void setMonthOrderNumStr(String monthOrderNumStr) {
        this.monthOrderNumStr = monthOrderNumStr;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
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

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getSeason_text() {
        return season_text;
    }

    public void setSeason_text(String season_text) {
        this.season_text = season_text;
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

    public boolean isAlreadyShow() {
        return isAlreadyShow;
    }

    public void setAlreadyShow(boolean alreadyShow) {
        isAlreadyShow = alreadyShow;
    }

    public double getGroupDiscount() {
        return groupDiscount;
    }

    public void setGroupDiscount(double groupDiscount) {
        this.groupDiscount = groupDiscount;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }
}
