package com.quavovik.message.messageforum.support;

/**
 * The object returned by l0() must implement this, because inject() casts to it.
 */
public interface MessageForumSupportFragmentInjector {
    void injectFragment(MessageForumSupportFragment fragment);
}
