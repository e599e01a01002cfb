/*
 * Stores filter selections as plain state: int selection counts for sex, brand and category, plus
 * price and discount bounds kept as text. No method parses or compares the bounds, so a minimum
 * above its maximum, or non-numeric text, is stored unchanged.
 */
package com.quavovik.home.bean;

import java.io.Serializable;

public class SearchRightPramsBean implements Serializable {

    public SearchRightPramsBean() {

    }

    private int sexSelectCount;
    /**
     * The four bounds start as empty strings, not null, so reads before any setter never return
     * null; a setter given null does store null.
     */
    private String priceMin = "";
    private String priceMax = "";
    private String discountMin = "";
    private String discountMax = "";
    private int brandSelectCount;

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

    /**
     * Declared after the accessors but still a field that starts at 0; its place in the source has
     * no effect.
     */
    private int categorySelectCount;

}
