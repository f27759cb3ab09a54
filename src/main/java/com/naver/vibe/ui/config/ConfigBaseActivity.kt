/*
 * Picks the theme style and the status bar and navigation bar colors for config screens from the
 * stored dark-theme preference and a boolean intent extra. The activity override hands its own
 * launch intent to the companion builder, and other callers can pass any intent, including null.
 * The three `when` blocks test the cases in the same order, so the style and both bar decorators
 * always come from the same branch.
 */
package com.naver.vibe.ui.config

import android.content.Intent
import android.graphics.Color
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.base.BaseActivity
import com.naver.vibe.preference.PreferenceManager
import com.naver.vibe.util.theme.NavigationBarDecorator
import com.naver.vibe.util.theme.StatusBarDecorator
import com.naver.vibe.util.theme.ThemeActivity
import com.naver.vibe.util.theme.ThemeDecorator

abstract class ConfigBaseActivity : BaseActivity(), ThemeActivity.CustomThemeStyle {
    /**
     * Marked final so every subclass takes its theme from the intent extra and the preference, not
     * from its own override.
     */
    override final fun createThemeDecorator(): ThemeDecorator = createThemeDecorator(intent)

    companion object {
        // Intent extra key; a caller sets it to true to ask for the black variant, but it only
        // takes effect while the dark-theme preference is on.
        const val EXTRA_DARK_THEME = "EXTRA_DARK_THEME"

        fun createThemeDecorator(intent: Intent?): ThemeDecorator {
            val preferenceManager = PreferenceManager.getInstance()
            val isDarkTheme = preferenceManager.isDarkTheme
            val isDarkThemeIntent = isDarkThemeIntent(intent)

            // The fully dark style is used only when the preference and the intent extra both ask for it
            val themeStyleResId = when {
                !isDarkTheme -> R.style.ConfigAppThemeLight
                isDarkThemeIntent -> R.style.ConfigAppThemeDark
                else -> R.style.ConfigAppTheme
            }

            // Both the light-preference branch and the dark-without-extra branch use the config
            // background color with true; only dark preference plus the extra gives black with
            // false.
            val statusBarDecorator = when {
                !isDarkTheme -> StatusBarDecorator.create(AppResources.getColor(R.color.config_background), true)
                isDarkThemeIntent -> StatusBarDecorator.create(Color.BLACK, false)
                else -> StatusBarDecorator.create(AppResources.getColor(R.color.config_background), true)
            }

            val navigationBarDecorator = when {
                !isDarkTheme -> NavigationBarDecorator.create(AppResources.getColor(R.color.config_background), true)
                isDarkThemeIntent -> NavigationBarDecorator.create(Color.BLACK, false)
                else -> NavigationBarDecorator.create(AppResources.getColor(R.color.config_background), true)
            }

            return ThemeDecorator(themeStyleResId, statusBarDecorator, navigationBarDecorator)
        }

        private fun isDarkThemeIntent(intent: Intent?): Boolean {
            // A null intent or a missing extra gives false; comparing with true turns the nullable
            // result into a plain Boolean.
            return intent?.getBooleanExtra(EXTRA_DARK_THEME, false) == true
        }
    }
}
