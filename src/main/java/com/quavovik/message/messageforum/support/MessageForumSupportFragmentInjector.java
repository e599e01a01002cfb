package com.quavovik.message.messageforum.support;

/**
 * The object returned by generatedComponent() must implement this, because inject() casts to it.
 */
public interface MessageForumSupportFragmentInjector {
    void injectFragment(MessageForumSupportFragment fragment);
}
