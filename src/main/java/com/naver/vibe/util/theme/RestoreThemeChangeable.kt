/*
 * Reacts to a theme change by restoring the status bar's configured appearance.
 */
package com.naver.vibe.util.theme

class RestoreThemeChangeable(private val statusBarConfigHelper: StatusBarConfigHelper) : ThemeChangeable {


    override fun onChangeTheme() {
        statusBarConfigHelper.restore()
    }
}
