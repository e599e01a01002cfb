package com.quavovik.look.bean;

import java.io.Serializable;

/**
 * 找货筛选项: the option's name (sent back in the goods request) and whether it is selected.
 */
public class LookFilterItemBean implements Serializable {

    private String name;
    private boolean isSelect;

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
