package com.quavovik.message.messageforum.comments;

/**
 * The object returned by generatedComponent() must implement this, because inject() casts to it.
 */
public interface MessageForumCommentsFragmentInjector {
    void injectFragment(MessageForumCommentsFragment fragment);
}
