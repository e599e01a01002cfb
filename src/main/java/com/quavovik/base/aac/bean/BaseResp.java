/*
 * Wraps a response payload with a message, a numeric code, a DataState and a transient error. Only
 * msg, dataState and error have setters here. Data and code are only read, and getSuccess returns
 * a field fixed at true.
 */
package com.quavovik.base.aac.bean;

public final class BaseResp<T> {

  private T data;

  private String msg;

  private int code;

  private DataState dataState;

  private transient Throwable error;
  private final boolean success = true;

  public final Throwable getError() {
    return this.error;
  }

  public final String getMsg() {
    return this.msg;
  }

  public final T getData() {
    return this.data;
  }

  public final int getCode() {
    return this.code;
  }

  public final DataState getDataState() {
    return this.dataState;
  }

  public final boolean getSuccess() {
    return this.success;
  }

  public final void setError(Throwable throwable) {
    this.error = throwable;
  }

  public final void setMsg(String msg) {
    this.msg = msg;
  }

  public final void setDataState(DataState dataState) {
    this.dataState = dataState;
  }
}
