/*
 * Holds one delivery address and its line items as a plain serializable record: recipient name and
 * phone, province, city and area as both names and numeric ids, a street field, a full-address
 * string, a zipcode, and a list of UpdateSizeBean entries. There is no logic. Every getter returns
 * its field, and every setter stores its argument without checks, so null strings, zero ids and
 * empty lists all pass through unchanged. Java serialization of an instance also writes the list,
 * whose element type is itself Serializable.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

public class UpdateAddressBean implements Serializable {
    private int id;
    private int type;
    /**
     * The accessors are isSelect() and setSelect(), so JavaBeans-style introspection sees a
     * property named select, while tools that read fields directly see isSelect.
     */
    private boolean isSelect;
    private int virtual_number_flag;
    private long proxy_id;

    /**
     * Stored on its own, apart from sizeBeanList. Nothing here keeps it equal to that list's size,
     * so callers must set both together.
     */
    private int sizeNum;
    private String str;
    private String name;
    private String phone;
    private String recv_province;
    private String recv_city;
    private String recv_area;
    private String recv_adress;

    /**
     * Not derived from the recv_* parts. Setting the province, city, area or street leaves this
     * string as it was.
     */
    private String address;//全部地址
    private String zipcode;

    /**
     * These numeric ids are set independently of the matching name strings and stay 0 until a
     * setter is called.
     */
    private long recv_provinceid;
    private long recv_cityid;
    private long recv_areaid;
    private String city;

    private String customCode;
    /**
     * Null until setSizeBeanList is called. The getter returns the stored reference itself, so
     * changes made through it affect this bean's list.
     */
    private List<UpdateSizeBean> sizeBeanList;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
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

    public List<UpdateSizeBean> getSizeBeanList() {
        return sizeBeanList;
    }

    public int getSizeNum() {
        return sizeNum;
    }

    public String getStr() {
        return str;
    }

    public int getType() {
        return type;
    }

    public int getVirtual_number_flag() {
        return virtual_number_flag;
    }

    public String getZipcode() {
        return zipcode;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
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

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSizeBeanList(List<UpdateSizeBean> sizeBeanList) {
        this.sizeBeanList = sizeBeanList;
    }

    public void setSizeNum(int sizeNum) {
        this.sizeNum = sizeNum;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVirtual_number_flag(int virtual_number_flag) {
        this.virtual_number_flag = virtual_number_flag;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
