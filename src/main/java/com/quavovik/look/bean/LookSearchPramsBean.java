/*
 * Holds three pairs of counts, one selected count and one list size each for the sex, brand and
 * small groups, so they can be passed on together. All six are plain ints that start at 0.
 */
package com.quavovik.look.bean;

import java.io.Serializable;

/**
 * Description: Look搜索点击展开后传递的参数
 */

public class LookSearchPramsBean implements Serializable {

    /**
     * Nothing ties a select count to its matching list size, so a count larger than the size, or a
     * negative count, is stored as given.
     */
    private int sexSelectCount;
    private int brandSelectCount;
    private int smallSelectCount;
    private int sexListSize;
    private int brandListSize;
    private int smallListSize;

    public int getBrandListSize() {
        return brandListSize;
    }

    public int getBrandSelectCount() {
        return brandSelectCount;
    }

    public int getSexListSize() {
        return sexListSize;
    }

    public int getSexSelectCount() {
        return sexSelectCount;
    }

    public int getSmallListSize() {
        return smallListSize;
    }

    public int getSmallSelectCount() {
        return smallSelectCount;
    }

    public void setBrandListSize(int brandListSize) {
        this.brandListSize = brandListSize;
    }

    public void setBrandSelectCount(int brandSelectCount) {
        this.brandSelectCount = brandSelectCount;
    }

    public void setSexListSize(int sexListSize) {
        this.sexListSize = sexListSize;
    }

    public void setSexSelectCount(int sexSelectCount) {
        this.sexSelectCount = sexSelectCount;
    }

    public void setSmallListSize(int smallListSize) {
        this.smallListSize = smallListSize;
    }

    public void setSmallSelectCount(int smallSelectCount) {
        this.smallSelectCount = smallSelectCount;
    }
}
