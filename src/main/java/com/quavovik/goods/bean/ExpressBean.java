/*
 * Carries one postage option as a plain serializable value: a postage type, a first amount with
 * its fee, a continue fee with its count, a special flag, a mismatch message string and a
 * text/value pair. No fee is computed here. Each field is read and written only through its getter
 * and setter, and an unset field keeps the Java default of 0, 0.0 or null.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

public class ExpressBean implements Serializable {

    private int postageType;
    /**
     * The four weight and fee fields are doubles, so a decimal such as 0.1 is stored as a binary
     * approximation and a sum of them may not equal the exact decimal total; round before display
     * or comparison.
     */
    private double first;//首重
    private double firstFee;//首重费用
    private double continueFee;//续重费用
    private double continueCount;//单位续重
    private int specialFlag;
    private String dewuAddressExpressNotMatch;
    private String text;
    private String value;

    public double getContinueCount() {
        return continueCount;
    }

    public double getContinueFee() {
        return continueFee;
    }

    public String getDewuAddressExpressNotMatch() {
        return dewuAddressExpressNotMatch;
    }

    public double getFirst() {
        return first;
    }

    public double getFirstFee() {
        return firstFee;
    }

    public int getPostageType() {
        return postageType;
    }

    public int getSpecialFlag() {
        return specialFlag;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setContinueCount(double continueCount) {
        this.continueCount = continueCount;
    }

    public void setContinueFee(double continueFee) {
        this.continueFee = continueFee;
    }

    public void setDewuAddressExpressNotMatch(String dewuAddressExpressNotMatch) {
        this.dewuAddressExpressNotMatch = dewuAddressExpressNotMatch;
    }

    public void setFirst(double first) {
        this.first = first;
    }

    public void setFirstFee(double firstFee) {
        this.firstFee = firstFee;
    }

    public void setPostageType(int postageType) {
        this.postageType = postageType;
    }

    public void setSpecialFlag(int specialFlag) {
        this.specialFlag = specialFlag;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
