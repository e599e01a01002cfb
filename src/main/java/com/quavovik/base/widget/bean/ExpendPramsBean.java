package com.quavovik.base.widget.bean;

import java.io.Serializable;

/** One row of a goods parameter list (ExpandLinearLayout): its label and value. */
public class ExpendPramsBean implements Serializable {
    private String name;
    private String value;

    public ExpendPramsBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
