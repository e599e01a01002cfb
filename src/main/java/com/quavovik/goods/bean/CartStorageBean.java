/*
 * Groups a list of CartSizeBean cart lines under one wareHouseId, together with the shipping data
 * for that group: fee parameters, the chosen express name and money, a list of ExpressBean
 * options, SourceDescBean descriptions and tip strings. The lines live in produDtos. The group
 * repeats several of their fields (wareHouseId, manifestId, addressId, select state,
 * warehouseMark) as separate copies that nothing here synchronizes. Every member is a plain field
 * with a getter and setter, totals such as totalNum and totalMoney are stored as set rather than
 * computed from produDtos, and clone copies the group shallowly.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unset fields default to zero, false or null. In particular postageType starts at 0, which
 * matches none of its listed codes, and the three list fields stay null until a setter supplies
 * them.
 */
public class CartStorageBean implements Serializable, Cloneable {
    /**
     * The seven flag_ integer fields have no behaviour here; each is read and written only through
     * its own accessor pair, and the related lsValue, jbValue and dewuValue strings are set
     * independently of them.
     */
    private int flag_ls;
    private int flag_jb;
    private int flag_dewu;
    private int flag_yn;
    private int flag_th;
    private int flag_qh;
    private int flag_ys;

    private String itemNo; // 编号
    private String mini_desc; // 短描述

    /**
     * first, firstFee, continueCount and continueFee are stored as raw doubles. No method here
     * combines them with weight into a fee, so expressMoney holds whatever the caller computed.
     */
    private double first;
    private double firstFee;
    private String value;
    private double weight;

    private double continueCount;
    private double continueFee;
    private String text; // 偏远地区费用提示
    private String remark;
    /**
     * Not recomputed from the prices or quantities in produDtos; it changes only through
     * setTotalMoney.
     */
    private double totalMoney;
    private String returnDesc;
    private String expressName; // 配送方式
    private String productName;
    private long productId; // 商品id
    private String userId;

    private List<ExpressBean> expressBeanList; // 配送方式列表
    private List<SourceDescBean> sourceDescList;

    private String preTip; // 预约时间提示
    private String noReturnsDeadline; // 无忧期限
    private String lsValue;
    private String jbValue;
    private String dewuValue;

    private int postageType; // 1代表 基本运费 2代表包邮 3代表像素海淘
    private double expressMoney;  //配送费用
    private boolean isShowDelete; // 是否显示删除按钮

    private long flagId;
    private int wareHouseFlag;//0表示普通仓库，1表示迪卡侬仓库

    private List<CartSizeBean> produDtos;
    private String wareHouseName;
    private long wareHouseId;
    private long manifestId;
    /**
     * Likewise set directly rather than summed from the number field of each CartSizeBean line.
     */
    private int totalNum;
    /**
     * An int here but a long in CommonStoreBean, so values copied across need a narrowing cast.
     */
    private int addressId;
    private boolean isSelect;
    private String warehouseMark;


    public int getPostageType() {
        return postageType;
    }

    public void setPostageType(int postageType) {
        this.postageType = postageType;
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

    public String getJbValue() {
        return jbValue;
    }

    public void setJbValue(String jbValue) {
        this.jbValue = jbValue;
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

    public List<SourceDescBean> getSourceDescList() {
        return sourceDescList;
    }

    public void setSourceDescList(List<SourceDescBean> sourceDescList) {
        this.sourceDescList = sourceDescList;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * bean and any shallow clone; getSourceDescList and getProduDtos behave the same way.
     */
    public List<ExpressBean> getExpressBeanList() {
        return expressBeanList;
    }

    /**
     * Stores the passed reference without copying or null checking; setSourceDescList and
     * setProduDtos do the same.
     */
    public void setExpressBeanList(List<ExpressBean> expressBeanList) {
        this.expressBeanList = expressBeanList;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getMini_desc() {
        return mini_desc;
    }

    public void setMini_desc(String mini_desc) {
        this.mini_desc = mini_desc;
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getExpressMoney() {
        return expressMoney;
    }

    public void setExpressMoney(double expressMoney) {
        this.expressMoney = expressMoney;
    }

    /**
     * Accessors follow JavaBeans naming, so isShowDelete surfaces as property showDelete and
     * isSelect as select.
     */
    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public long getFlagId() {
        return flagId;
    }

    public void setFlagId(long flagId) {
        this.flagId = flagId;
    }

    public int getWareHouseFlag() {
        return wareHouseFlag;
    }

    public void setWareHouseFlag(int wareHouseFlag) {
        this.wareHouseFlag = wareHouseFlag;
    }

    /**
     * A null here means no lines were set, which differs from an empty list, so callers that
     * iterate must handle both.
     */
    public List<CartSizeBean> getProduDtos() {
        return produDtos;
    }

    public void setProduDtos(List<CartSizeBean> produDtos) {
        this.produDtos = produDtos;
    }

    public String getWareHouseName() {
        return wareHouseName;
    }

    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }

    public long getWareHouseId() {
        return wareHouseId;
    }

    public void setWareHouseId(long wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    public long getManifestId() {
        return manifestId;
    }

    public void setManifestId(long manifestId) {
        this.manifestId = manifestId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getWarehouseMark() {
        return warehouseMark;
    }

    public void setWarehouseMark(String warehouseMark) {
        this.warehouseMark = warehouseMark;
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

    /**
     * Object.clone copies field values only, so the clone shares the same produDtos,
     * expressBeanList and sourceDescList list objects with the original. Adding or removing a line
     * through either bean affects both, and editing a CartSizeBean inside the list also shows in
     * both. Independent copies require copying the lists and their elements separately.
     */
    @Override
    public CartStorageBean clone() throws CloneNotSupportedException {
        return (CartStorageBean) super.clone();
    }
}
