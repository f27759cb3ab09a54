/*
 * Serves search requests through two paths. Keyword recommendations come from this class's own
 * SearchService call, which runs on the io scheduler and delivers on the Android main thread.
 * Every other operation goes unchanged to a delegate SearchRepository, by default a
 * CommonSearchRepositoryImpl or one passed to the constructor. Swapping the delegate changes the
 * category searches without changing callers.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.SearchParameter;
import com.naver.vibe.network.api.request.service.SearchService;
import com.naver.vibe.network.api.response.SearchRecommendKeywordResponse;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.NewsCard;
import com.naver.vibe.repository.model.SacResult;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.Video;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchRepositoryImpl implements SearchRepository {

    /**
     * Receives every call except getRecommendKeyword, since this class never calls the delegate's
     * own getRecommendKeyword.
     */
    private final SearchRepository delegate;

    public SearchRepositoryImpl() {
        this.delegate = new CommonSearchRepositoryImpl();
    }

    /**
     * The repository is stored without a null check, so a null one fails only when a forwarded
     * method is called.
     */
    public SearchRepositoryImpl(SearchRepository searchRepository) {
        this.delegate = searchRepository;
    }

    @Override
    public Single<SacResult> getRecommendKeyword(String keyword) {
        return ApiClientHelper.createApiClientByService(SearchService.class).getRecommendKeyword(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(SearchRepositoryImpl::extractRecommendKeyword);
    }

    /**
     * Unwraps two levels of result; a missing outer result ends the stream with an error from map.
     */
    private static SacResult extractRecommendKeyword(SearchRecommendKeywordResponse response) throws Exception {
        return response.getResult().getResult();
    }

    /**
     * Forwarding adds no schedulers, so the threading is whatever the delegate applies.
     */
    @Override
    public Single<List<Track>> getTrackList(SearchParameter param) {
        return delegate.getTrackList(param);
    }

    @Override
    public Single<List<Track>> getLyricList(SearchParameter param) {
        return delegate.getLyricList(param);
    }

    @Override
    public Single<List<Album>> getAlbumList(SearchParameter param) {
        return delegate.getAlbumList(param);
    }

    @Override
    public Single<List<Artist>> getArtistList(SearchParameter param) {
        return delegate.getArtistList(param);
    }

    @Override
    public Single<List<Video>> getVideoList(SearchParameter param) {
        return delegate.getVideoList(param);
    }

    @Override
    public Single<List<Artist>> getArtistAutoCompleteKeyword(String keyword) {
        return delegate.getArtistAutoCompleteKeyword(keyword);
    }

    @Override
    public Single<List<NewsCard>> getNewsCards() {
        return delegate.getNewsCards();
    }
}
