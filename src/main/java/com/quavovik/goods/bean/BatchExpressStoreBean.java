/*
 * Describes one item in a batch shipment: product id, unit weight, count, a tail flag and
 * continueCount, then its express choices, fee parts, warehouse ids and name, postage and
 * special-price codes, and the addressId it belongs to. Fields are declared both above and below
 * the methods, with addressId last. Declaration order has no effect on the accessors, and values
 * are only stored and returned.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

public class BatchExpressStoreBean implements Serializable {
    private double continueCount;
    /**
     * The boolean field isTail is read by isTail() and written by setTail, so bean-style tools see
     * a property named tail, not isTail.
     */
    private boolean isTail;
    private long productId;//订单产品主键
    /**
     * Per piece, as noted. Nothing here multiplies it by totalNum, so any total weight is worked
     * out outside this class.
     */
    private double weight;// 一件商品重量
    private int totalNum;//便签数量

    public double getContinueCount() {
        return continueCount;
    }

    public long getProductId() {
        return productId;
    }

    public double getWeight() {
        return weight;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public boolean isTail() {
        return isTail;
    }

    public void setContinueCount(double continueCount) {
        this.continueCount = continueCount;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setTail(boolean tail) {
        isTail = tail;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Held by reference and null until set.
     */
    private List<ExpressBean> expressBeanList;
    private double first;
    private double firstFee;
    private double continueFee;
    /**
     * The field is named StockId with a capital S, while its accessors are getStockId and
     * setStockId. Java serialization writes it as StockId, so renaming it stops older serialized
     * copies from reading back.
     */
    private long StockId;//仓库编号
    private long wareHouseId;//仓库id
    private String wareHouseName;//  仓库名字
    /**
     * String-typed, so the documented 0 case is text. A fresh bean holds null.
     */
    private String dewuAddressExpressNotMatch;//dewuAddressExpressNotMatch = 0可选择，!0不可选
    /**
     * The default 0 matches neither documented value.
     */
    private int postageType;//postageType=1收首件运费，=2正常计算
    private int specialFlag;//是否特价商品1是 0否
    private String expressName;//快递名：快递的首重价格
    private double expressMoney;

    public String getDewuAddressExpressNotMatch() {
        return dewuAddressExpressNotMatch;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public List<ExpressBean> getExpressBeanList() {
        return expressBeanList;
    }

    public double getExpressMoney() {
        return expressMoney;
    }

    public String getExpressName() {
        return expressName;
    }

    public double getFirst() {
        return first;
    }

    public double getFirstFee() {
        return firstFee;
    }

    public int getPostageType() {
        return postageType;
    }

    public int getSpecialFlag() {
        return specialFlag;
    }

    public long getStockId() {
        return StockId;
    }

    public long getWareHouseId() {
        return wareHouseId;
    }

    public String getWareHouseName() {
        return wareHouseName;
    }

    public double getContinueFee() {
        return continueFee;
    }

    public void setDewuAddressExpressNotMatch(String dewuAddressExpressNotMatch) {
        this.dewuAddressExpressNotMatch = dewuAddressExpressNotMatch;
    }

    public void setExpressBeanList(List<ExpressBean> expressBeanList) {
        this.expressBeanList = expressBeanList;
    }

    public void setExpressMoney(double expressMoney) {
        this.expressMoney = expressMoney;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setFirst(double first) {
        this.first = first;
    }

    public void setFirstFee(double firstFee) {
        this.firstFee = firstFee;
    }

    public void setPostageType(int postageType) {
        this.postageType = postageType;
    }

    public void setSpecialFlag(int specialFlag) {
        this.specialFlag = specialFlag;
    }

    public void setStockId(long stockId) {
        this.StockId = stockId;
    }

    public void setWareHouseId(long wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }

    public void setContinueFee(double continueFee) {
        this.continueFee = continueFee;
    }

    /**
     * Declared after the accessors that use it. A field is in scope throughout its class, so
     * getAddressId and setAddressId above still refer to it.
     */
    private int addressId;//快递单信息id
}
