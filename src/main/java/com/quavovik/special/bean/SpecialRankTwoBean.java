/*
 * Carries one second-level category name with a selection flag read by isSelect and written by
 * setSelect. The flag starts false, so a fresh instance counts as unselected.
 */
package com.quavovik.special.bean;

import java.io.Serializable;

public class SpecialRankTwoBean implements Serializable {

    private boolean isSelect;

    private String secondCategory;

    public String getSecondCategory() {
        return secondCategory;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSecondCategory(String secondCategory) {
        this.secondCategory = secondCategory;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
