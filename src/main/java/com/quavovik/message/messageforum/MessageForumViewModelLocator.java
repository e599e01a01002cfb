/*
 * Supplies the forum view model's class name, throwing through Preconditions if that name were
 * null.
 */
package com.quavovik.message.messageforum;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public abstract class MessageForumViewModelLocator implements Factory<String> {
  public static String getViewModel() {
    return Preconditions.checkNotNullFromProvides(MessageForumViewModelName.getViewModelClassName());
  }
}
