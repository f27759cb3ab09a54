/*
 * View model for one lyric line. The focus and size state models push highlight, expand and size
 * type into it through its interfaces. Each change notifies only the bound properties that depend
 * on it, and only when the value actually differs. A tap seeks playback to the line's start, but
 * only when seeking and sync lyrics are enabled and the line is synced.
 */
package com.naver.vibe.player.synclyrics

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import com.naver.vibe.BR
import com.naver.vibe.R
import com.naver.vibe.playback.VibePlaybackUtils
import com.naver.vibe.player.DefaultLyricsHasViewModel
import com.naver.vibe.player.LyricsHasViewModel
import com.naver.vibe.repository.lyrics.Lyrics
import com.naver.vibe.ui.common.ItemViewModel

class SyncLyricsItemViewModel(
    lyrics: Lyrics,
    private val canSeeking: ObservableBoolean,
    private val syncLyricsEnabled: ObservableBoolean,
    sizeType: SyncLyricsSizeType
) : ItemViewModel(), LyricsHasViewModel by DefaultLyricsHasViewModel(lyrics),
    SyncLyricFocusableItem, SyncLyricSizeTypeItem {

    private val lyrics = lyrics
    private var sizeType = sizeType

    val sentence: String
        get() = lyrics.sentence

    private var highlighted: Boolean = false
    private var expanded: Boolean = false

    /**
     * Unsynced lines always show as selected, and synced lines only while highlighted.
     */
    @get:Bindable
    val selected: Boolean
        get() = !lyrics.isSync || highlighted

    /**
     * The same sizeType serves as both padding and text style, so a size change notifies both
     * properties.
     */
    @get:Bindable
    val paddingStyle: SyncLyricsPaddingStyleResource
        get() = sizeType

    /**
     * Reset to false on each expand change and set to true by onExpandAnimateComplete.
     */
    @get:Bindable
    var expandAnimationInvoked: Boolean = false
        private set

    @get:Bindable
    override var isExpand: Boolean
        get() = expanded
        set(value) {
            updateExpanded(value)
        }

    @get:Bindable
    val textStyle: SyncLyricTextStyleResource
        get() = sizeType

    override fun getLayoutRes(): Int = R.layout.view_sync_lyrics_item

    override fun setHighlighted(highlighted: Boolean) {
        updateHighlighted(highlighted)
    }

    override fun setSyncLyricsSizeType(syncLyricsSizeType: SyncLyricsSizeType) {
        updateSizeType(syncLyricsSizeType)
    }

    override fun onClickItem() {
        if (isSeekable()) {
            // startPosition is multiplied by 1000 before seeking, so 12.5 becomes 12500.
            VibePlaybackUtils.seek((lyrics.startPosition * 1_000).toLong())
        }
    }

    private fun updateSizeType(sizeType: SyncLyricsSizeType) {
        if (this.sizeType != sizeType) {
            this.sizeType = sizeType
            notifyPropertyChanged(BR.paddingStyle)
            notifyPropertyChanged(BR.textStyle)
        }
    }

    private fun isSeekable(): Boolean {
        if (canSeeking.get() && syncLyricsEnabled.get() && lyrics.isSync) {
            return true
        }
        return false
    }

    private fun updateHighlighted(highlighted: Boolean) {
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted
            notifyPropertyChanged(BR.selected)
        }
    }

    private fun updateExpanded(expanded: Boolean) {
        if (this.expanded == expanded) {
            return
        }
        // The animation flag is reset first, so bindings see a fresh, not yet animated change.
        expandAnimationInvoked = false
        this.expanded = expanded
        // BR.expand is the binding id for isExpand.
        notifyPropertyChanged(BR.expand)
    }

    fun onExpandAnimateComplete() {
        expandAnimationInvoked = true
    }
}
