/*
 * Turns a playlist id or a PlaylistRequestOption into a server call and maps the response to
 * Playlist models. getCountablePlaylists chooses one of seven services by data source number and
 * wraps the playlists with their count in a CountableList. getPlaylists reuses it and keeps only
 * the items, so both share one source table. Paged sources take their paging, sort and type codes
 * from createPagingParameter.
 */
package com.naver.vibe.repository.playlist

import com.naver.vibe.network.api.client.ApiClientHelper
import com.naver.vibe.network.api.request.param.PlaylistPagingParameter
import com.naver.vibe.network.api.request.service.AlbumService
import com.naver.vibe.network.api.request.service.ArtistService
import com.naver.vibe.network.api.request.service.GenreService
import com.naver.vibe.network.api.request.service.MelodyService
import com.naver.vibe.network.api.request.service.PlaylistService
import com.naver.vibe.network.api.request.service.TodayService
import com.naver.vibe.network.api.request.service.VibeService
import com.naver.vibe.network.api.response.PlaylistListResponse
import com.naver.vibe.repository.model.Playlist
import com.naver.vibe.repository.model.item.CountableList
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Playlists from the server. Every request runs on the io scheduler and answers on the main thread.
 */
class PlaylistRepositoryImpl : PlaylistRepository {

    /**
     * Narrows the interface's Single<out Playlist> to Single<Playlist>, and keeps only the
     * playlist from the response's result.
     */
    override fun getPlaylist(playlistId: String): Single<Playlist> {
        return ApiClientHelper.createApiClientByService(PlaylistService::class.java)
            .getPlaylist(playlistId)
            .map { it.result.playlist }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Scheduling is already set inside getCountablePlaylists, so this map runs after observeOn, on
     * the main thread.
     */
    override fun getPlaylists(option: PlaylistRequestOption): Single<List<Playlist>> {
        return getCountablePlaylists(option).map { it.items }
    }

    /**
     * The source is chosen by option.playlistDataSource; any source without a branch fails the
     * Single.
     */
    override fun getCountablePlaylists(option: PlaylistRequestOption): Single<CountableList<Playlist>> {
        // Every branch, including the error, yields Single<PlaylistListResponse>, so the single
        // map below serves all sources. Sources 1, 2 and 6 send no id and no paging. Source 3
        // sends only requestId, so startIndex, displayCount, sort and fTypeCodes are not sent.
        // Sources 0, 4 and 5 page.
        return when (option.playlistDataSource) {
            0 -> ApiClientHelper.createApiClientByService(GenreService::class.java)
                .getGenrePlaylists(option.requestId, createPagingParameter(option))
            1 -> ApiClientHelper.createApiClientByService(TodayService::class.java).getDailyMix()
            2 -> ApiClientHelper.createApiClientByService(VibeService::class.java).getRecommendPlaylists()
            3 -> ApiClientHelper.createApiClientByService(AlbumService::class.java)
                .getAlbumRelatedPlaylists(option.requestId)
            4 -> ApiClientHelper.createApiClientByService(ArtistService::class.java)
                .getArtistsPlaylist(option.requestId, createPagingParameter(option))
            5 -> ApiClientHelper.createApiClientByService(GenreService::class.java)
                .getGenreRepresentativeArtistsPlaylist(option.requestId, createPagingParameter(option))
            6 -> ApiClientHelper.createApiClientByService(MelodyService::class.java).getRecommendMelodyPlaylists()
            else -> Single.error<PlaylistListResponse>(IllegalArgumentException("No playlist source ${option.playlistDataSource}"))
        }.map { CountableList.create(it.result.playlists, it.result.playlistCount) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds a fresh parameter on each call. For example, a builder from fromGenre with no other
     * changes sends start 1 and display 100, with sort and fTypeCodes null.
     */
    private fun createPagingParameter(option: PlaylistRequestOption): PlaylistPagingParameter {
        return PlaylistPagingParameter.newInstance().apply {
            start = option.startIndex
            display = option.displayCount
            setSort(option.sort)
            setFTypeCodes(option.fTypeCodes)
        }
    }
}
