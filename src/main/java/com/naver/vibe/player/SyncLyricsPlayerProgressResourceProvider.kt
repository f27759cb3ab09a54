/*
 * Returns fixed resource ids for a progress bar: one background color attribute, plus white- and
 * black-theme drawables in both plain and AiDj variants.
 */
package com.naver.vibe.player

import com.naver.vibe.R

class SyncLyricsPlayerProgressResourceProvider : PlayerProgressResourceProvider {

    override fun getBackgroundAttrs() = R.attr.playerLyricsProgressBgColor

    override fun getWhiteThemeRes() = R.drawable.light_lyrics_player_progress

    override fun getBlackThemeRes() = R.drawable.lyrics_player_progress

    override fun getWhiteThemeAiDjRes() = R.drawable.light_minip_aidj_progress

    override fun getBlackThemeAiDjRes() = R.drawable.minip_aidj_progress
}
