/*
 * Serializable holder for one warehouse entry of a product: descriptive strings, a set of int
 * flags, ids, price, discount, scores, and two nested lists of size and source entries. Each field
 * has a plain getter and setter; nothing is validated or derived. Entries of this type sit in
 * ActionDetailBean's wareHouses list, so they are serialized along with it.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

public class ActionStorageBean implements Serializable {

    /**
     * All of these string fields start as null until set.
     */
    private String mini_desc, wareHouseName, paperDeadLine, return_desc, des, lsValue, jbValue, dewuValue;
    private String pre_fb_date;
    /**
     * Each flag is an int, so code reading it decides itself which numbers count as set; all of
     * them default to 0.
     */
    private int wareHouseFlag, flag_yn, flag_qh, flag_ls, flag_th, flag_jb, flag_dewu, supportReturnFlag, flag_ys;
    /**
     * Both ids are longs; getId and getProduct_id return them unchanged.
     */
    private long product_id, id;
    private double market_price;
    private int star_score, pickingRate;
    /**
     * Discount is a float while market_price is a double, so mixing them in arithmetic promotes
     * the result to double.
     */
    private float discount;
    private String remark, proxyPrice, noReturnsDeadline, sendTime, priority;
    /**
     * Java serialization of this bean also needs the list elements to be serializable.
     */
    private List<GoodsSizeBean> inventorys;
    private List<SourceDescBean> sourceDescList;

    /**
     * With no declared serialVersionUID, Java derives one from the class shape, so adding or
     * removing fields here makes earlier serialized instances unreadable.
     */
    private boolean isEmpty;

    public String getDes() {
        return des;
    }

    public String getDewuValue() {
        return dewuValue;
    }

    public float getDiscount() {
        return discount;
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

    public long getId() {
        return id;
    }

    /**
     * Returns the stored list reference, so edits through it change this bean.
     */
    public List<GoodsSizeBean> getInventorys() {
        return inventorys;
    }

    public String getJbValue() {
        return jbValue;
    }

    public String getLsValue() {
        return lsValue;
    }

    public double getMarket_price() {
        return market_price;
    }

    public String getMini_desc() {
        return mini_desc;
    }

    public String getNoReturnsDeadline() {
        return noReturnsDeadline;
    }

    public String getPaperDeadLine() {
        return paperDeadLine;
    }

    public int getPickingRate() {
        return pickingRate;
    }

    public String getPre_fb_date() {
        return pre_fb_date;
    }

    public String getPriority() {
        return priority;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getProxyPrice() {
        return proxyPrice;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturn_desc() {
        return return_desc;
    }

    public String getSendTime() {
        return sendTime;
    }

    public List<SourceDescBean> getSourceDescList() {
        return sourceDescList;
    }

    public int getStar_score() {
        return star_score;
    }

    public int getSupportReturnFlag() {
        return supportReturnFlag;
    }

    public int getWareHouseFlag() {
        return wareHouseFlag;
    }

    public String getWareHouseName() {
        return wareHouseName;
    }

    /**
     * The getter for the isEmpty field is isEmpty(), which only returns that stored flag and does
     * not look at the lists.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDewuValue(String dewuValue) {
        this.dewuValue = dewuValue;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    /**
     * The setter is named setEmpty, not setIsEmpty, and writes the isEmpty field.
     */
    public void setEmpty(boolean empty) {
        isEmpty = empty;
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

    public void setId(long id) {
        this.id = id;
    }

    public void setInventorys(List<GoodsSizeBean> inventorys) {
        this.inventorys = inventorys;
    }

    public void setJbValue(String jbValue) {
        this.jbValue = jbValue;
    }

    public void setLsValue(String lsValue) {
        this.lsValue = lsValue;
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public void setMini_desc(String mini_desc) {
        this.mini_desc = mini_desc;
    }

    public void setNoReturnsDeadline(String noReturnsDeadline) {
        this.noReturnsDeadline = noReturnsDeadline;
    }

    public void setPaperDeadLine(String paperDeadLine) {
        this.paperDeadLine = paperDeadLine;
    }

    public void setPickingRate(int pickingRate) {
        this.pickingRate = pickingRate;
    }

    public void setPre_fb_date(String pre_fb_date) {
        this.pre_fb_date = pre_fb_date;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setProxyPrice(String proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturn_desc(String return_desc) {
        this.return_desc = return_desc;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    /**
     * Stores the caller's list reference as given.
     */
    public void setSourceDescList(List<SourceDescBean> sourceDescList) {
        this.sourceDescList = sourceDescList;
    }

    public void setStar_score(int star_score) {
        this.star_score = star_score;
    }

    public void setSupportReturnFlag(int supportReturnFlag) {
        this.supportReturnFlag = supportReturnFlag;
    }

    public void setWareHouseFlag(int wareHouseFlag) {
        this.wareHouseFlag = wareHouseFlag;
    }

    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }
}
