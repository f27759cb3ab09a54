/*
 * Supplies the lyrics header row with the track's title and primary artist name, both read from
 * the track on each access rather than stored.
 */
package com.naver.vibe.ui.end.more

import com.naver.vibe.R
import com.naver.vibe.repository.model.Track
import com.naver.vibe.repository.model.util.ArtistItemUtils
import com.naver.vibe.ui.common.ItemViewModel

class LyricsHeaderViewModel(private val tract: Track) : ItemViewModel() {

    val title: String
        get() = tract.trackTitle

    val artistName: String
        get() = ArtistItemUtils.getPrimaryArtistName(tract)

    override fun getLayoutRes(): Int {
        return R.layout.lyrics_header_item
    }
}
