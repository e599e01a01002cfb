/*
 * Keeps one user's profile and session values (ids, nickName, mobilePhone, avatar, shop_id, token,
 * sign, timestamp) and three boolean flags as mutable fields behind plain accessors. Nothing links
 * the fields to each other. For example, sign and timestamp are only stored strings, and no method
 * here computes or checks either of them.
 */
package com.quavovik.common.bean;

import java.io.Serializable;

public class UserInfo implements Serializable{

    private long centerUserId;
    private String nickName;
    private String mobilePhone;
    private String shop_id;
    private String token;
    private String sign;
    private String timestamp;
    /**
     * userid (String) and userId (long) are separate fields with separate accessors. Setting one
     * leaves the other unchanged, so code that fills one and reads the other gets null or 0.
     */
    private String userid;
    private long userId;
    private String avatar;
    private long proxyId;//所属代理商ID

    /**
     * Like cProxyFlag, these two flags stay false until their setters are called.
     */
    private boolean payPwdFlag;//支付密码标识
    private boolean loginPwdFlag;//登录密码标识
    private boolean cProxyFlag;

    public String getAvatar() {
        return avatar;
    }

    public long getCenterUserId() {
        return centerUserId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNickName() {
        return nickName;
    }

    public long getProxyId() {
        return proxyId;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserid() {
        return userid;
    }

    public boolean isLoginPwdFlag() {
        return loginPwdFlag;
    }

    public boolean isPayPwdFlag() {
        return payPwdFlag;
    }

    /**
     * The accessor names iscProxyFlag and setcProxyFlag keep the lowercase c, so JavaBeans
     * introspection maps them to the property cProxyFlag, which matches the field.
     */
    public boolean iscProxyFlag() {
        return cProxyFlag;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCenterUserId(long centerUserId) {
        this.centerUserId = centerUserId;
    }

    public void setLoginPwdFlag(boolean loginPwdFlag) {
        this.loginPwdFlag = loginPwdFlag;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPayPwdFlag(boolean payPwdFlag) {
        this.payPwdFlag = payPwdFlag;
    }

    public void setProxyId(long proxyId) {
        this.proxyId = proxyId;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setcProxyFlag(boolean cProxyFlag) {
        this.cProxyFlag = cProxyFlag;
    }
}
