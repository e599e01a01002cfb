/*
 * Holds one cart line for a single size or SKU as a mutable serializable value object: plain
 * fields with matching getters and setters, no validation and no derived values, plus a shallow
 * clone. Instances sit in the produDtos list of CartStorageBean. Several fields (wareHouseId,
 * manifestId, addressId, select state, warehouseMark) also exist on that parent, and no code here
 * keeps the two copies in step.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

/**
 * Primitive fields start at zero or false and String fields at null until a setter runs, so a
 * fresh instance reports number 0, stockNum 0 and isInvalid 0.
 */
public class CartSizeBean implements Serializable, Cloneable {
    private double marketPrice;
    private double price; // 价格
    /**
     * Kept as a float while both prices are doubles, so arithmetic that mixes them widens discount
     * to double.
     */
    private float discount;
    private String size;
    /**
     * Quantity for this line; no setter here checks it against stockNum or rejects negative
     * values.
     */
    private int number;
    private boolean isSelect; // 是否选择
    private String returnDesc;
    private String createTime;
    private long stockId;
    private int stockNum; // 可选的库存数
    private long productId;
    /**
     * An int here while CommonGoodsBean and CommonStoreBean store addressId as a long, so copying
     * from those beans needs an explicit narrowing cast.
     */
    private int addressId;
    private long carId;
    private long skuId;
    private String size1;
    private String size2;
    /**
     * Held as an int rather than a boolean, so callers compare it against numeric codes; the
     * setter accepts any int.
     */
    private int isInvalid; // 是否失效的商品
    private long wareHouseId;
    private boolean isOutOfStock;
    private String warehouseMark;
    private boolean isEdit;

    private long manifestId;

    private int goods_list_property;

    public int getGoods_list_property() {
        return goods_list_property;
    }

    public void setGoods_list_property(int goods_list_property) {
        this.goods_list_property = goods_list_property;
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

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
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

    /**
     * Following JavaBeans naming, these accessors expose the isSelect field as a property called
     * select; isOutOfStock and isEdit likewise surface as outOfStock and edit.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getStockId() {
        return stockId;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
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

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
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

    public int getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    public long getWareHouseId() {
        return wareHouseId;
    }

    public void setWareHouseId(long wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    public boolean isOutOfStock() {
        return isOutOfStock;
    }

    public void setOutOfStock(boolean outOfStock) {
        isOutOfStock = outOfStock;
    }

    public String getWarehouseMark() {
        return warehouseMark;
    }

    public void setWarehouseMark(String warehouseMark) {
        this.warehouseMark = warehouseMark;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public long getManifestId() {
        return manifestId;
    }

    public void setManifestId(long manifestId) {
        this.manifestId = manifestId;
    }

    /**
     * Object.clone copies every field value, so primitives in the copy are independent while
     * String references are shared with the original. Because the class implements Cloneable, the
     * declared CloneNotSupportedException is not raised here, though callers must still catch it.
     */
    @Override
    public CartSizeBean clone() throws CloneNotSupportedException {
        return (CartSizeBean) super.clone();
    }
}
