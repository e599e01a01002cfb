/*
 * Describes one filter group: an int fixed value, a keyName, a display label and a list of
 * LookFilterItemBean options, all held as-is behind getters and setters.
 */
package com.quavovik.look.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: Look条件筛选项
 */

public class LookCateBean implements Serializable {

    private int fixed;
    private String keyName;
    private String label;
    /**
     * Stored by reference, so later changes to the caller's list show through getOptions; it is
     * null until setOptions runs.
     */
    private List<LookFilterItemBean> options;

    public int getFixed() {
        return fixed;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getLabel() {
        return label;
    }

    public List<LookFilterItemBean> getOptions() {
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

    public void setOptions(List<LookFilterItemBean> options) {
        this.options = options;
    }


}
