package com.quavovik.home.bean;

/**
 * 订阅号bean的统一标记接口
 */
public interface SubscribeBean {
}
