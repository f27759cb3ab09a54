/*
 * Row view model for one autocomplete artist. It exposes the artist's name and image to the item
 * layout and raises an auto-complete result event when tapped.
 */
package com.naver.vibe.ui.artistlike

import androidx.databinding.Bindable
import com.naver.vibe.R
import com.naver.vibe.repository.model.Artist
import com.naver.vibe.ui.common.ItemActionEventFactory
import com.naver.vibe.ui.common.ItemViewModel

class ArtistSearchViewModel(val artist : Artist) : ItemViewModel() {

    @Bindable
    val title : String = artist.artistName

    @Bindable
    val artistImgUrl : String = artist.imageUrl

    override fun getLayoutRes(): Int = R.layout.view_artist_search_item

    /**
     * Wraps the given artist, which is not necessarily this row's artist, in a
     * RESULT_ARTIST_AUTO_COMPLETE event for invokeEvent.
     */
    fun onItemClicked(item : Artist) {
        val e = ItemActionEventFactory.create(
                ArtistLikeConfigActionType.RESULT_ARTIST_AUTO_COMPLETE,
                item
        )
        invokeEvent(e)
    }

}
