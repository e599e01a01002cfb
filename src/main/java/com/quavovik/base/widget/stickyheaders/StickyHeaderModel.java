package com.quavovik.base.widget.stickyheaders;

/** Marks a list item that sticks to the top of the list while its section scrolls under it. */
public interface StickyHeaderModel {
}
