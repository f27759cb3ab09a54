/*
 * Loads the user's liked tracks page by page for a paged list, and keeps its own copy of the raw
 * tracks for playback. Each request carries the current sort option and the id of the last held
 * track. The response records the total count for the sort header, and the tracks become row view
 * models with sort labels. loadInitial clears and replaces the held tracks while loadRange appends
 * to them, so the held list follows the pages in load order. A failed request gives a page with no
 * items instead of an error.
 */
package com.naver.vibe.ui.library.subpage.track;

import androidx.paging.PagedList;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.log.ndsapp.AceUtils;
import com.naver.vibe.playlist.PlaylistChain;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.repository.model.item.CountableList;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.repository.track.TrackRepository;
import com.naver.vibe.repository.track.TrackRepositoryProvider;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.repository.track.TrackRequestOptionProvider;
import com.naver.vibe.sort.SortItemViewModelConverter;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.common.ItemList;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.SimpleItemList;
import com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel;
import com.naver.vibe.ui.library.LibraryType;
import com.naver.vibe.ui.library.subpage.SortPagedListViewModel;
import com.naver.vibe.util.converter.SoundInitialConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public class LibraryTrackListViewModel extends SortPagedListViewModel<ItemViewModel> {

    /**
     * Holds the raw tracks of every loaded page; getTracks reads it for playback and lastTrackId
     * reads it for the next request's cursor.
     */
    private ItemList<Track> trackList = new SimpleItemList<>();
    private TrackRepository repository = TrackRepositoryProvider.getDefaultRepository();
    private PlaylistSource playlistSource = PlaylistSource
            .library(LibraryType.TRACK, AppResources.getString(R.string.title_library));


    public List<Track> getTracks() {
        return trackList.getItems();
    }

    public PlaylistSource getPlaylistSource() {
        return playlistSource;
    }

    /**
     * With library sort enabled the list starts with the sort bar; otherwise a blank spacer row
     * takes its place.
     */
    @Override
    public Flowable<ItemViewModel> getHeaders() {
        if (UiFeatures.isSupportedLibrarySort()) {
            return Flowable.fromArray(getListSortViewModel());
        } else {
            return Flowable.fromArray(new VerticalEmptySpaceItemViewModel());
        }
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(int startIndex, int displayCount) {

        // Clearing happens before the request is built, so lastTrackId returns null and the first
        // page is fetched without a cursor.
        trackList.clear();

        // On failure neither doOnSuccess nor map runs, so the page comes out empty and the held
        // tracks stay cleared.
        return requestTracks(startIndex, displayCount)
                .doOnSuccess(this::replaceTrackItems)
                .map(this::sortItems)
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty());
    }

    private void replaceTrackItems(List<Track> list) throws Exception {
        trackList.replaceItems(list);
    }

    private List<ItemViewModel> sortItems(List<Track> list) throws Exception {
        return toSortedViewModels(list, getSortOption());
    }

    @Override
    public Flowable<ItemViewModel> loadRange(int startIndex, int displayCount) {
        // The cursor comes from the track held before this request, and appending keeps the held
        // list in paging order.
        return requestTracks(startIndex, displayCount)
                .doOnSuccess(this::appendTrackItems)
                .map(this::sortLoadedItems)
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty());
    }

    private void appendTrackItems(List<Track> list) throws Exception {
        trackList.addItems(list);
    }

    private List<ItemViewModel> sortLoadedItems(List<Track> list) throws Exception {
        return toSortedViewModels(list, getSortOption());
    }


    @Override
    public PagedList.Config getPagingConfig() {
        // With a prefetch distance of 1000 items, the list asks for further pages long before the
        // user scrolls near the end.
        return getDefaultPagingConfig()
                .setPrefetchDistance(1000)
                .build();
    }

    /**
     * Returns null when nothing is held, and that null is what the request option receives as the
     * last item id.
     */
    private String lastTrackId() {
        Track lastItem = trackList.getLastItem();
        return lastItem != null ? lastItem.getTrackId() : null;
    }


    /**
     * Sort type and order are read at request time, so a sort change takes effect on the next
     * load. The total count is applied as a side effect before only the tracks are passed on.
     */
    private Single<List<Track>> requestTracks(int startIndex, int displayCount) {
        TrackRequestOption option = TrackRequestOptionProvider.fromLikeIt()
                .setStartIndex(startIndex)
                .setDisplayCount(displayCount)
                .setSortType(getSortOption().getSortType())
                .setSortOrder(getSortOption().getSortOrder())
                .setLastItemId(lastTrackId())
                .build();
        return repository.getCountableTrackList(option)
                .doOnSuccess(this::applyCountableList)
                .map(CountableList::getItems);
    }

    /**
     * Stores the total for paging and shows it in the sort header as a pluralised song count
     * chosen by that total.
     */
    private void applyCountableList(CountableList list) throws Exception {
        setItemTotalCount(list.getItemTotalCount());
        getListSortViewModel().setTotalItemCount(AppResources
                .getQuantityString(R.plurals.library_num_song, list.getItemTotalCount()));
    }

    /**
     * Builds a fresh converter for each page. When sorting by artist name the label comes from the
     * joined artist names, and otherwise from the track title.
     */
    private List<ItemViewModel> toSortedViewModels(List<Track> list, SortOptionCriteria sortOption) {
        return new SortItemViewModelConverter<Track>
                (this, sortOption, new SoundInitialConverter<>(x -> getSortLabel(sortOption, x)), LibraryTrackListViewModel::toViewModel)
                .convert(list);
    }

    private static String getSortLabel(SortOptionCriteria sortOption, Track x) {
        if (sortOption == SortOptionCriteria.SORT_ARTIST_NAME) {
            return ArtistItemUtils.concatArtistsNames(x);
        } else {
            return x.getTrackTitle();
        }
    }

    /**
     * Each row gets the reaction type "like", and its layout and more-button behaviour come from
     * LibraryTrackItemViewModel.
     */
    private static ItemViewModel toViewModel(Track t) {
        LibraryTrackItemViewModel viewModel = new LibraryTrackItemViewModel(t);
        viewModel.setReactionType("like");
        return viewModel;
    }

    /**
     * Plays all held tracks, including ones not on screen, optionally shuffled, and logs a
     * different tap event for shuffle and play-all.
     */
    public void playTracks(boolean shuffle) {
        PlaylistChain.from(this.trackList.getItems())
                .source(getPlaylistSource())
                .shuffle(shuffle)
                .play();

        if (shuffle) {
            AceUtils.event(R.string.screen_library_like, R.string.category_shuffle_play, R.string.action_tap);
        } else {
            AceUtils.event(R.string.screen_library_like, R.string.category_track_play_all, R.string.action_tap);
        }
    }
}
