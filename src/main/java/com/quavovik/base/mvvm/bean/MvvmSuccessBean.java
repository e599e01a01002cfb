package com.quavovik.base.mvvm.bean;

/**
 * A request that succeeded, posted to the view. index tells the view which request it was; msg is
 * a text to toast, or empty.
 */
public class MvvmSuccessBean {

    private final int index;
    private final String msg;

    public MvvmSuccessBean(int index) {
        this(index, "");
    }

    public MvvmSuccessBean(int index, String msg) {
        this.index = index;
        this.msg = msg;
    }

    public int getIndex() {
        return index;
    }

    public String getMsg() {
        return msg;
    }
}
