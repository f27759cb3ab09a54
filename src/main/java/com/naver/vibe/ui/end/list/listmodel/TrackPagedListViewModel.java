/*
 * Turns track pages into item view models for a paged list, using a repository and converter
 * passed in, so the same class serves different track item types. Loads go through queryTracks,
 * which records the reported total count. Each track is converted with a running one-based
 * position and then registered with the like manager, and like info is loaded once a page
 * completes. loadInitial restarts the numbering and falls back to the repository's held tracks
 * when the first page is empty.
 */
package com.naver.vibe.ui.end.list.listmodel;

import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.converter.ItemConverter;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.ui.card.item.TrackItemViewModel;
import com.naver.vibe.ui.common.LikableViewModelManager;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.util.ListUtils;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public class TrackPagedListViewModel<P extends TrackItemViewModel> extends PagedListViewModel<P> implements TrackPagedList<P> {

    private TrackRequestOption requestOption;
    private LikableViewModelManager likableManager;
    private TrackPagedListRepository<Track> repository;
    /**
     * A one-element array used as a mutable counter: it holds the next position given to the
     * converter, is 1 after loadInitial, and goes up by one for each converted track. With a first
     * page of 50 tracks they get 1 to 50, and the next loadRange starts at 51. It follows
     * conversion order, not nRequestPosition.
     */
    private final int[] positions = {1};
    private ItemConverter<Track, P> converter;

    public TrackPagedListViewModel(TrackPagedListRepository<Track> repository, ItemConverter<Track, P> converter) {
        this.converter = converter;
        this.repository = repository;
        likableManager = new LikableViewModelManager(getCompositeDisposable());
    }

    @Override
    public List<Track> getItems() {
        return repository.getItems();
    }

    @Override
    public List<Track> getTracks() {
        // Same list as getItems, the repository's held list, not a copy.
        return getItems();
    }

    @Override
    public void setPreLoadedItems(List items) {
        repository.setItems(items);
    }

    @Override
    public void setTrackRequestOption(TrackRequestOption requestOption) {
        this.requestOption = requestOption;
    }

    @Override
    public Flowable<P> loadInitial(int nRequestPosition, int nRequestCount) {
        positions[0] = 1;

        Maybe<List<Track>> repositoryItems = Maybe.fromCallable(this::getRepositoryItems);
        // Empty first pages are filtered out so concat falls back to the held tracks, which are
        // also numbered from 1; an error from the query is passed on without the fallback.
        Maybe<List<Track>> trackSource = Maybe.concat(
                queryTracks(nRequestPosition, nRequestCount)
                        .filter(TrackPagedListViewModel::hasItems), repositoryItems)
                .firstElement();

        return trackSource
                .flatMapPublisher(Flowable::fromIterable)
                .doOnComplete(this::loadLikeInfo)
                .map(this::convertTrack)
                .doOnNext(this::registerLikable);
    }

    private List<Track> getRepositoryItems() {
        return repository.getItems();
    }

    private static boolean hasItems(List<Track> tracks) {
        return !ListUtils.isEmpty(tracks);
    }

    private void loadLikeInfo() {
        likableManager.loadLikeItInfo();
    }

    private P convertTrack(Track track) {
        return converter.convertToViewModel(track, positions[0]++);
    }

    private void registerLikable(TrackItemViewModel item) {
        likableManager.add(item);
    }


    @Override
    public Flowable<P> loadRange(int nRequestPosition, int nRequestCount) {
        // No fallback: an empty page emits nothing and leaves the counter unchanged.
        return queryTracks(nRequestPosition, nRequestCount)
                .flatMapPublisher(Flowable::fromIterable)
                .doOnComplete(this::refreshLikeInfo)
                .map(this::convertRangeTrack)
                .doOnNext(this::registerRangeLikable);
    }

    private void refreshLikeInfo() {
        likableManager.loadLikeItInfo();
    }

    private P convertRangeTrack(Track track) {
        return converter.convertToViewModel(track, positions[0]++);
    }

    private void registerRangeLikable(TrackItemViewModel item) {
        likableManager.add(item);
    }

    private Maybe<List<Track>> queryTracks(int requestPosition, int requestCount) {
        return repository.queryForList(requestOption, requestPosition, requestCount)
                .map(this::extractItems);
    }

    private List<Track> extractItems(CountableList<Track> countableList) {
        setItemTotalCount(countableList.getItemTotalCount());

        return countableList.getItems();
    }
}
