/*
 * Describes one goods entry entirely as strings, from brandName through sex, and HomeBrandBean
 * keeps a list of these. Nothing is parsed or validated here, so every field arrives as text or as
 * null. A caller that needs numbers or dates has to convert the text itself.
 */
package com.quavovik.home.bean;

import java.io.Serializable;

public class HomeGoodsBean implements Serializable {
    private String brandName;
    private String cid;
    private String cname;
    private String discount;
    /**
     * goods_no and pic_url keep their underscores, and the accessors getGoods_no and getPic_url
     * follow them, so the bean property names are goods_no and pic_url. Renaming a field or its
     * accessors changes the property name that reflective tools see.
     */
    private String goods_no;
    private String name;
    /**
     * ordercount, price and discount are Strings, so arithmetic on them needs parsing first; a
     * price of "12.50" must go through Double.parseDouble before it can be summed. The caller must
     * also handle null and non-numeric text.
     */
    private String ordercount;
    private String pic_url;
    private String price;
    /**
     * Kept as a String rather than a date type, so no date format is enforced.
     */
    private String searchDate;
    private String sex;

    public String getBrandName() {
        return brandName;
    }

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGoods_no() {
        return goods_no;
    }

    public String getName() {
        return name;
    }

    public String getOrdercount() {
        return ordercount;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getPrice() {
        return price;
    }

    public String getSearchDate() {
        return searchDate;
    }

    public String getSex() {
        return sex;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGoods_no(String goods_no) {
        this.goods_no = goods_no;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrdercount(String ordercount) {
        this.ordercount = ordercount;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSearchDate(String searchDate) {
        this.searchDate = searchDate;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
