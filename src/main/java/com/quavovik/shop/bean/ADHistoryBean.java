/*
 * Serializable record of cached splash ads: the ads, their ids, file paths marked for deletion,
 * the index of the last shown ad, a size count and the time of the last fetch. Each of the three
 * list getters creates an empty ArrayList on demand, so callers never get null. Callers can add to
 * the returned list and the change sticks to this object. The numeric fields stay 0 until set.
 */
package com.quavovik.shop.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ADHistoryBean implements Serializable {
    private List<ADNewBean> adBeanList;
    private List<String> needDeletedFiles;
    private List<Integer> adIdList;
    private int lastUseIndex;
    private int adSize;
    private long lastGetDate;

    /**
     * The null check runs on every call, so it also covers a list set to null through the setter
     * or left null after deserialization.
     */
    public List<ADNewBean> getAdBeanList() {
        if (adBeanList == null) {
            adBeanList = new ArrayList<>();
        }
        return adBeanList;
    }

    public List<Integer> getAdIdList() {
        if (adIdList == null) {
            adIdList = new ArrayList<>();
        }
        return adIdList;
    }

    public int getAdSize() {
        return adSize;
    }

    public long getLastGetDate() {
        return lastGetDate;
    }

    public int getLastUseIndex() {
        return lastUseIndex;
    }

    public List<String> getNeedDeletedFiles() {
        if (needDeletedFiles == null) {
            needDeletedFiles = new ArrayList<>();
        }
        return needDeletedFiles;
    }

    public void setAdBeanList(List<ADNewBean> adBeanList) {
        this.adBeanList = adBeanList;
    }

    public void setAdIdList(List<Integer> adIdList) {
        this.adIdList = adIdList;
    }

    public void setAdSize(int adSize) {
        this.adSize = adSize;
    }

    public void setLastGetDate(long lastGetDate) {
        this.lastGetDate = lastGetDate;
    }

    public void setLastUseIndex(int lastUseIndex) {
        this.lastUseIndex = lastUseIndex;
    }

    public void setNeedDeletedFiles(List<String> needDeletedFiles) {
        this.needDeletedFiles = needDeletedFiles;
    }
}
