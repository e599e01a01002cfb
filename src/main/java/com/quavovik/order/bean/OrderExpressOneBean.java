package com.quavovik.order.bean;

/** A logistics timeline row: the order was placed (title and time). */
public class OrderExpressOneBean {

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
