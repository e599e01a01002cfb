package com.quavovik.order.bean;

/** A logistics timeline row: the parcel was handed to the courier (title and time). */
public class OrderExpressTwoBean {

    private String title;
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
