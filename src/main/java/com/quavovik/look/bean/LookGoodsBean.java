/*
 * Holds one product entry of a goods list as plain fields: ids, names, prices, category strings,
 * season and size text, plus a GoodsRankTag and a list of strings. Every value passes through its
 * getter and setter untouched. Any formatting or calculation, such as turning a count into text or
 * comparing prices, has to happen in the caller.
 */
package com.quavovik.look.bean;

import com.quavovik.recommend.bean.GoodsRankTag;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 商品列表bean
 */

public class LookGoodsBean implements Serializable {

    /**
     * addTime and modified are kept as strings and are never parsed into dates here, so their
     * format is whatever the setter was given.
     */
    private String addTime;
    private long brandId;
    private String brandName;
    /**
     * cid is a long and is independent of the topCate and subCate strings; nothing keeps these
     * three consistent.
     */
    private long cid;
    private String color_desc;
    /**
     * discount, marketPrice and proxyPrice are doubles set separately, and discount is never
     * computed from the two prices. For example, setting marketPrice to 200 and proxyPrice to 100
     * leaves discount at 0.0 until setDiscount is called.
     */
    private double discount;
    /**
     * eisArray and eisFlag are set independently; a flag value neither fills nor clears the list,
     * and the list stays null until setEisArray runs.
     */
    private List<String> eisArray;
    private int eisFlag;
    private String goodsNo;
    /**
     * An int, not a boolean, so any integer value is accepted and returned unchanged.
     */
    private int is_stock;
    private double marketPrice;
    /**
     * monthOrderNum and monthOrderNumStr are two unlinked fields. Setting the long does not update
     * the string, so a caller that changes one has to set the other as well to keep them in step.
     */
    private long monthOrderNum;
    private String modified;
    private String picPath;
    private long productId;
    private String productName;
    private double proxyPrice;
    /**
     * season and season_text are likewise stored separately, with no mapping from one to the
     * other.
     */
    private String season;
    private String season_text;
    private String sex;
    private String size;
    private String subCate;
    private String title;
    private String topCate;
    /**
     * Rank tag object from the recommend package; it is null until setGoodsRankTag runs, so
     * readers have to check it before use.
     */
    private GoodsRankTag goodsRankTag;
    private String monthOrderNumStr;

    public String getAddTime() {
        return addTime;
    }

    public long getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public long getCid() {
        return cid;
    }

    public String getColor_desc() {
        return color_desc;
    }

    public double getDiscount() {
        return discount;
    }

    public List<String> getEisArray() {
        return eisArray;
    }

    public int getEisFlag() {
        return eisFlag;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public GoodsRankTag getGoodsRankTag() {
        return goodsRankTag;
    }

    public int getIs_stock() {
        return is_stock;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getModified() {
        return modified;
    }

    public long getMonthOrderNum() {
        return monthOrderNum;
    }

    public String getMonthOrderNumStr() {
        return monthOrderNumStr;
    }

    public String getPicPath() {
        return picPath;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getProxyPrice() {
        return proxyPrice;
    }

    public String getSeason() {
        return season;
    }

    public String getSeason_text() {
        return season_text;
    }

    public String getSex() {
        return sex;
    }

    public String getSize() {
        return size;
    }

    public String getSubCate() {
        return subCate;
    }

    public String getTitle() {
        return title;
    }

    public String getTopCate() {
        return topCate;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEisArray(List<String> eisArray) {
        this.eisArray = eisArray;
    }

    public void setEisFlag(int eisFlag) {
        this.eisFlag = eisFlag;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setGoodsRankTag(GoodsRankTag goodsRankTag) {
        this.goodsRankTag = goodsRankTag;
    }

    public void setIs_stock(int is_stock) {
        this.is_stock = is_stock;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setMonthOrderNum(long monthOrderNum) {
        this.monthOrderNum = monthOrderNum;
    }

    public void setMonthOrderNumStr(String monthOrderNumStr) {
        this.monthOrderNumStr = monthOrderNumStr;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProxyPrice(double proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSeason_text(String season_text) {
        this.season_text = season_text;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSubCate(String subCate) {
        this.subCate = subCate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopCate(String topCate) {
        this.topCate = topCate;
    }
}
