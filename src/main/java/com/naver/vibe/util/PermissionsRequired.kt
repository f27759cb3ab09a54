/*
 * Picks fixed permission sets from the build flag and passes them to PermissionUtils for
 * requesting and checking. Korean builds also require READ_PHONE_STATE. Every check here inherits
 * isPermissionGranted's rules: it returns true below API M, and otherwise true only when every
 * listed permission is granted.
 */
package com.naver.vibe.util

import android.Manifest.permission
import android.app.Activity
import android.content.Context
import com.naver.vibe.BuildConfig
import kotlin.jvm.JvmStatic

object PermissionsRequired {
    /**
     * 현재 처리해야 하는 권한 리스트이다.
     */
    private val requiredPermissions: Array<String> = if (BuildConfig.KR_BUILD) {
        // The KR_BUILD variant has three permissions, adding READ_PHONE_STATE to the storage pair.
        arrayOf(
            permission.READ_EXTERNAL_STORAGE,
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_PHONE_STATE
        )
    } else {
        arrayOf(
            permission.READ_EXTERNAL_STORAGE,
            permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * 다운로드시 필요한 권한
     */
    private val downloadPermissions: Array<String> = if (BuildConfig.KR_BUILD) {
        // Download needs write access only, plus READ_PHONE_STATE on KR_BUILD.
        arrayOf(
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_PHONE_STATE
        )
    } else {
        arrayOf(
            permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * 권한 허용 요청은 Activity 및 Fragment 사용 가능
     */
    @JvmStatic
    fun requestRequiredPermission(
        activity: Activity,
        requestCode: Int
    ) = PermissionUtils.requestPermissions(activity, requestCode, *requiredPermissions)

    /**
     * This is false if any single permission in the set is missing. For example, granting only
     * READ_EXTERNAL_STORAGE on API M or later still returns false.
     */
    @JvmStatic
    fun hasRequiredPermissions(context: Context): Boolean =
        PermissionUtils.isPermissionGranted(context, *requiredPermissions)

    @JvmStatic
    fun hasDownloadPermissions(context: Context): Boolean =
        PermissionUtils.isPermissionGranted(context, *downloadPermissions)

    /**
     * This checks one permission, so it can be true while hasRequiredPermissions is false.
     */
    @JvmStatic
    fun hasReadExternalStoragePermission(context: Context) =
        PermissionUtils.isPermissionGranted(context, permission.READ_EXTERNAL_STORAGE)

    @JvmStatic
    fun hasWriteExternalStoragePermission(context: Context) =
        PermissionUtils.isPermissionGranted(context, permission.WRITE_EXTERNAL_STORAGE)
}
