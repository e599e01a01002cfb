/*
 * One selectable key-value entry in search data, with a selection flag that starts false.
 */
package com.quavovik.look.bean;

import java.io.Serializable;

/**
 * Description: Look搜索 item bean
 */

public class LookSearchItemBean implements Serializable {
    /**
     * Exposed through isSelect and setSelect, so JavaBeans naming sees a property named select
     * while the field is named isSelect.
     */
    private boolean isSelect;
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
