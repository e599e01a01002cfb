/*
 * Holds express and postage values keyed by an id and by a warehouse id and name, with a province,
 * status, type and hide flag. Every value is stored as given. totalPostage is not computed here
 * from firsPostage and continuePostage, and the check and appBulk amounts are separate fields with
 * no link to the plain ones.
 */
package com.quavovik.order.bean;

import java.io.Serializable;

public class OrderUpdateExpressBean implements Serializable {

    private String appBulkExpressName;
    /**
     * Paired with appBulkExpressName, and neither changes when the plain expressName or
     * totalPostage is set.
     */
    private double appBulkTotalPostage;
    /**
     * Both check amounts sit beside the plain amounts and may differ from them, because the class
     * never compares them.
     */
    private double checkContinuePostage;
    private double checkFirsPostage;
    private double continuePostage;
    private String expressName;
    private double firsPostage;
    /**
     * An int rather than a boolean, so any value is accepted, and the bean itself gives no meaning
     * to zero or non-zero.
     */
    private int hide_flag;
    /**
     * Defaults to 0 until set; wareHouseId is a separate long with the same default.
     */
    private long id;
    private String province;
    private int status;
    /**
     * Stored as given: setting firsPostage to 10 and continuePostage to 5 leaves this at 0.0 until
     * setTotalPostage is called.
     */
    private double totalPostage;
    /**
     * Kept apart from the postage fields, and no sum of price and postage is formed here.
     */
    private double totalPrice;
    private int type;
    private long wareHouseId;
    private String wareHouseName;

    public String getAppBulkExpressName() {
        return this.appBulkExpressName;
    }

    public double getAppBulkTotalPostage() {
        return this.appBulkTotalPostage;
    }

    public double getCheckContinuePostage() {
        return this.checkContinuePostage;
    }

    public double getCheckFirsPostage() {
        return this.checkFirsPostage;
    }

    public double getContinuePostage() {
        return this.continuePostage;
    }

    public String getExpressName() {
        return this.expressName;
    }

    public double getFirsPostage() {
        return this.firsPostage;
    }

    public int getHide_flag() {
        return this.hide_flag;
    }

    public long getId() {
        return this.id;
    }

    public String getProvince() {
        return this.province;
    }

    public int getStatus() {
        return this.status;
    }

    public double getTotalPostage() {
        return this.totalPostage;
    }

    public double getTotalPrice() {
        return this.totalPrice;
    }

    public int getType() {
        return this.type;
    }

    public long getWareHouseId() {
        return this.wareHouseId;
    }

    public String getWareHouseName() {
        return this.wareHouseName;
    }

    public void setAppBulkExpressName(String appBulkExpressName) {
        this.appBulkExpressName = appBulkExpressName;
    }

    public void setAppBulkTotalPostage(double appBulkTotalPostage) {
        this.appBulkTotalPostage = appBulkTotalPostage;
    }

    public void setCheckContinuePostage(double checkContinuePostage) {
        this.checkContinuePostage = checkContinuePostage;
    }

    public void setCheckFirsPostage(double checkFirsPostage) {
        this.checkFirsPostage = checkFirsPostage;
    }

    public void setContinuePostage(double continuePostage) {
        this.continuePostage = continuePostage;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setFirsPostage(double firsPostage) {
        this.firsPostage = firsPostage;
    }

    public void setHide_flag(int hide_flag) {
        this.hide_flag = hide_flag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPostage(double totalPostage) {
        this.totalPostage = totalPostage;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWareHouseId(long wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }
}
