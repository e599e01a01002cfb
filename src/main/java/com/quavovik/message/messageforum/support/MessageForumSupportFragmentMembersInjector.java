/*
 * Assigns the given MessageSupportAdapter to the fragment's adapterSupport field, replacing any
 * earlier value without a null check.
 */
package com.quavovik.message.messageforum.support;

import message.adapter.MessageSupportAdapter;

public abstract class MessageForumSupportFragmentMembersInjector {
    public static void injectField(MessageForumSupportFragment instance,
                                   MessageSupportAdapter supportAdapter) {
        instance.adapterSupport = supportAdapter;
    }
}
