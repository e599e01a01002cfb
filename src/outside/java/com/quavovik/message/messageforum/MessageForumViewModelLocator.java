package com.quavovik.message.messageforum;

import app.di.Preconditions;

import injection.ComponentInjector;

public abstract class MessageForumViewModelLocator implements ComponentInjector {
  public static String getViewModel() {
    // Returns the class name as text, not a view model instance.
    return (String) Preconditions.checkNonNullProvided(MessageForumViewModelName.getViewModelClassName());
  }
}
