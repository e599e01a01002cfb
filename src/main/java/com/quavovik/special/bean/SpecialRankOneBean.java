/*
 * Serializable holder for one ranked item's data, filled through setters and read through getters,
 * with no checks or conversions between them. Most values, including counts and price, are kept as
 * text, so any parsing or formatting falls to the caller.
 */
package com.quavovik.special.bean;

import java.io.Serializable;

public class SpecialRankOneBean implements Serializable {

    /**
     * Held as a String rather than a number, so comparing or sorting by it as text does not follow
     * numeric order; for example, "9" sorts after "10".
     */
    private String ordercount;
    private String goods_no;
    private String sex;// 穿着人群
    private String name;
    private String pic_url;
    private String cname;
    private String cid;
    private String brandName;
    private String price;
    private String searchDate;
    /**
     * A boxed Double, so it stays null until set. Unboxing it into a double while it is null
     * throws NullPointerException.
     */
    private Double discount;
    /**
     * Primitive ints default to 0, so an unset value cannot be told apart from an explicit 0.
     */
    private int btnId;
    private int type;

    public String getBrandName() {
        return brandName;
    }

    public int getBtnId() {
        return btnId;
    }

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public Double getDiscount() {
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

    public int getType() {
        return type;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBtnId(int btnId) {
        this.btnId = btnId;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setDiscount(Double discount) {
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

    public void setType(int type) {
        this.type = type;
    }
}
