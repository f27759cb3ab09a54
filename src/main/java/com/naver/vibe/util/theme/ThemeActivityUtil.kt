/*
 * Applies an activity's own ThemeDecorator to itself through a single extension call.
 */
@file:JvmName("ThemeActivityUtil")

package com.naver.vibe.util.theme

import androidx.appcompat.app.AppCompatActivity

fun <T : AppCompatActivity> T.applyTheme()
        where T : ThemeActivity {
    themeDecorator.applyTo(this)
}
