/*
 * Empty serializable type with no fields, so its instances carry no data.
 */
package com.quavovik.forum.bean;

import java.io.Serializable;

public class PostCommentNoneBean implements Serializable {
}
