/*
 * A ThemeChangeable that can be handed another ThemeChangeable. It comes with a shared no-op
 * instance and a factory that wraps the activity's status bar helper.
 */
package com.naver.vibe.util.theme

import android.app.Activity

interface ThemeChangeableDelegate : ThemeChangeable {
    fun setThemeChangeable(themeChangeable: ThemeChangeable)

    companion object {
        @JvmField
        val EMPTY: ThemeChangeableDelegate = NoOpThemeChangeableDelegate()

        @JvmStatic
        fun <T> create(activity: T): ThemeChangeableDelegate where T : Activity, T : ThemeActivity {
            // Requires the activity's themeDecorator to be a StatusBarDecorator, because
            // StatusBarConfigHelper.create casts it.
            return RestoreThemeChangeableDelegate(StatusBarConfigHelper.create(activity))
        }
    }
}
