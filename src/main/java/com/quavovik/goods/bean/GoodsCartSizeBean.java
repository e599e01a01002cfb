/*
 * Groups the fields of one size entry (a number, a price, a size string, sku and stock ids, and a
 * stock count) behind plain accessors with no checks.
 */
package com.quavovik.goods.bean;

import java.io.Serializable;

public class GoodsCartSizeBean implements Serializable {

    private int number;
    /**
     * price is a float, which holds about seven significant digits, so a value such as 1234.56 is
     * kept only as the nearest float; widen it to double before multiplying by number.
     */
    private float price;
    private String size;
    private long skuId;
    private long stockId;
    private int stockNum;

    public int getNumber() {
        return number;
    }

    public float getPrice() {
        return price;
    }

    public String getSize() {
        return size;
    }

    public long getSkuId() {
        return skuId;
    }

    public long getStockId() {
        return stockId;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

}
