/*
 * Carries three ids (address as int, product and warehouse as long) and one margin flag. Every
 * accessor is a plain read or write, and unset fields keep 0 or false.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

public class CartEmptyBean implements Serializable {

    /**
     * An int while the other two ids are long, so assigning a long address id here needs a
     * narrowing cast.
     */
    private int addressId;
    private long productId;
    private long wareHouseId;

    private boolean isMarginBottom;//是否需要添加下端的马甲边距

    public int getAddressId() {
        return addressId;
    }

    public long getProductId() {
        return productId;
    }

    public long getWareHouseId() {
        return wareHouseId;
    }

    public boolean isMarginBottom() {
        return isMarginBottom;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setMarginBottom(boolean marginBottom) {
        isMarginBottom = marginBottom;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setWareHouseId(long wareHouseId) {
        this.wareHouseId = wareHouseId;
    }
}
