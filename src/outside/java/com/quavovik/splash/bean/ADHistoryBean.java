/*
 * Serializable record of the last splash-ad fetch, which AdDataService stores in KvStore. It holds
 * the cached ads, their ids, the files still waiting to be deleted, the total count, and the last
 * used index. Each list getter creates and keeps an empty ArrayList when its field is null, so
 * callers always get a list they can change in place. A setter may store null, and the next get
 * replaces it with a new empty list.
 */
package com.quavovik.splash.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录了上次开屏广告的历史获取数据 包括广告列表里面的广告Id、待删除的文件
 */
public class ADHistoryBean implements Serializable {

    private long lastGetDate; // 广告历史数据获取日期
    private int adSize; // 上次广告数据总数
    private List<ADBean> adBeanList; // 广告数据包
    private List<Integer> adIdList; // 已获取的广告Id列表
    private List<String> needDeletedFiles; // 待删除的广告文件

    private int lastUseIndex; // 上次使用的广告序号

    public long getLastGetDate() {
        return lastGetDate;
    }

    public void setLastGetDate(long lastGetDate) {
        this.lastGetDate = lastGetDate;
    }

    public int getAdSize() {
        return adSize;
    }

    public void setAdSize(int adSize) {
        this.adSize = adSize;
    }

    public List<ADBean> getAdBeanList() {
        // The list is created once and stored, so changes made through the returned list stay in
        // the bean.
        if (adBeanList == null) {
            adBeanList = new ArrayList<>();
        }
        return adBeanList;
    }

    public void setAdBeanList(List<ADBean> adBeanList) {
        this.adBeanList = adBeanList;
    }

    public List<Integer> getAdIdList() {
        if (adIdList == null) {
            adIdList = new ArrayList<>();
        }
        return adIdList;
    }

    public void setAdIdList(List<Integer> adIdList) {
        this.adIdList = adIdList;
    }

    public List<String> getNeedDeletedFiles() {
        if (needDeletedFiles == null) {
            needDeletedFiles = new ArrayList<>();
        }
        return needDeletedFiles;
    }

    public void setNeedDeletedFiles(List<String> needDeletedFiles) {
        this.needDeletedFiles = needDeletedFiles;
    }

    public int getLastUseIndex() {
        return lastUseIndex;
    }

    public void setLastUseIndex(int lastUseIndex) {
        // AdDataService resets this to 0 each time it saves history.
        this.lastUseIndex = lastUseIndex;
    }
}
