package com.quavovik.live.bean;

import java.io.Serializable;

/** One size of a live-selection goods detail: the two size labels and the stock of that size. */
public class FilterSizeBean implements Serializable {

    private String size1;
    private String size2;
    private int num2;

    public String getSize1() {
        return size1;
    }

    public String getSize2() {
        return size2;
    }

    public int getNum2() {
        return num2;
    }
}
