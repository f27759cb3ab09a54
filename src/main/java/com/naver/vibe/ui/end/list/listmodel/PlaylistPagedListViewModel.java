/*
 * Fetches playlists page by page and shows each as a full-width card. Both loads build a paged
 * copy of the stored request option, then read the items and total count from the CountableList
 * the repository returns. loadInitial falls back to playlists passed to setPreloadedPlaylists when
 * there is no request option.
 */
package com.naver.vibe.ui.end.list.listmodel;

import com.naver.vibe.repository.model.Playlist;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.playlist.PlaylistRepository;
import com.naver.vibe.repository.playlist.PlaylistRepositoryProvider;
import com.naver.vibe.repository.playlist.PlaylistRequestOption;
import com.naver.vibe.ui.card.item.CardPlaylistViewModel;
import com.naver.vibe.ui.list.paged.PagedListViewModel;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import java.util.List;

public class PlaylistPagedListViewModel extends PagedListViewModel<CardPlaylistViewModel> {

    private PlaylistRepository repository;
    private PlaylistRequestOption requestOption;
    private List<Playlist> preloadedPlaylists;

    public PlaylistPagedListViewModel() {
        repository = PlaylistRepositoryProvider.getDefaultRepository();
    }

    public void setPreloadedPlaylists(List<Playlist> preloadedPlaylists) {
        this.preloadedPlaylists = preloadedPlaylists;
    }

    public void setPlaylistRequestOption(PlaylistRequestOption requestOption) {
        this.requestOption = requestOption;
    }

    @Override
    public Flowable<CardPlaylistViewModel> loadInitial(int nRequestPosition, int nRequestCount) {

        // With a null request option, fromCallable completes empty, withPaging and the fetch are
        // skipped, and concat moves on to the preloaded playlists. A fetched page, even an empty
        // one, is a value, so firstElement takes it instead of the fallback. Errors from the fetch
        // are passed on.
        return Maybe.concat(loadPlaylists(nRequestPosition, nRequestCount), Maybe.fromCallable(this::getPreloadedPlaylists))
                .firstElement()
                .flatMapPublisher(Flowable::fromIterable)
                .map(this::createCard);
    }

    private List<Playlist> getPreloadedPlaylists() {
        return preloadedPlaylists;
    }

    @Override
    public Flowable<CardPlaylistViewModel> loadRange(int nRequestPosition, int nRequestCount) {
        // No fallback on later pages: a null request option emits nothing.
        return loadPlaylists(nRequestPosition, nRequestCount)
                .flatMapPublisher(Flowable::fromIterable)
                .map(this::createCard);
    }

    private PlaylistRequestOption getRequestOption() {
        return requestOption;
    }

    private Maybe<List<Playlist>> loadPlaylists(int nRequestPosition, int nRequestCount) {
        return Maybe.fromCallable(this::getRequestOption)
                .map(request -> withPaging(nRequestPosition, nRequestCount, request))
                .flatMap(this::fetchPlaylists)
                .map(this::extractItems);
    }

    private static PlaylistRequestOption withPaging(
            int nRequestPosition, int nRequestCount, PlaylistRequestOption requestOption) {
        // Builds a copy through toBuilder, so the stored option keeps no paging values; the
        // position is passed unchanged as the start index.
        return requestOption.toBuilder()
                .setStartIndex(nRequestPosition)
                .setDisplayCount(nRequestCount)
                .build();
    }

    private MaybeSource<CountableList<Playlist>> fetchPlaylists(PlaylistRequestOption requestOption) {
        return repository.getCountablePlaylists(requestOption).toMaybe();
    }

    private List<Playlist> extractItems(CountableList<Playlist> countableList) {
        // Runs on every page, so the latest response's total count becomes the list size.
        setItemTotalCount(countableList.getItemTotalCount());

        return countableList.getItems();
    }

    private CardPlaylistViewModel createCard(Playlist playlist) {
        CardPlaylistViewModel card = new CardPlaylistViewModel(playlist);
        card.setMatchParentWidth(true);
        return card;
    }
}
