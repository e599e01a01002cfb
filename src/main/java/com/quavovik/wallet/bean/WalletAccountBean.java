/*
 * Holds a wallet account snapshot: balances in several states, zfb and bank account details,
 * offline-transfer switches, service-time messages, and two lists. Getters and setters read and
 * write the fields directly, with no checks and no derived values, so figures such as a spendable
 * balance are not computed here. Writing an instance with Java serialization also writes both
 * lists, whose elements must be serializable as well.
 */
package com.quavovik.wallet.bean;

import java.io.Serializable;
import java.util.List;

public class WalletAccountBean implements Serializable {
    /**
     * The four balances are independent doubles that default to 0.0. None is computed from
     * another; for example, setting blockedAccount to 20 leaves account unchanged.
     */
    private double account;                 //用户账户余额
    private double blockedAccount;          //被冻结的账户余额
    private double canRefundAccount;        //可退款余额
    private double refundingAccount;        //退款中余额
    /**
     * The name fields stay null until set, so a null read back means the value was never supplied.
     */
    private String zfb_account_name;       //支付宝账号
    private String zfb_account_name_cn;    //支付宝真实姓名

    /**
     * getAmountList returns the stored list itself, not a copy, so a caller that modifies it
     * modifies this bean.
     */
    private List<WalletMoneyBean> amountList;

    /**
     * The bank details are four loose strings, unlike the receiving accounts, which are grouped
     * per entry in RemittanceObjectBean.
     */
    private String bank_name;               //银行账号所属姓名
    private String bank_account_no;         //银行账号
    private String bank_account_name_cn;    //银行真实姓名
    private String bank_no;                 //开户行
    /**
     * auditTebFlag and noAuditTebFlag are separate switches read through isAuditTebFlag and
     * isNoAuditTebFlag. Both default to false, so an unset flag reads as off.
     */
    private boolean auditTebFlag;           //审核后是否开启线下转账
    private String noAuditMsg;              //审核前禁止充值提示
    private boolean noAuditTebFlag;         //审核前是否开启线下转账
    /**
     * noTimeStart and noTimeEnd are stored as plain text. Nothing here parses them or checks that
     * start precedes end, so any time comparison must parse them first.
     */
    private String noTimeEnd;               //非服务时间段结束时间
    private String noTimeStart;             //非服务时间段开始时间
    private String noTimeMsg;               //非服务时间段提示

    /**
     * Each entry is a complete receiving account; the list is null until set, which is distinct
     * from an empty list.
     */
    private List<RemittanceObjectBean> rechargeAccountList;

    public double getAccount() {
        return account;
    }

    public List<WalletMoneyBean> getAmountList() {
        return amountList;
    }

    public String getBank_account_name_cn() {
        return bank_account_name_cn;
    }

    public String getBank_account_no() {
        return bank_account_no;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public double getBlockedAccount() {
        return blockedAccount;
    }

    public double getCanRefundAccount() {
        return canRefundAccount;
    }

    public String getNoAuditMsg() {
        return noAuditMsg;
    }

    public String getNoTimeEnd() {
        return noTimeEnd;
    }


    public String getNoTimeMsg() {
        return noTimeMsg;
    }

    public String getNoTimeStart() {
        return noTimeStart;
    }

    public List<RemittanceObjectBean> getRechargeAccountList() {
        return rechargeAccountList;
    }

    public double getRefundingAccount() {
        return refundingAccount;
    }

    public String getZfb_account_name() {
        return zfb_account_name;
    }

    public String getZfb_account_name_cn() {
        return zfb_account_name_cn;
    }

    public boolean isAuditTebFlag() {
        return auditTebFlag;
    }

    public boolean isNoAuditTebFlag() {
        return noAuditTebFlag;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public void setAmountList(List<WalletMoneyBean> amountList) {
        this.amountList = amountList;
    }

    public void setAuditTebFlag(boolean auditTebFlag) {
        this.auditTebFlag = auditTebFlag;
    }

    public void setBank_account_name_cn(String bank_account_name_cn) {
        this.bank_account_name_cn = bank_account_name_cn;
    }

    public void setBank_account_no(String bank_account_no) {
        this.bank_account_no = bank_account_no;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public void setBlockedAccount(double blockedAccount) {
        this.blockedAccount = blockedAccount;
    }

    public void setCanRefundAccount(double canRefundAccount) {
        this.canRefundAccount = canRefundAccount;
    }

    public void setNoAuditMsg(String noAuditMsg) {
        this.noAuditMsg = noAuditMsg;
    }

    public void setNoAuditTebFlag(boolean noAuditTebFlag) {
        this.noAuditTebFlag = noAuditTebFlag;
    }

    public void setNoTimeEnd(String noTimeEnd) {
        this.noTimeEnd = noTimeEnd;
    }

    public void setNoTimeMsg(String noTimeMsg) {
        this.noTimeMsg = noTimeMsg;
    }

    public void setNoTimeStart(String noTimeStart) {
        this.noTimeStart = noTimeStart;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getRechargeAccountList.
     */
    public void setRechargeAccountList(List<RemittanceObjectBean> rechargeAccountList) {
        this.rechargeAccountList = rechargeAccountList;
    }

    public void setRefundingAccount(double refundingAccount) {
        this.refundingAccount = refundingAccount;
    }

    public void setZfb_account_name(String zfb_account_name) {
        this.zfb_account_name = zfb_account_name;
    }

    public void setZfb_account_name_cn(String zfb_account_name_cn) {
        this.zfb_account_name_cn = zfb_account_name_cn;
    }
}
