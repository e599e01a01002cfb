/*
 * Pairs one receiving address (contact, phone, province, city, area and street) with the
 * BatchExpressStoreBean entries sent to it, so each address carries its own list of items and
 * their express data.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

public class BatchExpressAddressBean implements Serializable {

    private int id;//收货地址id
    /**
     * The int default 0 is none of the four listed codes, so a bean whose type was never set
     * matches no store kind.
     */
    private int type;//门店类型、1为本地门店、2为直邮商品、3为合作门店、4为本地仓库门店
    private String name;//联系人
    private String phone;//联系电话
    private String recv_province;//省份
    private String recv_city;//市级
    private String recv_area;//区域
    /**
     * The field and its accessors share the name recv_adress. Default Java serialization writes
     * fields by name, so the name must stay as it is for older serialized copies to read back.
     */
    private String recv_adress;//地址
    /**
     * Stored and returned by reference, and null until set.
     */
    private List<BatchExpressStoreBean> storeBeanList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRecv_adress() {
        return recv_adress;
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

    public List<BatchExpressStoreBean> getStoreBeanList() {
        return storeBeanList;
    }

    public int getType() {
        return type;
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

    public void setRecv_adress(String recv_adress) {
        this.recv_adress = recv_adress;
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

    public void setStoreBeanList(List<BatchExpressStoreBean> storeBeanList) {
        this.storeBeanList = storeBeanList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
