/*
 * Holds one trade as an entry in a selectable list: its tid, shop, status, paid price, tag, unread
 * count and order ids, plus index, position and a selection flag. The two constructors differ only
 * in whether tid is set. Every other field starts at Java's default of zero, false or null.
 */
package com.quavovik.order.bean;

import java.io.Serializable;
import java.util.List;

public class OrderOneBean implements Serializable {

    private int index;
    /**
     * Under JavaBeans naming, isSelect() and setSelect() expose this field as the property select.
     */
    private boolean isSelect;
    private int noReadSH;
    private List<Long> orderIdList;
    private double pay_price;
    private int position;
    private String shop;
    private int status;
    private long tid;
    private String tradeAddressTag;

    public OrderOneBean() {
    }

    /**
     * Sets only tid, so orderIdList stays null and anything that iterates getOrderIdList() needs
     * it set first.
     */
    public OrderOneBean(long tid) {
        this.tid = tid;
    }

    public int getIndex() {
        return this.index;
    }

    public int getNoReadSH() {
        return this.noReadSH;
    }

    public List<Long> getOrderIdList() {
        return this.orderIdList;
    }

    public double getPay_price() {
        return this.pay_price;
    }

    public int getPosition() {
        return this.position;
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

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNoReadSH(int noReadSH) {
        this.noReadSH = noReadSH;
    }

    public void setOrderIdList(List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    /**
     * The underscore carries into the accessor names, so bean tools see this property as
     * pay_price.
     */
    public void setPay_price(double pay_price) {
        this.pay_price = pay_price;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setShop(String shop) {
        this.shop = shop;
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
}
