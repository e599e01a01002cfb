package com.quavovik.message.bean;

import java.io.Serializable;

/**
 * 最新消息 bean
 */
public class MessageNewBean implements Serializable {
}
