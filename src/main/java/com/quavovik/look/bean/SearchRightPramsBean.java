/*
 * Holds the state of a search filter panel: five option lists of LookSearchItemBean, a selection
 * count for each, price and discount bounds as strings, and a size value. Callers fill it through
 * setters and read it through getters. clearData resets everything in one call, emptying the lists
 * in place rather than replacing them.
 */
package com.quavovik.look.bean;

import java.io.Serializable;
import java.util.List;

public class SearchRightPramsBean implements Serializable {

    /**
     * Lists are stored by reference through their setters, so any holder of the same list sees the
     * contents that clearData empties.
     */
    private List<LookSearchItemBean> brandItemList;
    private List<LookSearchItemBean> seasonItemList;
    private List<LookSearchItemBean> bigCateItemList;
    private List<LookSearchItemBean> smallCateItemList;
    private List<LookSearchItemBean> sexItemList;

    /**
     * Counts are set on their own and are never recomputed from the lists, so they stay at their
     * set values until a setter or clearData changes them.
     */
    private int brandSelectCount;
    private int seasonSelectCount;
    private int bigCateCount;
    private int smallCateCount;
    private int sexSelectCount;

    /**
     * Bounds are kept as strings with no parsing or ordering check here, so a minimum above its
     * maximum is stored as given.
     */
    private String minPrice;
    private String maxPrice;
    private String minDiscount;
    private String maxDiscount;
    private String sizeValue;

    /**
     * Clears each list in place and skips any list that is still null, then resets the counts and
     * text fields. Example: after setBrandItemList(list) with three items, calling clearData
     * leaves that same list object empty, so its size becomes 0 for the caller too, and
     * getBrandItemList returns that emptied object.
     */
    public void clearData() {
        if (brandItemList != null) {
            brandItemList.clear();
        }
        if (seasonItemList != null) {
            seasonItemList.clear();
        }
        if (bigCateItemList != null) {
            bigCateItemList.clear();
        }
        if (smallCateItemList != null) {
            smallCateItemList.clear();
        }
        if (sexItemList != null) {
            sexItemList.clear();
        }

        brandSelectCount = 0;
        seasonSelectCount = 0;
        bigCateCount = 0;
        smallCateCount = 0;
        sexSelectCount = 0;

        // Strings reset to "" rather than null, so after clearData the getters return empty
        // strings even for fields that were never set.
        minPrice = "";
        maxPrice = "";
        minDiscount = "";
        maxDiscount = "";
        sizeValue = "";
    }

    public int getBigCateCount() {
        return bigCateCount;
    }

    public List<LookSearchItemBean> getBigCateItemList() {
        return bigCateItemList;
    }

    public List<LookSearchItemBean> getBrandItemList() {
        return brandItemList;
    }

    public int getBrandSelectCount() {
        return brandSelectCount;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinDiscount() {
        return minDiscount;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public List<LookSearchItemBean> getSeasonItemList() {
        return seasonItemList;
    }

    public int getSeasonSelectCount() {
        return seasonSelectCount;
    }

    public List<LookSearchItemBean> getSexItemList() {
        return sexItemList;
    }

    public int getSexSelectCount() {
        return sexSelectCount;
    }

    public String getSizeValue() {
        return sizeValue;
    }

    public int getSmallCateCount() {
        return smallCateCount;
    }

    public List<LookSearchItemBean> getSmallCateItemList() {
        return smallCateItemList;
    }

    public void setBigCateCount(int bigCateCount) {
        this.bigCateCount = bigCateCount;
    }

    public void setBigCateItemList(List<LookSearchItemBean> bigCateItemList) {
        this.bigCateItemList = bigCateItemList;
    }

    public void setBrandItemList(List<LookSearchItemBean> brandItemList) {
        this.brandItemList = brandItemList;
    }

    public void setBrandSelectCount(int brandSelectCount) {
        this.brandSelectCount = brandSelectCount;
    }

    public void setMaxDiscount(String maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinDiscount(String minDiscount) {
        this.minDiscount = minDiscount;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setSeasonItemList(List<LookSearchItemBean> seasonItemList) {
        this.seasonItemList = seasonItemList;
    }

    public void setSeasonSelectCount(int seasonSelectCount) {
        this.seasonSelectCount = seasonSelectCount;
    }

    public void setSexItemList(List<LookSearchItemBean> sexItemList) {
        this.sexItemList = sexItemList;
    }

    public void setSexSelectCount(int sexSelectCount) {
        this.sexSelectCount = sexSelectCount;
    }

    public void setSizeValue(String sizeValue) {
        this.sizeValue = sizeValue;
    }

    public void setSmallCateCount(int smallCateCount) {
        this.smallCateCount = smallCateCount;
    }

    public void setSmallCateItemList(List<LookSearchItemBean> smallCateItemList) {
        this.smallCateItemList = smallCateItemList;
    }
}
