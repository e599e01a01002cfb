/*
 * Holds one address record as a Serializable bean with plain getters and setters and no logic. It
 * covers the contact name and phone, the address text, the province, city and area names with
 * their long ids, a zip code, a proxy id, a type, a virtual-number flag and a selection flag.
 */
package com.quavovik.common.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String address;
    private String city;
    /**
     * id is an int while the region ids and proxy_id below are long, so values above 2147483647
     * fit only in the long fields.
     */
    private int id;
    private String name;
    private String phone;
    private String recv_adress;
    private String str;
    /**
     * The accessors are isChoose and setChoose, which JavaBean naming reads as a property called
     * choose, not isChoose.
     */
    private boolean isChoose;
    private String recv_area;
    /**
     * Unset primitive fields such as these ids stay 0 and unset strings stay null, so a 0 id
     * cannot be told apart from one that was never set.
     */
    private long recv_areaid;
    private String recv_city;
    private long recv_cityid;
    private String recv_province;
    private long recv_provinceid;
    private long proxy_id;
    private String zipcode;
    /**
     * An int flag set through setVirtual_number_flag, whose parameter is named use; nothing here
     * gives a meaning to its values.
     */
    private int virtual_number_flag;
    private int type;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getRecv_adress() {
        return recv_adress;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public String getStr() {
        return str;
    }

    public String getRecv_area() {
        return recv_area;
    }

    public String getRecv_city() {
        return recv_city;
    }

    public String getRecv_province() {
        return recv_province;
    }

    public long getRecv_cityid() {
        return recv_cityid;
    }

    public long getRecv_provinceid() {
        return recv_provinceid;
    }

    public long getProxy_id() {
        return proxy_id;
    }

    public long getRecv_areaid() {
        return recv_areaid;
    }

    public String getZipcode() {
        return zipcode;
    }

    public int getType() {
        return type;
    }

    public int getVirtual_number_flag() {
        return virtual_number_flag;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecv_adress(String recv_adress) {
        this.recv_adress = recv_adress;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public void setRecv_area(String recv_area) {
        this.recv_area = recv_area;
    }

    public void setRecv_city(String recv_city) {
        this.recv_city = recv_city;
    }

    public void setRecv_province(String recv_province) {
        this.recv_province = recv_province;
    }

    public void setRecv_cityid(long recv_cityid) {
        this.recv_cityid = recv_cityid;
    }

    public void setRecv_areaid(long recv_areaid) {
        this.recv_areaid = recv_areaid;
    }

    public void setRecv_provinceid(long recv_provinceid) {
        this.recv_provinceid = recv_provinceid;
    }

    public void setProxy_id(long proxy_id) {
        this.proxy_id = proxy_id;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVirtual_number_flag(int use) {
        this.virtual_number_flag = use;
    }

}
