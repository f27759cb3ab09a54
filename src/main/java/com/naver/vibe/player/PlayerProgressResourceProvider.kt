/*
 * Lets each implementer supply progress bar resources for light and dark themes, with separate AI
 * DJ variants.
 */
package com.naver.vibe.player

interface PlayerProgressResourceProvider {

    fun getBackgroundAttrs(): Int

    fun getWhiteThemeRes(): Int

    fun getBlackThemeRes(): Int

    fun getWhiteThemeAiDjRes(): Int

    fun getBlackThemeAiDjRes(): Int


    /**
     * An enabled seek bar selects the regular resource and a disabled one selects the AI DJ
     * variant; e.g. disabled in the dark theme returns getBlackThemeAiDjRes().
     */
    fun getProgressRes(isSeekBarEnabled: Boolean, isDarkTheme: Boolean): Int {
        return when {
            isSeekBarEnabled && isDarkTheme -> getBlackThemeRes()
            isSeekBarEnabled && !isDarkTheme -> getWhiteThemeRes()
            !isSeekBarEnabled && isDarkTheme -> getBlackThemeAiDjRes()
            else -> getWhiteThemeAiDjRes()
        }
    }
}
