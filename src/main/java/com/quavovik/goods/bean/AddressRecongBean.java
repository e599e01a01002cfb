/*
 * Holds the parts of one address as plain strings (prov, city, district, town, addr_info,
 * house_info, poi_info, per and tel) and sets and reads them through paired accessors, with no
 * parsing, checking or joining.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

/**
 * Every field starts null, and each setter stores its argument unchanged, so an empty or null part
 * stays as given. Default Java serialization writes the fields under their exact names,
 * underscores included, so renaming one stops older serialized copies from reading back.
 */
public class AddressRecongBean implements Serializable {

    private String addr_info;
    private String city;
    private String district;
    private String house_info;
    private String per;
    private String poi_info;
    private String prov;
    private String tel;
    private String town;

    public String getAddr_info() {
        return addr_info;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getHouse_info() {
        return house_info;
    }

    public String getPer() {
        return per;
    }

    public String getPoi_info() {
        return poi_info;
    }

    public String getProv() {
        return prov;
    }

    public String getTel() {
        return tel;
    }

    public String getTown() {
        return town;
    }

    public void setAddr_info(String addr_info) {
        this.addr_info = addr_info;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setHouse_info(String house_info) {
        this.house_info = house_info;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public void setPoi_info(String poi_info) {
        this.poi_info = poi_info;
    }

    public void setProv(String prov) {
        this.prov = prov;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTown(String town) {
        this.town = town;
    }
}
