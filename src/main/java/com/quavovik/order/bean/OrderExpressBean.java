/*
 * Pairs an integer state with a list of delivery beans; both are stored and returned as given, and
 * the list stays null until it is set.
 */
package com.quavovik.order.bean;

import com.quavovik.common.bean.OrderDeliveryBean;

import java.io.Serializable;
import java.util.List;

public class OrderExpressBean implements Serializable {

    private List<OrderDeliveryBean> deliveryVos;
    private int state;

    public List<OrderDeliveryBean> getDeliveryVos() {
        return this.deliveryVos;
    }

    public int getState() {
        return this.state;
    }

    public void setDeliveryVos(List<OrderDeliveryBean> deliveryVos) {
        this.deliveryVos = deliveryVos;
    }

    public void setState(int state) {
        this.state = state;
    }
}
