/*
 * Holds one group-buy cart entry for a product, with its storage groups nested in productList;
 * each GroupCartStorageBean in turn carries GroupCartSizeBean rows, so the three classes form a
 * goods, storage, size tree. Every member is a plain field whose setter stores the value as given,
 * without checks or conversion. Fields such as addressId, manifestId, productId,
 * goods_list_property, isSelect and isInvalid reappear at the lower levels, and nothing in these
 * classes copies them from one level to another.
 */
package com.quavovik.group.bean;

import java.io.Serializable;
import java.util.List;

public class GroupCartGoodsBean implements Serializable, Cloneable {

    private long bulkId;
    private long flagId;
    private long productId;
    private String productName;
    private long userId;
    private String picIUrl;
    private String productNo;
    private double marketPrice;
    private String entrance;
    private long manifestId;
    /**
     * 1 自营 2 生态
     */
    private int goods_list_property;
    /**
     * Under JavaBeans naming, isMultiAddress() and setMultiAddress expose a property called
     * multiAddress while the field keeps the is prefix; isSelect and isEdit behave the same way.
     */
    private boolean isMultiAddress;
    /**
     * Stored and returned by reference, so later changes to the list a caller passed in or got
     * back show up in this bean.
     */
    private List<GroupCartStorageBean> productList;
    private boolean isSelect;
    /**
     * An int, while the other ids in this class are long.
     */
    private int addressId;
    private int productType;
    private boolean isEdit;
    /**
     * An unset value is 0, the normal state in the comment on this field.
     */
    private int isInvalid;//是不是失效 0：正常，1：约德已失效，2：约德已过期
    private double weight;
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getIsInvalid() {
        return isInvalid;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isMultiAddress() {
        return isMultiAddress;
    }

    public void setMultiAddress(boolean multiAddress) {
        isMultiAddress = multiAddress;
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

    public List<GroupCartStorageBean> getProductList() {
        return productList;
    }

    public void setProductList(List<GroupCartStorageBean> productList) {
        this.productList = productList;
    }

    public long getBulkId() {
        return bulkId;
    }

    public void setBulkId(long bulkId) {
        this.bulkId = bulkId;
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

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getPicIUrl() {
        return picIUrl;
    }

    public void setPicIUrl(String picIUrl) {
        this.picIUrl = picIUrl;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public long getManifestId() {
        return manifestId;
    }

    public void setManifestId(long manifestId) {
        this.manifestId = manifestId;
    }

    public int getGoods_list_property() {
        return goods_list_property;
    }

    public void setGoods_list_property(int goods_list_property) {
        this.goods_list_property = goods_list_property;
    }

    /**
     * Shallow copy through Object.clone: primitives and String references are copied, but
     * productList is the same list object, so clone.getProductList().add(x) also changes the
     * original, while clone.setProductList(otherList) leaves the original alone; the checked
     * exception is never thrown here because the class implements Cloneable, yet callers must
     * still handle it.
     */
    @Override
    public GroupCartGoodsBean clone() throws CloneNotSupportedException {
        return (GroupCartGoodsBean) super.clone();
    }
}
