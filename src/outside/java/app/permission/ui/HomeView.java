package app.permission.ui;

import android.Manifest;
import android.content.Context;

import com.quavovik.common.R;

import java.util.ArrayList;
import java.util.List;

/** Readable names of permissions for the permission explanations and hints. */
public final class HomeView {

    private HomeView() {
    }

    /** One name per permission group, in request order, without repeats. */
    public static List<String> toPermissionNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name = context.getString(nameOf(permission));
            if (!names.contains(name)) names.add(name);
        }
        return names;
    }

    public static String joinNames(Context context, List<String> names) {
        return String.join("、", names);
    }

    public static String describePermissions(Context context, List<String> permissions) {
        return joinNames(context, toPermissionNames(context, permissions));
    }

    private static int nameOf(String permission) {
        switch (permission) {
            case Manifest.permission.CAMERA: return R.string.common_permission_camera;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE: return R.string.common_permission_storage;
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_VIDEO: return R.string.common_permission_image_and_video;
            case Manifest.permission.READ_MEDIA_AUDIO: return R.string.common_permission_music_and_audio;
            case Manifest.permission.POST_NOTIFICATIONS: return R.string.common_permission_post_notifications;
            case Manifest.permission.RECORD_AUDIO: return R.string.common_permission_microphone;
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.READ_PHONE_STATE: return R.string.common_permission_phone;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION: return R.string.common_permission_location;
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS: return R.string.common_permission_contacts;
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR: return R.string.common_permission_calendar;
            default: return R.string.common_permission_unknown;
        }
    }
}
