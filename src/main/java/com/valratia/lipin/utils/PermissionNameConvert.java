/*
 * Turns a list of Android permission strings into the readable group names the app shows.
 * permissionsToNames resolves each permission through groupOf to a string resource and reads that
 * resource from the context. It keeps the first occurrence of each name, in input order. Several
 * permissions share one group, so the result can be shorter than the input.
 */
package com.valratia.lipin.utils;

import android.content.Context;

import com.valratia.lipin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns permission names into the names of their groups as the user reads them
 * (R.string.common_permission_*), each group once.
 */
public final class PermissionNameConvert {

    /**
     * Private, so no instances are made and only the static methods are used.
     */
    private PermissionNameConvert() {
    }

    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        // A null context or list yields an empty, modifiable list rather than null.
        if (context == null || permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            String name = context.getString(groupOf(permission));
            // Duplicates are detected by the resolved text. For example, READ_EXTERNAL_STORAGE and
            // WRITE_EXTERNAL_STORAGE together give a single storage entry.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    private static int groupOf(String permission) {
        // A switch on a null String throws NullPointerException. A null permission is therefore
        // replaced by a value that matches no case, so it lands on the unknown name.
        switch (permission == null ? "" : permission) {
            case "android.permission.READ_EXTERNAL_STORAGE":
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                return R.string.common_permission_storage;
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                return R.string.common_permission_all_file_access;
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
            case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                return R.string.common_permission_image_and_video;
            case "android.permission.READ_MEDIA_AUDIO":
                return R.string.common_permission_music_and_audio;
            case "android.permission.ACCESS_MEDIA_LOCATION":
                return R.string.common_permission_access_media_location;
            case "android.permission.ACCESS_FINE_LOCATION":
            case "android.permission.ACCESS_COARSE_LOCATION":
                return R.string.common_permission_location;
            case "android.permission.ACCESS_BACKGROUND_LOCATION":
                return R.string.common_permission_location_background;
            case "android.permission.CAMERA":
                return R.string.common_permission_camera;
            case "android.permission.RECORD_AUDIO":
                return R.string.common_permission_microphone;
            case "android.permission.CALL_PHONE":
            case "android.permission.READ_PHONE_STATE":
            case "android.permission.READ_PHONE_NUMBERS":
                return R.string.common_permission_phone;
            case "android.permission.POST_NOTIFICATIONS":
                return R.string.common_permission_post_notifications;
            // Any permission not listed here reads as the unknown group.
            default:
                return R.string.common_permission_unknown;
        }
    }
}
