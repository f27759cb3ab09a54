/*
 * Applies a style resource to an activity and then passes its window to the wrapped status-bar and
 * navigation-bar decorators. It also acts as both decorator types itself by passing each call
 * through unchanged.
 */
package com.naver.vibe.util.theme

import android.view.Window

import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity

class ThemeDecorator(@StyleRes private val themeStyleRes: Int, private val statusBarDecorator: StatusBarDecorator, private val navigationBarDecorator: NavigationBarDecorator) : NavigationBarDecorator, StatusBarDecorator {
    fun applyTo(activity: AppCompatActivity) {
        // The theme is set before either bar is decorated.
        activity.setTheme(themeStyleRes)
        val window = activity.window
        decorateStatusBar(window)
        decorateNavigationBar(activity.window)
    }

    override fun decorateNavigationBar(window: Window) {
        navigationBarDecorator.decorateNavigationBar(window)
    }

    override fun decorateStatusBar(window: Window) {
        statusBarDecorator.decorateStatusBar(window)
    }
}
