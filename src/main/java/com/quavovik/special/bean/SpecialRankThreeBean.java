/*
 * Carries one third-level category name plus a selection flag. The flag starts false, and its
 * accessors expose it as the bean property "select".
 */
package com.quavovik.special.bean;

import java.io.Serializable;

public class SpecialRankThreeBean implements Serializable {

    private boolean isSelect;

    private String thirdCategory;

    public String getThirdCategory() {
        return thirdCategory;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setThirdCategory(String thirdCategory) {
        this.thirdCategory = thirdCategory;
    }
}
