/*
 * Builds a ThemeDecorator from the stored dark-theme preference, choosing the app style and
 * letting callers decide how the status and navigation bar decorators are picked. Both factories
 * receive the same darkTheme flag. Omitted factories fall back to the stock dark or light
 * decorators, and @JvmOverloads gives Java callers the shorter overloads.
 */
package com.naver.vibe.util.theme

import com.naver.vibe.R
import com.naver.vibe.preference.PreferenceManager

object SystemUiThemeDecoratorFactory {

    @JvmStatic
    @JvmOverloads
    fun create(
        statusBarDecoratorFactory: (darkTheme: Boolean) -> StatusBarDecorator = { darkMode ->
            if (darkMode) {
                StatusBarDecorator.dark
            } else {
                StatusBarDecorator.light
            }
        },
        navigationBarDecoratorFactory: (darkTheme: Boolean) -> NavigationBarDecorator = { darkMode ->
            if (darkMode) {
                NavigationBarDecorator.dark
            } else {
                NavigationBarDecorator.light
            }
        }
    ): ThemeDecorator {
        val preferenceManager = PreferenceManager.getInstance()
        // Read once per call, so a later preference change takes effect only through a new create
        // call.
        val darkTheme = preferenceManager.isDarkTheme
        // Example: a stored dark theme with default factories yields DarkAppTheme with dark status
        // and navigation decorators.
        val themeStyleRes = if (darkTheme) {
            R.style.DarkAppTheme
        } else {
            R.style.LightAppTheme
        }
        val navigationBarDecorator: NavigationBarDecorator = navigationBarDecoratorFactory(darkTheme)
        return ThemeDecorator(
            themeStyleRes,
            statusBarDecoratorFactory(darkTheme),
            navigationBarDecorator
        )
    }
}
