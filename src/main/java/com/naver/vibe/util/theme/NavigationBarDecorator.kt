/*
 * Describes how a window's navigation bar should look and supplies ready-made light and dark
 * looks. Every decorator built by create pairs a color with a light-mode flag. When
 * ThemeUtil.enableNavigationBarCustom() is true, it applies both to the window; otherwise it
 * leaves the window untouched.
 */
package com.naver.vibe.util.theme

import android.graphics.Color
import android.view.Window
import androidx.annotation.ColorInt
import com.naver.vibe.AppResources
import com.naver.vibe.R

interface NavigationBarDecorator {
    fun decorateNavigationBar(window: Window)

    companion object {
        @JvmStatic
        fun create(@ColorInt navigationBarColor: Int, shouldLightModeNavigation: Boolean): NavigationBarDecorator {
            return CustomNavigationBarDecorator(
                navigationBarColor,
                shouldLightModeNavigation
            )
        }

        // Each read builds a new decorator: a black bar with light mode off.
        @JvmStatic
        val dark: NavigationBarDecorator
            get() {
                return create(
                    Color.BLACK,
                    false
                )
            }

        // Looks up the bar color through AppResources on each access and turns light mode on.
        @JvmStatic
        val light: NavigationBarDecorator
            get() {
                return create(
                    AppResources.getColor(R.color.light_navigation_bar_bg_color),
                    true
                )
            }


    }

    /**
     * A decorator that changes the navigation bar color and theme.
     */
    private class CustomNavigationBarDecorator internal constructor(
        @param:ColorInt private val color: Int,
        private val lightMode: Boolean
    ) : NavigationBarDecorator {

        override fun decorateNavigationBar(window: Window) {
            if (ThemeUtil.enableNavigationBarCustom()) {
                window.navigationBarColor = color
                // The flag passed is the inverse of lightMode, so the light decorator calls
                // setThemeNavigationBar(window, false) and the dark one passes true.
                ThemeUtil.setThemeNavigationBar(window, !lightMode)
            }
        }
    }
}
