package com.quavovik.message.messageforum.system;

/**
 * The object returned by generatedComponent() must implement this, because inject() casts to it.
 */
public interface MessageForumSystemFragmentInjector {
    void injectFragment(MessageForumSystemFragment fragment);
}
