/*
 * Serializable record of one topic's display, timing, ownership and sales data, written and read
 * only through matching accessor pairs with no logic between them. Text fields start null and
 * numeric ones start at zero until set. Nothing checks that the values agree with each other, such
 * as a start time falling before its end time.
 */
package com.quavovik.special.bean;

import java.io.Serializable;

public class SpecialTopicBean implements Serializable {

    /**
     * Named with underscores, so its accessors are getApp_bg_img and setApp_bg_img, and the
     * derived bean property keeps the underscores too.
     */
    private String app_bg_img;
    private String backgroundColor;
    private String backgroundImg;
    private String bid;
    private String bname;
    private String bnameDescr;
    private String bnameLogo;
    private String btnid;
    /**
     * Unlike updateId, which is a String, this id is an int that reads 0 until set.
     */
    private int createId;
    private String createName;
    /**
     * Timestamps here are plain Strings, so no format is enforced. Ordering them as text only
     * matches time order when every value uses the same fixed-width layout.
     */
    private String createTime;
    private String endTime;
    /**
     * endTime and endTime_s are separate Strings; setting one leaves the other unchanged.
     */
    private String endTime_s;
    private String flagHotId;
    private String flagId;
    private String id;
    /**
     * Primitive ints such as navigate, saleNum, secondPage and topicType read 0 until set, so an
     * unset value and an explicit 0 look the same.
     */
    private int navigate;
    /**
     * The only long field. As a primitive it reads 0L until set, and nothing here ties it to the
     * start and end times.
     */
    private long nowtime;
    private int saleNum;
    private int secondPage;
    private String showStatus;
    private String startTime;
    private String startTime_s;
    private String topicName;
    private int topicType;
    private String topicUrl;
    /**
     * Held as a String, unlike the int counts above, so any arithmetic on it needs parsing by the
     * caller.
     */
    private String total;
    private String updateId;
    private String updateName;
    private String updateTime;

    public String getApp_bg_img() {
        return app_bg_img;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getBid() {
        return bid;
    }

    public String getBname() {
        return bname;
    }

    public String getBnameDescr() {
        return bnameDescr;
    }

    public String getBnameLogo() {
        return bnameLogo;
    }

    public String getBtnid() {
        return btnid;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTime_s() {
        return endTime_s;
    }

    public String getFlagHotId() {
        return flagHotId;
    }

    public String getFlagId() {
        return flagId;
    }

    public String getId() {
        return id;
    }

    public int getNavigate() {
        return navigate;
    }

    /**
     * Returns the primitive value directly, so callers never see null here, unlike with the String
     * getters.
     */
    public long getNowtime() {
        return nowtime;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public int getSecondPage() {
        return secondPage;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTime_s() {
        return startTime_s;
    }

    public String getTopicName() {
        return topicName;
    }

    public int getTopicType() {
        return topicType;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public String getTotal() {
        return total;
    }

    public String getUpdateId() {
        return updateId;
    }

    public String getUpdateName() {
        return updateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setApp_bg_img(String app_bg_img) {
        this.app_bg_img = app_bg_img;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setBnameDescr(String bnameDescr) {
        this.bnameDescr = bnameDescr;
    }

    public void setBnameLogo(String bnameLogo) {
        this.bnameLogo = bnameLogo;
    }

    public void setBtnid(String btnid) {
        this.btnid = btnid;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTime_s(String endTime_s) {
        this.endTime_s = endTime_s;
    }

    public void setFlagHotId(String flagHotId) {
        this.flagHotId = flagHotId;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNavigate(int navigate) {
        this.navigate = navigate;
    }

    /**
     * Accepts any long, including negative values; no range is checked.
     */
    public void setNowtime(long nowtime) {
        this.nowtime = nowtime;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setSecondPage(int secondPage) {
        this.secondPage = secondPage;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTime_s(String startTime_s) {
        this.startTime_s = startTime_s;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    /**
     * Stores the URL string as given. No parsing or validation happens, so malformed text is kept
     * as is.
     */
    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUpdateId(String updateId) {
        this.updateId = updateId;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    /**
     * Like every setter in this class, replaces only its own field without touching any related
     * field such as updateId or updateName.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
