/*
 * Serializable value object that holds an integer option type and an optional tab number string.
 */
package com.quavovik.goods.cart.event;

import java.io.Serializable;

public class CartIndexEvent implements Serializable {

    private int optionType;
    private String tabNum;

    /**
     * Leaves tabNum null; use the two-argument constructor or setTabNum when a tab number is
     * needed.
     */
    public CartIndexEvent(int optionType) {
        this.optionType = optionType;
    }

    public int getOptionType() {
        return optionType;
    }

    public String getTabNum() {
        return tabNum;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public void setTabNum(String tabNum) {
        this.tabNum = tabNum;
    }

    public CartIndexEvent(int optionType, String tabNum) {
        this.optionType = optionType;
        this.tabNum = tabNum;
    }
}
