/*
 * Aggregates everything a home page shows: banner, discount, storage, brand and recommend lists, a
 * topic name, a video center, one 1x1 channel block and lists of 1x2 and 1x4 channel blocks. It
 * only stores references; each getter returns the very object or list that was set, so changes
 * made through a getter reach the bean. Any section may be null when its setter was never called,
 * so readers must check before iterating.
 */
package com.quavovik.common.bean;

import java.io.Serializable;
import java.util.List;

public class HomeIndexBean implements Serializable {

    private List<HomeBannerBean> homeBannerList;
    private List<HomeDiscountBean> homeDiscountList;
    /**
     * Uses the same element type as homeDiscountList, so the same HomeDiscountBean objects can
     * appear in both lists.
     */
    private List<HomeDiscountBean> homeStorageList;
    private List<HomeBrandBean> homeBrandList;
    private String topicName;
    private List<HomeRecommendBean> homeRecommendList;
    private VideoCenterBean videoCenterBean;
    /**
     * A single block, while the 1x2 and 1x4 sections are lists; their sizes are not checked
     * against the layout names.
     */
    private HomeChannelBean home1x1Bean;
    private List<HomeChannelBean> home1x2BeanList;
    private List<HomeChannelBean> home1x4BeanList;

    public HomeChannelBean getHome1x1Bean() {
        return home1x1Bean;
    }

    public List<HomeChannelBean> getHome1x2BeanList() {
        return home1x2BeanList;
    }

    public List<HomeChannelBean> getHome1x4BeanList() {
        return home1x4BeanList;
    }

    public List<HomeBannerBean> getHomeBannerList() {
        return homeBannerList;
    }

    public List<HomeBrandBean> getHomeBrandList() {
        return homeBrandList;
    }

    public List<HomeDiscountBean> getHomeDiscountList() {
        return homeDiscountList;
    }

    public List<HomeRecommendBean> getHomeRecommendList() {
        return homeRecommendList;
    }

    public List<HomeDiscountBean> getHomeStorageList() {
        return homeStorageList;
    }

    public String getTopicName() {
        return topicName;
    }

    public VideoCenterBean getVideoCenterBean() {
        return videoCenterBean;
    }

    public void setHome1x1Bean(HomeChannelBean home1x1Bean) {
        this.home1x1Bean = home1x1Bean;
    }

    public void setHome1x2BeanList(List<HomeChannelBean> home1x2BeanList) {
        this.home1x2BeanList = home1x2BeanList;
    }

    public void setHome1x4BeanList(List<HomeChannelBean> home1x4BeanList) {
        this.home1x4BeanList = home1x4BeanList;
    }

    public void setHomeBannerList(List<HomeBannerBean> homeBannerList) {
        this.homeBannerList = homeBannerList;
    }

    public void setHomeBrandList(List<HomeBrandBean> homeBrandList) {
        this.homeBrandList = homeBrandList;
    }

    public void setHomeDiscountList(List<HomeDiscountBean> homeDiscountList) {
        this.homeDiscountList = homeDiscountList;
    }

    public void setHomeRecommendList(List<HomeRecommendBean> homeRecommendList) {
        this.homeRecommendList = homeRecommendList;
    }

    public void setHomeStorageList(List<HomeDiscountBean> homeStorageList) {
        this.homeStorageList = homeStorageList;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setVideoCenterBean(VideoCenterBean videoCenterBean) {
        this.videoCenterBean = videoCenterBean;
    }
}
