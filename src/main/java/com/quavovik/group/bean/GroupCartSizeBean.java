/*
 * Holds one size or sku row of a cart item, kept in the produDtos list of GroupCartStorageBean,
 * with its cart, stock, warehouse and sku ids, the chosen quantity, prices and selection state.
 * All members are stored fields with getters and setters; nothing is computed, validated or synced
 * with the parent beans, whose addressId, manifestId, productId and goods_list_property this class
 * repeats.
 */
package com.quavovik.group.bean;

import java.io.Serializable;

public class GroupCartSizeBean implements Serializable, Cloneable {

    /**
     * An int, unlike the long ids that follow, so a value taken from a long field must fit in int
     * range.
     */
    private int addressId;//地址id
    private long skuId;
    private long carId;//购物车id
    private long stockId;//库存id
    private long wareHouseId;//仓库id
    private long productId;
    private long manifestId;
    /**
     * Left at 0 when never set, which matches neither listed code.
     */
    private int goods_list_property;//1 自营 2 生态
    private String size;
    private String size1;
    private String size2;
    /**
     * Setters do no checks, so number can be set above stockNum, or to 0 or a negative value, and
     * isOutOfStock is stored on its own rather than derived from stockNum.
     */
    private int number;
    /**
     * A float while price and marketPrice are double; mixing them widens discount to double and
     * exposes float rounding, e.g. 0.1f becomes about 0.10000000149.
     */
    private float discount;
    private double price;
    private double marketPrice;
    private int stockNum;
    /**
     * With JavaBeans naming, isOutOfStock() and setOutOfStock expose a property named outOfStock;
     * isEdit and isSelect follow the same pattern.
     */
    private boolean isOutOfStock;
    private boolean isEdit;
    private boolean isSelect;
    private String returnDesc;
    private String warehouseMark;
    /**
     * An unset value is 0, the normal state listed above.
     */
    private int isInvalid;//是不是失效 0：正常，1：约德已失效，2：约德已过期
    /**
     * Kept as text; no parsing or format check happens here.
     */
    private String createTime;
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    public String getWarehouseMark() {
        return warehouseMark;
    }

    public void setWarehouseMark(String warehouseMark) {
        this.warehouseMark = warehouseMark;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public long getStockId() {
        return stockId;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    public long getWareHouseId() {
        return wareHouseId;
    }

    public void setWareHouseId(long wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getManifestId() {
        return manifestId;
    }

    public void setManifestId(long manifestId) {
        this.manifestId = manifestId;
    }

    public int getGoods_list_property() {
        return goods_list_property;
    }

    public void setGoods_list_property(int goods_list_property) {
        this.goods_list_property = goods_list_property;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public boolean isOutOfStock() {
        return isOutOfStock;
    }

    public void setOutOfStock(boolean outOfStock) {
        isOutOfStock = outOfStock;
    }

    public String getSize1() {
        return size1;
    }

    public void setSize1(String size1) {
        this.size1 = size1;
    }

    public String getSize2() {
        return size2;
    }

    public void setSize2(String size2) {
        this.size2 = size2;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    /**
     * Shallow copy through Object.clone; since every field is a primitive or a String, the copy
     * shares no mutable state with the original, and the declared checked exception is not thrown
     * for this class.
     */
    @Override
    public GroupCartSizeBean clone() throws CloneNotSupportedException {
        return (GroupCartSizeBean) super.clone();
    }
}
