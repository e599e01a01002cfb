/*
 * Gathers the inputs of one payment step: source markers (fromSource, fromType, payEntrance,
 * liveStreamFlag, videoId, treadId), money figures (balance, totalPrice, postage), the isAliPay
 * choice, several forms of order ids, the tidList entries and the group-buy texts. Fields are
 * filled and read only through their accessors, and none is derived from another. Each caller
 * decides which order-id fields to fill, and the class keeps no rule between them.
 */
package com.quavovik.common.bean;

import java.io.Serializable;
import java.util.List;

public class WalletMergeBean implements Serializable {

    private int fromSource;
    private boolean isSingle;//单次订单
    private String liveStreamFlag;//直播间标识
    private String payEntrance;
    private String videoId;
    private String treadId;

    /**
     * balance, totalPrice and postage are stored separately. No method adds postage into
     * totalPrice or compares the total with balance, so callers must do that arithmetic
     * themselves.
     */
    private double balance;
    private double totalPrice;
    /**
     * This field has an is prefix and is exposed as isAliPay() and setAliPay(), so accessor-based
     * mappers see a property named aliPay while field-based ones see isAliPay. The same holds for
     * isSingle and isAllianceAddCart.
     */
    private boolean isAliPay;
    private String collectOrderIdStr;//多个订单参数
    /**
     * orderId, collectOrderIdStr and idStr are free strings, and orderList is a list of longs.
     * Setting one never updates the others, so they can disagree.
     */
    private String orderId;
    /**
     * Null until setOrderList. The getter returns this same list, as getTidList does for tidList.
     */
    private List<Long>orderList;
    private String idStr;
    private List<AllianceNoThresholdBean>tidList;//合作社参数
    private boolean isAllianceAddCart;
    private double postage;
    private int fromType;

    //分享拼团
    private String bulkId;

    //拼团专享支付逻辑说明
    private String fewPieceCostRuleExplain;

    /**
     * Stored next to fewPieceCostRuleExplain but set separately. Both are null until set.
     */
    private String fewPieceCostRemark;

    public double getBalance() {
        return balance;
    }

    public String getBulkId() {
        return bulkId;
    }

    public String getCollectOrderIdStr() {
        return collectOrderIdStr;
    }

    public String getFewPieceCostRemark() {
        return fewPieceCostRemark;
    }

    public String getFewPieceCostRuleExplain() {
        return fewPieceCostRuleExplain;
    }

    public int getFromSource() {
        return fromSource;
    }

    public int getFromType() {
        return fromType;
    }

    public String getIdStr() {
        return idStr;
    }

    public String getLiveStreamFlag() {
        return liveStreamFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<Long> getOrderList() {
        return orderList;
    }

    public String getPayEntrance() {
        return payEntrance;
    }

    public double getPostage() {
        return postage;
    }

    public List<AllianceNoThresholdBean> getTidList() {
        return tidList;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getTreadId() {
        return treadId;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isAliPay() {
        return isAliPay;
    }

    public boolean isAllianceAddCart() {
        return isAllianceAddCart;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setAliPay(boolean aliPay) {
        isAliPay = aliPay;
    }

    public void setAllianceAddCart(boolean allianceAddCart) {
        isAllianceAddCart = allianceAddCart;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBulkId(String bulkId) {
        this.bulkId = bulkId;
    }

    public void setCollectOrderIdStr(String collectOrderIdStr) {
        this.collectOrderIdStr = collectOrderIdStr;
    }

    public void setFewPieceCostRemark(String fewPieceCostRemark) {
        this.fewPieceCostRemark = fewPieceCostRemark;
    }

    public void setFewPieceCostRuleExplain(String fewPieceCostRuleExplain) {
        this.fewPieceCostRuleExplain = fewPieceCostRuleExplain;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    public void setLiveStreamFlag(String liveStreamFlag) {
        this.liveStreamFlag = liveStreamFlag;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderList(List<Long> orderList) {
        this.orderList = orderList;
    }

    public void setPayEntrance(String payEntrance) {
        this.payEntrance = payEntrance;
    }

    public void setPostage(double postage) {
        this.postage = postage;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setTidList(List<AllianceNoThresholdBean> tidList) {
        this.tidList = tidList;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTreadId(String treadId) {
        this.treadId = treadId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
