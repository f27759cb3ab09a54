/*
 * Shows tracks stored on the device as a paged list, read through TrackMediaLocalItemLoader and
 * narrowed by the select type and request id derived from the current TrackRequestOption. Each
 * load turns the one-based list position into a zero-based offset and queries one page. It stores
 * the unfiltered rows in localItems, drops rows that do not match the request, and turns the rest
 * into item view models with the current sort option. setTrackRequestOption also runs a separate
 * count query, and its result becomes the total shown on the sort header, which getHeaders returns
 * only when local library sorting is supported.
 */
package com.naver.vibe.ui.end.list.listmodel;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.repository.medialocal.MediaCountableData;
import com.naver.vibe.repository.medialocal.QueryRequestOption;
import com.naver.vibe.repository.medialocal.loader.CountMediaLocalItemLoader;
import com.naver.vibe.repository.medialocal.loader.TrackMediaLocalItemLoader;
import com.naver.vibe.repository.model.item.MediaLocalTrack;
import com.naver.vibe.repository.model.util.ArtistItemUtils;
import com.naver.vibe.repository.track.TrackRequestOption;
import com.naver.vibe.sort.SortItemViewModelConverter;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.card.item.ListEndLocalTrackItemViewModel;
import com.naver.vibe.ui.common.ItemList;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.SimpleItemList;
import com.naver.vibe.ui.library.subpage.SortPagedListViewModel;
import com.naver.vibe.util.converter.SoundInitialConverter;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public class MediaLocalTrackPagedListViewModel extends SortPagedListViewModel<ItemViewModel> {

    /**
     * Every row loaded so far, in load order and before matchesRequest filtering; loadInitial
     * resets it.
     */
    private ItemList<MediaLocalTrack> localItems;
    private TrackMediaLocalItemLoader loader;
    private TrackRequestOption requestOption;

    public MediaLocalTrackPagedListViewModel() {
        localItems = new SimpleItemList<>();
        loader = new TrackMediaLocalItemLoader(VibeApplication.getContext());
    }

    public ItemList<MediaLocalTrack> getMediaLocalItems() {
        return localItems;
    }

    public Maybe<ItemList<MediaLocalTrack>> getPrefetchMediaLocalItems() {
        // Fills the held rows up to 1000 by asking only for the rest: with 250 held, the query
        // starts at index 250 and asks for 750 rows.
        return queryLocalTracks(localItems.getItems().size(), 1000 - localItems.getItems().size())
                .map(this::mergeWithLocalItems);
    }

    private ItemList<MediaLocalTrack> mergeWithLocalItems(List<MediaLocalTrack> prefetchedItems) {
        // Builds a new list from both the prefetched rows and the held rows; localItems itself is
        // not changed.
        ItemList<MediaLocalTrack> results = new SimpleItemList<>();
        results.addItems(prefetchedItems);
        results.addItems(localItems.getItems(), 0);

        return results;
    }

    public void setTrackRequestOption(TrackRequestOption requestOption) {
        this.requestOption = requestOption;

        CountMediaLocalItemLoader countLoader = new CountMediaLocalItemLoader(VibeApplication.getContext());
        // A null option gives an empty request id and select type -1, the same values
        // queryLocalTracks uses.
        QueryRequestOption option = QueryRequestOption.builder()
                .withDefaultValues()
                .setRequestId(requestOption != null ? requestOption.getRequestId() : "")
                .setSelectType(resolveSelectType(this.requestOption))
                .setTargetType(QueryRequestOption.TARGET_TRACK)
                .build();

        // Runs on its own; the count does not depend on paging and only updates the header text
        // when it arrives.
        countLoader.queryCount(option)
                .doOnSuccess(this::updateTotalCount)
                .subscribe();

    }

    private void updateTotalCount(MediaCountableData mediaCountableData) {
        // The plural string resource is chosen by the count and then set as the sort header's
        // total text.
        String totalItemCount = AppResources.getQuantityString(R.plurals.library_num_song, mediaCountableData.getCount());
        getListSortViewModel().setTotalItemCount(totalItemCount);
    }

    @Override
    public Flowable<ItemViewModel> getHeaders() {
        if (UiFeatures.isSupportedLocalLibrarySort()) {
            return Flowable.fromArray(new ItemViewModel[]{getListSortViewModel()});
        } else {
            return Flowable.empty();
        }
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(int nRequestPosition, int nRequestCount) {
        // Position 1 becomes offset 0; true makes storeItems drop the held rows before adding this
        // page.
        return loadPage(true, nRequestPosition - 1, nRequestCount);
    }

    @Override
    public Flowable<ItemViewModel> loadRange(int nRequestPosition, int nRequestCount) {
        // Same offset rule as loadInitial, but the rows are appended to the held ones.
        return loadPage(false, nRequestPosition - 1, nRequestCount);
    }

    private Flowable<ItemViewModel> loadPage(boolean clear, int offset, int limit) {
        return loadFilteredPage(clear, offset, limit);
    }

    // Maps the track data source of the request to the local query's select type.
    private int resolveSelectType(TrackRequestOption requestOption) {
        // No option means no select type, the same -1 as an unknown data source.
        if (requestOption == null) {
            return -1;
        }

        switch (requestOption.getTrackDataSource()) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 13:
                return 2;
            default:
                return -1;
        }
    }

    private Flowable<ItemViewModel> loadFilteredPage(boolean clear, int offset, int limit) {
        // Rows are stored before filtering, so localItems can hold rows that are not shown, and a
        // page can emit fewer view models than limit. The filtered rows are collected into one
        // list so the converter sees the whole page at once.
        return queryLocalTracks(offset, limit)
                .doOnSuccess(medialocals -> storeItems(clear, medialocals))
                .flatMapPublisher(Flowable::fromIterable)
                .filter(this::matchesRequest)
                .toList()
                .map(this::convertWithSortOption)
                .flatMapPublisher(Flowable::fromIterable);
    }

    private void storeItems(boolean clear, List<MediaLocalTrack> prefetchedItems) {
        if (clear) {
            localItems.clear();
            localItems.addItems(prefetchedItems);
        } else {
            localItems.addItems(prefetchedItems);
        }
    }

    private boolean matchesRequest(MediaLocalTrack item) {
        int selectType = resolveSelectType(requestOption);
        // Only select type 2, which comes from data source 13, filters per row: a row is kept when
        // its local path equals the request id exactly, and a row with no path is dropped.
        // requestOption cannot be null here, since null yields -1.
        if (selectType == 2) {
            if (item.getLocalPath() == null) {
                return false;
            }

            return item.getLocalPath().equals(requestOption.getRequestId());
        }

        return true;
    }

    private List<ItemViewModel> convertWithSortOption(List<MediaLocalTrack> items) {
        return convertItems(items, getSortOption());
    }

    private List<ItemViewModel> convertItems(List<MediaLocalTrack> items, SortOptionCriteria sortOption) {
        // A converter is built per page from this view model, the sort option, the joined artist
        // names as the text for SoundInitialConverter, and the item view model constructor.
        return new SortItemViewModelConverter<>(
            this,
            sortOption,
            new SoundInitialConverter<>(MediaLocalTrackPagedListViewModel::artistNames),
            ListEndLocalTrackItemViewModel::new)
            .convert(items);
    }

    private static String artistNames(MediaLocalTrack track) {
        return ArtistItemUtils.concatArtistsNames(track.getTrack());
    }

    private Maybe<List<MediaLocalTrack>> queryLocalTracks(int startIndex, int displayCount) {
        // The sort option is read at query time, so a changed sort applies from the next load.
        return this.loader.queryForList(QueryRequestOption.builder()
                .setTargetType(QueryRequestOption.TARGET_TRACK)
                .setSelectType(resolveSelectType(requestOption))
                .setRequestId(requestOption != null ? requestOption.getRequestId() : "")
                .setSortOption(getSortOption())
                .setStartIndex(startIndex)
                .setDisplayCount(displayCount)
                .build());
    }

}
