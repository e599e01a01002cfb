package com.quavovik.base.mvvm.bean;

/**
 * A request that failed, posted to the view. index tells the view which request it was (0 when it
 * does not matter); errorText is the message to toast, or empty.
 */
public class MvvmErrorBean {

    private final int index;
    private final String errorText;

    public MvvmErrorBean() {
        this(0, "");
    }

    public MvvmErrorBean(int index) {
        this(index, "");
    }

    public MvvmErrorBean(int index, String errorText) {
        this.index = index;
        this.errorText = errorText;
    }

    public int getIndex() {
        return index;
    }

    public String getErrorText() {
        return errorText;
    }

    public String getMsg() {
        return errorText;
    }
}
