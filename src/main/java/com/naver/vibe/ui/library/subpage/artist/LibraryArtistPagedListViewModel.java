/*
 * Loads the user's liked artists page by page and turns each page into row models with
 * name-initial labels. getHeaders puts either the sort header or a spacer in front of the shared
 * add-artist row. loadInitial and loadRange both call fetchArtists, which builds a like-list
 * request from the current sort, offset, count and the id of the last artist already loaded, and
 * records the total count. artistList keeps the loaded artists so that this last id follows each
 * page.
 */
package com.naver.vibe.ui.library.subpage.artist;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.repository.artist.ArtistRepository;
import com.naver.vibe.repository.artist.ArtistRepositoryProvider;
import com.naver.vibe.repository.artist.ArtistRequestOptionProvider;
import com.naver.vibe.repository.model.Artist;
import com.naver.vibe.sort.SortItemViewModelConverter;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.common.ItemList;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.SimpleItemList;
import com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListLabelViewModel;
import com.naver.vibe.ui.library.subpage.SortPagedListViewModel;
import com.naver.vibe.util.converter.SoundInitialConverter;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

public class LibraryArtistPagedListViewModel extends SortPagedListViewModel<ItemViewModel> {
    /**
     * One instance is reused by every getHeaders call, so the add row is the same object across
     * refreshes.
     */
    private final LibraryArtistAddViewModel addViewModel = new LibraryArtistAddViewModel();
    private ItemList<Artist> artistList = new SimpleItemList<>();
    private ArtistRepository repository = ArtistRepositoryProvider.getDefaultRepository();

    @Override
    public Flowable<ItemViewModel> getHeaders() {
        // With library sort supported the headers are [sort row, add row]; otherwise they are
        // [spacer, add row].
        if (UiFeatures.isSupportedLibrarySort()) {
            return Flowable.<ItemViewModel>fromArray(getListSortViewModel(), addViewModel);
        } else {
            return Flowable.<ItemViewModel>fromArray(
                    new VerticalEmptySpaceItemViewModel(R.dimen.library_between_tab_and_list_size_artist),
                    addViewModel);
        }
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(int offset, int count) {
        // Cleared as soon as loadInitial is called, so the first request sends a null last item
        // id. On success the list is replaced with the fetched page.
        artistList.clear();

        // An error or a zero total yields an empty page instead of failing the load.
        return fetchArtists(offset, count)
                .doOnSuccess(artistList::replaceItems)
                .map(this::sortInitialList)
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty());
    }

    private List<ItemViewModel> sortInitialList(List<Artist> artists) throws Exception {
        return toItemViewModels(artists, getSortOption());
    }

    @Override
    public Flowable<ItemViewModel> loadRange(int offset, int count) {
        // Each appended page extends artistList, so the next request sends the id of that page's
        // last artist. For example, after a first page of 30, loadRange(30, 30) sends the 30th
        // artist's id.
        return fetchArtists(offset, count)
                .doOnSuccess(artistList::addItems)
                .map(this::sortRangeList)
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty());
    }

    private List<ItemViewModel> sortRangeList(List<Artist> artists) throws Exception {
        return toItemViewModels(artists, getSortOption());
    }

    private String getLastItemId() {
        Artist lastItem = artistList.getLastItem();
        return lastItem == null ? null : lastItem.getArtistId();
    }

    private List<ItemViewModel> toItemViewModels(List<Artist> artists, SortOptionCriteria sortOption) {
        // A one-element array lets the label lambda change the flag. A new array is made on each
        // call.
        final boolean[] isFirstLabel = { true };

        return new SortItemViewModelConverter<>(
                this,
                sortOption,
                new SoundInitialConverter<>(Artist::getArtistName),
                LibraryArtistItemViewModel::new)
                .setLabelViewModelApplier(viewModel -> applyFirstLabelPadding(isFirstLabel, viewModel))
                .convert(artists);
    }

    // Only the first label of a converted page gets top padding
    private static void applyFirstLabelPadding(boolean[] isFirstLabel, ListLabelViewModel viewModel) {
        if (isFirstLabel[0]) {
            viewModel.setEnableTopPadding(true);
            isFirstLabel[0] = false;
        }
    }

    private Maybe<List<Artist>> fetchArtists(int offset, int count) {
        // Name sort is requested as the artist-name sort type
        String sortType = getSortOption().getSortType().equals(SortOptionCriteria.SORT_NAME.getSortType())
                ? SortOptionCriteria.SORT_ARTIST_NAME.getSortType() : getSortOption().getSortType();

        // fromCallable defers building the request until subscription, and getLastItemId is read
        // when the map runs.
        return Maybe.fromCallable(() ->
                ArtistRequestOptionProvider
                        .fromMyLikeIt(sortType, getSortOption().getSortOrder())
                        .build())
                .map(option -> option.toBuilder()
                        .setStartIndex(offset)
                        .setDisplayCount(count)
                        .setLastItemId(getLastItemId())
                        .build())
                .flatMap(option -> repository.
                        getCountableArtistList(option)
                        .toMaybe())
                .filter(response -> response.getItemTotalCount() != 0)
                .map(response -> {
                    // This runs only for a nonzero total. It stores the total for paging and shows
                    // it in the sort header as the plural artist count. A zero total was filtered
                    // out above, which leaves both unchanged.
                    setItemTotalCount(response.getItemTotalCount());
                    getListSortViewModel().setTotalItemCount(AppResources.getQuantityString(
                            R.plurals.library_num_artist, response.getItemTotalCount()));
                    return response.getItems();
                });
    }
}
