/*
 * Top level of a three-level category tree. Each instance holds its own id and display fields plus
 * a list of LookCategoryTwoBean children, which in turn hold LookCategoryThreeBean leaves. All
 * state is plain fields behind getters and setters with no logic, so building the tree means
 * calling setChildren at each level.
 */
package com.quavovik.look.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 新搜索 一级分类 bean
 */

public class LookCategoryOneBean implements Serializable {
    private long btnid;
    private int cate_type;
    private String childNames;
    /**
     * Held by reference and null until set; nothing here keeps childNames in step with this list.
     */
    private List<LookCategoryTwoBean> children;
    /**
     * checked and isSelect are separate booleans with separate accessors; setting one never
     * changes the other.
     */
    private boolean checked;
    private int high_light_flag;
    private String name;
    private String picUrl;
    private long pid;
    private String value;
    /**
     * The accessors isSelect and setSelect follow JavaBeans naming for a property called select,
     * while the field itself is named isSelect. Tools that read fields and tools that read
     * accessors therefore see different names.
     */
    private boolean isSelect;

    public long getBtnid() {
        return btnid;
    }

    public int getCate_type() {
        return cate_type;
    }

    public String getChildNames() {
        return childNames;
    }

    public List<LookCategoryTwoBean> getChildren() {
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

    public boolean isSelect() {
        return isSelect;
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

    public void setChildren(List<LookCategoryTwoBean> children) {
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

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
