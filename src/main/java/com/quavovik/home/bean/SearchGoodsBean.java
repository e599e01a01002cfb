/*
 * Holds one goods entry from a search as plain fields with get/set pairs and no logic beyond
 * storage: each getter returns the stored value or reference as is, and each setter overwrites it.
 * Besides product data such as prices, category names, brand, stock and monthly order figures, it
 * carries row-state flags for empty, large-picture, title, skeleton and exposure, and all of them
 * are false on construction. MultiItemEntity lets the adapter library's multi-type list adapters
 * ask the bean for its row type.
 */
package com.quavovik.home.bean;

import com.quavovik.recommend.bean.GoodsRankTag;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Search result item. It implements MultiItemEntity, and its getItemType answer is eisFlag itself, so changing
 * eisFlag also changes the reported item type. Serializing this bean also serializes eisArray and
 * goodsRankTag, so their runtime types must be serializable too.
 */
public class SearchGoodsBean implements Serializable , MultiItemEntity {

    /**
     * 商品类型
     */
    private int eisFlag;
    /**
     * Stock indicator stored as an int rather than a boolean; it reads 0 until setIs_stock runs,
     * and no code here gives meaning to any value.
     */
    private int is_stock;
    private int wealthCodeRecommendFlag;
    /**
     * 推荐理由列表
     */

    private List<String> eisArray;
    /**
     * Kept apart from addTime: neither setter touches the other field, so a reader relying on both
     * needs both filled.
     */
    private String strAddTime;
    private String addTime;
    private String modified;
    private String title; // title为中文，productName为英文
    private String colorNo;
    private String picPath;
    /**
     * productId, brandId and cid are long and start at 0, so 0 is what each reads before its
     * setter runs.
     */
    private long productId;
    private String itemNo;
    private String productName;
    /**
     * Page number stored on each item; the bean does not derive it, so it is 0 unless the caller
     * sets it.
     */
    private int currentPage;
    private long brandId;
    private String brandName;
    private String color_desc;
    private String goodsNo;
    private long cid;
    private String materialDesc;
    private String season_text;
    private String subCate;
    /**
     * Held separately from monthOrderNumStr; setMonthOrderNum does not refresh the text form, so
     * code changing one value must set the other itself.
     */
    private long monthOrderNum;
    /**
     * Prices and discount are binary doubles, so decimal values such as 0.1 are held
     * approximately; round or format them before showing or comparing.
     */
    private double marketPrice;

    private double weight;
    private String sex;
    private String size;
    private String updateNewGoodsTag;
    private String season;
    private String topCate;
    private String source;
    private double discount;
    private String cnameThree;
    private String cnameTwo;
    private String cnameOne;
    private String lowestDiscountWarehouseName;
    private double proxyPrice;
    private String messageTypeDetail;
    private String monthOrderNumStr;
    /**
     * Unlike the double price fields, this amount is text, stored exactly as the caller passes it.
     */
    private String reduceMoney;

    /**
     * These flags describe how the row is shown rather than the product; their setters drop the is
     * prefix, as in setEmpty and setBig.
     */
    private boolean isEmpty; // 是否是空数据
    private boolean isBig; // 是否是大图片模式

    private boolean isTitle; // 是否是title
    private boolean isSkeleton; //是否是骨架
    /**
     * Null until setGoodsRankTag runs; the bean only keeps the reference.
     */
    private GoodsRankTag goodsRankTag;

    private boolean isAlreadyExposure;


    /**
     * Leaves every field at its Java default: numbers 0, flags false, and strings, the list and
     * the rank tag null, so readers must be ready for null text.
     */
    public SearchGoodsBean() {
    }

    public int getEisFlag() {
        return eisFlag;
    }

    /**
     * Looks at nothing else, so beans with equal eisFlag report the same type even if one is
     * flagged empty, title or skeleton.
     */
    @Override
    public int getItemType() {
        return eisFlag;
    }

    public void setEisFlag(int eisFlag) {
        this.eisFlag = eisFlag;
    }

    public String getStrAddTime() {
        return strAddTime;
    }

    public void setStrAddTime(String strAddTime) {
        this.strAddTime = strAddTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColorNo() {
        return colorNo;
    }

    public void setColorNo(String colorNo) {
        this.colorNo = colorNo;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public long getBrandId() {
        return brandId;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getColor_desc() {
        return color_desc;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public long getCid() {
        return cid;
    }

    public void setCid(long cid) {
        this.cid = cid;
    }

    public String getMaterialDesc() {
        return materialDesc;
    }

    public void setMaterialDesc(String materialDesc) {
        this.materialDesc = materialDesc;
    }

    public String getSeason_text() {
        return season_text;
    }

    public void setSeason_text(String season_text) {
        this.season_text = season_text;
    }

    public String getSubCate() {
        return subCate;
    }

    public void setSubCate(String subCate) {
        this.subCate = subCate;
    }

    public long getMonthOrderNum() {
        return monthOrderNum;
    }

    public void setMonthOrderNum(long monthOrderNum) {
        this.monthOrderNum = monthOrderNum;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUpdateNewGoodsTag() {
        return updateNewGoodsTag;
    }

    public void setUpdateNewGoodsTag(String updateNewGoodsTag) {
        this.updateNewGoodsTag = updateNewGoodsTag;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getTopCate() {
        return topCate;
    }

    public void setTopCate(String topCate) {
        this.topCate = topCate;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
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

    public String getCnameOne() {
        return cnameOne;
    }

    public void setCnameOne(String cnameOne) {
        this.cnameOne = cnameOne;
    }

    public String getLowestDiscountWarehouseName() {
        return lowestDiscountWarehouseName;
    }

    public void setLowestDiscountWarehouseName(String lowestDiscountWarehouseName) {
        this.lowestDiscountWarehouseName = lowestDiscountWarehouseName;
    }

    public double getProxyPrice() {
        return proxyPrice;
    }

    public void setProxyPrice(double proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    public String getMessageTypeDetail() {
        return messageTypeDetail;
    }

    public void setMessageTypeDetail(String messageTypeDetail) {
        this.messageTypeDetail = messageTypeDetail;
    }

    public String getMonthOrderNumStr() {
        return monthOrderNumStr;
    }

    public void setMonthOrderNumStr(String monthOrderNumStr) {
        this.monthOrderNumStr = monthOrderNumStr;
    }

    public String getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    public int getWealthCodeRecommendFlag() {
        return wealthCodeRecommendFlag;
    }

    public void setWealthCodeRecommendFlag(int wealthCodeRecommendFlag) {
        this.wealthCodeRecommendFlag = wealthCodeRecommendFlag;
    }

    public List<String> getEisArray() {
        return eisArray;
    }

    public void setEisArray(List<String> eisArray) {
        this.eisArray = eisArray;
    }

    public int getIs_stock() {
        return is_stock;
    }

    public void setIs_stock(int is_stock) {
        this.is_stock = is_stock;
    }

    /**
     * Returns only the stored flag; it does not check eisArray, the title or any other field for
     * content.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public boolean isBig() {
        return isBig;
    }

    public void setBig(boolean big) {
        isBig = big;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * Overloads the String setTitle above; Java picks by argument type, so setTitle(true) sets the
     * title-row flag while setTitle("text") sets the title text. Read the flag with isTitle and
     * the text with getTitle.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public boolean isSkeleton() {
        return isSkeleton;
    }

    public void setSkeleton(boolean skeleton) {
        isSkeleton = skeleton;
    }

    public GoodsRankTag getGoodsRankTag() {
        return goodsRankTag;
    }

    public void setGoodsRankTag(GoodsRankTag goodsRankTag) {
        this.goodsRankTag = goodsRankTag;
    }

    public boolean isAlreadyExposure() {
        return isAlreadyExposure;
    }

    /**
     * Only records the flag; nothing in this bean sets it back to false, so clearing it takes an
     * explicit call with false.
     */
    public void setAlreadyExposure(boolean alreadyExposure) {
        isAlreadyExposure = alreadyExposure;
    }
}
