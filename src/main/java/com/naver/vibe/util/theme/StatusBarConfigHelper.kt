/*
 * Gives one activity window status bar controls plus a way back to the themed default. Direct
 * color writes always apply. Dark and light theme switches are gated by
 * ThemeUtil.enableStatusBarCustom(). restore() reapplies the StatusBarDecorator captured at
 * creation. create pulls the window and decorator from an Activity that is also a ThemeActivity.
 */
package com.naver.vibe.util.theme

import android.app.Activity
import android.view.Window
import androidx.annotation.ColorInt

/**
 * A class providing helper APIs to configure status bar appearance.
 */
class StatusBarConfigHelper private constructor(
    private val window: Window,
    private val decorator: StatusBarDecorator
) {
    /**
     * Writes the color regardless of whether status bar customization is enabled.
     */
    fun setColor(@ColorInt color: Int) {
        window.statusBarColor = color
    }

    /**
     * Example: with customization off, setColorCompat(white, gray) leaves the bar gray.
     */
    fun setColorCompat(@ColorInt color: Int, @ColorInt alternativeColor: Int) {
        window.statusBarColor = if (ThemeUtil.enableStatusBarCustom()) {
            color
        } else {
            alternativeColor
        }
    }

    fun setThemeToDark() {
        if (ThemeUtil.enableStatusBarCustom()) {
            ThemeUtil.setThemeStatusBar(window, true)
        }
    }

    fun setThemeToLight() {
        if (ThemeUtil.enableStatusBarCustom()) {
            ThemeUtil.setThemeStatusBar(window, false)
        }
    }

    /**
     * Replays the stored decorator, discarding any color or theme set since.
     */
    fun restore() {
        decorator.decorateStatusBar(window)
    }

    companion object {
        @JvmStatic
        fun <T> create(themeActivity: T): StatusBarConfigHelper where T : Activity, T : ThemeActivity {
            // Throws ClassCastException unless the activity's themeDecorator also implements
            // StatusBarDecorator.
            return StatusBarConfigHelper(
                themeActivity.window,
                themeActivity.themeDecorator as StatusBarDecorator
            )
        }
    }
}
