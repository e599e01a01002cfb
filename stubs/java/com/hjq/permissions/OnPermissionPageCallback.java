// Stand-in for XXPermissions (not served by any registry here), written from the app's callers.
package com.hjq.permissions;

/** Result of a visit to the system settings page: whether the permissions are granted on return. */
public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
