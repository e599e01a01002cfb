/*
 * Declares a serializable type with no fields or methods of its own.
 */
package com.quavovik.message.bean;

import java.io.Serializable;

public class MessageSupportDataBean implements Serializable {
}
