/*
 * Forwards theme-change events to one replaceable target, which starts as a RestoreThemeChangeable
 * built from the given status-bar helper.
 */
package com.naver.vibe.util.theme

internal class RestoreThemeChangeableDelegate(statusBarConfigHelper: StatusBarConfigHelper) : ThemeChangeableDelegate {
    private var themeChangeable: ThemeChangeable = RestoreThemeChangeable(statusBarConfigHelper)
    override fun setThemeChangeable(themeChangeable: ThemeChangeable) {
        this.themeChangeable = themeChangeable
    }

    override fun onChangeTheme() {
        themeChangeable.onChangeTheme()
    }

}
