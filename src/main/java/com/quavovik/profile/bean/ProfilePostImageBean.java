package com.quavovik.profile.bean;

/**
 * 图片
 */
public class ProfilePostImageBean extends ProfilePostBean {
}
