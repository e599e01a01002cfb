/*
 * Holds one offline-transfer receiving account as four String fields with plain getters and
 * setters. It is Serializable and is the element type of WalletAccountBean's rechargeAccountList.
 */
package com.quavovik.wallet.bean;

import java.io.Serializable;

/**
 * 线下转账收款账户
 */
public class RemittanceObjectBean implements Serializable {
    /**
     * All four fields stay null until set, and the setters accept any string without format
     * checks.
     */
    private String bankNo; //银行预留手机号
    private String collectionName; //账户名称
    private String collectionNo; //银行卡号
    private String openBank; //开户行

    public String getBankNo() {
        return bankNo;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getCollectionNo() {
        return collectionNo;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public void setCollectionNo(String collectionNo) {
        this.collectionNo = collectionNo;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }
}
