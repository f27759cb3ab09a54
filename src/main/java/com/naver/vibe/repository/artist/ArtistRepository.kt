package com.naver.vibe.repository.artist

import com.naver.vibe.repository.model.Artist
import com.naver.vibe.repository.model.item.CountableList
import io.reactivex.Single

interface ArtistRepository {

    fun getArtists(option: ArtistRequestOption): Single<List<Artist>>

    /**
     * One page of artists with the total the server reports for the whole list.
     */
    fun getCountableArtistList(option: ArtistRequestOption): Single<CountableList<Artist>>
}
