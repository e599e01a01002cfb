/*
 * Holds one remark string together with the product id and address id it applies to, plus two
 * boolean markers. The accessors only read or write fields, and remark stays null until set.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

public class CartMarkBean implements Serializable {

    /**
     * An int, unlike the long productId, so an address id taken from a long source needs a
     * narrowing cast.
     */
    private int addressId;
    private boolean isMultiAddress;//是否使用了多地址下单
    private long productId;     //商品id
    private String remark;    //备注
    private boolean isTail;  //是否为尾部列表

    public int getAddressId() {
        return addressId;
    }

    public long getProductId() {
        return productId;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isMultiAddress() {
        return isMultiAddress;
    }

    public boolean isTail() {
        return isTail;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setMultiAddress(boolean multiAddress) {
        isMultiAddress = multiAddress;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTail(boolean tail) {
        isTail = tail;
    }
}
