/*
 * A single callback run on theme change, such as restoring system bars.
 */
package com.naver.vibe.util.theme

interface ThemeChangeable {
    fun onChangeTheme()
}
