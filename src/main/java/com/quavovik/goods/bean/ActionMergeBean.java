/*
 * Serializable holder for a merged order result: the list of ActionMergeOrderBean orders, a trade
 * id, postage, total price, a pay type string and a balance, each set and read through a plain
 * setter and getter.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ActionMergeBean implements Serializable {

    private ArrayList<ActionMergeOrderBean> allOrders;
    private long tradeId;
    /**
     * Postage and total price are kept as strings, while balance is a double.
     */
    private String postage, qrPayType, totalPrice;
    private double balance;

    /**
     * Returns the stored ArrayList itself, not a copy.
     */
    public ArrayList<ActionMergeOrderBean> getAllOrders() {
        return allOrders;
    }

    public double getBalance() {
        return balance;
    }

    public String getPostage() {
        return postage;
    }

    public String getQrPayType() {
        return qrPayType;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public long getTradeId() {
        return tradeId;
    }

    public void setAllOrders(ArrayList<ActionMergeOrderBean> allOrders) {
        this.allOrders = allOrders;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public void setQrPayType(String qrPayType) {
        this.qrPayType = qrPayType;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTradeId(long tradeId) {
        this.tradeId = tradeId;
    }
}
