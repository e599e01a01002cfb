package app.permission.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The screens' entry to runtime permissions: explainMsg names the service that needs them (shown in
 * the explanation), and the callback hears once whether all of them were granted.
 */
public final class PermissionHelper {

    public interface PermissionCallback {
        void onResult(Boolean granted);
    }

    private PermissionHelper() {
    }

    /** Storage (images and videos from Android 13 on), the permission the screens ask for by default. */
    public static void request(Context context, String explainMsg, PermissionCallback callback) {
        requestStoragePermission(context, explainMsg, callback);
    }

    public static void requestPermission(Context context, String explainMsg, PermissionCallback callback) {
        requestStoragePermission(context, explainMsg, callback);
    }

    public static void requestStoragePermission(Context context, String explainMsg, PermissionCallback callback) {
        request(context, explainMsg, storagePermissions(), callback);
    }

    /** Camera and storage: a photo is taken and then stored. */
    public static void requestCameraPermission(Context context, String explainMsg, PermissionCallback callback) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.addAll(storagePermissions());
        request(context, explainMsg, permissions, callback);
    }

    private static List<String> storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        }
        return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void request(Context context, String explainMsg, List<String> permissions, PermissionCallback callback) {
        OnPermissionCallback result = new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // a partial grant is followed by onDenied, which answers
                if (all) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                callback.onResult(false);
            }
        };
        // Already granted: answered at once, with no explanation shown.
        if (XXPermissions.getDenied(context, permissions).isEmpty()) {
            callback.onResult(true);
            return;
        }
        if (!(context instanceof Activity)) {
            callback.onResult(false);
            return;
        }
        new PermissionInterceptor(explainMsg).launchPermissionRequest((Activity) context, permissions, result);
    }
}
