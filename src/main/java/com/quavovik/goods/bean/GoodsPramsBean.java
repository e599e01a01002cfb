/*
 * Holds descriptive parameters of one product in eleven fields, ten Strings and one double, each
 * behind a getter and setter with no checks. Every field matches a field of GoodsDetailBean in
 * both name and type, so a detail bean's values can be copied across field by field, though no
 * code here performs that copy.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

/**
 * Unset String fields stay null, not empty, so display code that joins them must guard against
 * null.
 */
public class GoodsPramsBean implements Serializable {

    /** 品牌名 */
    private String bname;
    /** 商品描述 */
    private String descrp;
    /** 商品编号 */
    private String goods_no;
    /** 市场价格 */
    private double market_price;
    /** 材质 */
    private String material_desc;
    /** 型号 */
    private String name;
    /** 上市时间 */
    private String onsale_date;
    /** 商品简述 */
    private String prod_desc;
    /** 季节 */
    private String season;
    /** 商品大类 */
    private String sname;
    /** 亮点特征 */
    private String tech_points;

    public String getBname() {
        return bname;
    }

    public String getDescrp() {
        return descrp;
    }

    public String getGoods_no() {
        return goods_no;
    }

    /**
     * market_price defaults to 0.0, so an unset price and a real zero price look the same.
     */
    public double getMarket_price() {
        return market_price;
    }

    public String getMaterial_desc() {
        return material_desc;
    }

    public String getName() {
        return name;
    }

    public String getOnsale_date() {
        return onsale_date;
    }

    public String getProd_desc() {
        return prod_desc;
    }

    public String getSeason() {
        return season;
    }

    public String getSname() {
        return sname;
    }

    public String getTech_points() {
        return tech_points;
    }

    /**
     * Each setter stores the reference it receives; Strings are immutable, so later changes by the
     * caller cannot alter this bean.
     */
    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setDescrp(String descrp) {
        this.descrp = descrp;
    }

    public void setGoods_no(String goods_no) {
        this.goods_no = goods_no;
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public void setMaterial_desc(String material_desc) {
        this.material_desc = material_desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnsale_date(String onsale_date) {
        this.onsale_date = onsale_date;
    }

    public void setProd_desc(String prod_desc) {
        this.prod_desc = prod_desc;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setTech_points(String tech_points) {
        this.tech_points = tech_points;
    }
}
