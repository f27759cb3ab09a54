/*
 * Asks a selected fragment to re-theme itself when it implements ThemeChangeable. A theme change
 * for the top layer is handed to the inherited actionTopChild.
 */
package com.naver.vibe.ui.common

import androidx.fragment.app.Fragment
import com.naver.vibe.util.fragment.event.hidden.TopChildActionOnHiddenChangedListener
import com.naver.vibe.util.theme.ThemeChangeable
import com.naver.vibe.util.theme.ThemeChangeableContainer

class ContainerWindowConfigUseCase(fragment: Fragment) : TopChildActionOnHiddenChangedListener(fragment),
    ThemeChangeableContainer {

    override fun onSelectedAction(selectedFragment: Fragment) {
        // Selected fragments that are not ThemeChangeable are skipped without error.
        if (selectedFragment is ThemeChangeable) {
            selectedFragment.onChangeTheme()
        }
    }

    override fun onChangeThemeTopLayer() {
        actionTopChild()
    }
}
