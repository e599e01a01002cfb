/*
 * Pairs two ADNewBean lists, one of open ads and one of disabled open ads. Unlike ADHistoryBean,
 * these getters return null when a list was never set, so callers must check.
 */
package com.quavovik.shop.bean;

import java.io.Serializable;
import java.util.List;

public class ADResultBean implements Serializable {
    private List<ADNewBean> disableOpenAdVos;
    private List<ADNewBean> openAdVos;

    public List<ADNewBean> getDisableOpenAdVos() {
        return disableOpenAdVos;
    }

    public List<ADNewBean> getOpenAdVos() {
        return openAdVos;
    }

    public void setDisableOpenAdVos(List<ADNewBean> disableOpenAdVos) {
        this.disableOpenAdVos = disableOpenAdVos;
    }

    public void setOpenAdVos(List<ADNewBean> openAdVos) {
        this.openAdVos = openAdVos;
    }
}
