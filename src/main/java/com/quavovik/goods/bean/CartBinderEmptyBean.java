/*
 * Holds one click flag, read through isClick; it is false until setClick is called.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

public class CartBinderEmptyBean implements Serializable {

    private boolean isClick;

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }
}
