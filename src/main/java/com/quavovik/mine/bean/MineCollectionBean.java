/*
 * Describes one saved product in a collection list together with its price-drop notice values and
 * two selection flags. The class computes nothing: each setter stores its value and each getter
 * returns it, so unset numbers read 0 and strings read null.
 */
package com.quavovik.mine.bean;

import java.io.Serializable;

public class MineCollectionBean implements Serializable {

    private String productName;
    private String productNo;
    private String picUrl;
    /**
     * Kept as the raw String it was set with; nothing parses it into a date here.
     */
    private String createdAt;
    /**
     * topFlag, hasValidNotice, noticeFlag and inventoryFlag are ints, not booleans, so callers
     * compare them against numbers and an unset one reads 0.
     */
    private int topFlag;
    private double reducePrice;//优惠价
    private String entrance;//入口
    private int hasValidNotice;

    private int noticeFlag;//提醒开关
    /**
     * Both ids are long; keep them long when passing them on, since narrowing to int would
     * silently cut the high bits of a large value.
     */
    private long noticeId;//降价提醒ID
    private long id;//收藏Id
    private double marketPrice;
    private int inventoryFlag;//库存标志
    /**
     * The new* fields and the notice* fields are two separate price sets; nothing here derives one
     * from the other or keeps them consistent.
     */
    private double newMarketPrice;//降价以后的建议零售价
    private double newMinDiscount;//降价以后最低折扣
    private double newPrice;//降价以后的价格
    private double minDiscount;//降价通知相对应的最低折扣
    private double noticePrice;//降价通知相对应的价格
    /**
     * A separate long from id above; the class never relates the two.
     */
    private long productId;//商品id

    /**
     * Both default to false. Their accessors are setSelect, setShowSelect, isSelect and
     * isShowSelect, so under JavaBean naming the properties are select and showSelect rather than
     * isSelect and isShowSelect.
     */
    private boolean isSelect;//是否被选中
    private boolean isShowSelect;//是否显示被选中icon

    /**
     * Accessors are grouped get, then is, then set, each sorted by name.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    public String getEntrance() {
        return entrance;
    }

    public int getHasValidNotice() {
        return hasValidNotice;
    }

    public long getId() {
        return id;
    }

    public int getInventoryFlag() {
        return inventoryFlag;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getMinDiscount() {
        return minDiscount;
    }

    public double getNewMarketPrice() {
        return newMarketPrice;
    }

    public double getNewMinDiscount() {
        return newMinDiscount;
    }

    public double getNewPrice() {
        return newPrice;
    }

    public int getNoticeFlag() {
        return noticeFlag;
    }

    public long getNoticeId() {
        return noticeId;
    }

    public double getNoticePrice() {
        return noticePrice;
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

    public String getProductNo() {
        return productNo;
    }

    public double getReducePrice() {
        return reducePrice;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setHasValidNotice(int hasValidNotice) {
        this.hasValidNotice = hasValidNotice;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInventoryFlag(int inventoryFlag) {
        this.inventoryFlag = inventoryFlag;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMinDiscount(double minDiscount) {
        this.minDiscount = minDiscount;
    }

    public void setNewMarketPrice(double newMarketPrice) {
        this.newMarketPrice = newMarketPrice;
    }

    public void setNewMinDiscount(double newMinDiscount) {
        this.newMinDiscount = newMinDiscount;
    }

    public void setNewPrice(double newPrice) {
        this.newPrice = newPrice;
    }

    public void setNoticeFlag(int noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    public void setNoticeId(long noticeId) {
        this.noticeId = noticeId;
    }

    public void setNoticePrice(double noticePrice) {
        this.noticePrice = noticePrice;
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

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setReducePrice(double reducePrice) {
        this.reducePrice = reducePrice;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }
}
