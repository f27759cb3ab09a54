/*
 * Passes a list of artists through unchanged, for use as a flattening function.
 */
package com.naver.vibe.ui.artistlike

import com.naver.vibe.repository.model.Artist
import io.reactivex.functions.Function

internal object ArtistListIdentity : Function<List<Artist>, List<Artist>> {

    override fun apply(it: List<Artist>): List<Artist> = it

}
