/*
 * Extends MessageBean with status fields: an approval status, counts, boolean flags and permission
 * booleans, a token, banner text and two boxed Long time values. It adds no logic. Each field has
 * a getter and setter, placed in no particular order, and keeps its default until set. If
 * MessageBean itself is not Serializable, its fields are not written during serialization and are
 * rebuilt by its no-argument constructor when reading.
 */
package com.quavovik.home.bean;

import com.quavovik.common.bean.MessageBean;

import java.io.Serializable;

public class HomeMessageBean extends MessageBean implements Serializable {
    /**
     * An int code that this class gives no meaning to, so 0 is both the default and a possible
     * real value.
     */
    private int approveStatus;
    private boolean bannerFlag;
    private String bannerMsg;
    /**
     * messagesNum and orderTrackRedNum are plain ints with no lower bound enforced, so a negative
     * value is kept as given.
     */
    private int messagesNum;
    private boolean subscribeShopFlag;
    private boolean subscribeUseFlag;
    private boolean timeFlag;
    /**
     * timeMill and timeEnd are boxed Long, unlike the primitives around them, so they can be null.
     * Assigning getTimeMill() to a long when it was never set throws NullPointerException on
     * unboxing.
     */
    private Long timeMill;
    /**
     * Stored and returned as given; this class neither checks nor changes it.
     */
    private String token;
    private Long timeEnd;
    /**
     * The boolean flags and permissions default to false, so a missing value and an explicit false
     * look the same to callers.
     */
    private boolean wealthCodeRedFlag;
    private boolean bulkAuth;
    private boolean smartRecommendFlag;
    private boolean preSaleAuth;
    private boolean jxAuth;
    private boolean liveAuth;//是否有直播权限
    private int orderTrackRedNum;//订单轨迹红点标记
    /**
     * A plain int with no range check, 0 when never set.
     */
    private int commonProcudtDetailRows;
    private boolean searchFindFlag;
    private boolean updateNewGoodsFlag;

    public int getApproveStatus() {
        return approveStatus;
    }

    public boolean isBannerFlag() {
        return bannerFlag;
    }

    public String getBannerMsg() {
        return bannerMsg;
    }

    public int getMessagesNum() {
        return messagesNum;
    }

    public boolean isSubscribeShopFlag() {
        return subscribeShopFlag;
    }

    public void setSubscribeShopFlag(boolean subscribeShopFlag) {
        this.subscribeShopFlag = subscribeShopFlag;
    }

    public boolean isTimeFlag() {
        return timeFlag;
    }

    public Long getTimeMill() {
        return timeMill;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(Long timeEnd) {
        this.timeEnd = timeEnd;
    }

    public boolean isWealthCodeRedFlag() {
        return wealthCodeRedFlag;
    }

    public void setWealthCodeRedFlag(boolean wealthCodeRedFlag) {
        this.wealthCodeRedFlag = wealthCodeRedFlag;
    }

    public boolean isUpdateNewGoodsFlag() {
        return updateNewGoodsFlag;
    }

    public void setUpdateNewGoodsFlag(boolean updateNewGoodsFlag) {
        this.updateNewGoodsFlag = updateNewGoodsFlag;
    }

    public boolean isSmartRecommendFlag() {
        return smartRecommendFlag;
    }

    public void setSmartRecommendFlag(boolean smartRecommendFlag) {
        this.smartRecommendFlag = smartRecommendFlag;
    }

    public boolean isBulkAuth() {
        return bulkAuth;
    }

    public void setBulkAuth(boolean bulkAuth) {
        this.bulkAuth = bulkAuth;
    }

    public boolean isPreSaleAuth() {
        return preSaleAuth;
    }

    public void setPreSaleAuth(boolean preSaleAuth) {
        this.preSaleAuth = preSaleAuth;
    }

    public boolean isJxAuth() {
        return jxAuth;
    }

    public void setJxAuth(boolean jxAuth) {
        this.jxAuth = jxAuth;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setBannerFlag(boolean bannerFlag) {
        this.bannerFlag = bannerFlag;
    }

    public void setBannerMsg(String bannerMsg) {
        this.bannerMsg = bannerMsg;
    }

    public void setMessagesNum(int messagesNum) {
        this.messagesNum = messagesNum;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    public void setTimeMill(Long timeMill) {
        this.timeMill = timeMill;
    }

    public boolean isSubscribeUseFlag() {
        return subscribeUseFlag;
    }

    public void setSubscribeUseFlag(boolean subscribeUseFlag) {
        this.subscribeUseFlag = subscribeUseFlag;
    }

    public boolean isLiveAuth() {
        return liveAuth;
    }

    public void setLiveAuth(boolean liveAuth) {
        this.liveAuth = liveAuth;
    }

    public int getOrderTrackRedNum() {
        return orderTrackRedNum;
    }

    public void setOrderTrackRedNum(int orderTrackRedNum) {
        this.orderTrackRedNum = orderTrackRedNum;
    }

    public int getCommonProcudtDetailRows() {
        return commonProcudtDetailRows;
    }

    public void setCommonProcudtDetailRows(int commonProcudtDetailRows) {
        this.commonProcudtDetailRows = commonProcudtDetailRows;
    }

    public boolean isSearchFindFlag() {
        return searchFindFlag;
    }

    public void setSearchFindFlag(boolean searchFindFlag) {
        this.searchFindFlag = searchFindFlag;
    }
}
