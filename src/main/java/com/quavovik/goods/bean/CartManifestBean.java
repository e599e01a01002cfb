/*
 * Describes one activity group in the cart: its id, name, status and type codes, time strings,
 * promotion texts and threshold numbers, plus the CartGoodsBean entries that belong to it. Every
 * accessor just stores or returns a field, so values such as priceDifference or isSatisfyMk are
 * not computed here from the goods list. clone is shallow, so the goods entries stay shared with
 * the original.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;
import java.util.List;

public class CartManifestBean implements Serializable, Cloneable {

    /**
     * Start, end and time values are kept as raw Strings and never parsed here, so no format or
     * ordering between them is checked.
     */
    private String endTime;         //活动结束时间
    /**
     * Has no initializer, so it reads 0 until set.
     */
    private int goods_list_property;  //活动默认1
    private long hd_id;
    private String hd_name;
    private int hd_status;
    private int hd_type;
    private String highlight;                //高亮内容
    private boolean isEdit;   //是否可以编辑
    private int isSatisfyMk;
    /**
     * As with isEdit, the accessors expose this flag as a property named select rather than
     * isSelect.
     */
    private boolean isSelect = false;         //是否被选中
    private String message;                  //活动提示信息
    private String mkType;                   //满减规格
    private double priceDifference;         //差价
    /**
     * Null until set. The setter keeps the given list itself, so this bean shares each
     * CartGoodsBean with whatever list the caller built.
     */
    private List<CartGoodsBean> productCartDtos;
    private String startTime;      //活动开始时间
    /**
     * An int, while priceDifference is a double, so a fractional threshold cannot be stored here.
     */
    private int threshold_amount;
    private String time;

    public String getEndTime() {
        return endTime;
    }

    public int getGoods_list_property() {
        return goods_list_property;
    }

    public long getHd_id() {
        return hd_id;
    }

    public String getHd_name() {
        return hd_name;
    }

    public int getHd_status() {
        return hd_status;
    }

    public int getHd_type() {
        return hd_type;
    }

    public String getHighlight() {
        return highlight;
    }

    public int getIsSatisfyMk() {
        return isSatisfyMk;
    }

    public String getMessage() {
        return message;
    }

    public String getMkType() {
        return mkType;
    }

    public double getPriceDifference() {
        return priceDifference;
    }

    public List<CartGoodsBean> getProductCartDtos() {
        return productCartDtos;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getThreshold_amount() {
        return threshold_amount;
    }

    public String getTime() {
        return time;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGoods_list_property(int goods_list_property) {
        this.goods_list_property = goods_list_property;
    }

    public void setHd_id(long hd_id) {
        this.hd_id = hd_id;
    }

    public void setHd_name(String hd_name) {
        this.hd_name = hd_name;
    }

    public void setHd_status(int hd_status) {
        this.hd_status = hd_status;
    }

    public void setHd_type(int hd_type) {
        this.hd_type = hd_type;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public void setIsSatisfyMk(int isSatisfyMk) {
        this.isSatisfyMk = isSatisfyMk;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMkType(String mkType) {
        this.mkType = mkType;
    }

    public void setPriceDifference(double priceDifference) {
        this.priceDifference = priceDifference;
    }

    public void setProductCartDtos(List<CartGoodsBean> productCartDtos) {
        this.productCartDtos = productCartDtos;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setThreshold_amount(int threshold_amount) {
        this.threshold_amount = threshold_amount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 浅拷贝，引用类型字段与原对象共享
     */
    @Override
    public CartManifestBean clone() throws CloneNotSupportedException {

        // Only the top level is copied. productCartDtos and every CartGoodsBean in it are the same
        // objects in both beans, so to change goods on the copy alone, build a new list of entries
        // made with CartGoodsBean.clone.
        CartManifestBean clonebean = (CartManifestBean) super.clone();
        return clonebean;
    }
}
