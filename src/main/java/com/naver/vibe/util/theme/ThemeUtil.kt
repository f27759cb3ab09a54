/*
 * Reads colors and resources through the current theme's attributes, reports whether the dark
 * theme is active, and sets or clears the light status-bar and navigation-bar flags on a window's
 * decor view. Color lookups go from attribute to resource id to color. Both bar setters share one
 * bitmask routine.
 */
package com.naver.vibe.util.theme

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.Window

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.base.ThemeType
import com.naver.vibe.preference.PreferenceManager

import timber.log.Timber

object ThemeUtil {
    @JvmStatic
    fun getColor(context: Context, @AttrRes attributeId: Int): Int {
        val colorId = getResourceId(context, attributeId)
        return AppResources.getColor(colorId)
    }

    @JvmStatic
    fun getResourceId(context: Context, @AttrRes attributeId: Int): Int {
        val typedValue = TypedValue()
        // Any throwable is logged and turned into id 0 instead of reaching callers such as
        // getColor.
        return try {
            context.theme.resolveAttribute(attributeId, typedValue, true)
            typedValue.resourceId
        } catch (e: Throwable) {
            Timber.e(e, "Not found drawable resource id")
            0
        }
    }

    @JvmStatic
    fun getColorStateList(context: Context, @AttrRes attributeId: Int): ColorStateList? {
        val colorStateListId = getResourceId(context, attributeId)
        return ContextCompat.getColorStateList(context, colorStateListId)
    }

    @JvmStatic
    fun isDarkTheme(context: Context?): Boolean {
        // With no context, the stored preference decides. Otherwise the theme's themeName string
        // is compared with the dark type, and TextUtils.equals also accepts a null string.
        return if (context == null) {
            PreferenceManager.getInstance().isDarkTheme
        } else {
            val darkThemeType: CharSequence = ThemeType.DARK.type
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.themeName, typedValue, true)
            TextUtils.equals(darkThemeType, typedValue.string)
        }
    }

    /**
     * The light status-bar flag exists from API 23 (M), and the light navigation-bar flag exists
     * from API 26 (O).
     */
    @JvmStatic
    fun enableStatusBarCustom(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    @JvmStatic
    fun setThemeStatusBar(window: Window, isDarkMode: Boolean) {
        setSystemUiFlags(window, isDarkMode, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    @JvmStatic
    fun enableNavigationBarCustom(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    @JvmStatic
    fun setThemeNavigationBar(window: Window, isDarkMode: Boolean) {
        setSystemUiFlags(window, isDarkMode, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
    }

    private fun setSystemUiFlags(window: Window, isDarkMode: Boolean, flag: Int) {
        val decorView = window.decorView
        val flags = decorView.systemUiVisibility
        // Dark mode clears the light flag and light mode sets it. Example: flags 0b1010 and flag
        // 0b0010 xor to 0b1000, and the and keeps 0b1000, so the bit is cleared.
        decorView.systemUiVisibility = if (isDarkMode) {
            flags and (flags xor flag)
        } else {
            flags or flag
        }
    }
}
