package com.naver.vibe.player

interface PlayerProgressResourceProvider {

    val backgroundAttrs: Int

    val whiteThemeRes: Int

    val blackThemeRes: Int

    val whiteThemeAiDjRes: Int

    val blackThemeAiDjRes: Int


    /**
     * A disabled seek bar selects the AiDj variant. The theme then picks black or white.
     */
    fun getProgressRes(isSeekBarEnabled: Boolean, isDarkTheme: Boolean): Int {
        return when {
            isSeekBarEnabled && isDarkTheme -> blackThemeRes
            isSeekBarEnabled && !isDarkTheme -> whiteThemeRes
            !isSeekBarEnabled && isDarkTheme -> blackThemeAiDjRes
            else -> whiteThemeAiDjRes
        }
    }
}
