package com.quavovik.live.bean;

import java.io.Serializable;

/**
 * 选品筛选项: the option's name (sent back in the goods request) and whether it is selected.
 */
public class LiveFilterItemBean implements Serializable {

    private String name;
    private boolean isSelect;

    public LiveFilterItemBean() {
    }

    public LiveFilterItemBean(String name) {
        this.name = name;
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
