package com.quavovik.group.suit;

/**
 * injectActivity casts the object from generatedComponent() to this type to fill the activity's fields.
 */
public interface GroupSuitDetailInjector {
    void inject(GroupSuitDetailActivity activity);
}
