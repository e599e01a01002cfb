/*
 * Describes one search category: an int fixed value, a key name, a label and a list of
 * SearchListItemBean options. All are set and read through plain accessors.
 */
package com.quavovik.home.bean;

import java.io.Serializable;
import java.util.List;

public class SearchCateBean implements Serializable {
    /**
     * An int whose values this class does not interpret, 0 when never set.
     */
    private int fixed;
    private String keyName;
    private String label;
    private List<SearchListItemBean> options;

    public int getFixed() {
        return fixed;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the stored options list directly, or null when setOptions was never called.
     */
    public List<SearchListItemBean> getOptions() {
        return options;
    }

    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOptions(List<SearchListItemBean> options) {
        this.options = options;
    }
}
