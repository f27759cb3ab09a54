/*
 * Helpers for Android runtime permissions. checkPermissions reduces a list to the permissions
 * still denied, and isPermissionGranted and requestRequiredPermission build on it. The remaining
 * methods read the arrays delivered to a permission-result callback. When null or no permissions
 * are passed, the storage-read, storage-write and phone-state defaults are used. Below API 23
 * every check reports nothing missing.
 */
package com.naver.vibe.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

import java.util.ArrayList;
import java.util.List;

public class Permission {

    /**
     * Substituted whenever a caller passes null or an empty permission list.
     */
    private static final String[] defaultPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Tests, in order, whether the argument is contained in each known permission constant and
     * returns the localized label of the first match. A string that matches none comes back
     * unchanged.
     */
    public static String getPermissionName(String permission) {
        if (Manifest.permission.RECORD_AUDIO.contains(permission)) {
            return AppResources.getString(R.string.permission_record_audio);
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.contains(permission)) {
            return AppResources.getString(R.string.permission_read_external_storage);
        }
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.contains(permission)) {
            return AppResources.getString(R.string.permission_write_external_storage);
        }
        if (Manifest.permission.READ_PHONE_STATE.contains(permission)) {
            return AppResources.getString(R.string.permission_read_phone_state);
        }
        if (Manifest.permission.GET_ACCOUNTS.contains(permission)) {
            return AppResources.getString(R.string.permission_get_accounts);
        }
        return permission;
    }

    /**
     * Returns true below API 23, where permissions are fixed at install time. Otherwise it is true
     * only when checkPermissions finds nothing denied.
     */
    public static boolean isPermissionGranted(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return checkPermissions(context, permissions == null || permissions.length == 0 ? defaultPermissions : permissions).length == 0;
    }

    /**
     * Returns the denied permissions in input order, duplicates included; an empty array means all
     * are held.
     */
    public static String[] checkPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new String[0];
        }

        if (permissions == null || permissions.length == 0) {
            permissions = defaultPermissions;
        }

        List<String> pendingList = new ArrayList<>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                pendingList.add(permission);
            }
        }

        return pendingList.toArray(new String[0]);
    }

    /**
     * An empty array gives false; any PERMISSION_DENIED entry gives true at once.
     */
    public static boolean hasDeniedPermission(int[] grantResults) {
        for (int pagePermissionResult : grantResults) {
            if (pagePermissionResult == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the name paired with the first denied result. It returns null when nothing is denied
     * or when the arrays differ in length, e.g. three names with two results.
     */
    public static String getDeniedPermission(String[] permissions, int[] grantResults) {
        if (permissions.length != grantResults.length) {
            return null;
        }

        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                return permissions[i];
            }
        }
        return null;
    }

    /**
     * Only the first denied permission is asked about; with nothing denied the answer is false.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String[] permissions, int[] grantResults) {
        String permission = getDeniedPermission(permissions, grantResults);
        if (permission != null) {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        return false;
    }

    /**
     * Requests only what is still missing, so when everything is held no request is made and no
     * result callback follows.
     */
    public static void requestRequiredPermission(Activity activity, int requestCode, String... permissions) {
        String[] requiredPermissions = checkPermissions(activity, permissions);
        if (requiredPermissions.length > 0) {
            ActivityCompat.requestPermissions(activity, requiredPermissions, requestCode);
        }
    }

}
