package com.quavovik.wallet.event;

/**
 * Event carrying the result code of a WeChat payment ("0000" is paid) to the recharge fragments.
 */
public class WalletPayResultEvent {
    private final String errCode;

    public WalletPayResultEvent(String errCode) {
        this.errCode = errCode;
    }

    public String getErrCode() {
        return errCode;
    }
}
