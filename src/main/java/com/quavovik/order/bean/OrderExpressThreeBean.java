package com.quavovik.order.bean;

/** A logistics timeline row: a courier scan on the way (title and time). */
public class OrderExpressThreeBean {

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
