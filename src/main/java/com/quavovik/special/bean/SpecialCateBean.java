/*
 * Holds one filter category (an int flag, a key, a label and its option items) behind plain
 * accessors that check nothing.
 */
package com.quavovik.special.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialCateBean implements Serializable {
    private int fixed;
    private String keyName;
    private String label;
    /**
     * Null until setOptions is called; serializing this bean also requires the list and each
     * SpecialFilterItemBean in it to be serializable.
     */
    private List<SpecialFilterItemBean> options;

    public int getFixed() {
        return fixed;
    }

    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<SpecialFilterItemBean> getOptions() {
        return options;
    }

    public void setOptions(List<SpecialFilterItemBean> options) {
        this.options = options;
    }
}
