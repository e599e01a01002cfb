/*
 * Holds five values: balance, postage and totalPrice as doubles, plus an id string and a QR pay
 * type string, with no arithmetic between them.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

public class GoodsMergeBean implements Serializable {

    private double balance;
    private String idStr;
    private double postage;
    private String qrPayType;
    /**
     * totalPrice is stored as passed; this class never adds postage to it or subtracts balance, so
     * whoever fills it decides what the total includes.
     */
    private double totalPrice;

    public double getBalance() {
        return balance;
    }

    public String getIdStr() {
        return idStr;
    }

    public double getPostage() {
        return postage;
    }

    public String getQrPayType() {
        return qrPayType;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public void setQrPayType(String qrPayType) {
        this.qrPayType = qrPayType;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
