/*
 * Wraps one list of SpecialProductListBean items in a Serializable holder; the getter returns the
 * same list reference the setter stored, and the list is null until set.
 */
package com.quavovik.special.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialCardBean implements Serializable {
    private List<SpecialProductListBean> productListBeans;

    public List<SpecialProductListBean> getProductListBeans() {
        return productListBeans;
    }

    public void setProductListBeans(List<SpecialProductListBean> productListBeans) {
        this.productListBeans = productListBeans;
    }
}
