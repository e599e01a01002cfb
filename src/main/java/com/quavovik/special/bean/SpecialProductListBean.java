/*
 * Describes one entry in a multi-type product list: a product's ids, category names, prices, sale
 * counts, stock values, promotion and topic data, and the view type it is shown with. It
 * implements MultiItemEntity so the imported adapter library's multi-type adapter can read
 * getItemType for each item. It also implements Serializable so whole items can be serialized.
 * Every other member is a plain field with one getter and setter that store and return values
 * unchanged, with no validation and no links between related fields.
 */
package com.quavovik.special.bean;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Serialization writes every field, and with no serialVersionUID declared, any field change alters
 * the derived version, so items serialized before the change no longer load.
 */
public class SpecialProductListBean implements MultiItemEntity, Serializable {
    /**
     * Defaults to 0 until setItemType is called, so items never given a type all report view type
     * 0 to the adapter.
     */
    private int itemType;
    /**
     * Ids, discount and most prices are Strings here, while SpecialGoodsBean uses long and double,
     * so arithmetic needs parsing; Integer.parseInt on non-numeric text such as "abc" throws
     * NumberFormatException.
     */
    private String brandId;
    private String brandName;
    private String btnid;
    private String cid;
    private String cnameOne;
    private String cnameThree;
    private String cnameTwo;
    private String descrp;
    private String discount;
    private String flagId;
    private String goodsNo;
    private String id;
    private double marketPrice;
    private String material_desc;
    private int orderNum;
    private String picPath;
    private String productId;
    private String productIds;
    private String productName;
    /**
     * A boxed Double defaulting to null, unlike the primitive marketPrice, which defaults to 0.0;
     * code that unboxes getProxyPrice() into a double throws NullPointerException when no price
     * was set.
     */
    private Double proxyPrice;
    private String season;
    private String sex;
    private String speciaReduceAmount;
    private String specialPrice;
    private String subCate;
    private String title;
    private String topCate;

    /**
     * The accessors isAlreadyShow and setAlreadyShow expose this as a property named alreadyShow,
     * while field-based tools see isAlreadyShow; it defaults to false.
     */
    private boolean isAlreadyShow;
    private String plateId;
    private String prod_desc;

    /**
     * These counts are ints defaulting to 0, but seckill_month_order_num and tehui_month_order_num
     * below are Strings, so mixing them needs parsing first: 5 + "3" concatenates to "53" instead
     * of giving 8.
     */
    private int month_order_num;
    private int preferentialNum;
    /**
     * Stock values are stored independently of the sale counts; no setter checks that a count fits
     * within a stock value, so negative or larger numbers are kept as given.
     */
    private int time_stock;
    private int month_true_num;
    private int seckill_time_stock;
    private int seckill_true_num;
    private String onsale_date;
    private String tech_points;
    private String search;
    /**
     * Separate from itemType: setType does not change what getItemType returns, so code that picks
     * the view type must call setItemType.
     */
    private int type;

    /**
     * Not linked to any SpecialPlateListBean; setPlateId and setPlateName store only what the
     * caller passes, so an item can name a plate different from the one whose list holds it.
     */
    private String plateName;

    private String seckill_month_order_num;
    private String tehui_month_order_num;

    private String topicUrl;
    private String showMs;
    private String preDiscountPrice;
    private String saveType;
    private String preDiscount;
    /**
     * Defaults to 0, which cannot be told apart from an explicitly set 0.
     */
    private int tabIndex;
    /**
     * Stored as given with no range check and never derived from the counts; a caller computing 30
     * of 120 with ints gets 30 / 120 = 0, so one operand needs a cast to double to get 0.25.
     */
    private double soldPercent;


    /**
     * A String, so ordering items by it is lexical unless parsed: "12" sorts before "3".
     */
    private String sortId;
    private String topicId;
    private String topicName;
    private String sname;

    public String getSpeciaReduceAmount() {
        return speciaReduceAmount;
    }

    public void setSpeciaReduceAmount(String speciaReduceAmount) {
        this.speciaReduceAmount = speciaReduceAmount;
    }

    public String getDescrp() {
        return descrp;
    }

    public void setDescrp(String descrp) {
        this.descrp = descrp;
    }

    public String getPlateId() {
        return plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBtnid() {
        return btnid;
    }

    public void setBtnid(String btnid) {
        this.btnid = btnid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCnameOne() {
        return cnameOne;
    }

    public void setCnameOne(String cnameOne) {
        this.cnameOne = cnameOne;
    }

    public String getCnameThree() {
        return cnameThree;
    }

    public void setCnameThree(String cnameThree) {
        this.cnameThree = cnameThree;
    }

    public String getCnameTwo() {
        return cnameTwo;
    }

    public void setCnameTwo(String cnameTwo) {
        this.cnameTwo = cnameTwo;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFlagId() {
        return flagId;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getMaterial_desc() {
        return material_desc;
    }

    public void setMaterial_desc(String material_desc) {
        this.material_desc = material_desc;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductIds() {
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Double getProxyPrice() {
        return proxyPrice;
    }

    public void setProxyPrice(Double proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(String specialPrice) {
        this.specialPrice = specialPrice;
    }

    public String getSubCate() {
        return subCate;
    }

    public void setSubCate(String subCate) {
        this.subCate = subCate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopCate() {
        return topCate;
    }

    public void setTopCate(String topCate) {
        this.topCate = topCate;
    }

    public boolean isAlreadyShow() {
        return isAlreadyShow;
    }

    public void setAlreadyShow(boolean alreadyShow) {
        isAlreadyShow = alreadyShow;
    }

    public String getProd_desc() {
        return prod_desc;
    }

    public void setProd_desc(String prod_desc) {
        this.prod_desc = prod_desc;
    }

    /**
     * Returns the stored itemType unchanged, so an item's view type changes only through
     * setItemType.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getMonth_order_num() {
        return month_order_num;
    }

    public void setMonth_order_num(int month_order_num) {
        this.month_order_num = month_order_num;
    }

    public int getPreferentialNum() {
        return preferentialNum;
    }

    public void setPreferentialNum(int preferentialNum) {
        this.preferentialNum = preferentialNum;
    }

    public int getTime_stock() {
        return time_stock;
    }

    public void setTime_stock(int time_stock) {
        this.time_stock = time_stock;
    }

    public int getMonth_true_num() {
        return month_true_num;
    }

    public void setMonth_true_num(int month_true_num) {
        this.month_true_num = month_true_num;
    }

    public int getSeckill_time_stock() {
        return seckill_time_stock;
    }

    public void setSeckill_time_stock(int seckill_time_stock) {
        this.seckill_time_stock = seckill_time_stock;
    }

    public String getOnsale_date() {
        return onsale_date;
    }

    public void setOnsale_date(String onsale_date) {
        this.onsale_date = onsale_date;
    }

    public int getSeckill_true_num() {
        return seckill_true_num;
    }

    public void setSeckill_true_num(int seckill_true_num) {
        this.seckill_true_num = seckill_true_num;
    }

    public String getTech_points() {
        return tech_points;
    }

    public void setTech_points(String tech_points) {
        this.tech_points = tech_points;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public String getSeckill_month_order_num() {
        return seckill_month_order_num;
    }

    public void setSeckill_month_order_num(String seckill_month_order_num) {
        this.seckill_month_order_num = seckill_month_order_num;
    }

    public String getTehui_month_order_num() {
        return tehui_month_order_num;
    }

    public void setTehui_month_order_num(String tehui_month_order_num) {
        this.tehui_month_order_num = tehui_month_order_num;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }

    public String getShowMs() {
        return showMs;
    }

    public void setShowMs(String showMs) {
        this.showMs = showMs;
    }

    public String getPreDiscountPrice() {
        return preDiscountPrice;
    }

    public void setPreDiscountPrice(String preDiscountPrice) {
        this.preDiscountPrice = preDiscountPrice;
    }

    public String getSaveType() {
        return saveType;
    }

    public void setSaveType(String saveType) {
        this.saveType = saveType;
    }

    public String getPreDiscount() {
        return preDiscount;
    }

    public void setPreDiscount(String preDiscount) {
        this.preDiscount = preDiscount;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public double getSoldPercent() {
        return soldPercent;
    }

    public void setSoldPercent(double soldPercent) {
        this.soldPercent = soldPercent;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }
}
