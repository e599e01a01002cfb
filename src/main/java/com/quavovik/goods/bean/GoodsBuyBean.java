/*
 * Wraps a list of GoodsSizeBean entries; the constructor and setter store the given list reference
 * as is, so the getter returns that same list, null included, and edits through either side are
 * shared.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsBuyBean implements Serializable {

    private List<GoodsSizeBean> goodsSizeBeans;

    public GoodsBuyBean(List<GoodsSizeBean> goodsSizeBeans) {
        this.goodsSizeBeans = goodsSizeBeans;
    }

    public List<GoodsSizeBean> getGoodsSizeBeans() {
        return goodsSizeBeans;
    }

    public void setGoodsSizeBeans(List<GoodsSizeBean> goodsSizeBeans) {
        this.goodsSizeBeans = goodsSizeBeans;
    }
}
