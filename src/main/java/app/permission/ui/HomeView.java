/*
 * Turns requested permission strings into readable group names for the permission prompts.
 * toPermissionNames maps each permission to a string resource through nameOf, drops permissions
 * with no resource and names already present, and describePermissions joins the result with 、. For
 * example, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO and CAMERA give the image-and-video name followed
 * by the camera name.
 */
package app.permission.ui;

import android.Manifest;
import android.content.Context;

import com.quavovik.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Names of permissions for the permission dialogs and toasts: one name per permission group, in
 * request order, without repeats.
 */
final class HomeView {

    private HomeView() {
    }

    static List<String> toPermissionNames(Context context, List<String> permissions) {
        // Names are appended in first-seen order, so the text follows the order of the requested
        // permissions.
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            int res = nameOf(permission);
            // Zero means nameOf has no name for the permission, so it is left out; an empty input,
            // or one with only unknown permissions, yields an empty list.
            if (res != 0 && !names.contains(context.getString(res))) {
                names.add(context.getString(res));
            }
        }
        return names;
    }

    static String joinNames(Context context, List<String> names) {
        // An empty list gives an empty string, and a single name comes back with no separator.
        return String.join("、", names);
    }

    static String describePermissions(Context context, List<String> permissions) {
        return joinNames(context, toPermissionNames(context, permissions));
    }

    /**
     * Permissions that share a resource collapse to one name in toPermissionNames; for example
     * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE both return the storage name, so it appears
     * once.
     */
    private static int nameOf(String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA:
                return R.string.common_permission_camera;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return R.string.common_permission_storage;
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return R.string.common_permission_all_file_access;
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO:
                return R.string.common_permission_image_and_video;
            case Manifest.permission.READ_MEDIA_AUDIO:
                return R.string.common_permission_music_and_audio;
            case Manifest.permission.POST_NOTIFICATIONS:
                return R.string.common_permission_post_notifications;
            case Manifest.permission.RECORD_AUDIO:
                return R.string.common_permission_microphone;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return R.string.common_permission_location;
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
                return R.string.common_permission_phone;
            default:
                return 0;
        }
    }
}
