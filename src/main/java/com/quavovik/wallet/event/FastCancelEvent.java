/*
 * Carries a single isClose flag, which stays false until setClose changes it.
 */
package com.quavovik.wallet.event;

public final class FastCancelEvent {

    private boolean isClose;

    public final boolean isClose() {
        return isClose;
    }
    public final void setClose(boolean isClose) {
        this.isClose = isClose;
    }
}
