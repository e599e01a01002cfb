package com.quavovik.profile.bean;

/**
 * 视频
 */
public class ProfilePostVideoBean extends ProfilePostBean {
}
