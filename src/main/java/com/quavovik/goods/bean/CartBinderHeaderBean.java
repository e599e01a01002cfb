/*
 * Describes one cart product header: product identity, prices, weight, picture, timing fields and
 * its list of CartBinderStoreBean entries. It also holds screen flags for edit mode, stock and
 * selection. It implements Cloneable and overrides clone, and the copy it returns is shallow,
 * sharing productList with the original.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

public class CartBinderHeaderBean implements Serializable, Cloneable {
    private long bulkId;
    private String activityEndTime;
    private String entrance;
    private long flagId;
    private long productId;
    private String productNo;
    private String productName;
    private int productType;
    private double weight;
    private String picIUrl;
    /**
     * A boxed Double that may be null, unlike the primitive marketPrice. Unboxing a null into a
     * double throws NullPointerException, so readers should check it first.
     */
    private Double reducePrice;
    private double marketPrice;
    private String createTime;
    private int purchaseTimes;
    /**
     * Stored and returned by reference and null until set. A clone holds the same list object.
     */
    private List<CartBinderStoreBean> productList;
    private int screenType;//商品快车类型，1是套装商品快车
    /**
     * Defaults to 0, which is outside the listed codes 1 and 2.
     */
    private int isInvalid;//	int	1为暂时无货，2为失效商品（商品不存在/商品已下架/没有上架的sku规格）
    private long userId;

    /**
     * All three flags default to false, so a new header starts outside edit mode, not out of stock
     * and not selected. clone copies them along with the rest.
     */
    private boolean isEdit;//false表示非编辑模式
    private boolean isOutOfStock;//商品是否缺货
    private boolean isSelect;//是否选中

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public long getBulkId() {
        return bulkId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEntrance() {
        return entrance;
    }

    public long getFlagId() {
        return flagId;
    }

    public int getIsInvalid() {
        return isInvalid;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getPicIUrl() {
        return picIUrl;
    }

    public long getProductId() {
        return productId;
    }

    public List<CartBinderStoreBean> getProductList() {
        return productList;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public int getProductType() {
        return productType;
    }

    public int getPurchaseTimes() {
        return purchaseTimes;
    }

    public Double getReducePrice() {
        return reducePrice;
    }

    public int getScreenType() {
        return screenType;
    }

    public long getUserId() {
        return userId;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isOutOfStock() {
        return isOutOfStock;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setBulkId(long bulkId) {
        this.bulkId = bulkId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setFlagId(long flagId) {
        this.flagId = flagId;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setOutOfStock(boolean outOfStock) {
        isOutOfStock = outOfStock;
    }

    public void setPicIUrl(String picIUrl) {
        this.picIUrl = picIUrl;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductList(List<CartBinderStoreBean> productList) {
        this.productList = productList;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPurchaseTimes(int purchaseTimes) {
        this.purchaseTimes = purchaseTimes;
    }

    public void setReducePrice(Double reducePrice) {
        this.reducePrice = reducePrice;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * super.clone copies every field value into a new object. Primitives and the String and Double
     * references need nothing more, since those objects are immutable. productList, however, is
     * the same list in both, so adding to or removing from it through the clone also changes the
     * original. Because the class implements Cloneable, Object.clone does not throw here, yet
     * callers still handle the checked exception the signature declares.
     */
    @Override
    public CartBinderHeaderBean clone() throws CloneNotSupportedException {
        return (CartBinderHeaderBean) super.clone();
    }
}
