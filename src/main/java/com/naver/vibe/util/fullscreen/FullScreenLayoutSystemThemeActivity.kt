/*
 * Builds the theme decorator for a full-screen activity from the stored dark-theme flag, which
 * picks the style, status bar and navigation bar decorators together so they always match.
 */
package com.naver.vibe.util.fullscreen

import android.graphics.Color
import com.naver.vibe.R
import com.naver.vibe.preference.PreferenceManager
import com.naver.vibe.util.theme.NavigationBarDecorator
import com.naver.vibe.util.theme.StatusBarDecorator
import com.naver.vibe.util.theme.ThemeActivity
import com.naver.vibe.util.theme.ThemeDecorator

/**
 * 설정된 테마(Light, Dark)를 따르는 Activity에서
 * 전체 화면으로 표시될 Layout을 만들고 싶은 경우 사용합니다.
 */
interface FullScreenLayoutSystemThemeActivity : FullScreenLayoutActivity, ThemeActivity.CustomThemeStyle {
    /**
     * 설정된 다크 테마 여부에 따라 [ThemeDecorator]를 생성합니다.
     */
    override fun createThemeDecorator(): ThemeDecorator {
        val preferenceManager = PreferenceManager.getInstance()
        // The flag is read each time a decorator is created, so a changed setting applies to the
        // next decorator.
        val isDarkTheme = preferenceManager.isDarkTheme
        val styleResId = if (isDarkTheme) R.style.DarkAppTheme else R.style.LightAppTheme

        val navDecorator =
            if (isDarkTheme) NavigationBarDecorator.dark
            else NavigationBarDecorator.light

        // The status bar stays transparent; the second argument is the inverse of the flag, so the
        // light theme passes true and the dark theme passes false.
        val statusDecorator =
            StatusBarDecorator.create(Color.TRANSPARENT, !isDarkTheme)

        return ThemeDecorator(styleResId, statusDecorator, navDecorator)
    }
}
