/*
 * Converts a supported model object (track, track item, album, library item, playlist or my-album)
 * into a Flowable of Line share data, and can wrap each emitted value in a SHARE_TO_LINE action
 * sheet item. The conversion itself is done by the toLineShareDataInternal extensions. An
 * unsupported object gives an empty Flowable rather than an error, so a sheet assembled by
 * concatenation simply has no share row for it.
 */
package com.naver.vibe.ui.actionsheet.item

import com.naver.vibe.repository.model.Album
import com.naver.vibe.repository.model.LibraryItem
import com.naver.vibe.repository.model.MyAlbum
import com.naver.vibe.repository.model.Playlist
import com.naver.vibe.repository.model.Track
import com.naver.vibe.repository.model.item.TrackItem
import com.naver.vibe.ui.lineshare.timeline.LineShareDataInternal
import com.naver.vibe.ui.lineshare.timeline.toLineShareDataInternal

import io.reactivex.Flowable
import io.reactivex.functions.Function

class LineShareItemFactory {

    /**
     * Stateless mapper used by createActionSheetItem; every share data value becomes one simple
     * item of type SHARE_TO_LINE that carries the data.
     */
    private object SimpleActionItemMapper : Function<LineShareDataInternal, SimpleActionItem> {

        @Throws(Exception::class)
        override fun apply(lineShareData: LineShareDataInternal): SimpleActionItem {
            return toSimpleActionItem(lineShareData)
        }

        private fun toSimpleActionItem(lineShareData: LineShareDataInternal): SimpleActionItem {
            return SimpleActionItem.create(CommonActionSheetEventType.SHARE_TO_LINE, lineShareData)
        }
    }

    companion object {

        fun create(item: Any): Flowable<LineShareDataInternal> {
            // Branches are checked top to bottom, so if one model type were a subtype of another,
            // the first matching is-branch would decide which conversion runs.
            return when (item) {
                is Track -> item.toLineShareDataInternal()
                is TrackItem -> item.toLineShareDataInternal()
                is Album -> item.toLineShareDataInternal()
                is LibraryItem -> item.toLineShareDataInternal()
                is Playlist -> item.toLineShareDataInternal()
                is MyAlbum -> item.toLineShareDataInternal()
                else -> Flowable.empty()
            }
        }

        /**
         * Same dispatch as create, then mapped to sheet items; the explicit type argument on
         * Flowable.empty lets every branch share one Flowable type before map.
         */
        fun createActionSheetItem(item: Any): Flowable<ActionSheetItem> {
            return when (item) {
                is Track -> item.toLineShareDataInternal()
                is TrackItem -> item.toLineShareDataInternal()
                is Album -> item.toLineShareDataInternal()
                is LibraryItem -> item.toLineShareDataInternal()
                is Playlist -> item.toLineShareDataInternal()
                is MyAlbum -> item.toLineShareDataInternal()
                else -> Flowable.empty<LineShareDataInternal>()
            }
                    .map<ActionSheetItem>(SimpleActionItemMapper)
        }
    }
}
