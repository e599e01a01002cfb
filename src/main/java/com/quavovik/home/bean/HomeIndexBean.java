/*
 * Gathers the home sections into one serializable object: a CheckRealName, a VideoCenterBean, one
 * HomeChannelBean, lists of channel, banner, brand, discount and recommend beans, two topic names
 * and a boolean. Callers fill it one section at a time through setters and read sections back
 * through getters, and no section depends on another here. Every list getter returns the stored
 * reference, so a change to a list after it is set or read is seen by all holders. Serializing the
 * object walks the whole graph, so every nested type must itself be serializable or writing fails.
 */
package com.quavovik.home.bean;

import com.quavovik.common.bean.CheckRealName;
import com.quavovik.common.bean.VideoCenterBean;

import java.io.Serializable;
import java.util.List;

public class HomeIndexBean implements Serializable {
    private CheckRealName checkRealName;
    /**
     * A single channel bean, while the two lists below hold more of the same HomeChannelBean type.
     * An unset section reads as null, not as an empty bean.
     */
    private HomeChannelBean home1x1Bean;
    private List<HomeChannelBean> home1x2BeanList;
    private List<HomeChannelBean> home1x4BeanList;
    private List<HomeBannerBean> homeBannerList;
    private List<HomeBrandBean> homeBrandList;
    /**
     * homeDiscountList and homeStorageList both hold HomeDiscountBean, so one item type feeds two
     * sections, and each list is set on its own.
     */
    private List<HomeDiscountBean> homeDiscountList;
    private List<HomeRecommendBean> homeRecommendList;
    private List<HomeDiscountBean> homeStorageList;
    private VideoCenterBean videoCenterBean;
    /**
     * topicName and limitTopicName are separate strings with no link to any list, and both stay
     * null until set.
     */
    private String topicName;
    private String limitTopicName;
    /**
     * False whenever the setter is never called.
     */
    private boolean preEndOrder;

    public CheckRealName getCheckRealName() {
        return checkRealName;
    }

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

    public void setCheckRealName(CheckRealName checkRealName) {
        this.checkRealName = checkRealName;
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

    public List<HomeDiscountBean> getHomeStorageList() {
        return homeStorageList;
    }

    public void setHomeStorageList(List<HomeDiscountBean> homeStorageList) {
        this.homeStorageList = homeStorageList;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public VideoCenterBean getVideoCenterBean() {
        return videoCenterBean;
    }

    public void setVideoCenterBean(VideoCenterBean videoCenterBean) {
        this.videoCenterBean = videoCenterBean;
    }

    public String getLimitTopicName() {
        return limitTopicName;
    }

    public void setLimitTopicName(String limitTopicName) {
        this.limitTopicName = limitTopicName;
    }

    public boolean isPreEndOrder() {
        return preEndOrder;
    }

    public void setPreEndOrder(boolean preEndOrder) {
        this.preEndOrder = preEndOrder;
    }
}
