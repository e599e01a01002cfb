/*
 * Pairs a key with a list of value strings and a list of LookSearchItemBean entries, forming one
 * category group of search data.
 */
package com.quavovik.look.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: Look搜索 分类item bean
 */

public class LookSearchCateBean implements Serializable {
    private String key;
    private List<String> value;
    /**
     * Separate from value: filling one list never builds the other, so callers convert between
     * them themselves.
     */
    private List<LookSearchItemBean> itemBeanList;

    public List<LookSearchItemBean> getItemBeanList() {
        return itemBeanList;
    }

    public String getKey() {
        return key;
    }

    public List<String> getValue() {
        return value;
    }

    public void setItemBeanList(List<LookSearchItemBean> itemBeanList) {
        this.itemBeanList = itemBeanList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }

}
