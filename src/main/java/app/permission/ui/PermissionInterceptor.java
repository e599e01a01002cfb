/*
 * Intercepts XXPermissions requests to explain why permissions are needed and to handle refusals.
 * launchPermissionRequest either starts the request at once and, 300 ms later, shows a top pop-up
 * with the explanation, or first asks through a dialog that cannot be cancelled. The requesting
 * flag is set there and cleared in finishPermissionRequest, so a late pop-up is skipped once the
 * request is over. Refusals end in a toast or, when a permission is denied for good, in a dialog
 * that opens the settings page, whose result SettingsPageCallback passes back, reopening the same
 * dialog while permissions are still denied.
 */
package app.permission.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.quavovik.common.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionInterceptor implements OnPermissionInterceptor {

    /**
     * Static and shared by every instance; it posts the delayed pop-up onto the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * True from launchPermissionRequest until finishPermissionRequest; showDescriptionIfNeeded
     * reads it, so a pop-up posted earlier does not appear after the request has finished.
     */
    public boolean requesting;

    /**
     * Permission description pop-up window
     */
    public PopupWindow descriptionPopup;

    /**
     * Put into the explanation message together with the described permissions.
     */
    public String appName;

    public PermissionInterceptor(String appName) {
        this.appName = appName;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        requesting = true;
        // Only the permissions still denied are described in the message and reported as denied if
        // the user refuses in the dialog.
        List<String> notGrantedPermissions = XXPermissions.getDenied(activity, allPermissions);
        String message = activity.getString(R.string.common_permission_message, appName, HomeView.describePermissions(activity, notGrantedPermissions));
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Outside portrait mode the dialog is always used instead of the top pop-up
        boolean needsDialog = !isPortrait;
        // Any special permission that is not yet granted forces the dialog, except
        // MANAGE_EXTERNAL_STORAGE below Android 11 (API 30). Example: portrait on API 29 asking
        // only for MANAGE_EXTERNAL_STORAGE leaves needsDialog false and takes the pop-up path.
        for (String permission : allPermissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission)) {
                    needsDialog = true;
                    break;
                }
            }
        }
        if (!needsDialog) {
            // The list is copied before being handed to the fragment. The pop-up waits 300 ms; if
            // the request finishes within that time, requesting is already false and nothing is
            // shown.
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
            mainHandler.postDelayed(() -> showDescriptionIfNeeded(activity, viewGroup, message), 300);
            return;
        }
        // With cancelling disabled the user must choose a button: the positive one starts the
        // request, the negative one reports the not-granted permissions as denied without any
        // request being made.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_description)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_permission_granted, (d, w) -> launchPermissionFragment(activity, allPermissions, callback, d, w))
                .setNegativeButton(R.string.common_permission_denied, (d, w) -> dismissAndDeny(callback, notGrantedPermissions, d, w))
                .show();
    }

    @Override
    public void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {
        // Grants are forwarded unchanged; with no callback there is nobody to tell.
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean never, OnPermissionCallback callback) {
        // The callback hears about the refusal before any toast or dialog is shown.
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
        // never marks a permanent refusal: a lone ACCESS_MEDIA_LOCATION gets only a toast, while
        // any other set leads to the settings dialog, and no further toast follows.
        if (never) {
            if (deniedPermissions.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0))) {
                ToastUtils.showShort(R.string.common_permission_media_location_hint_fail);
            } else {
                showSettingsDialog(activity, allPermissions, deniedPermissions, callback);
            }
            return;
        }
        // A single refused background-location or background-body-sensor permission gets its own
        // toast naming the system's background option label instead of the general message.
        if (deniedPermissions.size() == 1) {
            String permission = deniedPermissions.get(0);
            String extra = getBackgroundOptionLabel(activity);
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                ToastUtils.showShort(activity.getString(R.string.common_permission_background_location_fail_hint, extra));
                return;
            }
            if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                ToastUtils.showShort(activity.getString(R.string.common_permission_background_sensors_fail_hint, extra));
                return;
            }
        }
        // When the name list comes back empty, a general failure toast is used instead of one that
        // lists the names.
        List<String> permissionGroup = HomeView.toPermissionNames(activity, deniedPermissions);
        String toast;
        if (!permissionGroup.isEmpty()) {
            toast = activity.getString(R.string.common_permission_fail_assign_hint, HomeView.joinNames(activity, permissionGroup));
        } else {
            toast = activity.getString(R.string.common_permission_fail_hint);
        }
        ToastUtils.showShort(toast);
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        // Clearing the flag here, before dismissing, also stops a still-pending delayed pop-up
        // from showing.
        requesting = false;
        dismissDescription();
    }

    /**
     * Show permission description
     */
    public final void showDescriptionIfNeeded(Activity activity, ViewGroup decorView, String message) {
        // Runs from the delayed post; it gives up if the request already ended or the activity is
        // finishing or destroyed, since the pop-up needs a live window to attach to.
        if (!requesting) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        showDescriptionPopup(activity, decorView, message);
    }

    /**
     * Dismiss permission description
     */
    public final void dismissDescription() {
        // Does nothing when no pop-up was ever created or it is not showing.
        if (descriptionPopup == null) {
            return;
        }
        if (!descriptionPopup.isShowing()) {
            return;
        }
        descriptionPopup.dismiss();
    }

    /**
     * Launch a permission request
     */
    public final void launchPermissionFragment(Activity activity, List<String> allPermissions, OnPermissionCallback callback, DialogInterface dialog, int which) {
        // Closes the explanation dialog first, then starts the real request with a copy of the
        // list.
        dialog.dismiss();
        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
    }

    /**
     * Dismiss pop up and deny permissions request
     */
    public static void dismissAndDeny(OnPermissionCallback callback, List<String> permissions, DialogInterface dialog, int which) {
        // Calls the callback directly with never set to false, so none of the toasts or the
        // settings dialog from deniedPermissionRequest follow this path.
        dialog.dismiss();
        if (callback == null) {
            return;
        }
        callback.onDenied(permissions, false);
    }

    /**
     * Show permission description pop-up window
     */
    public final void showDescriptionPopup(Activity activity, ViewGroup decorView, String message) {
        // The pop-up is built once and reused; later calls only replace the message text and show
        // it again, full width at the top of the decor view, closable by touching outside it.
        if (descriptionPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false);
            descriptionPopup = new PopupWindow(activity);
            descriptionPopup.setContentView(contentView);
            descriptionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            descriptionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            descriptionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            descriptionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            descriptionPopup.setTouchable(true);
            descriptionPopup.setOutsideTouchable(true);
        }
        TextView tvMessage = descriptionPopup.getContentView().findViewById(R.id.tv_permission_description_message);
        tvMessage.setText(message);
        descriptionPopup.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }

    /**
     * Show a dialog leading to the settings page
     */
    public final void showSettingsDialog(Activity activity, List<String> allPermissions, List<String> deniedPermissions, OnPermissionCallback callback) {
        // Returns without showing anything if there is no activity able to host a dialog.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String message;
        List<String> permissionGroup = HomeView.toPermissionNames(activity, deniedPermissions);
        if (!permissionGroup.isEmpty()) {
            // Starts as null so a background-specific hint can take over for a single refusal;
            // every other case, or an empty result, falls back to the hint listing the names.
            message = null;
            if (deniedPermissions.size() == 1) {
                String permission = deniedPermissions.get(0);
                if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                    message = activity.getString(R.string.common_permission_manual_assign_fail_background_location_hint, getBackgroundOptionLabel(activity));
                } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                    message = activity.getString(R.string.common_permission_manual_assign_fail_background_sensors_hint, getBackgroundOptionLabel(activity));
                }
            }
            if (TextUtils.isEmpty(message)) {
                message = activity.getString(R.string.common_permission_manual_assign_fail_hint, HomeView.joinNames(activity, permissionGroup));
            }
        } else {
            message = activity.getString(R.string.common_permission_manual_fail_hint);
        }
        // The dialog offers only the button that leads to the settings page.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(message)
                .setPositiveButton(R.string.common_permission_goto_setting_page, (d, w) -> startSettingsPage(activity, deniedPermissions, callback, allPermissions, d, w))
                .show();
    }

    /**
     * Jump to the Settings page
     */
    public final void startSettingsPage(Activity activity, List<String> deniedPermissions, OnPermissionCallback callback, List<String> allPermissions, DialogInterface dialog, int which) {
        dialog.dismiss();
        // SettingsPageCallback handles the return from settings, reopening this dialog while any
        // of the permissions are still denied.
        XXPermissions.startPermissionActivity(activity, deniedPermissions, new SettingsPageCallback(this, callback, allPermissions, activity));
    }



    /**
     * Show Settings dialog static access
     */
    public static void showSettingsDialogOn(PermissionInterceptor interceptor, Activity activity, List<String> allPermissions, List<String> deniedPermissions, OnPermissionCallback callback) {
        // Static route used by SettingsPageCallback to reach the instance method.
        interceptor.showSettingsDialog(activity, allPermissions, deniedPermissions, callback);
    }

    /**
     * Label of the background permission option
     */
    public final String getBackgroundOptionLabel(Context context) {
        // The system label exists only on Android 11 (API 30) and later; on older versions, or
        // when it is empty, a string resource is used instead.
        String rawValue = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel()) : "";
        return TextUtils.isEmpty(rawValue) ? context.getString(R.string.common_permission_background_default_option_label) : rawValue;
    }
}
