package com.quavovik.wallet.event;

/**
 * Event telling the recharge fragments which tab is now shown (1 = remittance), so that tab reloads.
 */
public class RechargeRefreshEvent {
    private final int index;

    public RechargeRefreshEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
