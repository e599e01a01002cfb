/*
 * Carries a numeric tag and a hide-button flag, set through either constructor or the setters and
 * read back unchanged through the getters.
 */
package com.quavovik.goods.cart.event;

public class CartRefreshEvent {

    private long tag;
    private boolean isHideButton;

    /**
     * This constructor leaves isHideButton at false, the Java default for a boolean field.
     */
    public CartRefreshEvent(long tag) {
        this.tag = tag;
    }


    public long getTag() {
        return tag;
    }

    public boolean isHideButton() {
        return isHideButton;
    }

    public void setHideButton(boolean hideButton) {
        isHideButton = hideButton;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

    public CartRefreshEvent(long tag, boolean isHideButton) {
        this.tag = tag;
        this.isHideButton = isHideButton;
    }
}
