/*
 * Theme-change delegate whose two calls do nothing, so any assigned target is ignored.
 */
package com.naver.vibe.util.theme

internal class NoOpThemeChangeableDelegate : ThemeChangeableDelegate {
    override fun onChangeTheme() {
        // no op
    }

    override fun setThemeChangeable(themeChangeable: ThemeChangeable) {
        // no op
    }
}
