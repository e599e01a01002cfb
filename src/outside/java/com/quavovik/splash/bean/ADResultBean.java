/*
 * Gson target for the response's "data" object, holding disabled ads and open ads; a list absent
 * from the JSON stays null because neither field has a default.
 */
package com.quavovik.splash.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 广告页返回的数据集合
 */

public class ADResultBean implements Serializable {

    private List<ADBean> disableOpenAdVos;
    private List<ADBean> openAdVos;

    public List<ADBean> getDisableOpenAdVos() {
        return disableOpenAdVos;
    }

    public void setDisableOpenAdVos(List<ADBean> disableOpenAdVos) {
        this.disableOpenAdVos = disableOpenAdVos;
    }

    public List<ADBean> getOpenAdVos() {
        return openAdVos;
    }

    public void setOpenAdVos(List<ADBean> openAdVos) {
        this.openAdVos = openAdVos;
    }
}
