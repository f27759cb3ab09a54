/*
 * Supplies the player progress bar's background color attribute and its drawables, with separate
 * drawables for light and dark themes and for the AiDj variant.
 */
package com.naver.vibe.player

import com.naver.vibe.R

class DefaultPlayerProgressResourceProvider : PlayerProgressResourceProvider {
    override fun getBackgroundAttrs() = R.attr.playerProgressBgColor
    override fun getWhiteThemeRes() = R.drawable.light_player_progress
    override fun getWhiteThemeAiDjRes() = R.drawable.light_minip_aidj_progress
    override fun getBlackThemeRes() = R.drawable.player_progress
    override fun getBlackThemeAiDjRes() = R.drawable.minip_aidj_progress
}
