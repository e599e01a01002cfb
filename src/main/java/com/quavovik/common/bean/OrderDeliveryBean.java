/*
 * Holds one delivery tracking entry as a Serializable pair of strings, accept_time and
 * accept_station, with plain accessors; OrderListBean carries one as its deliveryVo.
 */
package com.quavovik.common.bean;

import java.io.Serializable;

public class OrderDeliveryBean implements Serializable {
    private String accept_time;
    private String accept_station;

    public String getAccept_station() {
        return accept_station;
    }

    public String getAccept_time() {
        return accept_time;
    }

    public void setAccept_station(String accept_station) {
        this.accept_station = accept_station;
    }

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }
}
