/*
 * Builds activity intents with common flag sets, a PendingIntent that routes a URI through
 * AppSchemeActivity, and an intent for the app details settings screen.
 */
package com.naver.vibe.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.naver.vibe.scheme.AppSchemeActivity

object IntentUtils {
    @JvmStatic
    fun createActivityIntent(context: Context, clazz: Class<out Activity>): Intent {
        return Intent(context, clazz)
    }

    @JvmStatic
    fun createClearTopIntent(context: Context, clazz: Class<out Activity>): Intent {
        return Intent(context, clazz).apply {
            // With SINGLE_TOP plus CLEAR_TOP an existing instance is brought forward and receives
            // the intent instead of being recreated.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun createActivityNewTaskIntent(context: Context, clazz: Class<out Activity>, uri: Uri? = null): Intent {
        return Intent(context, clazz).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // A null uri leaves the data unset.
            uri?.let {
                data = it
            }
        }
    }

    @JvmStatic
    fun createAppSchemeIntent(context: Context, uri: Uri): Intent {
        return Intent(context, AppSchemeActivity::class.java).apply {
            // NO_HISTORY keeps AppSchemeActivity off the back stack once the user leaves it.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_HISTORY)
            data = uri
        }
    }

    @JvmStatic
    fun createAppSchemePendingIntent(context: Context, uri: Uri): PendingIntent {
        // Request code 0 with FLAG_UPDATE_CURRENT: intents differing only in extras share one
        // PendingIntent, but a different uri, being intent data, gets its own.
        return PendingIntent.getActivity(context, 0, createAppSchemeIntent(context, uri), PendingIntent.FLAG_UPDATE_CURRENT)
    }

    fun hasLauncher(intent: Intent): Boolean {
        val categories = intent.categories
        // Null categories count as no launcher category.
        return categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)
    }

    @JvmStatic
    fun createApplicationDetailsSettingsIntent(): Intent {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The settings screen is dropped once the user navigates away and stays hidden from
        // recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) //새로운 Task에 Activity 를 Push 하는 플래그
        intent.data = Uri.parse("package:com.example.app")
        return intent
    }
}
