/*
 * Holds one int position that a remark row uses to pick its goods entry; it reads 0 until
 * setGoodsIndex is called.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

public class CartBinderTailBean implements Serializable {

    private int goodsIndex;

    /**
     * 不同商品的备注存在同一个留言Binder中,通过传入goodsIndex确定Binder对应的商品
     */
    public int getGoodsIndex() {
        return goodsIndex;
    }

    public void setGoodsIndex(int goodsIndex) {
        this.goodsIndex = goodsIndex;
    }
}
