/*
 * Adds no members; only its runtime class sets it apart from ForumPostBean.
 */
package com.quavovik.forum.bean;

public class ForumPostImageBean extends ForumPostBean {


}
