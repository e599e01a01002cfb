/*
 * Receives the outcome of the system settings page opened by PermissionInterceptor. Success goes
 * to the original callback; failure reopens the settings dialog.
 */
package app.permission.ui;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class SettingsPageCallback implements OnPermissionPageCallback {

    public final PermissionInterceptor interceptor;
    public final OnPermissionCallback callback;
    public final List<String> permissions;
    public final Activity activity;

    public SettingsPageCallback(PermissionInterceptor permissionInterceptor, OnPermissionCallback callback, List<String> allPermissions, Activity activity) {
        this.interceptor = permissionInterceptor;
        this.callback = callback;
        this.permissions = allPermissions;
        this.activity = activity;
    }

    @Override
    public void onDenied() {
        // Works out again which of the original permissions are still denied, so the dialog names
        // only those.
        PermissionInterceptor.showSettingsDialogOn(interceptor, activity, permissions, XXPermissions.getDenied(activity, permissions), callback);
    }

    @Override
    public void onGranted() {
        if (callback == null) {
            return;
        }
        // Reports the whole original list as granted, with all set to true.
        callback.onGranted(permissions, true);
    }
}
