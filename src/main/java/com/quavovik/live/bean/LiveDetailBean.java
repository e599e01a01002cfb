/*
 * Serializable holder of one product's descriptive fields: the bname, cname and sname strings, a
 * goods number, a market price, text descriptions, a picture URL and a list of ExpendPramsBean
 * entries. Getters and setters store and return values unchanged, with no parsing or validation.
 */
package com.quavovik.live.bean;

import com.quavovik.base.widget.bean.ExpendPramsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance succeeds only if the list and every ExpendPramsBean in it are
 * serializable, because Java serialization walks all non-transient fields.
 */
public class LiveDetailBean implements Serializable {
    private String bname;
    private String cname;
    private String descrp;
    private String goods_no;
    /**
     * A double, so the value carries binary floating-point rounding; it defaults to 0.0 when never
     * set.
     */
    private double market_price;
    private String material_desc;
    /**
     * Kept as raw text; this class never parses or checks it as a date.
     */
    private String onsale_date;
    private String pic_url;
    /**
     * Null until setPramsBeanList runs. The setter keeps the caller's list reference and the
     * getter hands that same list back, so a change made through either side shows up in the
     * other.
     */
    private List<ExpendPramsBean> pramsBeanList;
    private String prod_desc;
    private String sales_pitch;
    private String season;
    private String sex;
    private String sname;

    public String getBname() {
        return bname;
    }

    public String getCname() {
        return cname;
    }

    public String getDescrp() {
        return descrp;
    }

    public String getGoods_no() {
        return goods_no;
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

    public List<ExpendPramsBean> getPramsBeanList() {
        return pramsBeanList;
    }

    public String getProd_desc() {
        return prod_desc;
    }

    public String getSales_pitch() {
        return sales_pitch;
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

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setCname(String cname) {
        this.cname = cname;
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

    public void setOnsale_date(String onsale_date) {
        this.onsale_date = onsale_date;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPramsBeanList(List<ExpendPramsBean> pramsBeanList) {
        this.pramsBeanList = pramsBeanList;
    }

    public void setProd_desc(String prod_desc) {
        this.prod_desc = prod_desc;
    }

    public void setSales_pitch(String sales_pitch) {
        this.sales_pitch = sales_pitch;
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
}
