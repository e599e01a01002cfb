package com.quavovik.goods.bean;

import java.io.Serializable;

/** One line of a warehouse's source description: its name and the text shown next to it. */
public class CartSourceDescBean implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
