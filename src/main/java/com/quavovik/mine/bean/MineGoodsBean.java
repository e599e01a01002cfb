/*
 * Holds one product row, mixing snake_case and camelCase field names, a nested GoodsRankTag and
 * collection details. Every accessor stores or returns its field unchanged, so unset numbers read
 * 0 while strings and the tag read null. Java keeps each name exactly as written, so a name-based
 * mapper fills a field only when its key matches that spelling.
 */
package com.quavovik.mine.bean;

import com.quavovik.recommend.bean.GoodsRankTag;

import java.io.Serializable;

public class MineGoodsBean implements Serializable {

   /**
    * product_img and pic_url, and product_name and name, are separate fields; the class never
    * falls back from one to the other.
    */
   private String product_img ;
   private String product_name ;
   /**
    * type, status and sort are Strings, so compare them with equals, not ==.
    */
   private String type ;
   private String status ;
   private String name ;
   private String sort ;
   private String created ;
   private String adder ;
   private String season ;
   private String cname ;
   private String bname ;
   private String source ;
   private String cid ;
   private String group_type ;
   /**
    * An int flag, not a boolean; 0 when unset.
    */
   private int wealthCodeRecommendFlag ;
   private double marketPrice ;
   /**
    * Prices and discount are doubles, so values are approximate in binary; round when formatting.
    */
   private double discount ;

   private int monthOrderNum;
   private String group_title ;
   private String pic_url ;
   /**
    * Its accessors are getProxyProce and setProxyProce, matching the field name exactly.
    */
   private double proxyProce;
   private String goods_no;//产品号
   /**
    * Held as a String while id below is a long; the two are unrelated in this class.
    */
   private String collectId;
   private int priceCountState ;

   /**
    * A nested object that stays null until set; check for null before reading its contents.
    */
   private GoodsRankTag goodsRankTag ;//标签标识

   /**
    * Accessors are sorted by name with getters before setters; the second field group further down
    * follows the same layout.
    */
   public String getAdder() {
      return adder;
   }

   public String getBname() {
      return bname;
   }

   public String getCid() {
      return cid;
   }

   public String getCname() {
      return cname;
   }

   public String getCreated() {
      return created;
   }

   public GoodsRankTag getGoodsRankTag() {
      return goodsRankTag;
   }

   public double getDiscount() {
      return discount;
   }

   public String getGoods_no() {
      return goods_no;
   }

   public String getGroup_title() {
      return group_title;
   }

   public String getGroup_type() {
      return group_type;
   }

   public double getMarketPrice() {
      return marketPrice;
   }

   public int getMonthOrderNum() {
      return monthOrderNum;
   }

   public String getName() {
      return name;
   }

   public String getPic_url() {
      return pic_url;
   }

   public int getPriceCountState() {
      return priceCountState;
   }

   public String getProduct_img() {
      return product_img;
   }

   public String getProduct_name() {
      return product_name;
   }

   public double getProxyProce() {
      return proxyProce;
   }

   public String getSeason() {
      return season;
   }

   public String getSort() {
      return sort;
   }

   public String getSource() {
      return source;
   }

   public String getStatus() {
      return status;
   }

   public String getType() {
      return type;
   }

   public int getWealthCodeRecommendFlag() {
      return wealthCodeRecommendFlag;
   }

   public void setAdder(String adder) {
      this.adder = adder;
   }

   public void setBname(String bname) {
      this.bname = bname;
   }

   public void setCid(String cid) {
      this.cid = cid;
   }

   public void setCname(String cname) {
      this.cname = cname;
   }

   public void setCreated(String created) {
      this.created = created;
   }

   public void setDiscount(double discount) {
      this.discount = discount;
   }

   public void setGoodsRankTag(GoodsRankTag goodsRankTag) {
      this.goodsRankTag = goodsRankTag;
   }

   public void setGoods_no(String goods_no) {
      this.goods_no = goods_no;
   }

   public void setGroup_title(String group_title) {
      this.group_title = group_title;
   }

   public void setGroup_type(String group_type) {
      this.group_type = group_type;
   }

   public void setMarketPrice(double marketPrice) {
      this.marketPrice = marketPrice;
   }

   public void setMonthOrderNum(int monthOrderNum) {
      this.monthOrderNum = monthOrderNum;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setPic_url(String pic_url) {
      this.pic_url = pic_url;
   }

   public void setPriceCountState(int priceCountState) {
      this.priceCountState = priceCountState;
   }

   public void setProduct_img(String product_img) {
      this.product_img = product_img;
   }

   public void setProduct_name(String product_name) {
      this.product_name = product_name;
   }

   public void setProxyProce(double proxyProce) {
      this.proxyProce = proxyProce;
   }

   public void setSeason(String season) {
      this.season = season;
   }

   public void setSort(String sort) {
      this.sort = sort;
   }

   public void setSource(String source) {
      this.source = source;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public void setType(String type) {
      this.type = type;
   }

   public void setWealthCodeRecommendFlag(int wealthCodeRecommendFlag) {
      this.wealthCodeRecommendFlag = wealthCodeRecommendFlag;
   }

   /**
    * Declared after the first block of accessors but behaves the same way: plain storage, 0 or
    * null until set.
    */
   private long id;
   /**
    * collectNum and collect are Strings, not numbers, so any count held here must be parsed before
    * arithmetic.
    */
   private String collectNum;
   private String collect;
   /**
    * An int tag kept per row and returned as is; its values are decided outside this class.
    */
   private int itemType;

   public String getCollect() {
      return collect;
   }

   public long getId() {
      return id;
   }

   public int getItemType() {
      return itemType;
   }

   public String getCollectId() {
      return collectId;
   }

   public String getCollectNum() {
      return collectNum;
   }

   public void setCollect(String collect) {
      this.collect = collect;
   }

   public void setId(long id) {
      this.id = id;
   }

   public void setItemType(int itemType) {
      this.itemType = itemType;
   }

   public void setCollectId(String collectId) {
      this.collectId = collectId;
   }

   public void setCollectNum(String collectNum) {
      this.collectNum = collectNum;
   }
}
