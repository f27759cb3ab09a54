/*
 * Converts each artist from the autocomplete results into its row view model.
 */
package com.naver.vibe.ui.artistlike

import com.naver.vibe.repository.model.Artist
import io.reactivex.functions.Function

internal object ArtistToViewModelMapper : Function<Artist, ArtistSearchViewModel> {

    override fun apply(it: Artist): ArtistSearchViewModel = ArtistSearchViewModel(it)

}
