/*
 * Pages the user's library playlists from the repository into list rows. Each page request carries
 * the current sort option. Each result updates the total count and the count text in the sort
 * header, and its items are converted into playlist rows with label rows applied by the sort
 * converter. Header rows come before the items: either a sort bar or a blank spacer, then the
 * add-playlist row.
 */
package com.naver.vibe.ui.library.subpage.playlist;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.response.LibraryListResult;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.repository.remote.LibraryRepository;
import com.naver.vibe.sort.SortItemViewModelConverter;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel;
import com.naver.vibe.ui.end.list.listmodel.ListLabelViewModel;
import com.naver.vibe.ui.library.subpage.SortPagedListViewModel;
import com.naver.vibe.util.converter.SoundInitialConverter;

import io.reactivex.Flowable;

import java.util.List;

public class LibraryPlaylistListViewModel extends SortPagedListViewModel<ItemViewModel> {
    /**
     * One add-row instance is reused for every header emission.
     */
    private final LibraryPlaylistAddViewModel addViewModel = new LibraryPlaylistAddViewModel();


    @Override
    public Flowable<ItemViewModel> getHeaders() {
        // A feature flag chooses between the sort bar and a blank spacer as the first header; the
        // add row always follows.
        if (UiFeatures.isSupportedLibrarySort()) {
            return Flowable.fromArray(getListSortViewModel(), addViewModel);
        } else {
            return Flowable.fromArray(new VerticalEmptySpaceItemViewModel(), addViewModel);
        }
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(int start, int display) {
        return loadPage(start, display);
    }

    @Override
    public Flowable<ItemViewModel> loadRange(int start, int display) {
        return loadPage(start, display);
    }

    /**
     * Initial and range loads share this method. Both send start and display with the sort read at
     * call time, so a sort change takes effect on the next load.
     */
    private Flowable<ItemViewModel> loadPage(int start, int display) {
        ListPagingParameter param = ListPagingParameter.newInstance();
        param.setStart(start);
        param.setDisplay(display);
        param.setSortType(getSortOption().getSortType());
        param.setSortOrder(getSortOption().getSortOrder());
        // A failed request becomes an empty page rather than an error, so the paging source
        // receives no items for that range.
        return LibraryRepository.getLibraryPlaylists(param)
                .map(this::extractLibraries)
                .map(this::convertItems)
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty());
    }

    private List extractLibraries(LibraryListResult result) throws Exception {
        // Runs for every page, so the total count and the header text are refreshed on each load.
        setItemTotalCount(result.getTotalCount());
        getListSortViewModel().setTotalItemCount(AppResources.getQuantityString(R.plurals.library_num_playlist, result.getTotalCount()));
        return result.getLibraries();
    }

    private List convertItems(List items) throws Exception {
        return toItemViewModels(items, getSortOption());
    }

    private List<ItemViewModel> toItemViewModels(List<LibraryItem> items, SortOptionCriteria sortOption) {
        // The one-element array is a mutable flag the lambda can change. It is created fresh for
        // each page, so the first label of each converted page gets top padding.
        boolean[] firstItem = new boolean[]{true};

        // Label grouping is keyed on each item's title through SoundInitialConverter, and each
        // LibraryItem becomes a LibraryPlaylistItemViewModel.
        return new SortItemViewModelConverter<>(
                this,
                sortOption,
                new SoundInitialConverter<>(LibraryPlaylistListViewModel::extractTitle),
                LibraryPlaylistItemViewModel::new)
                .setLabelViewModelApplier(labelViewModel -> applyTopPadding(firstItem, labelViewModel))
                .convert(items);
    }

    private static String extractTitle(LibraryItem item) {
        return item.title;
    }

    private static void applyTopPadding(boolean[] firstoIem, ListLabelViewModel labelViewModel) {
        // Only the first label passed in gets top padding; the flag is cleared right after.
        if (firstoIem[0]) {
            labelViewModel.setEnableTopPadding(true);
            firstoIem[0] = false;
        }
    }
}
