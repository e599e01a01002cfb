/*
 * Middle level of the category tree: it holds the same id and display fields as the top level plus
 * a list of LookCategoryThreeBean children. Instances are filled through setters and read through
 * getters, with no derived values. Links between parent and child exist only where callers set
 * them.
 */
package com.quavovik.look.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 新搜索二级分类
 */

public class LookCategoryTwoBean implements Serializable {
    private long btnid;
    private int cate_type;
    private String childNames;
    /**
     * Held by reference and null until setChildren runs, so code that walks the tree gets a
     * NullPointerException if it iterates here without a null check.
     */
    private List<LookCategoryThreeBean> children;
    /**
     * Unlike LookCategoryOneBean, this level has the checked flag but no isSelect flag.
     */
    private boolean checked;
    private int high_light_flag;
    private String name;
    private String picUrl;
    private long pid;
    private String value;

    public long getBtnid() {
        return btnid;
    }

    public int getCate_type() {
        return cate_type;
    }

    public String getChildNames() {
        return childNames;
    }

    public List<LookCategoryThreeBean> getChildren() {
        return children;
    }

    public int getHigh_light_flag() {
        return high_light_flag;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getPid() {
        return pid;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setBtnid(long btnid) {
        this.btnid = btnid;
    }

    public void setCate_type(int cate_type) {
        this.cate_type = cate_type;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setChildNames(String childNames) {
        this.childNames = childNames;
    }

    public void setChildren(List<LookCategoryThreeBean> children) {
        this.children = children;
    }

    public void setHigh_light_flag(int high_light_flag) {
        this.high_light_flag = high_light_flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
