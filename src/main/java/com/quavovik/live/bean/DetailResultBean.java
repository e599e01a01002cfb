/*
 * Serializable pair of a LiveGoodsBean under detail and a LiveDetailBean under productDetail. Both
 * are null until set, and the getters return the stored references.
 */
package com.quavovik.live.bean;

import java.io.Serializable;

public class DetailResultBean implements Serializable {
    private LiveGoodsBean detail;
    private LiveDetailBean productDetail;

    public LiveGoodsBean getDetail() {
        return detail;
    }

    public LiveDetailBean getProductDetail() {
        return productDetail;
    }

    public void setDetail(LiveGoodsBean detail) {
        this.detail = detail;
    }

    public void setProductDetail(LiveDetailBean productDetail) {
        this.productDetail = productDetail;
    }

}
