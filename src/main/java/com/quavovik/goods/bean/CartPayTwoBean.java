/*
 * Holds one group's values: warehouse id and name, express details, shipping-fee numbers, seven
 * 0/1 flags with companion strings, totals, display texts and three lists of nested beans. Every
 * accessor only reads or writes its field, so totalMoney, totalNum and weight are whatever callers
 * set and are never recomputed from sizeBeanList. Unlike CartBinderStoreBean, it is not Cloneable,
 * so copies must be made by calling the setters.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

public class CartPayTwoBean implements Serializable {
    private double continueFee;  //每续重
    private String dewuValue;
    private String entrance;
    /**
     * A double here but a float in CartBinderStoreBean. Copying from that bean widens without
     * loss, while copying back needs a cast that may round.
     */
    private double expressMoney;
    private String expressName;
    private double first;        //初重
    /**
     * Named firstFree, while CartBinderStoreBean names its same-typed field firstFee, so code
     * copying between the beans has to pair these two accessors by hand.
     */
    private double firstFree;     //首重
    private int flag_dewu;  //得物平台：0-不是 1-是
    private int flag_jb;    //境宝：0-不是 1-是
    private int flag_ls;    //邻水标识：0-不是 1-是
    private int flag_qh;        //气候标识：0-不是 1-是
    private int flag_th;   //退货标识：0-不是 1-是
    private int flag_yn;       //云南标识：0-不是 1-是
    private int flag_ys;   //易碎：0-不是 1-是
    private long flagId;
    private String itemNo;
    private String jbValue;
    private String lsValue;
    private String mini_desc;   //最小免送说明
    /**
     * A raw String with no date parsing or comparison done here.
     */
    private String noReturnsDeadline;//不退换货的最后期限
    private String returnText;  // 底部退货提示
    private String sourceText;  //底部要货提示
    private String storageName;//仓库名
    private double totalMoney;
    /**
     * An int count with no link to sizeBeanList. A caller that adds or removes sizes must reset it
     * and totalMoney itself.
     */
    private int totalNum;//购买总数量
    private long wareHouseId;
    private double weight;  //重量
    /**
     * Exposed through isShowDelete and setShowDelete, so the bean property name is showDelete.
     */
    private boolean isShowDelete;
    /**
     * Null until setSizeBeanList runs. The same list object is stored and returned, so edits made
     * through the getter change this bean's data.
     */
    private List<CartSizeBean> sizeBeanList;
    /**
     * Null until setExpressBeanList runs; the setter stores the given list itself, and
     * getExpressBeanList returns that same object.
     */
    private List<ExpressBean> expressBeanList;
    /**
     * Holds SourceDescBean items, whereas CartBinderStoreBean holds CartSourceDescBean. Because
     * generic List types do not convert, one bean's list cannot be passed to the other bean's
     * setter without building a new list.
     */
    private List<SourceDescBean> sourceDescList;
    /**
     * A plain int with no range check, 0 until setIndex is called.
     */
    private int index;
    /**
     * The setter stores any int unchanged; only 0 and 1 are described.
     */
    private int postageType;//邮费规则，0-售卖、1-只免邮

    public double getContinueFee() {
        return continueFee;
    }

    public int getPostageType() {
        return postageType;
    }

    public List<CartSizeBean> getSizeBeanList() {
        return sizeBeanList;
    }

    public String getDewuValue() {
        return dewuValue;
    }

    public String getEntrance() {
        return entrance;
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

    public double getFirstFree() {
        return firstFree;
    }

    public int getFlag_dewu() {
        return flag_dewu;
    }

    public int getFlag_jb() {
        return flag_jb;
    }

    public int getFlag_ls() {
        return flag_ls;
    }

    public int getFlag_qh() {
        return flag_qh;
    }

    public int getFlag_th() {
        return flag_th;
    }

    public int getFlag_yn() {
        return flag_yn;
    }

    public int getFlag_ys() {
        return flag_ys;
    }

    public long getFlagId() {
        return flagId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getJbValue() {
        return jbValue;
    }

    public String getLsValue() {
        return lsValue;
    }

    public String getMini_desc() {
        return mini_desc;
    }

    public String getNoReturnsDeadline() {
        return noReturnsDeadline;
    }

    public String getReturnText() {
        return returnText;
    }

    public String getSourceText() {
        return sourceText;
    }

    public String getStorageName() {
        return storageName;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public long getWareHouseId() {
        return wareHouseId;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setContinueFee(double continueFee) {
        this.continueFee = continueFee;
    }

    public void setDewuValue(String dewuValue) {
        this.dewuValue = dewuValue;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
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

    public void setFirstFree(double firstFree) {
        this.firstFree = firstFree;
    }

    public void setFlagId(long flagId) {
        this.flagId = flagId;
    }

    public void setFlag_dewu(int flag_dewu) {
        this.flag_dewu = flag_dewu;
    }

    public void setFlag_jb(int flag_jb) {
        this.flag_jb = flag_jb;
    }

    public void setFlag_ls(int flag_ls) {
        this.flag_ls = flag_ls;
    }

    public void setFlag_qh(int flag_qh) {
        this.flag_qh = flag_qh;
    }

    public void setFlag_th(int flag_th) {
        this.flag_th = flag_th;
    }

    public void setFlag_yn(int flag_yn) {
        this.flag_yn = flag_yn;
    }

    public void setFlag_ys(int flag_ys) {
        this.flag_ys = flag_ys;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setJbValue(String jbValue) {
        this.jbValue = jbValue;
    }

    public void setLsValue(String lsValue) {
        this.lsValue = lsValue;
    }

    public void setMini_desc(String mini_desc) {
        this.mini_desc = mini_desc;
    }

    public void setNoReturnsDeadline(String noReturnsDeadline) {
        this.noReturnsDeadline = noReturnsDeadline;
    }

    public void setPostageType(int postageType) {
        this.postageType = postageType;
    }

    public void setReturnText(String returnText) {
        this.returnText = returnText;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public void setSizeBeanList(List<CartSizeBean> sizeBeanList) {
        this.sizeBeanList = sizeBeanList;
    }

    public void setSourceDescList(List<SourceDescBean> sourceDescList) {
        this.sourceDescList = sourceDescList;
    }

    public void setSourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public void setStorageName(String storageName) {
        this.storageName = storageName;
    }


    /**
     * Nothing here keeps totalMoney in line with expressMoney or the size list. For example,
     * setting expressMoney to 8.0 leaves totalMoney unchanged.
     */
    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setWareHouseId(long wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public List<ExpressBean> getExpressBeanList() {
        return expressBeanList;
    }

    public List<SourceDescBean> getSourceDescList() {
        return sourceDescList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;

    }
}
