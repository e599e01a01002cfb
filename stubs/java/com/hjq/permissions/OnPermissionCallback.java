// Stand-in for XXPermissions (not served by any registry here), written from the app's callers.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user chose "don't ask again" for at least one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
