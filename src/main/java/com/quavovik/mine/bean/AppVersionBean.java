/*
 * Carries the result of an app version check as plain fields with getters and setters; it is
 * Serializable, so an instance can be written out and read back whole.
 */
package com.quavovik.mine.bean;

import java.io.Serializable;

/**
 * Description: app版本更新信息类
 */
public class AppVersionBean implements Serializable {
    private String downLoadUrl ;
    /**
     * Kept as an int rather than a boolean; an unset value reads as 0, and nothing here checks the
     * value.
     */
    private int isUpdate ;//是否需要更新
    private String updateNote ;//更新说明
    private String updateVersion ;//最新版本号

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public String getUpdateNote() {
        return updateNote;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setUpdateNote(String updateNote) {
        this.updateNote = updateNote;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }
}
