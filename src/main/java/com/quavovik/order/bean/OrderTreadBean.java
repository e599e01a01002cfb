/*
 * Represents one trade and the product beans inside it, with the trade-level status, prices,
 * counts and flags. OrderCollectResultBean carries these in its rows list. Values are only stored.
 * num is not counted from products, and pay_price is not summed from product prices. treadStatus
 * is kept apart from each product's own treadStatus set.
 */
package com.quavovik.order.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class OrderTreadBean implements Serializable {

    /**
     * Kept as a string, so parsing or comparing creation values is left to the caller.
     */
    private String created;
    private double deposit_price;
    /**
     * Under JavaBeans naming, isShowReceived() and setShowReceived() expose this field as the
     * property showReceived.
     */
    private boolean isShowReceived;
    private int noReadSH;
    private int num;
    /**
     * Separate from the orderId on each product, and nothing keeps this list in step with
     * products.
     */
    private List<Long> orderIds;
    private double pay_price;
    private List<OrderProductBean> products;
    private String shop;
    private int status;
    private long tid;
    private String tradeAddressTag;
    private Set<String> treadStatus;

    public String getCreated() {
        return this.created;
    }

    public double getDeposit_price() {
        return this.deposit_price;
    }

    public int getNoReadSH() {
        return this.noReadSH;
    }

    public int getNum() {
        return this.num;
    }

    public List<Long> getOrderIds() {
        return this.orderIds;
    }

    public double getPay_price() {
        return this.pay_price;
    }

    public List<OrderProductBean> getProducts() {
        return this.products;
    }

    public String getShop() {
        return this.shop;
    }

    public int getStatus() {
        return this.status;
    }

    public long getTid() {
        return this.tid;
    }

    public String getTradeAddressTag() {
        return this.tradeAddressTag;
    }

    public Set<String> getTreadStatus() {
        return this.treadStatus;
    }

    public boolean isShowReceived() {
        return this.isShowReceived;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDeposit_price(double deposit_price) {
        this.deposit_price = deposit_price;
    }

    public void setNoReadSH(int noReadSH) {
        this.noReadSH = noReadSH;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderIds(List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setPay_price(double pay_price) {
        this.pay_price = pay_price;
    }

    /**
     * Stores the list reference itself, so adding to that list later adds products to this trade.
     */
    public void setProducts(List<OrderProductBean> products) {
        this.products = products;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setShowReceived(boolean isShowReceived) {
        this.isShowReceived = isShowReceived;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setTradeAddressTag(String tradeAddressTag) {
        this.tradeAddressTag = tradeAddressTag;
    }

    public void setTreadStatus(Set<String> treadStatus) {
        this.treadStatus = treadStatus;
    }
}
