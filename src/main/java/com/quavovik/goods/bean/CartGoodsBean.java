/*
 * Describes one goods entry in the cart: ids, names, prices, weight, status values and the list of
 * CartStorageBean items under it. Its accessors do no checking or calculation. A CartManifestBean
 * holds a list of these, and each of these holds its own storage list, forming a three-level tree.
 * clone copies the entry shallowly, so the tree below it is shared with the original.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

public class CartGoodsBean implements Serializable, Cloneable {

    private long bulkId;   //团购id（0：非团购商品；<0:团购已结束；团购状态id）
    private String createTime;
    private String entrance; //商品入口
    private long flagId;    //商品id
    /**
     * Has no initializer, so a bean that is never given a value here reports 0.
     */
    private int goods_list_property;   //商品列表默认1
    private boolean isEdit;   //是否可以编辑
    private int isInvalid;   //是否失效：0-不是 1-是
    /**
     * The explicit false matches the default. Through the accessors this property is named select,
     * and isEdit is likewise exposed as edit.
     */
    private boolean isSelect = false;         //是否被选中

    private long manifestId;     //活动ID
    private double marketPrice;  //市场价
    private String picIUrl;
    /**
     * Null until set. A shallow clone shares this same list, so give the clone a new list through
     * setProductList before adding or removing items on it alone.
     */
    private List<CartStorageBean> productList;   //对应属性的产品数据
    private long productId;
    private String productName;
    private String productNo;
    private int productType;//池单状态(0：否，1：是)
    /**
     * An int, while productId, userId and the other ids are long; an address id above
     * Integer.MAX_VALUE, 2147483647, would not fit.
     */
    private int addressId;//地址id
    /**
     * A long here but a String in CartBinderStoreBean, so moving the id between them needs
     * String.valueOf or Long.parseLong.
     */
    private long userId;
    private double weight;  //重量
    private boolean isMultiAddress; //是否使用了多地址下单

    public int getAddressId() {
        return addressId;
    }

    public long getBulkId() {
        return bulkId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEntrance() {
        return entrance;
    }

    public long getFlagId() {
        return flagId;
    }

    public int getGoods_list_property() {
        return goods_list_property;
    }

    public int getIsInvalid() {
        return isInvalid;
    }

    public long getManifestId() {
        return manifestId;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getPicIUrl() {
        return picIUrl;
    }

    public long getProductId() {
        return productId;
    }

    public List<CartStorageBean> getProductList() {
        return productList;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public int getProductType() {
        return productType;
    }

    public long getUserId() {
        return userId;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isMultiAddress() {
        return isMultiAddress;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setBulkId(long bulkId) {
        this.bulkId = bulkId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setFlagId(long flagId) {
        this.flagId = flagId;
    }

    public void setGoods_list_property(int goods_list_property) {
        this.goods_list_property = goods_list_property;
    }

    public void setIsInvalid(int isInvalid) {
        this.isInvalid = isInvalid;
    }

    public void setManifestId(long manifestId) {
        this.manifestId = manifestId;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMultiAddress(boolean multiAddress) {
        isMultiAddress = multiAddress;
    }

    public void setPicIUrl(String picIUrl) {
        this.picIUrl = picIUrl;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductList(List<CartStorageBean> productList) {
        this.productList = productList;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * 浅拷贝，引用类型字段与原对象共享
     */
    @Override
    public CartGoodsBean clone() throws CloneNotSupportedException {

        // After this copy, primitives and Strings change independently, but productList is the
        // same object in both beans. Adding or removing an item through either one is visible in
        // the other.
        CartGoodsBean clonebean = (CartGoodsBean) super.clone();
        return clonebean;
    }
}
