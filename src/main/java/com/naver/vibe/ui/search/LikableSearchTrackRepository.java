/*
 * Search repository that passes every SearchRepository call straight to a SearchRepositoryImpl it
 * creates itself. On top of that, getTracks and getLyrics wrap each fetched Track in an item
 * observable and register it with a LikableViewModelManager tied to the caller's
 * DisposableContainer. Once a whole list is wrapped, the manager is asked to load like state for
 * the registered items. Fetching, wrapping, registering and loading run in that order inside one
 * Single, so nothing happens until it is subscribed.
 */
package com.naver.vibe.ui.search;

import android.text.TextUtils;

import com.naver.vibe.network.api.request.param.SearchParameter;
import com.naver.vibe.repository.model.Album;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.repository.model.NewsCard;
import com.naver.vibe.repository.model.SacResult;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.Video;
import com.naver.vibe.repository.remote.SearchRepository;
import com.naver.vibe.repository.remote.SearchRepositoryImpl;
import com.naver.vibe.ui.common.LikableViewModelManager;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.List;

public class LikableSearchTrackRepository implements SearchRepository {

    private final SearchRepository repository;
    private LikableViewModelManager viewModelManager;

    /**
     * Package-private constructor. The container is handed to the manager, and the delegate is
     * always a new SearchRepositoryImpl, so no other source can be supplied.
     */
    LikableSearchTrackRepository(final DisposableContainer container) {
        this.viewModelManager = new LikableViewModelManager(container);
        this.repository = new SearchRepositoryImpl();
    }

    @Override
    public Single<SacResult> getRecommendKeyword(String query) {
        return this.repository.getRecommendKeyword(query);
    }

    @Override
    public Single<List<Track>> getTrackList(SearchParameter parameter) {
        return this.repository.getTrackList(parameter);
    }

    @Override
    public Single<List<Track>> getLyricList(SearchParameter parameter) {
        return this.repository.getLyricList(parameter);
    }

    @Override
    public Single<List<Album>> getAlbumList(SearchParameter parameter) {
        return this.repository.getAlbumList(parameter);
    }

    @Override
    public Single<List<Artist>> getArtistList(SearchParameter parameter) {
        return this.repository.getArtistList(parameter);
    }

    @Override
    public Single<List<Video>> getVideoList(SearchParameter parameter) {
        return this.repository.getVideoList(parameter);
    }

    @Override
    public Single<List<Artist>> getArtistAutoCompleteKeyword(String query) {
        return this.repository.getArtistAutoCompleteKeyword(query);
    }

    @Override
    public Single<List<NewsCard>> getNewsCards() {
        return this.repository.getNewsCards();
    }

    /**
     * flatMap runs the wrapping only after the remote list arrives; if getTrackList errors, no
     * items are wrapped or registered and the error reaches the subscriber.
     */
    public Single<List<TrackItemObservable>> getTracks(SearchParameter param) {
        return getTrackList(param)
                .flatMap(tracks -> wrapTrackItems(tracks));
    }

    /**
     * Each wrapper is added to the manager as it is emitted, before toList collects it.
     * doOnSuccess then fires once, after all are added, so loadLikeItInfo runs with the full set.
     * An empty list still succeeds, with an empty result, and still triggers loadLikeItInfo.
     */
    private SingleSource wrapTrackItems(final List<Track> tracks) throws Exception {
        return Observable.fromIterable(tracks)
                .map(TrackItemObservable::new)
                .doOnNext(this::addTrackItem)
                .toList()
                .doOnSuccess(this::onTrackItemsLoaded);
    }

    private void addTrackItem(final TrackItemObservable item) throws Exception {
        this.viewModelManager.add(item);
    }

    /**
     * Ignores the list it receives and asks the manager to load like state for everything
     * registered with it.
     */
    private void onTrackItemsLoaded(final List<TrackItemObservable> result) throws Exception {
        this.viewModelManager.loadLikeItInfo();
    }

    /**
     * A null or empty query (TextUtils.isEmpty covers both) fails at once with
     * IllegalArgumentException, and no request is made.
     */
    public Single<List<TrackLyricItemObservable>> getLyrics(SearchParameter query) {
        if (TextUtils.isEmpty(query.getQuery())) {
            return Single.error(new IllegalArgumentException());
        }

        return getLyricList(query)
                .flatMap(lyrics -> wrapLyricItems(query, lyrics));
    }

    /**
     * Same order as wrapTrackItems: wrap each track, register it, collect the list, then load like
     * state once.
     */
    private SingleSource wrapLyricItems(SearchParameter param, List<Track> tracks) throws Exception {
        return Observable.fromIterable(tracks)
                .map(track -> createLyricItem(param, track))
                .doOnNext(this::addLyricItem)
                .toList()
                .doOnSuccess(this::onLyricItemsLoaded);
    }

    /**
     * Pairs each track with the query text of the same parameter that fetched it.
     */
    private static TrackLyricItemObservable createLyricItem(SearchParameter param, Track track) throws Exception {
        return new TrackLyricItemObservable(track, param.getQuery());
    }

    private void addLyricItem(final TrackLyricItemObservable item) throws Exception {
        this.viewModelManager.add(item);
    }

    private void onLyricItemsLoaded(final List<TrackLyricItemObservable> result) throws Exception {
        this.viewModelManager.loadLikeItInfo();
    }
}
