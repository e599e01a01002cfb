/*
 * Holds one order line's ids (productId, skuId, stockId, addressId, carId, wareHouseId), two size
 * strings, a quantity, a stock count, two prices and two status codes as plain mutable fields,
 * plus a list of order ids. Values only go in and out through the matching getters and setters,
 * and no method checks or derives anything. clone gives a field-by-field copy, so a caller can
 * vary one copy without setting every field again.
 */
package com.quavovik.common.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderSizeBean implements Serializable, Cloneable {

    private long productId;
    private long skuId;
    private long stockId;
    private long addressId;
    private long carId;
    private String size1;
    private String size2;
    /**
     * num and stockNum are set separately, and nothing here keeps num within stockNum, so callers
     * that need that must check it themselves.
     */
    private int num;
    private double marketPrice;
    private double proxyPrice;
    private long wareHouseId;
    private int stockNum;

    private int status;
    private int subStatus;

    /**
     * Null until setOrderIds is called; getOrderIds returns this same list, so changes made
     * through it show up in this bean and in any clone of it.
     */
    private ArrayList<Long>orderIds;

    public long getAddressId() {
        return addressId;
    }

    public long getCarId() {
        return carId;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public int getNum() {
        return num;
    }

    public ArrayList<Long> getOrderIds() {
        return orderIds;
    }

    public long getProductId() {
        return productId;
    }

    public double getProxyPrice() {
        return proxyPrice;
    }

    public String getSize1() {
        return size1;
    }

    public String getSize2() {
        return size2;
    }

    public long getSkuId() {
        return skuId;
    }

    public int getStatus() {
        return status;
    }

    public long getStockId() {
        return stockId;
    }

    public int getStockNum() {
        return stockNum;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public long getWareHouseId() {
        return wareHouseId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderIds(ArrayList<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProxyPrice(double proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    public void setSize1(String size1) {
        this.size1 = size1;
    }

    public void setSize2(String size2) {
        this.size2 = size2;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public void setWareHouseId(long wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    /**
     * super.clone copies each field as is: primitives and String references are independent
     * afterwards, but orderIds is shared by the original and the copy. The class implements
     * Cloneable, so the exception is not thrown here, yet callers still have to catch or declare
     * it.
     */
    @Override
    public OrderSizeBean clone() throws CloneNotSupportedException {
        return (OrderSizeBean) super.clone();
    }
}
