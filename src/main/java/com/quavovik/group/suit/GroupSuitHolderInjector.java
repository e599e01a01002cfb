/*
 * Static helper that injects a GroupSuitHolder by assigning it to the activity's suitHolder field.
 */
package com.quavovik.group.suit;

import com.quavovik.group.adapter.GroupSuitHolder;

public abstract class GroupSuitHolderInjector {
    public static void injectHolder(GroupSuitDetailActivity activity, GroupSuitHolder holder) {
        activity.suitHolder = holder;
    }
}
