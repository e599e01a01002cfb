/*
 * Pairs one second-level category name with its list of third-level names. The list reference is
 * stored and returned as given, so changes made through it show up in the bean.
 */
package com.quavovik.special.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialRankCategoryBean implements Serializable {
    private String secondCategory;
    private List<String> thirdCategory;

    public String getSecondCategory() {
        return secondCategory;
    }

    public List<String> getThirdCategory() {
        return thirdCategory;
    }

    public void setSecondCategory(String secondCategory) {
        this.secondCategory = secondCategory;
    }

    public void setThirdCategory(List<String> thirdCategory) {
        this.thirdCategory = thirdCategory;
    }
}
