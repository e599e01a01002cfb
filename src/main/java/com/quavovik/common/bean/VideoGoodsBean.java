/*
 * Holds one goods item attached to a video: goodName and goods_no strings, a picUrl string, the
 * product and video ids, a market price, a discount value and a discount window. The accessors
 * only store and return fields. No method applies the discount to marketPrice or checks the
 * window.
 */
package com.quavovik.common.bean;

import java.io.Serializable;

public class VideoGoodsBean implements Serializable {

    /**
     * discount and marketPrice are independent doubles. Any discounted price has to be worked out
     * by the caller, because nothing here combines them.
     */
    private double discount;
    private String discount_end_time;
    private String discount_start_time;
    private String goodName;
    private String goods_no;
    private double marketPrice;
    private String picUrl;
    /**
     * video_id is kept on the item itself, apart from any enclosing VideoCenterBean's id, and is 0
     * until set.
     */
    private long product_id;
    private long video_id;

    public double getDiscount() {
        return discount;
    }

    public String getDiscount_end_time() {
        return discount_end_time;
    }

    public String getDiscount_start_time() {
        return discount_start_time;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoods_no() {
        return goods_no;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getProduct_id() {
        return product_id;
    }

    public long getVideo_id() {
        return video_id;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscount_end_time(String discount_end_time) {
        this.discount_end_time = discount_end_time;
    }

    public void setDiscount_start_time(String discount_start_time) {
        this.discount_start_time = discount_start_time;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setGoods_no(String goods_no) {
        this.goods_no = goods_no;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setVideo_id(long video_id) {
        this.video_id = video_id;
    }
}
