/*
 * Holds the account's profile and counters as plain fields, adding them on top of whatever
 * MessageBean already carries. Every getter returns its field as stored and every setter
 * overwrites it with no check, so unset numbers read 0, flags read false and strings read null. No
 * field is derived from another, so each value is only as current as the last setter call that
 * wrote it.
 */
package com.quavovik.mine.bean;

import com.quavovik.common.bean.MessageBean;

import java.io.Serializable;

/**
 * Description: 个人账号基本信息
 */
public class InfoBean extends MessageBean implements Serializable {

    /**
     * Both are doubles, so a value such as 0.1 is stored only approximately; round when formatting
     * or comparing.
     */
    private double account;
    private double volume ;
    /**
     * A numeric code, not a boolean; what each value means is decided by whatever reads it, and 0
     * is what an unset field holds.
     */
    private int approveStatus ;
    private boolean bulkAuth ;
    private boolean liveAuth ;
    /**
     * The name is used exactly as declared; renaming the field would also change the property name
     * that its getter and setter expose.
     */
    private int commonProcudtDetailRows ;
    private int failure ;
    private String img ;
    /**
     * Boolean getters use the is prefix (isLv, isBulkAuth and so on), the JavaBean form a
     * property-based mapper expects for a primitive boolean.
     */
    private boolean lv ;
    private int messagesNum ;
    private String nickname ;
    private int order0 ;
    private int order3040 ;
    private int orderTrackRedNum ;
    private String proxyid ;
    /**
     * Held as a String, not a number, so any percent sign or formatting in the value passes
     * through untouched; parse it before doing arithmetic.
     */
    private String returnRate ;
    private int sale1 ;
    private int sale4 ;
    private int shipped ;
    /**
     * Only stored and returned here; nothing in this class reads or clears it.
     */
    private String token ;

    /**
     * Five independent switches that default to false; setting one does not touch the others.
     */
    private boolean wealthCodeFlag ;
    private boolean wealthCodeHotFlag;
    private boolean wealthCodeRedFlag ;
    private boolean smartRecommendFlag ;
    private boolean searchFindFlag ;

    /**
     * Accessors are grouped get, then is, then set, each group sorted by name rather than by field
     * order.
     */
    public double getAccount() {
        return account;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public int getCommonProcudtDetailRows() {
        return commonProcudtDetailRows;
    }

    public int getFailure() {
        return failure;
    }

    public String getImg() {
        return img;
    }

    public int getMessagesNum() {
        return messagesNum;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOrder0() {
        return order0;
    }

    public int getOrder3040() {
        return order3040;
    }

    public int getOrderTrackRedNum() {
        return orderTrackRedNum;
    }

    public String getProxyid() {
        return proxyid;
    }

    public String getReturnRate() {
        return returnRate;
    }

    public int getSale1() {
        return sale1;
    }

    public int getSale4() {
        return sale4;
    }

    public int getShipped() {
        return shipped;
    }

    public String getToken() {
        return token;
    }

    public double getVolume() {
        return volume;
    }

    public boolean isBulkAuth() {
        return bulkAuth;
    }

    public boolean isLiveAuth() {
        return liveAuth;
    }

    public boolean isLv() {
        return lv;
    }

    public boolean isSearchFindFlag() {
        return searchFindFlag;
    }

    public boolean isSmartRecommendFlag() {
        return smartRecommendFlag;
    }

    public boolean isWealthCodeFlag() {
        return wealthCodeFlag;
    }

    public boolean isWealthCodeHotFlag() {
        return wealthCodeHotFlag;
    }

    public boolean isWealthCodeRedFlag() {
        return wealthCodeRedFlag;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setBulkAuth(boolean bulkAuth) {
        this.bulkAuth = bulkAuth;
    }

    public void setCommonProcudtDetailRows(int commonProcudtDetailRows) {
        this.commonProcudtDetailRows = commonProcudtDetailRows;
    }

    public void setFailure(int failure) {
        this.failure = failure;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLiveAuth(boolean liveAuth) {
        this.liveAuth = liveAuth;
    }

    public void setLv(boolean lv) {
        this.lv = lv;
    }

    public void setMessagesNum(int messagesNum) {
        this.messagesNum = messagesNum;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrder0(int order0) {
        this.order0 = order0;
    }

    public void setOrder3040(int order3040) {
        this.order3040 = order3040;
    }

    public void setOrderTrackRedNum(int orderTrackRedNum) {
        this.orderTrackRedNum = orderTrackRedNum;
    }

    public void setProxyid(String proxyid) {
        this.proxyid = proxyid;
    }

    public void setReturnRate(String returnRate) {
        this.returnRate = returnRate;
    }

    public void setSale1(int sale1) {
        this.sale1 = sale1;
    }

    public void setSale4(int sale4) {
        this.sale4 = sale4;
    }

    public void setSearchFindFlag(boolean searchFindFlag) {
        this.searchFindFlag = searchFindFlag;
    }

    public void setShipped(int shipped) {
        this.shipped = shipped;
    }

    public void setSmartRecommendFlag(boolean smartRecommendFlag) {
        this.smartRecommendFlag = smartRecommendFlag;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setWealthCodeFlag(boolean wealthCodeFlag) {
        this.wealthCodeFlag = wealthCodeFlag;
    }

    public void setWealthCodeHotFlag(boolean wealthCodeHotFlag) {
        this.wealthCodeHotFlag = wealthCodeHotFlag;
    }

    public void setWealthCodeRedFlag(boolean wealthCodeRedFlag) {
        this.wealthCodeRedFlag = wealthCodeRedFlag;
    }
}
