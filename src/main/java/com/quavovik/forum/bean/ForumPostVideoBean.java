/*
 * Adds nothing to ForumPostBean, so instances differ from it only by class.
 */
package com.quavovik.forum.bean;

public class ForumPostVideoBean extends ForumPostBean {

}
