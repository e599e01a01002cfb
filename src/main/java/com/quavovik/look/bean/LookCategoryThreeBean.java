/*
 * Leaf level of the three-level category tree, which also serves as a row type for a sectioned
 * list through JSectionEntity. The isTitle flag decides whether a row counts as a section header,
 * because isHeader returns it directly. The other fields are plain values with getters and setters
 * and no logic.
 */
package com.quavovik.look.bean;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * Description: 新搜索三级分类bean
 */

public class LookCategoryThreeBean extends JSectionEntity implements Serializable {
    /**
     * Leaf of the category tree, with no children list. Serializing it writes the superclass state
     * only if JSectionEntity is itself Serializable.
     */
    private String brand_describe;
    private long btnid;
    private int cate_type;
    private boolean checked;
    private int high_light_flag;
    private String name;
    private String picUrl;
    private long pid;
    private String value;
    /**
     * An int tag kept as given; no code in this class reads or checks it.
     */
    private int hotSaleOrSearch;
    /**
     * Defaults to false, so every instance is an ordinary item row until setTitle(true) is called.
     */
    private boolean isTitle;

    /**
     * Overrides the header check from JSectionEntity, so anything that asks isHeader gets exactly
     * the isTitle value; isTitle() and isHeader() always agree.
     */
    @Override
    public boolean isHeader() {
        return isTitle;
    }

    public String getBrand_describe() {
        return brand_describe;
    }

    public long getBtnid() {
        return btnid;
    }

    public int getCate_type() {
        return cate_type;
    }

    public int getHigh_light_flag() {
        return high_light_flag;
    }

    public int getHotSaleOrSearch() {
        return hotSaleOrSearch;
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

    public boolean isTitle() {
        return isTitle;
    }

    public void setBrand_describe(String brand_describe) {
        this.brand_describe = brand_describe;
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

    public void setHigh_light_flag(int high_light_flag) {
        this.high_light_flag = high_light_flag;
    }

    public void setHotSaleOrSearch(int hotSaleOrSearch) {
        this.hotSaleOrSearch = hotSaleOrSearch;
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

    /**
     * The only method here that changes whether a row is a header.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
