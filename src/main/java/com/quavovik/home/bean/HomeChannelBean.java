/*
 * Holds one channel block: an image and title, ids, start and end times, a list of
 * ChannelGoodsBean products and a separate empty flag. HomeIndexBean uses this type both as a
 * single bean and in two lists. Fields are reached only through the plain accessors, and anything
 * unset keeps its Java default.
 */
package com.quavovik.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeChannelBean implements Serializable {
    private String adImg;
    private String adTitle;
    private long btnid;
    private long createId;
    private long endTime;
    /**
     * flagId and topicId are int here but long in HomeBannerBean and HomeDiscountBean, so a value
     * copied from those types must fit in an int.
     */
    private int flagId;
    private long id;
    private long startTime;
    private int topicId;
    private long updateId;
    private List<ChannelGoodsBean> productList;
    /**
     * This flag is not derived from productList: it is false until setEmpty is called, whatever
     * the list holds. Under the JavaBean rule for booleans, isEmpty and setEmpty expose it as a
     * property named empty.
     */
    private boolean isEmpty;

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

    public long getStartTime() {
        return startTime;
    }

    public int getTopicId() {
        return topicId;
    }

    public long getUpdateId() {
        return updateId;
    }

    /**
     * Returns the stored list, not a copy, or null if it was never set.
     */
    public List<ChannelGoodsBean> getProductList() {
        return productList;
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

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public void setProductList(List<ChannelGoodsBean> productList) {
        this.productList = productList;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }
}
