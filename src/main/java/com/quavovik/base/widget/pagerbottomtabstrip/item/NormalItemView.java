package com.quavovik.base.widget.pagerbottomtabstrip.item;

/**
 * The library's plain tab type; the app names it only as the accessibility class of its own tabs.
 */
public abstract class NormalItemView extends BaseTabItem {
    public NormalItemView(android.content.Context context) {
        super(context, null, 0);
    }
}
