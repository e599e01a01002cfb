package app.permission.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for the permissions a feature needs, explaining it by the feature's name ("保存图片服务"), and
 * answers granted or not. Already granted permissions answer at once without asking.
 */
public final class PermissionHelper {

    public interface PermissionCallback {
        void onResult(Boolean isGranted);
    }

    private PermissionHelper() {
    }

    public static void request(Context context, String explainMsg, PermissionCallback callback) {
        requestStoragePermission(context, explainMsg, callback);
    }

    public static void requestPermission(Context context, String explainMsg, PermissionCallback callback) {
        requestStoragePermission(context, explainMsg, callback);
    }

    public static void requestCameraPermission(Context context, String explainMsg, PermissionCallback callback) {
        request(context, explainMsg, Arrays.asList(Manifest.permission.CAMERA), callback);
    }

    public static void requestStoragePermission(Context context, String explainMsg, PermissionCallback callback) {
        request(context, explainMsg, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES)
                : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), callback);
    }

    private static void request(Context context, String explainMsg, List<String> permissions, PermissionCallback callback) {
        Activity activity = context instanceof Activity ? (Activity) context : ActivityUtils.getTopActivity();
        if (activity == null || XXPermissions.getDenied(activity, permissions).isEmpty()) {
            callback.onResult(activity != null);
            return;
        }
        new PermissionInterceptor(explainMsg).launchPermissionRequest(activity, new ArrayList<>(permissions), new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                callback.onResult(all);
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                callback.onResult(false);
            }
        });
    }
}
