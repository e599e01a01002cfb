/*
 * Holds one discount entry: a picture path, discount text, a numeric market price, a text proxy
 * price, and flag and topic ids held as long rather than int as in the banner bean.
 */
package com.quavovik.common.bean;

import java.io.Serializable;

public class HomeDiscountBean implements Serializable {

    private String discount;
    private long flagId;
    /**
     * marketPrice is a double while proxyPrice is a String, so comparing the two prices first
     * needs proxyPrice parsed, and text that is not a number cannot be compared.
     */
    private double marketPrice;
    private String picPath;
    private String proxyPrice;
    private long topicId;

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
}
