/*
 * Supplies the ChildChannelViewModel class name as a fixed string, used as its key.
 */
package com.quavovik.home.newindex.channel;

public abstract class ChildChannelViewModelClassName {
    public static String getViewModelClassName() {
        return "com.quavovik.home.newindex.channel.ChildChannelViewModel";
    }
}
