/*
 * Sets the status bar theme on every theme change, choosing it from a predicate.
 */
package com.naver.vibe.ui.magazine

import com.naver.vibe.util.theme.StatusBarConfigHelper
import com.naver.vibe.util.theme.ThemeChangeable

/**
 * ThemeChangeable 를 이용해서 status bar 를 theme에 따라 setup 한다.
 */
class MagazineEndThemeChangeable(
    private val statusBarConfigHelper: StatusBarConfigHelper,
    private val enableBlackToolbarButton: () -> Boolean
) : ThemeChangeable {
    override fun onChangeTheme() {
        // The predicate is read on each call; true selects the light status bar theme, false the
        // dark one.
        if (enableBlackToolbarButton()) {
            statusBarConfigHelper.setThemeToLight()
        } else {
            statusBarConfigHelper.setThemeToDark()
        }
    }
}
