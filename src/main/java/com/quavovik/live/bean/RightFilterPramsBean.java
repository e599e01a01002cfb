/*
 * Serializable holder of right-side filter criteria. For brand, category and sex it keeps a list
 * of LiveFilterItemBean entries next to a list of strings. It also keeps start and end bounds, as
 * text, for live stream price, brokerage and brokerage scale. Getters and setters store and return
 * values unchanged.
 */
package com.quavovik.live.bean;

import java.io.Serializable;
import java.util.List;

public class RightFilterPramsBean implements Serializable {
    /**
     * Each item list sits beside a string list for the same group, but nothing keeps the two in
     * step; setting one leaves the other as it was.
     */
    private List<LiveFilterItemBean> brandItemList;
    private List<String> brandList;
    private List<LiveFilterItemBean> categoryItemList;
    private List<String> categoryList;
    private List<LiveFilterItemBean> sexItemList;
    private List<String> sexList;

    /**
     * The six bounds start as empty strings rather than null, so their getters return non-null
     * until a setter is passed null. They are kept as text and never parsed into numbers here, so
     * a start larger than its end is not rejected.
     */
    private String liveStreamPriceStart = "";
    private String liveStreamPriceEnd = "";
    private String brokerageStart = "";
    private String brokerageEnd = "";
    private String brokerageScaleStart = "";
    private String brokerageScaleEnd = "";

    public List<LiveFilterItemBean> getBrandItemList() {
        return brandItemList;
    }

    public List<String> getBrandList() {
        return brandList;
    }

    public String getBrokerageEnd() {
        return brokerageEnd;
    }

    public String getBrokerageScaleEnd() {
        return brokerageScaleEnd;
    }

    public String getBrokerageScaleStart() {
        return brokerageScaleStart;
    }

    public String getBrokerageStart() {
        return brokerageStart;
    }

    public List<LiveFilterItemBean> getCategoryItemList() {
        return categoryItemList;
    }

    public List<String> getCategoryList() {
        return categoryList;
    }

    public String getLiveStreamPriceEnd() {
        return liveStreamPriceEnd;
    }

    public String getLiveStreamPriceStart() {
        return liveStreamPriceStart;
    }

    public List<LiveFilterItemBean> getSexItemList() {
        return sexItemList;
    }

    public List<String> getSexList() {
        return sexList;
    }

    public void setBrandItemList(List<LiveFilterItemBean> brandItemList) {
        this.brandItemList = brandItemList;
    }

    public void setBrandList(List<String> brandList) {
        this.brandList = brandList;
    }

    /**
     * Accepts any string, including null, which replaces the empty default.
     */
    public void setBrokerageEnd(String brokerageEnd) {
        this.brokerageEnd = brokerageEnd;
    }

    public void setBrokerageScaleEnd(String brokerageScaleEnd) {
        this.brokerageScaleEnd = brokerageScaleEnd;
    }

    public void setBrokerageScaleStart(String brokerageScaleStart) {
        this.brokerageScaleStart = brokerageScaleStart;
    }

    public void setBrokerageStart(String brokerageStart) {
        this.brokerageStart = brokerageStart;
    }

    public void setCategoryItemList(List<LiveFilterItemBean> categoryItemList) {
        this.categoryItemList = categoryItemList;
    }

    public void setCategoryList(List<String> categoryList) {
        this.categoryList = categoryList;
    }

    public void setLiveStreamPriceEnd(String liveStreamPriceEnd) {
        this.liveStreamPriceEnd = liveStreamPriceEnd;
    }

    public void setLiveStreamPriceStart(String liveStreamPriceStart) {
        this.liveStreamPriceStart = liveStreamPriceStart;
    }

    public void setSexItemList(List<LiveFilterItemBean> sexItemList) {
        this.sexItemList = sexItemList;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getSexList.
     */
    public void setSexList(List<String> sexList) {
        this.sexList = sexList;
    }
}
