/*
 * Holds one cart group's values: ids and names, shipping-fee numbers, seven 0/1 flags with
 * companion strings, return and tip texts, and two lists of nested beans. Every accessor only
 * reads or writes its own field, so nothing is checked, derived or kept consistent here. Fields a
 * caller never sets keep Java defaults (0, 0.0, false or null). clone makes a shallow copy, so a
 * cloned bean and its original share the same List objects, while every other field can change
 * independently.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

public class CartBinderStoreBean implements Serializable, Cloneable {

    private double continueCount;;
    private double continueFee;  //每续重
    private String dewuValue;
    /**
     * Kept as float while the other money and weight fields are double, and CartPayTwoBean keeps
     * expressMoney as double. Moving a double value in here needs a narrowing cast, which can
     * round: 10.123456789 is stored as about 10.123457.
     */
    private float expressMoney;
    private String expressName;
    private double first;        //初重
    private double firstFee;     //首重
    /**
     * None of the flag fields is range checked. A setter accepts any int, and a bean that was
     * never filled reports 0 for every flag.
     */
    private int flag_dewu;  //得物平台：0-不是 1-是
    private int flag_jb;    //境宝：0-不是 1-是
    private int flag_ls;    //邻水标识：0-不是 1-是
    private int flag_qh;        //气候标识：0-不是 1-是
    private int flag_th;   //退货标识：0-不是 1-是
    private int flag_yn;       //云南标识：0-不是 1-是
    private int flag_ys;   //易碎：0-不是 1-是

    private String itemNo;
    private String jbValue;
    private long flagId;
    private String lsValue;
    private String mini_desc;   //最小免送说明
    private String noReturnsDeadline;//不退换货的最后期限
    private int postageType;    //邮费规则，0-售卖、1-只免邮
    private String preTip;
    /**
     * Null until setProduDtos runs. The setter stores the given list and the getter returns it, so
     * later edits made through either reference are seen by this bean and by any clone of it.
     */
    private List<CartSizeBean> produDtos;
    private long productId;
    private String productName;
    /**
     * The accessors isSelect and setSelect form a JavaBeans property named select, not isSelect,
     * so accessor-based mapping and field-based mapping see different names for this value.
     */
    private boolean isSelect;
    private String returnDesc;
    /**
     * A Double, unlike the primitive fees, so it stays null until set. Unboxing getReducePrice()
     * into a double while it is null throws NullPointerException.
     */
    private Double reducePrice;
    private int screenType;
    private List<CartSourceDescBean> sourceDescList;
    private String text;
    /**
     * Held as a String here but as a long in CartGoodsBean. Carrying a user id between the two
     * needs a conversion such as Long.parseLong, which throws on non-numeric text.
     */
    private String userId;
    private String value;
    private int wareHouseFlag;
    private long wareHouseId;
    private String wareHouseName;
    private String warehouseMark;

    public double getContinueCount() {
        return continueCount;
    }

    public double getContinueFee() {
        return continueFee;
    }

    public String getDewuValue() {
        return dewuValue;
    }

    public float getExpressMoney() {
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

    public long getFlagId() {
        return flagId;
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

    public int getPostageType() {
        return postageType;
    }

    public String getPreTip() {
        return preTip;
    }

    public List<CartSizeBean> getProduDtos() {
        return produDtos;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Double getReducePrice() {
        return reducePrice;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public int getScreenType() {
        return screenType;
    }

    public List<CartSourceDescBean> getSourceDescList() {
        return sourceDescList;
    }

    public String getText() {
        return text;
    }

    public String getUserId() {
        return userId;
    }

    public String getValue() {
        return value;
    }

    public int getWareHouseFlag() {
        return wareHouseFlag;
    }

    public long getWareHouseId() {
        return wareHouseId;
    }

    public String getWareHouseName() {
        return wareHouseName;
    }

    public String getWarehouseMark() {
        return warehouseMark;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setContinueCount(double continueCount) {
        this.continueCount = continueCount;
    }

    public void setContinueFee(double continueFee) {
        this.continueFee = continueFee;
    }

    public void setDewuValue(String dewuValue) {
        this.dewuValue = dewuValue;
    }

    public void setExpressMoney(float expressMoney) {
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

    public void setPreTip(String preTip) {
        this.preTip = preTip;
    }

    public void setProduDtos(List<CartSizeBean> produDtos) {
        this.produDtos = produDtos;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReducePrice(Double reducePrice) {
        this.reducePrice = reducePrice;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSourceDescList(List<CartSourceDescBean> sourceDescList) {
        this.sourceDescList = sourceDescList;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWareHouseFlag(int wareHouseFlag) {
        this.wareHouseFlag = wareHouseFlag;
    }

    public void setWareHouseId(long wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }

    public void setWarehouseMark(String warehouseMark) {
        this.warehouseMark = warehouseMark;
    }

    /**
     * super.clone copies every field value. Primitives, String and Double values become
     * independent, but produDtos and sourceDescList still point at the original lists, so adding
     * an item to one bean's list shows up in the other. Calling a setter with a new list on the
     * clone ends that sharing for that field only. Because the class implements Cloneable,
     * Object.clone does not throw here, but callers must still handle the declared
     * CloneNotSupportedException.
     */
    @Override
    public CartBinderStoreBean clone() throws CloneNotSupportedException {

        CartBinderStoreBean clonebean = (CartBinderStoreBean) super.clone();
        return clonebean;
    }
}
