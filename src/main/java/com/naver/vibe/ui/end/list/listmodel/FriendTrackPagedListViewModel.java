/*
 * Turns friend-track pages into item view models for a paged list, and its only data source is a
 * FriendTrackPagedListRepositoryImpl that it creates itself. Each load goes through queryTracks,
 * which asks the repository for a page and records the reported total count. Every track then
 * becomes a ListEndFriendTrackItemViewModel registered with the like manager, and like info is
 * loaded once a page has finished emitting. Tracks given to setPreLoadedItems are held by the
 * repository and stand in for the first page when that page comes back empty.
 */
package com.naver.vibe.ui.end.list.listmodel;

import com.naver.vibe.repository.model.SocialUserTrack;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.ui.common.LikableViewModelManager;
import com.naver.vibe.ui.end.list.ListEndFriendTrackItemViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;
import com.naver.vibe.util.ListUtils;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FriendTrackPagedListViewModel extends PagedListViewModel<ListEndFriendTrackItemViewModel> implements TrackPagedList<ListEndFriendTrackItemViewModel> {

    private TrackPagedListRepository<SocialUserTrack> repository;
    private TrackRequestOption requestOption;
    private LikableViewModelManager likableManager;

    public FriendTrackPagedListViewModel() {
        repository = new FriendTrackPagedListRepositoryImpl();
        likableManager = new LikableViewModelManager(getCompositeDisposable());
    }

    @Override
    public List<SocialUserTrack> getItems() {
        return repository.getItems();
    }


    @Override
    public List<Track> getTracks() {
        // The repository list changes with later loads, so the result is a new list of the Track
        // inside each held SocialUserTrack, built synchronously by blockingGet.
        List<SocialUserTrack> items = repository.getItems();
        if(items == null){
            return new ArrayList<>();
        }
        return Observable.fromIterable(items)
                .map(SocialUserTrack::getTrack)
                .toList().blockingGet();
    }

    @Override
    public void setPreLoadedItems(List items) {
        // Replaces the repository's held tracks; set before the first load, they become the
        // fallback for loadInitial.
        repository.setItems(items);
    }

    @Override
    public void setTrackRequestOption(TrackRequestOption requestOption) {
        this.requestOption = requestOption;
    }

    @Override
    public Flowable<ListEndFriendTrackItemViewModel> loadInitial(int nRequestPosition, int nRequestCount) {
        Maybe<List<SocialUserTrack>> repositoryItems = Maybe.fromCallable(this::getRepositoryItems);
        // The query is filtered to non-empty pages, so an empty first page completes without a
        // value and concat moves on to the held tracks; firstElement stops at the first source
        // that emits. An error from the query is passed on without reaching the fallback. Because
        // the repository keeps its held tracks when the first page is empty, the fallback is the
        // preloaded list.
        Maybe<List<SocialUserTrack>> trackSource = Maybe.concat(
                queryTracks(nRequestPosition, nRequestCount)
                        .filter(FriendTrackPagedListViewModel::hasItems), repositoryItems)
                .firstElement();

        return trackSource
                .flatMapPublisher(Flowable::fromIterable)
                .doOnComplete(this::loadLikeInfo)
                .map(this::createViewModel)
                .doOnNext(this::registerLikable);
    }

    private List<SocialUserTrack> getRepositoryItems() {
        return repository.getItems();
    }

    private static boolean hasItems(List<SocialUserTrack> tracks) {
        return !ListUtils.isEmpty(tracks);
    }

    private void loadLikeInfo() {
        likableManager.loadLikeItInfo();
    }

    private void registerLikable(ListEndFriendTrackItemViewModel item) {
        likableManager.add(item);
    }


    @Override
    public Flowable<ListEndFriendTrackItemViewModel> loadRange(int nRequestPosition, int nRequestCount) {
        // No fallback here: an empty page emits nothing.
        return queryTracks(nRequestPosition, nRequestCount)
                .flatMapPublisher(Flowable::fromIterable)
                .doOnComplete(this::refreshLikeInfo)
                .map(this::createViewModel)
                .doOnNext(this::registerRangeLikable);
    }

    private void refreshLikeInfo() {
        likableManager.loadLikeItInfo();
    }

    private void registerRangeLikable(ListEndFriendTrackItemViewModel item) {
        likableManager.add(item);
    }

    private Maybe<List<SocialUserTrack>> queryTracks(int requestPosition, int requestCount) {
        return repository.queryForList(requestOption, requestPosition, requestCount)
                .map(this::extractItems);
    }

    private List<SocialUserTrack> extractItems(CountableList<SocialUserTrack> countableList) {
        // Runs on every page, so the total from the latest response becomes the list's total size.
        int countableSize = countableList.getItemTotalCount();
        setItemTotalCount(countableSize);

        return countableList.getItems();
    }


    private ListEndFriendTrackItemViewModel createViewModel(SocialUserTrack track) {
        return new ListEndFriendTrackItemViewModel(track);
    }
}
