/*
 * Lets an activity supply the ThemeDecorator that fixes its style and system bar looks. The
 * default getter follows the stored dark-theme preference. The nested interfaces override it,
 * either to delegate fully to the activity or to pair an activity-chosen style with fixed light or
 * dark bars. Each getter builds a new decorator on every read.
 */
package com.naver.vibe.util.theme

import androidx.annotation.StyleRes
import com.naver.vibe.R
import com.naver.vibe.preference.PreferenceManager

/**
 * An interface used to provide activity theme.
 */
interface ThemeActivity {
    /**
     * Reads the preference on each access: dark gives DarkAppTheme with dark bars, otherwise
     * LightAppTheme with light bars.
     */
    val themeDecorator: ThemeDecorator
        get() {
            val preferenceManager = PreferenceManager.getInstance()
            val darkTheme = preferenceManager.isDarkTheme
            val themeStyleRes = if (darkTheme) {
                R.style.DarkAppTheme
            } else {
                R.style.LightAppTheme
            }
            return ThemeDecorator(
                themeStyleRes,
                if (darkTheme) StatusBarDecorator.dark else StatusBarDecorator.light,
                if (darkTheme) NavigationBarDecorator.dark else NavigationBarDecorator.light
            )
        }

    /** Provides a custom activity theme decorator. */
    interface CustomThemeStyle : ThemeActivity {
        /**
         * Hands the whole decision to createThemeDecorator, ignoring the stored preference.
         */
        override val themeDecorator: ThemeDecorator
            get() {
                return createThemeDecorator()
            }

        fun createThemeDecorator(): ThemeDecorator
    }

    /** Provides activity theme style resource with light system bars. */
    interface LightModeSelectiveStyle : ThemeActivity {
        /**
         * Must be a style resource id; it becomes the decorator's theme style.
         */
        @get:StyleRes
        val themeStyleRes: Int

        /**
         * The style comes from the activity, while both bars are forced light whatever the
         * dark-theme preference says.
         */
        override val themeDecorator: ThemeDecorator
            get() {
                return ThemeDecorator(
                    themeStyleRes,
                    StatusBarDecorator.light,
                    NavigationBarDecorator.light
                )
            }
    }

    /** Provides activity theme style resource with dark system bars. */
    interface DarkModeSelectiveStyle : ThemeActivity {
        @get:StyleRes
        val themeStyleRes: Int

        /**
         * Same as LightModeSelectiveStyle, but both bars are forced dark.
         */
        override val themeDecorator: ThemeDecorator
            get() {
                return ThemeDecorator(
                    themeStyleRes,
                    StatusBarDecorator.dark,
                    NavigationBarDecorator.dark
                )
            }
    }
}
