/*
 * Wraps lyric lines as bindable list items for the player's lyrics view. createItems picks by sync
 * state: synced lyrics give one item per line, unsynced lyrics give only a short preview.
 * Lyrics-related behavior is delegated to a DefaultLyricsHasViewModel built from the same lyrics,
 * and the selected flag drives the highlight through data binding.
 */
package com.naver.vibe.player

import androidx.databinding.Bindable
import com.naver.vibe.BR
import com.naver.vibe.R
import com.naver.vibe.repository.lyrics.Lyrics
import com.naver.vibe.repository.lyrics.LyricsItem
import com.naver.vibe.ui.common.ItemViewModel

class PlayerLyricsItemViewModel private constructor(
        private val lyrics: Lyrics
): ItemViewModel(), LyricsHasViewModel by DefaultLyricsHasViewModel(lyrics) {

    companion object {
        fun createItems(lyricsItem: LyricsItem): List<PlayerLyricsItemViewModel> {
            // A null lyricsList is treated as empty, so the result is an empty list.
            val lyricsList = lyricsItem.lyricsList ?: emptyList()
            return if (lyricsItem.isSyncLyrics) {
                createSyncItems(lyricsList)
            } else {
                createItemsIfNoneSyncLyrics(lyricsList)
            }
        }

        private fun createSyncItems(list: List<Lyrics>): List<PlayerLyricsItemViewModel> {
            return list.map {
                PlayerLyricsItemViewModel(it)
            }
        }

        /**
         * Lines for which isNotEmptySentence is false are skipped, and the sequence stops after
         * the second match; e.g. with lines [blank, A, B, C], only A and B become items.
         */
        private fun createItemsIfNoneSyncLyrics(list: List<Lyrics>): List<PlayerLyricsItemViewModel> {
            return list.asSequence()
                    .filter { it.isNotEmptySentence() }
                    .take(2)
                    .map { PlayerLyricsItemViewModel(it) }
                    .toList()
        }
    }

    override fun getLayoutRes(): Int = R.layout.view_lyrics_item_player

    val sentence: String
            get() = lyrics.sentence

    @get:Bindable
    var selected = false
        set (value) {
            // Comparing first avoids a binding notification when observeIndexChanges reassigns the
            // same value to every item.
            if (value != field) {
                field = value
                notifyPropertyChanged(BR.selected)
            }
        }

}
