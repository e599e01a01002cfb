package com.quavovik.order.bean;

import java.io.Serializable;

/**
 * One shop on the pending-pay tab: its name, how many orders wait for payment there, and whether
 * its label is the selected one.
 */
public class OrderPendCateBean implements Serializable {

    private String shop;
    private int num;
    private boolean select;

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
