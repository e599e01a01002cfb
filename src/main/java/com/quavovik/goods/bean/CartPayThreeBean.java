package com.quavovik.goods.bean;

import java.io.Serializable;

/**
 * Cart checkout: the remark row that closes a goods group; index is the group's index.
 */
public class CartPayThreeBean implements Serializable {
    private String info;
    private int index;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
