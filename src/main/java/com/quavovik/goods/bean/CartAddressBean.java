/*
 * Holds one receiving address for the cart. It has the names and numeric ids of province, city and
 * area, contact details, an address type, proxy_id, customCode, a list of CommonStoreBean entries
 * and a virtual-number switch. Values are set and read through plain accessors. Nothing here
 * validates ids, formats the address or keeps paired fields in step.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CartAddressBean implements Serializable {
    /**
     * id is an int while the region ids below are longs, and each is 0 when unset.
     */
    private int id;//地址相关信息
    private String recv_city;
    private long recv_cityid;
    private String recv_province;
    private long recv_provinceid;
    private String recv_area;
    private long recv_areaid;
    /**
     * recv_adress and address are separate fields, as are recv_city and city. Setting one leaves
     * the other unchanged, so a reader must know which of each pair its source filled.
     */
    private String recv_adress;
    private String phone;
    private String address;
    private String name;
    private String zipcode;
    private String city;
    /**
     * 0 if never set.
     */
    private int type;//收货地址类型
    /**
     * Typed as the concrete ArrayList, so the setter accepts and the getter returns only an
     * ArrayList. The reference is stored and returned as is, and is null until set.
     */
    private ArrayList<CommonStoreBean> commonStoreBeans;
    private String customCode;
    private long proxy_id;

    private String str;
    /**
     * Defaults to 0, the off state, so a bean never given a flag reads as off.
     */
    private int virtualNumberFlag;//是否是虚拟号开关:0 off 1 on

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public ArrayList<CommonStoreBean> getCommonStoreBeans() {
        return commonStoreBeans;
    }

    public String getCustomCode() {
        return customCode;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getProxy_id() {
        return proxy_id;
    }

    public String getRecv_adress() {
        return recv_adress;
    }

    public String getRecv_area() {
        return recv_area;
    }

    public long getRecv_areaid() {
        return recv_areaid;
    }

    public String getRecv_city() {
        return recv_city;
    }

    public long getRecv_cityid() {
        return recv_cityid;
    }

    public String getRecv_province() {
        return recv_province;
    }

    public long getRecv_provinceid() {
        return recv_provinceid;
    }

    public String getStr() {
        return str;
    }

    public int getType() {
        return type;
    }

    public int getVirtualNumberFlag() {
        return virtualNumberFlag;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommonStoreBeans(ArrayList<CommonStoreBean> commonStoreBeans) {
        this.commonStoreBeans = commonStoreBeans;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProxy_id(long proxy_id) {
        this.proxy_id = proxy_id;
    }

    public void setRecv_adress(String recv_adress) {
        this.recv_adress = recv_adress;
    }

    public void setRecv_area(String recv_area) {
        this.recv_area = recv_area;
    }

    public void setRecv_areaid(long recv_areaid) {
        this.recv_areaid = recv_areaid;
    }

    public void setRecv_city(String recv_city) {
        this.recv_city = recv_city;
    }

    public void setRecv_cityid(long recv_cityid) {
        this.recv_cityid = recv_cityid;
    }

    public void setRecv_province(String recv_province) {
        this.recv_province = recv_province;
    }

    public void setRecv_provinceid(long recv_provinceid) {
        this.recv_provinceid = recv_provinceid;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVirtualNumberFlag(int virtualNumberFlag) {
        this.virtualNumberFlag = virtualNumberFlag;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
