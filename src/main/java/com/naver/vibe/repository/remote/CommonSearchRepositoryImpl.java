/*
 * Implements SearchRepository by calling the search service for tracks, lyrics, albums, artists,
 * videos, artist autocomplete and news cards. Each request subscribes on the io scheduler and
 * observes on the Android main thread. The five list searches share one pattern: validate the
 * wrapper, pull the list out of the result, drop it if empty, then convert back to a Single. An
 * invalid response or an empty list therefore reaches the subscriber as an error, not a value.
 * Autocomplete and news cards only unwrap, so they deliver whatever list the response holds.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.SearchParameter;
import com.naver.vibe.network.api.request.service.SearchService;
import com.naver.vibe.network.api.response.AlbumListResponse;
import com.naver.vibe.network.api.response.AlbumListResult;
import com.naver.vibe.network.api.response.ArtistListResponse;
import com.naver.vibe.network.api.response.ArtistListResult;
import com.naver.vibe.network.api.response.JsonResponseWrapper;
import com.naver.vibe.network.api.response.SearchArtistAutoCompleteKeywordResponse;
import com.naver.vibe.network.api.response.SearchNewsCardListResponse;
import com.naver.vibe.network.api.response.TrackListResponse;
import com.naver.vibe.network.api.response.VideoListResponse;
import com.naver.vibe.network.api.response.VideoListResult;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.NewsCard;
import com.naver.vibe.repository.model.SacResult;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.util.ListUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CommonSearchRepositoryImpl implements SearchRepository {

    @Override
    public Single<SacResult> getRecommendKeyword(String search) {
        // Recommended keywords are not served here: subscribers get an
        // UnsupportedOperationException as an error, and no request is made.
        return Single.error(new UnsupportedOperationException());
    }

    @Override
    public Single<List<Track>> getTrackList(SearchParameter param) {
        // filter turns the Single into a Maybe, and toSingle at the end signals
        // NoSuchElementException when either filter drops the item. For example, a valid response
        // with zero tracks passes validate and becomes an empty list, which fails hasTracks, so
        // the subscriber sees that error.
        return ApiClientHelper.createApiClientByService(SearchService.class).getTrackList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(JsonResponseWrapper::validate)
                .map(CommonSearchRepositoryImpl::extractTracks)
                .filter(CommonSearchRepositoryImpl::hasTracks)
                .toSingle();
    }

    /**
     * Typed as List<Track> so the chain keeps its element type. The result goes through
     * ListUtils.getList before the emptiness check.
     */
    private static List<Track> extractTracks(TrackListResponse trackListResponse) throws Exception {
        TrackListResponse.TrackListResult trackListResult = trackListResponse.getResult();
        return ListUtils.getList(trackListResult.getTracks());
    }

    /**
     * The raw List parameter lets this predicate accept the list that extractTracks emits.
     * Returning false empties the Maybe, which toSingle turns into an error.
     */
    private static boolean hasTracks(List list) throws Exception {
        return !list.isEmpty();
    }

    @Override
    public Single<List<Track>> getLyricList(SearchParameter param) {
        // Same pipeline as getTrackList, but against the lyrics endpoint. That response has the
        // TrackListResponse shape, so results come back as Track items.
        return ApiClientHelper.createApiClientByService(SearchService.class).getLyricsList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(JsonResponseWrapper::validate)
                .map(CommonSearchRepositoryImpl::extractLyrics)
                .filter(CommonSearchRepositoryImpl::hasLyrics)
                .toSingle();
    }

    private static List<Track> extractLyrics(TrackListResponse lyricsResponse) throws Exception {
        TrackListResponse.TrackListResult lyricsResult = lyricsResponse.getResult();
        // Like the track extraction, this goes through ListUtils.getList before hasLyrics checks
        // for emptiness.
        return ListUtils.getList(lyricsResult.getTracks());
    }

    private static boolean hasLyrics(List lyricsList) throws Exception {
        return !lyricsList.isEmpty();
    }

    @Override
    public Single<List<Album>> getAlbumList(SearchParameter param) {
        // Album search: an invalid wrapper, or an album list that is empty after extraction, ends
        // the Single with NoSuchElementException instead of emitting.
        return ApiClientHelper.createApiClientByService(SearchService.class).getAlbumList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(JsonResponseWrapper::validate)
                .map(CommonSearchRepositoryImpl::extractAlbums)
                .filter(CommonSearchRepositoryImpl::hasAlbums)
                .toSingle();
    }

    private static List<Album> extractAlbums(AlbumListResponse albumListResponse) throws Exception {
        AlbumListResult albumResult = albumListResponse.getResult();
        // AlbumListResult is a top-level response type here, unlike the nested TrackListResult
        // used for tracks and lyrics.
        return ListUtils.getList(albumResult.getAlbums());
    }

    private static boolean hasAlbums(List albums) throws Exception {
        return !albums.isEmpty();
    }

    @Override
    public Single<List<Artist>> getArtistList(SearchParameter param) {
        // Artist search follows the same validate, extract, non-empty, toSingle path, so an empty
        // artist list becomes an error, not an empty result.
        return ApiClientHelper.createApiClientByService(SearchService.class).getArtistList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(JsonResponseWrapper::validate)
                .map(CommonSearchRepositoryImpl::extractArtists)
                .filter(CommonSearchRepositoryImpl::hasArtists)
                .toSingle();
    }

    private static List<Artist> extractArtists(ArtistListResponse artistListResponse) throws Exception {
        ArtistListResult artistResult = artistListResponse.getResult();
        return ListUtils.getList(artistResult.getArtists());
    }

    private static boolean hasArtists(List artists) throws Exception {
        return !artists.isEmpty();
    }

    @Override
    public Single<List<Video>> getVideoList(SearchParameter param) {
        // Video search takes the same path; the no-results case arrives as NoSuchElementException.
        return ApiClientHelper.createApiClientByService(SearchService.class).getVideoList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(JsonResponseWrapper::validate)
                .map(CommonSearchRepositoryImpl::extractVideos)
                .filter(CommonSearchRepositoryImpl::hasVideos)
                .toSingle();
    }

    private static List<Video> extractVideos(VideoListResponse videoListResponse) throws Exception {
        VideoListResult videoResult = videoListResponse.getResult();
        return ListUtils.getList(videoResult.getVideos());
    }

    private static boolean hasVideos(List videos) throws Exception {
        return !videos.isEmpty();
    }

    @Override
    public Single<List<Artist>> getArtistAutoCompleteKeyword(String keyword) {
        // There is no validate or emptiness filter here, so an empty suggestion list is emitted as
        // a normal success value.
        return ApiClientHelper.createApiClientByService(SearchService.class).getArtistAutoCompleteKeyword(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(CommonSearchRepositoryImpl::extractArtistSacList);
    }

    private static List extractArtistSacList(SearchArtistAutoCompleteKeywordResponse keywordResponse) throws Exception {
        // Returns a raw List, so the Single<List<Artist>> type of the caller rests on
        // getArtistSacList holding Artist items.
        return keywordResponse.getResult().getResult().getArtistSacList();
    }

    @Override
    public Single<List<NewsCard>> getNewsCards() {
        // News cards are unwrapped without validation or emptiness checks, so any list the
        // response holds, empty included, is emitted.
        return ApiClientHelper.createApiClientByService(SearchService.class).getNewsCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(CommonSearchRepositoryImpl::extractNewsCards);
    }

    private static List extractNewsCards(SearchNewsCardListResponse searchNewsCardListResponse) throws Exception {
        SearchNewsCardListResponse.Result newsCardListResult = searchNewsCardListResponse.getResult();
        // The raw List result is converted unchecked into Single<List<NewsCard>> by the return
        // type of getNewsCards.
        return newsCardListResult.getNewsCards();
    }
}
