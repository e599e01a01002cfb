/*
 * Carries one optional string, prams, set through the constructor or setter. WalletOnlineFragment
 * starts payment polling when this event arrives and does not read prams.
 */
package com.quavovik.wallet.event;

public class WeChatMiniProgramEvent {
    String prams;

    public WeChatMiniProgramEvent() {
    }

    public String getPrams() {
        return prams;
    }

    public void setPrams(String prams) {
        this.prams = prams;
    }

    public WeChatMiniProgramEvent(String prams) {
        this.prams = prams;
    }
}
