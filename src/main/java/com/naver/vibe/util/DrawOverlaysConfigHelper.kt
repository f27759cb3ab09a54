/*
 * Checks and requests the permission to draw over other apps, choosing an implementation once,
 * when the companion is initialized, from the device API level. Callers use the companion, named
 * INSTANCE, which forwards both calls to that delegate.
 */
package com.naver.vibe.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

interface DrawOverlaysConfigHelper {
    fun isAllowPermission(context: Context): Boolean
    fun requestPermission(activity: Activity)

    private class Api23Helper : DrawOverlaysConfigHelper {
        override fun isAllowPermission(context: Context): Boolean {
            return Settings.canDrawOverlays(context)
        }

        override fun requestPermission(activity: Activity) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            // The package URI opens the settings screen for this app rather than the list of all
            // apps.
            intent.data = Uri.parse("package:" + activity.packageName)
            activity.startActivity(intent)
        }
    }

    private class LegacyHelper : DrawOverlaysConfigHelper {
        /**
         * Below API 23 the code treats the permission as already granted and has nothing to
         * request.
         */
        override fun isAllowPermission(context: Context): Boolean {
            return true
        }

        override fun requestPermission(activity: Activity) {
            //nothing to do
        }
    }

    companion object INSTANCE : DrawOverlaysConfigHelper {
        private val delegate: DrawOverlaysConfigHelper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Api23Helper()
        } else {
            LegacyHelper()
        }

        override fun isAllowPermission(context: Context): Boolean {
            return delegate.isAllowPermission(context)
        }

        override fun requestPermission(activity: Activity) {
            delegate.requestPermission(activity)
        }

    }
}
