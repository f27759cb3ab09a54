/*
 * Picks the status bar look on each theme change: restore while the toolbar tint is active,
 * otherwise dark.
 */
package com.naver.vibe.ui.end.artist

import com.naver.vibe.util.theme.StatusBarConfigHelper
import com.naver.vibe.util.theme.ThemeChangeable

class ArtistEndThemeChangeable(
        private val statusBarConfigHelper: StatusBarConfigHelper,
        private val isActivateToolbarTint: () -> Boolean
) : ThemeChangeable {
    override fun onChangeTheme() {
        // The lambda is evaluated on every call, so the current tint state decides.
        if (isActivateToolbarTint()) {
            statusBarConfigHelper.restore()
        } else {
            statusBarConfigHelper.setThemeToDark()
        }
    }
}
