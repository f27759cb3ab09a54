package com.naver.vibe.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.naver.vibe.AppResources
import com.naver.vibe.R
import kotlin.jvm.JvmStatic

object PermissionUtils {
    /**
     * 권한명을 얻어온다.
     */
    @JvmStatic
    fun getPermissionName(permission: String): String {
        var permissionName = permission
        if (Manifest.permission.RECORD_AUDIO.contains(permission)) {
            permissionName = AppResources.getString(R.string.permission_record_audio)
        } else if (Manifest.permission.READ_EXTERNAL_STORAGE.contains(permission)) {
            permissionName = AppResources.getString(R.string.permission_read_external_storage)
        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.contains(permission)) {
            permissionName = AppResources.getString(R.string.permission_write_external_storage)
        } else if (Manifest.permission.READ_PHONE_STATE.contains(permission)) {
            permissionName = AppResources.getString(R.string.permission_read_phone_state)
        } else if (Manifest.permission.GET_ACCOUNTS.contains(permission)) {
            permissionName = AppResources.getString(R.string.permission_get_accounts)
        }
        return permissionName
    }

    /**
     * 모든 권한이 허용된 상태인지 확인한다.
     *
     * @param context: 컨텍스트
     * @param permissions: 권한 요소 집합
     * @return true:true, false:권한 거부
     */
    @JvmStatic
    fun isPermissionGranted(context: Context, vararg permissions: String): Boolean {
        // Below API 23 permissions are granted at install time, so this is always true there, even
        // for an empty list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true

        // An empty request counts as not granted, though filtering nothing would otherwise give
        // true.
        if (permissions.isEmpty()) return false

        return filterUngrantedPermissions(context, *permissions).isEmpty()
    }

    /**
     * 거부된 권한이 있는지 확인한다.
     *
     * @param grantResults: 권한 결과
     * @return true:거부, false:허용
     */
    @JvmStatic
    fun hasDeniedPermission(grantResults: IntArray): Boolean {
        // An empty result array gives false.
        return grantResults.any { it == PackageManager.PERMISSION_DENIED }
    }

    /**
     * 교육용 UI를 액티비티에서 표시할 수 있을지의 여부이다.
     * 앱이 사용자 권한을 요청하기 전에 교육용 UI를 표시해야 할지 여부를 확인하고
     * 유용한 정보를 제공해야 한다.
     * <p>
     * 다음 두 경우 중 하나라도 만족할 시 false를 리턴해 사용자에게 교육 UI를 표시하지 않고
     * 권한을 거부할 수도 있다.
     * <ul>
     * <li>
     *     - 현재 요청한 권한이 허용된 상태인 경우(요청할 필요가 없기 때문)
     * </li>
     * <li>
     *     - 기기 관리자가 권한 요청을 허용하지 않는 경우 (예. 회사 보안 정책)
     * </li>
     * </ul>
     * <p>
     * 사용자가 이전에 요청을 거부하지 않은 경우에도 false를 리턴한다.
     * 여기에는 사용자가 시스템 대화 상자를 거부한 상태에서 [다시 묻지 않음] 옵션을 선택한 경우도 포함한다.
     * 또한 앱을 처음 설치되었으며 권한을 요청한 이력이 없는 경우도 이에 해당한다.
     *
     * @param activity: 앱 권한을 요청할 액티비티
     * @param permissions: 요청 권한들
     * @param grantResults: 권한 결과
     * @return true:앱에서 교육 UI제공할 것을 권장
     * false:앱에서 교육 UI를 제공할 필요 없음.
     * - 권한 요청은 요청 없이 처리됨. 또는 다음과 같이 앱에서 요청하지 않음.
     * 현재 권한을 부여한 경우 또는 기기 관리자가 권한의 요청을 허용하지 않는 경우
     */
    @JvmStatic
    fun shouldShowRequestPermissionRationale(activity: Activity, permissions: Array<String>, grantResults: IntArray): Boolean {
        // Only the first denied permission is checked. Mismatched sizes, no denial or an empty
        // name give false.
        return findDeniedPermission(permissions, grantResults)?.takeIf { it.isNotEmpty() }?.let {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        } ?: false
    }

    /**
     * 교육용 UI를 Fragment에서 표시할 수 있을지의 여부이다.
     * 앱이 사용자 권한을 요청하기 전에 교육용 UI를 표시해야 할지 여부를 확인하고
     * 유용한 정보를 제공해야 한다.
     * <p>
     * 다음 두 경우 중 하나라도 만족할 시 false를 리턴해 사용자에게 교육 UI를 표시하지 않고
     * 권한을 거부할 수도 있다.
     * <ul>
     * <li>
     *     - 현재 요청한 권한이 허용된 상태인 경우(요청할 필요가 없기 때문)
     * </li>
     * <li>
     *     - 기기 관리자가 권한 요청을 허용하지 않는 경우 (예. 회사 보안 정책)
     * </li>
     * </ul>
     * <p>
     * 사용자가 이전에 요청을 거부하지 않은 경우에도 false를 리턴한다.
     * 여기에는 사용자가 시스템 대화 상자를 거부한 상태에서 [다시 묻지 않음] 옵션을 선택한 경우도 포함한다.
     * 또한 앱을 처음 설치되었으며 권한을 요청한 이력이 없는 경우도 이에 해당한다.
     *
     * @param fragment: 앱 권한을 요청할 프래그먼트
     * @param permissions: 요청 권한들
     * @param grantResults: 권한 결과
     * @return true:앱에서 교육 UI제공할 것을 권장
     * false:앱에서 교육 UI를 제공할 필요 없음.
     * - 권한 요청은 요청 없이 처리됨. 또는 다음과 같이 앱에서 요청하지 않음.
     * 현재 권한을 부여한 경우 또는 기기 관리자가 권한의 요청을 허용하지 않는 경우
     */
    @JvmStatic
    fun shouldShowRequestPermissionRationale(fragment: Fragment, permissions: Array<String>, grantResults: IntArray): Boolean {
        return findDeniedPermission(permissions, grantResults)?.takeIf { it.isNotEmpty() }?.let {
            fragment.shouldShowRequestPermissionRationale(it)
        } ?: false
    }

    @JvmStatic
    fun requestPermissions(activity: Activity, requestCode: Int, vararg permissions: String) {
        // Only ungranted permissions are requested. When none remain, including below API 23, no
        // request is made and no result callback follows.
        filterUngrantedPermissions(activity, *permissions).takeIf { it.isNotEmpty() }?.let {
            ActivityCompat.requestPermissions(activity, it, requestCode)
        }
    }

    @JvmStatic
    fun requestPermissions(fragment: Fragment, requestCode: Int, vararg permissions: String) {
        // requireContext throws when the fragment is not attached.
        filterUngrantedPermissions(fragment.requireContext(), *permissions).takeIf { it.isNotEmpty() }?.let {
            fragment.requestPermissions(it, requestCode)
        }
    }

    private fun filterUngrantedPermissions(context: Context, vararg permissions: String): Array<String> {
        // An empty result makes callers treat every permission as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return arrayOf()

        // Keeps the input order and any duplicates.
        return permissions.asSequence().filter {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED
        }.toList().toTypedArray()
    }

    private fun findDeniedPermission(permissions: Array<String>, grantResults: IntArray): String? {
        // Arrays of different lengths, such as empty grantResults for two permissions, give null
        // rather than a wrong pairing.
        if (permissions.size != grantResults.size) return null

        // Returns the first denied entry in index order.
        grantResults.indices.forEach { i ->
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) return permissions[i]
        }

        return null
    }
}
