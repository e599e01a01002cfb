/*
 * Plain mutable holder of two int values, delete and refresh, and an animation flag; either
 * constructor sets the flag, and the getters read back what the constructor or setters stored.
 */
package com.quavovik.shop.event;

public class ShopCloseWebViewEvent {
    private int delete, refresh;
    private boolean isNeedAnim;

    /**
     * This form sets delete and the flag, but refresh keeps the int default 0 until setRefresh is
     * called.
     */
    public ShopCloseWebViewEvent(int delete, boolean isNeedAnim) {
        this.delete = delete;
        this.isNeedAnim = isNeedAnim;
    }
    /**
     * Both delete and refresh stay 0 here, so readers cannot tell "not set" from an explicit 0.
     */
    public ShopCloseWebViewEvent(boolean isNeedAnim){
        this.isNeedAnim = isNeedAnim;
    }

    public int getDelete() {
        return delete;
    }

    public int getRefresh() {
        return refresh;
    }

    public boolean isNeedAnim() {
        return isNeedAnim;
    }

    public void setDelete(int delete) {
        this.delete = delete;
    }

    public void setNeedAnim(boolean needAnim) {
        isNeedAnim = needAnim;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }
}
