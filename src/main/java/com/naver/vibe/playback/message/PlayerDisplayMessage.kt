/*
 * Player dialog message for one playback and track, with its link, text and type read from a
 * DisplayMessage's extras, or blank when they are absent.
 */
package com.naver.vibe.playback.message

import com.naver.playback.DisplayMessage

class PlayerDisplayMessage(
    val playbackId: Long? = -1,
    val trackId: String? = null,

    displayMessage: DisplayMessage? = null) {

    val action: String = displayMessage?.getExtra("PLAYER_DIALOG_LINK") ?: ""
    val message: String = displayMessage?.getExtra("PLAYER_DIALOG_MSG") ?: ""
    val type: String = displayMessage?.getExtra("PLAYER_DIALOG_TYPE") ?: ""

    fun hasMessage() = message.isNotEmpty()

    /**
     * Equality rests only on playbackId and trackId, so two messages that differ only in text or
     * type are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerDisplayMessage) return false
        if (playbackId != other.playbackId) return false
        return trackId == other.trackId
    }

    override fun hashCode(): Int {
        var result = playbackId?.hashCode() ?: 0
        result = 31 * result + (trackId?.hashCode() ?: 0)
        return result
    }

    /**
     * empty() has playbackId -1, no track and empty text, so hasMessage() is false.
     */
    companion object {
        const val PLAYER_DIALOG_TYPE = "PLAYERDIALOG"

        @JvmStatic
        fun empty() = PlayerDisplayMessage()
    }
}
