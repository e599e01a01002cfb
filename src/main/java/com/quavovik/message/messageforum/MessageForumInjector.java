/*
 * Declares the single call through which a MessageForumActivity receives its injected members.
 */
package com.quavovik.message.messageforum;

public interface MessageForumInjector {
  void inject(MessageForumActivity activity);
}
