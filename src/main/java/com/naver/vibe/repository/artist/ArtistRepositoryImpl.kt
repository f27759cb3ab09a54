package com.naver.vibe.repository.artist

import com.naver.vibe.network.api.client.ApiClientHelper
import com.naver.vibe.network.api.request.param.AlbumParameter
import com.naver.vibe.network.api.request.param.MyMusicApiParameter
import com.naver.vibe.network.api.request.param.SearchParameter
import com.naver.vibe.network.api.request.service.AlbumService
import com.naver.vibe.network.api.request.service.ArtistService
import com.naver.vibe.network.api.request.service.GenreService
import com.naver.vibe.network.api.request.service.MyLikeService
import com.naver.vibe.network.api.request.service.PlaylistService
import com.naver.vibe.network.api.request.service.SearchService
import com.naver.vibe.network.api.response.ArtistListResult
import com.naver.vibe.repository.model.AlbumType
import com.naver.vibe.repository.model.Artist
import com.naver.vibe.repository.model.item.CountableList
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Artists from the server. Every request runs on the io scheduler and answers on the main thread.
 */
class ArtistRepositoryImpl : ArtistRepository {

    override fun getArtists(option: ArtistRequestOption): Single<List<Artist>> {
        return getCountableArtistList(option).map { it.items }
    }

    /**
     * The source is chosen by option.artistDataSource. 6 (search) and 8 (artists on the device)
     * are set by the screens directly; 8 is read by the local loaders, not here, and any source
     * without a branch fails the Single.
     */
    override fun getCountableArtistList(option: ArtistRequestOption): Single<CountableList<Artist>> {
        return when (option.artistDataSource) {
            // similar to the artists of an album: the first group of the answer
            0 -> ApiClientHelper.createApiClientByService(AlbumService::class.java)
                .getAlbumSimilarArtists(option.requestId)
                .map { response ->
                    val similar = response.result.similarArtist
                    CountableList.create(similar?.artists, similar?.artistTotalCount ?: 0)
                }
            1 -> ApiClientHelper.createApiClientByService(ArtistService::class.java)
                .getArtistSimilarArtists(option.requestId)
                .map { toCountableList(it.result) }
            2 -> ApiClientHelper.createApiClientByService(GenreService::class.java)
                .getGenreRepresentativeArtists(option.requestId)
                .map { toCountableList(it.result) }
            3 -> ApiClientHelper.createApiClientByService(PlaylistService::class.java)
                .getArtistsInPlaylist(option.requestId)
                .map { toCountableList(it.result) }
            // liked artists, of the user whose id number is requestId or else of the signed-in user
            5 -> ApiClientHelper.createApiClientByService(MyLikeService::class.java)
                .getLikeArtists(MyMusicApiParameter.newInstance().apply {
                    start = option.startIndex
                    // After the first page 10 more are asked for, so that a full page is left
                    // after the ones up to lastItemId are cut off.
                    display = if (option.startIndex <= 1) option.displayCount else option.displayCount + 10
                    sortType = option.sortType
                    sortOrder = option.sortOrder
                    setIdNo(option.requestId)
                })
                .map { toPageAfterLastItem(it.result, option) }
            6 -> ApiClientHelper.createApiClientByService(SearchService::class.java)
                .getArtistList(SearchParameter.newInstance().apply {
                    query = option.requestId
                    start = option.startIndex
                    display = option.displayCount
                })
                .map { toCountableList(it.result) }
            else -> Single.error(IllegalArgumentException("No artist source ${option.artistDataSource}"))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {

        @JvmStatic
        fun getArtist(artistId: String?): Single<Artist> {
            return ApiClientHelper.createApiClientByService(ArtistService::class.java)
                .getArtist(artistId, AlbumParameter.newInstance())
                .map { it.result.result }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * The kinds of albums the artist has (e.g. regular, single), one tab each.
         */
        @JvmStatic
        fun getAlbumSummary(artistId: String?): Single<List<AlbumType>> {
            return ApiClientHelper.createApiClientByService(ArtistService::class.java)
                .getAlbumSummary(artistId)
                .map { it.result.musicianAlbumSummary.albumTypes }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        private fun toCountableList(result: ArtistListResult): CountableList<Artist> {
            return CountableList.create(result.artists, result.artistTotalCount)
        }

        /**
         * The page starts right after the artist whose id is lastItemId, or at the first artist
         * when none matches, and holds at most displayCount artists.
         */
        private fun toPageAfterLastItem(result: ArtistListResult, option: ArtistRequestOption): CountableList<Artist> {
            val artists = result.artists ?: emptyList<Artist>()
            val fromIndex = artists.indexOfFirst { it.artistId == option.lastItemId } + 1
            return CountableList.create(artists.subList(fromIndex, minOf(fromIndex + option.displayCount, artists.size)).toList(),
                result.artistTotalCount)
        }
    }
}
