/*
 * Supplies the default LocalStore implementation built from a context.
 */
package app.storage;

import android.content.Context;

public abstract class LocalStoreFactory {
    public static LocalStore create(Context context) {
        return new DefaultLocalStore(context);
    }
}
