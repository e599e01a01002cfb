/*
 * Groups what one shipment group needs: its AllianceGoodsBean entries, the ExpressBean choices,
 * weight, buy count, the fee parts (first, firstFee, continueCount, continueFee), warehouse ids
 * and name, and the promotion fields tied to hdId. Values are only stored and returned. No method
 * here totals fees or checks the codes, so every rule given in a field's comment is kept by the
 * code that fills or reads this bean.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

public class AllianceManifestBean implements Serializable {

    private String endTime;
    private String expressName;
    /**
     * expressMoney and expressName are stored apart from expressBeanList, and nothing here ties
     * them to an entry of that list, so setting one changes neither the other nor the list.
     */
    private double expressMoney;
    private List<String> picUrlList;
    private double weight;
    private String remark;
    private int buySize;
    private int goods_list_property;
    /**
     * Both lists are held by reference, exactly as passed to their setters and as returned by
     * their getters. They are null until set, so readers may see null as well as an empty list.
     */
    private List<ExpressBean> expressBeanList;
    private List<AllianceGoodsBean> goodsBeanList;
    /**
     * The four fee values are doubles kept exactly as set, and any charge derived from them is
     * worked out outside this class.
     */
    private double first;
    private double firstFee;
    private double continueCount;
    private double continueFee;
    /**
     * stockId and wareHouseId are separate longs with no link kept between them, and both are 0
     * when not set.
     */
    private long stockId;//仓库编号
    private String wareHouseName;//仓库名字
    private long wareHouseId;
    /**
     * Held as a String, so the documented 0 case is text, not a number. A fresh bean holds null,
     * which is neither 0 nor any other value.
     */
    private String dewuAddressExpressNotMatch;//dewuAddressExpressNotMatch = 0可选择，!0不可选
    private long hdId;//首发专区商品id
    private String hd_name;//首发专区规则
    /**
     * hd_type and threshold_amount both default to 0, so an unset hd_type reads as the
     * fewer-orders case.
     */
    private int hd_type;//首发专区购买订单数量0少于1超多
    private int threshold_amount;//首发产品可享受免邮门槛的购买数量
    /**
     * The int default 0 matches neither documented value, 1 or 2, so a bean whose postageType was
     * never set falls outside both cases.
     */
    private int postageType;//postageType=1收首件运费，=2正常计算
    /**
     * When unset it is 0, the not-special case.
     */
    private int specialFlag;//是否特价商品1是 0否

    public int getBuySize() {
        return buySize;
    }

    public double getContinueCount() {
        return continueCount;
    }

    public double getContinueFee() {
        return continueFee;
    }

    public String getDewuAddressExpressNotMatch() {
        return dewuAddressExpressNotMatch;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<ExpressBean> getExpressBeanList() {
        return expressBeanList;
    }

    public double getExpressMoney() {
        return expressMoney;
    }

    public String getExpressName() {
        return expressName;
    }

    public double getFirst() {
        return first;
    }

    public double getFirstFee() {
        return firstFee;
    }

    public List<AllianceGoodsBean> getGoodsBeanList() {
        return goodsBeanList;
    }

    public int getGoods_list_property() {
        return goods_list_property;
    }

    public long getHdId() {
        return hdId;
    }

    public String getHd_name() {
        return hd_name;
    }

    public int getHd_type() {
        return hd_type;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public int getPostageType() {
        return postageType;
    }

    public String getRemark() {
        return remark;
    }

    public int getSpecialFlag() {
        return specialFlag;
    }

    public long getStockId() {
        return stockId;
    }

    public int getThreshold_amount() {
        return threshold_amount;
    }

    public long getWareHouseId() {
        return wareHouseId;
    }

    public String getWareHouseName() {
        return wareHouseName;
    }

    public double getWeight() {
        return weight;
    }

    public void setBuySize(int buySize) {
        this.buySize = buySize;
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

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpressBeanList(List<ExpressBean> expressBeanList) {
        this.expressBeanList = expressBeanList;
    }

    public void setExpressMoney(double expressMoney) {
        this.expressMoney = expressMoney;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setFirst(double first) {
        this.first = first;
    }

    public void setFirstFee(double firstFee) {
        this.firstFee = firstFee;
    }

    public void setGoodsBeanList(List<AllianceGoodsBean> goodsBeanList) {
        this.goodsBeanList = goodsBeanList;
    }

    public void setGoods_list_property(int goods_list_property) {
        this.goods_list_property = goods_list_property;
    }

    public void setHdId(long hdId) {
        this.hdId = hdId;
    }

    public void setHd_name(String hd_name) {
        this.hd_name = hd_name;
    }

    public void setHd_type(int hd_type) {
        this.hd_type = hd_type;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    public void setPostageType(int postageType) {
        this.postageType = postageType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpecialFlag(int specialFlag) {
        this.specialFlag = specialFlag;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    public void setThreshold_amount(int threshold_amount) {
        this.threshold_amount = threshold_amount;
    }

    public void setWareHouseId(long wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
