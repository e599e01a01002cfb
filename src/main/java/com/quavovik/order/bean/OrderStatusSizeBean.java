/*
 * Groups a status and sub-status with the order ids they cover and a list of size beans. The lists
 * stay null until they are set, and the two ints default to zero.
 */
package com.quavovik.order.bean;

import com.quavovik.common.bean.OrderSizeBean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderStatusSizeBean implements Serializable {

    /**
     * Both lists here are typed as ArrayList, so the setters accept only ArrayList instances and
     * not other List implementations.
     */
    private ArrayList<OrderSizeBean> goodsNoStatusSizeList;
    private ArrayList<Long> orderIds;
    private int status;
    private int subStatus;

    public ArrayList<OrderSizeBean> getGoodsNoStatusSizeList() {
        return this.goodsNoStatusSizeList;
    }

    public ArrayList<Long> getOrderIds() {
        return this.orderIds;
    }

    public int getStatus() {
        return this.status;
    }

    public int getSubStatus() {
        return this.subStatus;
    }

    public void setGoodsNoStatusSizeList(ArrayList<OrderSizeBean> goodsNoStatusSizeList) {
        this.goodsNoStatusSizeList = goodsNoStatusSizeList;
    }

    public void setOrderIds(ArrayList<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }
}
