/*
 * Wraps a list of GroupSuitSku so it can travel as one Serializable object.
 */
package com.quavovik.group.bean;

import java.io.Serializable;
import java.util.List;

public class GroupGoodsBuyBean implements Serializable {
    private List<GroupSuitSku> goodsSizeBeans;

    /**
     * Keeps the given list reference, null included, without copying.
     */
    public GroupGoodsBuyBean(List<GroupSuitSku> goodsSizeBeans) {
        this.goodsSizeBeans = goodsSizeBeans;
    }

    public List<GroupSuitSku> getGoodsSizeBeans() {
        return goodsSizeBeans;
    }

    public void setGoodsSizeBeans(List<GroupSuitSku> goodsSizeBeans) {
        this.goodsSizeBeans = goodsSizeBeans;
    }
}
