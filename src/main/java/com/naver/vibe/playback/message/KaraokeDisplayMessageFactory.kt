/*
 * Builds the karaoke tip message for the player's bottom layer, or gives null when the tip should
 * not be shown.
 */
package com.naver.vibe.playback.message

import com.naver.audio.track.navermusic.NaverMusicDisplayMessage
import com.naver.playback.DisplayMessage
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.playback.effects.KaraokeVersions
import com.naver.vibe.preference.PreferenceManager

object KaraokeDisplayMessageFactory {

    fun create(): DisplayMessage? {
        // Becomes null, and returns early, unless karaoke is supported and the tip has not been
        // shown yet; the Boolean itself is used only for this check.
        val enable = PreferenceManager.getInstance().isKaraokeTipShown.let {
            if (KaraokeVersions.isSupport() && !it) it else null
        } ?: return null

        // Null when the factory gives no message; the bottom text is set both as the main message
        // and as the BOTTOM_LAYER_MSG extra.
        return NaverMusicDisplayMessage.Factory.create()?.also { message ->
            val msgBottom = AppResources.getString(R.string.toast_karaoke_notice_contents)
            message.message = msgBottom
            with(message) {
                putExtra("BOTTOM_LAYER_MSG", msgBottom)
                putExtra(
                    "BOTTOM_LAYER_TITLE",
                    AppResources.getString(R.string.toast_karaoke_notice_title)
                )
                putExtra(
                    "BOTTOM_LAYER_STYLE",
                    "KARAOKE"
                )
                putExtra(
                    "BOTTOM_LAYER_BUTTON_ACTION",
                    "musicapp://action.example/go?to=temporaryKaraoke"
                )
            }
        }
    }
}
