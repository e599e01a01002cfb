/*
 * Groups an ArrayList of CommonGoodsBean products under one wareHouseId, together with shipping
 * parameters, the chosen express details, ExpressBean options, SourceDescBean descriptions, tip
 * strings, display flags and a list of picture URL strings. It parallels CartStorageBean and
 * shares many field names with it, but keeps addressId as a long and adds fields such as buySize,
 * stockId, specialFlag and the tail and hide-edit flags. Every member is a stored field with a
 * getter and setter, and none of them computes fees, totals or flags, so any consistency between
 * goodsBeanList and values such as weight is up to callers. clone makes a shallow copy.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Unset values stay at Java defaults: postageType and specialFlag read 0, isTail and isHideEdit
 * read false, and the four list fields are null rather than empty.
 */
public class CommonStoreBean implements Serializable, Cloneable {
    private boolean isMultiAddress; // 是否多地址
    private int wareHouseFlag;//0表示普通仓库，1表示迪卡侬仓库
    /**
     * The seven flag_ integers are stored independently; no code here links them to jbValue,
     * lsValue or dewuValue.
     */
    private int flag_ls;
    private int flag_jb;
    private int flag_dewu;
    private int flag_yn;
    private int flag_th;
    private int flag_qh;
    private int flag_ys;

    private String wareHouseName; // 店铺名
    private String jbValue;
    private String lsValue;
    private String dewuValue;
    /**
     * Holds a message string only; nothing in this class decides when it applies.
     */
    private String dewuAddressExpressNotMatch; // 当前地址得物快递不可选提示语

    private List<SourceDescBean> sourceDescList;

    private String preTip; // 预约时间提示
    private String noReturnsDeadline; // 无忧期限
    private String mini_desc; // 短描述

    /**
     * weight, first, firstFee, continueCount and continueFee are raw inputs. expressMoney is a
     * separate stored value and is not derived from them here.
     */
    private double weight; // 重量
    private double first;
    private double firstFee;
    private double continueCount;
    private double continueFee;
    private String remark;
    private String returnDesc;
    private String expressName; // 配送方式
    private int postageType; // 1代表 基本运费 2代表包邮 3代表像素海淘
    private double expressMoney;  //配送费用
    private long wareHouseId;
    private String warehouseMark;
    /**
     * Stored independently of the buySize field on each CommonGoodsBean in goodsBeanList.
     */
    private int buySize;
    private long stockId;
    /**
     * A long, so it can take a CommonGoodsBean addressId directly, while the int field in
     * CartStorageBean needs a narrowing cast.
     */
    private long addressId;
    private boolean isTail; // 当前清单最后一人
    private int specialFlag; // 代表是否为特殊仓库(目前自己塞的9代表是亚澳联合仓，日元仓，欧美联合仓)
    private boolean isHideEdit; // 是否完全隐藏管理按钮

    private List<ExpressBean> expressBeanList; // 配送方式列表

    /**
     * Typed as ArrayList, so only ArrayList instances can be set. The getter returns the same list
     * object, and edits to it change this bean and any shallow clone.
     */
    private ArrayList<CommonGoodsBean> goodsBeanList; // 商品属性列表

    /**
     * Has no declared link to goodsBeanList, so its order and length need not match the products.
     */
    private List<String> picUrlList; // 迪卡侬多商品带图片

    public ArrayList<CommonGoodsBean> getGoodsBeanList() {
        return goodsBeanList;
    }

    public void setGoodsBeanList(ArrayList<CommonGoodsBean> goodsBeanList) {
        this.goodsBeanList = goodsBeanList;
    }

    /**
     * Boolean fields named with an is prefix are exposed by JavaBeans accessors without it, for
     * example multiAddress, tail and hideEdit.
     */
    public boolean isMultiAddress() {
        return isMultiAddress;
    }

    public void setMultiAddress(boolean multiAddress) {
        isMultiAddress = multiAddress;
    }

    public int getWareHouseFlag() {
        return wareHouseFlag;
    }

    public void setWareHouseFlag(int wareHouseFlag) {
        this.wareHouseFlag = wareHouseFlag;
    }

    public int getFlag_ls() {
        return flag_ls;
    }

    public void setFlag_ls(int flag_ls) {
        this.flag_ls = flag_ls;
    }

    public int getFlag_jb() {
        return flag_jb;
    }

    public void setFlag_jb(int flag_jb) {
        this.flag_jb = flag_jb;
    }

    public int getFlag_dewu() {
        return flag_dewu;
    }

    public void setFlag_dewu(int flag_dewu) {
        this.flag_dewu = flag_dewu;
    }

    public int getFlag_yn() {
        return flag_yn;
    }

    public void setFlag_yn(int flag_yn) {
        this.flag_yn = flag_yn;
    }

    public int getFlag_th() {
        return flag_th;
    }

    public void setFlag_th(int flag_th) {
        this.flag_th = flag_th;
    }

    public int getFlag_qh() {
        return flag_qh;
    }

    public void setFlag_qh(int flag_qh) {
        this.flag_qh = flag_qh;
    }

    public int getFlag_ys() {
        return flag_ys;
    }

    public void setFlag_ys(int flag_ys) {
        this.flag_ys = flag_ys;
    }

    public String getWareHouseName() {
        return wareHouseName;
    }

    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }

    public String getJbValue() {
        return jbValue;
    }

    public void setJbValue(String jbValue) {
        this.jbValue = jbValue;
    }

    public String getLsValue() {
        return lsValue;
    }

    public void setLsValue(String lsValue) {
        this.lsValue = lsValue;
    }

    public String getDewuValue() {
        return dewuValue;
    }

    public void setDewuValue(String dewuValue) {
        this.dewuValue = dewuValue;
    }

    public String getDewuAddressExpressNotMatch() {
        return dewuAddressExpressNotMatch;
    }

    public void setDewuAddressExpressNotMatch(String dewuAddressExpressNotMatch) {
        this.dewuAddressExpressNotMatch = dewuAddressExpressNotMatch;
    }

    public List<SourceDescBean> getSourceDescList() {
        return sourceDescList;
    }

    public void setSourceDescList(List<SourceDescBean> sourceDescList) {
        this.sourceDescList = sourceDescList;
    }

    public String getPreTip() {
        return preTip;
    }

    public void setPreTip(String preTip) {
        this.preTip = preTip;
    }

    public String getNoReturnsDeadline() {
        return noReturnsDeadline;
    }

    public void setNoReturnsDeadline(String noReturnsDeadline) {
        this.noReturnsDeadline = noReturnsDeadline;
    }

    public String getMini_desc() {
        return mini_desc;
    }

    public void setMini_desc(String mini_desc) {
        this.mini_desc = mini_desc;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getFirst() {
        return first;
    }

    public void setFirst(double first) {
        this.first = first;
    }

    public double getFirstFee() {
        return firstFee;
    }

    public void setFirstFee(double firstFee) {
        this.firstFee = firstFee;
    }

    public double getContinueCount() {
        return continueCount;
    }

    public void setContinueCount(double continueCount) {
        this.continueCount = continueCount;
    }

    public double getContinueFee() {
        return continueFee;
    }

    public void setContinueFee(double continueFee) {
        this.continueFee = continueFee;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public int getPostageType() {
        return postageType;
    }

    public void setPostageType(int postageType) {
        this.postageType = postageType;
    }

    public double getExpressMoney() {
        return expressMoney;
    }

    public void setExpressMoney(double expressMoney) {
        this.expressMoney = expressMoney;
    }

    public long getWareHouseId() {
        return wareHouseId;
    }

    public void setWareHouseId(long wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    public String getWarehouseMark() {
        return warehouseMark;
    }

    public void setWarehouseMark(String warehouseMark) {
        this.warehouseMark = warehouseMark;
    }

    public int getBuySize() {
        return buySize;
    }

    public void setBuySize(int buySize) {
        this.buySize = buySize;
    }

    public long getStockId() {
        return stockId;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    /**
     * Returns the stored list reference. setExpressBeanList, setSourceDescList and setPicUrlList
     * likewise keep the caller's list without copying or null checks.
     */
    public List<ExpressBean> getExpressBeanList() {
        return expressBeanList;
    }

    public void setExpressBeanList(List<ExpressBean> expressBeanList) {
        this.expressBeanList = expressBeanList;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public boolean isTail() {
        return isTail;
    }

    public void setTail(boolean tail) {
        isTail = tail;
    }

    public int getSpecialFlag() {
        return specialFlag;
    }

    public void setSpecialFlag(int specialFlag) {
        this.specialFlag = specialFlag;
    }

    public boolean isHideEdit() {
        return isHideEdit;
    }

    public void setHideEdit(boolean hideEdit) {
        isHideEdit = hideEdit;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    /**
     * Object.clone copies field values only, so the original and the clone share goodsBeanList,
     * expressBeanList, sourceDescList and picUrlList; removing a product through one bean removes
     * it from both. The declared CloneNotSupportedException is not thrown because the class
     * implements Cloneable.
     */
    @Override
    public CommonStoreBean clone() throws CloneNotSupportedException {
        return (CommonStoreBean) super.clone();
    }
}
