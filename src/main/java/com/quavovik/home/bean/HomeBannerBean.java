/*
 * Holds one banner record: text and image strings, several int type codes, many long ids, long
 * time values and three int counters. Each is a private field with a matching getter and setter.
 * The bean has no logic of its own: a caller fills it with setters and later reads it with
 * getters, and any field never set keeps Java's default of null, 0 or 0L. It implements
 * Serializable without declaring a serialVersionUID, so the runtime derives one from the class
 * shape. Changing the set of fields changes that value, and instances serialized earlier then fail
 * to deserialize.
 */
package com.quavovik.home.bean;

import java.io.Serializable;

public class HomeBannerBean implements Serializable {
    /**
     * adHref and adImg are plain strings with no format check here. They stay null when no value
     * is given, so readers must handle null.
     */
    private String adHref;
    private String adImg;
    /**
     * The int codes adPlayType, adType, hdType, herfType, linkType and topicType carry no meaning
     * inside this class. Each reads 0 when unset, so a real 0 cannot be told apart from a missing
     * value.
     */
    private int adPlayType;
    private int adSort;
    private String adTitle;
    private int adType;
    /**
     * The long ids are primitives, so an absent id reads as 0L rather than null.
     */
    private long btnid;
    private long createId;
    /**
     * createTime, endTime, startTime and updateTime are long numbers here. HomeRecommendBean keeps
     * createTime and updateTime as String, so values copied between the two types need a
     * conversion.
     */
    private long createTime;
    private long endTime;
    private long flagId;
    private long forumPostId;
    private long hdId;
    private int hdType;
    private int herfType;
    private long id;
    private int linkType;
    private long preBatchId;
    private long startTime;
    /**
     * The three counters are int, so each holds at most Integer.MAX_VALUE, 2147483647. No check
     * against negative values is made.
     */
    private int tjTotal;
    private int tjTotalUser;
    private int tjTotalYouke;
    private long topicId;
    private int topicType;
    private long updateId;
    private long updateTime;
    private long videoId;

    public String getAdHref() {
        return adHref;
    }

    public String getAdImg() {
        return adImg;
    }

    public int getAdPlayType() {
        return adPlayType;
    }

    public int getAdSort() {
        return adSort;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public int getAdType() {
        return adType;
    }

    public long getBtnid() {
        return btnid;
    }

    public long getCreateId() {
        return createId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getFlagId() {
        return flagId;
    }

    public long getForumPostId() {
        return forumPostId;
    }

    public long getHdId() {
        return hdId;
    }

    public int getHdType() {
        return hdType;
    }

    public int getHerfType() {
        return herfType;
    }

    public long getId() {
        return id;
    }

    public int getLinkType() {
        return linkType;
    }

    public long getPreBatchId() {
        return preBatchId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTjTotal() {
        return tjTotal;
    }

    public int getTjTotalUser() {
        return tjTotalUser;
    }

    public int getTjTotalYouke() {
        return tjTotalYouke;
    }

    public long getTopicId() {
        return topicId;
    }

    public int getTopicType() {
        return topicType;
    }

    public long getUpdateId() {
        return updateId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getVideoId() {
        return videoId;
    }

    public void setAdHref(String adHref) {
        this.adHref = adHref;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public void setAdPlayType(int adPlayType) {
        this.adPlayType = adPlayType;
    }

    public void setAdSort(int adSort) {
        this.adSort = adSort;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setBtnid(long btnid) {
        this.btnid = btnid;
    }

    public void setCreateId(long createId) {
        this.createId = createId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFlagId(long flagId) {
        this.flagId = flagId;
    }

    public void setForumPostId(long forumPostId) {
        this.forumPostId = forumPostId;
    }

    public void setHdId(long hdId) {
        this.hdId = hdId;
    }

    public void setHdType(int hdType) {
        this.hdType = hdType;
    }

    public void setHerfType(int herfType) {
        this.herfType = herfType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setPreBatchId(long preBatchId) {
        this.preBatchId = preBatchId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTjTotal(int tjTotal) {
        this.tjTotal = tjTotal;
    }

    public void setTjTotalUser(int tjTotalUser) {
        this.tjTotalUser = tjTotalUser;
    }

    public void setTjTotalYouke(int tjTotalYouke) {
        this.tjTotalYouke = tjTotalYouke;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }
}
