/*
 * Holds one home channel block: an image and title, several ids and times, and the
 * ChannelGoodsBean products shown in it. Accessors only read and write fields, with no checks. It
 * serves the single 1x1 slot and the 1x2 and 1x4 lists in HomeIndexBean alike, so nothing here
 * records which layout a block belongs to.
 */
package com.quavovik.common.bean;

import java.io.Serializable;
import java.util.List;

public class HomeChannelBean implements Serializable {

    /**
     * Several fields repeat names from HomeBannerBean, but the two classes share no common type,
     * so moving data between them means copying field by field.
     */
    private String adImg;
    private String adTitle;
    private long btnid;
    private long createId;
    /**
     * No ordering between startTime and endTime is enforced.
     */
    private long endTime;
    private int flagId;
    private long id;
    private long startTime;
    private int topicId;
    private long updateId;
    /**
     * Stored by reference and may be null; getProductList returns this same list, so a caller
     * adding or removing items alters the bean.
     */
    private List<ChannelGoodsBean> productList;

    public String getAdImg() {
        return adImg;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public long getBtnid() {
        return btnid;
    }

    public long getCreateId() {
        return createId;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFlagId() {
        return flagId;
    }

    public long getId() {
        return id;
    }

    public List<ChannelGoodsBean> getProductList() {
        return productList;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTopicId() {
        return topicId;
    }

    public long getUpdateId() {
        return updateId;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setBtnid(long btnid) {
        this.btnid = btnid;
    }

    public void setCreateId(long createId) {
        this.createId = createId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFlagId(int flagId) {
        this.flagId = flagId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProductList(List<ChannelGoodsBean> productList) {
        this.productList = productList;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }
}
