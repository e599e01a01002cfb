/*
 * Describes one warehouse offer of a product: an id and name, many int flags, text values and
 * deadlines, a price and discount, a nested policy object, source descriptions and two lists of
 * GoodsSizeBean entries. GoodsDetailBean keeps lists of these, and each one in turn keeps size
 * entries, giving a product to warehouse to size chain. The class holds state only; every field is
 * set and read through a matching accessor, and none is derived from another.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure;
 * adding, removing or retyping a field changes that value, and objects serialized before the
 * change can no longer be read.
 */
public class GoodsStorageBean implements Serializable {

    private String des;
    private String warehouse_mark;
    private SupportPolicyBean appWarehousePolicyFxInfoVo;
    /**
     * inventorys and noRecommendInventorys are separate lists of the same element type; the
     * setters keep the caller's list and the getters return it, nothing here copies or merges
     * them, and either list may be null.
     */
    private List<GoodsSizeBean> inventorys;
    /**
     * wealthCodeWareHouseFlag, pickingRate and wareHouseFlag are ints with no range check and read
     * 0 until set.
     */
    private int wealthCodeWareHouseFlag;
    private int pickingRate;
    private int wareHouseFlag;
    private long id;
    private String wareHouseName;
    /**
     * isEmpty is a stored flag set through setEmpty; isEmpty() returns that flag and does not
     * inspect inventorys, so it can disagree with the real list contents.
     */
    private boolean isEmpty;
    private String dewuValue;//得物值
    private String noReturnsDeadline;//无忧退货期限
    private int supportReturnFlag;
    private String mini_desc;
    /**
     * The seven flag_ fields are independent ints; no code here keeps them consistent, so any
     * combination, including several set at once, can be stored.
     */
    private int flag_dewu;//得物
    private int flag_jb;//极变
    private int flag_qh;//提前送
    private int flag_ys;//包退
    private int flag_ls;//国内真品
    private int flag_th;//不包退
    private int flag_yn;//包退到期
    /**
     * The deadlines and dates are Strings, as are dewuValue, jbValue, lsValue, proxyPrice and
     * priority, so any ordering or arithmetic on them needs parsing by callers.
     */
    private String paperDeadLine;//纸质包退期限
    private String jbValue;//极变值
    /**
     * market_price is a double and discount a float; this class never applies discount to price.
     */
    private double market_price;
    private float discount;
    private String lsValue;//零售值
    private String proxyPrice;//代售
    private String deliveryTime;//发货时间
    private String priority;//优先级
    private String return_desc;//退货
    private String pre_fb_date;//预售发布时间
    private String preTip;
    private List<GoodsSizeBean> noRecommendInventorys;
    /**
     * Stored as a plain int, so values other than 0 and 1 are accepted unchanged.
     */
    private int isThisWarehouse;//0 否 1 是
    /**
     * No bound check; reads 0 when unset.
     */
    private int starScore;//得物星级
    /**
     * sourceDescList and appWarehousePolicyFxInfoVo stay null until set.
     */
    private List<SourceDescBean> sourceDescList;

    public SupportPolicyBean getAppWarehousePolicyFxInfoVo() {
        return appWarehousePolicyFxInfoVo;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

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

    public List<GoodsSizeBean> getInventorys() {
        return inventorys;
    }

    public int getIsThisWarehouse() {
        return isThisWarehouse;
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

    public List<GoodsSizeBean> getNoRecommendInventorys() {
        return noRecommendInventorys;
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

    public String getPreTip() {
        return preTip;
    }

    public String getPre_fb_date() {
        return pre_fb_date;
    }

    public String getPriority() {
        return priority;
    }

    public String getProxyPrice() {
        return proxyPrice;
    }

    public String getReturn_desc() {
        return return_desc;
    }

    public List<SourceDescBean> getSourceDescList() {
        return sourceDescList;
    }

    public int getStarScore() {
        return starScore;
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

    public String getWarehouse_mark() {
        return warehouse_mark;
    }

    public int getWealthCodeWareHouseFlag() {
        return wealthCodeWareHouseFlag;
    }

    /**
     * JavaBeans introspection names this property empty, which matches setEmpty rather than the
     * field name.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public void setAppWarehousePolicyFxInfoVo(SupportPolicyBean appWarehousePolicyFxInfoVo) {
        this.appWarehousePolicyFxInfoVo = appWarehousePolicyFxInfoVo;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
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

    /**
     * Stores the given list reference without copying, so later changes the caller makes to that
     * list show through getInventorys.
     */
    public void setInventorys(List<GoodsSizeBean> inventorys) {
        this.inventorys = inventorys;
    }

    public void setIsThisWarehouse(int isThisWarehouse) {
        this.isThisWarehouse = isThisWarehouse;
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

    /**
     * Keeps the same reference behavior as setInventorys; if a caller passes one list to both
     * setters, both fields point at the same object.
     */
    public void setNoRecommendInventorys(List<GoodsSizeBean> noRecommendInventorys) {
        this.noRecommendInventorys = noRecommendInventorys;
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

    public void setPreTip(String preTip) {
        this.preTip = preTip;
    }

    public void setPre_fb_date(String pre_fb_date) {
        this.pre_fb_date = pre_fb_date;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setProxyPrice(String proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    public void setReturn_desc(String return_desc) {
        this.return_desc = return_desc;
    }

    public void setSourceDescList(List<SourceDescBean> sourceDescList) {
        this.sourceDescList = sourceDescList;
    }

    public void setStarScore(int starScore) {
        this.starScore = starScore;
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

    public void setWarehouse_mark(String warehouse_mark) {
        this.warehouse_mark = warehouse_mark;
    }

    public void setWealthCodeWareHouseFlag(int wealthCodeWareHouseFlag) {
        this.wealthCodeWareHouseFlag = wealthCodeWareHouseFlag;
    }
}
