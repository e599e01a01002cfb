package com.quavovik.wallet.bean;

import java.io.Serializable;

/**
 * One recharge amount chip (CHOOSE_AMOUNT): key is the label shown, value the amount filled in.
 */
public class WalletMoneyBean implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
