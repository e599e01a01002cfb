package com.quavovik.special.bean;

import java.io.Serializable;

/**
 * 专题筛选项: the option's key (sent back in the filter request), its shown name, and whether it is
 * selected.
 */
public class SpecialFilterItemBean implements Serializable {

    private String key;
    private String name;
    private boolean isSelect;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
