/*
 * A serializable data holder for one goods entry in search results, carrying its identifiers, text
 * descriptions, image, prices, discount, sales, ranking tag and a collect flag. It has no logic:
 * each field has one getter and one setter that read or write it directly. Nothing validates or
 * links fields, so callers fill the bean field by field and read it back the same way.
 */
package com.quavovik.look.bean;

import com.quavovik.recommend.bean.GoodsRankTag;

import java.io.Serializable;

/**
 * Implements Serializable without declaring its own serialVersionUID, so the runtime computes one
 * from the class shape and any field change alters it.
 */
public class SearchGoodsBean implements Serializable {

    //款号
    private String goods_no;
    //商品ID
    private long product_id;
    /**
     * The next three name fields are plain strings that no method here checks or relates to one
     * another.
     */
    private String bname;
    private String cname;
    private String sname;
    //颜色
    private String color_desc;
    //材质
    private String material_desc;
    /**
     * Free text stored and returned as is; empty or null values pass through unchanged.
     */
    private String tech_points;
    private String descrp;
    //季节
    private String season;
    //商品标题
    private String appProductTitle;
    //重量
    private double weight;
    //产品描述
    private String prod_desc;
    //图片
    private String pic_url;
    //价格
    private double appProductProxyPrice;
    //原价
    private double market_price;
    //销量
    private String appSales30Str;
    //排名
    private GoodsRankTag goodsRankTag;
    //折扣
    private double appProductDiscount;
    //性别
    private String sex;
    //上架日期
    private String onsale_date;
    //销量
    private int appSales30;
    //收藏标记
    private int isCollect;

    /**
     * Primitive fields read back as 0 or 0.0 until set, while String and GoodsRankTag fields read
     * back as null.
     */
    public double getAppProductDiscount() {
        return appProductDiscount;
    }

    public double getAppProductProxyPrice() {
        return appProductProxyPrice;
    }

    public String getAppProductTitle() {
        return appProductTitle;
    }

    /**
     * The sales count and its string form are separate fields that no method keeps in step, so
     * setting 120 here leaves the string form at whatever was last set.
     */
    public int getAppSales30() {
        return appSales30;
    }

    public String getAppSales30Str() {
        return appSales30Str;
    }

    public String getBname() {
        return bname;
    }

    public String getCname() {
        return cname;
    }

    public String getColor_desc() {
        return color_desc;
    }

    public String getDescrp() {
        return descrp;
    }

    public GoodsRankTag getGoodsRankTag() {
        return goodsRankTag;
    }

    public String getGoods_no() {
        return goods_no;
    }

    /**
     * The collect mark is an int rather than a boolean, so any value is accepted and stored.
     */
    public int getIsCollect() {
        return isCollect;
    }

    public double getMarket_price() {
        return market_price;
    }

    public String getMaterial_desc() {
        return material_desc;
    }

    public String getOnsale_date() {
        return onsale_date;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getProd_desc() {
        return prod_desc;
    }

    /**
     * The product ID is a long and defaults to 0 when never set.
     */
    public long getProduct_id() {
        return product_id;
    }

    public String getSeason() {
        return season;
    }

    public String getSex() {
        return sex;
    }

    public String getSname() {
        return sname;
    }

    public String getTech_points() {
        return tech_points;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Setters assign without range checks, so a negative discount or price is stored as given.
     */
    public void setAppProductDiscount(double appProductDiscount) {
        this.appProductDiscount = appProductDiscount;
    }

    public void setAppProductProxyPrice(double appProductProxyPrice) {
        this.appProductProxyPrice = appProductProxyPrice;
    }

    public void setAppProductTitle(String appProductTitle) {
        this.appProductTitle = appProductTitle;
    }

    public void setAppSales30(int appSales30) {
        this.appSales30 = appSales30;
    }

    public void setAppSales30Str(String appSales30Str) {
        this.appSales30Str = appSales30Str;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public void setDescrp(String descrp) {
        this.descrp = descrp;
    }

    /**
     * Stores the passed reference itself, so later changes the caller makes to that tag object
     * show through this bean.
     */
    public void setGoodsRankTag(GoodsRankTag goodsRankTag) {
        this.goodsRankTag = goodsRankTag;
    }

    public void setGoods_no(String goods_no) {
        this.goods_no = goods_no;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public void setMaterial_desc(String material_desc) {
        this.material_desc = material_desc;
    }

    public void setOnsale_date(String onsale_date) {
        this.onsale_date = onsale_date;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setProd_desc(String prod_desc) {
        this.prod_desc = prod_desc;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setTech_points(String tech_points) {
        this.tech_points = tech_points;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
