/*
 * Describes one product line inside a trade, keyed by its tid and order id, with names, prices, a
 * list of size beans and a set of status strings. The class only stores values. Discount is not
 * applied to market_price here, and nothing checks that tid matches the trade whose products list
 * holds this bean.
 */
package com.quavovik.order.bean;

import com.quavovik.common.bean.OrderSizeBean;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class OrderProductBean implements Serializable {

    private double discount;
    private String goods_no;
    private double market_price;
    private long orderId;
    private String pic_url;
    /**
     * productTitle and product_name are stored independently, so setting one leaves the other
     * unchanged.
     */
    private String productTitle;
    private String product_name;
    private String shop;
    private List<OrderSizeBean> statuses;
    private long tid;
    /**
     * As a Set, this holds each status string at most once by equals, unlike the statuses list,
     * which may repeat entries.
     */
    private Set<String> treadStatus;

    public double getDiscount() {
        return this.discount;
    }

    public String getGoods_no() {
        return this.goods_no;
    }

    public double getMarket_price() {
        return this.market_price;
    }

    public long getOrderId() {
        return this.orderId;
    }

    public String getPic_url() {
        return this.pic_url;
    }

    public String getProductTitle() {
        return this.productTitle;
    }

    public String getProduct_name() {
        return this.product_name;
    }

    public String getShop() {
        return this.shop;
    }

    public List<OrderSizeBean> getStatuses() {
        return this.statuses;
    }

    public long getTid() {
        return this.tid;
    }

    public Set<String> getTreadStatus() {
        return this.treadStatus;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setGoods_no(String goods_no) {
        this.goods_no = goods_no;
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list appear through getStatuses().
     */
    public void setStatuses(List<OrderSizeBean> statuses) {
        this.statuses = statuses;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setTreadStatus(Set<String> treadStatus) {
        this.treadStatus = treadStatus;
    }
}
