/*
 * Describes one size entry: ids, two size/count pairs, a warehouse name and id, prices, a
 * discount, a presale flag and purchase fields. It appears in GoodsBuyBean and in both inventory
 * lists of GoodsStorageBean, and it carries no logic.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

public class GoodsSizeBean implements Serializable{

    private long id;
    /**
     * num1/size1 and num2/size2 are two separate count-and-label pairs; nothing ties their values
     * together or requires the second pair to be set.
     */
    private int num1;
    private String size1;
    private int num2;
    private String size2;
    private String warehouse_name;
    private String goods_no;
    private double marketprice;//销售价
    private boolean isPresale;//是否是预售产品
    private double discountPrice;//优惠价格
    /**
     * discount is a float while marketprice and discountPrice are doubles; discountPrice is stored
     * as given and is not computed from the other two here.
     */
    private float discount;//折扣
    private int buyNum;//购买数量
    /**
     * buySize is an int while size1 and size2 are Strings, so matching a chosen size to a label
     * needs a conversion done outside this class.
     */
    private int buySize;//购买的尺码
    private long sku_id;
    private long warehouse_id;

    public int getBuyNum() {
        return buyNum;
    }

    public int getBuySize() {
        return buySize;
    }

    public float getDiscount() {
        return discount;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getGoods_no() {
        return goods_no;
    }

    public long getId() {
        return id;
    }

    public double getMarketprice() {
        return marketprice;
    }

    public int getNum1() {
        return num1;
    }

    public int getNum2() {
        return num2;
    }

    public String getSize1() {
        return size1;
    }

    public String getSize2() {
        return size2;
    }

    public long getSku_id() {
        return sku_id;
    }

    public long getWarehouse_id() {
        return warehouse_id;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    /**
     * The field is named isPresale but its accessors are isPresale() and setPresale(), so
     * JavaBeans introspection names the property presale while field-based mapping sees isPresale.
     */
    public boolean isPresale() {
        return isPresale;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setBuySize(int buySize) {
        this.buySize = buySize;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setGoods_no(String goods_no) {
        this.goods_no = goods_no;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMarketprice(double marketprice) {
        this.marketprice = marketprice;
    }

    public void setNum1(int num1) {
        this.num1 = num1;
    }

    public void setNum2(int num2) {
        this.num2 = num2;
    }

    public void setPresale(boolean presale) {
        isPresale = presale;
    }

    public void setSize1(String size1) {
        this.size1 = size1;
    }

    public void setSize2(String size2) {
        this.size2 = size2;
    }

    public void setSku_id(long sku_id) {
        this.sku_id = sku_id;
    }

    public void setWarehouse_id(long warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }
}
