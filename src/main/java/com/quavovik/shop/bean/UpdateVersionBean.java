/*
 * Serializable holder for app update data: a download URL, an update note, a version string and
 * three int flags. The flags are plain ints rather than booleans, and they are 0 until set. No
 * code here gives meaning to particular values, so callers decide how to read them.
 */
package com.quavovik.shop.bean;

import java.io.Serializable;

public class UpdateVersionBean implements Serializable {
    private String downLoadUrl;
    /**
     * The setters take any int without a range check, so values outside the ones callers expect
     * pass through unchanged.
     */
    private int forceUpdate;
    private int isUpdate;
    private int needUpdate;
    private String updateNote;
    private String updateVersion;

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public int getIsUpdate() {
        return isUpdate;
    }

    public int getNeedUpdate() {
        return needUpdate;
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

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setNeedUpdate(int needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setUpdateNote(String updateNote) {
        this.updateNote = updateNote;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

}
