/*
 * Supplies the rows of the downloaded playlist list: one header row, then pages of playlist rows
 * read from the local download repository in the current sort order. loadInitial first counts
 * downloaded groups of the PLAYLIST and MY_ALBUM source types and shows that total on the sort
 * row. It then loads the first page, while loadRange loads every later page directly. Each page is
 * turned into item view models by SortItemViewModelConverter, which is keyed on item titles
 * through SoundInitialConverter.
 */
package com.naver.vibe.ui.library.subpage.downloadplaylist;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.database.download.DownloadLocalRepository;
import com.naver.vibe.download.DownloadManager;
import com.naver.vibe.download.DownloadSourceType;
import com.naver.vibe.repository.model.LibraryItem;
import com.naver.vibe.sort.SortItemViewModelConverter;
import com.naver.vibe.sort.SortOptionCriteria;
import com.naver.vibe.ui.UiFeatures;
import com.naver.vibe.ui.common.ItemViewModel;
import com.naver.vibe.ui.common.VerticalEmptySpaceItemViewModel;
import com.naver.vibe.ui.library.subpage.SortPagedListViewModel;
import com.naver.vibe.ui.library.subpage.playlist.LibraryPlaylistItemViewModel;
import com.naver.vibe.util.converter.SoundInitialConverter;

import io.reactivex.Flowable;

import java.util.List;

import org.reactivestreams.Publisher;

public class LibraryDownloadPlaylistListViewModel extends SortPagedListViewModel<ItemViewModel> {

    /**
     * Taken from DownloadManager at construction, so every count and page query in this class goes
     * through the same repository.
     */
    private final DownloadLocalRepository downloadLocalRepository;

    LibraryDownloadPlaylistListViewModel() {
        downloadLocalRepository = DownloadManager.getLocalRepository();
    }

    @Override
    public Flowable<ItemViewModel> getHeaders() {
        // When local library sort is supported, the header is the sort row, which also carries the
        // total count label; otherwise an empty spacer row fills the same top slot.
        if (UiFeatures.isSupportedLocalLibrarySort()) {
            return Flowable.fromArray(getListSortViewModel());
        } else {
            return Flowable.fromArray(new VerticalEmptySpaceItemViewModel());
        }
    }

    @Override
    public Flowable<ItemViewModel> loadInitial(final int startPosition, final int pageSize) {
        // A failed count becomes 0, so the total label is still set and the first page is still
        // requested. For example, an error shows the zero-quantity plural and loadPlaylists then
        // runs as usual.
        return downloadLocalRepository.getDownloadedGroupCount(DownloadSourceType.PLAYLIST, DownloadSourceType.MY_ALBUM)
                .onErrorReturnItem(0)
                .doOnSuccess(this::updateTotalItemCount)
                .flatMapPublisher((playlistCount) -> loadRangeAfterCount(startPosition, pageSize, playlistCount));
    }

    private void updateTotalItemCount(Integer playlistCount) throws Exception {
        getListSortViewModel().setTotalItemCount(AppResources.getQuantityString(R.plurals.library_num_playlist, playlistCount));
    }

    /**
     * The count is used only by updateTotalItemCount, which runs before this; the page itself
     * depends only on position and size.
     */
    private Publisher loadRangeAfterCount(int startPosition, int pageSize, Integer playlistCount) throws Exception {
        return loadPlaylists(startPosition, pageSize);
    }

    @Override
    public Flowable<ItemViewModel> loadRange(final int startPosition, final int pageSize) {
        return loadPlaylists(startPosition, pageSize);
    }

    /**
     * Both the initial page and later pages go through here, so the sort option read at call time
     * applies to every page. Any repository or conversion error ends that page as empty instead of
     * failing the paged list.
     */
    private Flowable<ItemViewModel> loadPlaylists(final int startPosition, final int pageSize) {
        return downloadLocalRepository.getPlaylist(startPosition, pageSize, getSortOption())
                .map((this::toItemViewModels))
                .flatMapPublisher(Flowable::fromIterable)
                .onErrorResumeNext(Flowable.empty());
    }


    private List toItemViewModels(List items) throws Exception {
        return createItemViewModels(items, getSortOption());
    }

    /**
     * A new converter is built for each page from this list model, the sort criteria, a
     * title-based initial converter and the row factory below.
     */
    private List<ItemViewModel> createItemViewModels(List<LibraryItem> items, SortOptionCriteria sortType) {
        return new SortItemViewModelConverter<>(
                this,
                sortType,
                new SoundInitialConverter<>(LibraryItem::getTitle),
                this::toItemViewModel)
                .convert(items);
    }

    /**
     * The track count is passed twice: once as a localized plural string for display and once as
     * the raw number.
     */
    private LibraryPlaylistItemViewModel toItemViewModel(final LibraryItem libraryItem) {
        return LibraryPlaylistItemViewModel.create(
                libraryItem.type,
                libraryItem.id,
                libraryItem.title,
                AppResources.getQuantityString(R.plurals.track_count, libraryItem.trackCount),
                libraryItem.imageUrl,
                libraryItem.trackCount
        );
    }
}
