/*
 * Holds one discounted item entry with its picture, two prices, a discount, two ids and an empty
 * flag. HomeIndexBean keeps two separate lists of this same type.
 */
package com.quavovik.home.bean;

import java.io.Serializable;

public class HomeDiscountBean implements Serializable {
    private String discount;
    private long flagId;
    /**
     * marketPrice is a double but proxyPrice is a String, so comparing them means converting one
     * first. When unset, proxyPrice reads null while marketPrice reads 0.0.
     */
    private double marketPrice;
    private String picPath;
    private String proxyPrice;
    private long topicId;
    /**
     * Changed only through setEmpty and false by default. Nothing here computes it from the other
     * fields.
     */
    private boolean isEmpty;


    public String getDiscount() {
        return discount;
    }

    public long getFlagId() {
        return flagId;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getProxyPrice() {
        return proxyPrice;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFlagId(long flagId) {
        this.flagId = flagId;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setProxyPrice(String proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }
}
