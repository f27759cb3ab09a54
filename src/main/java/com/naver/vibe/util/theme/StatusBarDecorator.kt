/*
 * Defines how a status bar is styled and offers a light look (white) and a dark look (black).
 * Decorators from create hold a color and a light-mode flag. They write both to the window only
 * when ThemeUtil.enableStatusBarCustom() is true.
 */
package com.naver.vibe.util.theme

import android.graphics.Color
import android.view.Window
import androidx.annotation.ColorInt

interface StatusBarDecorator {
    fun decorateStatusBar(window: Window)

    companion object {
        @JvmStatic
        fun create(@ColorInt statusBarColor: Int, shouldLightModeStatusBar: Boolean): StatusBarDecorator {
            return CustomStatusBarDecorator(
                statusBarColor,
                shouldLightModeStatusBar
            )
        }

        // A new instance on every read: black color, light mode off.
        @JvmStatic
        val dark: StatusBarDecorator
            get() {
                return create(
                    Color.BLACK,
                    false
                )
            }

        // A new instance on every read: white color, light mode on.
        @JvmStatic
        val light: StatusBarDecorator
            get() {
                return create(Color.WHITE, true)
            }


    }

    /**
     * A decorator that changes the status bar color and theme.
     */
    private class CustomStatusBarDecorator internal constructor(
        @param:ColorInt private val color: Int,
        private val lightMode: Boolean
    ) : StatusBarDecorator {

        override fun decorateStatusBar(window: Window) {
            if (ThemeUtil.enableStatusBarCustom()) {
                window.statusBarColor = color
                // The dark flag sent to ThemeUtil is !lightMode, so light decorators pass false
                // and dark ones pass true.
                ThemeUtil.setThemeStatusBar(window, !lightMode)
            }
        }
    }
}
