/*
 * Defines the three synced-lyrics text-size presets, each bundling a code index, text size, bold
 * flag, padding dimensions and a select-button drawable. Each access builds a fresh instance, and
 * toNext rotates Small, Normal, Big, then back to Small.
 */
package com.naver.vibe.player.synclyrics

import com.naver.vibe.R

sealed class SyncLyricsSizeType(
    val index: Int,
    override val textSizeResource: Int,
    override val isUseBold: Boolean,
    override val expandPaddingHeightResource: Int,
    override val paddingSizeResource: Int,
    override val selectButtonDrawable: Int
) : SyncLyricTextStyleResource, SyncLyricsPaddingStyleResource, SyncLyricsTextStyleSelectButtonState {

    companion object {
        /**
         * Returns a new Normal on every access, so presets should be compared by type or index
         * rather than by identity.
         */
        @JvmStatic
        val DEFAULT: SyncLyricsSizeType
            get() = Normal()

        @JvmStatic
        fun fromCode(index: Int): SyncLyricsSizeType {
            // Codes 0, 1 and 2 map to Small, Normal and Big; any other code, such as -1 or 3,
            // falls back to Normal.
            return when (index) {
                0 -> Small()
                1 -> Normal()
                2 -> Big()
                else -> DEFAULT
            }
        }
    }

    abstract fun toNext(): SyncLyricsSizeType

    class Small : SyncLyricsSizeType(
        0,
        R.dimen.player_synclyrics_textsize_small,
        false,
        R.dimen.player_synclyrics_expandpadding_small,
        R.dimen.player_synclyrics_padding_small,
        R.drawable.lyrics_ic_font_size_x_1
    ) {
        override fun toNext(): Normal {
            return Normal()
        }
    }

    class Normal : SyncLyricsSizeType(
        1,
        R.dimen.player_synclyrics_textsize_normal,
        true,
        R.dimen.player_synclyrics_expandpadding_normal,
        R.dimen.player_synclyrics_padding_normal,
        R.drawable.lyrics_ic_font_size_x_2
    ) {
        override fun toNext(): Big {
            return Big()
        }
    }

    class Big : SyncLyricsSizeType(
        2,
        R.dimen.player_synclyrics_textsize_big,
        true,
        R.dimen.player_synclyrics_expandpadding_big,
        R.dimen.player_synclyrics_padding_big,
        R.drawable.lyrics_ic_font_size_x_3
    ) {
        /**
         * Wrapping to Small closes the cycle.
         */
        override fun toNext(): Small {
            return Small()
        }
    }
}
