/*
 * Gathers the figures for paying merged orders: a balance, postage and total as doubles, an id
 * string and a payment type string, plus a page of same-recipient groups with its count. The
 * amounts are stored as given, and none of them is computed from the group list.
 */
package com.quavovik.order.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderMergeBean implements Serializable {

    private double balance;
    private String idStr;
    private double postage;
    private String qrPayType;
    private double totalPrice;
    // the orders that share the recipient, one group a trade and warehouse (a page of them), and the count of all groups
    private ArrayList<MergeTreadBean> sameRecipientList;
    /**
     * Held apart from the list, so it can be larger than the number of groups on the current page.
     */
    private int sameRecipientTotal;

    /**
     * Returns the list itself rather than a copy, so a caller that changes it changes this bean.
     */
    public ArrayList<MergeTreadBean> getSameRecipientList() {
        return this.sameRecipientList;
    }

    public int getSameRecipientTotal() {
        return this.sameRecipientTotal;
    }

    public double getBalance() {
        return this.balance;
    }

    public String getIdStr() {
        return this.idStr;
    }

    public double getPostage() {
        return this.postage;
    }

    public String getQrPayType() {
        return this.qrPayType;
    }

    public double getTotalPrice() {
        return this.totalPrice;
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
