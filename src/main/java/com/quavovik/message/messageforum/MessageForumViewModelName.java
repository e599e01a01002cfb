/*
 * Returns a fixed, fully qualified class name for the forum view model.
 */
package com.quavovik.message.messageforum;

public abstract class MessageForumViewModelName {
  public static String getViewModelClassName() {
    return "com.quavovik.message.messageforum.MessageForumViewModel";
  }
}
