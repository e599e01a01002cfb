/*
 * Holds one system-message entry for a multi-type list. By implementing MultiItemEntity it reports
 * a view type, and getItemType returns suggestType, so that field alone decides which layout a
 * BaseRecyclerViewAdapterHelper adapter picks for the entry. All other fields are plain stored
 * values with getters and setters and no validation.
 */
package com.quavovik.message.bean;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 系统消息
 */
public class MessageSystemBean implements MultiItemEntity, Serializable {

    /**
     * createTime and createTimeStr are separate strings; neither is derived from the other here.
     */
    private String createTime;
    private String createTimeStr;
    private String file;
    private long id;
    private String infoContent;
    private String infoId;
    private String infoTitle;
    /**
     * Kept apart from suggestType, so changing infoType does not change the item's view type.
     */
    private int infoType;
    private int isprivate;
    /**
     * Stored as an int with no range check; any value set is read back unchanged.
     */
    private int readFlag;
    private String rmationId;
    private String s_type;
    private int suggestType;
    /**
     * Held as a String, unlike the long id above, so the two ids cannot be compared without
     * conversion.
     */
    private String userId;
    private String userName;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getFile() {
        return file;
    }

    public long getId() {
        return id;
    }

    public String getInfoContent() {
        return infoContent;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public int getInfoType() {
        return infoType;
    }

    public int getIsprivate() {
        return isprivate;
    }

    @Override
    public int getItemType() {
        return suggestType;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public String getRmationId() {
        return rmationId;
    }

    public String getS_type() {
        return s_type;
    }

    public int getSuggestType() {
        return suggestType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInfoContent(String infoContent) {
        this.infoContent = infoContent;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public void setIsprivate(int isprivate) {
        this.isprivate = isprivate;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public void setRmationId(String rmationId) {
        this.rmationId = rmationId;
    }

    public void setS_type(String s_type) {
        this.s_type = s_type;
    }

    /**
     * This also changes what getItemType reports, because both methods read the same field.
     */
    public void setSuggestType(int suggestType) {
        this.suggestType = suggestType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
