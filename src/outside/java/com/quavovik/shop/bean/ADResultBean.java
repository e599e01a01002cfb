package com.quavovik.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike ADHistoryBean, these getters do not fill in empty lists, so a missing field reads as
 * null.
 */
public class ADResultBean implements Serializable {
    private List<ADBean> disableOpenAdVos;
    private List<ADBean> openAdVos;

    public List<ADBean> getDisableOpenAdVos() {
        return disableOpenAdVos;
    }

    public List<ADBean> getOpenAdVos() {
        return openAdVos;
    }

    public void setDisableOpenAdVos(List<ADBean> disableOpenAdVos) {
        this.disableOpenAdVos = disableOpenAdVos;
    }

    public void setOpenAdVos(List<ADBean> openAdVos) {
        this.openAdVos = openAdVos;
    }
}
