/*
 * Groups four price and discount bounds, kept as text, with three selection counters so they can
 * be handed over as one Serializable object. No parsing, range checking or comparison of a min
 * with its max happens here.
 */
package com.quavovik.look.bean;

import java.io.Serializable;

/**
 * Description: 展开筛选右侧价格折扣栏目点击弹出右侧栏目展示参数bean
 */

public class LookRightPramsBean implements Serializable {

    /**
     * The four bound strings start as empty strings rather than null, so a fresh instance returns
     * "" from every bound getter; a null appears only if a setter stores one.
     */
    private String priceMin = "";
    private String priceMax = "";
    private String discountMin = "";
    private String discountMax = "";
    /**
     * The three counters start at 0 and are plain ints; nothing in this class ties them to the
     * size of any list or stops them going negative.
     */
    private int sexSelectCount;
    private int brandSelectCount;
    private int categorySelectCount;

    public int getBrandSelectCount() {
        return brandSelectCount;
    }

    public int getCategorySelectCount() {
        return categorySelectCount;
    }

    public String getDiscountMax() {
        return discountMax;
    }

    public String getDiscountMin() {
        return discountMin;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public int getSexSelectCount() {
        return sexSelectCount;
    }

    public void setBrandSelectCount(int brandSelectCount) {
        this.brandSelectCount = brandSelectCount;
    }

    public void setCategorySelectCount(int categorySelectCount) {
        this.categorySelectCount = categorySelectCount;
    }

    public void setDiscountMax(String discountMax) {
        this.discountMax = discountMax;
    }

    public void setDiscountMin(String discountMin) {
        this.discountMin = discountMin;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public void setSexSelectCount(int sexSelectCount) {
        this.sexSelectCount = sexSelectCount;
    }
}
