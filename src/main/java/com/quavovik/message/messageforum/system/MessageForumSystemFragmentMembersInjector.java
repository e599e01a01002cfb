/*
 * Stores the given MessageForumSystemAdapter in the fragment's adapterMessageSystem field,
 * overwriting any earlier value without a null check.
 */
package com.quavovik.message.messageforum.system;

import message.adapter.MessageForumSystemAdapter;

public abstract class MessageForumSystemFragmentMembersInjector {
    public static void injectField(MessageForumSystemFragment instance,
                                   MessageForumSystemAdapter systemAdapter) {
        instance.adapterMessageSystem = systemAdapter;
    }
}
