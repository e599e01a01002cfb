/*
 * Serializable holder for one product's detail data, with a getter and setter for each field and
 * snake_case names kept as they are. The wareHouses list nests ActionStorageBean entries, so
 * serializing this bean also serializes those entries and their own nested lists. Nothing here
 * computes or checks values: fields start as null, 0 or 0.0 and change only through the setters.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

public class ActionDetailBean implements Serializable {

    /**
     * The string fields start as null, so callers must handle null for any field that was never
     * set.
     */
    private String name, bname, prod_desc, descrp, material_desc, goods_no, sname, cnameOne, cnameTwo, cnameThree, cname;
    /**
     * Java serialization of this bean succeeds only if every element in the list is serializable;
     * ActionStorageBean is.
     */
    private List<ActionStorageBean> wareHouses;
    private String season, color_desc, tech_points, onsale_date, pic_url, sex;
    /**
     * Price and weight are doubles, unlike ActionMergeBean, which keeps its totals as strings.
     */
    private double market_price, weight;
    private long product_id;
    /**
     * isCollect is an int rather than a boolean, so callers compare it against a number
     * themselves.
     */
    private int isCollect;

    public String getBname() {
        return bname;
    }

    public String getCname() {
        return cname;
    }

    public String getCnameOne() {
        return cnameOne;
    }

    public String getCnameThree() {
        return cnameThree;
    }

    public String getCnameTwo() {
        return cnameTwo;
    }

    public String getColor_desc() {
        return color_desc;
    }

    public String getDescrp() {
        return descrp;
    }

    public String getGoods_no() {
        return goods_no;
    }

    public int getIsCollect() {
        return isCollect;
    }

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

    public String getPic_url() {
        return pic_url;
    }

    public String getProd_desc() {
        return prod_desc;
    }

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

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<ActionStorageBean> getWareHouses() {
        return wareHouses;
    }

    public double getWeight() {
        return weight;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCnameOne(String cnameOne) {
        this.cnameOne = cnameOne;
    }

    public void setCnameThree(String cnameThree) {
        this.cnameThree = cnameThree;
    }

    public void setCnameTwo(String cnameTwo) {
        this.cnameTwo = cnameTwo;
    }

    public void setColor_desc(String color_desc) {
        this.color_desc = color_desc;
    }

    public void setDescrp(String descrp) {
        this.descrp = descrp;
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

    public void setName(String name) {
        this.name = name;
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

    /**
     * Stores the caller's list reference as given; a null list stays null.
     */
    public void setWareHouses(List<ActionStorageBean> wareHouses) {
        this.wareHouses = wareHouses;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
