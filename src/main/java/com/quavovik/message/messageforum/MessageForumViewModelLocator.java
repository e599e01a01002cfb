package com.quavovik.message.messageforum;

import dagger.internal.Preconditions;

import injection.ComponentInjector;

public abstract class MessageForumViewModelLocator implements ComponentInjector {
  public static String getViewModel() {
    // Returns the class name as text, not a view model instance.
    return (String) Preconditions.checkNotNullFromProvides(MessageForumViewModelName.getViewModelClassName());
  }
}
