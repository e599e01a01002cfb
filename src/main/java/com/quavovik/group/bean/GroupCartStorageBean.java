/*
 * Holds a group of GroupCartSizeBean rows in produDtos together with one warehouse's identity, its
 * postage rule (postageType, first and continued weight with their fees), the amounts expressMoney
 * and totalMoney, and return and shipping-service flags. Instances sit in the productList of
 * GroupCartGoodsBean. Every member is a stored field with a getter and setter; no fee, total or
 * count is computed here, so totalNum, totalMoney and expressMoney hold whatever the caller set
 * and are not kept in step with produDtos.
 */
package com.quavovik.group.bean;

import java.io.Serializable;
import java.util.List;

public class GroupCartStorageBean implements Serializable, Cloneable {

    private double totalMoney;
    /**
     * Left at 0 when never set, which is neither listed value.
     */
    private int postageType;//1:包邮 2:不包邮
    private double first;//首重 千克
    private double continueCount;//续重 千克
    private double continueFee;//续重金额
    private int totalNum;
    /**
     * expressMoney and totalMoney are plain doubles, so sums can carry binary rounding, e.g. 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double expressMoney;
    private String expressName;
    private String remark;
    private long wareHouseId;
    private long manifestId;
    private String wareHouseName;
    /**
     * An int code, while warehouseMark holds its codes as a String, e.g. "1" rather than 1, so the
     * two cannot be compared directly.
     */
    private int wareHouseFlag;//仓库类型
    private int addressId;
    private boolean isSelect;
    private long productId;
    private long flagId;
    private String productName;
    /**
     * Each flag_ field is 0 when never set, a value outside every code pair listed in these
     * comments.
     */
    private int flag_th;//1:支持退货 2：不支持退货
    private int flag_qh;//1:支持七天无理由退货 2：不支持七天无理由退货
    private int flag_yn;//100:韩运直邮 101：韩运内贸
    private int flag_ys;//1:商家包邮入口 2:活动包邮入口
    private int flag_ls;//1:支持流水单 2:不支持流水单
    private String returnDesc;
    /**
     * Stored unconverted; since first and continueCount are in kilograms, compare against them
     * only after the caller has done the conversion.
     */
    private double weight;//商品重量（接口返回的原始单位，需要转换成kg）
    /**
     * A String, so codes are matched with equals("1") rather than ==, and a null mark matches none
     * of them.
     */
    private String warehouseMark;//仓库标识 1-韩国仓，2-国内仓, 3-美仓
    /**
     * A String here, while GroupCartGoodsBean keeps userId as a long, so moving it between the two
     * needs an explicit conversion.
     */
    private String userId;
    private double firstFee;//首重金额
    private String preTip;//特殊提示
    private String itemNo;
    /**
     * Kept as text with no date parsing here.
     */
    private String noReturnsDeadline;//不得退货期限
    /**
     * isShowDelete() and setShowDelete expose the JavaBeans property showDelete, just as isSelect
     * and setSelect expose select.
     */
    private boolean isShowDelete;//是否展示删除
    private String mini_desc;
    private String value;
    private String dewuValue;
    private String jbValue;
    private String lsValue;
    /**
     * Neither this flag nor flag_dewu lists its codes; both are 0 when never set.
     */
    private int flag_jb;//138特卖 是否支持精包
    private int flag_dewu;//是否支持得物发货
    /**
     * Stored and returned by reference, so the caller's list and this bean's list are the same
     * object; null is kept as null.
     */
    private List<GroupCartSizeBean> produDtos;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getFlag_jb() {
        return flag_jb;
    }

    public void setFlag_jb(int flag_jb) {
        this.flag_jb = flag_jb;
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

    public String getLsValue() {
        return lsValue;
    }

    public void setLsValue(String lsValue) {
        this.lsValue = lsValue;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public String getNoReturnsDeadline() {
        return noReturnsDeadline;
    }

    public void setNoReturnsDeadline(String noReturnsDeadline) {
        this.noReturnsDeadline = noReturnsDeadline;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getPreTip() {
        return preTip;
    }

    public void setPreTip(String preTip) {
        this.preTip = preTip;
    }

    public double getFirstFee() {
        return firstFee;
    }

    public void setFirstFee(double firstFee) {
        this.firstFee = firstFee;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getWarehouseMark() {
        return warehouseMark;
    }

    public void setWarehouseMark(String warehouseMark) {
        this.warehouseMark = warehouseMark;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public int getFlag_ys() {
        return flag_ys;
    }

    public void setFlag_ys(int flag_ys) {
        this.flag_ys = flag_ys;
    }

    public int getFlag_ls() {
        return flag_ls;
    }

    public void setFlag_ls(int flag_ls) {
        this.flag_ls = flag_ls;
    }

    public int getFlag_qh() {
        return flag_qh;
    }

    public void setFlag_qh(int flag_qh) {
        this.flag_qh = flag_qh;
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

    public long getFlagId() {
        return flagId;
    }

    public void setFlagId(long flagId) {
        this.flagId = flagId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getPostageType() {
        return postageType;
    }

    public void setPostageType(int postageType) {
        this.postageType = postageType;
    }

    public double getFirst() {
        return first;
    }

    public void setFirst(double first) {
        this.first = first;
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

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public double getExpressMoney() {
        return expressMoney;
    }

    public void setExpressMoney(double expressMoney) {
        this.expressMoney = expressMoney;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getWareHouseName() {
        return wareHouseName;
    }

    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }

    public int getWareHouseFlag() {
        return wareHouseFlag;
    }

    public void setWareHouseFlag(int wareHouseFlag) {
        this.wareHouseFlag = wareHouseFlag;
    }

    public List<GroupCartSizeBean> getProduDtos() {
        return produDtos;
    }

    public void setProduDtos(List<GroupCartSizeBean> produDtos) {
        this.produDtos = produDtos;
    }

    public String getMini_desc() {
        return mini_desc;
    }

    public void setMini_desc(String mini_desc) {
        this.mini_desc = mini_desc;
    }

    public int getFlag_dewu() {
        return flag_dewu;
    }

    public void setFlag_dewu(int flag_dewu) {
        this.flag_dewu = flag_dewu;
    }

    /**
     * Shallow copy through Object.clone: the clone and the original share the produDtos list and
     * its GroupCartSizeBean objects, so selecting a size through one is seen through the other;
     * separate rows need GroupCartSizeBean.clone on each and a new list passed to setProduDtos.
     */
    @Override
    public GroupCartStorageBean clone() throws CloneNotSupportedException {
        return (GroupCartStorageBean) super.clone();
    }
}
