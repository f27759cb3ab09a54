/*
 * Writes FcmIntentService's fully qualified class name under the key className in a private
 * preferences file. Each initialize overwrites the earlier value.
 */
package com.naver.vibe.module

import android.app.Application
import android.content.Context.MODE_PRIVATE

import androidx.core.content.edit

import com.naver.vibe.FcmIntentService

@Suppress("DEPRECATION")
@Deprecated("")
class FcmServiceNameInitializer : ModuleInitializer {

    companion object {
        private const val PREFERENCE_NAME = "com.nhn.android.fcm"
    }

    override fun initialize(application: Application) {
        // core-ktx edit applies asynchronously by default.
        application.getSharedPreferences(PREFERENCE_NAME, MODE_PRIVATE).edit {
            putString("className", FcmIntentService::class.java.name)
        }
    }
}
