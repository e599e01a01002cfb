/*
 * Serializable record of one goods entry, held as a flat set of fields. These cover identifiers,
 * batch, naming and category text, several prices and ratios, stock figures, sales counts over
 * several spans with matching text forms, audit strings and a group of long-valued button ids.
 * Each getter returns its field and each setter overwrites it, with no validation, conversion or
 * link between fields.
 */
package com.quavovik.live.bean;

import java.io.Serializable;

public class LiveGoodsBean implements Serializable {

    /**
     * batchId, id and productId are three separate longs; none is derived from another, and each
     * reads 0 until set.
     */
    private long batchId;
    private String batchName;
    private String bname;
    /**
     * brokerage and brokerageScale are independent doubles; setting one never recalculates the
     * other, so any ratio between them must be kept by the caller.
     */
    private double brokerage;
    private double brokerageScale;
    /**
     * Each long field ending in Btnid is separate and unlinked to the others, and each defaults to
     * 0.
     */
    private long btnid;
    private long buHuoBtnid;
    private long chuChuangBtnid;
    private String cname;
    /**
     * The time and user fields are plain strings, stored as given without parsing.
     */
    private String createTime;
    private String createUser;
    private double discount;
    private String goodsNo;
    private long id;
    /**
     * An int rather than a boolean, and any int is accepted; 0 is the default when never set.
     */
    private int isStock;
    /**
     * Prices are doubles, so sums and comparisons carry floating-point rounding; for example, 0.1
     * plus 0.2 gives 0.30000000000000004. Nothing here checks liveStreamPrice against marketPrice
     * or discount.
     */
    private double liveStreamPrice;
    private double marketPrice;
    private String picUrl;
    private long productId;
    private String productName;
    private String productTitle;
    /**
     * Each numeric sales count has its own field, and the text forms salesStr, sales7Str and
     * sales30Str are stored separately. There is no sales15Str, and no setter keeps the numbers
     * and the text in step.
     */
    private long sales;
    private long sales15;
    private long sales30;
    private String sales30Str;
    private long sales7;
    private String sales7Str;
    private String salesStr;
    private String season;
    private String sex;
    private long shangJiaBtnid;
    /**
     * A plain int order key; the class neither compares by it nor checks for duplicates.
     */
    private int sort;
    /**
     * Any long is accepted, including negatives, and nothing ties this value to isStock.
     */
    private long stockNum;
    private long tjTotalUser;
    private long tjTotalYouke;
    private String topCname;
    private String updateTime;
    private String updateUser;
    private long xiaYangBtnid;

    public long getBatchId() {
        return batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getBname() {
        return bname;
    }

    public double getBrokerage() {
        return brokerage;
    }

    public double getBrokerageScale() {
        return brokerageScale;
    }

    public long getBtnid() {
        return btnid;
    }

    public long getBuHuoBtnid() {
        return buHuoBtnid;
    }

    public long getChuChuangBtnid() {
        return chuChuangBtnid;
    }

    public String getCname() {
        return cname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public double getDiscount() {
        return discount;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public long getId() {
        return id;
    }

    public int getIsStock() {
        return isStock;
    }

    public double getLiveStreamPrice() {
        return liveStreamPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public long getSales() {
        return sales;
    }

    public long getSales15() {
        return sales15;
    }

    public long getSales30() {
        return sales30;
    }

    public String getSales30Str() {
        return sales30Str;
    }

    public long getSales7() {
        return sales7;
    }

    public String getSales7Str() {
        return sales7Str;
    }

    public String getSalesStr() {
        return salesStr;
    }

    public String getSeason() {
        return season;
    }

    public String getSex() {
        return sex;
    }

    public long getShangJiaBtnid() {
        return shangJiaBtnid;
    }

    public int getSort() {
        return sort;
    }

    public long getStockNum() {
        return stockNum;
    }

    public long getTjTotalUser() {
        return tjTotalUser;
    }

    public long getTjTotalYouke() {
        return tjTotalYouke;
    }

    public String getTopCname() {
        return topCname;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public long getXiaYangBtnid() {
        return xiaYangBtnid;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setBrokerage(double brokerage) {
        this.brokerage = brokerage;
    }

    public void setBrokerageScale(double brokerageScale) {
        this.brokerageScale = brokerageScale;
    }

    public void setBtnid(long btnid) {
        this.btnid = btnid;
    }

    public void setBuHuoBtnid(long buHuoBtnid) {
        this.buHuoBtnid = buHuoBtnid;
    }

    public void setChuChuangBtnid(long chuChuangBtnid) {
        this.chuChuangBtnid = chuChuangBtnid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsStock(int isStock) {
        this.isStock = isStock;
    }

    public void setLiveStreamPrice(double liveStreamPrice) {
        this.liveStreamPrice = liveStreamPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    /**
     * Writes only the numeric count, so salesStr keeps its old text; after setSales(120),
     * getSalesStr still returns the previous value until setSalesStr is called.
     */
    public void setSales(long sales) {
        this.sales = sales;
    }

    public void setSales15(long sales15) {
        this.sales15 = sales15;
    }

    public void setSales30(long sales30) {
        this.sales30 = sales30;
    }

    public void setSales30Str(String sales30Str) {
        this.sales30Str = sales30Str;
    }

    public void setSales7(long sales7) {
        this.sales7 = sales7;
    }

    public void setSales7Str(String sales7Str) {
        this.sales7Str = sales7Str;
    }

    public void setSalesStr(String salesStr) {
        this.salesStr = salesStr;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShangJiaBtnid(long shangJiaBtnid) {
        this.shangJiaBtnid = shangJiaBtnid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Stores the value as given; a negative count is kept without error.
     */
    public void setStockNum(long stockNum) {
        this.stockNum = stockNum;
    }

    public void setTjTotalUser(long tjTotalUser) {
        this.tjTotalUser = tjTotalUser;
    }

    public void setTjTotalYouke(long tjTotalYouke) {
        this.tjTotalYouke = tjTotalYouke;
    }

    public void setTopCname(String topCname) {
        this.topCname = topCname;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setXiaYangBtnid(long xiaYangBtnid) {
        this.xiaYangBtnid = xiaYangBtnid;
    }
}
