/*
 * Lets code adjust the navigation bar of one activity window and later return it to the activity's
 * themed look. The color setters write the window directly, while the theme setters act only when
 * ThemeUtil.enableNavigationBarCustom() allows it. restore() replays the decorator taken from the
 * activity's themeDecorator. Instances come only from create, which needs an Activity that also
 * implements ThemeActivity.
 */
package com.naver.vibe.util.theme

import android.app.Activity
import android.view.Window
import androidx.annotation.ColorInt

/**
 * A class providing helper APIs to configure navigation bar appearance.
 */
class NavigationBarConfigHelper private constructor(
    private val window: Window,
    private val decorator: NavigationBarDecorator
) {
    /**
     * Applies unconditionally, unlike setColorCompat and the theme setters.
     */
    fun setColor(@ColorInt color: Int) {
        window.navigationBarColor = color
    }

    /**
     * Example: with custom navigation bars disabled, setColorCompat(red, black) paints the bar
     * black.
     */
    fun setColorCompat(@ColorInt color: Int, @ColorInt alternativeColor: Int) {
        window.navigationBarColor = if (ThemeUtil.enableNavigationBarCustom()) {
            color
        } else {
            alternativeColor
        }
    }

    fun setThemeToDark() {
        if (ThemeUtil.enableNavigationBarCustom()) {
            ThemeUtil.setThemeNavigationBar(window, true)
        }
    }

    fun setThemeToLight() {
        if (ThemeUtil.enableNavigationBarCustom()) {
            ThemeUtil.setThemeNavigationBar(window, false)
        }
    }

    /**
     * Undoes earlier set calls by replaying the stored decorator on the same window.
     */
    fun restore() {
        decorator.decorateNavigationBar(window)
    }

    companion object {
        @JvmStatic
        fun <T> create(themeActivity: T): NavigationBarConfigHelper
            where T : Activity, T : ThemeActivity {
            // The cast requires themeDecorator to also implement NavigationBarDecorator; otherwise
            // create throws ClassCastException.
            return NavigationBarConfigHelper(themeActivity.window, themeActivity.themeDecorator as NavigationBarDecorator)
        }
    }
}
