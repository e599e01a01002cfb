/*
 * Holds one record's data as plain mutable fields: wallet transaction details (amount, type, time,
 * balance), product and order details, and refund details. Each getter returns its field as stored
 * and each setter overwrites it. Nothing is validated or converted, and no field is linked to
 * another. Implements Serializable so an instance can be written with Java serialization, for
 * example as a Serializable extra in an Android Bundle. Every field is a String or a primitive, so
 * nothing else has to be serializable.
 */
package com.quavovik.wallet.bean;

import java.io.Serializable;

public class RecordContentBean implements Serializable {

    /**
     * The balance and times are kept as text, unlike the double balances in WalletAccountBean, so
     * any arithmetic or comparison has to parse them first.
     */
    private String balance;         //余额
    private String brandname;       //品牌名称
    /**
     * dealAmount carries its sign inside the text, while price holds an amount as a double. Each
     * is set on its own, and neither setter updates the other.
     */
    private String dealAmount;      //交易金额，带符号
    private String dealTime;        //交易时间
    private String dealType;        //交易类型
    /**
     * Unset numeric fields read as 0 and unset objects as null, so getDiscount() returns 0.0 both
     * when no discount was set and when it was set to 0.
     */
    private double discount;        //折扣
    private long id;                //id
    private double price;           //交易金额
    private String reason;          //交易说明描述
    /**
     * yearMonth is not derived from dealTime; setDealTime leaves it unchanged, so both are filled
     * separately.
     */
    private String yearMonth;       //交易月份
    /**
     * size and size1 carry the same description and nothing in the class tells them apart; each
     * has its own getter and setter.
     */
    private String size;            //规格
    private String size1;           //规格

    private String articleno;         //商品货号
    private String endDate;           //上架日期
    /**
     * id, orderId and tid are three separate longs that each default to 0, so a 0 read back cannot
     * tell an unset id from a real one.
     */
    private long orderId;             //订单id
    private double marketprice;       //市场价
    private String productUrl;        //商品图片地址
    private String proxyName;         //代理商名称
    private int status;               //订单状态
    private long tid;                 //子订单id
    private String startDate;         //订单日期
    private String warehouse_name;    //发货仓名称

    /**
     * refundType and refundTypeStr are independent. Setting the code does not update the text, so
     * both must be set to keep them matching.
     */
    private int refundType;               //退款类型
    private String refundTypeStr;         //退款类型文本

    public String getArticleno() {
        return articleno;
    }

    public String getBalance() {
        return balance;
    }

    public String getBrandname() {
        return brandname;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getDealType() {
        return dealType;
    }

    public double getDiscount() {
        return discount;
    }

    public String getEndDate() {
        return endDate;
    }

    public long getId() {
        return id;
    }

    public double getMarketprice() {
        return marketprice;
    }

    public long getOrderId() {
        return orderId;
    }

    public double getPrice() {
        return price;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getProxyName() {
        return proxyName;
    }

    public String getReason() {
        return reason;
    }

    public int getRefundType() {
        return refundType;
    }

    public String getRefundTypeStr() {
        return refundTypeStr;
    }

    public String getSize() {
        return size;
    }

    public String getSize1() {
        return size1;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStatus() {
        return status;
    }

    public long getTid() {
        return tid;
    }

    /**
     * The accessor names keep the underscore, so the bean property is warehouse_name rather than
     * warehouseName.
     */
    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setArticleno(String articleno) {
        this.articleno = articleno;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMarketprice(double marketprice) {
        this.marketprice = marketprice;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setProxyName(String proxyName) {
        this.proxyName = proxyName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setRefundTypeStr(String refundTypeStr) {
        this.refundTypeStr = refundTypeStr;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSize1(String size1) {
        this.size1 = size1;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Accepts any int, including negatives; no set of status values is defined in this class.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
