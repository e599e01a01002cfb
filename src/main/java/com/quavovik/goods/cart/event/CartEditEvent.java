/*
 * Pairs a mutable integer tag with a boolean edit flag; both are set in the constructor and can be
 * changed later through the setters.
 */
package com.quavovik.goods.cart.event;

/**
 * Description: 页面可编辑状态事件
 */
public class CartEditEvent {
    private int tag;
    private boolean isEdit;

    public CartEditEvent(int tag, boolean isEdit) {
        this.tag = tag;
        this.isEdit = isEdit;
    }

    public int getTag() {
        return tag;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
